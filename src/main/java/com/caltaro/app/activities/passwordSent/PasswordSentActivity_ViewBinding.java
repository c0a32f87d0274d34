/*
 * Fills and clears the activity's button field: the constructor finds the view under the given
 * root, and unbind sets the field back to null.
 */
package com.caltaro.app.activities.passwordSent;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class PasswordSentActivity_ViewBinding implements Unbinder {
  private PasswordSentActivity target;

  public PasswordSentActivity_ViewBinding(PasswordSentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordSentActivity_ViewBinding(PasswordSentActivity target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin_PasswordSentActivity, "field 'btnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordSentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind call throws.
    this.target = null;

    target.btnLogin = null;
  }
}
