/*
 * Drives the guest sign-in screen. A debounced tap validates the typed email and asks the server
 * to create a guest account. The returned credentials are then exchanged for an access token, and
 * the contact record is fetched before the screen closes with RESULT_OK. Each step starts the next
 * only from its onSuccess, so the chain runs in strict order and stops at the first failed step,
 * whose error goes to CallbackWrapper. Every subscription is added to the base presenter's
 * compositeDisposable. The cancel button hands control to the activity's back handling.
 */
package com.caltaro.app.activities.loginWithGuest.mvp;

import android.app.Activity;
import android.util.Log;

import com.caltaro.app.R;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.GuestLoginResponseModel;
import com.caltaro.app.app.network.model.TokenResponseModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.pushio.manager.PushIOManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginWithGuestPresenter extends BasePresenter{

    private final LoginWithGuestView view;
    private final LoginWithGuestModel model;

    public LoginWithGuestPresenter(LoginWithGuestView view, LoginWithGuestModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Both streams read the view's buttons, so the view must already be bound. Each call adds
        // another pair of click subscriptions.
        compositeDisposable.add(observeLoginButtonClick());
        compositeDisposable.add(observeCancelButtonClick());
    }

    /**
     * The checks run in order: an empty field shows one warning, and a non-empty but malformed
     * address shows another. Only an address that passes Utility.isValidEmail reaches the network.
     */
    private void observeLogin() {
        String guestUserEmail = view.getEmailText();
        if (guestUserEmail.isEmpty()) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email), null, null);
        } else {
            if (Utility.isValidEmail(guestUserEmail)) {
                guestLoginWithEmail(guestUserEmail);
            } else {
                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.please_enter_your_email_correctly), null, null);
            }
        }
    }

    /**
     * The progress view shown here is hidden by doOnTerminate, whichever way the request ends.
     */
    private void token(String email, String password) {
        view.showProgressView();
        compositeDisposable.add(model.token(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<TokenResponseModel>(view) {
                    @Override
                    protected void onSuccess(TokenResponseModel object) {
                        // A new guest session starts here, so the cart badge count is reset to
                        // zero.
                        CaltaroApplication.cartBadgeCount = 0;
                        // The token and the guest/registered flags are written before getContact
                        // is called.
                        SharedPrefs.storeUserToken(model.getActivity().getApplicationContext(), object.getAccessToken());
                        SharedPrefs.setGuestUser(model.getActivity().getApplicationContext(), true);
                        SharedPrefs.setRegisteredUser(model.getActivity().getApplicationContext(), false); // Guest kullanıcı statüsünde kayıt yapıldı
                        // The contact request starts only after the token and the flags are saved.
                        getContact();
                    }
                }));
    }

    private void getContact() {
        // getContact is inherited from the base model, since LoginWithGuestModel does not declare
        // it.
        compositeDisposable.add(model.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<ContactResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContactResponseModel object) {
                        Log.e("contact response", object.getData().getId().toString());
                        SharedPrefs.storeUserModel(model.getActivity().getApplicationContext(), object.getData());
                        // A null mobile number skips push registration, but the screen still
                        // finishes.
                        if (object.getData().getMobile() != null) {
                            PushIOManager.getInstance(model.getActivity().getApplicationContext()).registerUserId(Utility.reFormatForPushIO(object.getData().getMobile()));
                        }
                        // setResult must come before finish so that the launching screen receives
                        // RESULT_OK.
                        model.getActivity().setResult(Activity.RESULT_OK);
                        model.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This adds nothing to CallbackWrapper's own error handling.
                        super.onError(t);
                    }
                }));
    }


    private void guestLoginWithEmail(String guestUserEmail) {
        view.showProgressView();
        // Shows the progress view before the request, and doOnTerminate hides it on success or
        // error.
        compositeDisposable.add(model.guestLogin(guestUserEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgressView)
                .doOnComplete(view::hideProgressView)
                .subscribeWith(new CallbackWrapper<GuestLoginResponseModel>(view) {
                    @Override
                    protected void onSuccess(GuestLoginResponseModel object) {
                        // There are three outcomes. A false success flag shows the server's
                        // message. Success with both email and password non-null continues to
                        // token. Success with either one missing shows a fixed warning and stops.
                        if (object.isSuccess()) {
                            if (object.getData().getEmail() != null && object.getData().getPassword() != null) {
                                token(object.getData().getEmail(), object.getData().getPassword());
                            } else {
                                view.showDialog(PopupType.WARNINIG, null, "Misafir kullanıcı hesabı olusturulamadı", null, null);
                            }

                        } else {
                            view.showDialog(PopupType.WARNINIG, null, object.getMessage(), null, null);
                        }

                    }
                }));
    }

    private Disposable observeLoginButtonClick() {
        // debounce passes a tap on only after CLICK_DELAY ms without another tap, so a burst of
        // taps starts one login. The last observeOn brings delivery back to the main thread, which
        // observeLogin needs because it reads the email field and shows dialogs.
        return view.onLoginButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> observeLogin());
    }

    private Disposable observeCancelButtonClick() {
        // Uses the same debounce and main-thread delivery as the login button, then calls the
        // activity's onBackPressed.
        return view.onCancelButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    this.model.getActivity().onBackPressed();
                });
    }


}
