/*
 * Callback that receives the new title string whenever a title changes.
 */
package com.caltaro.app.ext.listener;

public interface OnTitleChangeListener {
    void onTitleChanged(String newTitle);
}
