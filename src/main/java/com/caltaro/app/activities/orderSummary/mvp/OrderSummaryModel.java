/*
 * Holds the order summary data for the screen and exposes the logout request. The order data is
 * null until setOrderSummaryModel is called, and the presenter's init reads it without a null
 * check, so it must be set first. The activity and network client are passed to BaseModel and also
 * kept in this class's own fields.
 */
package com.caltaro.app.activities.orderSummary.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;

import io.reactivex.Observable;

public class OrderSummaryModel extends BaseModel {

    /**
     * Written fully qualified because the network data class shares this class's simple name.
     */
    private com.caltaro.app.app.network.model.OrderSummaryModel orderSummaryModel;
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public OrderSummaryModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }


    public Observable<BaseResponseModel> logoutService() {
        return caltaroNetwork.logout(getAuthorizationToken());
    }

    public com.caltaro.app.app.network.model.OrderSummaryModel getOrderSummaryModel() {
        return orderSummaryModel;
    }

    public void setOrderSummaryModel(com.caltaro.app.app.network.model.OrderSummaryModel orderSummaryModel) {
        this.orderSummaryModel = orderSummaryModel;
    }
}
