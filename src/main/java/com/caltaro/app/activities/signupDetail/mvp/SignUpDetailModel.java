/*
 * Sends the sign-up detail form to the server through CaltaroNetwork, along with the authorization
 * token that BaseModel supplies.
 */
package com.caltaro.app.activities.signupDetail.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SignUpDetailModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public SignUpDetailModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<SendSmsAndMobilDevResponseModel> sendSmsAndMobilDev(Map<String, Object> data){
        // The data map is passed on unchanged; the presenter fills it with Gender, UseGlasses,
        // Mobile and Birthday.
        return caltaroNetwork.sendSmsAndMobilDev(getAuthorizationToken(), data);
    }
}
