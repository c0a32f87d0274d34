/*
 * Plain data holder for one product's detail: identifiers, raw and preformatted prices,
 * descriptive texts, flags, a nested brand model, lists of images, tags and products, and a
 * per-key price map. Each field is reached only through its getter and setter, with no validation,
 * derivation or cross-field checks. Keeping related fields consistent is therefore up to whoever
 * fills the object. toString joins almost every field into one line and recurses into the nested
 * lists.
 */
package com.caltaro.app.app.network.model;

import java.util.HashMap;
import java.util.List;

public class ProductDetailModel {
    private String Model;
    private String PolarizedInformation;
    private String Gender;
    private String GlassesForm;
    /**
     * Numeric fields use boxed types (Integer, Double), so they read back as null when never set,
     * and unboxing such a value into int or double throws NullPointerException.
     */
    private Integer Id;
    private String Name;
    /**
     * OldPrice and Price are raw numbers, while FormattedPrice and FormattedOldPrice are separate
     * strings. Nothing here derives one from the other, so changing a price leaves its formatted
     * text as it was.
     */
    private Double OldPrice;
    private Double Price;
    private String SecondExplaination;
    private String ThirdExplaination;
    private String FourthExplaination;
    private String ProductCode;
    private String ManufacturerCode;
    private MarkModel Mark;
    private String Title;
    private String Explaination;
    private Double VatRatio;
    private String Reference3;
    /**
     * Kept as an unparsed string, so no date format is checked here.
     */
    private String RecordDate;
    private String Reference1;
    private String Reference2;
    private String Url;
    private Integer SaleCount;
    /**
     * Primitive boolean flags default to false when never set, so an absent value cannot be told
     * apart from an explicit false.
     */
    private boolean Has360Images;
    private boolean IsNew;
    private String FirstDetail;
    /**
     * IsDiscount, DiscountRatio and ShowDiscountIcon are stored independently, and no code here
     * keeps them consistent with each other or with OldPrice and Price.
     */
    private boolean IsDiscount;
    private Double DiscountRatio;
    private String FormattedPrice;
    private String FormattedOldPrice;
    private boolean IsInFavoriteList;
    private Integer CommentCount;
    /**
     * As an Integer, the average point holds whole numbers only.
     */
    private Integer CommentAvaragePoint;
    private boolean StockExist;
    private String Barcode;
    private String CampaignIconUrl;
    /**
     * Collection fields start as null rather than empty, so callers must null-check before
     * iterating. Setters store the given reference as is, so later changes to the caller's list
     * show through the getter.
     */
    private List<GetProductModel> Products;
    /**
     * Same type as the enclosing class, so toString prints each related product in full, including
     * that product's own related list.
     */
    private List<ProductDetailModel> RelatedProducts;
    private List<ProductImageModel> Images;
    private List<ProductTagModel> Tags;
    /**
     * Declared as HashMap rather than Map, so setSegmentPrice accepts only a HashMap or a subclass
     * of it.
     */
    private HashMap<String, Double> SegmentPrice;
    private boolean ShowDiscountIcon;
    /**
     * Taxonomy and TaxonomyList are separate fields, and neither is built from the other.
     */
    private String Taxonomy;
    private List<String> TaxonomyList;

    public List<String> getTaxonomyList() {
        return TaxonomyList;
    }

    public void setTaxonomyList(List<String> taxonomyList) {
        TaxonomyList = taxonomyList;
    }

    public String getTaxonomy() {
        return Taxonomy;
    }

    public void setTaxonomy(String taxonomy) {
        Taxonomy = taxonomy;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getPolarizedInformation() {
        return PolarizedInformation;
    }

    public void setPolarizedInformation(String polarizedInformation) {
        PolarizedInformation = polarizedInformation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getGlassesForm() {
        return GlassesForm;
    }

    public void setGlassesForm(String glassesForm) {
        GlassesForm = glassesForm;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Double getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(Double oldPrice) {
        OldPrice = oldPrice;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public String getSecondExplaination() {
        return SecondExplaination;
    }

    public void setSecondExplaination(String secondExplaination) {
        SecondExplaination = secondExplaination;
    }

    public String getThirdExplaination() {
        return ThirdExplaination;
    }

    public void setThirdExplaination(String thirdExplaination) {
        ThirdExplaination = thirdExplaination;
    }

    public String getFourthExplaination() {
        return FourthExplaination;
    }

    public void setFourthExplaination(String fourthExplaination) {
        FourthExplaination = fourthExplaination;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public MarkModel getMark() {
        return Mark;
    }

    public void setMark(MarkModel mark) {
        Mark = mark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getExplaination() {
        return Explaination;
    }

    public void setExplaination(String explaination) {
        Explaination = explaination;
    }

    public String getManufacturerCode() {
        return ManufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        ManufacturerCode = manufacturerCode;
    }

    public Double getVatRatio() {
        return VatRatio;
    }

    public void setVatRatio(Double vatRatio) {
        VatRatio = vatRatio;
    }

    public String getReference3() {
        return Reference3;
    }

    public void setReference3(String reference3) {
        Reference3 = reference3;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public List<GetProductModel> getProducts() {
        return Products;
    }

    public void setProducts(List<GetProductModel> products) {
        Products = products;
    }

    public List<ProductDetailModel> getRelatedProducts() {
        return RelatedProducts;
    }

    public void setRelatedProducts(List<ProductDetailModel> relatedProducts) {
        RelatedProducts = relatedProducts;
    }

    /**
     * The list is returned in whatever order it was set; nothing here sorts images by their Order
     * value.
     */
    public List<ProductImageModel> getImages() {
        return Images;
    }

    public void setImages(List<ProductImageModel> images) {
        Images = images;
    }

    public List<ProductTagModel> getTags() {
        return Tags;
    }

    public void setTags(List<ProductTagModel> tags) {
        Tags = tags;
    }

    public String getReference1() {
        return Reference1;
    }

    public void setReference1(String reference1) {
        Reference1 = reference1;
    }

    public String getReference2() {
        return Reference2;
    }

    public void setReference2(String reference2) {
        Reference2 = reference2;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Integer getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(Integer saleCount) {
        SaleCount = saleCount;
    }

    /**
     * This getter keeps the Has prefix, so bean introspection names the property has360Images.
     */
    public boolean isHas360Images() {
        return Has360Images;
    }

    public void setHas360Images(boolean has360Images) {
        Has360Images = has360Images;
    }

    public String getFirstDetail() {
        return FirstDetail;
    }

    public void setFirstDetail(String firstDetail) {
        FirstDetail = firstDetail;
    }

    /**
     * The accessors drop the Is prefix of IsDiscount, so JavaBeans introspection sees a property
     * named discount; isInFavoriteList/setInFavoriteList and isNew/setNew follow the same pattern.
     */
    public boolean isDiscount() {
        return IsDiscount;
    }

    public void setDiscount(boolean discount) {
        IsDiscount = discount;
    }

    public Double getDiscountRatio() {
        return DiscountRatio;
    }

    public void setDiscountRatio(Double discountRatio) {
        DiscountRatio = discountRatio;
    }

    public String getFormattedPrice() {
        return FormattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        FormattedPrice = formattedPrice;
    }

    public String getFormattedOldPrice() {
        return FormattedOldPrice;
    }

    public void setFormattedOldPrice(String formattedOldPrice) {
        FormattedOldPrice = formattedOldPrice;
    }

    public boolean isInFavoriteList() {
        return IsInFavoriteList;
    }

    public void setInFavoriteList(boolean inFavoriteList) {
        IsInFavoriteList = inFavoriteList;
    }

    public Integer getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(Integer commentCount) {
        CommentCount = commentCount;
    }

    public Integer getCommentAvaragePoint() {
        return CommentAvaragePoint;
    }

    public void setCommentAvaragePoint(Integer commentAvaragePoint) {
        CommentAvaragePoint = commentAvaragePoint;
    }

    public boolean isStockExist() {
        return StockExist;
    }

    public void setStockExist(boolean stockExist) {
        StockExist = stockExist;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public boolean isNew() {
        return IsNew;
    }

    public void setNew(boolean isNew) {
        this.IsNew = isNew;
    }

    public String getCampaignIconUrl() {
        return CampaignIconUrl;
    }

    public void setCampaignIconUrl(String campaignIconUrl) {
        CampaignIconUrl = campaignIconUrl;
    }

    /**
     * Returns the stored map itself, so edits made through it change this object's state.
     */
    public HashMap<String, Double> getSegmentPrice() {
        return SegmentPrice;
    }

    public void setSegmentPrice(HashMap<String, Double> segmentPrice) {
        SegmentPrice = segmentPrice;
    }

    public boolean isShowDiscountIcon() {
        return ShowDiscountIcon;
    }

    public void setShowDiscountIcon(boolean showDiscountIcon) {
        ShowDiscountIcon = showDiscountIcon;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset Name prints as Name='null', the
        // same as the literal text null. Taxonomy is printed without quotes. Model,
        // PolarizedInformation, Gender and GlassesForm are not included.
        return "ProductDetailModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", OldPrice=" + OldPrice +
                ", Barcode='" + Barcode + '\'' +
                ", Price=" + Price +
                ", FormattedPrice='" + FormattedPrice + '\'' +
                ", FormattedOldPrice='" + FormattedOldPrice + '\'' +
                ", Title='" + Title + '\'' +
                ", Explaination='" + Explaination + '\'' +
                ", SecondExplaination='" + SecondExplaination + '\'' +
                ", ThirdExplaination='" + ThirdExplaination + '\'' +
                ", FourthExplaination='" + FourthExplaination + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", ManufacturerCode='" + ManufacturerCode + '\'' +
                ", Mark=" + Mark +
                ", VatRatio=" + VatRatio +
                ", Reference3='" + Reference3 + '\'' +
                ", SegmentPrice=" + SegmentPrice +
                ", RecordDate='" + RecordDate + '\'' +
                ", Products=" + Products +
                ", RelatedProducts=" + RelatedProducts +
                ", Images=" + Images +
                ", Tags=" + Tags +
                ", Reference1='" + Reference1 + '\'' +
                ", Reference2='" + Reference2 + '\'' +
                ", Url='" + Url + '\'' +
                ", SaleCount=" + SaleCount +
                ", Has360Images=" + Has360Images +
                ", IsNew=" + IsNew +
                ", FirstDetail='" + FirstDetail + '\'' +
                ", IsDiscount=" + IsDiscount +
                ", DiscountRatio=" + DiscountRatio +
                ", IsInFavoriteList=" + IsInFavoriteList +
                ", CommentCount=" + CommentCount +
                ", CommentAvaragePoint=" + CommentAvaragePoint +
                ", StockExist=" + StockExist +
                ", CampaignIconUrl='" + CampaignIconUrl + '\'' +
                ", ShowDiscountIcon=" + ShowDiscountIcon +
                ", Taxonomy=" + Taxonomy +
                ", TaxonomyList=" + TaxonomyList +
                '}';
    }
}
