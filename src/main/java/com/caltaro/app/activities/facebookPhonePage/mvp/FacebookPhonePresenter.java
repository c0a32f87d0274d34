/*
 * Turns the phone screen's click streams into navigation. Back clicks run the activity's back
 * handling, and continue clicks open OnayKoduActivity with the entered phone text. Both
 * subscriptions are created in subscribe and added to the inherited compositeDisposable, so they
 * last until that container is disposed. View and model arrive once through the constructor and
 * are read again on every click.
 */
package com.caltaro.app.activities.facebookPhonePage.mvp;

import android.content.Intent;

import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.app.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FacebookPhonePresenter extends BasePresenter {
    private FacebookPhoneView view;
    private FacebookPhoneModel model;


    public FacebookPhonePresenter(FacebookPhoneView view, FacebookPhoneModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void init() {

    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeBackButtonClick());
        compositeDisposable.add(observeContinueButtonClick());
    }


    private Disposable observeBackButtonClick() {
        // Debounce delivers a click only after CLICK_DELAY milliseconds pass with no further
        // click, so a burst of rapid taps produces a single back action.
        return view.onBackButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.getActivity().onBackPressed();
                });
    }

    private Disposable observeContinueButtonClick() {
        return view.onContinueButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The extra carries the masked text exactly as typed, beginning with the
                    // prefilled "0(5". The two flags clear the current task, so back cannot return
                    // to this screen.
                    Intent onaykoduIntent = new Intent(model.getActivity(), OnayKoduActivity.class);
                    onaykoduIntent.putExtra("MOBILE_PHONE", view.getPhoneTextWithMask());
                    onaykoduIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    model.getActivity().startActivity(onaykoduIntent);
                });
    }
}
