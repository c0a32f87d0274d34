/*
 * Inflates the live support layout into itself, binds its fields to that layout's views with
 * ButterKnife, and applies one typeface to the two inputs, the start button and the WhatsApp text.
 * The presenter reads the typed name and email through the getters, listens to the two buttons
 * through click observables, and calls setHintTextColor to flag an empty field.
 */
package com.caltaro.app.fragments.liveSupport.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LiveSupportView extends BaseView {
    Activity activity;
    /**
     * Fields are package-private so the presenter and the binding class in this package can read
     * and set them directly.
     */
    @BindView(R.id.etName_LiveSupportFragment)
    EditText etName;
    @BindView(R.id.etEmail_LiveSupportFragment)
    EditText etEmail;
    @BindView(R.id.btnStartNow_LiveSupportFragment)
    Button btnStartNow;
    @BindView(R.id.btnStartNow_WpSupportFragment)
    RelativeLayout btnWpStartNow;
    @BindView(R.id.wp_textLiveSupportFragment)
    TextView wpTextView;
    @BindView(R.id.emailAlertText)
    TextView emailAlertText;
    @BindView(R.id.nameAlertText)
    TextView nameAlertText;
    @BindView(R.id.tilName_LiveSupportFragment)
    TextInputLayout liveName;
    @BindView(R.id.tilEmail_LiveSupportFragment)
    TextInputLayout liveEmail;

    public LiveSupportView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before bind, since the ids are looked up among the children just
        // added. Bind must come before initUI, which uses the bound fields.
        inflate(getContext(), R.layout.fragment_live_support, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        etName.setTypeface(getOrgonMedium(activity));
        etEmail.setTypeface(getOrgonMedium(activity));
        btnStartNow.setTypeface(getOrgonMedium(activity));
        wpTextView.setTypeface(getOrgonMedium(activity));
    }

    /**
     * Returns the text as typed, untrimmed, so whitespace counts as non-empty in the presenter's
     * check.
     */
    public String getEmail() {
        return etEmail.getText().toString();
    }

    public String getName() {
        return etName.getText().toString();
    }

    /**
     * Any value other than "name", compared ignoring case, flags the email field. Each branch
     * shows one alert, hides the other and turns off the flagged layout's floating hint. The name
     * branch focuses the EditText, while the email branch focuses the surrounding layout.
     */
    public void setHintTextColor(String data) {
        if (data.equalsIgnoreCase("name")) {
            liveName.setHintTextAppearance(R.style.EditTextHintLive_OrgonMedium);
            etName.requestFocus();
            nameAlertText.setVisibility(View.VISIBLE);
            emailAlertText.setVisibility(View.GONE);
            liveName.setHintEnabled(false);
        } else {
            liveEmail.requestFocus();
            nameAlertText.setVisibility(View.GONE);
            emailAlertText.setVisibility(View.VISIBLE);
            liveEmail.setHintEnabled(false);

            liveEmail.setHintTextAppearance(R.style.EditTextHintLive_OrgonMedium);
        }
    }

    /**
     * Each call returns a new observable over the button's clicks; subscribing to it sets the
     * view's click listener.
     */
    public Observable<Object> onStartNowButtonClick() {
        return RxView.clicks(btnStartNow);
    }

    public Observable<Object> onStartWpButtonClick() {
        return RxView.clicks(btnWpStartNow);

    }
}
