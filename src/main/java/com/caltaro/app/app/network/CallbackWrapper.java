/*
 * Adapts RxJava's observer to the screens: subclasses implement onSuccess, which receives every
 * emitted value. Errors end in a dialog on the given view, and completion does nothing.
 */
package com.caltaro.app.app.network;

import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.ext.PopupType;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer for the network calls: each answer goes to onSuccess; a failed call hides the
 * screen's progress view and tells the user in a warning dialog (with the server's message when it gives one).
 */
public abstract class CallbackWrapper<T> extends DisposableObserver<T> {

    /**
     * The screen used for error feedback; it must not be null, or onError itself throws.
     */
    private final BaseView view;

    public CallbackWrapper(BaseView view) {
        this.view = view;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        view.hideProgressView();
        // A refusal the server explains (e.g. HTTP 400 with a Message from auth/token) shows its message.
        String message = null;
        // Any failure reading or parsing the error body, or a missing message, falls back to the
        // fixed text below.
        if (e instanceof HttpException) try { message = new Gson().fromJson(((HttpException) e).response().errorBody().string(), BaseResponseModel.class).getMessage(); } catch (Exception notJson) { }
        view.showDialog(PopupType.WARNINIG, null, message != null ? message : "Bir hata oluştu. Lütfen tekrar deneyiniz.", null, null);
    }

    @Override
    public void onComplete() {
    }
}
