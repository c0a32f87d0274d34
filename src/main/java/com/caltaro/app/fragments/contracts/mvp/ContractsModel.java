/*
 * Turns a content id into a network request for that content, keeping the Activity and network it
 * was built with.
 */
package com.caltaro.app.fragments.contracts.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Holds the same CaltaroNetwork given to BaseModel, and uses it for content requests.
 */
public class ContractsModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public ContractsModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Puts the id under the single key "Data" and returns the network Observable untouched, so
     * threading and errors are left to the subscriber. A null id goes into the map as null.
     */
    public Observable<ContentResponseModel> getContent(Integer data) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("Data", data);
        return caltaroNetwork.getContent(map);
    }
}
