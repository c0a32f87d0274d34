/*
 * Carries a product's descriptive attributes as Gson maps them from snake_case JSON keys, each
 * @SerializedName naming the key for the camelCase field below it. All twelve values are Strings,
 * so any key missing from the JSON leaves its field null, and callers must check before using one.
 * Getters and setters only read or write one field each. toString prints each value under its JSON
 * key rather than its Java name, which lets a log line be matched directly against the raw
 * response.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

public class ProductAttributes {

    @SerializedName("product_mirror")
    private String productMirror;

    @SerializedName("product_degrade")
    private String productDegrade;

    @SerializedName("product_related_gender")
    private String productRelatedGender;

    @SerializedName("product_polarize")
    private String productPolarize;

    @SerializedName("product_glass_material")
    private String productGlassMaterial;

    @SerializedName("product_frame_shape")
    private String productFrameShape;

    /**
     * product_brand and the later brand are separate JSON keys that fill separate fields; neither
     * falls back to the other, so one can be null while the other is set.
     */
    @SerializedName("product_brand")
    private String productBrand;

    /**
     * Kept as text like every other attribute here, so callers that need a number must parse it
     * themselves and handle null or non-numeric values.
     */
    @SerializedName("product_ekartman")
    private String productEkartman;

    /**
     * productCode and productModelNumber also come from distinct keys; nothing in this class ties
     * one to the other.
     */
    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_frame_material")
    private String productFrameMaterial;

    @SerializedName("brand")
    private String brand;

    @SerializedName("product_model_number")
    private String productModelNumber;

    public String getProductMirror(){
        return productMirror;
    }

    public void setProductMirror(String productMirror){
        this.productMirror = productMirror;
    }

    public String getProductDegrade(){
        return productDegrade;
    }

    public void setProductDegrade(String productDegrade){
        this.productDegrade = productDegrade;
    }

    public String getProductRelatedGender(){
        return productRelatedGender;
    }

    public void setProductRelatedGender(String productRelatedGender){
        this.productRelatedGender = productRelatedGender;
    }

    public String getProductPolarize(){
        return productPolarize;
    }

    public void setProductPolarize(String productPolarize){
        this.productPolarize = productPolarize;
    }

    public String getProductGlassMaterial(){
        return productGlassMaterial;
    }

    public void setProductGlassMaterial(String productGlassMaterial){
        this.productGlassMaterial = productGlassMaterial;
    }

    public String getProductFrameShape(){
        return productFrameShape;
    }

    public void setProductFrameShape(String productFrameShape){
        this.productFrameShape = productFrameShape;
    }

    public String getProductBrand(){
        return productBrand;
    }

    public void setProductBrand(String productBrand){
        this.productBrand = productBrand;
    }

    public String getProductEkartman(){
        return productEkartman;
    }

    public void setProductEkartman(String productEkartman){
        this.productEkartman = productEkartman;
    }

    public String getProductCode(){
        return productCode;
    }

    public void setProductCode(String productCode){
        this.productCode = productCode;
    }

    public String getProductFrameMaterial(){
        return productFrameMaterial;
    }

    public void setProductFrameMaterial(String productFrameMaterial){
        this.productFrameMaterial = productFrameMaterial;
    }

    public String getBrand(){
        return brand;
    }

    public void setBrand(String brand){
        this.brand = brand;
    }

    public String getProductModelNumber(){
        return productModelNumber;
    }

    public void setProductModelNumber(String productModelNumber){
        this.productModelNumber = productModelNumber;
    }

    /**
     * Every value is wrapped in quotes, so a null field prints as 'null' and looks the same as a
     * field holding the four-letter text null.
     */
    @Override
    public String toString(){
        return
                "ProductAttributes{" +
                        "product_mirror = '" + productMirror + '\'' +
                        ",product_degrade = '" + productDegrade + '\'' +
                        ",product_related_gender = '" + productRelatedGender + '\'' +
                        ",product_polarize = '" + productPolarize + '\'' +
                        ",product_glass_material = '" + productGlassMaterial + '\'' +
                        ",product_frame_shape = '" + productFrameShape + '\'' +
                        ",product_brand = '" + productBrand + '\'' +
                        ",product_ekartman = '" + productEkartman + '\'' +
                        ",product_code = '" + productCode + '\'' +
                        ",product_frame_material = '" + productFrameMaterial + '\'' +
                        ",brand = '" + brand + '\'' +
                        ",product_model_number = '" + productModelNumber + '\'' +
                        "}";
    }
}
