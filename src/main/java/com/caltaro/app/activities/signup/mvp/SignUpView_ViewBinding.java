/*
 * Connects the sign-up screen's fields to their views. The constructor looks each one up by id
 * under a source view and stores it on the target, and unbind later clears them all. The binding
 * holds the target until unbind, which may run only once; a second call throws. Every lookup is
 * required, so a layout missing any of these ids fails construction rather than leaving a field
 * null.
 */
package com.caltaro.app.activities.signup.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class SignUpView_ViewBinding implements Unbinder {
    private SignUpView target;

    /**
     * Uses the view itself as the search root, for when SignUpView holds its own inflated layout.
     */
    public SignUpView_ViewBinding(SignUpView target) {
        this(target, target);
    }

    /**
     * Fields are filled in a fixed order. A missing id or a wrong view type makes the lookup
     * throw, naming the field from the description string, and fields set before that one stay
     * assigned.
     */
    public SignUpView_ViewBinding(SignUpView target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.ivCancel_SignUpActivity, "field 'btnBack'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName_SignUpActivity, "field 'etName'", EditText.class);
        target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname_SignUpActivity, "field 'etSurname'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_SignUpActivity, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword_SignUpActivity, "field 'etPassword'", EditText.class);
        target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender_SignUpActivity, "field 'etGender'", EditText.class);
        target.etOptic = Utils.findRequiredViewAsType(source, R.id.etOptic_SignUpActivity, "field 'etOptic'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_SignUpActivity, "field 'etPhone'", EditText.class);
        target.cbKampanya = Utils.findRequiredViewAsType(source, R.id.cbKampanya_SignUpActivity, "field 'cbKampanya'", CheckBox.class);
        target.tvKampanya = Utils.findRequiredViewAsType(source, R.id.tvKampanya_SignUpActivity, "field 'tvKampanya'", TextView.class);
        target.cbSMS = Utils.findRequiredViewAsType(source, R.id.cbSMS_SignUpActivity, "field 'cbSMS'", CheckBox.class);
        target.tvSms = Utils.findRequiredViewAsType(source, R.id.tvSms_SignUpActivity, "field 'tvSms'", TextView.class);
        target.cbUyelikSozlemesi = Utils.findRequiredViewAsType(source, R.id.cbUyelikSozlesmesi_SignUpActivity, "field 'cbUyelikSozlemesi'", CheckBox.class);
        target.tvUyelikLink = Utils.findRequiredViewAsType(source, R.id.tvUyelikLink_SignUpActivity, "field 'tvUyelikLink'", TextView.class);
        target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp_SignUpActivity, "field 'btnSignUp'", Button.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind finds null and throws instead of
        // nulling the fields twice.
        SignUpView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference; any use of these fields after unbind meets null.
        target.btnBack = null;
        target.etName = null;
        target.etSurname = null;
        target.etEmail = null;
        target.etPassword = null;
        target.etGender = null;
        target.etOptic = null;
        target.etPhone = null;
        target.cbKampanya = null;
        target.tvKampanya = null;
        target.cbSMS = null;
        target.tvSms = null;
        target.cbUyelikSozlemesi = null;
        target.tvUyelikLink = null;
        target.btnSignUp = null;
    }
}
