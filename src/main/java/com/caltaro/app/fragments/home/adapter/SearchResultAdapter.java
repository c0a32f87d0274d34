/*
 * Lists product search results in a RecyclerView, with each row showing the product name and its
 * main image loaded by Glide. addItems replaces the contents and clearList empties them, and both
 * redraw every row; getItem returns the product at a position.
 */
package com.caltaro.app.fragments.home.adapter;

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
import com.caltaro.app.app.network.model.ProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {
    private List<ProductModel> list = new ArrayList<>();
    private Context context;

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept here for Glide in onBindViewHolder, and RecyclerView creates a
        // holder before binding it, so the field is set by the first bind.
        context = parent.getContext();
        return new SearchResultViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_search_result_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        ProductModel model = list.get(position);
        // A null entry leaves the holder showing whatever an earlier bind put there.
        if (model != null) {
            // String concatenation turns a null name into the text "null" instead of throwing.
            holder.textView.setText("" + model.getName());
            // Without an image path no load is started, and any image a recycled holder showed
            // before is cleared.
            if (model.getMainImage() != null && !model.getMainImage().equals("")) {
                Glide.with(context).load(model.getMainImage()).into(holder.imageView);
            } else {
                Glide.with(context).clear(holder.imageView);
            }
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
    public void addItems(List<ProductModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public ProductModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus one.
        return list.get(position);
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_LayoutSearchResultRowItem)
        ImageView imageView;
        @BindView(R.id.textView_LayoutSearchResultRowItem)
        TextView textView;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
