/*
 * Fetches the about-us and FAQ texts for the About screen by forwarding to CaltaroNetwork. Both
 * methods return the network's Observable as is, leaving subscription and threading to the caller.
 */
package com.caltaro.app.fragments.about.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.OrderAgreementNCResponseModel;

import io.reactivex.Observable;

public class AboutModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public AboutModel(Activity activity,CaltaroNetwork caltaroNetwork){
        super(activity, caltaroNetwork);
        this.activity=activity;
        this.caltaroNetwork=caltaroNetwork;
    }

    public Observable<OrderAgreementNCResponseModel> getAboutUs() {
        return caltaroNetwork.getAboutUs();
    }

    /**
     * The presenter uses this for the FAQ type.
     */
    public Observable<OrderAgreementNCResponseModel> getSSS(){
        return caltaroNetwork.getSSS();
    }
}
