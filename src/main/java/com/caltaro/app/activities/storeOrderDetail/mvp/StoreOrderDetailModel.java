/*
 * Holds the store order shown on the detail screen, along with the activity and network it passes
 * to BaseModel.
 */
package com.caltaro.app.activities.storeOrderDetail.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;

public class StoreOrderDetailModel extends BaseModel{

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Stays null until setStoreOrder is called, and getStoreOrder returns whatever was last set,
     * including null.
     */
    private StoreOrderResponseModel storeOrder;

    public StoreOrderDetailModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity,caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public StoreOrderResponseModel getStoreOrder() {
        return storeOrder;
    }

    public void setStoreOrder(StoreOrderResponseModel storeOrder) {
        this.storeOrder = storeOrder;
    }
}
