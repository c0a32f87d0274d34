/*
 * Holds one named field of a content item: its own Id, the ContentId it belongs to, a Name, a
 * Value and a Type, plus five free-form string slots, Reference1 to Reference5. Value and Type are
 * kept as raw strings, and the class does no conversion based on Type, so any reading of Value
 * happens in callers.
 */
package com.caltaro.app.app.network.model;

public class FieldModel {

    private Integer Id;
    /**
     * Boxed, so it is null rather than 0 when the JSON omits it.
     */
    private Integer ContentId;
    private String Name;
    /**
     * Value stays a string whatever Type says, so a numeric or date value must be parsed by the
     * reader.
     */
    private String Value;
    private String Type;
    /**
     * The five reference slots are independent; setting one leaves the others untouched, and none
     * is checked or required.
     */
    private String Reference1;
    private String Reference2;
    private String Reference3;
    private String Reference4;
    private String Reference5;


    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getContentId() {
        return ContentId;
    }

    public void setContentId(Integer contentId) {
        ContentId = contentId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getReference1() {
        return Reference1;
    }

    public void setReference1(String reference1) {
        Reference1 = reference1;
    }

    public String getReference2() {
        return Reference2;
    }

    public void setReference2(String reference2) {
        Reference2 = reference2;
    }

    public String getReference3() {
        return Reference3;
    }

    public void setReference3(String reference3) {
        Reference3 = reference3;
    }

    public String getReference4() {
        return Reference4;
    }

    public void setReference4(String reference4) {
        Reference4 = reference4;
    }

    public String getReference5() {
        return Reference5;
    }

    public void setReference5(String reference5) {
        Reference5 = reference5;
    }

    /**
     * Prints all ten fields, with strings in single quotes. A null string appears as 'null', which
     * cannot be told apart from the text null.
     */
    @Override
    public String toString() {
        return "FieldModel{" +
                "Id=" + Id +
                ", ContentId=" + ContentId +
                ", Name='" + Name + '\'' +
                ", Value='" + Value + '\'' +
                ", Type='" + Type + '\'' +
                ", Reference1='" + Reference1 + '\'' +
                ", Reference2='" + Reference2 + '\'' +
                ", Reference3='" + Reference3 + '\'' +
                ", Reference4='" + Reference4 + '\'' +
                ", Reference5='" + Reference5 + '\'' +
                '}';
    }
}
