/*
 * Shared base for screen models. It holds the activity and the network client, reads session data
 * from SharedPrefs, and wraps cart and contact requests with the stored user token. It also opens
 * other screens through intents. Objects are passed to other activities as Gson JSON strings under
 * fixed keys, so a receiver must read the same key and parse the same type. logout clears the
 * stored session, the favorites, the badge count and the Facebook login together.
 */
package com.caltaro.app.app.base;

import android.app.Activity;
import android.content.Intent;

import com.caltaro.app.activities.agreement.OrderAgreementActivity;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.AddProductResponseModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.ext.FavoriteManager;
import com.caltaro.app.ext.SharedPrefs;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Map;

public class BaseModel {
    public Activity activity;
    public CaltaroNetwork caltaroNetwork;
    /**
     * Null until setFragmentNavigation is called.
     */
    private BaseFragment.FragmentNavigation fragmentNavigation;

    public BaseModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public CaltaroNetwork getCaltaroNetwork() {
        return caltaroNetwork;
    }

    public void setCaltaroNetwork(CaltaroNetwork caltaroNetwork) {
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<AddProductResponseModel> addProduct(Map<String, Object> cartProductModel) {
        // Sends the stored user token with the item map. addProductNC below sends the map without
        // a token.
        return caltaroNetwork.addProduct(getAuthorizationToken(), cartProductModel);
    }

    public Observable<AddProductResponseModel> addProductNC(Map<String, Object> cartProductModel) {
        return caltaroNetwork.addProductNC(cartProductModel);
    }

    public Observable<CartProductResponseModel> cart() {
        // Users with a stored token get their current order from the server; with no token, the
        // token-free cart request is used instead. The token is read twice, once for the test and
        // once for the request.
        if (getAuthorizationToken() != null)
            return caltaroNetwork.getCurrentOrder(getAuthorizationToken());
        else
            return caltaroNetwork.cart();
    }

    public Observable<ContactResponseModel> getContact() {
        return caltaroNetwork.getContact(getAuthorizationToken());
    }

    public Observable<ContactResponseModel> getContactWithGuesToken() {
        return caltaroNetwork.getContact(getAuthorizationToken());
    }

    /**
     * Closes the screen by going through onBackPressed, so the activity's own back handling runs
     * too, such as BaseActivity hiding the keyboard.
     */
    public void finishActivity() {
        this.activity.onBackPressed();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    public String getAuthorizationToken() {
        // Reads the token through the application context on each call. cart treats null as
        // meaning there is no logged-in session.
        return SharedPrefs.getUserToken(getActivity().getApplicationContext());
    }

    public void storeNotificationCount(int count) {
        SharedPrefs.storeNotification(getActivity().getApplicationContext(), count);
    }

    public int getNotificationCount() {
        return SharedPrefs.getNotificationCount(getActivity().getApplicationContext());
    }


    public void logout() {
        // Resets the badge to 0, stores null for the token, refresh token and user model, clears
        // the registered and guest flags, empties favorites and logs out of Facebook. Afterwards
        // cart falls back to the token-free request.
        CaltaroApplication.cartBadgeCount = 0;
        SharedPrefs.storeUserToken(activity.getApplicationContext(), null);
        SharedPrefs.storeUserRefreshToken(activity.getApplicationContext(), null);
        SharedPrefs.setRegisteredUser(activity.getApplicationContext(), false);
        SharedPrefs.setGuestUser(activity.getApplicationContext(), false);
        SharedPrefs.storeUserModel(activity.getApplicationContext(), null);
        FavoriteManager.removeAll();
        LoginManager.getInstance().logOut();
    }

    public ContactModel getContactModel() {
        return SharedPrefs.getUserModel(activity.getApplicationContext());
    }

    public BaseFragment.FragmentNavigation getFragmentNavigation() {
        return fragmentNavigation;
    }

    public void setFragmentNavigation(BaseFragment.FragmentNavigation fragmentNavigation) {
        this.fragmentNavigation = fragmentNavigation;
    }

    /**
     * Each product-detail method puts a different object under its own key. This one and
     * startProductDetailWithBasketCartProductModel share CART_PRODUCT_MODEL but serialize
     * different types.
     */
    public void startProductDetailWithProductModel(ProductModel productModel) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("CART_PRODUCT_MODEL", new Gson().toJson(productModel));
        this.activity.startActivity(intent);
    }

    public void startProductDetailWithProductDetailModel(ProductDetailModel productDetailModel) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // The extra named PRODUCT_ID carries the whole model as JSON, not only an id.
        intent.putExtra("PRODUCT_ID", new Gson().toJson(productDetailModel));
        this.activity.startActivity(intent);
    }

    public void startProductDetailWithRecommendationModel(String productId) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // The key contains the escaped dotted capital I, so the receiver must use the same
        // character to find the id.
        intent.putExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID", productId);
        this.activity.startActivity(intent);
    }

    public void startMyBasketActivity() {
        Intent intent = new Intent(activity, MyBasketActivity.class);
        this.activity.startActivity(intent);
    }

    public void startMapsActivity(NearbyResponseModel storeModel,
                                  Double latitude, Double longitude) {
        Intent intent = new Intent(activity, MapsActivity.class);
        intent.putExtra("storeModel", new Gson().toJson(storeModel));
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        this.activity.startActivity(intent);
    }

    public void startOrderAddressActivity(CartModel cartModel) {
        Intent intent = new Intent(activity, OrderAddressActivity.class);
        // The whole cart model is sent as JSON under TOTAL_PRICE.
        intent.putExtra("TOTAL_PRICE", new Gson().toJson(cartModel));
        this.activity.startActivity(intent);
    }

    /**
     * Generic form: any object becomes JSON under the given key. A null object is written by Gson
     * as the string null.
     */
    public void startActivityWithModel(Object object, String key, Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(key, new Gson().toJson(object));
        this.activity.startActivity(intent);
    }

    public void startActivityWithParameter(String parameter, String key, Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // A null key opens the activity with no extra, and parameter goes unused.
        if (key != null)
            intent.putExtra(key, parameter);
        this.activity.startActivity(intent);
    }

    public void startActivityWithParameterForResult(String parameter, String key, Class activityClass, int requestCode) {
        Intent intent = new Intent(activity, activityClass);
        if (key != null)
            intent.putExtra(key, parameter);
        // The result comes back to this activity's onActivityResult with requestCode.
        this.activity.startActivityForResult(intent, requestCode);
    }

    public void startAgreementActivity(int agreementId) {
        Intent intent = new Intent(activity, OrderAgreementActivity.class);
        // Passed as an int extra, unlike the JSON string extras above.
        intent.putExtra("AGREEMENT_INTENT", agreementId);
        this.activity.startActivity(intent);
    }

    public void startProductDetailWithBasketCartProductModel(CartProductModel cartProductModel) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("CART_PRODUCT_MODEL", new Gson().toJson(cartProductModel));
        this.activity.startActivity(intent);

    }

    public void startProductDetailWithBasketProductModel(ProductOrderModel productOrderModel) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ORDER_MODEL", new Gson().toJson(productOrderModel));
        this.activity.startActivity(intent);
    }
}
