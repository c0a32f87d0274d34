/*
 * Holds one favorites list: its id, the owning contact id, the record date as an unparsed string,
 * and the product entries in Details. Ids are boxed Integer, so a missing value stays null instead
 * of 0.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class FavoriteListModel {

    private Integer Id;
    private Integer ContactId;
    /**
     * May be null when absent. Under Gson's default naming, the capitalized field names are the
     * JSON keys, so renaming a field changes what it binds to.
     */
    private List<FavoriteProductModel> Details;
    private String RecordDate;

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

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public List<FavoriteProductModel> getDetails() {
        return Details;
    }

    public void setDetails(List<FavoriteProductModel> details) {
        Details = details;
    }

    /**
     * Prints Details through each FavoriteProductModel's own toString.
     */
    @Override
    public String toString() {
        return "FavoriteListModel{" +
                "Id=" + Id +
                ", ContactId=" + ContactId +
                ", Details=" + Details +
                ", RecordDate='" + RecordDate + '\'' +
                '}';
    }
}
