/*
 * Holds the activity and network client for the phone-entry screen by passing both to the base
 * model; it adds no behavior of its own.
 */
package com.caltaro.app.activities.facebookPhonePage.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;

public class FacebookPhoneModel extends BaseModel {

    public FacebookPhoneModel(Activity activity, CaltaroNetwork api) {
        super(activity, api);
    }
}
