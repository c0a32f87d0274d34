/*
 * Drives the forgot-password screen. subscribe starts listening to the back and send buttons, and
 * init optionally warns that the password has expired. A send click validates the typed email
 * before calling the model's reset request. A successful response opens the password-sent screen
 * and closes this one, while a refused one shows the server's message. All subscriptions go into
 * the shared compositeDisposable so they can be released together.
 */
package com.caltaro.app.activities.forgotPassword.mvp;

import android.content.Intent;

import com.caltaro.app.R;
import com.caltaro.app.activities.passwordSent.PasswordSentActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgotPasswordPresenter extends BasePresenter {
    private final ForgotPasswordView view;
    private final ForgotPasswordModel model;

    public ForgotPasswordPresenter(ForgotPasswordView view, ForgotPasswordModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeBackButtonClick());
        compositeDisposable.add(observeSendButtonClick());
    }

    public void init(){
        // The comparison ignores case, so the flag must be exactly "0" for the expired-password
        // warning to appear.
        if(model.getShowDialog().equalsIgnoreCase("0")){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.password_Expired), null, null);
        }
    }

    /**
     * Checks run in order. An empty email, such as "", shows the enter-your-email warning, and a
     * malformed one shows the enter-correctly warning. Only a valid email shows progress and sends
     * the request.
     */
    private void observeForgotPassword() {
        String email = view.getEmailText();
        if (email.isEmpty()){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email), null, null);
        } else if (!Utility.isValidEmail(email)){
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email_correctly), null, null);
        } else {
            view.showProgressView();
            // The request runs on an io thread, and results are handled on the main thread so the
            // view can be touched. Progress is hidden once the stream ends, whether it succeeded
            // or failed.
            compositeDisposable.add(model.forgotPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(view::hideProgressView)
                    .doOnComplete(view::hideProgressView)
                    .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                        @Override
                        protected void onSuccess(BaseResponseModel forgotPasswordResponseModel) {
                            // A false isSuccess means the server answered but refused. Its message
                            // is shown as a warning and the user stays on this screen.
                            if (forgotPasswordResponseModel.isSuccess()) {
                                model.getActivity().startActivity(new Intent(model.getActivity(), PasswordSentActivity.class));
                                model.getActivity().finish();
                            } else
                                view.showDialog(PopupType.WARNINIG, null, forgotPasswordResponseModel.getMessage(), null, null);
                        }
                    })
            );
        }
    }

    private Disposable observeSendButtonClick() {
        // debounce emits a click only after CLICK_DELAY ms pass with no further click, so a burst
        // of rapid taps sends a single request. The last observeOn runs the handler on the main
        // thread, which it needs to read the EditText and show dialogs.
        return view.onSendButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> observeForgotPassword());
    }

    private Disposable observeBackButtonClick() {
        // Back clicks pass through the same debounce and then close the activity.
        return view.onBackButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> model.getActivity().finish());
    }
}
