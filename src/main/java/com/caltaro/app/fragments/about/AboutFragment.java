/*
 * Fragment that shows an about screen whose content depends on an integer type stored in its
 * arguments. newInstance stores the enum's int value under "type". onCreateView builds a Dagger
 * component from the activity and the application component, injects the view, presenter and model
 * fields, and then initializes the view with the context saved in onAttach. The presenter is
 * subscribed and set up in onResume and unsubscribed in onPause, so it is active only while the
 * fragment is resumed.
 */
package com.caltaro.app.fragments.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.about.dagger.AboutModule;
import com.caltaro.app.fragments.about.dagger.DaggerAboutComponent;
import com.caltaro.app.fragments.about.mvp.AboutModel;
import com.caltaro.app.fragments.about.mvp.AboutPresenter;
import com.caltaro.app.fragments.about.mvp.AboutView;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment {

    public static final String TAG = "AboutFragment";

    @Inject
    AboutView view;
    @Inject
    AboutPresenter presenter;
    @Inject
    AboutModel model;

    Context context;

    /**
     * The empty public constructor lets the framework recreate the fragment, so data must travel
     * in the arguments Bundle rather than in constructor parameters.
     */
    public AboutFragment(){}

    public static AboutFragment newInstance(Constants.ContractsEnum contractsEnum) {
        AboutFragment fragment = new AboutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", contractsEnum.getIntValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen here, before the view field is used below; the injected
        // AboutView itself is returned as the fragment's view.
        DaggerAboutComponent.builder()
                .aboutModule(new AboutModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build().inject(this);

        // -1 is the default when "type" is absent, so the view is initialized only for a stored
        // value; getArguments is non-null only when arguments were set, as newInstance does.
        if(getArguments().getInt("type", -1) != -1) {
            view.initUI(context, getArguments().getInt("type", -1));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        presenter.initUI();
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
