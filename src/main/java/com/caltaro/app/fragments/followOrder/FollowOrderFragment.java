/*
 * Hosts the follow-order screen as a view, model and presenter: onCreateView builds a
 * DaggerFollowOrderComponent from the activity and the application's AppComponent, fills the three
 * injected fields, and returns the injected FollowOrderView as the fragment's root. The presenter
 * is subscribed on each resume and unsubscribed on each pause, so onCreateView must have run
 * before onResume, which the fragment lifecycle ensures.
 */
package com.caltaro.app.fragments.followOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.followOrder.dagger.DaggerFollowOrderComponent;
import com.caltaro.app.fragments.followOrder.dagger.FollowOrderModule;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderModel;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderPresenter;
import com.caltaro.app.fragments.followOrder.mvp.FollowOrderView;

import javax.inject.Inject;

public class FollowOrderFragment extends BaseFragment {

    public static final String TAG = "FollowOrderFragment";
    /**
     * The arguments are an empty Bundle, so nothing is passed in.
     */
    public static FollowOrderFragment newInstance() {

        FollowOrderFragment fragment = new FollowOrderFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    FollowOrderPresenter presenter;
    @Inject
    FollowOrderView view;
    @Inject
    FollowOrderModel model;

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    /**
     * Inject the mvp dependencies and return the mvp view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new component is built on every call, so a recreated view gets fresh view, model and
        // presenter instances; the inflater, container and saved state go unused.
        DaggerFollowOrderComponent.builder()
                .followOrderModule(new FollowOrderModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        return view;
    }

    /**
     * The presenter subscribes the view
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    /**
     * The presenter unsubscribes the view
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {

    }
}
