/*
 * Inflates the verification layout into itself, binds its six child views and exposes their taps
 * as observables for the presenter. Resend is shown as one of two views, an active and a passive
 * button, and exactly one of them is visible at a time. The presenter reads the entered code
 * through getSmsCode and reaches etSmsCode, btnSend and tvTimer directly through package access.
 */
package com.caltaro.app.activities.onaykodu.mvp;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class OnayKoduView extends BaseView {
    @BindView(R.id.etSmsCode_OnayKoduActivity)
    EditText etSmsCode;
    @BindView(R.id.btnSend_OnayKoduActivity)
    TextView btnSend;
    @BindView(R.id.btnSendAgainActive_OnayKoduActivity)
    TextView btnSendCodeAgainActive;
    @BindView(R.id.btnSendAgainPassive_OnayKoduActivity)
    TextView btnSendCodeAgainPassive;
    @BindView(R.id.tvTimer_OnayKoduActivity)
    TextView tvTimer;
    @BindView(R.id.btnClose_OnayKoduActivity)
    ImageView btnClose;
    Activity activity;

    public OnayKoduView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation has to come before binding, because ButterKnife looks the views up among the
        // children just added.
        inflate(getContext(), R.layout.activity_onay_kodu, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // Starts passive, so resend is unavailable until the presenter turns it on.
        setActiveAgainButtonVisible(false);
    }

    public void setActiveAgainButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space and the visible
        // one sits in the same place.
        if (visible) {
            btnSendCodeAgainPassive.setVisibility(GONE);
            btnSendCodeAgainActive.setVisibility(VISIBLE);
        } else {
            btnSendCodeAgainPassive.setVisibility(VISIBLE);
            btnSendCodeAgainActive.setVisibility(GONE);
        }
    }

    /**
     * Returns the raw text untrimmed; the presenter checks only its length.
     */
    public String getSmsCode() {
        return etSmsCode.getText().toString();
    }

    /**
     * Each tap emits one item, on the main thread.
     */
    public Observable<Object> onSendSmsCodeButtonClick() {
        return RxView.clicks(btnSend);
    }

    public Observable<Object> onCloseButtonClick() {
        return RxView.clicks(btnClose);
    }

    public Observable<Object> onSendCodeAgainSmsCodeButtonClick() {
        return RxView.clicks(btnSendCodeAgainActive);
    }
}
