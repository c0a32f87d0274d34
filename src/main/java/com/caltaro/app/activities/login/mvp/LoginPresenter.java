/*
 * Drives the login screen. subscribe registers five debounced click streams from the view into the
 * shared compositeDisposable. A login click checks the fields, then makes a token request and,
 * inside its success handler, a contact request, each showing a progress view. A successful token
 * stores the access token and user flags in shared preferences. A successful contact stores the
 * user data, registers any mobile number for push messages, then finishes with RESULT_OK, opens
 * the main screen, or on the Facebook path may offer the phone page. Results are handled on the
 * main thread.
 */
package com.caltaro.app.activities.login.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.facebookPhonePage.FacebookPhonePageActivity;
import com.caltaro.app.activities.forgotPassword.ForgotPasswordActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.pushio.manager.PushIOManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter {

    private final LoginModel model;
    private final LoginView view;

    public LoginPresenter(LoginView view, LoginModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // LoginActivity calls this on every resume and calls unsubscribe on every pause.
        compositeDisposable.add(observeLoginButtonClick());
        compositeDisposable.add(observeSignUpButtonClick());
        compositeDisposable.add(observeForgotPasswordButtonClick());
        compositeDisposable.add(observeJustNoAccountButtonClick());
        compositeDisposable.add(observeCancelButtonClick());
    }

    /*
    ################################################
    # Observes
    ################################################
     */

    private void observeLogin() {
        // Safe to read widgets here, because the click chain switches to the main thread before
        // calling this method.
        String email = view.getEmailText();
        String password = view.getPasswordText();

        // The checks run in order and stop at the first failure, each showing a warning dialog:
        // empty email, then an email Utility.isValidEmail rejects, then an empty password. For
        // example, an accepted email with password "Secret1" passes all three and reaches
        // checkString.
        if (email.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.please_enter_your_email), null, null);
        } else if (!Utility.isValidEmail(email)) {
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.please_enter_your_email_correctly), null, null);
        } else if (password.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.please_enter_your_password), null, null);
        } else if (checkString(password)) {
            // cameFromFacebook is false on this path, so a login started here never shows the
            // phone-page offer.
            token(email, password, false);
        } else {
            model.startActivityWithParameter("0", "SHOW_DIALOG", ForgotPasswordActivity.class);
        }

    }

    /**
     * Returns true as soon as it finds an uppercase character, and false otherwise, including for
     * an empty string. Example: "abc" scans all three letters and returns false, while "aBc"
     * returns true at index 1.
     */
    private static boolean checkString(String password) {
        boolean isUpper = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) isUpper = true;
            if (isUpper) {
                return true;
            }
        }
        return false;
    }

    private void token(String email, String password, boolean cameFromFacebook) {
        // Both the terminate and complete hooks below hide this again, so it goes away whether the
        // request succeeds or fails. Network work runs on the IO scheduler; callbacks and view
        // updates run on the main thread.
        view.showProgressView();

        compositeDisposable.add(model.token(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<TokenResponseModel>(view) {
                    @Override
                    protected void onSuccess(TokenResponseModel model) {
                        // Resets the application-wide cart badge count to zero on each successful
                        // login.
                        CaltaroApplication.cartBadgeCount = 0;
                        // Stored through the application context so the values outlive this
                        // activity; the user is marked as registered and not as a guest.
                        SharedPrefs.storeUserToken(
                                LoginPresenter.this.model.getActivity().getApplicationContext(),
                                model.getAccessToken());
                        SharedPrefs.setRegisteredUser(
                                LoginPresenter.this.model.getActivity().getApplicationContext(),
                                true);
                        SharedPrefs.setGuestUser(
                                LoginPresenter.this.model.getActivity().getApplicationContext(),
                                false);

                        // The email comes from the enclosing method, as the user typed it.
                        AnalyticsHelper.sendLoginEvent(LoginPresenter.this.view.activity, email);

                        // Called only from this success handler, so no contact request is made
                        // when the token request fails.
                        contact(cameFromFacebook);
                    }
                })
        );
    }

    private void contact(boolean cameFromFacebook) {
        view.showProgressView();

        compositeDisposable.add(model.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<ContactResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContactResponseModel response) {
                        // Stored before any navigation, so the next screen can read it.
                        SharedPrefs.storeUserModel(
                                LoginPresenter.this.model.getActivity().getApplicationContext(),
                                response.getData());

                        AnalyticsHelper.sendUserPropertyFirebase(response.getData());

                        // Push registration is skipped when there is no mobile number; otherwise
                        // the utility reformats the number and it is registered as the user id.
                        if (response.getData().getMobile() != null) {
                            PushIOManager.getInstance(
                                    LoginPresenter.this.model.getActivity().getApplicationContext())
                                    .registerUserId(Utility
                                            .reFormatForPushIO(response.getData().getMobile()));
                        }

                        // The phone-page offer appears only for a Facebook login whose SMS is not
                        // yet confirmed; every other outcome goes straight to goToMainActivity.
                        if (cameFromFacebook) {
                            if (!response.getData().isConfirmSms()) {
                                LoginPresenter.this.view.showDialog(PopupType.SUCCESS,
                                        LoginPresenter.this.view.getResString(R.string.win_discount_activity_title),
                                        LoginPresenter.this.view.getResString(
                                                R.string.win_discount_activity_message),
                                        LoginPresenter.this.view.getResString(
                                                R.string.win_discount_activity_continue_text),
                                        new OnDialogButtonClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog, View v) {
                                                // Here model is the presenter's LoginModel field,
                                                // not the contact response, so getActivity returns
                                                // the login activity. That activity finishes after
                                                // opening the phone page, so back does not return to
                                                // login.
                                                Intent intent = new Intent(model.getActivity(),
                                                        FacebookPhonePageActivity.class);
                                                model.getActivity().startActivity(intent);
                                                model.getActivity().finish();
                                            }
                                        },
                                        new OnDialogButtonClickListener() {
                                            @Override
                                            public void onClick(Dialog dialog, View v) {
                                                // Declining the offer takes the same exit as an
                                                // already confirmed user.
                                                goToMainActivity();
                                            }
                                        });
                            } else {
                                goToMainActivity();
                            }
                        } else {
                            goToMainActivity();
                        }
                    }
                })
        );
    }

    private void goToMainActivity() {
        // True when the activity was started with LOGIN_ACTIVITY_FOR_RESULT: the caller gets
        // RESULT_OK and login closes. Otherwise the utility opens MainActivity. The cast needs the
        // model's activity to be a BaseActivity, which LoginActivity is.
        if (model.isLoginForActivityResult()) {
            model.getActivity().setResult(Activity.RESULT_OK);
            model.getActivity().finish();
        } else {
            Utility.startActivityWithClearTasks((BaseActivity) model.getActivity(), MainActivity.class);
        }
    }

    /*
    ################################################
    # Button observes
    ################################################
     */

    private Disposable observeLoginButtonClick() {
        // Debounce drops any click followed by another within CLICK_DELAY milliseconds, so only
        // the last click of a burst checks the fields. Debounce emits on RxJava's computation
        // scheduler, so the chain ends on the main thread before calling observeLogin.
        return view.onLoginButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> observeLogin());
    }

    private Disposable observeSignUpButtonClick() {
        // Both this button and the no-account text open SignUpActivity; login stays on the back
        // stack underneath.
        return view.onSignUpButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().startActivity(new Intent(
                        model.getActivity(), SignUpActivity.class)));
    }

    private Disposable observeCancelButtonClick() {
        // Cancel behaves like the system back button for the login activity.
        return view.onCancelButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().onBackPressed());
    }

    private Disposable observeJustNoAccountButtonClick() {
        return view.onJustNoAccountButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().startActivity(new Intent(
                        model.getActivity(), SignUpActivity.class)));
    }

    private Disposable observeForgotPasswordButtonClick() {
        // Opens the forgot-password screen without the "0" and "SHOW_DIALOG" values used when a
        // password has no uppercase letter.
        return view.onForgotPasswordLoginButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().startActivity(new Intent(
                        model.getActivity(), ForgotPasswordActivity.class)));
    }

}
