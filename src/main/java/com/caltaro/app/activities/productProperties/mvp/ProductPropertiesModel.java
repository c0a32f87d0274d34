/*
 * Holds the data side of the product properties screen. It fetches a product's property list from
 * the network client by product code, and it keeps the product detail object that the screen works
 * with. The activity and the network client are passed on to the base model and are also kept
 * here.
 */
package com.caltaro.app.activities.productProperties.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.ProductPropertiesResponseModel;

import io.reactivex.Observable;

public class ProductPropertiesModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    private ProductDetailModel productDetailModel;

    public ProductPropertiesModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns the network client's Observable as it is. Choosing threads and subscribing are left
     * to the caller.
     */
    public Observable<ProductPropertiesResponseModel> getProductProperties(String productCode) {
        return caltaroNetwork.getProductProperties(productCode);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }
}
