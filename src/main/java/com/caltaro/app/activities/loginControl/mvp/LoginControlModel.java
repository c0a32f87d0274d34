/*
 * Holds the dependencies of the screen's model and lets callers request a password-grant token
 * through the network service; it also keeps a cart value that callers set and read back.
 */
package com.caltaro.app.activities.loginControl.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.TokenResponseModel;

import io.reactivex.Observable;

public class LoginControlModel extends BaseModel {

    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;
    /**
     * Starts as null and stays null until setCartModel is called, because nothing in this class
     * fills it.
     */
    private CartModel cartModel;

    public LoginControlModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<TokenResponseModel> token(String userName, String password) {
        // Sends the literal grant type "password" with the given credentials. The network layer
        // builds the returned Observable, and nothing here subscribes to it.
        return caltaroNetwork.token("password", userName, password);
    }

    public CartModel getCartModel() {
        return cartModel;
    }

    public void setCartModel(CartModel cartModel){
        this.cartModel =  cartModel;
    }
}
