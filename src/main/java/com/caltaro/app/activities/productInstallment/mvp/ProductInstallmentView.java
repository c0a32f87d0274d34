/*
 * Custom view for the installment screen: it inflates its own layout, binds the toolbar, progress
 * bar and list, and sets up a vertical list with dividers and an adapter. The presenter later
 * fills that adapter through the package-visible adapter field. It switches between the spinner
 * and the list with setVisibilityContainer.
 */
package com.caltaro.app.activities.productInstallment.mvp;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.productInstallment.adapter.InstallmentListAdapter;
import com.caltaro.app.app.base.BaseView;

public class ProductInstallmentView extends BaseView {

    @BindView(R.id.customToolbar_ProductInstallmentActivity)
    Toolbar toolbar;
    @BindView(R.id.progress_ProductInstallmentActivity)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView_ProductInstallmentActivity)
    RecyclerView recyclerView;
    Activity activity;

    /**
     * Created once in initUI and read directly by the presenter in the same package, so it is null
     * until the constructor finishes.
     */
    InstallmentListAdapter adapter;

    public ProductInstallmentView(Activity activity) {
        super(activity);
        // set Activity REFERENCE
        this.activity = activity;
        // Inflate Layout
        inflate(getContext(), R.layout.activity_product_installment, this);
        // Use ButterKnife For Bind Layout Elements
        ButterKnife.bind(this);
        // InitUi
        initUI(activity);
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound toolbar and recyclerView fields.
     * The toolbar's back action calls the activity's onBackPressed.
     */
    private void initUI(Activity activity) {
        // Init Toolbar
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        // Set Title
        setTitle(activity.getString(R.string.activity_product_detail_installment_table_button_text));

        // Create LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // create ItemDecoration
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(activity, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Create Adapter
        adapter = new InstallmentListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * This Method For Set Container Visibility
     * @param isIdle    true shows the list, false shows the progress bar
     */
    public void setVisibilityContainer(boolean isIdle) {
        // The two views are always set opposite each other, so exactly one of list and spinner is
        // visible after each call.
        if (isIdle){
            recyclerView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }else {
            recyclerView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }
}
