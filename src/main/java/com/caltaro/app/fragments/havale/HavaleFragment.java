/*
 * Hosts the havale screen as a fragment: it receives an order summary as a JSON string, builds a
 * Dagger component that injects its presenter, view and model, gives the parsed summary to the
 * model and returns the injected view as its content. Once the view exists the presenter sets up
 * the UI and loads a content item, and its subscriptions follow the resume and pause cycle.
 */
package com.caltaro.app.fragments.havale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.havale.dagger.DaggerHavaleComponent;
import com.caltaro.app.fragments.havale.dagger.HavaleModule;
import com.caltaro.app.fragments.havale.mvp.HavaleModel;
import com.caltaro.app.fragments.havale.mvp.HavalePresenter;
import com.caltaro.app.fragments.havale.mvp.HavaleView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class HavaleFragment extends BaseFragment {

    public static final String TAG = "HavaleFragment";

    @Inject
    HavalePresenter presenter;

    @Inject
    HavaleView view;

    @Inject
    HavaleModel model;

    /**
     * Android recreates fragments through a public no-argument constructor and restores their
     * arguments bundle, so input must go through newInstance.
     */
    public HavaleFragment() {
    }

    public static HavaleFragment newInstance(String orderSummaryModel) {
        final HavaleFragment instance = new HavaleFragment();
        final Bundle args = new Bundle();
        args.putString("orderSummaryModel", orderSummaryModel);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DaggerHavaleComponent.builder().havaleModule(new HavaleModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build().inject(this);

        // Needs the bundle from newInstance, as getArguments() is null without it; injection has
        // to run first because it is what sets model.
        model.setOrderSummaryModel(new Gson().fromJson(getArguments().getString("orderSummaryModel"), OrderSummaryModel.class));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initUI();
        presenter.getContent(Constants.ContentId.KARGO_TESLIM_SURELERI.getIntValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter's streams are only subscribed while
        // the fragment is resumed.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

}
