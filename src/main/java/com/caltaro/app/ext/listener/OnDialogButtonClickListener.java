/*
 * Callback receiving the dialog and the clicked view when a dialog button is pressed.
 */
package com.caltaro.app.ext.listener;

import android.app.Dialog;
import android.view.View;

public interface OnDialogButtonClickListener {
    void onClick(Dialog dialog, View view);
}
