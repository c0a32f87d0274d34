/*
 * Makes the two checkboxes on the payment screen act as a radio pair, replacing the fragment in
 * the activity's frame layout to match. init builds the model's fragments, checks the credit card
 * box, shows fragment 0, and only then attaches the listeners. Because the listeners come after
 * setChecked(true), that first check fires no callback.
 */
package com.caltaro.app.activities.payment.mvp;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;

import com.caltaro.app.R;
import com.caltaro.app.activities.payment.PaymentActivity;
import com.caltaro.app.app.base.BasePresenter;

public class PaymentPresenter extends BasePresenter {

    private final PaymentView view;
    private final PaymentModel model;

    public PaymentPresenter(PaymentView view, PaymentModel model) {
        this.view = view;
        this.model = model;
    }

    public void init() {
        model.initFragments();
        view.cb_CreditCard.setChecked(true);
        openFragment(0);
        view.cb_CreditCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking this box clears the other one. The other box's listener then sees
                // false, finds this box checked and does nothing, so each switch runs one replace.
                if (isChecked) {
                    view.cb_EFT.setChecked(false);
                    openFragment(0);
                } else {
                    // Unchecking the selected box checks the other box instead, and that box's
                    // listener opens its fragment, so one method always stays selected.
                    if (!view.cb_EFT.isChecked())
                    view.cb_EFT.setChecked(true);
                }
            }
        });

        view.cb_EFT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    view.cb_CreditCard.setChecked(false);
                    openFragment(1);
                } else {
                    if (!view.cb_CreditCard.isChecked())
                        view.cb_CreditCard.setChecked(true);
                }
            }
        });
    }

    /**
     * Casts the model's activity to PaymentActivity, so the model must be built with that
     * activity. replace drops whatever fragment the frame held before.
     */
    private void openFragment(int pageIndex) {
        FragmentTransaction fragmentTransaction = ((PaymentActivity) model.getActivity()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout_PaymentActivity, model.getFragment(pageIndex), "").commit();
    }

    @Override
    public void subscribe() {

    }
}
