/*
 * Base for activities. It wraps the context so ViewPump applies fonts, creates a BlueKai instance
 * in onCreate and hands it to OracleSdkHelper, and resumes that instance in onResume. It also
 * hides the keyboard when the user leaves and logs BlueKai post results through its
 * DataPostedListener callback. Subclasses must call super.onCreate, since bk is set there.
 */
package com.caltaro.app.app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.ext.OracleSdkHelper;
import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements DataPostedListener {

    public static final String TAG = BaseActivity.class.getSimpleName();
    public OracleSdkHelper oracleSdkHelper;
    private Boolean devMode = true;
    private String siteId = "84987";
    private String appVersion = "Caltaro-1.1.28";
    private BlueKai bk = null;
    private boolean useHttps = true;
    /**
     * Created with the activity; it is passed to BlueKai, and onDestroy drops its pending
     * messages.
     */
    private Handler handler = new Handler();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bk = initBlueKai();
        // getBk returns the instance just created, so initBlueKai does not run a second time.
        oracleSdkHelper = OracleSdkHelper.getInstance(getBk());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bk is set in onCreate, which always runs before onResume.
        bk.resume();
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks and messages are removed before teardown, so none run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDataPosted(boolean posted, String statusMessage) {
        Log.i("blueKai", statusMessage);
    }

    private BlueKai initBlueKai() {
        bk = BlueKai.getInstance(this, this, false, useHttps, siteId, appVersion, this, handler, false);
        BlueKai.setDevMode(false);
        bk.setOptInPreference(true);
        return bk;
    }

    /**
     * Lazy accessor that builds the instance only if onCreate has not already done so.
     */
    private BlueKai getBk() {
        if (null == bk) {
            bk = initBlueKai();
        }
        return bk;
    }
}
