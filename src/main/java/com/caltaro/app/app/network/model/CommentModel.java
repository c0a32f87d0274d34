/*
 * Holds one comment as mutable data: the ProductDescriptionId it belongs to, title and content
 * text, a Type and a Point value, and the author's ContactId, name and surname with a RecordDate.
 * Each accessor only stores or returns its field, and toString lists them all.
 */
package com.caltaro.app.app.network.model;

public class CommentModel {


    private Integer ProductDescriptionId;
    private String Title;
    private String Content;
    /**
     * Type and Point are stored as raw Integers; no range or meaning for them is enforced here,
     * and either may be null.
     */
    private Integer Type;
    private Integer Point;
    private Integer ContactId;
    private String Name;
    private String Surname;
    /**
     * RecordDate stays a String exactly as received; nothing parses or validates it, so any date
     * format passes through.
     */
    private String RecordDate;

    public Integer getProductDescriptionId() {
        return ProductDescriptionId;
    }

    public void setProductDescriptionId(Integer productDescriptionId) {
        ProductDescriptionId = productDescriptionId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public Integer getPoint() {
        return Point;
    }

    public void setPoint(Integer point) {
        Point = point;
    }

    public Integer getContactId() {
        return ContactId;
    }

    public void setContactId(Integer contactId) {
        ContactId = contactId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSurname() {
        return Surname;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    @Override
    public String toString() {
        // Integer fields print without quotes and String fields inside single quotes, so a null
        // Title shows as Title='null'.
        return "CommentModel{" +
                "ProductDescriptionId=" + ProductDescriptionId +
                ", Title='" + Title + '\'' +
                ", Content='" + Content + '\'' +
                ", Type=" + Type +
                ", Point=" + Point +
                ", ContactId=" + ContactId +
                ", Name='" + Name + '\'' +
                ", Surname='" + Surname + '\'' +
                ", RecordDate='" + RecordDate + '\'' +
                '}';
    }
}
