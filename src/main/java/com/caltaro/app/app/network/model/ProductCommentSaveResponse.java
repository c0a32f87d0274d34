/*
 * Keeps a single String result as the Data payload of a BaseResponseModel subtype, printed in
 * quotes by toString.
 */
package com.caltaro.app.app.network.model;

public class ProductCommentSaveResponse extends BaseResponseModel {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ProductCommentSaveResponse{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
