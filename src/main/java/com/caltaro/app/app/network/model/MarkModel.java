/*
 * Holds a mark's id, name and three reference strings with plain getters and setters, and prints
 * all five in toString.
 */
package com.caltaro.app.app.network.model;

public class MarkModel {
    /**
     * Primitive int, unlike the boxed ids elsewhere, so an unset id reads as 0 rather than null,
     * and 0 cannot be told apart from a real id of 0.
     */
    private int Id;
    private String Name;
    /**
     * Reference strings are stored exactly as given; null is allowed.
     */
    private String Reference1;
    private String Reference2;
    private String Reference3;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    @Override
    public String toString() {
        return "MarkModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Reference1='" + Reference1 + '\'' +
                ", Reference2='" + Reference2 + '\'' +
                ", Reference3='" + Reference3 + '\'' +
                '}';
    }
}
