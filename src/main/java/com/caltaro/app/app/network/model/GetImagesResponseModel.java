/*
 * Response wrapper whose Data is a list of strings. Each entry is kept as given, with no parsing
 * or validation.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class GetImagesResponseModel extends BaseResponseModel {
    private List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GetImagesResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
