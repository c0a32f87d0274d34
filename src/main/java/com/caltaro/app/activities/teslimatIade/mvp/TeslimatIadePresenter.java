/*
 * Drives the TeslimatIade screen: each load method takes an observable from the model, runs it on
 * the io scheduler, delivers the result on the Android main thread and pushes the text into the
 * view. Subscriptions go into the compositeDisposable inherited from BasePresenter. subscribe()
 * does nothing, so loading starts only when a caller invokes one of the two load methods.
 */
package com.caltaro.app.activities.teslimatIade.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.TeslimatIadeResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeslimatIadePresenter extends BasePresenter {

    private final TeslimatIadeModel model;
    private final TeslimatIadeView view;

    public TeslimatIadePresenter(TeslimatIadeView view, TeslimatIadeModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
    }

    public void getProductExplanation(String productId) {
        // Shows the progress bar and hides the text until the response arrives.
        view.setVisibilityContainer(false);
        compositeDisposable.add(model.getTeslimatIade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.setVisibilityContainer(true))
                .subscribeWith(new CallbackWrapper<TeslimatIadeResponseModel>(view) {
                    @Override
                    protected void onSuccess(TeslimatIadeResponseModel model) {
                        // Visibility is restored even when isSuccess is false, so the earlier text
                        // comes back instead of the spinner.
                        TeslimatIadePresenter.this.view.setVisibilityContainer(true);
                        // The text is replaced only when the response reports success, and
                        // getData() is then used without a null check.
                        if (model.isSuccess())
                            TeslimatIadePresenter.this.view.setTeslimatIadeText(model.getData().getMainText());
                    }
                })
        );
    }

    /**
     * Unlike getProductExplanation, this load leaves the progress bar and text visibility as they
     * are.
     */
    public void getContent(Integer data){
        compositeDisposable.add(model.getContent(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<ContentResponseModel>(view){
                            @Override
                            protected void onSuccess(ContentResponseModel model) {
                                // A response that fails isValidResponse leaves the current text
                                // untouched.
                                if(model.isValidResponse()){
                                    TeslimatIadePresenter.this.view.setTeslimatIadeText(model.getContentData().getMainText());
                                }
                            }
                        }));
    }
}
