/*
 * Feeds a RecyclerView of privilege rows, one image per FieldContentModel, with each image loaded
 * by Glide from the name of the model's field. The list starts empty. addFieldContentList swaps in
 * new contents and redraws all rows, and getItem returns the model at a position.
 */
package com.caltaro.app.fragments.home.adapter;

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
import com.caltaro.app.app.network.model.FieldContentModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PriviligeListAdapter extends RecyclerView.Adapter<PriviligeListAdapter.PriviligeViewHolder> {
    private List<FieldContentModel> list;
    Activity activity;

    public PriviligeListAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public PriviligeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for their layout parameters but not attached, since
        // RecyclerView attaches them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_privilige_list_row_item, parent, false);
        return new PriviligeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriviligeViewHolder holder, int position) {

        FieldContentModel model = list.get(position);
        // Rows whose field or name is null or empty start no load, and any image left on a
        // recycled holder is cleared.
        if (model.getField() != null && model.getField().getName()!=null && !model.getField().getName().equals("")) {
            Glide.with(activity).load(model.getField().getName()).into(holder.imageView);
        } else {
            Glide.with(activity).clear(holder.imageView);
            // Besides cancelling any pending request, the drawable is set to null so the view
            // shows nothing.
            holder.imageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given elements instead of keeping the caller's list, so later changes by the
     * caller are not shown; a null argument throws from addAll.
     */
    public void addFieldContentList(List<FieldContentModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public FieldContentModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus one.
        return list.get(position);
    }

    class PriviligeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_LayoutPriviligeListRowItem)
        ImageView imageView;

        public PriviligeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
