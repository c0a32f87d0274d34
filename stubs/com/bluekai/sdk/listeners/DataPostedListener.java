// Stand-in for the BlueKai SDK (not served by any registry): told after the data service has "posted"
// the collected key/values.
package com.bluekai.sdk.listeners;

public interface DataPostedListener {
    void onDataPosted(boolean posted, String statusMessage);
}
