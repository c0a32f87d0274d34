/*
 * Shows the stores of a NearbyResponseModel as markers on a Google map and opens DirectionActivity
 * for a store whose info window is tapped. newInstance packs the model and a latitude/longitude
 * into the arguments bundle. onCreateView asks the child SupportMapFragment for the map, and
 * onMapReady later reads those arguments back. When the passed coordinates match the Constants
 * location values, the camera shows Constants.LAT/LNG at zoom 4.8 and snippets hold each store's
 * city. Otherwise a "My Location" marker is placed, the camera zooms to 14 and snippets hold
 * distances in km.
 */
package com.caltaro.app.fragments.storeMap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caltaro.app.R;
import com.caltaro.app.activities.direction.DirectionActivity;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.storeMap.mvp.MapStoresModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;

public class MapsFragment extends Fragment implements OnMapReadyCallback {
    public MapsFragment() {
    }

    /**
     * Set in onMapReady; null until the asynchronous map callback has run.
     */
    GoogleMap mMap;
    LatLng latLng;
    private MapStoresModel model;
    private Boolean myLocationEnabled = false;
    private int index;

    /**
     * The keys written here must match the ones onMapReady reads; putDouble unboxes the Double
     * arguments, so a null latitude or longitude throws a NullPointerException.
     */
    public MapsFragment newInstance(NearbyResponseModel nearbyResponseModel,Double latitude,Double longitude) {
        MapsFragment mapsFragment = new MapsFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("storeModel", nearbyResponseModel);
        arg.putDouble("latitude",latitude);
        arg.putDouble("longitude",longitude);
        mapsFragment.setArguments(arg);
        return mapsFragment;
    }

  

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maps, container, false);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The layout must hold a SupportMapFragment with id map, or the lookup returns null and
        // this call throws; onMapReady runs later, once the map is ready.
        supportMapFragment.getMapAsync(this);


        return view;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);


        if (mMap != null) {
            NearbyResponseModel nearbyResponseModel = getArguments().getParcelable("storeModel");
            // Bundle.getDouble returns 0.0 for an absent key, so a fragment built without
            // newInstance gets 0.0 coordinates.
            Double latitude = getArguments().getDouble("latitude");
            Double longitude = getArguments().getDouble("longitude");

            if (nearbyResponseModel != null) {
                // One options object is reused: the own-location marker is added before the loop
                // sets an icon, and each store iteration overwrites position, snippet, title and
                // icon before adding its marker.
                MarkerOptions markerOptions = new MarkerOptions();
                // Fall back to the default country view when no real location was passed in
                if (latitude.equals(Constants.LocationLatitude) || longitude.equals(Constants.LocationLongitude)) {
                    // Reached when either coordinate equals its Constants value, not only when
                    // both do; no own-location marker is added on this path.
                    latLng = new LatLng(Constants.LAT, Constants.LNG);
                    myLocationEnabled = false;
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4.8f));


                } else {
                    latLng = new LatLng(latitude, longitude);
                    // This flag drives the snippet text, so it must be set before any store marker
                    // is added.
                    myLocationEnabled = true;
                    markerOptions.position(latLng);
                    markerOptions.title("My Location");
                    mMap.addMarker(markerOptions);
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                }
                for (int i = 0; i < nearbyResponseModel.getData().size(); i++) {
                    // Commas become dots before parsing, so "41,5" reads as 41.5; a value that is
                    // still not a number throws NumberFormatException and stops adding markers.
                    double latitudes = Double.parseDouble(nearbyResponseModel.getData().get(i).getLatitude().replaceAll(",", "."));
                    double longitudes = Double.parseDouble(nearbyResponseModel.getData().get(i).getLongitude().replaceAll(",", "."));
                    markerOptions.position(new LatLng(latitudes, longitudes));

                    if (myLocationEnabled){
                        DecimalFormat kmFormat = new DecimalFormat("0.0");
                        // getDistance is treated as metres: 2360 / 1000.0 = 2.36, formatted with
                        // one decimal as "2.4", then a fixed suffix is appended.
                        markerOptions.snippet(kmFormat.format(nearbyResponseModel.getData().get(i).getDistance()/1000.0) + " km uzaklıkta");
                    }else {
                        markerOptions.snippet(nearbyResponseModel.getData().get(i).getCity());
                    }

                    markerOptions.title(nearbyResponseModel.getData().get(i).getName() + "  >");

                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mappin_small));
                    Marker storeMarker = mMap.addMarker(markerOptions);
                    // The tag i is the item's position in getData(), read back by the info-window
                    // listener below.
                    storeMarker.setTag(i);

                }

                mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        Intent directionIntent = new Intent(getActivity(),DirectionActivity.class);
                        // Store markers carry their list index as tag; the own-location marker has none
                        Object tag = marker.getTag();
                        index = tag instanceof Integer ? (Integer) tag : -1;

                        // Only store markers reach this point; they launch DirectionActivity with
                        // the Data item at that index under the "storemapModel" extra.
                        if (index !=-1){
                            directionIntent.putExtra("storemapModel",nearbyResponseModel.getData().get(index));
                            getActivity().startActivity(directionIntent);
                        }

                    }
                });



            }
        }
    }
}
