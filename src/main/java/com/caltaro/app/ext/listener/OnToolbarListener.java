/*
 * Callback with one method for each toolbar side button, left and right.
 */
package com.caltaro.app.ext.listener;

public interface OnToolbarListener {
    void onLeftButtonClick();
    void onRigthButtonClick();
}
