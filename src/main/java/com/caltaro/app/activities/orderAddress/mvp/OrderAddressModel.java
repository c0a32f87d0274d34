/*
 * Wraps the network calls used by the order-address screen and returns Observables that the caller
 * subscribes to. Every call except getContent passes the token from BaseModel's
 * getAuthorizationToken as its first argument. getContent sends no token and wraps its argument in
 * a one-entry body instead. The model also holds a CartModel that callers set and read back, and
 * no call here touches it.
 */
package com.caltaro.app.activities.orderAddress.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.AddressResponseModel;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.StoreCityListResponseModel;
import com.caltaro.app.app.network.model.StoreCityResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderAddressModel extends BaseModel {


    /**
     * Null until setCartModel is called; getCartModel returns whatever was last stored, including
     * null.
     */
    private CartModel cartModel;
    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;

    public OrderAddressModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<StoreCityListResponseModel> getStoreCityList() {
        // The token is read when this method is called, not when the returned Observable is
        // subscribed, so a subscription made later still carries the earlier token.
        return caltaroNetwork.getStoreCityList(getAuthorizationToken());
    }

    public Observable<StoreCityResponseModel> getStoreCityById(String id) {
        return caltaroNetwork.getStoreCityById(getAuthorizationToken(), id);
    }

    public Observable<AddressResponseModel> getAddressList() {
        return caltaroNetwork.getAddressList(getAuthorizationToken(), "1");
    }

    /**
     * The body map goes to the network unchanged; its keys are the caller's responsibility.
     */
    public Observable<BaseResponseModel> setOrderAddress(Map<String, Object> body) {
        return caltaroNetwork.setOrderAddress(getAuthorizationToken(), body);
    }

    public Observable<CartProductResponseModel> getCurrentOrder() {
        return caltaroNetwork.getCurrentOrder(getAuthorizationToken());
    }

    public Observable<BaseResponseModel> setGiftPackage(Map<String, Object> body) {
        return caltaroNetwork.setGiftPackage(getAuthorizationToken(), body);
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }

    public Observable<ContentResponseModel> getContent(Integer type) {
        // Builds a body of one entry, so getContent(3) sends {"Data": 3}. A null type is stored as
        // a null value, since HashMap permits it.
        HashMap<String, Integer> body = new HashMap<>();
        body.put("Data", type);
        return caltaroNetwork.getContent(body);

    }
}
