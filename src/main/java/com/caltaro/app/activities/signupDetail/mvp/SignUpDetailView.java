/*
 * Inflates the sign-up detail layout, binds its widgets and holds the form state the presenter
 * reads. Radio group listeners keep gender and optic in step with the user's choice, starting from
 * NOBODY and NOTHING. The phone field is pre-filled and masked, the birthday field takes no typing
 * and is filled by a date picker, and button clicks are exposed as Observables.
 */
package com.caltaro.app.activities.signupDetail.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;

import java.util.Calendar;

public class SignUpDetailView extends BaseView {

    @BindView(R.id.btnCancel_SignUpDetailActivity)
    Button btnCancel;

    @BindView(R.id.etBirthday_SignUpDetailActivity)
    EditText etBirthday;

    @BindView(R.id.tilBirthday_SignUpDetailActivity)
    TextInputLayout tilBirthday;

    @BindView(R.id.etPhone_SignUpDetailActivity)
    EditText etPhone;

    @BindView(R.id.radioGroupGender_SignUpDetailActivity)
    RadioGroup rgGender;

    @BindView(R.id.radioGroupOptic_SignUpDetailActivity)
    RadioGroup rgOpticChoice;

    @BindView(R.id.btnSendCode_SignUpDetailActivity)
    Button btnSendCode;


    /**
     * NOBODY and NOTHING mean that no choice has been made yet; the presenter refuses to send
     * while either one remains.
     */
    Gender gender = Gender.NOBODY;
    Optic optic = Optic.NOTHING;
    Activity activity;


    public SignUpDetailView(Activity activity) {
        super(activity);

        this.activity = activity;

        inflate(getContext(), R.layout.activity_signup_detail, this);
        // Binding must come after inflation because it looks the widgets up in the inflated
        // layout, and initUI needs the bound fields.
        ButterKnife.bind(this);
        initUI(activity);

    }

    private void initUI(Activity activity) {
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            // An id that matches neither button, such as -1 after the group is cleared, leaves the
            // previous value in place.
            switch(group.getCheckedRadioButtonId()){
                case R.id.radioButtonMan_SignUpDetailActivity:
                    gender = Gender.MALE;
                    break;
                case R.id.radioButtonWoman_SignUpDetailActivity:
                    gender = Gender.FEMALE;
                    break;
            }
        });

        rgOpticChoice.setOnCheckedChangeListener((group, checkedId) -> {
            switch(group.getCheckedRadioButtonId()){
                case R.id.radioButtonNo_SignUpDetailActivity:
                    optic = Optic.NO;
                    break;
                case R.id.radioButtonYes_SignUpDetailActivity:
                    optic = Optic.YES;
                    break;
            }
        });

        etPhone.setText("0(5");
        // Places the cursor after the three pre-filled characters so that typing continues the
        // number.
        etPhone.setSelection(3);
        // The mask has eleven # slots, so a number like 05551234567 is shown as 0(555)123 45 67.
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etPhone));

        // A null key listener stops typing, so the field changes only through the date picker.
        etBirthday.setKeyListener(null);
    }


    public String getBirthdayText(){
        return etBirthday.getText().toString();
    }

    public void setBirthdayText(String text){
        etBirthday.setText(text);
    }

    public String getPhoneText() {
        // Uses the same mask string as the listener, so the two must be changed together.
        return MaskEditTextChangedListener.unmask(etPhone.getText().toString(), "#(###)### ## ##");
    }

    public String getPhoneTextWithMask() {
        return etPhone.getText().toString();
    }

    public void setPhoneText(String phone) {
        this.etPhone.setText(phone);
    }

    public void chooseBirthDate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> etBirthday.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // The cast requires the hosting activity to be a FragmentActivity; any other activity
        // throws ClassCastException here.
        dpd.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "Datepickerdialog");
    }

    public Observable<Object> onBackButtonClick(){
        return RxView.clicks(btnCancel);
    }

    public Observable<Object> onSendCodeButtonClick(){
        return RxView.clicks(btnSendCode);
    }

    public Observable<Object> onBirthdayButtonClick(){
        return RxView.clicks(etBirthday);
    }

    public enum Gender {
        /**
         * toString returns the first constructor argument, which the presenter sends as the Gender
         * field, so changing this string changes the request.
         */
        NOBODY("Nobody", 0),
        MALE("Erkek", 1),
        FEMALE("Kadın", 2);

         // Declaring the string variable
        private String stringValue;

        // Declaring integer variable
        private int intValue;

            // Defining enum's constructor
        private Gender(String toString, int value)
        {
            stringValue = toString;
            intValue = value;
        }

        @Override
            // Defining toString method
        public String toString()
        {
            return stringValue;
        }
    }

    public enum Optic {
        /**
         * The presenter only checks which constant is set, mapping YES to true and any other value
         * to false.
         */
        NOTHING("Nothing", 0),
        YES("True", 1),
        NO("False", 2);

        //Declaring the string variable
        private String stringValue;

        //Declaring integer variable
        private int intValue;

        //Defining enum's constructor
        Optic(String toString, int value)
        {
            stringValue = toString;
            intValue = value;
        }

        @Override
        //Defining toString method
        public String toString()
        {
            return stringValue;
        }
    }
}
