/*
 * Assigns the four ForgotPasswordView widget fields from views found by id under a source view,
 * and clears them again on unbind. Each lookup throws if the id is missing or points to a
 * different widget type, naming the field involved.
 */
package com.caltaro.app.activities.forgotPassword.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordView_ViewBinding implements Unbinder {
  private ForgotPasswordView target;

  @UiThread
  public ForgotPasswordView_ViewBinding(ForgotPasswordView target) {
    // The single-argument form uses the target view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public ForgotPasswordView_ViewBinding(ForgotPasswordView target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.ivBack_ForgotPasswordActivity, "field 'btnBack'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend_ForgotPasswordActivity, "field 'btnSend'", Button.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_ForgotPasswordActivity, "field 'etEmail'", EditText.class);
    target.til = Utils.findRequiredViewAsType(source, R.id.tilemail_ForgotPasswordActivity, "field 'til'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordView target = this.target;
    // Only the first unbind succeeds. target is nulled on that call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its widgets after unbinding.
    target.btnBack = null;
    target.btnSend = null;
    target.etEmail = null;
    target.til = null;
  }
}
