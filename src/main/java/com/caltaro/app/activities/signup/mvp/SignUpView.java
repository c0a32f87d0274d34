/*
 * Inflates and binds the sign-up layout and sets up the fields: hint colours, read-only pickers
 * and the masked phone field. The presenter reads raw texts and the three checkbox states through
 * getters, writes the gender and glasses choices through setGenderText and setOpticText, and
 * subscribes to clicks on the buttons, the picker fields and the texts next to the boxes.
 */
package com.caltaro.app.activities.signup.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * Sign-up form: the text fields, the gender and glasses pickers (filled by the presenter's
 * dialogs), the optional phone and the three consent boxes.
 */
public class SignUpView extends BaseView {

    /**
     * Used for the colours and mask listener in initUI and for the BaseActivity cast in
     * blueKaiSetScreenName.
     */
    Activity activity;

    @BindView(R.id.ivCancel_SignUpActivity)
    ImageView btnBack;
    @BindView(R.id.etName_SignUpActivity)
    EditText etName;
    @BindView(R.id.etSurname_SignUpActivity)
    EditText etSurname;
    @BindView(R.id.etEmail_SignUpActivity)
    EditText etEmail;
    @BindView(R.id.etPassword_SignUpActivity)
    EditText etPassword;
    @BindView(R.id.etGender_SignUpActivity)
    EditText etGender;
    @BindView(R.id.etOptic_SignUpActivity)
    EditText etOptic;
    @BindView(R.id.etPhone_SignUpActivity)
    EditText etPhone;
    @BindView(R.id.cbKampanya_SignUpActivity)
    CheckBox cbKampanya;
    @BindView(R.id.tvKampanya_SignUpActivity)
    TextView tvKampanya;
    @BindView(R.id.cbSMS_SignUpActivity)
    CheckBox cbSMS;
    @BindView(R.id.tvSms_SignUpActivity)
    TextView tvSms;
    @BindView(R.id.cbUyelikSozlesmesi_SignUpActivity)
    CheckBox cbUyelikSozlemesi;
    @BindView(R.id.tvUyelikLink_SignUpActivity)
    TextView tvUyelikLink;
    @BindView(R.id.btnSignUp_SignUpActivity)
    Button btnSignUp;

    public SignUpView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation and binding must come before initUI, since the bound fields are null until
        // bind runs.
        inflate(getContext(), R.layout.activity_signup, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    @SuppressLint("SetTextI18n")
    private void initUI(Activity activity) {
        // Only the four free-text fields get the primary text colour for their hints.
        etName.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        etSurname.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        etEmail.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        etPassword.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));

        // Gender and glasses are chosen from the presenter's lists only, never typed.
        etGender.setKeyListener(null);
        // With no key listener the field cannot be typed into but still gets clicks, which
        // onOpticButtonClick exposes.
        etOptic.setKeyListener(null);

        // Same phone mask as the other phone fields: "0(5" prefilled, cursor after it.
        etPhone.setText("0(5");
        etPhone.setSelection(3);
        // Same mask pattern as the pickup phone on the order address screen.
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etPhone));
    }

    public void blueKaiSetScreenName() {
        ((BaseActivity) activity).oracleSdkHelper.setScreenName("uyelik");
    }

    /*
    ################################################
    # Root Layout Components EditText
    ################################################
    */

    public String getNameText() {
        // The text comes back untrimmed, unlike the order address getters, so the presenter sees
        // any spaces as typed.
        return etName.getText().toString();
    }

    public String getSurnameText() {
        return etSurname.getText().toString();
    }

    public String getEmailText() {
        return etEmail.getText().toString();
    }

    public String getPasswordText() {
        return etPassword.getText().toString();
    }

    public String getGenderText() {
        // The text is whatever setGenderText last wrote, since the field cannot be typed into.
        return etGender.getText().toString();
    }

    public void setGenderText(String gender) {
        etGender.setText(gender);
    }

    public String getOpticText() {
        return etOptic.getText().toString();
    }

    public void setOpticText(String optic) {
        etOptic.setText(optic);
    }

    public String getPhoneTextWithMask() {
        // The text keeps its mask characters, so an untouched field returns the 0(5 prefix, not an
        // empty string.
        return etPhone.getText().toString();
    }

    /*
    ################################################
    # Root Layout Components CheckBox
    ################################################
    */

    public boolean isKampanyaChecked() {
        return cbKampanya.isChecked();
    }

    public boolean isSmsChecked() {
        return cbSMS.isChecked();
    }

    public boolean isUyelikSozlesmesiChecked() {
        // Reports only the membership box; tvUyelikLink next to it has its own click stream.
        return cbUyelikSozlemesi.isChecked();
    }

    /*
    ################################################
    # Root Layout Components Observables
    ################################################
     */

    public Observable<Object> onBackButtonClick() {
        // Each call returns a new click stream bound to the same widget.
        return RxView.clicks(btnBack);
    }

    public Observable<Object> onSignUpButtonClick() {
        return RxView.clicks(btnSignUp);
    }

    public Observable<Object> onGenderButtonClick() {
        // The read-only gender field works as a button.
        return RxView.clicks(etGender);
    }

    public Observable<Object> onOpticButtonClick() {
        return RxView.clicks(etOptic);
    }

    public Observable<Object> onKampanyaTvClick() {
        // Clicks on the texts beside the boxes are exposed separately from the boxes themselves.
        return RxView.clicks(tvKampanya);
    }

    public Observable<Object> onSmsTvClick() {
        return RxView.clicks(tvSms);
    }

    public Observable<Object> onLinkTvClick() {
        return RxView.clicks(tvUyelikLink);
    }
}
