/*
 * Builds the order-tracking screen as a view: the constructor inflates the layout into itself,
 * binds the four widgets and then styles them, and the getters expose the raw field text and the
 * button's click stream that the presenter reads.
 */
package com.caltaro.app.fragments.followOrder.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class FollowOrderView extends BaseView {

    Activity activity;

    @BindView(R.id.tvInvestigate_FollowOrderActivity)
    TextView tvInvestigate;

    @BindView(R.id.btnInvestigate_FollowOrderActivity)
    Button btnInvestigate;

    @BindView(R.id.editText_FollowOrderActivity)
    EditText editText;

    @BindView(R.id.etEmail_FollowOrderActivity)
    EditText etEmail;

    public FollowOrderView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_order_follow, this);
        // Binding has to come before initUI, which uses the bound fields.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        editText.setHintTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        tvInvestigate.setTypeface(getOrgonRegular(activity));
        editText.setTypeface(getOrgonMedium(activity));
        etEmail.setTypeface(getOrgonMedium(activity));
    }

    public String getOrderNumber() {
        // Returns the text exactly as typed; the presenter compares it with the empty string and
        // requires exactly six characters.
        return editText.getText().toString();
    }

    public String getEmailText() {
        return etEmail.getText().toString();
    }

    public Observable<Object> onInvestigateButtonClick() {
        // Emits once per click with no throttling; the presenter applies the debounce.
        return RxView.clicks(btnInvestigate);
    }


}
