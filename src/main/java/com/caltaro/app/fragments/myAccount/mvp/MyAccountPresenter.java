/*
 * Drives the account menu screen. subscribe wires each menu row's click stream from MyAccountView
 * into the shared compositeDisposable, then shows a cached profile name, and getContact refreshes
 * that name from the network. Menu clicks open AccountActivity with a tab index under
 * ACCOUNT_SELECTED_INDEX, or open LoginActivity, and the choice depends on
 * SharedPrefs.isRegisteredUser. Logout first shows a confirmation dialog; logoutService then calls
 * the server, calls model.logout and makes the view rerun initUI. All work that touches views or
 * starts activities runs on the Android main thread.
 */
package com.caltaro.app.fragments.myAccount.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyAccountPresenter extends BasePresenter {

    private final MyAccountView view;
    private final MyAccountModel model;

    public MyAccountPresenter(MyAccountView view, MyAccountModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Must run after the view has bound its rows, because each observe method subscribes to RxView
     * click streams on them. Every click Disposable goes into compositeDisposable, so they all end
     * together when it is cleared.
     */
    @Override
    public void subscribe() {
        compositeDisposable.add(observeMyOrdersButtonClick());
        compositeDisposable.add(observeMyInfosButtonClick());
        compositeDisposable.add(observeStoreOrderButtonClick());
        compositeDisposable.add(observeMyFavoritesButtonClick());
        compositeDisposable.add(observeMyAddressButtonClick());
        compositeDisposable.add(observeContactButtonClick());
        compositeDisposable.add(observeAboutButtonClick());
        compositeDisposable.add(observeFaqButtonClick());
        compositeDisposable.add(observeProcessGuideButtonClick());
        compositeDisposable.add(observeLiveSupportButtonClick());
        compositeDisposable.add(observeContractsButtonClick());
        compositeDisposable.add(observeRegisterButtonClick());
        compositeDisposable.add(observeLogoutButtonClick());

        // Shows the last stored user at once, before any network call. When nothing is stored, the
        // model cache keeps its value and the name text is left untouched.
        ContactModel contactModel = SharedPrefs.getUserModel(model.getActivity().getApplicationContext());
        if (contactModel != null) {
            model.setContactModel(contactModel);
            view.setProfileName(model.getContactModel().getName() + " " + model.getContactModel().getSurname());
        }
    }

    /**
     * subscribe does not call this, so the host must call it to refresh the profile. The request
     * runs on the io scheduler and the result arrives on the main thread, because onSuccess writes
     * to views.
     */
    public void getContact() {
        compositeDisposable.add(model.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContactResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContactResponseModel contactResponseModel) {
                        // A response that is unsuccessful or has no data changes nothing: the
                        // cache, the stored user and the visible name all keep their previous
                        // values.
                        if (contactResponseModel.isSuccess() && contactResponseModel.getData() != null) {
                            // The cache is updated first because the name set a few lines below is
                            // read back from the model. The copy stored in SharedPrefs is what
                            // subscribe shows on the next run.
                            model.setContactModel(contactResponseModel.getData());
                            AnalyticsHelper.sendUserPropertyFirebase(contactResponseModel.getData());
                            SharedPrefs.storeUserModel(model.getActivity().getApplicationContext(), contactResponseModel.getData());
                            view.setProfileName(model.getContactModel().getName() + " " + model.getContactModel().getSurname());
                        }
                    }
                }));
    }

    /**
     * All click handlers follow this pattern. debounce emits only after CLICK_DELAY milliseconds
     * pass with no further click, so a burst of taps opens one screen, at the cost of that delay.
     * The last observeOn sets the thread the subscriber runs on, and that must be the main thread
     * to start an activity. My orders always uses index 0, for guests too.
     */
    private Disposable observeMyOrdersButtonClick() {
        return view.onMyOrdersButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startActivityWithParameter("0", "ACCOUNT_SELECTED_INDEX", AccountActivity.class));
    }

    /**
     * Store order is also open to guests and always uses index 1.
     */
    private Disposable observeStoreOrderButtonClick() {
        return view.onStoreOrderButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startActivityWithParameter("1", "ACCOUNT_SELECTED_INDEX", AccountActivity.class));
    }

    /**
     * Indices 2, 3 and 4 (infos, address, favorites) are only used for registered users. Guests
     * are sent to LoginActivity instead of AccountActivity.
     */
    private Disposable observeMyInfosButtonClick() {
        return view.onMyInfosButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("2", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.getActivity().startActivity(new Intent(model.getActivity(), LoginActivity.class));
                });
    }

    private Disposable observeMyAddressButtonClick() {
        return view.onMyAddressButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("3", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.getActivity().startActivity(new Intent(model.getActivity(), LoginActivity.class));
                });
    }

    private Disposable observeMyFavoritesButtonClick() {
        return view.onMyFavoritesButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("4", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.getActivity().startActivity(new Intent(model.getActivity(), LoginActivity.class));
                });
    }

    /**
     * The analytics event fires before the registration check, so it is logged for guests too. For
     * this row and every row after it, the guest index is the registered index minus 3: contact
     * 5→2, about 6→3, FAQ 7→4, process guide 8→5, live support 9→6, contracts 10→7. If the tab
     * order in AccountActivity changes, both numbers in each handler must change with it.
     */
    private Disposable observeContactButtonClick() {
        return view.onContactButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.insiderContactEvent();

                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("5", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("2", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    private Disposable observeAboutButtonClick() {
        return view.onAboutButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("6", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("3", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    private Disposable observeFaqButtonClick() {
        return view.onFaqButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("7", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("4", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    private Disposable observeProcessGuideButtonClick() {
        return view.onProcessGuideButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("8", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("5", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    /**
     * As with contact, the live chat event is logged before the index is chosen, whatever the
     * registration state.
     */
    private Disposable observeLiveSupportButtonClick() {
        return view.onLiveSupportButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AnalyticsHelper.insiderLiveChatEvent();

                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("9", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("6", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    private Disposable observeContractsButtonClick() {
        return view.onContractsButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SharedPrefs.isRegisteredUser(model.getActivity().getApplicationContext()))
                        model.startActivityWithParameter("10", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                    else
                        model.startActivityWithParameter("7", "ACCOUNT_SELECTED_INDEX", AccountActivity.class);
                });
    }

    /**
     * Opens LoginActivity with no registration check. initUI makes this link visible only in the
     * guest state.
     */
    private Disposable observeRegisterButtonClick() {
        return view.onRegisterButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.getActivity().startActivity(new Intent(model.getActivity(), LoginActivity.class)));
    }

    /**
     * The server call only starts when the dialog's confirm button is pressed. The dialog is
     * dismissed right after the call starts, not after it finishes.
     */
    private Disposable observeLogoutButtonClick() {
        return view.onLogoutButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.showDialog(PopupType.WARNINIG, "Çıkış", "Çıkış yapmak istediğinize emin misiniz?", "EVET", new OnDialogButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View button) {
                            logoutService();
                            dialog.dismiss();
                        }
                    });
                });
    }

    /**
     * Package-private and final; in this class the confirm button is its only caller. The progress
     * view is shown before subscribing and hidden by doOnError or doOnComplete, so it goes away
     * whether the call fails or ends normally. The subscription joins compositeDisposable like the
     * click streams.
     */
    final void logoutService() {
        view.showProgressView();

        compositeDisposable.add(model.logoutService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideProgressView())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel baseResponseModel) {
                        // Runs only for a response that CallbackWrapper passes on as a success.
                        // initUI runs last, so it reads SharedPrefs.isRegisteredUser after
                        // model.logout has run and redraws the header, the rows and the register
                        // link from that state.
                        model.logout();
                        AnalyticsHelper.logoutEvent();
                        view.initUI(model.getActivity());
                    }
                }));
    }
}
