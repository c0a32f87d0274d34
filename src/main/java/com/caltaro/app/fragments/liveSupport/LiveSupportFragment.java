/*
 * Shows the live support screen from a Dagger-injected view, presenter and model. onCreateView
 * builds a DaggerLiveSupportComponent from a LiveSupportModule on the activity and the
 * application's component, injects the fields and returns the view. onResume subscribes the
 * presenter and, when the presenter's startChat flag is set, calls sendEvent and clears the flag;
 * onPause unsubscribes. The flag lives on the presenter, so it is shared between whatever sets it
 * and this check.
 */
package com.caltaro.app.fragments.liveSupport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.liveSupport.dagger.DaggerLiveSupportComponent;
import com.caltaro.app.fragments.liveSupport.dagger.LiveSupportModule;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportModel;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportPresenter;
import com.caltaro.app.fragments.liveSupport.mvp.LiveSupportView;

import javax.inject.Inject;

public class LiveSupportFragment extends BaseFragment {

    public static final String TAG = "LiveSupportFragment";

    @Inject
    LiveSupportView view;
    @Inject
    LiveSupportPresenter presenter;
    @Inject
    LiveSupportModel model;

    public static LiveSupportFragment newInstance() {
        return new LiveSupportFragment();
    }

    public LiveSupportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is rebuilt on every onCreateView, so fields are injected again each time
        // the view is recreated.
        DaggerLiveSupportComponent.builder()
                .liveSupportModule(new LiveSupportModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // The injected view is the fragment's root view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe comes before the startChat check, so sendEvent is always called on a
        // subscribed presenter.
        presenter.subscribe();
        // startChat is set when the chat was started from this page; back from the chat window
        // the live support event is sent once.
        if (presenter.startChat) {
            presenter.sendEvent();
            presenter.startChat = false;
        }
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
        // Returns null; this screen offers no frame container.
        return null;
    }
}
