/*
 * Response wrapper whose Data payload is a list of CatalogSearchModel entries, on top of
 * BaseResponseModel.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class DepartmentListResponseModel extends BaseResponseModel{

    private List<CatalogSearchModel> Data;

    public List<CatalogSearchModel> getData() {
        return Data;
    }

    public void setData(List<CatalogSearchModel> data) {
        Data = data;
    }
}
