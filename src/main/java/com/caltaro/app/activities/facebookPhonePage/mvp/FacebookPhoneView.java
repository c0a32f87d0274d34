/*
 * Builds the phone-entry screen from its layout and binds its four widgets. It exposes the back
 * and continue buttons as click streams, and the phone field's current text, for the presenter.
 * The field starts prefilled and runs through a mask listener, so typed digits follow the pattern
 * given in initUI.
 */
package com.caltaro.app.activities.facebookPhonePage.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class FacebookPhoneView extends BaseView {

    @BindView(R.id.ivCancel_FacebookPhonePageActivity) ImageView btnBack;
    @BindView(R.id.tilPhone_FacebookPhonePageActivity) TextInputLayout tilPhone;
    @BindView(R.id.etPhone_SignUpActivity) EditText etPhone;
    @BindView(R.id.btnDevam_FacebookPhonePageActivity) Button btnDevam;
    Activity activity;

    public FacebookPhoneView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before ButterKnife.bind, which looks the bound widgets up in the
        // inflated hierarchy, and initUI needs etPhone already bound.
        inflate(getContext(), R.layout.activity_facebook_phonepage, this);
        ButterKnife.bind(this);
        initUI(activity);
    }


    /**
     * Initialize UI
     */
    @SuppressLint("SetTextI18n")
    private void initUI(Activity activity) {
        etPhone.setText("0(5");
        // Places the cursor at index 3, after the three prefilled characters "0(5", so typing
        // continues the number instead of inserting before it.
        etPhone.setSelection(3);
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etPhone));
    }
    

    public String getPhoneTextWithMask() {
        return etPhone.getText().toString();
    }


    public Observable<Object> onBackButtonClick() {
        return RxView.clicks(btnBack);
    }
    public Observable<Object> onContinueButtonClick() {
        return RxView.clicks(btnDevam);
    }
}
