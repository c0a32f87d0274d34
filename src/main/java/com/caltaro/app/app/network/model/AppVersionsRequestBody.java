/*
 * Holds a single Data string, exposed only through a getter and setter.
 */
package com.caltaro.app.app.network.model;

public class AppVersionsRequestBody {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
