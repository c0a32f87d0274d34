/*
 * Plain holder of an Id, a ContactId and a Name/Value string pair, with unchecked accessors. It
 * has no toString override, so printing it shows Object's default class name and hash form.
 */
package com.caltaro.app.app.network.model;

public class Segment {

    private Integer Id;
    private Integer ContactId;
    private String Name;
    private String Value;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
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

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
