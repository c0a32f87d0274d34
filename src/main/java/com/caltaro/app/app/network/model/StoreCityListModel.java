/*
 * A Text/Value pair with a Selected flag, one option in the list StoreCityListResponseModel reads
 * from its Data key. Selected is a primitive boolean, so it is false unless set, and getSelected
 * returns it.
 */
package com.caltaro.app.app.network.model;

public class StoreCityListModel {

    private String Text;
    private String Value;
    private boolean Selected;

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    public boolean getSelected() {
        return Selected;
    }

    @Override
    public String toString() {
        return "StoreCityModel{" +
                "Selected=" + Selected +
                ", Text='" + Text + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
