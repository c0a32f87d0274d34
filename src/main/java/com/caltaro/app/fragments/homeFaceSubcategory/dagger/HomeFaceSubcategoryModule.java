/*
 * Supplies the subcategory screen's view, model and presenter, each built with the activity passed
 * to the constructor. The presenter method takes its view and model from the component, and the
 * model method takes the network client from the app component. None of the methods carries a
 * scope annotation, so any caching is left to the component.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryPresenter;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFaceSubcategoryModule {

    private final Activity activity ;

    public HomeFaceSubcategoryModule(Activity activity)
    {
        this.activity = activity ;
    }

    @Provides
    public HomeFaceSubcategoryView view() {
        return new HomeFaceSubcategoryView(activity) ;
    }

    @Provides
    public HomeFaceSubcategoryModel model(CaltaroNetwork caltaroNetwork)
    {
        return new HomeFaceSubcategoryModel(activity, caltaroNetwork) ;
    }

    @Provides
    public HomeFaceSubcategoryPresenter presenter(HomeFaceSubcategoryView homeFaceSubcategoryView, HomeFaceSubcategoryModel homeFaceSubcategoryModel)
    {
        return new HomeFaceSubcategoryPresenter(homeFaceSubcategoryView, homeFaceSubcategoryModel) ;
    }
}
