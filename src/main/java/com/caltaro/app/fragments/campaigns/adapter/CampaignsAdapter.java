/*
 * RecyclerView adapter for campaign rows. addItems filters incoming campaigns and appends them;
 * each bound row loads the campaign image with Glide and forwards taps on its detail and go-list
 * texts to one optional listener, with the campaign and its position. Items are only ever added,
 * never removed or replaced.
 */
package com.caltaro.app.fragments.campaigns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CampaignModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.CampaignsViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so
     * binding relies on a holder having been created first.
     */
    private Context context;
    private List<CampaignModel> list = new ArrayList<>();
    private OnCampaignButtonsClickListener onCampaignButtonsClickListener;

    @NonNull
    @Override
    public CampaignsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_campaign_row_item, parent, false);
        return new CampaignsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignsViewHolder holder, int position) {
        CampaignModel model = list.get(position);
        if (model != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(model.getImagePath())
                    .into(holder.imageView);

            // The listener is checked at click time, not at bind time, so one set after binding
            // still gets clicks; position is the one captured when this row was bound.
            holder.tvDetail.setOnClickListener(view -> {
                if (onCampaignButtonsClickListener != null) {
                    onCampaignButtonsClickListener.onDetailClicked(model, position);
                }
            });

            holder.tvGoList.setOnClickListener(view -> {
                if (onCampaignButtonsClickListener != null) {
                    onCampaignButtonsClickListener.onGoListClicked(model, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<CampaignModel> newItems) {
        for (CampaignModel model : newItems) {
            // A campaign is kept only if it is valid, visible and has a non-empty image path; for
            // example, of three items where one is hidden and one has an empty path, only one is
            // appended. A null element in newItems would throw.
            if (model.isValid() && model.isVisible() && model.getImagePath() != null && model.getImagePath().length() > 0) {
                list.add(model);
            }
        }
        // Redraws the whole list even when nothing passed the filter.
        notifyDataSetChanged();
    }

    public CampaignModel getItem(int i) {
        return list.get(i);
    }

    public void setOnCampaignButtonsClickListener(OnCampaignButtonsClickListener onCampaignButtonsClickListener) {
        this.onCampaignButtonsClickListener = onCampaignButtonsClickListener;
    }


    static class CampaignsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDetail_LayoutCampaignsRowItem)
        TextView tvDetail;
        @BindView(R.id.imageView_LayoutCampaignsRowItem)
        ImageView imageView;
        @BindView(R.id.tvGoList_LayoutCampaignsRowItem)
        TextView tvGoList;

        public CampaignsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnCampaignButtonsClickListener {
        void onDetailClicked(CampaignModel campaignModel, int position);

        void onGoListClicked(CampaignModel campaignModel, int position);
    }
}
