/*
 * Parameterless callback invoked when a share button is clicked.
 */
package com.caltaro.app.ext.listener;

public interface OnShareButtonClickListener {
    void onClick();
}
