/*
 * Drives the live support screen. On subscribe it wires debounced click streams from the view's
 * two buttons, prefills the name and email fields from the stored user, and hides each field's
 * alert text once that field has text. The start-now click checks that name and email are
 * non-empty and flags the first empty one through the view. Otherwise it opens the in-app chat
 * activity with those values. The other button opens a WhatsApp link with ACTION_VIEW, so any app
 * that handles the link shows it.
 */
package com.caltaro.app.fragments.liveSupport.mvp;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.SharedPrefs;
import com.livechatinc.inappchat.ChatWindowActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LiveSupportPresenter extends BasePresenter {
    private final LiveSupportView view;
    private final LiveSupportModel model;
    /**
     * Set to true after every start-now click, even when validation stopped the chat from opening,
     * because markChatStarted runs after startLiveChat returns whatever its outcome.
     */
    public Boolean startChat = false;

    public LiveSupportPresenter(LiveSupportView v, LiveSupportModel m) {
        this.view = v;
        this.model = m;
    }

    @Override
    public void subscribe() {
        // Both click subscriptions go into compositeDisposable, inherited from BasePresenter, so
        // they can be disposed together with the presenter's other subscriptions.
        compositeDisposable.add(observeStartNowButtonClick());
        compositeDisposable.add(observeStartWpButtonClick());

        // Prefill the form from the stored user
        ContactModel user = SharedPrefs.getUserModel(model.getActivity().getApplicationContext());

        // With no stored user both fields keep their current text, and a null email leaves the
        // email field as it is. The surname is added after one space only when present: name X
        // with surname Y gives "X Y", while a null surname gives "X".
        if (user != null) {
            if (user.getEmail() != null) view.etEmail.setText(user.getEmail());

            if (user.getName() != null) {
                if (user.getSurname() != null) {
                    view.etName.setText(user.getName() + " " + user.getSurname());
                } else {
                    view.etName.setText(user.getName());
                }
            }
        }
        view.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the name alert as soon as the field holds one character; emptying the
                // field again does not bring it back, only setHintTextColor shows it.
                if (s.toString().length() > 0) {
                    view.nameAlertText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        view.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name field: any text hides the email alert, and it reappears
                // only through setHintTextColor.
                if (s.toString().length() > 0) {
                    view.emailAlertText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    public void startLiveChat() {
        // Name is checked first, so when both fields are empty only the name is flagged. Only the
        // exact empty string is rejected, so a single space passes as a name or email.
        if (view.getName().equals("")) {
            view.setHintTextColor("name");
            return;

        } else if (view.getEmail().equals("")) {
            view.setHintTextColor("email");
            return;
        } else {

            // The chat activity is started from the model's activity, with the visitor's name and
            // email passed as extras so the chat opens with what was typed.
            Intent intentLivechat = new Intent(model.getActivity(), ChatWindowActivity.class);
            intentLivechat.putExtra("KEY_LICENCE_NUMBER", "YOUR_LIVECHAT_LICENCE_NUMBER");
            intentLivechat.putExtra("KEY_VISITOR_NAME", view.getName());
            intentLivechat.putExtra("KEY_VISITOR_EMAIL", view.getEmail());
            model.getActivity().startActivity(intentLivechat);
        }
    }

    public void startWpChat() {
        String phoneNumber = "905550000000";
        // The number is appended as the phone query parameter of a send link, and ACTION_VIEW lets
        // the system choose the app or browser that opens it.
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber;
        Intent wpIntent = new Intent(Intent.ACTION_VIEW);
        wpIntent.setData(Uri.parse(url));
        model.getActivity().startActivity(wpIntent);
    }

    public Disposable observeStartNowButtonClick() {
        // Debounce emits a click only after CLICK_DELAY milliseconds pass with no further click,
        // so a burst of taps yields one chat start, delayed by that interval. The subscriber then
        // runs on the main thread, which starting an activity and touching the views require.
        return view.onStartNowButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> {
                    startLiveChat();
                    markChatStarted();
                });
    }

    public Disposable observeStartWpButtonClick() {
        return view.onStartWpButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> {
                    startWpChat();
                });
    }

    /**
     * Sets startChat to true and then returns it.
     */
    public Boolean markChatStarted() {
        // The value of an assignment expression is the assigned value, so every call returns true.
        return startChat = true;
    }

    public void sendEvent() {

        AnalyticsHelper.sendLiveSupportEvent();
    }
}
