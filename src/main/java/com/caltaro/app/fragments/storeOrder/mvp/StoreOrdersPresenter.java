/*
 * Drives the store-orders screen: subscribe() listens for the query button, and each debounced
 * click reads the phone text from StoreOrdersView. A complete number goes to StoreOrdersModel, and
 * the presenter reacts to the response. On a successful response the next activity starts;
 * otherwise the response message is shown in the view, and an incomplete number opens a dialog
 * instead. Subscriptions are held in compositeDisposable from BasePresenter.
 */
package com.caltaro.app.fragments.storeOrder.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.storeOrderSendSms.StoreOrderSendSmsActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.SendSmsAndMobilDevResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StoreOrdersPresenter extends BasePresenter {
    private final StoreOrdersView view;
    private final StoreOrdersModel model;

    public StoreOrdersPresenter(StoreOrdersView view, StoreOrdersModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeSorgulaButtonClick());
    }

    /**
     * Prefills the phone only for registered or guest users: first from the model's contact, then
     * from the stored user, whose number overwrites it if present. A stored number starting with
     * "0" is passed through Utility.reFormatPhoneNumber and written back to that user object, and
     * then a single "0" is prefixed for display.
     */
    public void initUI() {
        boolean isLogged = (SharedPrefs.isRegisteredUser(view.context));

        if (isLogged || SharedPrefs.isGuestUser(view.context)) {
            view.setPhoneText(model.getContactModel().getMobile());

            ContactModel userModel = SharedPrefs.getUserModel(model.getActivity().getApplicationContext());
            if (userModel != null) {
                if (userModel.getMobile().startsWith("0")) {
                    userModel.setMobile(Utility.reFormatPhoneNumber(userModel.getMobile()));
                }

                view.setPhoneText("0" + userModel.getMobile());
            }
        }

    }

    /**
     * 15 is the length of a fully typed "#(###)### ## ##" mask, for example "0(500)000 00 00", so
     * only a complete number reaches the network. The analytics event above is sent even when the
     * length check fails.
     */
    public void getSmsFromService(String phone) {
        AnalyticsHelper.sendStoreOrderChecked();
        if (phone.length() == 15) {
            view.showProgressView();
            // Network work runs on the io scheduler and results come back on the main thread.
            // doOnTerminate hides the progress view whether the stream completes or errors.
            compositeDisposable.add(model.getSmsFromService(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(view::hideProgressView)
                    .doOnComplete(view::hideProgressView)
                    .subscribeWith(new CallbackWrapper<SendSmsAndMobilDevResponseModel>(view) {
                        @Override
                        protected void onSuccess(SendSmsAndMobilDevResponseModel model) {
                            // Inside this callback "model" is the response, so the presenter's own
                            // model and view are reached through StoreOrdersPresenter.this.
                            if (model.isSuccess()) {
                                Intent intent = new Intent(StoreOrdersPresenter.this.model.getActivity(), StoreOrderSendSmsActivity.class);
                                StoreOrdersPresenter.this.view.activity.startActivity(intent);
                            } else{
                                StoreOrdersPresenter.this.view.setEmptyText(model.getMessage());
                            }
                        }
                    }));
        } else {
            view.showDialog(PopupType.SUCCESS, null, view.getResString(R.string.fragment_my_infos_store_follow_popup_message), view.getResString(R.string.ok), new OnDialogButtonClickListener() {
                @Override
                public void onClick(final Dialog dialog, final View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * debounce emits a click only after CLICK_DELAY milliseconds pass with no further click, so a
     * burst of taps sends one request. The handler runs on the main thread, where reading the
     * EditText is allowed.
     */
    private Disposable observeSorgulaButtonClick() {
        return view.onSorgulaButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    getSmsFromService(view.getPhoneText());
                    AnalyticsHelper.insiderFollowOrderEvent("Magaza");
                });
    }

}
