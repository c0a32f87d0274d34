/*
 * Fetches the user's orders from the network client and attaches the authorization token that
 * BaseModel supplies.
 */
package com.caltaro.app.fragments.myOrders.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.MyOrdersResponseModel;

import io.reactivex.Observable;

public class MyOrdersModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public MyOrdersModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<MyOrdersResponseModel> getOrders() {
        // The token is requested through BaseModel each time getOrders runs; this class does not
        // store it.
        return caltaroNetwork.getOrders(getAuthorizationToken(), "9999");
    }

}
