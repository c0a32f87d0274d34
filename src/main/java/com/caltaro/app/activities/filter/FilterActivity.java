/*
 * Hosts the filter screen. Dagger supplies presenter, view and model, and the launching intent's
 * tag groups and price bounds are loaded into all three before the view becomes the content.
 * Presenter subscriptions follow onResume and onPause. Back returns from the subcategory or
 * price-range panel to the category list before leaving, and the toolbar's right button clears the
 * selections of the list showing. Adapter state passes through the presenter on save and restore.
 */
package com.caltaro.app.activities.filter;

import android.os.Bundle;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.filter.dagger.DaggerFilterComponent;
import com.caltaro.app.activities.filter.dagger.FilterModule;
import com.caltaro.app.activities.filter.mvp.FilterModel;
import com.caltaro.app.activities.filter.mvp.FilterPresenter;
import com.caltaro.app.activities.filter.mvp.FilterView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.ext.FilterCategoryEnum;
import com.caltaro.app.ext.listener.OnToolbarListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterActivity extends BaseActivity implements OnToolbarListener {

    @Inject FilterPresenter presenter;
    @Inject FilterView view;
    @Inject FilterModel model;


    /**
     * Saving Activity Instances
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        presenter.saveInstance(outState, view.filterCategoryAdapter);
        presenter.saveInstance(outState, view.filterSubCategoryAdapter);

        super.onSaveInstanceState(outState);
    }


    /**
     * Restoring Activity Instances
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState, view.filterCategoryAdapter);
        presenter.restoreInstance(savedInstanceState, view.filterSubCategoryAdapter);

        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, because getIntentExtra and everything after it read the
        // injected fields.
        DaggerFilterComponent.builder()
                .filterModule(new FilterModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build().inject(this);

        // Loaded before setContentView and presenter.init, so both already see the intent's prices
        // and tag groups.
        getIntentExtra();

        setContentView(view);
        presenter.init();
        view.setOnToolbarListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }


    @Override
    public void onBackPressed() {
        // From the subcategory or price-range panel, back returns to the category list; in any
        // other state super handles back as usual.
        if (view.getCurrentCategory() == FilterCategoryEnum.SUBCATEGORY_VISIBLE) {
            view.setViewVisibility(FilterCategoryEnum.CATEGORY_VISIBLE);
        } else if (view.getCurrentCategory() == FilterCategoryEnum.PRICE_RANGE_VISIBILITY) {
            view.setViewVisibility(FilterCategoryEnum.CATEGORY_VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Get data from intent and display it on screen
     */
    private void getIntentExtra() {

        // Get List of TagGroupModel
        String jsonTagGroupListArrayList = getIntent().getStringExtra("PRODUCT_LIST_FILTER_TAG_GROUP_LIST");

        // Get Min Price And Max Price
        int minPrice = getIntent().getIntExtra("PRODUCT_LIST_FILTER_MIN_PRICE", 0);
        // Missing extras default to 0. The same two values go to the model, the view's price text
        // and the presenter, so all three start in agreement.
        int maxPrice = getIntent().getIntExtra("PRODUCT_LIST_FILTER_MAX_PRICE", 0);

        model.setMinPrice(minPrice);
        model.setMaxPrice(maxPrice);

        view.setMinPriceValue(String.valueOf(model.getMinPrice()));
        view.setMaxPriceValue(String.valueOf(model.getMaxPrice()));

        presenter.setMinPrice(minPrice);
        presenter.setMaxPrice(maxPrice);

        // Without the tag-group extra the category list stays empty and no visibility is set here.
        if (jsonTagGroupListArrayList != null) {
            Gson gson = new Gson();
            List<TagGroupModel> temp = gson.fromJson(jsonTagGroupListArrayList, new TypeToken<List<TagGroupModel>>() {
            }.getType());
            // The decoded groups come first, then any groups the model already holds, then one
            // added price-range group. For example, 3 decoded groups and an empty model give 4
            // rows, the last titled with the price-range string.
            temp.addAll(model.getTagGroupModels());

            TagGroupModel tagGroupModel = new TagGroupModel();
            // An empty, non-null tag list lets clearSelections iterate this group. The category
            // adapter recognizes the row by this title and shows the price range in place of tag
            // names.
            tagGroupModel.setList(new ArrayList<>());
            tagGroupModel.setName(view.getResString(R.string.activity_filter_max_price_range_title));
            temp.add(tagGroupModel);


            model.addTagGroupModels(temp);
            // The adapter receives the model's list after the add, not temp directly.
            view.filterCategoryAdapter.addItems(model.getTagGroupModels());
            view.setViewVisibility(FilterCategoryEnum.CATEGORY_VISIBLE);
        }



    }


    /**
     * set user selected price range state to presenter
     * (set to true while the price range container is visible)
     */
    public void setPresenterUserSelectedPriceRange() {
        // Container visibility is the only signal used: when it is visible the presenter is told a
        // range was picked, otherwise nothing changes.
        if (view.getllPriceRangeContainerVisibility() == View.VISIBLE) presenter.setUserSelectedPriceRange(true);
    }




    //TOOLBAR BUTTON LISTENER
    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRigthButtonClick() {
        // Clears only the list that is showing, and in the price-range panel the button does
        // nothing. Clearing the category list also resets the adapter's prices and every tag.
        if (view.getCurrentCategory() == FilterCategoryEnum.CATEGORY_VISIBLE) {
            view.filterCategoryAdapter.clearSelections();
        } else if (view.getCurrentCategory() == FilterCategoryEnum.SUBCATEGORY_VISIBLE) {
            view.filterSubCategoryAdapter.clearSelections();
        }
    }
}
