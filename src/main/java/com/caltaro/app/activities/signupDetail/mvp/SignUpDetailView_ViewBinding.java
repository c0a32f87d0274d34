/*
 * Binds the view's widget fields by id from a source view and clears them again. The
 * single-argument constructor uses the target as its own source. unbind nulls each field and the
 * stored target, and it may run only once.
 */
package com.caltaro.app.activities.signupDetail.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpDetailView_ViewBinding implements Unbinder {
  private SignUpDetailView target;

  public SignUpDetailView_ViewBinding(SignUpDetailView target) {
    this(target, target);
  }

  public SignUpDetailView_ViewBinding(SignUpDetailView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has another type, so a
    // layout that lacks any of these widgets fails at bind time.
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.etBirthday_SignUpDetailActivity, "field 'etBirthday'", EditText.class);
    target.tilBirthday = Utils.findRequiredViewAsType(source, R.id.tilBirthday_SignUpDetailActivity, "field 'tilBirthday'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_SignUpDetailActivity, "field 'etPhone'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.radioGroupGender_SignUpDetailActivity, "field 'rgGender'", RadioGroup.class);
    target.rgOpticChoice = Utils.findRequiredViewAsType(source, R.id.radioGroupOptic_SignUpDetailActivity, "field 'rgOpticChoice'", RadioGroup.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode_SignUpDetailActivity, "field 'btnSendCode'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel_SignUpDetailActivity, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    SignUpDetailView target = this.target;
    // A second unbind throws, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's widget fields are null, so any later click or text access through them
    // fails.
    target.etBirthday = null;
    target.tilBirthday = null;
    target.etPhone = null;
    target.rgGender = null;
    target.rgOpticChoice = null;
    target.btnSendCode = null;
    target.btnCancel = null;
  }
}
