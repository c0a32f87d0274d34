/*
 * Top of the three-level tree. Holds HomeTitle, Title, a BackgroundImage string and a list of
 * HomeFaceCategoryModel entries, each carrying its own subcategories. All values are stored and
 * returned unchanged, with no defaults, so any of them can be null when the JSON omits it.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class HomeFaceModel {

    private String HomeTitle;
    private String Title;
    private String BackgroundImage;
    private List<HomeFaceCategoryModel> Categories;

    public String getHomeTitle() {
        return HomeTitle;
    }

    public void setHomeTitle(String homeTitle) {
        HomeTitle = homeTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBackgroundImage() {
        return BackgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        BackgroundImage = backgroundImage;
    }

    /**
     * Returns this same list object, not a copy, so edits by the caller show up in this model.
     */
    public List<HomeFaceCategoryModel> getCategories() {
        return Categories;
    }

    public void setCategories(List<HomeFaceCategoryModel> categories) {
        Categories = categories;
    }

    /**
     * Prints the four fields, expanding Categories and their subcategories through their own
     * toString methods.
     */
    @Override
    public String toString() {
        return "HomeFaceSubcategoryModel{" +
                "HomeTitle='" + HomeTitle + '\'' +
                ", Title='" + Title + '\'' +
                ", BackgroundImage='" + BackgroundImage + '\'' +
                ", Categories=" + Categories +
                '}';
    }
}
