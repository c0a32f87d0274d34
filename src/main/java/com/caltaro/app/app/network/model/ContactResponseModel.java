/*
 * Response wrapper in which the Gson JSON key Data fills the lowercase field data with one
 * ContactModel, on top of whatever BaseResponseModel adds.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

public class ContactResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private ContactModel data;

    public ContactModel getData() {
        return data;
    }

    public void setData(ContactModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ContactResponseModel{" +
                "data=" + data +
                '}';
    }
}
