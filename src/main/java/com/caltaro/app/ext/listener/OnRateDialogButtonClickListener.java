/*
 * Dialog button callback that also carries a float rating with the dialog and clicked view.
 */
package com.caltaro.app.ext.listener;

import android.app.Dialog;
import android.view.View;

public interface OnRateDialogButtonClickListener {
    void onClick(Dialog dialog, View view, float rating);
}
