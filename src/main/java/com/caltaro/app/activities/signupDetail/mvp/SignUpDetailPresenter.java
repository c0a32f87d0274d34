/*
 * Runs the sign-up detail screen: click streams from the view become actions, and the send action
 * checks the form and posts it through the model. subscribe must be called to start the back,
 * send-code and birthday click streams, and each stream is kept in compositeDisposable. A reply
 * whose isSuccess is true opens OnayKoduActivity using the model's activity.
 */
package com.caltaro.app.activities.signupDetail.mvp;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.caltaro.app.R;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;
import com.caltaro.app.ext.KeyboardUtils;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SignUpDetailPresenter extends BasePresenter {
    private final SignUpDetailView view;
    private final SignUpDetailModel model;


    public SignUpDetailPresenter(final SignUpDetailView view, final SignUpDetailModel model) {
        this.view = view;
        this.model = model;

        // Pressing done on the phone keyboard moves the user straight to birthday entry: the date
        // picker opens, the phone field loses focus and the keyboard is hidden.
        view.etPhone.setOnEditorActionListener((textView, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.chooseBirthDate();

                view.etPhone.clearFocus();
                KeyboardUtils.hideKeyboard(model.getActivity());
                observeBirthdayButtonClick();
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeBackButtonClick());
        compositeDisposable.add(observeSendCodeButtonClick());
        compositeDisposable.add(observeBirthdayButtonClick());
    }

    /**
     * Opens the confirmation screen once the form validates and the server answers with success.
     */
    private void observeSendCode(){
        // The masked text, for example 0(555)123 45 67, is what goes to the server as Mobile.
        String phoneText = view.getPhoneTextWithMask();

        String birthday = view.getBirthdayText();

        // Only the first failing check shows a warning, and then nothing is sent: phone first,
        // then an empty birthday, then an unchosen gender, then an unchosen optic choice.
        if(!Utility.validatePhoneInputField(view.etPhone)){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_phone), null, null);
        }else if(birthday.isEmpty()){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_birthday), null, null);
        }else if(view.gender == SignUpDetailView.Gender.NOBODY){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_choose_your_gender), null, null);
        }else if(view.optic == SignUpDetailView.Optic.NOTHING){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_choose_your_optic), null, null);
        }else{

            Map<String, Object> data = new HashMap<>();
            // Gender is sent as its toString value, and UseGlasses as a boolean that is true only
            // for Optic.YES.
            data.put("Gender", view.gender.toString());
            data.put("UseGlasses", view.optic == SignUpDetailView.Optic.YES);
            data.put("Mobile", phoneText);
            data.put("Birthday", Utility.convertStringngToDateForBirthday(birthday));


            view.showProgressView();
            // The request runs on an io thread and its result comes back on the main thread for UI
            // use; the progress view is hidden when the stream ends, whether it completes or
            // fails.
            compositeDisposable.add(model.sendSmsAndMobilDev(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(view::hideProgressView)
                    .doOnComplete(view::hideProgressView)
                    .subscribeWith(new CallbackWrapper<SendSmsAndMobilDevResponseModel>(view) {
                        @Override
                        protected void onSuccess(SendSmsAndMobilDevResponseModel model) {
                            // The parameter shadows the presenter's model field, so the activity
                            // is reached through SignUpDetailPresenter.this.model.
                            if(model.isSuccess()){
                                SignUpDetailPresenter.this.model.getActivity().startActivity(new Intent(SignUpDetailPresenter.this.model.getActivity(), OnayKoduActivity.class));
                            }
                        }
                    }));
        }
    }

    private Disposable observeBirthdayButtonClick(){
        // Debounce passes a click on only after CLICK_DELAY milliseconds with no further click, so
        // a burst of taps becomes one action; the result is moved to the main thread before it
        // touches the view.
        return view.onBirthdayButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> view.chooseBirthDate());
    }

    private Disposable observeBackButtonClick(){
        return view.onBackButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> model.getActivity().onBackPressed());
    }

    private Disposable observeSendCodeButtonClick(){
        return view.onSendCodeButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> observeSendCode());
    }
}
