/*
 * Carries one CartModel as the Data payload of a BaseResponseModel subtype; the setter replaces
 * the held reference without copying.
 */
package com.caltaro.app.app.network.model;

public class OrderDetailResponseModel extends BaseResponseModel {

    private CartModel Data;

    public CartModel getData() {
        return Data;
    }

    public void setData(CartModel cartModel) {
        this.Data = cartModel;
    }

    @Override
    public String toString() {
        return "OrderDetailResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
