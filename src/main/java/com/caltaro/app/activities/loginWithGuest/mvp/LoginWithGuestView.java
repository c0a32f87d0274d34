/*
 * Custom view that inflates the guest sign-in layout into itself and binds the email field, the
 * sign-in button and the close icon. It exposes the email text and the two click streams to the
 * presenter.
 */
package com.caltaro.app.activities.loginWithGuest.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LoginWithGuestView extends BaseView {
    Activity activity;

    @BindView(R.id.btnUyeOlmadan_LoginWithGuestActivity)
    Button btnUyeOlmadan;

    @BindView(R.id.etEmail_LoginWithGuestActivity)
    EditText etEmail;

    @BindView(R.id.ivCancel_LoginWithGuestActivity)
    ImageView btnCancel;

    public LoginWithGuestView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before ButterKnife.bind, because binding looks up the three ids in
        // this hierarchy. initUI comes last because it uses etEmail.
        inflate(getContext(), R.layout.activity_login_with_guest, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
    }


    public String getEmailText() {
        return etEmail.getText().toString();
    }

    /**
     * Emits on every tap of the sign-in button; the presenter does the debouncing.
     */
    public Observable<Object> onLoginButtonClick() {
        return RxView.clicks(btnUyeOlmadan);
    }

    public Observable<Object>  onCancelButtonClick() {
        return RxView.clicks(btnCancel);
    }

}
