/*
 * Shows one campaign's detail screen: newInstance stores the name and explanation in the argument
 * Bundle, and onCreateView builds a per-fragment Dagger component that injects the view, presenter
 * and model, then returns the injected view as the fragment's layout. onViewCreated reads the
 * arguments back and hands them to the presenter, and onResume and onPause pair subscribe with
 * unsubscribe. The injected fields stay null until onCreateView has run, so no presenter or model
 * call may come before it.
 */
package com.caltaro.app.fragments.campaignDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.campaignDetail.dagger.CampaignDetailModule;
import com.caltaro.app.fragments.campaignDetail.dagger.DaggerCampaignDetailComponent;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailModel;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailPresenter;
import com.caltaro.app.fragments.campaignDetail.mvp.CampaignDetailView;

import javax.inject.Inject;

public class CampaignDetailFragment extends BaseFragment {

    public static final String TAG = "CampaignDetailFragment";
    private String campName;
    private String explanation;

    /**
     * Set by inject during onCreateView; the presenter holds this same view instance because the
     * component caches it.
     */
    @Inject
    CampaignDetailView view;
    @Inject
    CampaignDetailPresenter presenter;
    @Inject
    CampaignDetailModel model;

    /**
     * Arguments are kept in the arguments Bundle, so they survive when the system recreates the
     * fragment.
     */
    public static CampaignDetailFragment newInstance(String campName, String explanation) {
        CampaignDetailFragment fragment = new CampaignDetailFragment();
        Bundle args = new Bundle();
        args.putString("campName", campName);
        args.putString("explanation", explanation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new component is built on each onCreateView, so a recreated view gets a fresh view,
        // model and presenter instead of reusing earlier ones.
        DaggerCampaignDetailComponent
                .builder()
                .campaignDetailModule(new CampaignDetailModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);
        // Must follow inject, since model is null until then; mFragmentNavigation is inherited
        // from BaseFragment.
        model.setFragmentNavigation(mFragmentNavigation);
        return this.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.campName = args.getString("campName");
            this.explanation = args.getString("explanation");
        }
        // Guards the case where no arguments were supplied.
        if (this.campName != null && this.explanation != null) {
            this.presenter.initUI(campName, explanation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balanced by unsubscribe in onPause, so the presenter stays subscribed only while the
        // fragment is resumed.
        this.presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {

    }
}
