/*
 * Response wrapper whose Data is a list of MarkListModel entries. toString prints each element
 * through its own toString and omits the inherited fields.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class GetMarkResponseModel extends BaseResponseModel {
    private List<MarkListModel> Data;

    public List<MarkListModel> getData() {
        return Data;
    }

    public void setData(List<MarkListModel> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GetMarkResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
