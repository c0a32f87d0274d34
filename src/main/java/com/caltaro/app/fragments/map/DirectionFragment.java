/*
 * Shows one store location on a Google map inside a child SupportMapFragment, taken either from a
 * store serialized as JSON or from a Parcelable Data object. onCreateView builds a Dagger
 * component that injects a view, presenter and model, copies the arguments into the model, and
 * starts the map loading asynchronously. onMapReady later reads the location back from that model.
 * The presenter subscribes in onResume and unsubscribes in onPause, and this fragment forwards its
 * resume, pause, stop and low-memory calls to the map fragment.
 */
package com.caltaro.app.fragments.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.caltaro.app.R;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.app.network.model.StoreModel;
import com.caltaro.app.fragments.map.dagger.DaggerDirectionComponent;
import com.caltaro.app.fragments.map.dagger.DirectionModule;
import com.caltaro.app.fragments.map.mvp.DirectionModel;
import com.caltaro.app.fragments.map.mvp.DirectionPresenter;
import com.caltaro.app.fragments.map.mvp.DirectionView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import javax.inject.Inject;

public class DirectionFragment extends BaseFragment implements OnMapReadyCallback {

    public static final String TAG = "DirectionFragment";
    Context context;
    GoogleMap mMap;
    SupportMapFragment mapFragment;
    Data data;

    @Inject
    DirectionView view;
    @Inject
    DirectionPresenter presenter;
    @Inject
    DirectionModel model;


    /**
     * Stores the store as a JSON string under the key storeModel, which onCreateView parses back
     * with Gson.
     */
    public static DirectionFragment newInstance(String storeJson) {
        DirectionFragment fragment = new DirectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeModel", storeJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the Data as a Parcelable under the key storeMap, which onMapReady uses only when no
     * store JSON was given.
     */
    public static DirectionFragment newInstance(Data data, String storeList) {
        DirectionFragment fragment = new DirectionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeMap", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new component is built on each view creation, so every call gets a fresh view,
        // presenter and model, and the presenter holds the same view and model that are injected
        // here.
        DaggerDirectionComponent.builder()
                .directionModule(new DirectionModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With only storeMap set, getString yields null and Gson turns that into a null
            // StoreModel, which leaves the Data branch for onMapReady. In the JSON case the
            // storeMap lookup likewise yields null.
            StoreModel storeModel = new Gson().fromJson(bundle.getString("storeModel"), StoreModel.class);
            this.model.setStoreModel(storeModel);
            this.model.setDataModel((Data) bundle.getParcelable("storeMap"));

        }

        this.model.setFragmentNavigation(this.mFragmentNavigation);

        // The map fragment is created once per fragment instance, so a recreated view reuses it
        // without asking for the map again, but it is still re-attached below every time.
        if (this.mapFragment == null) {
            this.mapFragment = SupportMapFragment.newInstance();
            this.mapFragment.getMapAsync(DirectionFragment.this);
        }

        // The commit is asynchronous, so the container id only has to exist in the returned view
        // by the time the transaction runs.
        getChildFragmentManager().beginTransaction().replace(R.id.mapFragmentContainer_DirectionFragment, this.mapFragment).commit();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.presenter.setUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapFragment is non-null here because onCreateView always sets it before the fragment
        // resumes.
        this.presenter.subscribe();
        this.mapFragment.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
        this.mapFragment.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mapFragment.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapFragment.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.mMap = googleMap;

        if (this.mMap != null) {

            StoreModel storeModel = this.model.getStoreModel();
            Data data = this.model.getDataModel();

            // A store parsed from JSON takes priority, and the Data object is read only when no
            // StoreModel exists.
            if (storeModel != null) {
                // Coordinates are strings, and a null or empty value on either side means no
                // marker and no camera change. For example, latitude 12.97 and longitude 77.59
                // parse to a LatLng with a pin at that point.
                if (storeModel.getLatitude() != null && !storeModel.getLatitude().equals("") && storeModel.getLongitude() != null && !storeModel.getLongitude().equals("")) {
                    LatLng latLng = new LatLng(Double.parseDouble(storeModel.getLatitude()), Double.parseDouble(storeModel.getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin_small));
                    this.mMap.addMarker(markerOptions);
                    this.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    // moveCamera centres on the pin at once, then animateCamera zooms to level 8
                    // around the same point.
                    this.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8));
                }
            } else {
                if (data != null) {
                    // Same checks and marker as the store branch, read from the Data fields
                    // instead.
                    if (data.getLatitude() != null && !data.getLatitude().equals("") && data.getLongitude() != null && !data.getLongitude().equals("")) {
                        LatLng latLng = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin_small));
                        this.mMap.addMarker(markerOptions);
                        this.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        this.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8));
                    }
                }
            }
        }
    }
}
