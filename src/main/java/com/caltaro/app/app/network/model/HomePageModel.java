/*
 * Holds the home-page payload as mutable state: a slider list, six FieldContentModel lists for
 * menus, marks, banners, brands and privileges, a product list, a face model, a blog model, a
 * registration flag and a colour string. Getters return the stored references and setters replace
 * them without copying, so a list handed in or out is shared with its caller.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class HomePageModel {
    /**
     * Every field starts null and nothing in this class assigns a default, so a reader must
     * null-check a list before iterating it.
     */
    private List<SliderModel> Slider;
    private List<FieldContentModel> LeftMenu;
    private List<FieldContentModel> MarksPage;
    private List<FieldContentModel> Menu;
    private List<FieldContentModel> Banner;
    private List<FieldContentModel> Brand;
    private List<FieldContentModel> Privilege;
    private List<ProductDetailModel> HomePageProducts;
    private HomeFaceModel FaceModel;
    private BlogModel BlogModel;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing getCameFromRegister()
     * into a boolean while it is null throws NullPointerException.
     */
    private Boolean isCameFromRegister;
    /**
     * Held as a raw String; nothing here parses or checks a colour format.
     */
    private String StoryBorderColor;

    public List<SliderModel> getSlider() {
        return Slider;
    }

    public void setSlider(List<SliderModel> slider) {
        Slider = slider;
    }

    public List<FieldContentModel> getLeftMenu() {
        return LeftMenu;
    }

    public void setLeftMenu(List<FieldContentModel> leftMenu) {
        LeftMenu = leftMenu;
    }

    public List<FieldContentModel> getMarksPage() {
        return MarksPage;
    }

    public void setMarksPage(List<FieldContentModel> marksPage) {
        MarksPage = marksPage;
    }

    public List<FieldContentModel> getMenu() {
        return Menu;
    }

    public void setMenu(List<FieldContentModel> menu) {
        Menu = menu;
    }

    public List<FieldContentModel> getBanner() {
        return Banner;
    }

    public void setBanner(List<FieldContentModel> banner) {
        Banner = banner;
    }

    public List<FieldContentModel> getBrand() {
        return Brand;
    }

    public void setBrand(List<FieldContentModel> brand) {
        Brand = brand;
    }

    public List<FieldContentModel> getPrivilege() {
        return Privilege;
    }

    public void setPrivilege(List<FieldContentModel> privilege) {
        Privilege = privilege;
    }

    public List<ProductDetailModel> getHomePageProducts() {
        return HomePageProducts;
    }

    public void setHomePageProducts(List<ProductDetailModel> homePageProducts) {
        HomePageProducts = homePageProducts;
    }

    public HomeFaceModel getFaceModel() {
        return FaceModel;
    }

    public void setFaceModel(HomeFaceModel faceModel) {
        FaceModel = faceModel;
    }

    public BlogModel getBlogModel() {
        return BlogModel;
    }

    public void setBlogModel(BlogModel blogModel) {
        BlogModel = blogModel;
    }

    public Boolean getCameFromRegister() {
        return isCameFromRegister;
    }

    public void setCameFromRegister(Boolean cameFromRegister) {
        isCameFromRegister = cameFromRegister;
    }

    public String getStoryBorderColor() {
        return StoryBorderColor;
    }

    public void setStoryBorderColor(String storyBorderColor) {
        StoryBorderColor = storyBorderColor;
    }

    @Override
    public String toString() {
        // Prints nine fields, Slider through FaceModel; BlogModel, the register flag and
        // StoryBorderColor are left out of the text, and nested values print through their own
        // toString.
        return "HomePageModel{" +
                "Slider=" + Slider +
                ", LeftMenu=" + LeftMenu +
                ", MarksPage=" + MarksPage +
                ", Menu=" + Menu +
                ", Banner=" + Banner +
                ", Brand=" + Brand +
                ", Privilege=" + Privilege +
                ", HomePageProducts=" + HomePageProducts +
                ", FaceModel=" + FaceModel +
                '}';
    }
}
