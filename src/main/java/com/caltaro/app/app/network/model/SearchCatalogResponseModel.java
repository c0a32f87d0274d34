/*
 * Wraps a single CatalogSearchModel payload in the Data field on top of BaseResponseModel;
 * toString prints only that payload, not any inherited state.
 */
package com.caltaro.app.app.network.model;

public class SearchCatalogResponseModel extends BaseResponseModel {
    private CatalogSearchModel Data;

    public CatalogSearchModel getData() {
        return Data;
    }

    public void setData(CatalogSearchModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "SearchCatalogResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
