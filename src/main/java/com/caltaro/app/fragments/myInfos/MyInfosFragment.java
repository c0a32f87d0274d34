/*
 * Shows the user's information screen from a Dagger-injected view, presenter and model.
 * onCreateView builds a DaggerMyInfosComponent from a MyInfosModule on the activity and the
 * application's component, injects the fields and returns the view. onResume only subscribes the
 * presenter and onPause unsubscribes it, with no data request here. Unlike the other screens,
 * getFrameContainer hands back the view's own container.
 */
package com.caltaro.app.fragments.myInfos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.myInfos.dagger.DaggerMyInfosComponent;
import com.caltaro.app.fragments.myInfos.dagger.MyInfosModule;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosModel;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosPresenter;
import com.caltaro.app.fragments.myInfos.mvp.MyInfosView;

import javax.inject.Inject;

public class MyInfosFragment extends BaseFragment {

    public static final String TAG = "MyInfosFragment";

    @Inject
    MyInfosView view;
    @Inject
    MyInfosPresenter presenter;
    @Inject
    MyInfosModel model;

    public static MyInfosFragment newInstance() {
        return new MyInfosFragment();
    }

    public MyInfosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt on every onCreateView, so a recreated view is injected again.
        DaggerMyInfosComponent.builder()
                .myInfosModule(new MyInfosModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // The injected view is the fragment's root view.
        return view;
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

    @Override
    public void onActivityResume() {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        // Delegates to the injected view, so it can be called only after onCreateView has run;
        // before that, view is still null.
        return view.getFrameContainer();
    }
}
