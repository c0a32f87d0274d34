/*
 * Shows the store list, asks the presenter to load stores around the device location, and pushes a
 * direction screen for a tapped store. Tapping the near-me checkbox either asks for fine location
 * permission or calls verifyLocation. verifyLocation checks the enabled providers, connects the
 * Play Services client, and reads the last known location or requests updates. Usable fixes reach
 * handleNewLocation, which stores coordinates in the model and triggers the store request, falling
 * back to the fixed Constants coordinates otherwise. After a permission result a settings check
 * runs and may show the system dialog, whose answer re-enters verifyLocation. Scroll direction
 * shows or hides the bottom navigation.
 */
package com.caltaro.app.fragments.malls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.R;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.StoreModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;
import com.caltaro.app.fragments.malls.dagger.DaggerStoresComponent;
import com.caltaro.app.fragments.malls.dagger.StoresModule;
import com.caltaro.app.fragments.malls.mvp.StoresModel;
import com.caltaro.app.fragments.malls.mvp.StoresPresenter;
import com.caltaro.app.fragments.malls.mvp.StoresView;
import com.caltaro.app.fragments.map.DirectionFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;

import javax.inject.Inject;

public class StoresFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code for the location settings dialog; onActivityResult matches it to run
     * verifyLocation again.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 11;
    public static final String TAG = "StoresFragment";
    @Inject
    StoresView storeView;
    @Inject
    StoresPresenter presenter;
    @Inject
    StoresModel model;

    private boolean isLocationEnabled;
    /**
     * Last coordinates taken from a real fix; they stay 0.0 until one arrives and are not
     * overwritten by the fallback.
     */
    public double currentLatitude;
    public double currentLongitude;
    public GoogleMap googleMap;
    public GoogleApiClient googleApiClient;
    public LocationRequest mLocationRequest;
    public CheckBox cb;
    /**
     * Once true, onLocationChanged ignores further fixes, so only the first delivered location
     * triggers a store request for this fragment instance.
     */
    private Boolean onLocationStatus=false;

    public static StoresFragment newInstance() {
        return new StoresFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBottomNavigationVisibilityListener) {
            setOnBottomNavigationVisibilityListener((OnBottomNavigationVisibilityListener) context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must finish before storeView is returned and before onViewCreated uses the
        // presenter. The module gets the activity, and the component is built on the application
        // component.
        DaggerStoresComponent.builder()
                .storesModule(new StoresModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);
        // The model keeps the fragment's navigation so the item click below can read it back to
        // push the direction screen.
        model.setFragmentNavigation(mFragmentNavigation);
        return storeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setUI();
        cb = storeView.findViewById(R.id.cb_StoresFragment);

        // This client reports to this fragment's connection callbacks. A permission result
        // replaces it with one built without them.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // High accuracy updates every 10000 ms, accepted as often as every 1000 ms. The request is
        // only used when no last location is cached.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);

        ItemClickSupport.addTo(storeView.getRecyclerView()).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                StoreModel storeModel = storeView.getAdapter().getItem(position);

                Gson gson = new Gson();
                // The tapped store is serialized to a JSON string with Gson, so DirectionFragment
                // receives text rather than the adapter's object.
                String strObj = gson.toJson(storeModel);
                model.getFragmentNavigation().pushFragment(DirectionFragment.newInstance(strObj));

            }
        });


        storeView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (positive dy) hides the bottom navigation and scrolling up shows
                // it. A dy of 0 changes nothing, and nothing happens without the listener set in
                // onAttach.
                if (dy > 0) {
                    if (getOnBottomNavigationVisibilityListener() != null)
                        getOnBottomNavigationVisibilityListener().onBottomNavigationVisibility(View.GONE);
                } else if (dy < 0) {
                    if (getOnBottomNavigationVisibilityListener() != null)
                        getOnBottomNavigationVisibilityListener().onBottomNavigationVisibility(View.VISIBLE);
                }
            }
        });

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int permissionState = ContextCompat.checkSelfPermission(storeView.context, Manifest.permission.ACCESS_FINE_LOCATION);
                    String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION};

                    // Without permission the location check waits for onRequestPermissionsResult
                    // under code 1212; with it, verifyLocation runs straight away.
                    if (permissionState != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(locationPermissions, 1212);
                    } else {
                        verifyLocation();
                    }
                    // The near-me event is sent in either case. With a city and a town both names
                    // go; with only a city the town is sent empty; with only a town nothing is
                    // sent.
                    if (model.getCityModel() != null || model.getTownModel() != null) {
                        if (model.getCityModel() != null && model.getTownModel() != null) {
                            AnalyticsHelper.insiderNearMeClick(model.getCityModel().getName(), model.getTownModel().getName());
                        } else if (model.getCityModel() != null) {
                            AnalyticsHelper.insiderNearMeClick(model.getCityModel().getName(), "");
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the handler, including one from analytics, is only printed,
                    // so the tap has no further effect.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Returns true whenever the allowed-providers setting lists the network provider, whether it
     * then read a fix, requested updates, fell back or started a connection. It returns false when
     * the location service is missing, when the setting is null or lacks the network provider, or
     * when a RuntimeException is caught.
     */
    public boolean verifyLocation() {

        try {
            LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return false;
            }
            // The setting is a comma-separated list of enabled providers, such as "gps,network".
            // Only the network entry is tested, so a list holding just gps takes the fallback
            // branch below.
            String locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            if (locationProviders != null) {
                if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {

                    if (googleApiClient.isConnected()) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                            if (mLastLocation == null) {
                                // No cached fix, so updates are requested and onLocationChanged
                                // handles the first one.
                                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
                            } else {
                                handleNewLocation(mLastLocation, true);
                                googleMap.setMyLocationEnabled(true);
                            }
                        } else {
                            handleNewLocation(null, false);
                        }
                    } else {
                        // Connecting is enough here: for the client built in onViewCreated,
                        // onConnected then reads the location itself.
                        googleApiClient.connect();
                    }
                    return true;
                } else {
                    handleNewLocation(null, false);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both branches store coordinates in the model before asking the presenter for stores, and the
     * boolean passed tells the presenter whether they are real. For example, a null location with
     * isLocTrue true still takes the fallback with Constants.LocationLatitude and
     * Constants.LocationLongitude. The where-are-we event is sent with false on every call.
     */
    public void handleNewLocation(Location location, boolean isLocTrue) {
        AnalyticsHelper.sendWhereAreWeEvent(false);
        if (isLocTrue && location != null) {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();

            model.setCurrentLatitude(currentLatitude);
            model.setCurrentLongitude(currentLongitude);

            presenter.makeGetStoreReq(true, currentLatitude, currentLongitude);
        } else {
            isLocationEnabled = false;

            model.setCurrentLatitude(Constants.LocationLatitude);
            model.setCurrentLongitude(Constants.LocationLongitude);
            presenter.makeGetStoreReq(false, Constants.LocationLatitude, Constants.LocationLongitude);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // Builds a fresh client without connection callbacks, replacing the one from
        // onViewCreated, and runs a location settings check on it. grantResults is not read, so a
        // denial also reaches the settings check.
        if (requestCode == 1212) {
            googleApiClient = new GoogleApiClient.Builder(storeView.context)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.
                            verifyLocation();
                            Log.i("DATA", "All location settings are satisfied.");
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            Log.i("DATA", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                            try {
                                // Show the dialog from this fragment and check the result in onActivityResult().
                                startIntentSenderForResult(status.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                // verifyLocation runs again at once, before the dialog is
                                // answered, and onActivityResult runs it once more with the
                                // answer.
                                verifyLocation();
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                                Log.i("DATA", "PendingIntent unable to execute request.");
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            Log.i("DATA", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter subscriptions follow resume and pause, so it only listens while the fragment
        // is in the foreground.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the checkbox on stop means a return to the screen needs a fresh tap to search
        // near the user.
        cb.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        // Updates are removed only while the client is connected, then the client is disconnected.
        // The client held here may be the one built after a permission result.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            verifyLocation();
        }
    }


    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {
        presenter.getCartDetail();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.e("BaseActivity", "(OnConnected) Connected to Google Play Services!");
        try {

            // Either fine or coarse permission is enough to read the last location. With neither,
            // or on any exception, the list falls back to the fixed coordinates.
            if (ContextCompat.checkSelfPermission(storeView.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(storeView.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                if (lastLocation == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
                } else {
                    handleNewLocation(lastLocation, true);
                }
            } else {
                handleNewLocation(null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleNewLocation(null, false);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e("BaseActivity", "(OnFailed) Can't connect to Google Play Services!");
        // After the toast the list still loads, using the fixed fallback coordinates.
        Toast.makeText(storeView.context, "Haritaya bağlanırken bir hata oluştu, lütfen internet ve gps bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show();
        handleNewLocation(null, false);
        Log.d(TAG, "onConnected: 2");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix is handled; updates are then removed if the client is still
        // connected. Later calls are ignored through onLocationStatus even when updates were not
        // removed.
        if (!onLocationStatus) {
            handleNewLocation(location, true);
            Log.d(TAG, "onLocationChanged: ");
            onLocationStatus=true;
            if (googleApiClient != null && googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
        }
    }
}
