/*
 * Inflates the screen's layout into this custom view, binds its four widgets with ButterKnife and
 * exposes each widget's clicks as an RxBinding Observable for the presenter. Binding has to follow
 * inflation because the widgets are looked up in the inflated hierarchy. The click methods need
 * the bound fields to be non-null when they are called.
 */
package com.caltaro.app.activities.loginControl.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LoginControlView extends BaseView {

    @BindView(R.id.btnLogin_LoginControlActivity)
    Button btnLogin;

    @BindView(R.id.btnSignUp_LoginControlActivity)
    Button btnSignUp;

    @BindView(R.id.tvUyeliksiz_LoginControlActivity)
    TextView tvUyeOlmadan;

    @BindView(R.id.ivCancel_LoginControlActivity)
    ImageView btnCancel;

    Activity activity;

    public LoginControlView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_login_control, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    public Observable<Object> onLoginButtonClick() {
        return RxView.clicks(btnLogin);
    }

    public Observable<Object> onUyeOlmadanButtonClick() {
        return RxView.clicks(tvUyeOlmadan);
    }

    public Observable<Object> onSignUpButtonClick() {
        return RxView.clicks(btnSignUp);
    }

    public Observable<Object> onCancelButtonClick() {
        return RxView.clicks(btnCancel);
    }


    /**
     * Empty hook that the constructor calls last, after binding.
     */
    private void initUI(Activity activity){}
}
