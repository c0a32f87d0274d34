/*
 * Builds the campaigns screen layout as a BaseView: it inflates the layout, binds the toolbar,
 * list and progress bar, and sets up the toolbar, an empty adapter and an analytics event. The
 * presenter reaches the package-private adapter and recyclerView fields directly to fill the list
 * and attach click handlers, and it switches between the list and the progress bar through
 * setListVisibility.
 */
package com.caltaro.app.fragments.campaigns.mvp;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.fragments.campaigns.adapter.CampaignsAdapter;

public class CampaignsView extends BaseView {

    @BindView(R.id.customToolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView_CampaignsFragment)
    RecyclerView recyclerView;

    @BindView(R.id.progress_CampaignsFragment)
    ProgressBar progressBar;

    Activity activity;
    CampaignsAdapter adapter;


    /**
     * Order matters: the layout must be inflated before ButterKnife binds, and binding must happen
     * before initUI, which uses the bound toolbar and list. The cast expects the Activity to be a
     * BaseActivity, otherwise a ClassCastException is thrown.
     */
    public CampaignsView(Activity activity) {
        super(activity);
        this.activity=activity;
        inflate(getContext(), R.layout.fragment_campaigns, this);
        ButterKnife.bind(this);
        initUI(activity);
        ((BaseActivity)activity).oracleSdkHelper.setScreenName("kampanya");
    }

    private void initUI(Activity activity){
        // The toolbar's navigation click behaves like the system back button.
        initToolbar(toolbar,v->{activity.onBackPressed();},null, null);
        setTitle(getResString(R.string.fragment_campaigns_title));

        //RecyclerView Manager
        LinearLayoutManager linearMgr = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearMgr);
        // Starts empty; the presenter adds the campaigns once the response arrives.
        adapter = new CampaignsAdapter();
        recyclerView.setAdapter(adapter);

        // Sent each time a view is constructed.
        AnalyticsHelper.sendNewEventScreen("campaigns_opened");
    }

    /**
     * Keeps the list and the progress bar mutually exclusive: exactly one is visible, and the
     * other is GONE so it takes no space.
     */
    public void setListVisibility(boolean visible){
        if (visible){
            recyclerView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }else{
            recyclerView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }
}
