/*
 * Model for the SMS code step of a store order. It wraps the entered code in a one-entry request
 * map and hands it to the network layer, returning the Observable the presenter subscribes to. It
 * also holds a StoreOrder through a plain getter and setter, and passes the activity and network
 * on to the base class.
 */
package com.caltaro.app.activities.storeOrderSendSms.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.StoreOrder;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class StoreOrderSendSmsModel extends BaseModel {

  private final Activity activity;

  private final CaltaroNetwork caltaroNetwork;

  public StoreOrderSendSmsModel(Activity activity,
      CaltaroNetwork caltaroNetwork) {
    super(activity, caltaroNetwork);
    this.activity = activity;
    this.caltaroNetwork = caltaroNetwork;
  }

  private StoreOrder storeOrder;

  public Observable<StoreOrderResponseModel> getOrderStoreDetailList(String smsCode) {
    HashMap<String, Object> map = new HashMap<>();
    // The code goes under the "Data" key as typed, with no validation here; the presenter rejects
    // codes that are not six characters before calling.
    map.put("Data", smsCode);
    return caltaroNetwork.checkStoreSms(map);
  }

  public StoreOrder getStoreOrder() {
    return storeOrder;
  }

  public void setStoreOrder(StoreOrder storeOrder) {
    this.storeOrder = storeOrder;
  }
}
