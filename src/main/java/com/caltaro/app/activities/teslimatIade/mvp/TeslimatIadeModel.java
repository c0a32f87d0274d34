/*
 * Wraps the network client for the TeslimatIade screen and turns its two data needs into
 * observables: one request with a fixed key for the TeslimatIade text, and one content request
 * keyed by an integer. It also carries a product detail object that callers set and read; nothing
 * here fills it.
 */
package com.caltaro.app.activities.teslimatIade.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.TeslimatIadeResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class TeslimatIadeModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    // MODELS
    private ProductDetailModel productDetailModel;

    public TeslimatIadeModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity,caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<TeslimatIadeResponseModel> getTeslimatIade() {
        // The key is fixed, so every call asks for the same resource.
        return caltaroNetwork.getTeslimatIade("teslimatiadebilgileri");
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }

    public Observable<ContentResponseModel> getContent(Integer data){
        // Wraps the argument in a one-entry map under "Data", e.g. getContent(5) passes {Data=5};
        // a null argument still adds the entry, with a null value.
        HashMap<String,Integer> hashMap =  new HashMap<>();
        hashMap.put("Data",data);
        return caltaroNetwork.getContent(hashMap);
    }
}
