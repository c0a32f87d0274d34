/*
 * Drives the contact form. After subscribe(), each debounced send-button click checks the five
 * form fields, posts them as a mail request and shows the outcome in a dialog. getContent loads a
 * text by id and passes it to the view. Network work runs on the io scheduler and results come
 * back on the Android main thread. Every subscription is added to the inherited
 * compositeDisposable, so disposing that container cancels pending clicks and requests.
 */
package com.caltaro.app.fragments.contact.mvp;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.ext.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ContactPresenter extends BasePresenter {

    private final ContactView view;
    private final ContactModel model;

    public ContactPresenter(ContactView view, ContactModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeSendButtonClick());
    }

    private void sendMessage() {

        // Each field is compared only against the empty string, so input made only of spaces
        // passes this check, and the email format is not checked here.
        if (!view.getName().equals("") &&
                !view.getSurName().equals("") &&
                !view.getEmail().equals("") &&
                !view.getTitle().equals("") &&
                !view.getMessage().equals("")) {

            view.showProgressView();

            // Each map key becomes a field of the request; Subject is filled from the topic field
            // that getTitle reads.
            Map<String, String> request = new HashMap<>();

            request.put("Name", view.getName());
            request.put("Surname", view.getSurName());
            request.put("Email", view.getEmail());
            request.put("Subject", view.getTitle());
            request.put("Message", view.getMessage());

            compositeDisposable.add(model.sendContactMail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                        @Override
                        protected void onSuccess(BaseResponseModel baseResponseModel) {
                            view.hideProgressView();
                            // A success popup shows only when the response succeeds and carries a
                            // message; the fields are cleared only on success, and a failure
                            // message is shown as a warning.
                            if (baseResponseModel.isSuccess()) {
                                if (baseResponseModel.getMessage() != null) {
                                    view.showDialog(PopupType.SUCCESS, null,
                                            baseResponseModel.getMessage(), null, null);
                                }
                                view.resetFields();
                            } else if (baseResponseModel.getMessage() != null) {
                                view.showDialog(PopupType.WARNINIG, null,
                                        baseResponseModel.getMessage(), null, null);
                            }
                        }
                    }));
        } else {
            // Runs when any of the five fields is empty; no request is sent and no progress view
            // appears.
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.please_fill_required_fields), null, null);
        }

    }

    private Disposable observeSendButtonClick() {
        // debounce lets a click through only after CLICK_DELAY milliseconds pass with no further
        // click, so a burst of taps sends one message after that delay. debounce emits on a
        // background scheduler, which is why the final observeOn moves the call to the main thread
        // before sendMessage touches the views.
        return view.onSendButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> sendMessage());
    }

    /**
     * The same id is passed on to setTexts, which decides whether the address text changes. A
     * response that fails isValidResponse leaves the view as it is; errors are handled by
     * CallbackWrapper.
     */
    public void getContent(Integer data) {
        compositeDisposable.add(model.getContent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel contentResponseModel) {
                        if (contentResponseModel.isValidResponse())
                            view.setTexts(contentResponseModel.getContentData().getMainText(), data);
                    }
                }));
    }

}
