/*
 * Inflates the store order detail layout into itself, binds the toolbar and product list, and sets
 * up the toolbar and a vertical, divided list backed by StoreOrderDetailAdapter, which the
 * presenter later fills.
 */
package com.caltaro.app.activities.storeOrderDetail.mvp;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.storeOrderDetail.adapter.StoreOrderDetailAdapter;
import com.caltaro.app.app.base.BaseView;

public class StoreOrderDetailView extends BaseView {

    //UI Vars
    @BindView(R.id.rvProducts_StoreOrderDetailActivity) RecyclerView rvProducts;
    Activity activity;

    public StoreOrderDetailView(Activity activity) {
        super(activity);
        this.activity = activity;
        // The order matters: binding must follow inflation so the views exist, and initUI must
        // follow binding because it uses toolbar and rvProducts, which are null until then.
        inflate(getContext(), R.layout.activity_store_order_detail, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    ////////////////////////////////////////
    //   Adapters
    ////////////////////////////////////////
    StoreOrderDetailAdapter adapterStoreOrder;


    //UI
    @BindView(R.id.customToolbar_OrderDetailActivity) Toolbar toolbar;

    private void initUI(Activity activity) {
        // The toolbar's navigation action triggers the activity's back handling.
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setBtnBackDrawable(R.drawable.ic_cancel_button);
        setTitle(getResString(R.string.activity_store_order_detail_title));

        LinearLayoutManager llm = new LinearLayoutManager(activity,RecyclerView.VERTICAL,false);
        rvProducts.setLayoutManager(llm);

        // The adapter stays null until this line runs, and the presenter's init later adds items
        // to it.
        adapterStoreOrder = new StoreOrderDetailAdapter(activity.getApplicationContext(),activity);
        rvProducts.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rvProducts.setAdapter(adapterStoreOrder);

    }

}
