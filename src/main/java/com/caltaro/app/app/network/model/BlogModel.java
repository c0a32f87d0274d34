/*
 * Holds only an Image string, exposed through a getter and setter.
 */
package com.caltaro.app.app.network.model;

public class BlogModel {

    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
