/*
 * Shows a list of tags, passed in as JSON through the launching intent, on a sort screen built
 * from an injected view, model and presenter. onCreate builds the Dagger component from this
 * activity and the application's component and injects the three fields. It then decodes the
 * intent extra into the model and the view's adapter before making the view the content. The
 * presenter's subscription follows visibility: it subscribes in onResume and unsubscribes in
 * onPause.
 */
package com.caltaro.app.activities.sort;

import android.os.Bundle;

import com.caltaro.app.activities.sort.dagger.DaggerSortComponent;
import com.caltaro.app.activities.sort.dagger.SortModule;
import com.caltaro.app.activities.sort.mvp.SortModel;
import com.caltaro.app.activities.sort.mvp.SortPresenter;
import com.caltaro.app.activities.sort.mvp.SortView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.TagModel;
import com.caltaro.app.ext.listener.OnToolbarListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class SortActivity extends BaseActivity implements OnToolbarListener {

    @Inject
    SortPresenter presenter;
    @Inject
    SortView view;
    @Inject
    SortModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerSortComponent.builder()
                .sortModule(new SortModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);
        // Must run after inject, because it reads the model and view fields; calling it earlier
        // would hit null fields.
        getIntentExtra();
        setContentView(this.view);
        this.view.setOnToolbarListener(this);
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

    /**
     * With no extra, the list stays empty and the recycler view's visibility is left as the view
     * set it.
     */
    private void getIntentExtra() {
        String stringListExtra = getIntent().getStringExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST");
        if (stringListExtra != null) {
            // The anonymous subclass keeps the List<TagModel> element type, so Gson builds
            // TagModel objects rather than generic maps.
            Type listType = new TypeToken<List<TagModel>>() {
            }.getType();
            List<TagModel> tagModelList = new Gson().fromJson(stringListExtra, listType);
            this.model.addTagModels(tagModelList);
            this.view.sortAdapter.addItems(this.model.getTagModels());
            this.view.setRecyclerViewVisibility(true);
        }
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onRigthButtonClick() {

    }
}
