/*
 * Builds the favorites screen from an Activity. The constructor inflates fragment_favorite_list
 * into itself, binds recyclerView and tvEmptyList with ButterKnife, then sets up a vertical
 * divided list backed by a FavoriteListAdapter. The presenter reads adapter and recyclerView
 * directly and calls setListVisible.
 */
package com.caltaro.app.fragments.favorites.mvp;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.fragments.favorites.adapter.FavoriteListAdapter;

public class FavoriteListView extends BaseView {

    Activity activity;
    LinearLayoutManager linearLayoutManager;
    FavoriteListAdapter adapter;

    @BindView(R.id.recyclerView_FavoriteListFragment)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmptyList_FavoriteListFragment)
    TextView tvEmptyList;

    public FavoriteListView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_favorite_list, this);
        // Binding must follow inflate, and initUI must follow binding, since both bound fields are
        // null until then.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new FavoriteListAdapter();
        recyclerView.setAdapter(adapter);
        tvEmptyList.setTypeface(getOrgonRegular(activity));
    }

    /**
     * After each call exactly one of the two views is visible; the other is GONE and takes no
     * layout space.
     */
    public void setListVisible(boolean boolValue) {
        if (boolValue) {
            recyclerView.setVisibility(VISIBLE);
            tvEmptyList.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            tvEmptyList.setVisibility(VISIBLE);
        }
    }
}
