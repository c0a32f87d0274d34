/*
 * RecyclerView adapter that lists the stores in a NearbyResponseModel, one row per Data item,
 * showing name, address with town and city, phone and an optional status badge. Rows are inflated
 * from fragment_maplist_item, and ButterKnife binds their views inside the holder. The badge shows
 * the store's reference2 text, coloured by the keyword it contains.
 */
package com.caltaro.app.fragments.storeMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.Data;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.ext.listener.OnSpecificItemClickListener;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.MapListViewHolder> {
    OnSpecificItemClickListener onSpecificItemClickListener;
    private NearbyResponseModel nearbyResponseModel;
    private Context context;
    public MapListAdapter(NearbyResponseModel nearbyResponseModel) {
        this.nearbyResponseModel = nearbyResponseModel;
    }
    @Override
    public MapListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept so onBindViewHolder can resolve colours; binding therefore
        // relies on a holder having been created here first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_maplist_item, parent, false);
        return new MapListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapListViewHolder holder, int position) {
        Data store= nearbyResponseModel.getData().get(position);
        if (store!=null){
            holder.tvAdressTitle.setText(store.getName());
            // For address "Main St 5", town "T" and city "C" the text is "Adres: Main St 5  T/C",
            // with two spaces before the town.
            holder.tvAdressContent.setText(String.format("%s  %s/%s", String.format("Adres: %s", store.getAddres()),
                    store.getTown(), store.getCity()));
            holder.tvPhoneContent.setText(store.getPhone());
            // A null reference2 hides the whole status area. Otherwise the area is shown and the
            // lower-cased text is checked against the keywords in order, so the first match picks
            // the colour.
            if (store.getReference2()!=null){
                holder.relativeStoreState.setVisibility(View.VISIBLE);
                holder.txtStoreState.setVisibility(View.VISIBLE);
                // The first two keywords use colorStoreClose and the third uses stokta_var; the
                // displayed text is the original reference2, not the lower-cased copy.
                if (store.getReference2().toLowerCase().contains("geçici")){
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.colorStoreClose));
                    holder.txtStoreState.setText(store.getReference2());
                } else if (store.getReference2().toLowerCase().contains("kapalı")){
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.colorStoreClose));
                    holder.txtStoreState.setText(store.getReference2());
                }else if (store.getReference2().toLowerCase().contains("açık")){
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.stokta_var));
                    holder.txtStoreState.setText(store.getReference2());
                }
                else{
                    // With no keyword matched, only the text is hidden and the status area stays
                    // visible.
                    holder.txtStoreState.setVisibility(View.GONE);
                }

            }else{
                holder.relativeStoreState.setVisibility(View.GONE);
            }



        }



    }

    @Override
    public int getItemCount() {
        // A null model gives zero rows; a non-null model must return a non-null list from
        // getData().
        return nearbyResponseModel!=null?nearbyResponseModel.getData().size():0;
    }

    /**
     * Position must lie within getData(), or the list lookup throws.
     */
    public Data getItem(int position) {
        return nearbyResponseModel.getData().get(position);
    }


    /**
     * Fields are package-private so the binding class can assign them, and ButterKnife.bind in the
     * constructor fills them.
     */
    static class MapListViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.rl_MapListFragment)
        RelativeLayout rlMapListItem;
        @BindView(R.id.tvAddressTitle_MapListFragment)
        TextView tvAdressTitle;
        @BindView(R.id.tvAddressContent_MapListFragment)
        TextView tvAdressContent;
        @BindView(R.id.tvPhoneContent_MapListFragment)
        TextView tvPhoneContent;
        @BindView(R.id.txtStoreState)
        TextView txtStoreState;
        @BindView(R.id.relativeStoreState)
        RelativeLayout relativeStoreState;

        public MapListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
