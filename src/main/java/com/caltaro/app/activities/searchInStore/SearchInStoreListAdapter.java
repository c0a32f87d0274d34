/*
 * Shows a list of stores in a RecyclerView, one row per store. Each row has the store's name,
 * phone, address and stock state, plus a link-style text whose click is reported to a listener
 * with the row's adapter position. addItems replaces the whole list at once. The context is
 * captured when a holder is created, and both the holder constructor and binding use it for
 * strings, fonts and colours.
 */
package com.caltaro.app.activities.searchInStore;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.SearchInStoreListModel;
import com.caltaro.app.ext.listener.OnSpecificItemClickListener;
import com.binaryfork.spanny.Spanny;

import java.util.ArrayList;
import java.util.List;

public class SearchInStoreListAdapter extends RecyclerView.Adapter<SearchInStoreListAdapter.StoreListViewHolder> {

    /**
     * addItems copies the given entries into this list, so later changes to the caller's list do
     * not appear here.
     */
    private List<SearchInStoreListModel> list = new ArrayList<>();
    private Context context;

    public SearchInStoreListAdapter() {
    }

    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is stored before the holder is constructed, because the StoreListViewHolder
        // constructor reads context for the underlined text and the fonts.
        context = parent.getContext();

        return new StoreListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_store_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListViewHolder holder, int position) {
        SearchInStoreListModel searchInStoreListModel = list.get(position);

        // A null entry leaves the holder showing whatever it was last bound to.
        if (searchInStoreListModel != null) {
            holder.tvTownName.setText("" + searchInStoreListModel.getStoreName());

            // Phone is set when present and cleared otherwise, so a recycled holder shows no
            // other store's number.
            if (searchInStoreListModel.getStoreTel() != null)
                holder.tvPhone.setText("" + searchInStoreListModel.getStoreTel());
            else
                holder.tvPhone.setText("");

            holder.tvAddress.setText(searchInStoreListModel.getStoreAddress() + " "
                    + searchInStoreListModel.getStoreTown() + "/"
                    + searchInStoreListModel.getStoreCity());

            // Amounts 0, 1 and 2 each set their own two-line label and colour. Any other value,
            // such as 5 or -1, gets the same label and colour as 2.
            switch (searchInStoreListModel.getStoreAmount()) {
                case 0:
                    holder.tvStockSituation.setText("Stokta\nYok");
                    holder.tvStockSituation.setTextColor(ContextCompat.getColor(context, R.color.stokta_yok));
                    break;
                case 1:
                    holder.tvStockSituation.setText("Kritik\nStok");
                    holder.tvStockSituation.setTextColor(ContextCompat.getColor(context, R.color.kritik_stok));
                    break;
                case 2:
                    holder.tvStockSituation.setText("Stokta\nVar");
                    holder.tvStockSituation.setTextColor(ContextCompat.getColor(context, R.color.stokta_var));
                    break;
                default:
                    holder.tvStockSituation.setText("Stokta\nVar");
                    holder.tvStockSituation.setTextColor(ContextCompat.getColor(context, R.color.stokta_var));
            }

            // Each bind replaces the previous listener. The position is read when the click
            // happens, so it reflects any moves since binding. The listener field is also read at
            // that moment, so a listener set later still receives clicks.
            holder.tvYolTarifi.setOnClickListener(view -> {
                if (onSpecificItemClickListener != null)
                    onSpecificItemClickListener.onItemClick(holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The list is cleared before adding, so each call replaces the contents, and an empty argument
     * empties the adapter. notifyDataSetChanged then redraws every row.
     */
    public void addItems(List<SearchInStoreListModel> searchInStoreListModels) {
        this.list.clear();
        this.list.addAll(searchInStoreListModels);

        notifyDataSetChanged();
    }

    public SearchInStoreListModel getItem(int position) {
        return list.get(position);
    }

    OnSpecificItemClickListener onSpecificItemClickListener;
    public void setOnSpecificItemClickListener(OnSpecificItemClickListener onSpecificItemClickListener) {
        this.onSpecificItemClickListener = onSpecificItemClickListener;
    }

    /**
     * This class is inner (non-static) so it can read the adapter's context field in its
     * constructor. The text, underline and fonts do not depend on the store, so they are applied
     * once per holder here rather than on every bind.
     */
    class StoreListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTownName_LayoutStoreListRowItem)
        TextView tvTownName;
        @BindView(R.id.tvPhone_LayoutStoreListRowItem)
        TextView tvPhone;
        @BindView(R.id.tvAddress_LayoutStoreListRowItem)
        TextView tvAddress;
        @BindView(R.id.tvYolTarifi_LayoutStoreListRowItem)
        TextView tvYolTarifi;
        @BindView(R.id.tvStockSituation_LayoutStoreListRowItem)
        TextView tvStockSituation;

        public StoreListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Spanny spanny = new Spanny(context.getString(R.string.activity_search_in_store_yol_tarifi_text), new UnderlineSpan());
            tvYolTarifi.setText(spanny);

            tvTownName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvYolTarifi.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvStockSituation.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvPhone.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            tvAddress.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
        }
    }

}
