/*
 * Hosts a map of stores. The store arrives as a JSON string extra, is parsed with Gson, and is
 * handed with a latitude and longitude to MapStoresFragment, which fills the activity's single
 * frame container. Fragments pushed later through the FragmentNavigation callback replace the map
 * fragment and go on the back stack, so back restores the map.
 */
package com.caltaro.app.activities.mapStore;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.fragments.storeMap.MapStoresFragment;
import com.google.gson.Gson;

public class MapsActivity extends BaseActivity implements BaseFragment.FragmentNavigation {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // With no storeModel extra, nothing is added to the container and the activity stays open
        // with an empty frame.
        if(intent.getStringExtra("storeModel") != null){
            NearbyResponseModel storeModel = new Gson().fromJson(intent.getStringExtra("storeModel"), NearbyResponseModel.class);
            // An absent extra defaults to 0.0, so missing coordinates read as latitude 0 and
            // longitude 0.
            double selectLatitude = getIntent().getDoubleExtra("latitude" , 0.0);
            double selectLongitude = getIntent().getDoubleExtra("longitude" , 0.0);

            // If parsing yields null, onBackPressed closes the screen instead of leaving an empty
            // frame.
            if(storeModel != null){
                getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer_MapsActivity,
                        MapStoresFragment.newInstance(storeModel,selectLatitude,selectLongitude)).commit();
            }
            else
                onBackPressed();

        }
    }

    /**
     * A search submitted in MapStoresFragment opens the product list over the map; back returns to it.
     */
    @Override
    public void pushFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer_MapsActivity, fragment).addToBackStack(null).commit();
    }

}
