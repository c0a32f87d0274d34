/*
 * Holds the phone number for the SMS verification screen and exposes its two server requests as
 * RxJava observables. Each request is sent with the authorization token from BaseModel and the
 * caller's data. The phone number is only stored here: sendSmsAndMobilDev does not read it, so a
 * caller has to put it into the params map, as the presenter does under the "Mobile" key.
 */
package com.caltaro.app.activities.onaykodu.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public class OnayKoduModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    private String mobilePhone;

    public OnayKoduModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * The token is read at call time, so each request carries whatever token BaseModel holds at
     * that moment.
     */
    public Observable<BaseResponseModel> sendSmsCode(String smsCode) {
        return caltaroNetwork.sendSmsCode( getAuthorizationToken(), smsCode);
    }

    public Observable<SendSmsAndMobilDevResponseModel> sendSmsAndMobilDev(Map<String, Object> params) {
        return caltaroNetwork.sendSmsAndMobilDev(getAuthorizationToken(),params);
    }


    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
