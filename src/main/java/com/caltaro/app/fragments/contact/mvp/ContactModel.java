/*
 * Thin data layer for the contact screen that forwards requests to CaltaroNetwork and returns its
 * Observables. It does not subscribe or pick threads; the caller does both.
 */
package com.caltaro.app.fragments.contact.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ContactModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public ContactModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<BaseResponseModel> sendContactMail(Map<String, String> request) {
        return caltaroNetwork.sendContactMail(request);
    }

    /**
     * Wraps the content id in a one-entry map under the key Data, so getContent(5) sends {Data=5}.
     * A null id goes into the map as it is.
     */
    public Observable<ContentResponseModel> getContent(Integer data) {
        final Map<String, Integer> request = new HashMap<>();
        request.put("Data", data);

        return caltaroNetwork.getContent(request);
    }

}
