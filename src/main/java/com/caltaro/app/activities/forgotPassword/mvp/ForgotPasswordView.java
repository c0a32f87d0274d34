/*
 * Custom view for the screen. It inflates the forgot-password layout into itself, binds its
 * widgets with ButterKnife and styles them. It then exposes the email text and the button clicks
 * as observables for the presenter. All of this happens in the constructor, so the widgets are
 * ready before any presenter call.
 */
package com.caltaro.app.activities.forgotPassword.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ForgotPasswordView extends BaseView {

    @BindView(R.id.ivBack_ForgotPasswordActivity)
    ImageView btnBack;
    @BindView(R.id.etEmail_ForgotPasswordActivity)
    EditText etEmail;
    @BindView(R.id.btnSend_ForgotPasswordActivity)
    Button btnSend;
    @BindView(R.id.tilemail_ForgotPasswordActivity)
    TextInputLayout til;

    Activity activity;

    public ForgotPasswordView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before bind, because bind looks up the widget ids inside the layout
        // that was just inflated.
        inflate(getContext(), R.layout.activity_forgot_password, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        til.setTypeface(getOrgonMedium(activity));
        etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
    }

    /**
     * Returns the text exactly as typed, with no trimming, so the presenter validates it as is.
     */
    public String getEmailText(){
        return etEmail.getText().toString();
    }

    /**
     * RxView.clicks emits once per tap. The presenter owns the subscription and its disposal.
     */
    public Observable<Object> onBackButtonClick(){
        return RxView.clicks(btnBack);
    }

    public Observable<Object> onSendButtonClick(){
        return RxView.clicks(btnSend);
    }
}
