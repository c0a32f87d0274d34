/*
 * Wraps the network calls of the sign-up flow, returning each as an RxJava Observable without
 * choosing threads, so callers pick the schedulers. Registration sends the field map without a
 * token. The SMS and device call adds the value of getAuthorizationToken() from BaseModel. The
 * token call passes the literal "password" ahead of the user's credentials.
 */
package com.caltaro.app.activities.signup.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SignUpModel extends BaseModel {
    @SuppressWarnings("unused")
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public SignUpModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<ContactResponseModel> register(Map<String, Object> fields) {
        return caltaroNetwork.register(fields);
    }

    public Observable<SendSmsAndMobilDevResponseModel> sendSmsAndMobilDev(Map<String, Object> fields) {
        return caltaroNetwork.sendSmsAndMobilDev(getAuthorizationToken(), fields);
    }

    public Observable<TokenResponseModel> token(String username, String password) {
        return caltaroNetwork.token("password", username, password);
    }
}
