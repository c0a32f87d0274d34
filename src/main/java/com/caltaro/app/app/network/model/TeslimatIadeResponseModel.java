/*
 * Wraps a single TeslimatIadeModel under Data on top of BaseResponseModel; toString prints only
 * Data, not any inherited fields.
 */
package com.caltaro.app.app.network.model;

public class TeslimatIadeResponseModel extends BaseResponseModel {
    private TeslimatIadeModel Data;

    public TeslimatIadeModel getData() {
        return Data;
    }

    public void setData(TeslimatIadeModel data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "TeslimatIadeResponseModel{" +
                "Data=" + Data +
                '}';
    }
}
