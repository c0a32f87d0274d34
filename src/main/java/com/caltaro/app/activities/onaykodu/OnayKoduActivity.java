/*
 * Sets up the confirmation-code screen: it builds a per-screen Dagger component on top of the
 * application component, injects the presenter, view and model, copies a phone number from the
 * launching intent into the model, then shows the injected view. Injection has to finish before
 * anything else in onCreate, because every later step uses the injected fields. The presenter's
 * subscription is tied to onResume and onPause.
 */
package com.caltaro.app.activities.onaykodu;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.onaykodu.dagger.DaggerOnayKoduComponent;
import com.caltaro.app.activities.onaykodu.dagger.OnayKoduModule;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduModel;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduPresenter;
import com.caltaro.app.activities.onaykodu.mvp.OnayKoduView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;

import javax.inject.Inject;

public class OnayKoduActivity extends BaseActivity {

    @Inject OnayKoduPresenter presenter;
    @Inject OnayKoduView view;
    @Inject OnayKoduModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Until inject(this) returns, presenter, view and model are null, so getIntentExtra and
        // setContentView must stay below this chain.
        DaggerOnayKoduComponent.builder()
            .onayKoduModule(new OnayKoduModule(this))
            .appComponent(CaltaroApplication.get(this).component())
            .build()
            .inject(this);

        getIntentExtra();
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume is matched by the unsubscribe in onPause, so the presenter is subscribed
        // only while the screen is in the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    /**
     * Bir önceki ekrandan gelen verileri almamızı sağlayacak metot.
     */
    private void getIntentExtra() {
        Intent intent = getIntent();
        // When the extra is missing, the model's phone number is left as it was rather than set to
        // null.
        if (intent.getStringExtra("MOBILE_PHONE") != null) {
            model.setMobilePhone(intent.getStringExtra("MOBILE_PHONE"));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling (finishing this activity) does not
        // run; back only starts MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }
}
