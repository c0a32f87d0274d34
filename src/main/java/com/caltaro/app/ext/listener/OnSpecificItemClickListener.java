/*
 * Callback reporting the int position of a clicked item.
 */
package com.caltaro.app.ext.listener;

public interface OnSpecificItemClickListener {
    void onItemClick(int position);
}
