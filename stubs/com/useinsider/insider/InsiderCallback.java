// Stand-in for the Insider SDK (not served by any registry): the callback the app registers with
// Insider.registerInsiderCallback (a lambda (object, type) -> ... in CaltaroApplication).
package com.useinsider.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void onInsiderCallback(JSONObject data, InsiderCallbackType type);
}
