/*
 * Drives the sign-up screen: it turns view clicks into actions, checks the form and runs a chain
 * of three network calls. A sign-up click validates the fields in a fixed order, then registers.
 * On success it logs in with the same email and password, then fetches the contact record, then
 * opens either the code screen or the main screen. Every subscription goes into the shared
 * compositeDisposable, and network results are observed on the main thread so callbacks may touch
 * views. shouldSendSMSVerification is set while the request is built and read after login to pick
 * the next screen.
 */
package com.caltaro.app.activities.signup.mvp;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.pushio.manager.PushIOManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SignUpPresenter extends BasePresenter {
    private final SignUpModel model;
    private final SignUpView view;
    /**
     * Set in observeSignUp before register is sent and read in observeLogin's callback; false
     * means the flow ends on the main screen.
     */
    private boolean shouldSendSMSVerification = false;

    public SignUpPresenter(SignUpView view, SignUpModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeBackButtonClick());
        compositeDisposable.add(observeSignUpButtonClick());
        compositeDisposable.add(observeGenderButtonClick());
        compositeDisposable.add(observeOpticButtonClick());
        compositeDisposable.add(observeKampanyaButtonClick());
        compositeDisposable.add(observeSmsButtonClick());
        compositeDisposable.add(observeUyelikLinkButtonClick());
    }

    // at least 6 characters with upper case, lower case and a digit
    private boolean passwordValid(String password) {
        // The case checks compare against the lower and upper forms: a string unchanged by
        // toLowerCase has no upper-case letter. For example, "abc123" fails the upper-case check,
        // "Abcdef" fails the digit check, and "Abc123" passes with length 6.
        boolean hasUpperCase = !(password.equals(password.toLowerCase())),
                hasLowerCase = !(password.equals(password.toUpperCase())),
                hasDigit = password.matches(".*\\d.*");
        return !password.isEmpty() && hasLowerCase && hasUpperCase && hasDigit && password.length() >= 6;
    }

    private void observeSignUp() {
        // The checks run in order and stop at the first failure, so the user sees one warning at a
        // time and nothing is sent until all of them pass.
        String name = view.getNameText(),
                surname = view.getSurnameText(),
                email = view.getEmailText(),
                password = view.getPasswordText();

        if (name.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_name), null, null);
            return;
        }

        if (surname.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_surname), null, null);
            return;
        }

        if (email.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email), null, null);
            return;
        }

        if (!Utility.isValidEmail(email)) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email_correctly), null, null);
            return;
        }

        if (!passwordValid(password)) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_password_register), null, null);
            return;
        }

        // The agreement box can also be toggled by tapping its link text, see
        // observeUyelikLinkButtonClick.
        if (!view.isUyelikSozlesmesiChecked()) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_accept), null, null);
            return;
        }

        // WantsNewsletter and IsSms come from the checkbox states, and IsValid is sent as true.
        Map<String, Object> fields = new HashMap<>();
        fields.put("Name", name);
        fields.put("Surname", surname);
        fields.put("Email", email);
        fields.put("Password", password);
        fields.put("WantsNewsletter", view.isKampanyaChecked());
        fields.put("IsSms", view.isSmsChecked());
        fields.put("IsValid", true);

        // Gender is left out when empty, which is also the value set when the picker's "Seçiniz"
        // item is chosen.
        if (!view.getGenderText().equals("")) {
            fields.put("Gender", view.getGenderText());
        }

        // Only these two exact strings map to UseGlasses; any other text, including the empty
        // value after "Seçiniz", leaves the key out.
        if (view.getOpticText().equals("Evet")) {
            fields.put("UseGlasses", true);
        } else if (view.getOpticText().equals("Hayır")) {
            fields.put("UseGlasses", false);
        }

        // A valid phone both adds Mobile and marks that the code screen follows login; otherwise
        // no Mobile key is sent and the flow ends on the main screen.
        if (Utility.validatePhoneInputField(view.etPhone)) {
            fields.put("Mobile", view.getPhoneTextWithMask());
            shouldSendSMSVerification = true;
        } else {
            fields.remove("Mobile");
            shouldSendSMSVerification = false;
        }

        // Progress shows here and is hidden by doOnTerminate when the stream completes or errors;
        // the work runs on an io thread and results come back on the main thread.
        view.showProgressView();
        compositeDisposable.add(model.register(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<ContactResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContactResponseModel model) {
                        if (model.isSuccess()) {
                            // If the call reports success but has no data, nothing more happens:
                            // no login and no message.
                            if (model.getData() != null) {
                                SharedPrefs.storeUserModel(SignUpPresenter.this.model.getActivity().getApplicationContext(), model.getData());
                                // Starts the login step with the credentials just registered; the
                                // analytics and push steps below run without waiting for it.
                                observeLogin(email, password);
                                AnalyticsHelper.sendSignUpEvent(SignUpPresenter.this.view.activity, email);
                                // Push registration uses the mobile number returned by the server,
                                // reformatted, and is skipped when the server returns none.
                                if (model.getData().getMobile() != null) {
                                    PushIOManager.getInstance(SignUpPresenter.this.model.getActivity().getApplicationContext()).registerUserId(Utility.reFormatForPushIO(model.getData().getMobile()));
                                }
                            }
                        } else {
                            // A failure reported by the server shows the server's own message.
                            SignUpPresenter.this.view.showDialog(PopupType.WARNINIG, null, model.getMessage(), null, null);
                        }
                    }
                })
        );
    }

    private void observeLogin(String email, String password) {
        view.showProgressView();
        compositeDisposable.add(model.token(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<TokenResponseModel>(view) {
                    @Override
                    protected void onSuccess(TokenResponseModel model) {
                        SignUpPresenter.this.view.blueKaiSetScreenName();
                        CaltaroApplication.cartBadgeCount = 0;
                        SharedPrefs.storeUserToken(SignUpPresenter.this.model.getActivity().getApplicationContext(), model.getAccessToken());
                        SharedPrefs.setRegisteredUser(SignUpPresenter.this.model.getActivity().getApplicationContext(), true);
                        // The flag decides whether contact gets the masked phone, leading to the
                        // code screen, or an empty string, leading to the main screen; the phone
                        // is read from the view again, not from the request map.
                        if (shouldSendSMSVerification) {
                            contact(SignUpPresenter.this.view.getPhoneTextWithMask());
                        } else {
                            contact("");
                        }
                    }
                })
        );
    }

    private void contact(final String phone) {
        view.showProgressView();
        // getContact comes from BaseModel; its result replaces the user model stored after
        // register.
        compositeDisposable.add(model.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<ContactResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContactResponseModel model) {
                        SharedPrefs.storeUserModel(SignUpPresenter.this.model.getActivity().getApplicationContext(), model.getData());
                        AnalyticsHelper.sendUserPropertyFirebase(model.getData());
                        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty
                        // phone leads to the code screen.
                        if (!TextUtils.isEmpty(phone)) {
                            Intent onaykoduIntent = new Intent(SignUpPresenter.this.model.getActivity(), OnayKoduActivity.class);
                            onaykoduIntent.putExtra("MOBILE_PHONE", phone);
                            // NEW_TASK with CLEAR_TASK clears the existing task, so back cannot
                            // return to the sign-up screen.
                            onaykoduIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            SignUpPresenter.this.model.getActivity().startActivity(onaykoduIntent);
                        } else {
                            Intent mainActivityIntent = new Intent(SignUpPresenter.this.model.getActivity(), MainActivity.class);
                            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Tells the main screen that the user arrives straight from
                            // registration.
                            mainActivityIntent.putExtra("IS_CAME_FROM_REGISTER", true);
                            SignUpPresenter.this.model.getActivity().startActivity(mainActivityIntent);
                        }
                    }
                })
        );
    }

    /**
     * Click streams are debounced by CLICK_DELAY milliseconds, so a burst of taps yields one
     * action after the taps stop; the last observeOn puts that action on the main thread.
     */
    private Disposable observeBackButtonClick() {
        return view.onBackButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().onBackPressed());
    }

    /**
     * Each debounced sign-up click reruns the full validation and, if it passes, starts a new
     * register call.
     */
    private Disposable observeSignUpButtonClick() {
        return view.onSignUpButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> observeSignUp());
    }

    /**
     * Opens a list dialog built from the gender array. Inside the item callback the lambda
     * parameter view is the clicked row, so the presenter's view is reached through
     * SignUpPresenter.this.
     */
    private Disposable observeGenderButtonClick() {
        return view.onGenderButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.signup_activity_gender_hint_text)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(R.array.gender_enum_list)
                        .itemsCallback((dialog, view, which, text) -> {
                            // The "Seçiniz" item clears the choice, so no Gender is sent.
                            if (text.toString().equals("Seçiniz")) {
                                SignUpPresenter.this.view.setGenderText("");
                            } else {
                                SignUpPresenter.this.view.setGenderText(text.toString());
                            }
                        })
                        .build()
                        .show());
    }

    private Disposable observeOpticButtonClick() {
        // Same pattern as the gender picker; the chosen text is later matched against "Evet" and
        // "Hayır" in observeSignUp.
        return view.onOpticButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.signup_activity_optic_hint_text)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(R.array.optic_enum_list)
                        .itemsCallback((dialog, view, which, text) -> {
                            if (text.toString().equals("Seçiniz")) {
                                SignUpPresenter.this.view.setOpticText("");
                            } else {
                                SignUpPresenter.this.view.setOpticText(text.toString());
                            }
                        })
                        .build()
                        .show());
    }

    /**
     * Tapping the label flips the newsletter box, whose state is sent as WantsNewsletter.
     */
    private Disposable observeKampanyaButtonClick() {
        return view.onKampanyaTvClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.cbKampanya.setChecked(!view.cbKampanya.isChecked()));
    }

    /**
     * Flips the SMS box, whose state is sent as IsSms.
     */
    private Disposable observeSmsButtonClick() {
        return view.onSmsTvClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.cbSMS.setChecked(!view.cbSMS.isChecked()));
    }

    /**
     * Flips the agreement box, which observeSignUp requires to be checked before sending.
     */
    private Disposable observeUyelikLinkButtonClick() {
        return view.onLinkTvClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> view.cbUyelikSozlemesi.setChecked(!view.cbUyelikSozlemesi.isChecked()));
    }
}
