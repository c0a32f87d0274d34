/*
 * Holds a list of strings and creates one row per entry from the choose-card layout. Each row's
 * view holder binds its checkbox, owner name, card number and card image through ButterKnife when
 * the holder is built. The item count follows the list size, and addItems is the way to replace
 * the contents and refresh the list.
 */
package com.caltaro.app.fragments.bank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;

import java.util.ArrayList;
import java.util.List;

public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder> {

    /**
     * Owned by the adapter; addItems copies entries into it rather than keeping the caller's list.
     */
    List<String> list = new ArrayList<>();
    Context context;

    @NonNull
    @Override
    public SavedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new SavedCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_card_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavedCardViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The old entries are cleared before the copy, so a null argument fails at addAll with the
     * list already empty.
     */
    public void addItems(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Binds its four views once, at construction, so a recycled holder keeps the same view
     * references.
     */
    class SavedCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox_LayoutChooseCardRowItem)
        CheckBox checkBox;
        @BindView(R.id.tvOwnerName_LayoutChooseCardRowItem)
        TextView tvOwnerName;
        @BindView(R.id.tvCardNumber_LayoutChooseCardRowItem)
        TextView tvCardNumber;
        @BindView(R.id.ivCardImage_LayoutChooseCardRowItem)
        ImageView ivCardImage;

        public SavedCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
