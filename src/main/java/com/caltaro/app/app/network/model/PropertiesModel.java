/*
 * Holds one option made of a Selected flag plus Text and Value strings, with plain accessors and a
 * text dump.
 */
package com.caltaro.app.app.network.model;

public class PropertiesModel {
    /**
     * Selected is a primitive boolean, so an option reads as unselected until setSelected(true) is
     * called.
     */
    private boolean Selected;
    private String Text;
    /**
     * Value is a String even when it holds digits, so compare it with equals rather than ==.
     */
    private String Value;

    public PropertiesModel() {
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "PropertiesModel{" +
                "Selected=" + Selected +
                ", Text='" + Text + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
