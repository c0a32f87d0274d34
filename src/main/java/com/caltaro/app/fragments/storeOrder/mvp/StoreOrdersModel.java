/*
 * Holds the Activity and CaltaroNetwork for the store-orders screen, and turns a phone string into
 * the request body for the network's sendSmsStoreOrder call.
 */
package com.caltaro.app.fragments.storeOrder.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class StoreOrdersModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public StoreOrdersModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * The phone string goes in unchanged under the single key "Data". The masked 15-character
     * form, such as "0(500)000 00 00", is what gets sent.
     */
    public Observable<SendSmsAndMobilDevResponseModel> getSmsFromService(String phone) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        hashMap.put("Data", phone);

        return caltaroNetwork.sendSmsStoreOrder(hashMap);
    }

}
