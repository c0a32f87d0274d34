/*
 * Response wrapper holding one CartModel in the field Data, on top of whatever BaseResponseModel
 * adds; toString shows only Data.
 */
package com.caltaro.app.app.network.model;

public class CartProductResponseModel extends BaseResponseModel {

    private CartModel Data;

    public CartModel getData() {
        return Data;
    }

    public void setData(CartModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CartProductResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
