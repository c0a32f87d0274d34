/*
 * Builds the in-store search screen by inflating its layout, binding its child views and setting
 * up the toolbar, read-only city and town fields and a vertical store list. The presenter changes
 * the screen through the setters here and through fields it reads directly, such as the adapter
 * and the edit texts. Clicks on the city and town fields and on their input layouts are exposed as
 * observables for the presenter to subscribe to.
 */
package com.caltaro.app.activities.searchInStore.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.searchInStore.SearchInStoreListAdapter;
import com.caltaro.app.app.base.BaseView;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class SearchInStoreView extends BaseView {

    @BindView(R.id.customToolbar_SearchInStoreActivity)
    Toolbar toolbar;

    @BindView(R.id.progress_SearchInStoreActivity)
    ProgressBar progressBar;

    @BindView(R.id.ivProduct_SearchInStoreActivity)
    ImageView ivProductImage;


    @BindView(R.id.ivBrandIcon_SearchInStoreActivity)
    ImageView ivBrandIcon;

    @BindView(R.id.tilCity_SearchInStoreActivity)
    TextInputLayout tilCity;
    @BindView(R.id.etCity_SearchInStoreActivity)
    EditText etCity;

    @BindView(R.id.tilTown_SearchInStoreActivity)
    TextInputLayout tilTown;
    @BindView(R.id.etTown_SearchInStoreActivity)
    EditText etTown;

    @BindView(R.id.tvEmptyListText_SearchInStoreActivity)
    TextView tvEmptyListText;
    @BindView(R.id.tvProductCode_SearchInStoreActivity)
    TextView tvProductCode;

    @BindView(R.id.recyclerView_SearchInStoreActivity)
    RecyclerView recyclerView;

    /**
     * Created in initUI and read by the presenter directly for rows, items and the row-link
     * listener.
     */
    SearchInStoreListAdapter searchInStoreListAdapter;

    @BindView(R.id.scrollView_SearchInStoreActivity)
    NestedScrollView container;

    Activity activity;


    public SearchInStoreView(Activity context) {
        super(context);
        this.activity = context;
        // The layout must be inflated before binding, and binding must come before initUI, which
        // uses the bound fields.
        inflate(getContext(), R.layout.activity_search_in_store, this);
        ButterKnife.bind(this);

        initUI(context);
    }

    private void initUI(Activity context) {
        //Toolbar
        initToolbar(toolbar,
                view -> context.onBackPressed(),
                null,
                null
        );

        setTitle(context.getString(R.string.activity_search_in_store_title));

        // Removing the key listener stops typing, so these fields serve only as tap targets that
        // open the selection dialogs.
        etCity.setKeyListener(null);
        etTown.setKeyListener(null);



        //RecyclerView Layout Manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // With nested scrolling off, the list scrolls together with the enclosing NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        searchInStoreListAdapter = new SearchInStoreListAdapter();
        recyclerView.setAdapter(searchInStoreListAdapter);
    }
    /**
     * Exactly one of the results list and the empty-list text is visible at a time.
     */
    public void setListVisibility(boolean status) {
        if (status) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyListText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmptyListText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty URL leaves the current image as it is instead of starting a load.
     */
    public void setProductImage(String imgUrl) {
        if (imgUrl != null && !imgUrl.equals("")) {
            Glide.with(activity).load(imgUrl).into(ivProductImage);
        }
    }

    public void setBrandIcon(String imgUrl) {
        if (imgUrl != null && !imgUrl.equals("")) {
            Glide.with(activity).load(imgUrl).into(ivBrandIcon);
        }
    }

    public void setProductCode(String productCode) {
        // Joining with an empty string gives setText a String; a null code is shown as the text
        // null.
        tvProductCode.setText("" + productCode);
    }

    //Container Visibility
    public void setVisibilityContainer(boolean isVisibility) {
        if (isVisibility) {
            container.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    //Events
    public Observable<Object> onCityTilButtonClick() {
        // Clicks on the input layout around the field, separate from clicks on the edit text
        // below.
        return RxView.clicks(tilCity);
    }

    public Observable<Object> onTownTilButtonClick() {
        return RxView.clicks(tilTown);
    }

    public Observable<Object> onCityButtonClick() {
        return RxView.clicks(etCity);
    }

    public Observable<Object> onTownButtonClick() {
        return RxView.clicks(etTown);
    }
}
