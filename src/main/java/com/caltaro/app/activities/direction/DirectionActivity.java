/*
 * Reads the store from the intent, builds one DirectionFragment from it and places the fragment in
 * the frame container.
 */
package com.caltaro.app.activities.direction;

import android.content.Intent;
import android.os.Bundle;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.fragments.map.DirectionFragment;

/**
 * Hosts DirectionFragment for one store. It is reached with either of two extras:
 * "storeModel", a StoreModel as JSON (SearchInStorePresenter), or "storemapModel", a Parcelable
 * Data (MapsFragment, MapListFragment).
 */
public class DirectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direction);

        Intent intent = getIntent();
        DirectionFragment fragment = null;
        // storeModel is checked first, so when both extras are present the JSON string wins.
        if (intent.getStringExtra("storeModel") != null) {
            fragment = DirectionFragment.newInstance(intent.getStringExtra("storeModel"));
        } else if (intent.getParcelableExtra("storemapModel") != null) {
            // The fragment keeps only the Data; its String argument is not read.
            Data data = intent.getParcelableExtra("storemapModel");
            fragment = DirectionFragment.newInstance(data, null);
        }

        // With neither extra, the container stays empty.
        if (fragment != null) {
            // replace removes any fragment already in the container before adding this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer_DirectionActivity, fragment).commit();
        }
    }
}
