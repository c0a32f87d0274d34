/*
 * Scroll callback that receives a float named oldY from a scrolling list.
 */
package com.caltaro.app.ext.listener;

public interface RecyclerViewScrollListener {
    void onScroll(float oldY);
}
