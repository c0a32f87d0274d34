/*
 * Keeps the store record behind the directions screen, held as either a StoreModel or a Data
 * object, for the presenter to read when it fills the view and answers clicks.
 */
package com.caltaro.app.fragments.map.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.app.network.model.StoreModel;

public class DirectionModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    /**
     * Either field may stay null; the presenter prefers storeModel and falls back to data, so at
     * least one should be set before the screen is used.
     */
    private StoreModel storeModel;
    private Data data;

    public DirectionModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public Data getDataModel() {
        return data;
    }

    public void setDataModel(Data data) {
        this.data = data;
    }
}
