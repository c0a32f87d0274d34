// Stand-in for the PushIO SDK (Oracle Responsys push, not served by any registry): one instance per
// process that remembers that the app registered and the last user id; no network call is made.
package com.pushio.manager;

import android.content.Context;

public class PushIOManager {

    private static PushIOManager instance;

    private boolean registered;
    private String userId;

    private PushIOManager() {
    }

    public static synchronized PushIOManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager();
        }
        return instance;
    }

    public void registerApp() {
        registered = true;
    }

    public void registerUserId(String userId) {
        this.userId = userId;
    }
}
