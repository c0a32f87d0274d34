/*
 * Lists face subcategories in a RecyclerView. Each row shows the item's main image, loaded with
 * Glide, and its description, in a holder whose text and button use a font loaded from assets.
 * Items arrive in one batch through addItems, which replaces the whole list and redraws every row,
 * and getItem reads an entry back by position.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.HomeFaceSubCategoryModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeFaceSubcategoryAdapter extends RecyclerView.Adapter<HomeFaceSubcategoryAdapter.HomeFaceSubcategoryViewHolder> {

    private List<HomeFaceSubCategoryModel> list ;
    /**
     * Taken from the parent in onCreateViewHolder; Glide loading and the holder's font lookup both
     * use it, so it is null until the first holder is created.
     */
    Context context ;

    public HomeFaceSubcategoryAdapter()
    {
        list = new ArrayList<>();
    }


    @NonNull
    @Override
    public HomeFaceSubcategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must be set before the holder is built, because the holder's constructor reads context
        // to load its fonts.
        this.context = viewGroup.getContext() ;
        return new HomeFaceSubcategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_home_face_subcategory_row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFaceSubcategoryViewHolder holder, int position) {
        HomeFaceSubCategoryModel homeFaceSubCategoryModel = list.get(position) ;

        // Null entries are skipped, so no image or text is set for that row.
        if(homeFaceSubCategoryModel != null)
        {
            Glide.with(context).load(homeFaceSubCategoryModel.getMainImage()).into(holder.imageView);
            holder.textView.setText(homeFaceSubCategoryModel.getDescription());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears before adding, so two calls with lists of 3 and then 2 items leave 2 items, not 5; a
     * null argument makes addAll throw.
     */
    public void addItems(List<HomeFaceSubCategoryModel> list)
    {
        this.list.clear() ;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() minus one.
     */
    public HomeFaceSubCategoryModel getItem(int position)
    {
        return list.get(position) ;
    }

    class HomeFaceSubcategoryViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.imageView_LayoutHomeFaceSubcategoryRowItem)
        ImageView imageView ;

        @BindView(R.id.textView_LayoutHomeFaceSubcategoryRowItem)
        TextView textView ;

        @BindView(R.id.btnReview_LayoutHomeFaceSubcategoryRowItem)
        Button btnReview ;

        public HomeFaceSubcategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to happen before the typeface lines, which use the bound fields.
            ButterKnife.bind(this, itemView);
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf")) ;
            btnReview.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf")) ;
        }
    }
}
