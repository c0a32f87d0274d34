/*
 * Holds one product line of a cart as read from JSON: ids, name, image, codes, color and body,
 * quantity, VAT, several prices and discounts, campaign and message texts, department and mark
 * names, stock and two product flags. Getters and setters pass values through unchanged, so no
 * price or VAT figure is computed here. All numeric and Boolean fields are wrappers and stay null
 * when their key is missing, except that isGiftProduct maps its value to true or false. CartModel
 * exposes a list of these through getProductList.
 */
package com.caltaro.app.app.network.model;

/**
 * Unlike CartModel, this class neither implements Serializable nor extends BaseResponseModel.
 */
public class CartProductModel {

    /**
     * Id, ProductDescriptionId and ProductId are three separate values from the response; nothing
     * here links or checks them against each other.
     */
    private Integer Id;
    private Integer ProductDescriptionId;
    private Integer ProductId;
    private String Name;
    private String Image;
    private String Barcode;
    private String ProductCode;
    private String Color;
    private String Body;
    /**
     * Quantity is a nullable Integer, so code that multiplies it by a price must handle null
     * before unboxing.
     */
    private Integer Quantity;
    /**
     * VatRatio is whole-number Integer while VatTotal is Double; neither is derived from the other
     * here.
     */
    private Integer VatRatio;
    private Double VatTotal;
    /**
     * The price fields are all stored as sent; TotalPrice is not computed from Price and Quantity,
     * so with Quantity 2 and Price 50 it stays whatever the response held rather than becoming
     * 100.
     */
    private Integer OldPrice;
    private Integer Price;
    private Integer SalePrice;
    private Integer TotalPrice;
    private Integer ProductDiscount;
    private Integer Discount;
    private String Campaign;
    private String Message;
    /**
     * MessageStatus and IsOtherProduct are Boolean wrappers, so their getters can return null,
     * unlike isGiftProduct.
     */
    private Boolean MessageStatus;
    private Boolean IsOtherProduct;
    private Integer DepartmentId;
    private String DepartmentName;
    private String MarkName;
    private String SecondDetail;
    private Integer ProductStock;
    private Boolean IsGiftProduct;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getProductDescriptionId() {
        return ProductDescriptionId;
    }

    public void setProductDescriptionId(Integer productDescriptionId) {
        ProductDescriptionId = productDescriptionId;
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }

    public Integer getVatRatio() {
        return VatRatio;
    }

    public void setVatRatio(Integer vatRatio) {
        VatRatio = vatRatio;
    }

    public Double getVatTotal() {
        return VatTotal;
    }

    public void setVatTotal(Double vatTotal) {
        VatTotal = vatTotal;
    }

    public Integer getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        OldPrice = oldPrice;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        Price = price;
    }

    public Integer getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(Integer salePrice) {
        SalePrice = salePrice;
    }

    public Integer getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        TotalPrice = totalPrice;
    }

    public Integer getProductDiscount() {
        return ProductDiscount;
    }

    public void setProductDiscount(Integer productDiscount) {
        ProductDiscount = productDiscount;
    }

    public Integer getDiscount() {
        return Discount;
    }

    public void setDiscount(Integer discount) {
        Discount = discount;
    }

    public String getCampaign() {
        return Campaign;
    }

    public void setCampaign(String campaign) {
        Campaign = campaign;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the raw Boolean; using it directly in a condition throws NullPointerException when
     * the key was missing.
     */
    public Boolean getMessageStatus() {
        return MessageStatus;
    }

    public void setMessageStatus(Boolean messageStatus) {
        MessageStatus = messageStatus;
    }

    /**
     * The getter drops the Is prefix, but with Gson's default naming the JSON key is still
     * IsOtherProduct; the result may be null.
     */
    public Boolean getOtherProduct() {
        return IsOtherProduct;
    }

    public void setOtherProduct(Boolean otherProduct) {
        IsOtherProduct = otherProduct;
    }

    public Integer getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getMarkName() {
        return MarkName;
    }

    public void setMarkName(String markName) {
        MarkName = markName;
    }

    public String getSecondDetail() {
        return SecondDetail;
    }

    public void setSecondDetail(String secondDetail) {
        SecondDetail = secondDetail;
    }

    public Integer getProductStock() {
        return ProductStock;
    }

    public void setProductStock(Integer productStock) {
        ProductStock = productStock;
    }

    /**
     * Returns false when the "IsGiftProduct" key is missing.
     */
    public Boolean isGiftProduct() {
        // Boolean.TRUE.equals returns true only for a stored true, so an explicit false or a null
        // both give false and the result is never null.
        return Boolean.TRUE.equals(IsGiftProduct);
    }

    /**
     * A null is accepted and stored as is; isGiftProduct then reports false, while toString still
     * prints IsGiftProduct=null.
     */
    public void setGiftProduct(Boolean giftProduct) {
        IsGiftProduct = giftProduct;
    }

    /**
     * Prints the raw IsGiftProduct field, so a missing value shows as null here even though
     * isGiftProduct returns false for it.
     */
    @Override
    public String toString() {
        return "CartProductModel{" +
                "Id=" + Id +
                ", ProductDescriptionId=" + ProductDescriptionId +
                ", ProductId=" + ProductId +
                ", Name='" + Name + '\'' +
                ", Image='" + Image + '\'' +
                ", Barcode='" + Barcode + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", Color='" + Color + '\'' +
                ", Body='" + Body + '\'' +
                ", Quantity=" + Quantity +
                ", VatRatio=" + VatRatio +
                ", VatTotal=" + VatTotal +
                ", OldPrice=" + OldPrice +
                ", Price=" + Price +
                ", SalePrice=" + SalePrice +
                ", TotalPrice=" + TotalPrice +
                ", ProductDiscount=" + ProductDiscount +
                ", Discount=" + Discount +
                ", Campaign='" + Campaign + '\'' +
                ", Message='" + Message + '\'' +
                ", MessageStatus=" + MessageStatus +
                ", IsOtherProduct=" + IsOtherProduct +
                ", DepartmentId=" + DepartmentId +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", MarkName='" + MarkName + '\'' +
                ", SecondDetail='" + SecondDetail + '\'' +
                ", ProductStock=" + ProductStock +
                ", IsGiftProduct=" + IsGiftProduct +
                '}';
    }
}
