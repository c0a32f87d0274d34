/*
 * Pairs BaseResponseModel with a single SearchInStoreModel in Data; that product model carries the
 * list of stores, so one response describes one product.
 */
package com.caltaro.app.app.network.model;

public class SearchInStoreResponseModel extends BaseResponseModel {
    private SearchInStoreModel Data;

    public SearchInStoreModel getData() {
        return Data;
    }

    public void setData(SearchInStoreModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "SearchInStoreResponseModel{" +
                "Data=" + Data +
                '}';
    }

}
