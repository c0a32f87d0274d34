/*
 * Holds the data side of the product definition screen. It forwards an explanation request for a
 * product code to the network client as an Observable, and it keeps a ProductDetailModel that
 * callers set and read back. The activity and the network client go to the base class and are also
 * kept in this class.
 */
package com.caltaro.app.activities.productDefine.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.ProductExplanationResponseModel;

import io.reactivex.Observable;

public class ProductDefineModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    private ProductDetailModel productDetailModel;

    public ProductDefineModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns the network Observable unchanged, with no scheduler applied here, so the caller
     * chooses the threads.
     */
    public Observable<ProductExplanationResponseModel> getProductExplanation(String productCode) {
        return caltaroNetwork.getProductExplanation(productCode);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }
}
