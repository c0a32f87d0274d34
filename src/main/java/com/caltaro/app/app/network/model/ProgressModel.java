/*
 * Holds three Integer values, a type and two rates, with plain accessors and a text dump; all
 * three are null until set.
 */
package com.caltaro.app.app.network.model;

public class ProgressModel {

    private Integer Type;
    private Integer TotalRate;
    /**
     * AvarangeRate is an Integer, so any fractional value must already be rounded or truncated
     * before it is stored; e.g. 4.6 becomes 4 through intValue().
     */
    private Integer AvarangeRate;

    public ProgressModel() {
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public Integer getTotalRate() {
        return TotalRate;
    }

    public void setTotalRate(Integer totalRate) {
        TotalRate = totalRate;
    }

    public Integer getAvarangeRate() {
        return AvarangeRate;
    }

    public void setAvarangeRate(Integer avarangeRate) {
        AvarangeRate = avarangeRate;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "Type=" + Type +
                ", TotalRate=" + TotalRate +
                ", AvarangeRate=" + AvarangeRate +
                '}';
    }
}
