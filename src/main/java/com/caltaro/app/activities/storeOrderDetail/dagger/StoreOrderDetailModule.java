/*
 * Builds the screen's view, model and presenter from the activity it is constructed with; the
 * model also takes the network from the app component.
 */
package com.caltaro.app.activities.storeOrderDetail.dagger;

import android.app.Activity;

import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailModel;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailPresenter;
import com.caltaro.app.activities.storeOrderDetail.mvp.StoreOrderDetailView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreOrderDetailModule {
    private final Activity activity;

    public StoreOrderDetailModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call creates and inflates a new view, so any reuse comes only from the component
     * caching the result.
     */
    @Provides
    public StoreOrderDetailView view(){
        return new StoreOrderDetailView(activity);
    }

    @Provides
    public StoreOrderDetailModel model(CaltaroNetwork caltaroNetwork) {
        return new StoreOrderDetailModel(activity, caltaroNetwork);
    }

    @Provides
    public StoreOrderDetailPresenter presenter(StoreOrderDetailView view,StoreOrderDetailModel model){
        return new StoreOrderDetailPresenter(view,model);
    }
}
