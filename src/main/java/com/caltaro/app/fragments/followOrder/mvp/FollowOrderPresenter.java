/*
 * Drives the order-tracking screen: each debounced tap on the investigate button checks the order
 * number and e-mail read from the view, then either shows a warning dialog or asks the model for
 * the order and opens the order detail screen with it. The click subscription and each request are
 * kept in the shared compositeDisposable, and a progress view covers the time a request is in
 * flight.
 */
package com.caltaro.app.fragments.followOrder.mvp;

import android.text.TextUtils;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderDetail.OrderDetailActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.FollowOrderDetailResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FollowOrderPresenter extends BasePresenter {

    private final FollowOrderView view;
    private final FollowOrderModel model;

    public FollowOrderPresenter(FollowOrderView view, FollowOrderModel model) {
        this.view = view;
        this.model = model;
    }

    public void init() {

    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeInvestigateButtonClick());
    }

    private void getOrderDetailWithoutLogin() {

        // Checks stop at the first failure: empty order number, then any length other than exactly
        // six, then an invalid e-mail. For example "12345" gets the length warning, while "123456"
        // with "abc" gets the e-mail warning; the text is not trimmed, so spaces count toward the
        // six.
        if (view.getOrderNumber().equals("")) {
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.activity_follow_order_please_enter_order_number),
                    null, null);
        }
        else if(!view.getOrderNumber().equals("") && view.getOrderNumber().length() != 6)
        {
            view.showDialog(PopupType.WARNINIG, null,
                    view.getResString(R.string.activity_follow_order_please_enter_order_number_lenght),
                    null, null);
        } else if (!Utility.isValidEmail(view.getEmailText())) {
                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email), null, null);
        } else {
            view.showProgressView();
            // The request runs on the io scheduler and results arrive on the main thread, where
            // the view can be updated; the progress view is hidden on success, completion and
            // error.
            compositeDisposable.add(model.getOrderDetailWithoutLogin(view.getEmailText(), view.getOrderNumber()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            view.hideProgressView();
                        }
                    }).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.hideProgressView();
                        }
                    }).subscribeWith(new CallbackWrapper<FollowOrderDetailResponseModel>(view) {
                        @Override
                        protected void onSuccess(FollowOrderDetailResponseModel followOrderDetailResponseModel) {
                            view.hideProgressView();
                            // On success the data is passed to OrderDetailActivity under the key
                            // ORDER_CART_MODEL; otherwise a non-empty server message is shown, and
                            // a fixed no-order text when there is none.
                            if (followOrderDetailResponseModel.isSuccess()) {
                                model.startActivityWithModel(followOrderDetailResponseModel.getData(), "ORDER_CART_MODEL", OrderDetailActivity.class);

                            } else if (followOrderDetailResponseModel.getMessage() != null && !TextUtils.isEmpty(followOrderDetailResponseModel.getMessage())) {
                                view.showDialog(PopupType.WARNINIG, null, followOrderDetailResponseModel.getMessage(), null, null);
                            } else {
                                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_follow_order_please_enter_no_order), null, null);
                            }
                        }
                    }));
        }

    }

    private Disposable observeInvestigateButtonClick() {
        // debounce emits only after CLICK_DELAY milliseconds without another click, so a burst of
        // taps yields a single lookup; the last observeOn runs the handler on the main thread
        // because it reads and updates views.
        return view.onInvestigateButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    getOrderDetailWithoutLogin();
                    // Logged after every debounced click, whether or not the checks passed.
                    AnalyticsHelper.insiderFollowOrderEvent("Online");
                });
    }

}
