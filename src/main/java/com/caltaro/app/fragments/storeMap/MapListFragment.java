/*
 * Shows the nearby stores from a NearbyResponseModel as a vertical list and opens
 * DirectionActivity for the tapped store. newInstance puts the model and the current coordinates
 * into the arguments. After ButterKnife binds the views in onCreateView, initUI runs from
 * onViewCreated: it reads the arguments back, sets the header with the store count, and attaches
 * MapListAdapter and an item click listener to the RecyclerView.
 */
package com.caltaro.app.fragments.storeMap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.direction.DirectionActivity;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.fragments.storeMap.adapter.MapListAdapter;

public class MapListFragment extends Fragment {
    @BindView(R.id.mapListRecycler_MapListFragment)
    RecyclerView recyclerView;
    @BindView(R.id.mapListTitle_MapListFragment)
    TextView mlTitle;
    @BindView(R.id.ll_mapListTitle_MapListFragment)
    LinearLayout mlLLTitle;

    Context context;
    MapListAdapter adapter;
    NearbyResponseModel storeModel;

    /**
     * The coordinates are unboxed by putDouble, so both must be non-null. The keys match the ones
     * initUI reads back.
     */
    public MapListFragment newInstance(NearbyResponseModel nearbyResponseModel, Double currentLatitude, Double currentLongitude) {

        Bundle mBundle = new Bundle();
        mBundle.putParcelable("storeModel", nearbyResponseModel);
        mBundle.putDouble("latitude", currentLatitude);
        mBundle.putDouble("longitude", currentLongitude);
        MapListFragment fragment = new MapListFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_map_list, container, false);
        // Binding against the inflated itemView fills recyclerView, mlTitle and mlLLTitle before
        // onViewCreated uses them.
        ButterKnife.bind(this, itemView);

        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // Arguments must come from newInstance. The model is held in a final local so the click
        // listener below can read it.
        final NearbyResponseModel nearbyResponseModel = getArguments().getParcelable("storeModel");
        Double latitude = getArguments().getDouble("latitude");
        Double longitude = getArguments().getDouble("longitude");

        // If either coordinate equals its Constants location value, the header with the
        // nearest-points count is hidden; otherwise it is shown.
        if (latitude.equals(Constants.LocationLatitude) || longitude.equals(Constants.LocationLongitude)) {
            mlLLTitle.setVisibility(View.GONE);
        } else {
            mlLLTitle.setVisibility(View.VISIBLE);
        }

        // %d takes the size of the data list, so a model with 4 stores gives a title ending in
        // (4).
        mlTitle.setText(String.format("Bana En Yakın Noktalar (%d)", nearbyResponseModel.getData().size()));

        adapter = new MapListAdapter(nearbyResponseModel);
        recyclerView.setAdapter(adapter);

        // position indexes the same list given to the adapter, and each item is a Parcelable Data
        // so it fits in the Intent.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Intent directionIntent = new Intent(getActivity(), DirectionActivity.class);
                directionIntent.putExtra("storemapModel", nearbyResponseModel.getData().get(position));
                getActivity().startActivity(directionIntent);
            }
        });
    }


}
