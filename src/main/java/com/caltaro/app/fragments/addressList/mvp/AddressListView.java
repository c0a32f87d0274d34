/*
 * Builds the address list screen: it inflates its layout into itself, binds the frame, two
 * buttons, list and empty text with ButterKnife, and sets up a vertical RecyclerView with an
 * AddressListAdapter. The presenter calls it to switch between the list and the empty text and to
 * move the adapter's selection, which also enables or dims the edit button. The adapter's
 * edit-mode listener can toggle that button on its own. Button clicks are exposed as Rx
 * observables for the presenter to subscribe to.
 */
package com.caltaro.app.fragments.addressList.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.fragments.addressList.adapter.AddressListAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class AddressListView extends BaseView 
{
    @BindView(R.id.frameContainer_AddressListFragment)
    FrameLayout frameContainer;
    @BindView(R.id.btnAddNewAddress_AddressListFragment)
    Button btnAddNewAddress;
    @BindView(R.id.btnEdit_AddressListFragment)
    Button btnEdit;
    @BindView(R.id.recyclerView_AddressListFragment)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmptyList_AddressListFragment)
    TextView tvEmptyList;

    Activity activity;
    AddressListAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up ids inside it,
     * and initUI then uses the bound views. The activity must be a BaseActivity or the cast below
     * throws.
     */
    public AddressListView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_address_list, this);
        ButterKnife.bind(this);
        initUI(activity);

        ((BaseActivity)activity).oracleSdkHelper.setScreenName("adres");
    }

    private void initUI(Activity activity)
    {
        linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new AddressListAdapter();

        recyclerView.setAdapter(adapter);
        // The adapter reports edit-mode changes here, and the edit button's enabled state follows
        // the reported value.
        adapter.setOnEditModeActiveListener((editModeActive) -> {
            btnEdit.setEnabled(editModeActive);
            btnEdit.setAlpha(1f);
        });

        btnAddNewAddress.setTypeface(getOrgonBold(activity));
        btnEdit.setTypeface(getOrgonBold(activity));
        tvEmptyList.setTypeface(getOrgonRegular(activity));
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    /**
     * Shows exactly one of the list and the empty-list text, and hides the other with GONE so it
     * takes no layout space.
     */
    public void setListVisible(boolean visible)
    {
        if (visible)
        {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyList.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position -1 clears the adapter's selection; the edit button then stays disabled at half
     * opacity until something is selected.
     */
    public void setUIToDefaults()
    {
        adapter.setLastSelectedPosition(-1);
        btnEdit.setEnabled(false);
        btnEdit.setAlpha(0.5f);
    }

    /**
     * Selects the given adapter position and enables edit at full opacity; the presenter passes
     * the last index of the loaded list.
     */
    public void setSelectedFirstItem(int position)
    {
        adapter.setLastSelectedPosition(position);
        btnEdit.setEnabled(true);
        btnEdit.setAlpha(1f);
    }

    public AddressListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Each call wraps this button's clicks in a new observable, which the presenter subscribes to
     * in subscribe.
     */
    public Observable<Object> onAddNewAddressButtonClick() {
        return RxView.clicks(btnAddNewAddress);
    }

    public Observable<Object> onEditButtonClick() {
        return RxView.clicks(btnEdit);
    }
}
