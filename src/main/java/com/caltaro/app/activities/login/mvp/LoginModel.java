/*
 * Holds the data side of the login screen. It requests a token from the network client with the
 * password grant, and keeps the flag that says whether the screen was opened to return a result.
 * The activity sets the flag from its intent; the presenter reads it after a successful login.
 */
package com.caltaro.app.activities.login.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.TokenResponseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Stays false until LoginActivity copies the intent extra in.
     */
    private boolean isLoginForActivityResult;

    public LoginModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /*
    TOKEN
     */
    public Observable<TokenResponseModel> token(String email, String password) {
        // The first argument sets the grant type to the password flow. Email and password pass
        // through unchanged, so the presenter checks them before calling this.
        return caltaroNetwork.token(
                "password",
                email,
                password);
    }

    public boolean isLoginForActivityResult() {
        return isLoginForActivityResult;
    }

    public void setLoginForActivityResult(boolean loginForActivityResult) {
        isLoginForActivityResult = loginForActivityResult;
    }
}
