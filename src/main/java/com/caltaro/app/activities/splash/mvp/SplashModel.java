/*
 * Wraps the network call the splash screen uses to fetch the version an app must have. It keeps
 * the activity and network it is given and also passes both to BaseModel.
 */
package com.caltaro.app.activities.splash.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.AppVersionsModel;
import com.caltaro.app.app.network.model.AppVersionsRequestBody;

import io.reactivex.Observable;

public class SplashModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public SplashModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Puts the given name into the data field of a new request body and returns the network's
     * observable unchanged, with no scheduling applied here.
     */
    public Observable<AppVersionsModel> getForceUpdateVersion(String versionName) {
        AppVersionsRequestBody appVersionsRequestBody = new AppVersionsRequestBody();
        appVersionsRequestBody.setData(versionName);
        return caltaroNetwork.getForceUpdateVersion(appVersionsRequestBody);
    }

}
