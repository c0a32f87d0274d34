/*
 * Hosts the address list screen. When Android asks for its view, it builds a per-fragment Dagger
 * component from the hosting activity and the application's shared component. It injects view,
 * presenter and model, then returns the injected view as its root. The presenter subscribes on
 * each resume and unsubscribes on each pause, so its work runs only while the fragment is in the
 * foreground.
 */
package com.caltaro.app.fragments.addressList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.addressList.dagger.AddressListModule;
import com.caltaro.app.fragments.addressList.dagger.DaggerAddressListComponent;
import com.caltaro.app.fragments.addressList.mvp.AddressListModel;
import com.caltaro.app.fragments.addressList.mvp.AddressListPresenter;
import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import javax.inject.Inject;

public class AddressListFragment extends BaseFragment {

    public static final String TAG = "AddressListFragment";

    @Inject
    AddressListView view;

    @Inject
    AddressListPresenter presenter;

    @Inject
    AddressListModel model;

    /**
     * Takes no arguments, so no argument bundle is attached to the new fragment.
     */
    public static AddressListFragment newInstance() {
        return new AddressListFragment();
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        // Reads from the injected view, so it depends on onCreateView having already run.
        return view.getFrameContainer();
    }


    public AddressListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must finish before view is returned below, because the field stays null until
        // inject fills it. A new component is built on every call, so each view creation gets its
        // own view, presenter and model.
        DaggerAddressListComponent.builder()
                .addressListModule(new AddressListModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so each subscribe has a matching release.
        presenter.subscribe();
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

}
