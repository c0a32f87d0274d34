/*
 * Supplies the view, model and presenter, all built around the Activity passed to the constructor.
 * Dagger supplies the model's two network arguments and the presenter's view and model. Each
 * method returns a new object per call, so any sharing comes from the component's caching.
 */
package com.caltaro.app.activities.myBasket.dagger;

import android.app.Activity;

import com.caltaro.app.activities.myBasket.mvp.MyBasketModel;
import com.caltaro.app.activities.myBasket.mvp.MyBasketPresenter;
import com.caltaro.app.activities.myBasket.mvp.MyBasketView;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.InsiderNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBasketModule {
    private final Activity activity;

    public MyBasketModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public MyBasketView view() {
        return new MyBasketView(activity);
    }

    @Provides
    public MyBasketModel model(CaltaroNetwork caltaroNetwork , InsiderNetwork insiderNetwork) {
        return new MyBasketModel(activity, caltaroNetwork ,insiderNetwork);
    }

    @Provides
    public MyBasketPresenter presenter(MyBasketView view, MyBasketModel model) {
        return new MyBasketPresenter(view, model);
    }
}
