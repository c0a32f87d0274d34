/*
 * Campaign list fragment. When its view is created, it injects its view, presenter and model
 * through a Dagger component, passes fragment navigation to the model and returns the injected
 * view as its content. A static cached response decides whether campaigns are fetched or the
 * cached data is shown directly. The presenter subscribes on resume and unsubscribes on pause.
 */
package com.caltaro.app.fragments.campaigns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.CampaignResponseModel;
import com.caltaro.app.fragments.campaigns.dagger.CampaignsModule;
import com.caltaro.app.fragments.campaigns.dagger.DaggerCampaignsComponent;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsModel;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsPresenter;
import com.caltaro.app.fragments.campaigns.mvp.CampaignsView;

import javax.inject.Inject;

public class CampaignsFragment extends BaseFragment {

    public static final String TAG = "CampaignsFragment";

    public static CampaignsFragment newInstance() {
        return new CampaignsFragment();
    }

    @Inject
    CampaignsView view;

    @Inject
    CampaignsPresenter presenter;

    @Inject
    CampaignsModel model;

    /**
     * Static, so it outlives any single fragment instance; null means no response is cached yet.
     */
    public static CampaignResponseModel campaignResponseModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must run before view, presenter or model are used; the module is built from
        // the hosting activity.
        DaggerCampaignsComponent.builder()
                .campaignsModule(new CampaignsModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        model.setFragmentNavigation(mFragmentNavigation);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With nothing cached, the presenter fetches; otherwise the cached response goes to the
        // model before initUI draws it.
        if (campaignResponseModel == null) {
            presenter.getCampaigns();
        } else {
            model.setCampaignResponseModel(campaignResponseModel);
            presenter.initUI();
        }
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
