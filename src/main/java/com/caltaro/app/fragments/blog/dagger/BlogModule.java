/*
 * Supplies the blog screen's view, model and presenter, each built around the Activity passed to
 * the constructor. The model also takes a network client from the app-level component. The
 * presenter is built from whatever view and model the graph provides.
 */
package com.caltaro.app.fragments.blog.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.blog.mvp.BlogModel;
import com.caltaro.app.fragments.blog.mvp.BlogPresenter;
import com.caltaro.app.fragments.blog.mvp.BlogView;

import dagger.Provides;

@dagger.Module
public class BlogModule {

    private final Activity activity;

    public BlogModule(final Activity activity) {
        this.activity = activity;
    }

    @Provides
    public BlogView view(){
        return new BlogView(activity);
    }

    @Provides
    public BlogModel model(final CaltaroNetwork caltaroNetwork) {
        return new BlogModel(activity, caltaroNetwork);
    }

    @Provides
    public BlogPresenter presenter(final BlogView blogView, final BlogModel blogModel) {
        return new BlogPresenter(blogView, blogModel);
    }


}
