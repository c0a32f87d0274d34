/*
 * Shows the contracts screen through a Dagger-injected view, presenter and model. onCreateView
 * builds a DaggerContractsComponent from a ContractsModule on the activity and the application's
 * component, injects the fields and returns the injected view as the layout. onResume subscribes
 * the presenter and then makes two getTitles requests, one for each Constants.ContentId, and
 * onPause unsubscribes, so subscribe and unsubscribe follow the resume and pause pairs.
 */
package com.caltaro.app.fragments.contracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.contracts.dagger.DaggerContractsComponent;
import com.caltaro.app.fragments.contracts.dagger.ContractsModule;
import com.caltaro.app.fragments.contracts.mvp.ContractsModel;
import com.caltaro.app.fragments.contracts.mvp.ContractsPresenter;
import com.caltaro.app.fragments.contracts.mvp.ContractsView;

import javax.inject.Inject;

public class ContractsFragment extends BaseFragment {

    public static final String TAG = "ContractsFragment";

    @Inject
    ContractsView view;
    @Inject
    ContractsPresenter presenter;
    @Inject
    ContractsModel model;

    public static ContractsFragment newInstance() {
        return new ContractsFragment();
    }

    public ContractsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs anew whenever the view is created, so a recreated view gets its fields
        // injected again before it is returned.
        DaggerContractsComponent.builder()
                .contractsModule(new ContractsModule(getActivity()))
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
        // Fetches the two texts that ContractsActivity shows; each also sets its row's title.
        presenter.getTitles(Constants.ContentId.SOZLESMELER_IADE_KOSULLARI.getIntValue());
        // The second request is independent of the first; both are sent on every resume.
        presenter.getTitles(Constants.ContentId.SOZLESMELER_TUKETICI__YASASI.getIntValue());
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
        // Returns null, so this screen gives no frame container.
        return null;
    }
}
