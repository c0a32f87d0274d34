/*
 * Holds one catalog or search listing page as plain mutable data: identifying fields, text and
 * HTML for display, counts, price bounds, the product list and several tag and spec lists. Nothing
 * here computes or checks anything. Every setter stores its argument as given and every getter
 * returns the stored reference, so lists handed in or out are shared with the caller. Boxed
 * Integer fields stay null until set, while the one primitive flag starts false. toString prints
 * all fields for logging.
 */
package com.caltaro.app.app.network.model;

import java.util.List;

public class CatalogSearchModel {

    /**
     * Id, ParentId and the other Integer fields are boxed, so a missing value is null, and
     * unboxing it into an int throws NullPointerException; compare with null before arithmetic.
     */
    private Integer Id;
    private Integer ParentId;
    private String Url;
    private String Name;
    private String Title;
    private String HtmlContent;
    private String MetaTag;
    /**
     * ProductListCount and TotalProductCount are stored independently; nothing here ties either of
     * them to the size of Products.
     */
    private Integer ProductListCount;
    private Integer TotalProductCount;
    private Integer ListingType;
    private String Explanation;
    private String Explanation1;
    private String Explanation2;
    private String Explanation3;
    /**
     * IsCriteria is the only primitive field, so it reads false until set. It is a separate field
     * from the String Criteria below, even though both share the setCriteria name.
     */
    private boolean IsCriteria;
    private String Criteria;
    private List<ProductModel> Products;
    /**
     * TagList, SpecList and MarkList hold TagModel items, while TagGroup and SpecGroup hold
     * TagGroupModel items; each may be null when never set.
     */
    private List<TagModel> TagList;
    private List<TagModel> SpecList;
    private List<TagGroupModel> TagGroup;
    private List<TagGroupModel> SpecGroup;
    private List<TagModel> MarkList;
    private String ImagePath;
    private String IconLogoPath;
    /**
     * MinPrice and MaxPrice are stored as given, so no ordering such as MinPrice not exceeding
     * MaxPrice is kept here.
     */
    private Integer MinPrice;
    private Integer MaxPrice;
    private String CampaignIconUrl;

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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    public String getMetaTag() {
        return MetaTag;
    }

    public void setMetaTag(String metaTag) {
        MetaTag = metaTag;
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

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    public String getExplanation1() {
        return Explanation1;
    }

    public void setExplanation1(String explanation1) {
        Explanation1 = explanation1;
    }

    public String getExplanation2() {
        return Explanation2;
    }

    public void setExplanation2(String explanation2) {
        Explanation2 = explanation2;
    }

    public String getExplanation3() {
        return Explanation3;
    }

    public void setExplanation3(String explanation3) {
        Explanation3 = explanation3;
    }

    /**
     * Reads the boolean flag, while getCriteria reads the String; the two fields never affect each
     * other.
     */
    public boolean isCriteria() {
        return IsCriteria;
    }

    /**
     * The overload is chosen by argument type: setCriteria(true) writes IsCriteria,
     * setCriteria("x") writes Criteria, and setCriteria(null) compiles to the String version
     * because null cannot be a boolean.
     */
    public void setCriteria(boolean criteria) {
        IsCriteria = criteria;
    }

    public String getCriteria() {
        return Criteria;
    }

    public void setCriteria(String criteria) {
        Criteria = criteria;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this model's Products
     * too.
     */
    public List<ProductModel> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductModel> products) {
        Products = products;
    }

    public List<TagModel> getTagList() {
        return TagList;
    }

    public void setTagList(List<TagModel> tagList) {
        TagList = tagList;
    }

    public List<TagModel> getSpecList() {
        return SpecList;
    }

    public void setSpecList(List<TagModel> specList) {
        SpecList = specList;
    }

    public List<TagGroupModel> getTagGroup() {
        return TagGroup;
    }

    public void setTagGroup(List<TagGroupModel> tagGroup) {
        TagGroup = tagGroup;
    }

    public List<TagGroupModel> getSpecGroup() {
        return SpecGroup;
    }

    public void setSpecGroup(List<TagGroupModel> specGroup) {
        SpecGroup = specGroup;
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

    public Integer getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(Integer minPrice) {
        MinPrice = minPrice;
    }

    public Integer getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        MaxPrice = maxPrice;
    }

    public List<TagModel> getMarkList() {
        return MarkList;
    }

    public void setMarkList(List<TagModel> markList) {
        MarkList = markList;
    }

    public String getCampaignIconUrl() {
        return CampaignIconUrl;
    }

    public void setCampaignIconUrl(String campaignIconUrl) {
        CampaignIconUrl = campaignIconUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null Name prints
        // as Name='null'. The lists print through List.toString, which calls each element's own
        // toString.
        return "CatalogSearchModel{" +
                "Id=" + Id +
                ", ParentId=" + ParentId +
                ", Url='" + Url + '\'' +
                ", Name='" + Name + '\'' +
                ", Title='" + Title + '\'' +
                ", HtmlContent='" + HtmlContent + '\'' +
                ", MetaTag='" + MetaTag + '\'' +
                ", ProductListCount=" + ProductListCount +
                ", TotalProductCount=" + TotalProductCount +
                ", ListingType=" + ListingType +
                ", Explanation='" + Explanation + '\'' +
                ", Explanation1='" + Explanation1 + '\'' +
                ", Explanation2='" + Explanation2 + '\'' +
                ", Explanation3='" + Explanation3 + '\'' +
                ", IsCriteria=" + IsCriteria +
                ", Criteria='" + Criteria + '\'' +
                ", Products=" + Products +
                ", TagList=" + TagList +
                ", SpecList=" + SpecList +
                ", TagGroup=" + TagGroup +
                ", SpecGroup=" + SpecGroup +
                ", MarkList=" + MarkList +
                ", ImagePath='" + ImagePath + '\'' +
                ", IconLogoPath='" + IconLogoPath + '\'' +
                ", MinPrice=" + MinPrice +
                ", MaxPrice=" + MaxPrice +
                ", CampaignIconUrl='" + CampaignIconUrl + '\'' +
                '}';
    }
}
