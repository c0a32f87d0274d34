/*
 * Forwards the basket screen's coupon, recommendation and content requests to two network clients
 * and returns their Observables unchanged, so nothing here subscribes or runs a request itself.
 * Coupon calls add the authorization token from the base model, content calls wrap the id in a
 * request body, and recommendation calls add fixed parameters. The last cart loaded is held in
 * memory through a plain getter and setter.
 */
package com.caltaro.app.activities.myBasket.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.CouponResponseModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyBasketModel extends BaseModel {
    private final CaltaroNetwork caltaroNetwork;
    private final InsiderNetwork insiderNetwork;
    private final Activity activity;

    /**
     * Held only in memory; null until setCartModel is first called, and getCartModel returns null
     * before that.
     */
    private CartModel cartModel;

    public MyBasketModel(Activity activity, CaltaroNetwork caltaroNetwork, InsiderNetwork insiderNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        this.insiderNetwork = insiderNetwork;
    }

    /**
     * The code goes out as given, with no trimming or empty check here, alongside the token read
     * from the base model at call time.
     */
    public Observable<CouponResponseModel> useCoupon(String couponCode) {
        return caltaroNetwork.useCoupon(getAuthorizationToken(), couponCode);
    }

    /**
     * Same request shape as useCoupon but sent through the client's useCouponNc call.
     */
    public Observable<CouponResponseModel> useCouponNC(String couponCode) {
        return caltaroNetwork.useCouponNc(getAuthorizationToken(), couponCode);
    }

    /**
     * Sends only the token; the coupon to cancel is not passed from here.
     */
    public Observable<BaseResponseModel> cancelCoupon() {
        return caltaroNetwork.cancelCoupon(getAuthorizationToken());
    }

    public Observable<BaseResponseModel> cancelCouponNC() {
        return caltaroNetwork.cancelCouponNC(getAuthorizationToken());
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }
    /**
     * Only productId and filter vary; the other three arguments are fixed for every basket
     * recommendation request.
     */
    public Observable<RecommendationAsMostViewed> getRecommended(String productId, String filter) {
        return insiderNetwork.getRecommended(productId, "1", "22", "mobile", filter);
    }
    public Observable<ContentResponseModel> getContent(Integer contentId) {
        // The id is sent as a one-entry map under the key "Data"; a null contentId is stored as a
        // null value, which HashMap permits.
        HashMap<String, Integer> body = new HashMap<>();
        body.put("Data", contentId);
        return caltaroNetwork.getContent(body);
    }

}
