/*
 * Inflates the splash layout into itself and binds its ButterKnife fields. It also keeps the
 * activity so the presenter can reach the SplashActivity.
 */
package com.caltaro.app.activities.splash.mvp;

import android.app.Activity;

import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;

public class SplashView extends BaseView {

    Activity activity;

    public SplashView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_splash, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
    }

}
