/*
 * Binds a LoginView's widget fields to views found in a source view hierarchy, and clears them
 * again on unbind. The constructor must run before unbind. Unbind works only once per binding,
 * because a second call throws.
 */
package com.caltaro.app.activities.login.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class LoginView_ViewBinding implements Unbinder {
    /**
     * Holds the view whose fields were filled. Unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private LoginView target;

    /**
     * Uses the target itself as the root to search, so the target view must contain all seven ids.
     */
    public LoginView_ViewBinding(LoginView target) {
        this(target, target);
    }

    public LoginView_ViewBinding(LoginView target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin_LoginActivity, "field 'btnLogin'", Button.class);
        target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp_LoginActivity, "field 'btnSignUp'", Button.class);
        target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword_LoginActivity, "field 'tvForgotPassword'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_LoginActivity, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword_LoginActivity, "field 'etPassword'", EditText.class);
        target.tvJustNoAccount = Utils.findRequiredViewAsType(source, R.id.tvJustNoAccount_LoginActivity, "field 'tvJustNoAccount'", TextView.class);
        // The field named btnCancel is an ImageView, looked up under the ivCancel id.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel_LoginActivity, "field 'btnCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginView target = this.target;
        // Reading and clearing the stored target before the fields are nulled makes a second
        // unbind throw instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogin = null;
        target.btnSignUp = null;
        target.tvForgotPassword = null;
        target.etEmail = null;
        target.etPassword = null;
        target.tvJustNoAccount = null;
        target.btnCancel = null;
    }
}
