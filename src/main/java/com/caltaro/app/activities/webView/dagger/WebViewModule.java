/*
 * Supplies the web view screen's view, model and presenter, each built around the activity given
 * to the constructor and marked WebViewScope, so a component keeps one of each.
 */
package com.caltaro.app.activities.webView.dagger;

import android.app.Activity;

import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.activities.webView.mvp.WebViewPresenter;
import com.caltaro.app.activities.webView.mvp.WebViewView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class WebViewModule {

    private final Activity activity;

    public WebViewModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @WebViewScope
    public WebViewView view(){
        return new WebViewView(activity);
    }

    @Provides
    @WebViewScope
    public WebViewModel model(CaltaroNetwork caltaroNetwork){
        return new WebViewModel(activity,caltaroNetwork);
    }

    @Provides
    @WebViewScope
    public WebViewPresenter presenter(WebViewView view, WebViewModel model){
        return new WebViewPresenter(view,model);
    }
}
