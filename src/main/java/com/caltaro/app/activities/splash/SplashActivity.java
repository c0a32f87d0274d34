/*
 * Runs the launch screen: onCreate injects presenter, view and model and shows the view, and every
 * onResume subscribes and asks the presenter for the app versions. Two public methods end the
 * screen. goToMainActivity passes on any pending deep link and finishes. showForceUpdateDialog
 * blocks with a popup that leads to the store page or closes the screen.
 */
package com.caltaro.app.activities.splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.splash.dagger.DaggerSplashComponent;
import com.caltaro.app.activities.splash.dagger.SplashModule;
import com.caltaro.app.activities.splash.mvp.SplashModel;
import com.caltaro.app.activities.splash.mvp.SplashPresenter;
import com.caltaro.app.activities.splash.mvp.SplashView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    SplashPresenter presenter;
    @Inject
    SplashView view;
    @Inject
    SplashModel model;

    /**
     * Kept so that a repeated check while the popup is up does not stack a second one.
     */
    private Dialog forceUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
        // The check starts after subscribe, since unsubscribe in onPause drops a request in flight;
        // coming back from the store page checks again.
        presenter.getAppVersions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    /**
     * Opens the main screen and closes the splash. A pending deep link goes along as the
     * "deeplink" extra: the splash intent's own extra, else the one Insider stored from a
     * notification, else the intent's data URI.
     */
    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Precedence example: with an extra "a" and a stored link "b", only "a" is passed on, yet
        // the stored one is still cleared below.
        String deeplink = getIntent().getStringExtra("deeplink");
        if (deeplink == null)
            deeplink = SharedPrefs.getInsiderDeeplinkUrl(getApplicationContext());
        if (deeplink == null && getIntent().getData() != null)
            deeplink = getIntent().getData().toString();
        // Only a non-null link is passed on, and only then is the stored one cleared; with no link
        // at all the main screen starts plainly.
        if (deeplink != null) {
            intent.putExtra("deeplink", deeplink);
            // Consumed once, so a later plain start does not follow the same link again.
            SharedPrefs.setInsiderDeeplinkUrl(getApplicationContext(), null);
        }
        startActivity(intent);
        // finish removes the splash, so going back from the main screen does not return here.
        finish();
    }

    /**
     * Blocking popup: its button opens the store page, closing it closes the app.
     */
    public void showForceUpdateDialog() {
        // Every resume triggers a new check, so this guard keeps the popups to one at a time.
        if (forceUpdateDialog != null && forceUpdateDialog.isShowing())
            return;
        forceUpdateDialog = view.showDialog(PopupType.WARNINIG,
                getString(R.string.activity_splash_force_update_title),
                getString(R.string.activity_splash_force_update_message),
                getString(R.string.activity_splash_force_update_button),
                (dialog, v) -> goToPlayStore(),
                (dialog, v) -> finish());
    }

    private void goToPlayStore() {
        // Tries the store app's own URI first. Without an app to handle it, startActivity throws
        // ActivityNotFoundException and the web page opens instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.caltaro.app"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.caltaro.app")));
        }
    }
}
