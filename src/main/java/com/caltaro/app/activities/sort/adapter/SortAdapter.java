/*
 * Shows tags as single-choice rows in a RecyclerView, each with the tag's name and a radio button;
 * the selected tag is drawn checked and in the bold face. addItems replaces the whole list,
 * changeItemStatus moves the selection to one position, and onBindViewHolder reads each tag's
 * select flag to draw its row.
 */
package com.caltaro.app.activities.sort.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.TagModel;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {
    private List<TagModel> tagList = new ArrayList<>();
    private Context context;
    Typeface regular;
    Typeface bold;

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The typefaces are loaded here, so they are set before any bind runs; every new holder
        // reloads them into the shared fields.
        this.context = parent.getContext();
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf");
        return new SortViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(
                                R.layout.layout_filter_subcategory_row_item,
                                parent,
                                false
                        )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, int position) {
        TagModel tagModel = this.tagList.get(position);
        if (tagModel != null) {
            // Concatenating with an empty string turns the name into text, so a null name shows as
            // the word null.
            holder.textView.setText(tagModel.getName() + "");
            if (tagModel.isSelect()) {
                // Both the selected and checked states are set, and the else branch resets them,
                // because a recycled holder keeps the state of the row it last showed.
                holder.rb.setSelected(true);
                holder.rb.setChecked(true);
                holder.textView.setTypeface(bold);
            } else {
                holder.rb.setSelected(false);
                holder.rb.setChecked(false);
                holder.textView.setTypeface(regular);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.tagList.size();
    }

    public void changeItemStatus(final int position) {
        // Clears only the first selected tag found. For example, with tag 1 selected, tapping
        // position 3 clears 1 and redraws it, then selects 3 and redraws it. If position is
        // already the selected one, it is cleared and set again, so it ends selected.
        for (int i = 0; i<this.tagList.size(); i++) {
            if (this.tagList.get(i).isSelect()) {
                this.tagList.get(i).setSelect(false);
                notifyItemChanged(i);
                break;
            }
        }
        // A position outside the list throws from List.get.
        this.tagList.get(position).setSelect(true);
        notifyItemChanged(position);
    }

    public TagModel getItem(int position) {
        return this.tagList.get(position);
    }

    public void addItems(List<TagModel> items) {
        this.tagList.clear();
        this.tagList.addAll(items);
        notifyDataSetChanged();
    }


    class SortViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_LayoutFilterSubCategoryRowItem)
        TextView textView;
        @BindView(R.id.rb_LayoutFilterSubCategoryRowItem)
        RadioButton rb;

        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
