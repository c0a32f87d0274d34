/*
 * Feeds a RecyclerView with mark rows whose background and mark images Glide loads from each
 * item's image path and reference1 string. Items only accumulate through addItems.
 * ParallaxViewHolder finds the background view by id, and ButterKnife binds the mark image.
 */
package com.caltaro.app.fragments.marks.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.MarkListModel;
import com.bumptech.glide.Glide;
import com.yayandroid.parallaxrecyclerview.ParallaxViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkListViewHolder> {

    /**
     * Glide requests are tied to this activity's lifecycle.
     */
    Activity activity;
    List<MarkListModel> list;

    public MarkListAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public MarkListAdapter.MarkListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mark_list_row_item, parent, false);
        return new MarkListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkListAdapter.MarkListViewHolder viewHolder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is the list size.
        MarkListModel data = list.get(position);

        if (data != null) {
            // Null or empty paths clear the view, so a recycled row does not keep the image it
            // showed for an earlier item.
            if (data.getImagePath() != null && !data.getImagePath().equals("")) {
                Glide.with(activity)
                        .asBitmap()
                        .load(data.getImagePath())
                        .into(viewHolder.getBackgroundImage());
            } else {
                Glide.with(activity).clear(viewHolder.getBackgroundImage());
            }
            if (data.getReference1() != null && !data.getReference1().equals("")) {
                Glide.with(activity)
                        .asBitmap()
                        .load(data.getReference1())
                        .into(viewHolder.ivMark);
            } else {
                Glide.with(activity).clear(viewHolder.ivMark);
            }
        } else {
            // A null entry clears both images, so a recycled row shows nothing rather than an
            // earlier item's pictures.
            Glide.with(activity).clear(viewHolder.getBackgroundImage());
            Glide.with(activity).clear(viewHolder.ivMark);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(List<MarkListModel> items) {
        // Appends rather than replaces: two calls with the same three items show six rows.
        // notifyDataSetChanged redraws every row, not only the new ones.
        list.addAll(items);
        notifyDataSetChanged();
    }

    public MarkListModel getItem(int position) {
        // No bounds check here; an index outside 0 to getItemCount minus one throws from the list.
        return list.get(position);
    }

    class MarkListViewHolder extends ParallaxViewHolder {

        @BindView(R.id.ivMark_LayoutMarkListRowItem)
        ImageView ivMark;

        public MarkListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivMark through MarkListAdapter$MarkListViewHolder_ViewBinding after the parent
            // constructor has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public int getParallaxImageId() {
            // Names the child that ParallaxViewHolder treats as the moving background, the view
            // onBindViewHolder reaches through getBackgroundImage.
            return R.id.ivBg_LayoutMarkListRowItem;
        }
    }
}
