/*
 * Shows a list of stores in a RecyclerView, one row per StoreModel. The holder sets each row's
 * fixed label, fonts and visibility once, when it is created. onBindViewHolder then fills in the
 * store's name, phone, address and state label for each position. Callers replace the whole list
 * with addItems or empty it with clearData, and both redraw every row. The context field comes
 * from the parent in onCreateViewHolder and is read by both the holder constructor and the binding
 * code, so no holder can be built before that assignment.
 */
package com.caltaro.app.activities.searchInStore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.StoreModel;
import com.caltaro.app.ext.listener.OnSpecificItemClickListener;
import com.binaryfork.spanny.Spanny;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder> {

    private Context context;
    /**
     * The adapter owns this list: addItems copies the elements in, so later changes to the
     * caller's list do not show up here.
     */
    private List<StoreModel> list = new ArrayList<>();
    OnSpecificItemClickListener onSpecificItemClickListener;

    @Override
    public StoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This assignment must come before the holder is built, because the StoreListViewHolder
        // constructor reads context to load the label text and the fonts.
        context = parent.getContext();
        return new StoreListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_store_list_row_item, parent, false));
    }


    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
        StoreModel storeModel = list.get(position);
        if (storeModel != null) {
            holder.tvTownName.setText("" + storeModel.getName());
            holder.tvPhone.setText("" + storeModel.getPhone());
            // The parts are joined as "address town / city"; for example "Street 5", "Town" and
            // "City" give "Street 5 Town / City".
            holder.tvAddress.setText(storeModel.getAddres() + " " + storeModel.getTown() + " / " + storeModel.getCity());
            // Store state: temporarily closed, closed or open
            if (storeModel.getReference2() != null) {
                holder.txtStoreState.setVisibility(View.VISIBLE);
                // Matching is on a lowercase substring, and the first matching branch wins. A text
                // that contains both the first and the third word therefore gets the closed
                // colour.
                if (storeModel.getReference2().toLowerCase().contains("geçici")) {
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.colorStoreClose));
                    holder.txtStoreState.setText(storeModel.getReference2());
                } else if (storeModel.getReference2().toLowerCase().contains("kapalı")) {
                    // Both closed-style branches show the state text exactly as received and use
                    // the same colour; only the check word differs.
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.colorStoreClose));
                    holder.txtStoreState.setText(storeModel.getReference2());
                } else if (storeModel.getReference2().toLowerCase().contains("açık")) {
                    // Only this branch uses a different colour resource from the two closed cases.
                    holder.txtStoreState.setTextColor(context.getResources().getColor(R.color.stokta_var));
                    holder.txtStoreState.setText(storeModel.getReference2());
                } else {
                    // A state that matches none of the known states hides the label; a null
                    // state hides it too, so a reused row never shows another store's state.
                    holder.txtStoreState.setVisibility(View.GONE);
                }
            } else {
                holder.txtStoreState.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list rather than adding to it; an empty list leaves the adapter empty, and a
     * null list makes addAll throw.
     */
    public void addItems(List<StoreModel> storeList) {
        list.clear();
        list.addAll(storeList);
        // Rebinds every visible row, since the contents may have changed at any position.
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public StoreModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return list.get(position);
    }

    public void setOnSpecificItemClickListener(OnSpecificItemClickListener listener) {
        this.onSpecificItemClickListener = listener;
    }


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

        @BindView(R.id.txtStoreState)
        TextView txtStoreState;

        @BindView(R.id.relativeStoreState)
        RelativeLayout relativeStoreState;

        public StoreListViewHolder(View view) {
            super(view);
            // Binding has to happen first, because every line below uses the view fields that
            // ButterKnife fills in.
            ButterKnife.bind(this, view);
            // The underlined label is set once per holder; onBindViewHolder never changes it, so
            // every row shows the same text.
            Spanny underLineText = new Spanny(context.getString(R.string.activity_search_in_store_yol_tarifi_text), new UnderlineSpan());
            tvYolTarifi.setText(underLineText);
            // Each call loads the font file from assets again, so every new holder reads the bold
            // font three times and the light font twice.
            tvTownName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvYolTarifi.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvStockSituation.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvPhone.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            tvAddress.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLight.otf"));
            // INVISIBLE hides the stock label but keeps its space in the layout. The state
            // container is shown for every holder, and binding toggles only the text view inside
            // it.
            tvStockSituation.setVisibility(View.INVISIBLE);
            relativeStoreState.setVisibility(View.VISIBLE);
        }
    }


}
