/*
 * Forwards the order-tracking lookup to the network layer, passing the e-mail and order number
 * through and returning that call's Observable unchanged, and holds one MyOrderModel that callers
 * can store and read back.
 */
package com.caltaro.app.fragments.followOrder.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.FollowOrderDetailResponseModel;
import com.caltaro.app.app.network.model.MyOrderModel;

import io.reactivex.Observable;

public class FollowOrderModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    private MyOrderModel myOrderModel;

    public FollowOrderModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Adds no threading or error handling; the presenter picks the schedulers and subscribes.
     */
    public Observable<FollowOrderDetailResponseModel> getOrderDetailWithoutLogin(String email, String orderId) {
        return caltaroNetwork.getOrderDetailWithoutLogin(email, orderId);
    }

    public MyOrderModel getMyOrderModel() {
        return myOrderModel;
    }

    public void setMyOrderModel(MyOrderModel myOrderModel) {
        this.myOrderModel = myOrderModel;
    }
}
