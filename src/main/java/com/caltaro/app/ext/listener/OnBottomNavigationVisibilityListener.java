/*
 * Callback that passes an int visibility value for the bottom navigation.
 */
package com.caltaro.app.ext.listener;

public interface OnBottomNavigationVisibilityListener {
    void onBottomNavigationVisibility(int visibility);
}
