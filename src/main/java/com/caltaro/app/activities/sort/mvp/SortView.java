/*
 * Builds the sort screen: the constructor inflates its layout into itself, binds the toolbar and
 * list, then sets up the toolbar. The list is vertical and backed by a new SortAdapter, which the
 * presenter reaches through the public sortAdapter field.
 */
package com.caltaro.app.activities.sort.mvp;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.sort.adapter.SortAdapter;
import com.caltaro.app.app.base.BaseView;

public class SortView extends BaseView {

    @BindView(R.id.customToolbar_SortActivity)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_SortActivity)
    RecyclerView recyclerView;

    public SortAdapter sortAdapter;
    Activity activity;

    public SortView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_sort, this);
        // Binding must come before initUI, which uses toolbar and recyclerView.
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        // The activity is the toolbar listener: left goes back, the right text is not used here.
        initToolbarWithRightText(toolbar);
        setRightTextVisibility(View.GONE);
        setTitle(getResString(R.string.activity_sort_title));

        // Vertical and not reversed, so the orders show top to bottom in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        sortAdapter = new SortAdapter();
        recyclerView.setAdapter(sortAdapter);
    }

    /**
     * true shows the list; false uses GONE, so the list takes no layout space.
     */
    public void setRecyclerViewVisibility(boolean isVisible) {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
