/*
 * Gson maps the snake_case keys of one recommendation entry onto camelCase fields, image_url to
 * imageUrl and product_attributes to productAttributes. Price and ProductAttributes are nested
 * objects, and any absent key leaves its field null.
 */
package com.caltaro.app.app.network.model.recommendation;

import com.google.gson.annotations.SerializedName;

/**
 * One recommended product.
 */
public class DataItem {

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Price price;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("product_attributes")
    private ProductAttributes productAttributes;

    public String getName(){
        return name;
    }

    public Price getPrice(){
        return price;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public ProductAttributes getProductAttributes(){
        return productAttributes;
    }
}
