/*
 * Callback with separate methods for left and right flings on an image.
 */
package com.caltaro.app.ext.listener;

public interface OnImageFlingListener {
    void onLeftFling();
    void onRightFling();
}
