/*
 * Carries one ProductDetailModel as the Data payload of a BaseResponseModel subtype; the setter
 * replaces the reference without copying it.
 */
package com.caltaro.app.app.network.model;

public class ProductDescriptionResponseModel extends BaseResponseModel {

    private ProductDetailModel Data;

    public ProductDetailModel getData() {
        return Data;
    }

    public void setData(ProductDetailModel productDetailModel) {
        this.Data = productDetailModel;
    }

    @Override
    public String toString() {
        return "ProductDescriptionResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
