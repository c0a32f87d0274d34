// Stand-in for the BlueKai SDK (not served by any registry): a data-management service kept in memory.
// One instance per process; each getInstance takes the calling activity's listener and handler. put
// and resume "post" the collected key/values when opted in (kept in getPostedData; nothing leaves the
// process) and tell the DataPostedListener through the given handler, so the activity's onDestroy can
// cancel it.
package com.bluekai.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bluekai.sdk.listeners.DataPostedListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class BlueKai {

    private static BlueKai instance;
    private static boolean devMode;

    private String siteId;
    private String appVersion;
    private boolean optIn;
    private DataPostedListener listener;
    private Handler handler;
    private final Map<String, String> pending = new LinkedHashMap<>();
    private final Map<String, String> posted = new LinkedHashMap<>();

    private BlueKai() {
    }

    public static synchronized BlueKai getInstance(Activity activity, Context context, boolean devMode, boolean useHttps,
                                                   String siteId, String appVersion, DataPostedListener listener,
                                                   Handler handler, boolean useWebView) {
        if (instance == null) {
            instance = new BlueKai();
        }
        BlueKai.devMode = devMode;
        instance.siteId = siteId;
        instance.appVersion = appVersion;
        instance.listener = listener;
        instance.handler = handler;
        return instance;
    }

    public static void setDevMode(boolean devMode) {
        BlueKai.devMode = devMode;
    }

    public void setOptInPreference(boolean optIn) {
        this.optIn = optIn;
    }

    public void put(String key, String value) {
        pending.put(key, value);
        send();
    }

    public void put(Map<String, String> values) {
        pending.putAll(values);
        send();
    }

    public void resume() {
        send();
    }

    private void send() {
        final boolean sent = optIn && !pending.isEmpty();
        final String message;
        if (sent) {
            posted.putAll(pending);
            message = "Data posted for site " + siteId + ": " + pending.keySet();
            pending.clear();
        } else {
            message = optIn ? "No data to post" : "User opted out; data not posted";
        }
        final DataPostedListener l = listener;
        if (l != null && handler != null) {
            handler.post(() -> l.onDataPosted(sent, message));
        }
    }
}
