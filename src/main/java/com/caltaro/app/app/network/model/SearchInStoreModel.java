/*
 * Describes one product in an in-store search, with its name, code, colour, size, image, ids and
 * price, plus the StoreList of SearchInStoreListModel entries for the stores returned with it.
 * SearchInStoreResponseModel holds one of these as its Data. Like its siblings it is a plain bean:
 * setters store values unchecked and getters return them unchanged.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class SearchInStoreModel {

    private String ProductName;
    private String ProductCode;
    private String ProductColor;
    private String ProductSize;
    private String SpecilityItemName;
    private String MainImage;
    private Integer ProductDescId;
    private Integer DepartmentId;
    /**
     * Boxed Double, so it may be null; as binary floating point it picks up rounding when summed,
     * e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double ProductPrice;
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in this
     * object; it is null unless set.
     */
    private List<SearchInStoreListModel> StoreList;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductColor() {
        return ProductColor;
    }

    public void setProductColor(String productColor) {
        ProductColor = productColor;
    }

    public String getProductSize() {
        return ProductSize;
    }

    public void setProductSize(String productSize) {
        ProductSize = productSize;
    }

    public String getSpecilityItemName() {
        return SpecilityItemName;
    }

    public void setSpecilityItemName(String specilityItemName) {
        SpecilityItemName = specilityItemName;
    }

    public String getMainImage() {
        return MainImage;
    }

    public void setMainImage(String mainImage) {
        MainImage = mainImage;
    }

    public Integer getProductDescId() {
        return ProductDescId;
    }

    public void setProductDescId(Integer productDescId) {
        ProductDescId = productDescId;
    }

    public Integer getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public Double getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(Double productPrice) {
        ProductPrice = productPrice;
    }

    public List<SearchInStoreListModel> getStoreList() {
        return StoreList;
    }

    public void setStoreList(List<SearchInStoreListModel> storeList) {
        StoreList = storeList;
    }

    @Override
    public String toString() {
        // StoreList is printed through the list's own toString, which calls
        // SearchInStoreListModel.toString for each entry, so one product's output includes every
        // store's full field dump.
        return "SearchInStoreModel{" +
                "ProductName='" + ProductName + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", ProductColor='" + ProductColor + '\'' +
                ", ProductSize='" + ProductSize + '\'' +
                ", SpecilityItemName='" + SpecilityItemName + '\'' +
                ", MainImage='" + MainImage + '\'' +
                ", ProductDescId=" + ProductDescId +
                ", DepartmentId=" + DepartmentId +
                ", ProductPrice=" + ProductPrice +
                ", StoreList=" + StoreList +
                '}';
    }
}
