/*
 * Inflates the orders layout into itself, binds its child views with ButterKnife, and sets up the
 * list, the follow-order link and the font. The presenter reads recyclerView and adapter directly
 * and moves between the loading, empty and list states through setListVisibility. Clicks on the
 * follow-order text are exposed as an Observable.
 */
package com.caltaro.app.fragments.myOrders.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.fragments.myOrders.adapter.MyOrdersAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.reactivex.Observable;

public class MyOrdersView extends BaseView {

    Activity activity;
    @BindView(R.id.frameContainer_MyOrdersFragment)
    RelativeLayout frameContainer;
    @BindView(R.id.progress_MyOrdersFragment)
    ProgressBar progressBar;
    @BindView(R.id.tvEmptyText_MyOrdersFragment)
    TextView tvEmptyText;
    @BindView(R.id.btnFollowOrder_MyOrdersFragment)
    TextView btnFollowOrder;
    @BindView(R.id.recyclerView_MyOrdersFragment)
    RecyclerView recyclerView;

    MyOrdersAdapter adapter;

    public MyOrdersView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflating must come before ButterKnife.bind, and binding must come before initUI,
        // because initUI dereferences the bound fields.
        inflate(getContext(), R.layout.fragment_my_orders, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // An analytics event is sent every time this view is constructed.
        AnalyticsHelper.sendOnlineOrderEvent();
        tvEmptyText.setTypeface(getOrgonRegular(activity));
        // Only the text matching this resource string inside btnFollowOrder is styled as a bold,
        // underlined link in the primary color.
        Link followOrder = new Link(getResString(R.string.fragment_my_orders_follow_with_order_no_text))
                .setTypeface(getOrgonBold(activity))
                .setUnderlined(true)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        LinkBuilder.on(btnFollowOrder)
                .addLink(followOrder)
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MyOrdersAdapter();
        recyclerView.setAdapter(adapter);
    }

    // 0: loading, 1: empty, anything else: list
    public void setListVisibility(int state) {
        // After any call exactly one of the spinner, the empty text and the list container is
        // visible; for example, state 2 hides the spinner and the empty text and shows the
        // container.
        if (state == 0) {
            progressBar.setVisibility(View.VISIBLE);
            tvEmptyText.setVisibility(View.GONE);
            frameContainer.setVisibility(View.GONE);
        } else if (state == 1) {
            progressBar.setVisibility(View.GONE);
            tvEmptyText.setVisibility(View.VISIBLE);
            frameContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            tvEmptyText.setVisibility(View.GONE);
            frameContainer.setVisibility(View.VISIBLE);
        }
    }

    public Observable<Object> onFollowOrderButtonClick(){
        // Emits one item for each click on btnFollowOrder while subscribed.
        return RxView.clicks(btnFollowOrder);
    }

}
