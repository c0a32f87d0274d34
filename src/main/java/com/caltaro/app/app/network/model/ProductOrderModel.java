/*
 * Holds one product entry of an order as a mutable object: ids, quantity, prices, VAT, discounts,
 * gift and image details. Each value is set and read through its own plain getter and setter.
 * Price, OldPrice, SalePrice, Discount and ProductDiscount are Integers while VatTotal is a
 * Double, and nothing here rounds or converts between them. No field is derived from another, and
 * toString lists every field once in declaration order.
 */
package com.caltaro.app.app.network.model;

public class ProductOrderModel {
    private Integer ProductId;
    private Integer ProductDescriptionId;
    private String UniqNo;
    private Integer Quantity;
    /**
     * Prices are Integers, unlike the Double prices of ProductModel. Copying a price such as 19.99
     * into this object needs an explicit conversion, and intValue() truncates it to 19.
     */
    private Integer OldPrice;
    private Integer Price;
    private String Barcode;
    private String Code;
    /**
     * Status is a bare Integer; this class attaches no meaning to its values.
     */
    private Integer Status;
    private String Body;
    private String Color;
    /**
     * VatRatio is an Integer and VatTotal a Double. Dividing two Integers truncates, e.g. 7 / 2
     * gives 3, so convert to double before deriving a value to store in VatTotal.
     */
    private Integer VatRatio;
    private Double VatTotal;
    private String Name;
    /**
     * The boolean flags default to false and use accessors without the Is prefix, e.g. IsCargo is
     * read by isCargo and written by setCargo.
     */
    private boolean IsOtherProduct;
    private boolean IsCargo;
    /**
     * Discount, ProductDiscount and SalePrice are set independently; SalePrice is not computed
     * from Price minus the discounts.
     */
    private Integer Discount;
    private Integer ProductDiscount;
    private Integer SalePrice;
    private String GiftNote;
    private String Mark;
    private boolean IsGiftBox;
    /**
     * Image and ImagePath are two separate strings, and nothing here joins one onto the other.
     */
    private String Image;
    private String ImagePath;

    public ProductOrderModel() {
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public Integer getProductDescriptionId() {
        return ProductDescriptionId;
    }

    public void setProductDescriptionId(Integer productDescriptionId) {
        ProductDescriptionId = productDescriptionId;
    }

    public String getUniqNo() {
        return UniqNo;
    }

    public void setUniqNo(String uniqNo) {
        UniqNo = uniqNo;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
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

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isOtherProduct() {
        return IsOtherProduct;
    }

    public void setOtherProduct(boolean otherProduct) {
        IsOtherProduct = otherProduct;
    }

    public boolean isCargo() {
        return IsCargo;
    }

    public void setCargo(boolean cargo) {
        IsCargo = cargo;
    }

    public Integer getDiscount() {
        return Discount;
    }

    public void setDiscount(Integer discount) {
        Discount = discount;
    }

    public Integer getProductDiscount() {
        return ProductDiscount;
    }

    public void setProductDiscount(Integer productDiscount) {
        ProductDiscount = productDiscount;
    }

    public Integer getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(Integer salePrice) {
        SalePrice = salePrice;
    }

    public String getGiftNote() {
        return GiftNote;
    }

    public void setGiftNote(String giftNote) {
        GiftNote = giftNote;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public boolean isGiftBox() {
        return IsGiftBox;
    }

    public void setGiftBox(boolean giftBox) {
        IsGiftBox = giftBox;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    /**
     * A null Integer field prints as null rather than 0, and String fields are wrapped in single
     * quotes.
     */
    @Override
    public String toString() {
        return "ProductOrderModel{" +
                "ProductId=" + ProductId +
                ", ProductDescriptionId=" + ProductDescriptionId +
                ", UniqNo='" + UniqNo + '\'' +
                ", Quantity=" + Quantity +
                ", OldPrice=" + OldPrice +
                ", Price=" + Price +
                ", Barcode='" + Barcode + '\'' +
                ", Code='" + Code + '\'' +
                ", Status=" + Status +
                ", Body='" + Body + '\'' +
                ", Color='" + Color + '\'' +
                ", VatRatio=" + VatRatio +
                ", VatTotal=" + VatTotal +
                ", Name='" + Name + '\'' +
                ", IsOtherProduct=" + IsOtherProduct +
                ", IsCargo=" + IsCargo +
                ", Discount=" + Discount +
                ", ProductDiscount=" + ProductDiscount +
                ", SalePrice=" + SalePrice +
                ", GiftNote='" + GiftNote + '\'' +
                ", Mark='" + Mark + '\'' +
                ", IsGiftBox=" + IsGiftBox +
                ", Image='" + Image + '\'' +
                ", ImagePath='" + ImagePath + '\'' +
                '}';
    }
}
