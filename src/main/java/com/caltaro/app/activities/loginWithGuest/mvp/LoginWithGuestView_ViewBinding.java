/*
 * Fills and later clears the three view fields of LoginWithGuestView by id. Construction fails if
 * a required view is missing or has the wrong type.
 */
package com.caltaro.app.activities.loginWithGuest.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class LoginWithGuestView_ViewBinding implements Unbinder {
  private LoginWithGuestView target;

  public LoginWithGuestView_ViewBinding(LoginWithGuestView target) {
    // The view itself is the search root, because the layout was inflated into it.
    this(target, target);
  }

  public LoginWithGuestView_ViewBinding(LoginWithGuestView target, View source) {
    this.target = target;

    target.btnUyeOlmadan = Utils.findRequiredViewAsType(source, R.id.btnUyeOlmadan_LoginWithGuestActivity, "field 'btnUyeOlmadan'", Button.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_LoginWithGuestActivity, "field 'etEmail'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel_LoginWithGuestActivity, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginWithGuestView target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields throws NullPointerException.
    target.btnUyeOlmadan = null;
    target.etEmail = null;
    target.btnCancel = null;
  }
}
