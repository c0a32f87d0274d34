/*
 * Callback through which a banner reports the index of a clicked item.
 */
package com.caltaro.app.ext.listener;

public interface OnBannerClickListener {
    void onBannerItemClick(int i);
}
