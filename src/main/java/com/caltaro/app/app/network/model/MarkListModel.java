/*
 * Carries one entry of a mark list: numeric ids including a parent id, text values, HTML content,
 * two product counts, a listing type and two image paths. Every member is a boxed or String field
 * with a plain getter and setter, so any of them may be null, and toString prints all eleven
 * fields, quoting the String ones.
 */
package com.caltaro.app.app.network.model;

public class MarkListModel {
    private Integer Id;
    /**
     * ParentId is only stored; this class does not link an entry to its parent, so any tree must
     * be built by the caller from Id and ParentId.
     */
    private Integer ParentId;
    private String Value;
    private String Name;
    /**
     * HtmlContent is held as raw text; nothing here escapes or parses it.
     */
    private String HtmlContent;
    private String Reference1;
    /**
     * The two counts are independent fields; nothing checks that ProductListCount is at most
     * TotalProductCount.
     */
    private Integer ProductListCount;
    private Integer TotalProductCount;
/**
 * ListingType is a bare Integer code with no meaning defined here; unboxing it while null throws
 * NullPointerException.
 */
private Integer ListingType;
    private String ImagePath;
    private String IconLogoPath;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getParentId() {
        return ParentId;
    }

    public void setParentId(Integer parentId) {
        ParentId = parentId;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    public Integer getProductListCount() {
        return ProductListCount;
    }

    public void setProductListCount(Integer productListCount) {
        ProductListCount = productListCount;
    }

    public Integer getTotalProductCount() {
        return TotalProductCount;
    }

    public void setTotalProductCount(Integer totalProductCount) {
        TotalProductCount = totalProductCount;
    }

    public Integer getListingType() {
        return ListingType;
    }

    public void setListingType(Integer listingType) {
        ListingType = listingType;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getIconLogoPath() {
        return IconLogoPath;
    }

    public void setIconLogoPath(String iconLogoPath) {
        IconLogoPath = iconLogoPath;
    }

    public String getReference1() {
        return Reference1;
    }

    public void setReference1(String reference1) {
        Reference1 = reference1;
    }

    @Override
    public String toString() {
        return "MarkListModel{" +
                "Id=" + Id +
                ", ParentId=" + ParentId +
                ", Value='" + Value + '\'' +
                ", Name='" + Name + '\'' +
                ", HtmlContent='" + HtmlContent + '\'' +
                ", Reference1='" + Reference1 + '\'' +
                ", ProductListCount=" + ProductListCount +
                ", TotalProductCount=" + TotalProductCount +
                ", ListingType=" + ListingType +
                ", ImagePath='" + ImagePath + '\'' +
                ", IconLogoPath='" + IconLogoPath + '\'' +
                '}';
    }
}
