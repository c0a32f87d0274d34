/*
 * Contact form view that inflates its own layout into itself, binds its child widgets and sets
 * their fonts at construction. It exposes the five field texts as strings, send-button clicks as
 * an Observable, a way to clear the fields, and setTexts for showing HTML address text. The
 * constructor's order matters: the layout must be inflated before ButterKnife.bind, and bind must
 * run before initUI touches the bound widgets.
 */
package com.caltaro.app.fragments.contact.mvp;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ContactView extends BaseView {

    @BindView(R.id.tvAddress_ContactFragment)
    TextView tvAddress;
    @BindView(R.id.tvCommunicationForm_ContactFragment)
    TextView tvCommunicationForm;
    @BindView(R.id.etName_ContactFragment)
    EditText etName;
    @BindView(R.id.etSurname_ContactFragment)
    EditText etSurname;
    @BindView(R.id.etEmail_ContactFragment)
    EditText etEmail;
    @BindView(R.id.etTopic_ContactFragment)
    EditText etTopic;
    @BindView(R.id.etMessage_ContactFragment)
    EditText etMessage;
    @BindView(R.id.btnSend_ContactFragment)
    Button btnSend;

    Activity activity;

    public ContactView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_contact, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        tvAddress.setTypeface(getOrgonLight(activity));
        tvCommunicationForm.setTypeface(getOrgonMedium(activity));
        etEmail.setTypeface(getOrgonMedium(activity));
        etName.setTypeface(getOrgonMedium(activity));
        etSurname.setTypeface(getOrgonMedium(activity));
        etTopic.setTypeface(getOrgonMedium(activity));
        etMessage.setTypeface(getOrgonMedium(activity));
        btnSend.setTypeface(getOrgonMedium(activity));
    }

    /**
     * Reads the field at call time, so each call reflects the latest edit; a blank field gives an
     * empty string.
     */
    public String getName() {
        return etName.getText().toString();
    }

    public String getSurName() {
        return etSurname.getText().toString();
    }

    public String getEmail() {
        return etEmail.getText().toString();
    }

    public String getTitle() {
        return etTopic.getText().toString();
    }

    public String getMessage() {
        return etMessage.getText().toString();
    }

    /**
     * The emitted item carries no data. Subscribing sets a click listener on the button, and
     * disposing the subscription removes it.
     */
    public Observable<Object> onSendButtonClick() {
        return RxView.clicks(btnSend);
    }

    /**
     * Clearing all five fields makes the next send fail the empty-field check until the user types
     * again.
     */
    public void resetFields() {
        etName.setText("");
        etSurname.setText("");
        etEmail.setText("");
        etTopic.setText("");
        etMessage.setText("");
    }

    /**
     * id must not be null, since equals is called on it. Any other id is ignored. On API 24 and
     * later the compact HTML mode is used; older versions fall back to the one-argument fromHtml.
     */
    public void setTexts(String text, Integer id) {
        // Only these content ids carry the address text
        if (id.equals(1923) || id.equals(1893)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvAddress.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvAddress.setText(Html.fromHtml(text));
            }
        }
    }

}
