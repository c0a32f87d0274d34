/*
 * Leaf of the three-level tree: one entry with a title, a description, a main image and a Url
 * string, all stored and returned unchanged.
 */
package com.caltaro.app.app.network.model;

public class HomeFaceSubCategoryModel {

    private String Title;
    private String Description;
    private String MainImage;
    /**
     * The Url is neither checked nor normalised; it can be null or empty, and callers opening it
     * handle that.
     */
    private String Url;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getMainImage() {
        return MainImage;
    }

    public void setMainImage(String mainImage) {
        MainImage = mainImage;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Prints all four fields in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "HomeFaceSubCategoryModel{" +
                "Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", MainImage='" + MainImage + '\'' +
                ", Url='" + Url + '\'' +
                '}';
    }
}
