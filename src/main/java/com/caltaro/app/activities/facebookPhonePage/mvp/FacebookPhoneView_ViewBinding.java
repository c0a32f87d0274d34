/*
 * Binds and releases the four widget fields of FacebookPhoneView. The constructors find each view
 * by id under the source view and cast it to the field's type; unbind nulls the fields and the
 * target so the view can be let go. The one-argument constructor uses the target itself as the
 * lookup root.
 */
package com.caltaro.app.activities.facebookPhonePage.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class FacebookPhoneView_ViewBinding implements Unbinder {
  private FacebookPhoneView target;

  public FacebookPhoneView_ViewBinding(FacebookPhoneView target) {
    this(target, target);
  }

  public FacebookPhoneView_ViewBinding(FacebookPhoneView target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.ivCancel_FacebookPhonePageActivity, "field 'btnBack'", ImageView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone_FacebookPhonePageActivity, "field 'tilPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_SignUpActivity, "field 'etPhone'", EditText.class);
    target.btnDevam = Utils.findRequiredViewAsType(source, R.id.btnDevam_FacebookPhonePageActivity, "field 'btnDevam'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookPhoneView target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tilPhone = null;
    target.etPhone = null;
    target.btnDevam = null;
  }
}
