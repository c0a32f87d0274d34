/*
 * Keeps the Activity and the network object for the favorites screen and passes both to BaseModel.
 * The presenter's calls such as addProduct, getActivity and startMyBasketActivity are inherited
 * from there.
 */
package com.caltaro.app.fragments.favorites.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;

public class FavoriteListModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public FavoriteListModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

}
