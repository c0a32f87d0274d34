/*
 * Wraps the two network calls used for guest sign-in and returns each as an Observable, which the
 * presenter schedules and subscribes to.
 */
package com.caltaro.app.activities.loginWithGuest.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.GuestLoginResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginWithGuestModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public LoginWithGuestModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }


    /**
     * Passes the fixed string "password" as the first argument, ahead of the email and password
     * that guestLogin returned.
     */
    public Observable<TokenResponseModel> token(String username, String password) {
        return caltaroNetwork.token("password", username, password);
    }


    /**
     * The address goes out as the only entry in the map, under the key "Data". Emptiness and
     * format are not checked here because the presenter rejects such input first.
     */
    public Observable<GuestLoginResponseModel> guestLogin(String data) {
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("Data", data);
        return caltaroNetwork.guestLogin(parameters);
    }

}
