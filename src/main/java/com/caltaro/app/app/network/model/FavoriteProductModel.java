/*
 * Holds one product entry of a favorites list. It links back to a list through ShoppingListId and
 * to the product through ProductId, ProductDescriptionId, ProductCode and Barcode, and carries
 * display data such as name, image path and mark name. Every number is a boxed Integer, so any of
 * them can be null when the JSON omits it, and unboxing such a value into an int throws
 * NullPointerException. The getters and setters pass values through unchanged, with no checks or
 * conversion.
 */
package com.caltaro.app.app.network.model;

public class FavoriteProductModel {

    /**
     * Id is this entry's own id, a separate field from ProductId.
     */
    private Integer Id;
    private Integer ShoppingListId;
    private Integer ProductId;
    private Integer ProductDetail;
    private Integer Quantity;
    /**
     * The date stays as text; nothing here parses or validates it.
     */
    private String RecordDate;
    private Integer ProductDescriptionId;
    private String ProductCode;
    private String Barcode;
    private String ImagePath;
    /**
     * Integer holds whole numbers only, so Price and OldPrice carry no fractional part.
     */
    private Integer Price;
    /**
     * OldPrice is null when absent, so comparing it with Price needs a null check on both, for
     * example OldPrice != null && Price != null && OldPrice > Price.
     */
    private Integer OldPrice;
    private String ProductName;
    private Integer Amount;
    private String MarkName;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getShoppingListId() {
        return ShoppingListId;
    }

    public void setShoppingListId(Integer shoppingListId) {
        ShoppingListId = shoppingListId;
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public Integer getProductDetail() {
        return ProductDetail;
    }

    public void setProductDetail(Integer productDetail) {
        ProductDetail = productDetail;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public Integer getProductDescriptionId() {
        return ProductDescriptionId;
    }

    public void setProductDescriptionId(Integer productDescriptionId) {
        ProductDescriptionId = productDescriptionId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        Price = price;
    }

    public Integer getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        OldPrice = oldPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public Integer getAmount() {
        return Amount;
    }

    public void setAmount(Integer amount) {
        Amount = amount;
    }

    public String getMarkName() {
        return MarkName;
    }

    public void setMarkName(String markName) {
        MarkName = markName;
    }

    /**
     * Prints all fifteen fields on one line, with strings in single quotes and numbers bare. A
     * null string shows as 'null', which looks the same as the text null.
     */
    @Override
    public String toString() {
        return "FavoriteProductModel{" +
                "Id=" + Id +
                ", ShoppingListId=" + ShoppingListId +
                ", ProductId=" + ProductId +
                ", ProductDetail=" + ProductDetail +
                ", Quantity=" + Quantity +
                ", RecordDate='" + RecordDate + '\'' +
                ", ProductDescriptionId=" + ProductDescriptionId +
                ", ProductCode='" + ProductCode + '\'' +
                ", Barcode='" + Barcode + '\'' +
                ", ImagePath='" + ImagePath + '\'' +
                ", Price=" + Price +
                ", OldPrice=" + OldPrice +
                ", ProductName='" + ProductName + '\'' +
                ", Amount=" + Amount +
                ", MarkName='" + MarkName + '\'' +
                '}';
    }
}
