/*
 * Feeds a RecyclerView with favorite products, one inflated row per list entry, showing image,
 * name, code and price. addItems replaces the whole list and removeItem drops one entry; getItem
 * serves both the listener calls and outside callers. Taps on a row's favorite or cart icon go to
 * one optional listener with the item and its current position. The context captured when a holder
 * is created is shared by holder setup, image loading and analytics.
 */
package com.caltaro.app.fragments.favorites.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.FavoriteProductModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.FavoriteListViewHolder> {

    /**
     * Owned by the adapter: addItems copies into it instead of keeping the caller's list, and
     * getItemCount reads its size.
     */
    List<FavoriteProductModel> list = new ArrayList<>();
    OnFavoriteItemClickListener onFavoriteItemClickListener;
    /**
     * Set in onCreateViewHolder and read by the holder constructor for fonts, by Glide and by
     * analytics.
     */
    Context context;

    @Override
    public FavoriteListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before the holder is built on the next line, because the holder constructor
        // reads this field for its font assets.
        context = parent.getContext();
        return new FavoriteListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_favorite_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FavoriteListViewHolder holder, int position) {
        FavoriteProductModel model = this.list.get(position);
        // A null entry skips binding, so the holder keeps the image, texts and click listeners
        // from its last bind.
        if (model != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(model.getImagePath())
                    .into(holder.imageView);
            // Joining with an empty string turns any value into text; a null value shows as the
            // text "null".
            holder.tvProductName.setText(model.getProductName() + "");
            holder.tvProductCode.setText(model.getProductCode() + "");
            // A price of 12.5, for example, is shown as "12.5 TL".
            holder.tvPrice.setText(model.getPrice() + " TL");

            // setOnClickListener replaces the previous listener, so recycled holders never stack
            // handlers.
            holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFavoriteItemClickListener != null) {
                        // Reads the holder's current position at tap time rather than the bound
                        // position, which goes stale after a removal. The position can be
                        // NO_POSITION (-1) during a layout change, and the tap is then ignored.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        onFavoriteItemClickListener.onFavoriteItemClick(getItem(currentPosition), currentPosition);
                        // Sent only when a listener is set and the position is valid, after the
                        // listener call, and it uses the model captured at bind time.
                        AnalyticsHelper.sendProductAddedFavoriteEvent(context,model);
                    }
                }
            });
            holder.ivCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFavoriteItemClickListener != null) {
                        // Same current-position rule as the favorite tap: a tap during a layout
                        // change is ignored.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        onFavoriteItemClickListener.onCartItemClick(getItem(currentPosition), currentPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Clears, then copies the given entries, and redraws every row.
     */
    public void addItems(List<FavoriteProductModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public FavoriteProductModel getItem(int position) {
        return this.list.get(position);
    }

    /**
     * Removes one entry and reports only that removal, so later rows shift up by one: removing
     * position 2 of 5 moves the old item 3 to position 2. The click handlers read positions at tap
     * time for this reason.
     */
    public void removeItem(int position) {
        this.list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public void setOnFavoriteItemClickListener(OnFavoriteItemClickListener onFavoriteItemClickListener) {
        this.onFavoriteItemClickListener = onFavoriteItemClickListener;
    }

    /**
     * An inner class so its constructor can read the adapter's context field.
     */
    class FavoriteListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_LayoutFavoriteListRowItem)
        ImageView imageView;
        @BindView(R.id.tvProductName_LayoutFavoriteListRowItem)
        TextView tvProductName;
        @BindView(R.id.tvProductCode_LayoutFavoriteListRowItem)
        TextView tvProductCode;
        @BindView(R.id.tvPrice_LayoutFavoriteListRowItem)
        TextView tvPrice;
        @BindView(R.id.ivFavorite_LayoutFavoriteListRowItem)
        ImageView ivFavorite;
        @BindView(R.id.ivCart_LayoutFavoriteListRowItem)
        ImageView ivCart;

        public FavoriteListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each new holder loads three fonts from assets.
            this.tvProductName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf"));
            this.tvProductCode.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-LightIt.otf"));
            this.tvPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
        }
    }

    /**
     * Both callbacks receive the item and its adapter position at the moment of the tap.
     */
    public interface OnFavoriteItemClickListener {
        void onFavoriteItemClick( FavoriteProductModel model, int position);
        void onCartItemClick( FavoriteProductModel model, int position);
    }

}
