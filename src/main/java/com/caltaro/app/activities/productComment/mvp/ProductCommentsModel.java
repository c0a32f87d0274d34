/*
 * Data layer for the comments screen, built on BaseModel. It fetches a product's comments, posts a
 * new comment with the stored authorization token, and keeps the product detail that the presenter
 * reads while building the screen and the request.
 */
package com.caltaro.app.activities.productComment.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ProductCommentResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;

import io.reactivex.Observable;

import java.util.Map;

public class ProductCommentsModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Stays null until setProductDetailModel is called; the presenter dereferences it in setUI and
     * saveComment, so it must be set first.
     */
    private ProductDetailModel productDetailModel;


    public ProductCommentsModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<ProductCommentResponseModel> getProductComments(String id) {
        return caltaroNetwork.getProductComment(id);
    }

    public Observable<BaseResponseModel> saveComment(Map<String, String> body) {
        // The token comes from BaseModel; the body map is passed through unchanged.
        return caltaroNetwork.saveComment(getAuthorizationToken(), body);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }
}
