/*
 * Response wrapper whose Data payload is a single CartModel, alongside the inherited
 * BaseResponseModel fields.
 */
package com.caltaro.app.app.network.model;

public class FollowOrderDetailResponseModel extends BaseResponseModel {

    private CartModel Data;

    public CartModel getData() {
        return Data;
    }

    public void setData(CartModel data) {
        Data = data;
    }
}
