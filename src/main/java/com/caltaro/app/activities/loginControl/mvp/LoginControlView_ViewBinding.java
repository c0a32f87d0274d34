/*
 * Fills the view's four widget fields by looking up their ids under a source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the root for the lookup.
 */
package com.caltaro.app.activities.loginControl.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class LoginControlView_ViewBinding implements Unbinder {
  private LoginControlView target;

  public LoginControlView_ViewBinding(LoginControlView target) {
    this(target, target);
  }

  public LoginControlView_ViewBinding(LoginControlView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the found view has a different type, so
    // a layout that lacks any of these widgets fails at bind time.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin_LoginControlActivity, "field 'btnLogin'", Button.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp_LoginControlActivity, "field 'btnSignUp'", Button.class);
    target.tvUyeOlmadan = Utils.findRequiredViewAsType(source, R.id.tvUyeliksiz_LoginControlActivity, "field 'tvUyeOlmadan'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel_LoginControlActivity, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginControlView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnSignUp = null;
    target.tvUyeOlmadan = null;
    target.btnCancel = null;
  }
}
