/*
 * Binds the seven row views of a ProductListViewHolder to views found by id under the row view,
 * and clears them on unbind. It looks up the same ids as the detail recommendation row binding.
 */
package com.caltaro.app.activities.productDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductForRecommendationListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private ProductForRecommendationListAdapter.ProductListViewHolder target;

  public ProductForRecommendationListAdapter$ProductListViewHolder_ViewBinding(
      ProductForRecommendationListAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has a different type, so
    // layout_for_recommendation_list_row_item must hold all seven views.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutForRecommendationListRowItem, "field 'imageView'", ImageView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer_LayoutForRecommendationListRowItem, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvDiscountRatio = Utils.findRequiredViewAsType(source, R.id.tvDiscountRatio_LayoutForRecommendationListRowItem, "field 'tvDiscountRatio'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutForRecommendationListRowItem, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_LayoutForRecommendationListRowItem, "field 'tvOldPrice'", TextView.class);
    target.tvMarkName = Utils.findRequiredViewAsType(source, R.id.tvMarkName_LayoutForRecommendationListRowItem, "field 'tvMarkName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_LayoutForRecommendationListRowItem, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductForRecommendationListAdapter.ProductListViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.imageView = null;
    target.llDiscountContainer = null;
    target.tvDiscountRatio = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvMarkName = null;
    target.tvName = null;
  }
}
