/*
 * Turns the view's four click streams into navigation. Login opens the login screen and closes
 * this one, sign-up opens the sign-up screen on top, the guest link opens the guest screen for a
 * result, and cancel acts like the back key. subscribe() adds each stream to compositeDisposable,
 * which comes from the base presenter, so the streams stay live only as long as that container
 * does. Every stream is debounced by CLICK_DELAY, so a burst of taps gives one action after the
 * taps stop.
 */
package com.caltaro.app.activities.loginControl.mvp;

import android.content.Intent;

import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.loginWithGuest.LoginWithGuestActivity;
import com.caltaro.app.activities.signup.SignUpActivity;
import com.caltaro.app.app.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginControlPresenter extends BasePresenter {

    private final LoginControlView view;
    private final LoginControlModel model;


    public LoginControlPresenter(LoginControlView view, LoginControlModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {

        compositeDisposable.add(observeLoginButtonClick());

        compositeDisposable.add(observeSignUpButtonClick());

        compositeDisposable.add(observeCancelButtonClick());

        compositeDisposable.add(observeUyeOlmadanButtonClick());
    }

    private Disposable observeLoginButtonClick() {

        return view.onLoginButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.getActivity().startActivity(new Intent(model.getActivity(), LoginActivity.class));

                    // Finishing right after starting LoginActivity takes this screen off the back
                    // stack, so pressing back from login does not return here.
                    model.getActivity().finish();

                });
    }

    private Disposable observeSignUpButtonClick() {

        return view.onSignUpButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.getActivity().startActivity(new Intent(model.getActivity(), SignUpActivity.class));
                });
    }

    private Disposable observeCancelButtonClick(){

        return view.onCancelButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Goes through the activity's back handling instead of finishing directly, so
                    // any onBackPressed override still applies.
                    model.getActivity().onBackPressed();
                });
    }

    private Disposable observeUyeOlmadanButtonClick() {

        return view.onUyeOlmadanButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Request code 1006 marks the guest screen's result when it comes back to this
                    // activity's onActivityResult.
                    model.getActivity().startActivityForResult(new Intent(model.getActivity(), LoginWithGuestActivity.class), 1006);

                });
    }
}
