package com.caltaro.app.fragments.processGuide.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContentResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model class of ProcessGuide Feature
 */
@SuppressWarnings("ALL")
public class ProcessGuideModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public ProcessGuideModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;

    }

    /**
     * Invokes network request for get content
     *
     * @param ContentId content id to be get
     * @return api call
     */
    public Observable<ContentResponseModel> getContent(Integer ContentId) {
        // The request body has a single key "Data" holding the id, e.g. {"Data": 5}; a null id is
        // stored as a null value.
        HashMap<String,Integer> req = new HashMap<String, Integer>();
        req.put("Data",ContentId);
        // The request is not sent here; it is the caller who subscribes to the Observable.
        return caltaroNetwork.getContent(req);
    }

}
