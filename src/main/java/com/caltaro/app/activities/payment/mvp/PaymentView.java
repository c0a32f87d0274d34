/*
 * Builds the payment screen's root view. It inflates the payment layout into itself and binds the
 * toolbar and the two payment-method checkboxes, which the presenter reads directly. It then sets
 * up the toolbar and title and records the screen with analytics.
 */
package com.caltaro.app.activities.payment.mvp;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.AnalyticsHelper;

public class PaymentView extends BaseView {

    @BindView(R.id.customToolbar_PaymentActivity)
    Toolbar toolbar;

    @BindView(R.id.cb_CreditCard)
    CheckBox cb_CreditCard;
    @BindView(R.id.cb_EFT)
    CheckBox cb_EFT;

    private String[] arrayFragmentTitle;
    Activity activity;
    public PaymentView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_payment, this);
        // Binding must follow inflate, because the bound views are found in the inflated layout,
        // and initUI then uses the bound toolbar.
        ButterKnife.bind(this);
        initUI(activity);
        ((BaseActivity)activity).oracleSdkHelper.setScreenName("odeme");
    }

    private void initUI(Activity activity) {
        // The toolbar's navigation button behaves like the back button.
        initToolbar(toolbar, v -> activity.onBackPressed(), null, null);
        setTitle(getResString(R.string.activity_payment_title));
        AnalyticsHelper.sendScreen(activity,"payment","");
    }
}
