/*
 * Holds the data side of the order detail screen. It keeps the Activity and the network client,
 * fetches one order by id with the authorization token from BaseModel, and carries a MyOrderModel
 * and a CartModel that callers set and read back.
 */
package com.caltaro.app.activities.orderDetail.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.MyOrderModel;
import com.caltaro.app.app.network.model.OrderDetailResponseModel;

import io.reactivex.Observable;

public class OrderDetailModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    /**
     * Both start as null and change only through their setters.
     */
    private MyOrderModel myOrderModel;
    private CartModel cartModel;

    public OrderDetailModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);

        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<OrderDetailResponseModel> getOrder(String orderId) {
        // The Observable is returned as is; choosing threads and owning the subscription are left
        // to the caller, as the presenter's getOrder does.
        return caltaroNetwork.getOrder(getAuthorizationToken(), orderId);
    }

    public MyOrderModel getMyOrderModel() {
        return myOrderModel;
    }

    public void setMyOrderModel(MyOrderModel myOrderModel) {
        this.myOrderModel = myOrderModel;
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }
}
