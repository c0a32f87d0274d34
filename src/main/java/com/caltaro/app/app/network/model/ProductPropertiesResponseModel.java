/*
 * Response wrapper that adds a list of PropertiesModel entries as Data to what BaseResponseModel
 * holds. The list is kept by reference and is null until setData is called.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class ProductPropertiesResponseModel extends BaseResponseModel {
    private List<PropertiesModel> Data;

    public ProductPropertiesResponseModel() {
        super();
    }

    public List<PropertiesModel> getData() {
        return Data;
    }

    public void setData(List<PropertiesModel> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "ProductPropertiesResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
