/*
 * Holds one category block: a title, a description, a main image and a list of
 * HomeFaceSubCategoryModel children. It is the middle level of a three-level tree built from
 * nested JSON, with HomeFaceModel above it and HomeFaceSubCategoryModel below.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class HomeFaceCategoryModel {
    private String Title;
    private String Description;
    private String MainImage;
    /**
     * Null when absent. The getter returns this same list object, so a caller that changes the
     * list changes this model.
     */
    private List<HomeFaceSubCategoryModel> SubCategories;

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

    public List<HomeFaceSubCategoryModel> getSubCategories() {
        return SubCategories;
    }

    public void setSubCategories(List<HomeFaceSubCategoryModel> subCategories) {
        SubCategories = subCategories;
    }

    /**
     * Nests each subcategory's toString inside the output, so one call prints the whole subtree.
     */
    @Override
    public String toString() {
        return "HomeFaceCategoryModel{" +
                "Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", MainImage='" + MainImage + '\'' +
                ", SubCategories=" + SubCategories +
                '}';
    }
}
