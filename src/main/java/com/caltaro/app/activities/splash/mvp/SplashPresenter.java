/*
 * Runs the splash screen's update check. It asks the model for the required version, compares it
 * with the installed version code, and tells the SplashActivity either to show the force-update
 * dialog or to open the main screen. The request runs on the io scheduler, the result arrives on
 * the main thread, and the subscription is kept in the inherited composite disposable. The
 * activity is reached through the view's activity field and is cast only after an instanceof
 * check.
 */
package com.caltaro.app.activities.splash.mvp;

import android.content.pm.PackageManager;
import android.util.Log;

import com.caltaro.app.activities.splash.SplashActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AppVersionsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter {

    private final SplashView view;
    private final SplashModel model;

    public SplashPresenter(SplashView view, SplashModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Resets the app-wide cart badge count each time the presenter subscribes.
        CaltaroApplication.cartBadgeCount = 0;
    }

    public void getAppVersions() {
        compositeDisposable.add(model.getForceUpdateVersion("MobilAppVersionAndroid")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<AppVersionsModel>(view) {
                    @Override
                    protected void onSuccess(AppVersionsModel t) {
                        // Parses the response data as an integer and compares it with the
                        // installed version code. For example, server 12 with installed 11 shows
                        // the dialog, while server 11 with installed 11 goes to the main activity.
                        int serverVersion = Integer.valueOf(t.getData());
                        int currentVersion = SplashPresenter.this.getVersionCode();
                        Log.d(SplashActivity.TAG, "ForceUpdate serverVersion == " + serverVersion);
                        Log.d(SplashActivity.TAG, "ForceUpdate currentAppVersion == " + currentVersion);
                        if (SplashPresenter.this.view.activity instanceof SplashActivity) {
                            if (serverVersion > currentVersion)
                                ((SplashActivity) SplashPresenter.this.view.activity).showForceUpdateDialog();
                            else
                                ((SplashActivity) SplashPresenter.this.view.activity).goToMainActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Offline or a server error: the check is skipped and the app goes on.
                        if (SplashPresenter.this.view.activity instanceof SplashActivity)
                            ((SplashActivity) SplashPresenter.this.view.activity).goToMainActivity();
                    }
                }));
    }


    /**
     * Returns -1 when the package info can't be found, so any server version of 0 or more then
     * leads to the force-update dialog.
     */
    private Integer getVersionCode() {
        int versionCode;
        try {
            versionCode = view.context.getPackageManager().getPackageInfo(view.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = -1;
        }
        return versionCode;
    }

}
