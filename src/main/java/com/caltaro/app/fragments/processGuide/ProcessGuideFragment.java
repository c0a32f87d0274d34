/*
 * Shows the process guide text from a Dagger-injected view, presenter and model. onCreateView
 * builds a DaggerProcessGuideComponent from a ProcessGuideModule on the activity and the
 * application's component, injects the fields and returns the injected view. onResume subscribes
 * the presenter and then asks for the content with PROCESS_GUIDE_CONTENT_ID, and onPause
 * unsubscribes. The guide is therefore fetched again on each resume, and each subscribe has a
 * matching unsubscribe.
 */
package com.caltaro.app.fragments.processGuide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.processGuide.dagger.DaggerProcessGuideComponent;
import com.caltaro.app.fragments.processGuide.dagger.ProcessGuideModule;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideModel;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuidePresenter;
import com.caltaro.app.fragments.processGuide.mvp.ProcessGuideView;

import javax.inject.Inject;

public class ProcessGuideFragment extends BaseFragment {

    public static final String TAG = "ProcessGuideFragment";

    /**
     * Content id of the process guide text (no Constants.ContentId name exists for it).
     */
    private static final int PROCESS_GUIDE_CONTENT_ID = 1924;

    @Inject
    ProcessGuideView view;
    @Inject
    ProcessGuidePresenter presenter;
    @Inject
    ProcessGuideModel model;

    public static ProcessGuideFragment newInstance() {
        return new ProcessGuideFragment();
    }

    public ProcessGuideFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built on every onCreateView, so the fields are injected anew whenever the view is
        // recreated.
        DaggerProcessGuideComponent.builder()
                .processGuideModule(new ProcessGuideModule(getActivity()))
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
        // Requested after subscribe on each resume, so the text is reloaded whenever the screen
        // returns.
        presenter.getContent(PROCESS_GUIDE_CONTENT_ID);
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
