/*
 * Holds the state of the product detail screen (the product, its detail record, its id and its
 * code) and forwards each request to one of two network clients. Where a call needs a request map,
 * the map is built here. Each request method returns the client's Observable as it is, so the
 * caller does the subscribing and threading. addProductStockNotice reads the stored detail record,
 * so setProductDetailModel must first receive a record whose product list has at least one entry.
 */
package com.caltaro.app.activities.productDetail.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.ProductCommentSaveResponse;
import com.caltaro.app.app.network.model.ProductDescriptionResponseModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.app.network.model.ProductResponseModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Model side of the product detail screen: holds the product currently shown and turns view
 * actions into network calls on CaltaroNetwork or InsiderNetwork.
 */
public class ProductDetailModel extends BaseModel {

    private ProductModel productModel;
    /**
     * Written with its full package name because its simple name is the same as this class's name;
     * this is the network record type, not this model.
     */
    private com.caltaro.app.app.network.model.ProductDetailModel productDetailModel;
    private final Activity activity;
    private String productID;
    private String productCode;
    private final CaltaroNetwork caltaroNetwork;
    private final InsiderNetwork insiderNetwork;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public ProductDetailModel(Activity activity, CaltaroNetwork caltaroNetwork, InsiderNetwork insiderNetwork) {
        // The base class receives the same activity and CaltaroNetwork, and this class also keeps
        // its own references to them.
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        this.insiderNetwork = insiderNetwork;
    }

    public Observable<ProductDescriptionResponseModel> getProductDescriptionWithProductCode(String code){
        return caltaroNetwork.getProductDescriptionWithProductCode(code);
    }

    public Observable<ProductResponseModel> getProductWithBarcode(String barcode) {
        return caltaroNetwork.getProductWithBarcode(barcode);
    }

    public Observable<ProductDescriptionResponseModel> getProductDescriptionById(String productId) {
        return caltaroNetwork.getProductDescriptionById(productId);
    }

    public Observable<ProductCommentSaveResponse> addProductStockNotice(String email) {
        // The map holds three string entries: the body id, the description id and the email the
        // caller passes in.
        Map<String, String> map = new HashMap<>();

        // The first product's body id is sent as an int under the "BpdyId" key, which is written
        // as it stands.
        map.put("BpdyId", String.valueOf(getProductDetailModel().getProducts().get(0).getBodyId().intValue()));
        // intValue() drops any fractional part before the id is turned into text.
        map.put("ProductDescriptionId", String.valueOf(getProductDetailModel().getId().intValue()));
        map.put("Email", email);

        return caltaroNetwork.addProductStockNotice(map);
    }

    /**
     * The product id and filter come from the caller. The remaining three arguments are fixed
     * for every call from this screen.
     */
    public Observable<RecommendationAsMostViewed> getRecommended(String productId, String filter){
        return insiderNetwork.getRecommended(productId, "1", "22", "mobile", filter);
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    public com.caltaro.app.app.network.model.ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(com.caltaro.app.app.network.model.ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public Observable<ContentResponseModel> getContent(Integer data) {
        // The value goes under the single key Data. HashMap accepts a null value, so a null
        // argument is stored and sent as it is.
        HashMap<String, Integer> map = new HashMap<>();

        map.put("Data", data);

        return caltaroNetwork.getContent(map);
    }
}
