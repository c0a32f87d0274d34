/*
 * Holds one product's data as a plain mutable object: the no-argument constructor assigns nothing,
 * and each field is read and written through its own getter and setter, with no checks and no
 * derived values. Related values are stored independently, so whoever fills the object must keep
 * them consistent. Examples are Price, OldPrice, FormattedPrice and DiscountRatio, or Stock,
 * StoreStock, TotalStock and StockExist. Lists and the segment price map are held by reference.
 * toString builds a one-line text dump of the values it lists.
 */
package com.caltaro.app.app.network.model;

import java.util.HashMap;
import java.util.List;

/**
 * Fields use boxed Integer and Double, so an absent value is null rather than 0. Unboxing such a
 * getter result into int or double throws NullPointerException, so check for null first. The
 * boolean fields are primitives and read as false until set.
 */
public class ProductModel {
    /**
     * Id is an Integer object, so compare ids with equals. With == two Integer values of 1000 can
     * compare false, while values from -128 to 127 happen to compare true because of the Integer
     * cache.
     */
    private Integer Id;
    private String Name;
    private String Barcode;
    private String ProductCode;
    private String ManufactureCode;
    private String Detail;
    private String FirstDetail;
    /**
     * Tags and Specs are plain lists of text, separate from TagList, which carries structured
     * ProductTagModel entries; nothing here keeps the two in step.
     */
    private List<String> Tags;
    private List<String> Specs;
    /**
     * Date and ActivationDate are kept as unparsed strings. ActivationDateNumeric is a separate
     * Integer that no code here derives from ActivationDate.
     */
    private String Date;
    private String ActivationDate;
    private Integer ActivationDateNumeric;
    private Integer SaleCount;
    private Integer DisplayCount;
    /**
     * Price, OldPrice, PriceInput and SegmentOldPrice are Double amounts. FormattedPrice and
     * FormattedOldPrice hold their text separately, so changing a number through its setter leaves
     * the matching text stale until that is set too.
     */
    private Double Price;
    private Double VatRatio;
    private Integer Point;
    /**
     * NPoint is text while Point is an Integer; nothing here converts between them.
     */
    private String NPoint;
    private Double PriceInput;
    private Double SegmentOldPrice;
    /**
     * Keyed price lookup: get on a missing key returns null, which must not be unboxed to double
     * without a check. The declared type is HashMap rather than Map, so setSegmentPrice accepts
     * only a HashMap or a subclass of it.
     */
    private HashMap<String, Double> SegmentPrice;
    private Double OldPrice;
    /**
     * Boolean fields named with an Is prefix get accessors that drop it, e.g. IsNew is read by
     * isNew and written by setNew, following the bean convention for boolean properties.
     */
    private boolean IsNew;
    private boolean IsDiscount;
    private String MainImage;
    private String MainImageDescription;
    private Integer MarkId;
    /**
     * Stock, StoreStock and TotalStock are independent fields. TotalStock is not computed from the
     * other two, and the StockExist flag is not derived from any of them.
     */
    private Integer Stock;
    private Integer StoreStock;
    private Integer TotalStock;
    private String MarkName;
    private String ProductUrl;
    private String MarkKey;
    private String Reference1;
    private String Reference2;
    private String Reference3;
    private Integer Order;
    private List<Integer> Departments;
    private String SecondImage;
    private Double PriceRatio;
    /**
     * PriceRangeId and GenderId are Strings, whereas MarkId and ProductTypeId are Integers, so
     * compare these two with equals, never with ==.
     */
    private String PriceRangeId;
    private String Gender;
    private String GenderId;
    private boolean IsFastCargo;
    private boolean StockExist;
    private String ColorName;
    private String ColorIconImage;
    private String SearchName;
    private String SortName;
    /**
     * LikedCount is stored as a String, unlike SaleCount and DisplayCount. Numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
     */
    private String LikedCount;
    /**
     * DiscountRatio, PriceRatio and the IsDiscount flag are separate values; setting one does not
     * adjust the others or any price.
     */
    private Double DiscountRatio;
    private Double Season;
    private List<String> ImageList;
    private String ProductType;
    /**
     * ProductType, ProductTypeKey and ProductTypeId are stored side by side as String, String and
     * Integer, and nothing checks that they describe the same type.
     */
    private String ProductTypeKey;
    private Integer ProductTypeId;
    private String Explanation;
    private boolean IsOnShow;
    /**
     * Each TagList element is a ProductTagModel carrying its own group, name and colour code
     * fields.
     */
    private List<ProductTagModel> TagList;
    private boolean IsInFavoriteList;
    private String FormattedPrice;
    private String FormattedOldPrice;
    private String CampaignIconUrl;
    private boolean ShowDiscountIcon;
    private String Color;
    /**
     * Quantity is a String here, whereas ProductOrderModel keeps its Quantity as an Integer, so
     * moving a value between them needs parsing.
     */
    private String Quantity;
    private String Model;
    private String GlassesForm;
    private String PolarizedInformation;
    private String Taxonomy;

    /**
     * Assigns no defaults: every boxed field, list and map starts null and every boolean starts
     * false.
     */
    public ProductModel() {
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

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getManufactureCode() {
        return ManufactureCode;
    }

    public void setManufactureCode(String manufactureCode) {
        ManufactureCode = manufactureCode;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getFirstDetail() {
        return FirstDetail;
    }

    public void setFirstDetail(String firstDetail) {
        FirstDetail = firstDetail;
    }

    public List<String> getTags() {
        return Tags;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTags. The same holds for every list and map setter in this class.
     */
    public void setTags(List<String> tags) {
        Tags = tags;
    }

    public List<String> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<String> specs) {
        Specs = specs;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getActivationDate() {
        return ActivationDate;
    }

    public void setActivationDate(String activationDate) {
        ActivationDate = activationDate;
    }

    public Integer getActivationDateNumeric() {
        return ActivationDateNumeric;
    }

    public void setActivationDateNumeric(Integer activationDateNumeric) {
        ActivationDateNumeric = activationDateNumeric;
    }

    public Integer getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(Integer saleCount) {
        SaleCount = saleCount;
    }

    public Integer getDisplayCount() {
        return DisplayCount;
    }

    public void setDisplayCount(Integer displayCount) {
        DisplayCount = displayCount;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public Double getVatRatio() {
        return VatRatio;
    }

    public void setVatRatio(Double vatRatio) {
        VatRatio = vatRatio;
    }

    public Integer getPoint() {
        return Point;
    }

    public void setPoint(Integer point) {
        Point = point;
    }

    public String getNPoint() {
        return NPoint;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. A bare NPoint = NPoint
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setNPoint(String NPoint) {
        this.NPoint = NPoint;
    }

    public Double getPriceInput() {
        return PriceInput;
    }

    public void setPriceInput(Double priceInput) {
        PriceInput = priceInput;
    }

    public Double getSegmentOldPrice() {
        return SegmentOldPrice;
    }

    public void setSegmentOldPrice(Double segmentOldPrice) {
        SegmentOldPrice = segmentOldPrice;
    }

    public Double getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(Double oldPrice) {
        OldPrice = oldPrice;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set, since a
     * primitive boolean cannot be null.
     */
    public boolean isNew() {
        return IsNew;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public boolean isDiscount() {
        return IsDiscount;
    }

    public void setDiscount(boolean discount) {
        IsDiscount = discount;
    }

    public String getMainImage() {
        return MainImage;
    }

    public void setMainImage(String mainImage) {
        MainImage = mainImage;
    }

    public String getMainImageDescription() {
        return MainImageDescription;
    }

    public void setMainImageDescription(String mainImageDescription) {
        MainImageDescription = mainImageDescription;
    }

    public Integer getMarkId() {
        return MarkId;
    }

    public void setMarkId(Integer markId) {
        MarkId = markId;
    }

    public Integer getStock() {
        return Stock;
    }

    public void setStock(Integer stock) {
        Stock = stock;
    }

    public Integer getStoreStock() {
        return StoreStock;
    }

    public void setStoreStock(Integer storeStock) {
        StoreStock = storeStock;
    }

    public Integer getTotalStock() {
        return TotalStock;
    }

    public void setTotalStock(Integer totalStock) {
        TotalStock = totalStock;
    }

    public String getMarkName() {
        return MarkName;
    }

    public void setMarkName(String markName) {
        MarkName = markName;
    }

    public String getProductUrl() {
        return ProductUrl;
    }

    public void setProductUrl(String productUrl) {
        ProductUrl = productUrl;
    }

    public String getMarkKey() {
        return MarkKey;
    }

    public void setMarkKey(String markKey) {
        MarkKey = markKey;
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

    public String getReference3() {
        return Reference3;
    }

    public void setReference3(String reference3) {
        Reference3 = reference3;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    public List<Integer> getDepartments() {
        return Departments;
    }

    public void setDepartments(List<Integer> departments) {
        Departments = departments;
    }

    public String getSecondImage() {
        return SecondImage;
    }

    public void setSecondImage(String secondImage) {
        SecondImage = secondImage;
    }

    public Double getPriceRatio() {
        return PriceRatio;
    }

    public void setPriceRatio(Double priceRatio) {
        PriceRatio = priceRatio;
    }

    public String getPriceRangeId() {
        return PriceRangeId;
    }

    public void setPriceRangeId(String priceRangeId) {
        PriceRangeId = priceRangeId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getGenderId() {
        return GenderId;
    }

    public void setGenderId(String genderId) {
        GenderId = genderId;
    }

    public boolean isFastCargo() {
        return IsFastCargo;
    }

    public void setFastCargo(boolean fastCargo) {
        IsFastCargo = fastCargo;
    }

    /**
     * Reads only the stored flag and does not look at Stock or TotalStock, so it can report true
     * while Stock is 0 if the flag was set that way.
     */
    public boolean isStockExist() {
        return StockExist;
    }

    public void setStockExist(boolean stockExist) {
        StockExist = stockExist;
    }

    public String getColorName() {
        return ColorName;
    }

    public void setColorName(String colorName) {
        ColorName = colorName;
    }

    public String getColorIconImage() {
        return ColorIconImage;
    }

    public void setColorIconImage(String colorIconImage) {
        ColorIconImage = colorIconImage;
    }

    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String searchName) {
        SearchName = searchName;
    }

    public String getSortName() {
        return SortName;
    }

    public void setSortName(String sortName) {
        SortName = sortName;
    }

    public String getLikedCount() {
        return LikedCount;
    }

    public void setLikedCount(String likedCount) {
        LikedCount = likedCount;
    }

    public Double getDiscountRatio() {
        return DiscountRatio;
    }

    public void setDiscountRatio(Double discountRatio) {
        DiscountRatio = discountRatio;
    }

    public Double getSeason() {
        return Season;
    }

    public void setSeason(Double season) {
        Season = season;
    }

    public List<String> getImageList() {
        return ImageList;
    }

    public void setImageList(List<String> imageList) {
        ImageList = imageList;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getProductTypeKey() {
        return ProductTypeKey;
    }

    public void setProductTypeKey(String productTypeKey) {
        ProductTypeKey = productTypeKey;
    }

    public Integer getProductTypeId() {
        return ProductTypeId;
    }

    public void setProductTypeId(Integer productTypeId) {
        ProductTypeId = productTypeId;
    }

    public String getExplanation() {
        return Explanation;
    }

    public void setExplanation(String explanation) {
        Explanation = explanation;
    }

    public boolean isOnShow() {
        return IsOnShow;
    }

    public void setOnShow(boolean onShow) {
        IsOnShow = onShow;
    }

    public List<ProductTagModel> getTagList() {
        return TagList;
    }

    public void setTagList(List<ProductTagModel> tagList) {
        TagList = tagList;
    }

    /**
     * Returns whatever text was last set, which may no longer match getPrice after a later
     * setPrice.
     */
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

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getCampaignIconUrl() {
        return CampaignIconUrl;
    }

    public void setCampaignIconUrl(String campaignIconUrl) {
        CampaignIconUrl = campaignIconUrl;
    }

    /**
     * Returns the live map, so entries put into it change this product's data directly.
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

    public String getTaxonomy() {
        return Taxonomy;
    }

    public void setTaxonomy(String taxonomy) {
        Taxonomy = taxonomy;
    }

    /**
     * Color is a String separate from ColorName and ColorIconImage, and none of the three is
     * derived from another.
     */
    public String getColor() { return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getModel() { return Model;
    }

    public void setModel(String model) { Model = model;
    }

    public String getGlassesForm() { return GlassesForm; }

    public void setGlassesForm(String glassesForm) { GlassesForm = glassesForm; }

    public String getPolarizedInformation() {
        return PolarizedInformation;
    }

    public void setPolarizedInformation(String polarizedInformation) {
        PolarizedInformation = polarizedInformation;
    }

    /**
     * Concatenates fields in a fixed order. String fields are wrapped in single quotes and the
     * rest are not, null values print as the word null, and lists and the map use their own
     * toString. Because it is written by hand, a newly added field appears here only once it gets
     * its own entry.
     */
    @Override
    public String toString() {
        return "ProductModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Barcode='" + Barcode + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", ManufactureCode='" + ManufactureCode + '\'' +
                ", Detail='" + Detail + '\'' +
                ", FirstDetail='" + FirstDetail + '\'' +
                ", Tags=" + Tags +
                ", Specs=" + Specs +
                ", Date='" + Date + '\'' +
                ", ActivationDate='" + ActivationDate + '\'' +
                ", ActivationDateNumeric=" + ActivationDateNumeric +
                ", SaleCount=" + SaleCount +
                ", DisplayCount=" + DisplayCount +
                ", Price=" + Price +
                ", VatRatio=" + VatRatio +
                ", Point=" + Point +
                ", NPoint='" + NPoint + '\'' +
                ", PriceInput=" + PriceInput +
                ", SegmentOldPrice=" + SegmentOldPrice +
                ", SegmentPrice=" + SegmentPrice +
                ", OldPrice=" + OldPrice +
                ", IsNew=" + IsNew +
                ", IsDiscount=" + IsDiscount +
                ", MainImage='" + MainImage + '\'' +
                ", MainImageDescription='" + MainImageDescription + '\'' +
                ", MarkId=" + MarkId +
                ", Stock=" + Stock +
                ", StoreStock=" + StoreStock +
                ", TotalStock=" + TotalStock +
                ", MarkName='" + MarkName + '\'' +
                ", ProductUrl='" + ProductUrl + '\'' +
                ", MarkKey='" + MarkKey + '\'' +
                ", Reference1='" + Reference1 + '\'' +
                ", Reference3='" + Reference3 + '\'' +
                ", Order=" + Order +
                ", Departments=" + Departments +
                ", SecondImage='" + SecondImage + '\'' +
                ", PriceRatio=" + PriceRatio +
                ", PriceRangeId='" + PriceRangeId + '\'' +
                ", Gender='" + Gender + '\'' +
                ", GenderId='" + GenderId + '\'' +
                ", IsFastCargo=" + IsFastCargo +
                ", ColorName='" + ColorName + '\'' +
                ", ColorIconImage='" + ColorIconImage + '\'' +
                ", SearchName='" + SearchName + '\'' +
                ", SortName='" + SortName + '\'' +
                ", LikedCount='" + LikedCount + '\'' +
                ", DiscountRatio=" + DiscountRatio +
                ", Season=" + Season +
                ", ImageList=" + ImageList +
                ", ProductType='" + ProductType + '\'' +
                ", ProductTypeKey='" + ProductTypeKey + '\'' +
                ", ProductTypeId=" + ProductTypeId +
                ", Explanation='" + Explanation + '\'' +
                ", IsOnShow=" + IsOnShow +
                ", TagList=" + TagList +
                ", FormattedPrice='" + FormattedPrice + '\'' +
                ", FormattedOldPrice='" + FormattedOldPrice + '\'' +
                ", StockExist=" + StockExist +
                ", IsInFavoriteList=" + IsInFavoriteList +
                ", CampaignIconUrl='" + CampaignIconUrl + '\'' +
                ", ShowDiscountIcon=" + ShowDiscountIcon +
                '}';
    }
}
