/*
 * Holds the network client and activity for the screen and forwards password-reset requests for an
 * email to the network client. It also carries a showDialog flag that the presenter reads in init.
 */
package com.caltaro.app.activities.forgotPassword.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;

import io.reactivex.Observable;

public class ForgotPasswordModel extends BaseModel {
    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;
    /**
     * Starts as "-1". Only "0" makes the presenter's init show the password-expired warning, so
     * setShowDialog must run before init to have any effect.
     */
    private String showDialog = "-1";

    public ForgotPasswordModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<BaseResponseModel> forgotPassword(String email) {
        return caltaroNetwork.forgotPassword(email);
    }

    public String getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(String showDialog) {
        this.showDialog = showDialog;
    }
}
