/*
 * Fills ProductCommentsView's widget fields by id and clears them again on unbind. The constructor
 * looks up each id in the source view and assigns the typed widget to the target's package-private
 * field. unbind nulls those fields once and refuses a second call.
 */
package com.caltaro.app.activities.productComment.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductCommentsView_ViewBinding implements Unbinder {
  private ProductCommentsView target;

  public ProductCommentsView_ViewBinding(ProductCommentsView target) {
    // The view serves as its own source, because the layout is inflated into it.
    this(target, target);
  }

  public ProductCommentsView_ViewBinding(ProductCommentsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the widget has a
    // different type, so a layout change that breaks a binding fails here at construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductCommentsActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductCommentsActivity, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_ProductCommentsActivity, "field 'imageView'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBarComments_ProductCommentsActivity, "field 'ratingBar'", RatingBar.class);
    target.etCommentTitle = Utils.findRequiredViewAsType(source, R.id.etCommentTitle_ProductCommentsActivity, "field 'etCommentTitle'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment_ProductCommentsActivity, "field 'etComment'", EditText.class);
    target.tvEmptyListText = Utils.findRequiredViewAsType(source, R.id.tvEmptyListText_ProductCommentsActivity, "field 'tvEmptyListText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_ProductCommentsActivity, "field 'recyclerView'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave_ProductCommentsActivity, "field 'btnSave'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.scrollView_ProductCommentsActivity, "field 'container'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProductCommentsView target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means later use of a field after unbind finds null.
    target.toolbar = null;
    target.progressBar = null;
    target.imageView = null;
    target.ratingBar = null;
    target.etCommentTitle = null;
    target.etComment = null;
    target.tvEmptyListText = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.container = null;
  }
}
