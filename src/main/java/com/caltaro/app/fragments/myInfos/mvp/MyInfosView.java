/*
 * Inflates the profile layout, binds its widgets and gives them to the presenter as plain getters,
 * setters and click or touch streams. Radio group listeners keep the public gender and optic
 * fields in step with the checked buttons, and the presenter reads these fields when saving. The
 * phone field is masked with "#(###)### ## ##" as the user types: getPhoneText returns it unmasked
 * and getPhoneTextWithMask returns it raw. The birthday field cannot be typed into and is filled
 * by a date picker.
 */
package com.caltaro.app.fragments.myInfos.mvp;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;

import java.util.Calendar;

public class MyInfosView extends BaseView {

    /**
     * toString returns the label given to each constant, which chooseWorkingStatus compares
     * against the incoming string.
     */
    public enum WorkingStatus {
        NOTHING("Nothing", 0),
        YES("Evet", 1),
        NO("Hayir", 2);

        private String stringValue;
        private int intValue;

        WorkingStatus(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }

    @BindView(R.id.frameContainer_MyAccountFragment)
    FrameLayout frameContainer;
    @BindView(R.id.etName_MyInfosActivity)
    EditText etName;
    @BindView(R.id.etPhone_MyInfosActivity)
    EditText etPhone;
    @BindView(R.id.etEmail_MyInfosActivity)
    EditText etEmail;
    @BindView(R.id.tvGenderText_MyInfosFragment)
    TextView tvGenderText;
    @BindView(R.id.radioGroupGender_MyInfosActivity)
    RadioGroup rgGender;
    @BindView(R.id.radioButtonMan_MyInfosActivity)
    RadioButton radioButtonMan;
    @BindView(R.id.radioButtonWoman_MyInfosActivity)
    RadioButton radioButtonWoman;
    @BindView(R.id.etBirthday_MyInfosActivity)
    EditText etBirthday;
    @BindView(R.id.cbPersist_MyInfosActivity)
    CheckBox cbPersist;
    @BindView(R.id.tvWorkingStatusText_MyInfosFragment)
    TextView tvWorkingStatusText;
    @BindView(R.id.radioGroupWorkingStatus_MyInfosActivity)
    RadioGroup rgWorkingStatus;
    @BindView(R.id.radioButtonYes_MyInfosActivity)
    RadioButton radioButtonYes;
    @BindView(R.id.radioButtonNo_MyInfosActivity)
    RadioButton radioButtonNo;
    @BindView(R.id.etRePassword_MyInfosActivity)
    EditText etRePassword;
    @BindView(R.id.cbSmsPersist_MyInfosActivity)
    CheckBox cbSmsPersist;
    @BindView(R.id.btnSave_MyInfosActivity)
    Button btnSave;
    @BindView(R.id.tvBottomCheckedBoxText_MyInfosFragment)
    TextView tvBottomCheckedBoxText;
    @BindView(R.id.tvSmsBottomCheckedBoxText_MyInfosFragment)
    TextView tvSmsBottomCheckedBoxText;
    @BindView(R.id.button_sendsms_MyInfosFragment)
    Button SendSmsCode;
    @BindView(R.id.etSurname_MyInfosActivity)
    EditText etSurname;
    @BindView(R.id.tilBirthday_MyInfosActivity)
    TextInputLayout tilBirthday;
    @BindView(R.id.tilEmail_MyInfosActivity)
    TextInputLayout tilEmail;
    @BindView(R.id.tilName_MyInfosActivity)
    TextInputLayout tilName;
    @BindView(R.id.tilPhone_MyInfosActivity)
    TextInputLayout tilPhone;
    @BindView(R.id.tilRePassword_MyInfosActivity)
    TextInputLayout tilRePassword;
    @BindView(R.id.tilSurname_MyInfosActivity)
    TextInputLayout tilSurname;

    /**
     * Both fields start at the "none chosen" value and change only through the radio listeners.
     * The presenter omits Gender and UseGlasses while they keep these values.
     */
    public SignUpDetailView.Gender gender = SignUpDetailView.Gender.NOBODY;
    public SignUpDetailView.Optic optic = SignUpDetailView.Optic.NOTHING;

    Activity activity;

    public MyInfosView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_my_infos, this);

        // Binding has to follow inflate so the ids resolve, and initUI has to follow binding
        // because it uses the bound fields.
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {

        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            // An unmatched id, such as -1 when the group is cleared, leaves gender at its last
            // value. Because RadioGroup.check fires this listener, chooseGender also sets the
            // field.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.radioButtonMan_MyInfosActivity:
                    gender = SignUpDetailView.Gender.MALE;
                    break;
                case R.id.radioButtonWoman_MyInfosActivity:
                    gender = SignUpDetailView.Gender.FEMALE;
                    break;
            }
        });

        // The group named for working status drives optic. chooseOptic and chooseWorkingStatus
        // both check this same group.
        rgWorkingStatus.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.radioButtonNo_MyInfosActivity:
                    optic = SignUpDetailView.Optic.NO;
                    break;
                case R.id.radioButtonYes_MyInfosActivity:
                    optic = SignUpDetailView.Optic.YES;
                    break;
            }
        });

        // Prefills "0(5" and puts the cursor after those three characters. The mask listener is
        // added afterwards, so this text is not run through it.
        etPhone.setText("0(5");
        etPhone.setSelection(3);

        // The same pattern string is used by getPhoneText and setPhoneText, and all three must
        // match.
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity,"#(###)### ## ##", etPhone));
        // Returning false leaves the editor action to its default handling.
        etPhone.setOnEditorActionListener((textView, actionId, key) -> {
                    if (key != null) {
                        int keyCode = key.getKeyCode();
                    }
                    return false;
                });

        // With no key listener the field takes no typing, so its text comes only from
        // setBirthdayText or the picker.
        etBirthday.setKeyListener(null);

        tvBottomCheckedBoxText.setTypeface(getOrgonExtraLight(activity));
        tvSmsBottomCheckedBoxText.setTypeface(getOrgonExtraLight(activity));
        etPhone.setTypeface(getOrgonMedium(activity));
        tilPhone.setTypeface(getOrgonMedium(activity));
        radioButtonMan.setTypeface(getOrgonMedium(activity));
        radioButtonWoman.setTypeface(getOrgonMedium(activity));
        radioButtonYes.setTypeface(getOrgonMedium(activity));
        radioButtonNo.setTypeface(getOrgonMedium(activity));
        tvGenderText.setTypeface(getOrgonMedium(activity));
        tvWorkingStatusText.setTypeface(getOrgonMedium(activity));
        etBirthday.setTypeface(getOrgonMedium(activity));
        tilBirthday.setTypeface(getOrgonMedium(activity));
        etRePassword.setTypeface(getOrgonMedium(activity));
        tilRePassword.setTypeface(getOrgonMedium(activity));
        tilName.setTypeface(getOrgonMedium(activity));
        tilSurname.setTypeface(getOrgonMedium(activity));
        tilEmail.setTypeface(getOrgonMedium(activity));
        etSurname.setTypeface(getOrgonMedium(activity));
        etName.setTypeface(getOrgonMedium(activity));
        etEmail.setTypeface(getOrgonMedium(activity));
    }

    //Getters and Setters//
    //-------------------//
    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    public String getNameText() {
        return etName.getText().toString();
    }

    public void setNameText(String name) {
        etName.setText(name);
    }

    public String getSurnameText() {
        return etSurname.getText().toString();
    }

    public void setSurnameText(String surname) {
        etSurname.setText(surname);
    }

    public String getRePasswordText() {
        return etRePassword.getText().toString();
    }

    public boolean getCbPersist() {
        return cbPersist.isChecked();
    }

    public boolean getCbSmsPersist() {
        return cbSmsPersist.isChecked();
    }

    public String getEmailText() {
        return etEmail.getText().toString();
    }

    public void setEmailText(String email) {
        etEmail.setText(email);
    }

    public String getBirthdayText() {
        return etBirthday.getText().toString();
    }

    public void setBirthdayText(String birthday) {
        etBirthday.setText(birthday);
    }


    public String getPhoneText() {
        // The presenter checks that the result is 11 characters before opening the code screen.
        return MaskEditTextChangedListener.unmask(etPhone.getText().toString(),"#(###)### ## ##");
    }

    public String getPhoneTextWithMask() {
        return etPhone.getText().toString();
    }

    public void setPhoneText(String phone) {
        // Spaces and dashes are removed before masking, so "0532 123-45-67" becomes the digits
        // alone before the pattern is applied.
        etPhone.setText(MaskEditTextChangedListener.mask("#(###)### ## ##", phone.replaceAll(" ", "").replaceAll("-", "")));
    }

    public void setCbPersist(boolean cbStatus) {
        cbPersist.setChecked(cbStatus);
    }

    public void setCbSmsPersist(boolean cbStatus) {
        cbSmsPersist.setChecked(cbStatus);
    }

    /**
     * A string that matches neither gender leaves the group as it is.
     */
    public void chooseGender(String gender) {
        if (gender.equals(SignUpDetailView.Gender.MALE.toString()))
            rgGender.check(R.id.radioButtonMan_MyInfosActivity);
        else if (gender.equals(SignUpDetailView.Gender.FEMALE.toString())) {
            rgGender.check(R.id.radioButtonWoman_MyInfosActivity);
        }
    }

    public void chooseWorkingStatus(String workingStatus) {
        if (workingStatus.equals(WorkingStatus.YES.toString()))
            rgWorkingStatus.check(R.id.radioButtonYes_MyInfosActivity);
        else if (workingStatus.equals(WorkingStatus.NO.toString())) {
            rgWorkingStatus.check(R.id.radioButtonNo_MyInfosActivity);
        }
    }

    /**
     * Maps the optic value onto the yes/no buttons of the working-status group, which in turn
     * updates the optic field through its listener.
     */
    public void chooseOptic(String optic) {
        if (optic.equals(SignUpDetailView.Optic.YES.toString()))
            rgWorkingStatus.check(R.id.radioButtonYes_MyInfosActivity);
        else if (optic.equals(SignUpDetailView.Optic.NO.toString())) {
            rgWorkingStatus.check(R.id.radioButtonNo_MyInfosActivity);
        }
    }

    public void sendSmsCodeSetVisibility(int visibility) {
        SendSmsCode.setVisibility(visibility);
    }

    //Observables//
    //----------//
    public Observable<Object> onSaveButtonClick() {
        // Emits once per click with no delay; the presenter applies the debounce.
        return RxView.clicks(btnSave);
    }

    public Observable<Object> onSendSmsCodeButtonClick() {
        return RxView.clicks(SendSmsCode);
    }


    //Methods//
    //-------//
    public void chooseBirthDate() {
        // The picker opens on today's date. Calendar months start at zero, so 5 March 2001 arrives
        // as month 2 and is written "5/3/2001", with no zero padding.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth) -> etBirthday.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
                .show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "Datepickerdialog");
    }

    public Observable<MotionEvent> onBirthdayButtonClick() {
        // Emits every MotionEvent on the field (down, move, up), not just completed taps.
        return RxView.touches(etBirthday);
    }


}
