/*
 * Loads content for a given id and shows its main text in the process-guide view. getContent runs
 * the model's request on the io scheduler, delivers the result on the Android main thread and adds
 * the subscription to the inherited composite disposable, so disposing that collection cancels a
 * pending request. subscribe does nothing.
 */
package com.caltaro.app.fragments.processGuide.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContentResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter class of ProcessGuide Feature.
 */

@SuppressWarnings("ALL")
public class ProcessGuidePresenter extends BasePresenter {
    private final ProcessGuideView view;
    private final ProcessGuideModel model;

    public ProcessGuidePresenter(ProcessGuideView view, ProcessGuideModel model) {
        this.view = view;
        this.model = model;
    }


    @Override
    public void subscribe() {
    }


    /**
     * Fetches the content and shows its main text.
     */

    public void getContent(Integer ContentId) {
        compositeDisposable.add(model.getContent(ContentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel contentResponseModel) {

                        // Responses that fail isValidResponse leave the text unchanged.
                        if (contentResponseModel.isValidResponse()) {
                            ProcessGuidePresenter.this.view.setText(contentResponseModel.getContentData().getMainText());
                        }


                    }
                }));
    }


}
