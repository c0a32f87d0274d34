package com.caltaro.app.app.network;

import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.PopupType;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the network calls: each answer goes to onSuccess; a failed call hides the
 * screen's progress view and tells the user in a warning dialog.
 */
public abstract class CallbackWrapper<T> extends DisposableObserver<T> {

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
        view.showDialog(PopupType.WARNINIG, null, "Bir hata oluştu. Lütfen tekrar deneyiniz.", null, null);
    }

    @Override
    public void onComplete() {
    }
}
