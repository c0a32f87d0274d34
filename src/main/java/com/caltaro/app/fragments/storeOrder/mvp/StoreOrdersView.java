/*
 * Inflates the store-orders layout into itself, binds four child views with ButterKnife, and
 * exposes the phone field, the empty-result text and the query-button clicks to
 * StoreOrdersPresenter. A text listener keeps the phone field in the "#(###)### ## ##" mask, so
 * the text the presenter reads includes parentheses and spaces.
 */
package com.caltaro.app.fragments.storeOrder.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.caltaro.app.fragments.myOrders.adapter.MyOrdersAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class StoreOrdersView extends BaseView {
    @BindView(R.id.rlPhoneContainer_StoreOrderActivity)
    RelativeLayout rlPhoneContainer;
    @BindView(R.id.etPhone_StoreOrderActivity)
    EditText etPhone;
    @BindView(R.id.btnSorgula_StoreOrderActivity)
    Button btnSorgula;
    @BindView(R.id.tvEmptyOrder_StoreOrderActivity)
    TextView tvEmptyOrder;
    MyOrdersAdapter adapter;

    Activity activity;

    /**
     * inflate must run before ButterKnife.bind, because binding looks the views up among this
     * view's children; initUI in turn needs the bound fields.
     */
    public StoreOrdersView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_stores_order, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        AnalyticsHelper.sendStoreOrderOpened();
        // Starts the field at "0(5" with the cursor at index 3, just after the 5, so the user
        // types the rest.
        etPhone.setText("0(5");
        etPhone.setSelection(3);
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etPhone));
        btnSorgula.setTypeface(getOrgonRegular(activity));
    }

    public String getPhoneText() {
        return etPhone.getText().toString();
    }

    /**
     * Spaces and hyphens are removed before masking, so "0 500-000" becomes "0500000" and is then
     * laid into the same mask the listener uses.
     */
    public void setPhoneText(String text) {
        String unMaskPhone = text.replaceAll(" ", "");
        unMaskPhone = unMaskPhone.replaceAll("-", "");

        etPhone.setText(MaskEditTextChangedListener.mask("#(###)### ## ##", unMaskPhone));
    }

    public void setEmptyText(String text) {
        tvEmptyOrder.setVisibility(VISIBLE);
        tvEmptyOrder.setText(text);
    }

    public Observable<Object> onSorgulaButtonClick() {
        return RxView.clicks(btnSorgula);
    }


}
