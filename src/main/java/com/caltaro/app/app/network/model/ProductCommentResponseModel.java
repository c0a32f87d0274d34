/*
 * Carries one ProductCommentModel as the Data payload of a BaseResponseModel subtype; toString
 * prints that payload through its own toString.
 */
package com.caltaro.app.app.network.model;

public class ProductCommentResponseModel extends BaseResponseModel {

    private ProductCommentModel Data;

    public ProductCommentModel getData() {
        return Data;
    }

    public void setData(ProductCommentModel productCommentModel) {
        this.Data = productCommentModel;
    }

    @Override
    public String toString() {
        return "ProductCommentResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
