/*
 * Builds the login screen inside a custom view. The constructor inflates the layout into itself,
 * binds the widgets by id with ButterKnife, then tints the field hints. The presenter reads the
 * two text fields and subscribes to the click streams of five controls, which RxBinding creates
 * from the bound widgets.
 */
package com.caltaro.app.activities.login.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LoginView extends BaseView {

    /**
     * Package-visible so LoginPresenter can pass it to the analytics helper after a successful
     * login.
     */
    Activity activity;

    @BindView(R.id.btnLogin_LoginActivity)
    Button btnLogin;
    @BindView(R.id.btnSignUp_LoginActivity)
    Button btnSignUp;
    @BindView(R.id.ivCancel_LoginActivity)
    ImageView btnCancel;
    @BindView(R.id.tvJustNoAccount_LoginActivity)
    TextView tvJustNoAccount;
    @BindView(R.id.tvForgotPassword_LoginActivity)
    TextView tvForgotPassword;
    @BindView(R.id.etEmail_LoginActivity)
    EditText etEmail;
    @BindView(R.id.etPassword_LoginActivity)
    EditText etPassword;

    public LoginView(Activity context) {
        super(context);
        activity = context;
        // Inflation must come before bind, and bind before initUI, because initUI uses etEmail and
        // etPassword, which stay null until bound.
        inflate(getContext(), R.layout.activity_login, this);
        ButterKnife.bind(this);

        initUI(context);
    }

    private void initUI(Activity activity) {
        etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        etPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
    }

    /*
    ################################################
    # Root Layout Components EditText
    ################################################
    */

    public String getEmailText() {
        // Returns the text as typed, without trimming, so a field holding only spaces does not
        // count as empty for the presenter's checks.
        return etEmail.getText().toString();
    }

    public String getPasswordText() {
        return etPassword.getText().toString();
    }

    /*
    ################################################
    # Root Layout Components Observables
    ################################################
     */

    public Observable<Object> onLoginButtonClick() {
        // Each call wraps the button in a new click stream. Subscribing sets the button's click
        // listener, and disposing the subscription removes it.
        return RxView.clicks(btnLogin);
    }

    public Observable<Object> onForgotPasswordLoginButtonClick() {
        return RxView.clicks(tvForgotPassword);
    }

    public Observable<Object> onSignUpButtonClick() {
        return RxView.clicks(btnSignUp);
    }

    public Observable<Object> onCancelButtonClick() {
        return RxView.clicks(btnCancel);
    }

    public Observable<Object> onJustNoAccountButtonClick() {
        return RxView.clicks(tvJustNoAccount);
    }


}
