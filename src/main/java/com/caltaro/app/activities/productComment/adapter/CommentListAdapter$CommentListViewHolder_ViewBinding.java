/*
 * Binds the five views of a comment row to the fields of CommentListAdapter.CommentListViewHolder
 * by id, and clears them again on unbind. ButterKnife.bind(this, itemView) in the holder's
 * constructor finds this class by the holder's name.
 */
package com.caltaro.app.activities.productComment.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class CommentListAdapter$CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentListViewHolder target;

  public CommentListAdapter$CommentListViewHolder_ViewBinding(
      CommentListAdapter.CommentListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or belongs to a view
    // of another type, so the layout must contain all five views.
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName_LayoutProductCommentListRowItem, "field 'tvProfileName'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tvRecordDate_LayoutProductCommentListRowItem, "field 'tvRecordDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBarComments_LayoutProductCommentListRowItem, "field 'ratingBar'", RatingBar.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tvCommentTitle_LayoutProductCommentListRowItem, "field 'tvCommentTitle'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment_LayoutProductCommentListRowItem, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.CommentListViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are set back to null so the holder no longer keeps the row's views.
    target.tvProfileName = null;
    target.tvRecordDate = null;
    target.ratingBar = null;
    target.tvCommentTitle = null;
    target.tvComment = null;
  }
}
