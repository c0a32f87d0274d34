/*
 * Builds one Dialog per manager on first use and reuses it. show displays the dialog only if it is
 * hidden, and hide dismisses it only if it is showing, so repeated or unbalanced calls are
 * harmless. Nothing is shown while the activity is finishing, because its window is going away.
 */
package com.caltaro.app.ext;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.caltaro.app.R;

/**
 * Full-screen progress overlay of a screen: a dialog that dims the screen, shows a spinner and
 * blocks input until hide is called. show and hide may be called repeatedly.
 */
public class ProgressViewManager {

    private final Context context;
    private Dialog dialog;

    public ProgressViewManager(Context context) {
        this.context = context;
    }

    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ext_progress_view);
            // Not cancelable, so the back key cannot remove the overlay; only hide does.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                // A transparent window background lets only the layout's own content appear over
                // the dimmed screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
