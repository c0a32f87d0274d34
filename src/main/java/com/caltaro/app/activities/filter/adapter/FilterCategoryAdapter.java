/*
 * Shows one row per tag group in the filter's category list: the group name, bold when any of its
 * tags is selected, with the selected tag names in parentheses beneath it. The row whose name
 * equals the price-range title instead shows the adapter's min and max prices, when a saved
 * preference says the user chose a range. Context and fonts are captured when holders are created
 * and used while binding. addItems replaces the whole list, and clearSelections resets the prices,
 * the preference and every tag flag.
 */
package com.caltaro.app.activities.filter.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.app.network.model.TagModel;
import com.caltaro.app.ext.SharedPrefs;
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryAdapter extends MultiChoiceAdapter<FilterCategoryAdapter.FilterCategoryViewHolder> {
    private List<TagGroupModel> list = new ArrayList<>();
    private Context context;
    /**
     * Both at 0 means no range is shown; set from outside and reset to 0 by clearSelections.
     */
    private int minPrice, maxPrice;
    private Typeface light, bold, regular;



    /**
     * ViewHolder class
     *
     */
    class FilterCategoryViewHolder extends RecyclerView.ViewHolder {
        // Views
        @BindView(R.id.textView_LayoutFilterRowItem) TextView textView;
        @BindView(R.id.ivRightArrow_LayoutFilterRowItem) ImageView ivRightArrow;
        @BindView(R.id.tvSubCategoryList_LayoutFilterRowItem) TextView tvSubCategoryList;
        @BindView(R.id.ivCBSelect_LayoutFilterRow) CheckBox cb;


        public FilterCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public FilterCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for onBindViewHolder and clearSelections, which have no parent to
        // read it from. The three fonts load from assets again for each new holder.
        context = parent.getContext();
        light = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Light.otf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf");
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf");
        return new FilterCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_category_row_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull FilterCategoryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Read from SharedPrefs on every bind; clearSelections writes it back to false.
        final boolean UserSelectedPrice = SharedPrefs.getUserSelectedPrice(context);

        // Get Item
        TagGroupModel item = list.get(position);
        if (item != null) {
            // Removes the fixed text in the literal from the name, then trims the leftover spaces.
            holder.textView.setText(item.getName().replace("E-T\u0130CARET", "").trim());
            List<TagModel> tagModelList = item.getList();

            if (tagModelList != null && tagModelList.size() > 0) {

                holder.tvSubCategoryList.setTypeface(light);

                // Get selected items and show them under the categories
                StringBuilder sb = new StringBuilder();
                for (TagModel t : tagModelList) {
                    if (t.isSelect()) sb.append(t.getName()).append(", ");
                }
                if (sb.toString().length() > 0) {
                    // make the title bold when a sub item is selected
                    holder.textView.setTypeface(bold);

                    // Drops the trailing ", " left by the last name: selecting A and B builds "A,
                    // B, ", which is shown as "(A, B)".
                    String temp = "(" + sb.toString().substring(0, sb.toString().length() - 2) + ")";
                    holder.tvSubCategoryList.setText(temp);
                } else {
                    holder.textView.setTypeface(regular);
                    // The builder is empty here, so this clears text left over from a recycled
                    // row.
                    holder.tvSubCategoryList.setText(sb.toString());
                }


            } else {
                holder.textView.setTypeface(regular);
            }


            // User Selected Price Range
            if (item.getName().equals(context.getString(R.string.activity_filter_max_price_range_title))) {

                // The non-short-circuit & and | still evaluate both plain reads. Text is blanked
                // when both prices are 0 or the preference is false; for example, 100 and 500 with
                // the preference set show "100 TL - 500 TL".
                boolean isMinMaxPriceZero =  getMaxPrice() == 0 & getMinPrice() == 0;
                if (isMinMaxPriceZero | UserSelectedPrice == false) {
                    holder.tvSubCategoryList.setText("");
                } else {
                    holder.textView.setTypeface(bold);
                    holder.tvSubCategoryList.setTypeface(light);
                    String price = getMinPrice() + " TL - " + getMaxPrice() + " TL";
                    holder.tvSubCategoryList.setText(price);
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Add items to list
     */
    public void addItems(List<TagGroupModel> list) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen until addItems runs again.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clear price range and all tag selections
     */
    public void clearSelections(){
        setMaxPrice(0);
        setMinPrice(0);
        SharedPrefs.setUserSelectedPrice(context, false);

        // Flags are cleared on the TagModel objects themselves, so anything else holding these
        // objects sees them unselected too.
        for (TagGroupModel tagGroupModel : list){
            for (TagModel tagModel: tagGroupModel.getList()){
                tagModel.setSelect(false);
            }
        }

        notifyDataSetChanged();
    }


    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }
}
