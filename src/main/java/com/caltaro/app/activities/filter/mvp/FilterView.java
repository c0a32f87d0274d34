/*
 * Builds the filter screen from the activity_filter layout and switches it between three panes
 * (category list with stock row, sub-category list, price-range inputs) according to a
 * FilterCategoryEnum value, remembering the last one in currentCategory. The price fields hold
 * text with a " TL" suffix: setters append it, and getters strip it and parse an int. Those ints
 * are copied into filterCategoryAdapter whenever the category pane is shown. Clicks on the OK
 * button and the stock row are exposed as Observables for a caller to subscribe to.
 */
package com.caltaro.app.activities.filter.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.filter.FilterActivity;
import com.caltaro.app.activities.filter.adapter.FilterCategoryAdapter;
import com.caltaro.app.activities.filter.adapter.FilterSubCategoryAdapter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.FilterCategoryEnum;
import com.caltaro.app.ext.SharedPrefs;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class FilterView extends BaseView {

    @BindView(R.id.customToolbar_FilterActivity) Toolbar toolbar;
    @BindView(R.id.btnOk_FilterActivity) Button btnOk;
    @BindView(R.id.rvCategory_FilterActivity) RecyclerView rvCategory;
    @BindView(R.id.rvSubCategory_FilterActivity) RecyclerView rvSubCategory;
    @BindView(R.id.llPriceRangeContainer_FilterActivity) LinearLayout llPriceRangeContainer;
    @BindView(R.id.etMinPriceRange_FilterActivity) EditText etMinPrice;
    @BindView(R.id.etMaxPriceRange_FilterActivity) EditText etMaxPrice;
    @BindView(R.id.rlFilter_LayoutFilterRowItem) RelativeLayout rlFilter;
    @BindView(R.id.cb_LayoutFilterRowItem) CheckBox checkBox;

    public FilterCategoryAdapter filterCategoryAdapter;
    public FilterSubCategoryAdapter filterSubCategoryAdapter;
    private FilterCategoryEnum currentCategory;
    FilterModel model;
    /**
     * Kept so the price-range pane can call back into the hosting screen; that cast requires it to
     * be a FilterActivity.
     */
    Activity activity;

    public FilterView(Activity activity) {
        super(activity);

        this.activity = activity;
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks the annotated ids up among these children; initUI then relies on every bound field
        // being set.
        inflate(getContext(), R.layout.activity_filter, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbarWithRightText(toolbar);

        setRightTextVisibility(View.VISIBLE);
        setTvRightText(getResString(R.string.custom_toolbar_right_button_text));

        setTitle(getResString(R.string.fragment_product_list_filter_button_text));

        // The saved stock flag is only applied when true, leaving the checkbox in its layout state
        // otherwise.
        if (SharedPrefs.getStockStatus(context))
            checkBox.setChecked(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCategory.setLayoutManager(manager);
        filterCategoryAdapter = new FilterCategoryAdapter();
        rvCategory.setAdapter(filterCategoryAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The sub-category list gets its layout manager here but no adapter.
        rvSubCategory.setLayoutManager(manager2);

        // Starting on the category pane also pushes the current, initially parsed, prices into the
        // category adapter.
        setViewVisibility(FilterCategoryEnum.CATEGORY_VISIBLE);
    }

    /**
     * Each branch sets every pane's visibility so exactly one pane shows, and records the choice
     * for getCurrentCategory. A value matching no branch, including null, changes nothing. Leaving
     * the category pane swaps the back icon from cancel to a left arrow.
     */
    public void setViewVisibility(FilterCategoryEnum fce) {
        if (fce == FilterCategoryEnum.CATEGORY_VISIBLE) {
            currentCategory = FilterCategoryEnum.CATEGORY_VISIBLE;
            rlFilter.setVisibility(View.VISIBLE);
            rvCategory.setVisibility(View.VISIBLE);
            rvSubCategory.setVisibility(View.GONE);
            llPriceRangeContainer.setVisibility(View.GONE);
            setBtnBackDrawable(R.drawable.ic_cancel_button);
            // Re-read the price fields each time the category list is shown, so its rows reflect
            // edits made in the price-range pane.
            filterCategoryAdapter.setMinPrice(getMinPriceValue());
            filterCategoryAdapter.setMaxPrice(getMaxPriceValue());
            filterCategoryAdapter.notifyDataSetChanged();
        }
        else if (fce == FilterCategoryEnum.SUBCATEGORY_VISIBLE) {
            currentCategory = FilterCategoryEnum.SUBCATEGORY_VISIBLE;
            rlFilter.setVisibility(View.GONE);
            rvSubCategory.setVisibility(View.VISIBLE);
            rvCategory.setVisibility(View.GONE);
            llPriceRangeContainer.setVisibility(View.GONE);
            setBtnBackDrawable(R.drawable.back_left_arrow);
        }
        else if (fce == FilterCategoryEnum.PRICE_RANGE_VISIBILITY) {
            currentCategory = FilterCategoryEnum.PRICE_RANGE_VISIBILITY;
            rlFilter.setVisibility(View.GONE);
            rvCategory.setVisibility(View.GONE);
            rvSubCategory.setVisibility(View.GONE);
            llPriceRangeContainer.setVisibility(View.VISIBLE);
            ((FilterActivity) activity).setPresenterUserSelectedPriceRange();
            setBtnBackDrawable(R.drawable.back_left_arrow);
        }
    }

    private void setSelectedPriceVisibility() {
        if (SharedPrefs.getUserSelectedPrice(context)) {
            filterCategoryAdapter.setMinPrice(getMinPriceValue());
            filterCategoryAdapter.setMaxPrice(getMaxPriceValue());
        }
        filterCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Returns one of the View visibility constants, VISIBLE while the price-range pane is showing
     * and GONE otherwise.
     */
    public int getllPriceRangeContainerVisibility() {
        return llPriceRangeContainer.getVisibility();
    }

    public FilterCategoryEnum getCurrentCategoryEnum() {
        return currentCategory;
    }

    public void setMinPriceValue(String value) {
        // The " TL" suffix added here is what the getters strip before parsing.
        etMinPrice.setText(value + " TL");
    }

    public void setMaxPriceValue(String value) {
        etMaxPrice.setText(value + " TL");
    }

    public int getMinPriceValue() {
        // Removes the suffix and both separators before parsing, so "1.250 TL" becomes "1250" and
        // returns 1250. An empty field or any leftover non-digit makes parseInt throw, and the
        // catch turns that into 0.
        String str = etMinPrice.getText().toString().replaceAll(" TL", "").
                replaceAll(",", "").
                replaceAll("\\.", "");
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getMaxPriceValue() {
        String str = etMaxPrice.getText().toString().replaceAll(" TL", "").
                replaceAll(",", "").
                replaceAll("\\.", "");
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Emits once per click on the OK button to whoever subscribes.
     */
    public Observable<Object> onOkClick() {
        return RxView.clicks(btnOk);
    }

    public Observable<Object> onStockClick() {
        return RxView.clicks(rlFilter);
    }

    public FilterCategoryEnum getCurrentCategory() {
        return currentCategory;
    }
}
