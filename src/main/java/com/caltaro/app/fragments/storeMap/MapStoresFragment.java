/*
 * Hosts the store map screen as a fragment that wires a Dagger-built view, model and presenter and
 * drives the presenter from lifecycle callbacks. onCreateView injects the three objects, copies
 * any store model and coordinates from the arguments into the model, and returns the injected view
 * as the fragment's layout. onViewCreated hands the fragment navigation to the model before the
 * presenter builds the UI. Subscriptions run between onResume and onPause, and onActivityResume
 * asks the presenter for cart details.
 */
package com.caltaro.app.fragments.storeMap;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;
import com.caltaro.app.fragments.storeMap.dagger.DaggerMapStoresComponent;
import com.caltaro.app.fragments.storeMap.dagger.MapStoresModule;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresPresenter;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;

import javax.inject.Inject;

public class MapStoresFragment extends BaseFragment {
    @Inject
    MapStoresView storeView;
    @Inject
    MapStoresModel model;
    @Inject
    MapStoresPresenter presenter;

    private boolean isFirstTimeCame = true;
    private LocationRequest mLocationRequest;
    private GoogleApiClient googleApiClient;
    protected static final int REQUEST_CHECK_SETTINGS = 11;
    private GoogleMap googleMap;
    private boolean isLocationEnabled;
    private double currentLatitude;
    private double currentLongitude;
    public static final String TAG = "StoresFragment";

    public MapStoresFragment() {
    }

    public static MapStoresFragment newInstance() {
        return new MapStoresFragment();
    }

    /**
     * Uses the same argument keys that onCreateView reads. The coordinates are unboxed when
     * stored, so they must be non-null.
     */
    public static MapStoresFragment newInstance(NearbyResponseModel nearbyResponseModel, Double currentLatitude, Double currentLongitude) {
        MapStoresFragment fragment = new MapStoresFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeModel", nearbyResponseModel);
        bundle.putDouble("latitude", currentLatitude);
        bundle.putDouble("longitude", currentLongitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements OnBottomNavigationVisibilityListener;
        // for other hosts it is left unset.
        if (context instanceof OnBottomNavigationVisibilityListener) {
            setOnBottomNavigationVisibilityListener((OnBottomNavigationVisibilityListener) context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must run first: model, presenter and storeView are null until inject returns,
        // and the lines below use model and return storeView.
        DaggerMapStoresComponent.builder()
                .mapStoresModule(new MapStoresModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // When there are no arguments, as with the no-argument newInstance, the model's store data
        // and coordinates are not set here.
        if (getArguments() != null) {
            NearbyResponseModel nearbyResponseModel = getArguments().getParcelable("storeModel");
            model.setNearbyResponseModel(nearbyResponseModel);
            Double latitude = getArguments().getDouble("latitude");
            Double longitude = getArguments().getDouble("longitude");
            model.setCurrentLatitude(latitude);
            model.setCurrentLongitude(longitude);
        }

        return storeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Navigation is handed to the model before setUI, so it is in place by the time the
        // presenter sets up the UI.
        model.setFragmentNavigation(this.mFragmentNavigation);
        presenter.setUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe here and unsubscribe in onPause form a pair. Subscriptions therefore live only
        // while the fragment is resumed and are made again on each return.
        presenter.subscribe();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The client is connected only if one has been assigned. onStop disconnects it only if it
        // is connected, so both calls are skipped otherwise.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {
        presenter.getCartDetail();
    }
}
