/*
 * Holds one product record as returned for a lookup: id and name, ids and texts for body and
 * color, two prices, barcode and code, and two stock counts. Each number is a boxed Integer and
 * stays null when the JSON omits it, so unboxing into int arithmetic throws NullPointerException.
 * A check such as Stock != null && Stock > 0 avoids that. The getters and setters pass values
 * through unchanged, with no checks or conversion.
 */
package com.caltaro.app.app.network.model;

public class GetProductModel {
    private Integer Id;
    private String  Name;
    /**
     * BodyId and Body are separate fields, as are ColorId and Color below; nothing here keeps an
     * id in step with its text.
     */
    private Integer BodyId;
    private String Body;
    private Integer ColorId;
    private String Color;
    /**
     * Integer holds whole numbers only, so OldPrice and Price carry no fractional part.
     */
    private Integer OldPrice;
    private String Barcode;
    private Integer Price;
    /**
     * Stock and StoreStock are stored separately; nothing here combines or compares them.
     */
    private Integer Stock;
    private Integer StoreStock;
    private Integer ProductDescriptionId;
    private String ProductCode;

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

    public Integer getBodyId() {
        return BodyId;
    }

    public void setBodyId(Integer bodyId) {
        BodyId = bodyId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public Integer getColorId() {
        return ColorId;
    }

    public void setColorId(Integer colorId) {
        ColorId = colorId;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public Integer getOldPrice() {
        return OldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        OldPrice = oldPrice;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        Price = price;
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

    /**
     * Prints all thirteen fields on one line, with strings in single quotes and numbers bare.
     */
    @Override
    public String toString() {
        return "GetProductModel{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", BodyId=" + BodyId +
                ", Body='" + Body + '\'' +
                ", ColorId=" + ColorId +
                ", Color='" + Color + '\'' +
                ", OldPrice=" + OldPrice +
                ", Barcode='" + Barcode + '\'' +
                ", Price=" + Price +
                ", Stock=" + Stock +
                ", StoreStock=" + StoreStock +
                ", ProductDescriptionId=" + ProductDescriptionId +
                ", ProductCode='" + ProductCode + '\'' +
                '}';
    }
}
