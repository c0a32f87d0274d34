/*
 * Adds one nested AddProductModel under Data to BaseResponseModel; Data is null when the key is
 * absent.
 */
package com.caltaro.app.app.network.model;

public class AddProductResponseModel extends BaseResponseModel {

    private AddProductModel Data;

    public AddProductModel getData() {
        return Data;
    }

    public void setData(AddProductModel data) {
        Data = data;
    }

    /**
     * Prints the nested model through its own toString, or Data=null when it is absent.
     */
    @Override
    public String toString() {
        return "AddProductResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
