/*
 * Shows the store order form from a Dagger-injected view, presenter and model. onCreateView builds
 * a DaggerStoreOrdersComponent from a StoreOrdersModule on the activity and the application's
 * component, injects the fields, calls initUI and returns the view. onResume only subscribes the
 * presenter and onPause unsubscribes it, with no data request on resume. Work on the form is done
 * once per created view, not on every resume.
 */
package com.caltaro.app.fragments.storeOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.storeOrder.dagger.DaggerStoreOrdersComponent;
import com.caltaro.app.fragments.storeOrder.dagger.StoreOrdersModule;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersModel;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersPresenter;
import com.caltaro.app.fragments.storeOrder.mvp.StoreOrdersView;

import javax.inject.Inject;

public class StoreOrdersFragment extends BaseFragment {

    public static final String TAG = "StoreOrdersFragment";

    @Inject
    StoreOrdersView view;
    @Inject
    StoreOrdersPresenter presenter;
    @Inject
    StoreOrdersModel model;

    public static StoreOrdersFragment newInstance() {
        return new StoreOrdersFragment();
    }

    public StoreOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initUI, which needs the injected presenter; a recreated view repeats
        // both.
        DaggerStoreOrdersComponent.builder()
                .storeOrdersModule(new StoreOrdersModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // Prefills the phone of a registered or guest user.
        presenter.initUI();

        // The injected view is the fragment's root view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No fetch here, unlike the orders list; the prefill happens only in onCreateView.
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
        // Returns null; this screen gives no frame container.
        return null;
    }
}
