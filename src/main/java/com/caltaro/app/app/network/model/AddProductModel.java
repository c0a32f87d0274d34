/*
 * Holds five plain strings, Data1 to Data5, through getters and setters with no checks or logic;
 * it does not extend BaseResponseModel and reaches callers nested inside AddProductResponseModel.
 */
package com.caltaro.app.app.network.model;

public class AddProductModel {

    private String Data1;
    private String Data2;
    private String Data3;
    private String Data4;
    private String Data5;

    public String getData1() {
        return Data1;
    }

    public void setData1(String data1) {
        Data1 = data1;
    }

    public String getData2() {
        return Data2;
    }

    public void setData2(String data2) {
        Data2 = data2;
    }

    public String getData3() {
        return Data3;
    }

    public void setData3(String data3) {
        Data3 = data3;
    }

    public String getData4() {
        return Data4;
    }

    public void setData4(String data4) {
        Data4 = data4;
    }

    public String getData5() {
        return Data5;
    }

    public void setData5(String data5) {
        Data5 = data5;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as Data1='null' and cannot be
     * told apart from a field holding the text null.
     */
    @Override
    public String toString() {
        return "AddProductModel{" +
                "Data1='" + Data1 + '\'' +
                ", Data2='" + Data2 + '\'' +
                ", Data3='" + Data3 + '\'' +
                ", Data4='" + Data4 + '\'' +
                ", Data5='" + Data5 + '\'' +
                '}';
    }
}
