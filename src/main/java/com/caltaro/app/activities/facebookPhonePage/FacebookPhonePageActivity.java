/*
 * Hosts the phone-entry screen. onCreate builds the view, then the model from the activity and the
 * application component's network object, then the presenter from both, and shows the view. The
 * presenter's subscriptions exist only between onResume and onPause.
 */
package com.caltaro.app.activities.facebookPhonePage;

import android.os.Bundle;

import com.caltaro.app.activities.facebookPhonePage.mvp.FacebookPhoneModel;
import com.caltaro.app.activities.facebookPhonePage.mvp.FacebookPhonePresenter;
import com.caltaro.app.activities.facebookPhonePage.mvp.FacebookPhoneView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

/**
 * Phone entry after a Facebook login. This screen has no dagger folder, so view, model and
 * presenter are built here by hand, in the order the siblings' modules build them.
 */
public class FacebookPhonePageActivity extends BaseActivity {

    FacebookPhonePresenter presenter;
    FacebookPhoneView view;
    FacebookPhoneModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = new FacebookPhoneView(this);
        model = new FacebookPhoneModel(this, CaltaroApplication.get(this).component().network());
        // The presenter takes the view and model that were just built, so both must exist before
        // this line.
        presenter = new FacebookPhonePresenter(view, model);

        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter is subscribed again each time the screen comes
        // back to the front.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so nothing stays subscribed while the screen is
        // paused.
        presenter.unsubscribe();
    }
}
