/*
 * Holds the payment screen's state: the order summary string and the two payment-method fragments
 * built from it. Call setOrderSummaryModel before initFragments, because each fragment receives
 * the summary when it is created. Call initFragments before getFragment, which reads the list
 * without a null check.
 */
package com.caltaro.app.activities.payment.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.bank.BankFragment;
import com.caltaro.app.fragments.havale.HavaleFragment;

import java.util.ArrayList;
import java.util.List;

public class PaymentModel extends BaseModel {

    /**
     * Index 0 holds the bank fragment and index 1 the havale fragment. The presenter opens them by
     * these indices.
     */
    List<BaseFragment> fragments;
    private int pageIndex;
    private String orderSummaryModel;
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public PaymentModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Throws if initFragments has not run, because the list is still null, or if position is
     * outside 0..1.
     */
    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    public void initFragments(){
        fragments = new ArrayList<>();
        fragments.add(BankFragment.newInstance(getOrderSummaryModel()));
        fragments.add(HavaleFragment.newInstance(getOrderSummaryModel()));
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getOrderSummaryModel() {
        return orderSummaryModel;
    }

    public void setOrderSummaryModel(String orderSummaryModel) {
        this.orderSummaryModel = orderSummaryModel;
    }
}
