/*
 * Parses an address list answer: Gson fills addressList from the Data array, next to the inherited
 * Success and Message.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list arrives under the Data key.
 */
public class AddressResponseModel extends BaseResponseModel {

    @SerializedName("Data")
    private List<AddressModel> addressList;

    public List<AddressModel> getAddressList() {
        return addressList;
    }
}
