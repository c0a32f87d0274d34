/*
 * Drives the SMS verification screen. subscribe wires the click streams for send, resend and
 * close, and it also requests a new code unless a countdown from an earlier request is still
 * running. When the code request succeeds, the active resend button is hidden and a 120-second
 * countdown starts; in both outcomes the send button is made opaque and clickable. When the
 * countdown ends, the resend button comes back, the input is cleared and sending is disabled. A
 * successful check of an entered code opens StartShopActivity and finishes the current activity.
 * Network subscriptions go into compositeDisposable from BasePresenter.
 */
package com.caltaro.app.activities.onaykodu.mvp;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.startShopActivity.StartShopActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;
import com.caltaro.app.ext.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OnayKoduPresenter extends BasePresenter {

    private final OnayKoduView view;
    private final OnayKoduModel model;
    /**
     * While true, subscribe() sends no new code request. It is set after a successful response to
     * the request and cleared only when the countdown finishes.
     */
    boolean isWaitingCode = false;
    private CountDownTimer countDownTimer;

    public OnayKoduPresenter( OnayKoduView view, OnayKoduModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * If this runs again while the countdown is going, isWaitingCode stops it from asking the
     * server for yet another code; the click streams are wired on every call.
     */
    @Override
    public void subscribe() {
        compositeDisposable.add(observeSendSmsCodeButtonClick());
        compositeDisposable.add(observeSendAgainSmsCodeButtonClick());
        compositeDisposable.add(observeCloseButtonClick());
        if (!isWaitingCode)
            observeGetCodeAgain();
    }

    /**
     * Only the length is checked: "12345" shows the warning, while any six characters, digits or
     * not, go to the server. A successful answer replaces this screen with StartShopActivity; a
     * failed one shows the server's message.
     */
    private void observeSendCode() {
        String code = view.getSmsCode();
        if (code.length() != 6) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_sms_code), null, null);
            return;
        }
        view.showProgressView();
        // The request runs on the io scheduler and the result comes back on the main thread,
        // because the callbacks touch views.
        compositeDisposable.add(model.sendSmsCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgressView())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel model) {
                        if (model.isSuccess()) {
                            OnayKoduPresenter.this.model.getActivity().startActivity(new Intent(OnayKoduPresenter.this.model.getActivity(), StartShopActivity.class));
                            OnayKoduPresenter.this.model.getActivity().finish();
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, model.getMessage(), null, null);
                        }
                    }
                }));
    }

    /**
     * Asks the server to send a fresh code to the phone number stored in the model, which is
     * passed under the "Mobile" key.
     */
    private void observeGetCodeAgain() {
        view.showProgressView();
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", model.getMobilePhone());
        view.showProgressView();

        compositeDisposable.add(model.sendSmsAndMobilDev(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideProgressView())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<SendSmsAndMobilDevResponseModel>(view) {
                    @Override
                    protected void onSuccess(SendSmsAndMobilDevResponseModel model) {
                        if (model.isSuccess()) {
                            view.setActiveAgainButtonVisible(false);
                            isWaitingCode = true;
                            startCounter();
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, model.getMessage(), null, null);
                            view.setActiveAgainButtonVisible(true);
                        }
                        // This runs after success and after failure alike, so the send button
                        // becomes usable even when requesting a code failed.
                        view.btnSend.setAlpha(1);
                        view.btnSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This listener calls observeSendCode directly, with no debounce.
                                observeSendCode();
                            }
                        });

                    }
                }));
    }

    /**
     * Counts down 120000 ms in 1000 ms steps. onTick shows whole seconds by integer division, so
     * 119500 ms left shows "119".
     */
    private void startCounter() {
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long l) {
                view.tvTimer.setText("" + l / 1000);
            }

            @Override
            public void onFinish() {
                // Returns the screen to its idle state. Resend becomes active, the timer shows
                // "0", the input is cleared, and send is dimmed to half opacity with its listener
                // removed. Clearing isWaitingCode lets the next subscribe request a code again.
                view.setActiveAgainButtonVisible(true);
                view.tvTimer.setText("0");
                view.etSmsCode.setText("");
                view.btnSend.setAlpha(0.5f);
                view.btnSend.setOnClickListener(null);
                isWaitingCode = false;
            }
        }.start();
    }


    /**
     * Debounce lets a click through only after CLICK_DELAY ms with no further click. Debounce
     * emits on RxJava's computation scheduler, so the final observeOn(mainThread) brings the call
     * back to the UI thread before views are touched.
     */
    private Disposable observeSendSmsCodeButtonClick() {
        return view.onSendSmsCodeButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    observeSendCode();
                });
    }

    /**
     * Resend clicks come only from the active button; the passive button shown during the
     * countdown has no click stream.
     */
    private Disposable observeSendAgainSmsCodeButtonClick() {
        return view.onSendCodeAgainSmsCodeButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    observeGetCodeAgain();
                });
    }

    /**
     * Close hands off to the activity's back handling, so it behaves like the system back key.
     */
    private Disposable observeCloseButtonClick() {
        return view.onCloseButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                   model.getActivity().onBackPressed();
                });
    }


}
