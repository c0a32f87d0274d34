/*
 * Screen that builds its view, model and presenter through a WebViewComponent, shows the view, and
 * reads its setup from a JSON string extra. Presenter subscription follows resume and pause, while
 * init runs once from onCreate after the model has been filled.
 */
package com.caltaro.app.activities.webView;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.webView.dagger.DaggerWebViewComponent;
import com.caltaro.app.activities.webView.dagger.WebViewModule;
import com.caltaro.app.activities.webView.mvp.WebViewModel;
import com.caltaro.app.activities.webView.mvp.WebViewPresenter;
import com.caltaro.app.activities.webView.mvp.WebViewView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.WebViewActivityModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    @Inject
    WebViewView view;
    @Inject
    WebViewModel model;
    @Inject
    WebViewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before setContentView, because view stays null until inject
        // assigns it.
        DaggerWebViewComponent.builder()
                .webViewModule(new WebViewModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        setContentView(view);
        getIntentExtra();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with unsubscribe in onPause, so each return to the screen subscribes again.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a WEB_VIEW_STATE extra, the model stays unset and presenter.init is never
            // called.
            if(intent.getStringExtra("WEB_VIEW_STATE") != null){
                // Gson parses the extra into WebViewActivityModel; malformed JSON throws here,
                // during onCreate.
                WebViewActivityModel model = new Gson().fromJson(intent.
                                getStringExtra("WEB_VIEW_STATE"),
                        WebViewActivityModel.class);
                this.model.setWebViewActivityModel(model);
                // init runs after the model is set, so the presenter can read it.
                presenter.init();
            }
        }
    }
}
