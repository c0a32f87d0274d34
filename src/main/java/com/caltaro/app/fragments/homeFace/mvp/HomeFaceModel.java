/*
 * Holds the screen's network data model alongside the activity and network passed to BaseModel.
 */
package com.caltaro.app.fragments.homeFace.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.useinsider.insider.InsiderEvent;

public class HomeFaceModel extends BaseModel {
    private final Activity activity;
    private InsiderEvent faceEvent;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Qualified by package because the network-side class shares this class's simple name.
     */
    private com.caltaro.app.app.network.model.HomeFaceModel homeFaceModel;

    public HomeFaceModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns null until setHomeFaceModel is called; the presenter checks for this before reading
     * categories.
     */
    public com.caltaro.app.app.network.model.HomeFaceModel getHomeFaceModel() {
        return homeFaceModel;
    }

    public void setHomeFaceModel(com.caltaro.app.app.network.model.HomeFaceModel homeFaceModel) {
        this.homeFaceModel = homeFaceModel;
    }


}
