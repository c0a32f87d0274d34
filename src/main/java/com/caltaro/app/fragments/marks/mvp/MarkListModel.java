/*
 * Wraps the network client for the mark list screen. getMarkListData and search each hand back the
 * client's Observable unchanged, so subscribing, threading and error handling are left to the
 * caller.
 */
package com.caltaro.app.fragments.marks.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.GetMarkResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MarkListModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public MarkListModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<GetMarkResponseModel> getMarkListData(){
        return caltaroNetwork.getMarkList();
    }

    /**
     * The body map is passed to searchCatalog as is; the presenter fills it with a single "K"
     * entry.
     */
    public Observable<SearchCatalogResponseModel> search(Map<String, Object> body){
        return caltaroNetwork.searchCatalog(body);
    }
}
