/*
 * Hosts a HomeFace screen whose model arrives as a JSON string in the fragment arguments.
 * onCreateView builds a Dagger component from the activity and the application component, then
 * injects the model, view and presenter. It decodes the JSON with Gson into the network model and
 * hands that, along with the fragment's navigation, to the injected model. It then returns the
 * injected view as the fragment's root. The presenter sets up its UI once per created view,
 * subscribes on resume and unsubscribes on pause.
 */
package com.caltaro.app.fragments.homeFace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.homeFace.dagger.DaggerHomeFaceComponent;
import com.caltaro.app.fragments.homeFace.dagger.HomeFaceModule;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceModel;
import com.caltaro.app.fragments.homeFace.mvp.HomeFacePresenter;
import com.caltaro.app.fragments.homeFace.mvp.HomeFaceView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class HomeFaceFragment extends BaseFragment {

    public static final String TAG = "HomeFaceFragment";

    @Inject
    HomeFaceModel model;

    @Inject
    HomeFaceView view;

    @Inject
    HomeFacePresenter presenter;

    /**
     * Stores the JSON under the key homeFaceModel, the same key onCreateView reads back, so both
     * places must change together.
     */
    public static HomeFaceFragment newInstance(String homeFaceModel) {

        Bundle args = new Bundle();
        args.putString("homeFaceModel", homeFaceModel);

        HomeFaceFragment fragment = new HomeFaceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityResume() {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This must run first, because the three injected fields stay null until inject(this)
        // returns.
        DaggerHomeFaceComponent.builder()
                .homeFaceModule(new HomeFaceModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        Gson gson = new Gson();
        // Throws if the fragment was created without arguments instead of through newInstance.
        model.setHomeFaceModel(gson.fromJson(getArguments().getString("homeFaceModel"),
                com.caltaro.app.app.network.model.HomeFaceModel.class));

        model.setFragmentNavigation(mFragmentNavigation);
        // The injected view replaces normal inflation, so inflater and container go unused.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.initUI();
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
