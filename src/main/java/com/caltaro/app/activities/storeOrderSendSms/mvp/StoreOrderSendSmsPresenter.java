/*
 * Drives the SMS code screen by listening for send-button clicks, checking the entered code and
 * asking the model to verify it. On success it opens the store order detail screen and closes this
 * one. Every subscription goes into the base presenter's compositeDisposable, so subscribe must
 * run before any click is handled.
 */
package com.caltaro.app.activities.storeOrderSendSms.mvp;

import com.caltaro.app.R;
import com.caltaro.app.activities.storeOrderDetail.StoreOrderDetailActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.StoreOrderResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StoreOrderSendSmsPresenter extends BasePresenter {

  private final StoreOrderSendSmsView view;
  private final StoreOrderSendSmsModel model;

  public StoreOrderSendSmsPresenter(
      StoreOrderSendSmsView view,
      StoreOrderSendSmsModel model) {
    this.view = view;
    this.model = model;
  }

  @Override
  public void subscribe() {
    // Only the click stream is subscribed here; each accepted click later adds its own network
    // subscription to the same container.
    compositeDisposable.add(observeSendSmsCodeButtonClick());
  }

  private void observeSendCode() {
    // Any length other than 6, including an empty field, shows a warning and sends nothing; for
    // example "12345" stops here.
    if (view.getSmsCode().length() != 6) {
      view.showDialog(PopupType.WARNINIG,
          null, view.getResString(R.string.please_enter_your_sms_code), null, null);
      return;
    }

    // The progress view is shown before the request starts, and the view is handed to
    // CallbackWrapper below.
    view.showProgressView();

    compositeDisposable.add(model.getOrderStoreDetailList(
        view.getSmsCode())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new CallbackWrapper<StoreOrderResponseModel>(view) {
          @Override
          protected void onSuccess(StoreOrderResponseModel response) {
            // Both the success flag and non-null data are needed; a successful response with null
            // data falls through to the warning with the server's message.
            if (response.isSuccess() && response.getData() != null) {
              AnalyticsHelper.sendStoreOrderDetailShowedToUser();
              // The whole response goes to the detail activity under the "ORDER_SUMMARY_MODEL"
              // key, and this activity is then finished.
              model.startActivityWithModel(response, "ORDER_SUMMARY_MODEL",
                  StoreOrderDetailActivity.class);
              model.finishActivity();
            } else {
              view.showDialog(PopupType.WARNINIG,
                  null, response.getMessage(), null, null);
            }
          }
        }));
  }

  private Disposable observeSendSmsCodeButtonClick() {
    // Debounce waits CLICK_DELAY milliseconds after the last click, so a quick burst of taps
    // yields one check, from the final tap; results arrive on the main thread because
    // observeSendCode touches views.
    return view.onSendSmsCodeButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> observeSendCode());
  }
}
