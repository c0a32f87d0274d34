/*
 * Builds the screen's view, model and presenter around one Activity: the view and model both
 * receive it, the model also takes the network, and the presenter is assembled from whatever view
 * and model instances the component passes in.
 */
package com.caltaro.app.fragments.followOrder.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderPresenter;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import dagger.Provides;

@dagger.Module
public class FollowOrderModule {
    private final Activity activity;

    public FollowOrderModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public FollowOrderView view() {
        return new FollowOrderView(activity);
    }

    @Provides
    public FollowOrderModel model(CaltaroNetwork network){
        return new FollowOrderModel(activity, network);
    }

    @Provides
    public FollowOrderPresenter presenter(FollowOrderView view, FollowOrderModel model) {
        return new FollowOrderPresenter(view, model);
    }
}
