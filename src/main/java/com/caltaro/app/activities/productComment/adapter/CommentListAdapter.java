/*
 * Shows product comments in a RecyclerView. addItems appends to an internal list and refreshes
 * every row. onCreateViewHolder inflates a row and remembers the parent's context, and
 * onBindViewHolder fills the holder's views from the comment at that position. The holder's
 * constructor loads four fonts from assets through that context field.
 */
package com.caltaro.app.activities.productComment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CommentModel;
import com.caltaro.app.ext.Utility;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentListViewHolder> {

    private Context context;
    /**
     * Starts empty and only grows, through addItems; nothing here removes entries.
     */
    private List<CommentModel> list = new ArrayList<CommentModel>();

    public CommentListAdapter() {
    }

    @Override
    public CommentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set before the holder is built, because the holder's constructor reads context to load
        // its fonts.
        context = parent.getContext();
        return new CommentListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_product_comment_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentListViewHolder holder, int position) {
        CommentModel model = list.get(position);

        // A null entry skips all setters, so a recycled row keeps whatever it showed before.
        if (model != null) {
            holder.tvProfileName.setText(model.getName() + " " + model.getSurname());
            holder.tvRecordDate.setText("" + Utility.formattedDate(model.getRecordDate()));
            // intValue drops the fraction, so a point of 3.7 shows 3 stars; a null point throws
            // here.
            holder.ratingBar.setRating(model.getPoint().intValue());
            holder.tvComment.setText("" + model.getContent());

            // Both null and empty titles hide the title view; a title of spaces alone is still
            // shown.
            if (model.getTitle() == null) {
                holder.tvCommentTitle.setVisibility(View.GONE);
            } else if (model.getTitle().equals("")) {
                holder.tvCommentTitle.setVisibility(View.GONE);
            } else {
                holder.tvCommentTitle.setVisibility(View.VISIBLE);
                holder.tvCommentTitle.setText(model.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends rather than replaces, so passing the same comments twice shows them twice; a null
     * list throws in addAll.
     */
    public void addItems(List<CommentModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class so its constructor can read the adapter's context field.
     */
    class CommentListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvProfileName_LayoutProductCommentListRowItem)
        TextView tvProfileName;

        @BindView(R.id.tvRecordDate_LayoutProductCommentListRowItem)
        TextView tvRecordDate;

        @BindView(R.id.ratingBarComments_LayoutProductCommentListRowItem)
        RatingBar ratingBar;

        @BindView(R.id.tvCommentTitle_LayoutProductCommentListRowItem)
        TextView tvCommentTitle;

        @BindView(R.id.tvComment_LayoutProductCommentListRowItem)
        TextView tvComment;

        public CommentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Fonts are loaded from assets again for each new holder; createFromAsset throws if a
            // file under fonts/ is missing.
            tvProfileName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Bold.otf"));
            tvRecordDate.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ExtraLightIt.otf"));
            tvCommentTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-MediumIt.otf"));
            tvComment.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Light.otf"));
        }
    }
}
