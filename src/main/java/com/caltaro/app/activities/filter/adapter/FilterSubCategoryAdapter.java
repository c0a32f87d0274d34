/*
 * Lists the tags of one group as rows, each with a radio button and with bold text marking the
 * selected tags. The constructor's list is kept by reference, so tapping a row flips the select
 * flag on that TagModel object itself. setActive styles a row for the multi-choice base class, and
 * clearSelections unflags every tag and rebinds all rows.
 */
package com.caltaro.app.activities.filter.adapter;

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
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter;

import java.util.List;

public class FilterSubCategoryAdapter extends MultiChoiceAdapter<FilterSubCategoryAdapter.FilterSubCategoryViewHolder>{
    private List<TagModel> selectedTagList;
    private Context context;
    Typeface regular, bold;


    /**
     * View Holder Class
     */
    class FilterSubCategoryViewHolder extends RecyclerView.ViewHolder{
        // Views
        @BindView(R.id.textView_LayoutFilterSubCategoryRowItem) TextView textView;
        @BindView(R.id.rb_LayoutFilterSubCategoryRowItem) RadioButton rb;

        public FilterSubCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Constructor
     */
    public FilterSubCategoryAdapter(List<TagModel> selectedTagList) {
        this.selectedTagList = selectedTagList;
    }


    @NonNull
    @Override
    public FilterSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf");
        return new FilterSubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_subcategory_row_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull FilterSubCategoryViewHolder holder, int position) {
        // Get Item
        TagModel item = selectedTagList.get(position);
        if (item != null){
            // Concatenating with "" turns a null name into the text "null" rather than throwing.
            holder.textView.setText("" + item.getName());

            // Each branch sets both selected and checked, because a recycled row still carries the
            // previous item's state.
            if (item.isSelect()){
                // Set View Selected
                holder.rb.setSelected(true);
                holder.rb.setChecked(true);
                holder.textView.setTypeface(bold);
            } else {
                holder.rb.setSelected(false);
                holder.rb.setChecked(false);
                holder.textView.setTypeface(regular);

            }

            // Setting Row On Click Listener
            holder.itemView.setOnClickListener(view -> {
                if (item.isSelect()){
                    item.setSelect(false);
                    holder.rb.setChecked(false);
                    holder.textView.setTypeface(regular);
                } else {
                    item.setSelect(true);
                    holder.rb.setChecked(true);
                    holder.textView.setTypeface(bold);
                }
            });
        }
    }


    @Override
    public void setActive(View view, boolean b) {
        TextView tv = view.findViewById(R.id.textView_LayoutFilterSubCategoryRowItem);
        RadioButton rb = view.findViewById(R.id.rb_LayoutFilterSubCategoryRowItem);

        // setActive may receive any row view, so views lacking either widget are skipped.
        if (tv != null && rb != null) {
            if (b) tv.setTypeface(bold);
            else tv.setTypeface(regular);
            rb.setSelected(b);
            rb.setChecked(b);
        }
    }


    @Override
    public int getItemCount() {
        return selectedTagList.size();
    }



    /**
     * Get Item
     *
     * @return TagModel
     */
    public TagModel getItem(int position) {
        return selectedTagList.get(position);
    }

    /**
     * Clear all check marks
     */
    public void clearSelections() {
        // Only the flags change here; notifyDataSetChanged then rebinds every row so it shows
        // unchecked.
        for (TagModel tagModel : selectedTagList) tagModel.setSelect(false);
        notifyDataSetChanged();
    }

}
