/*
 * Wires a product row's views into its view holder's fields and releases them again. The
 * constructor finds each of the seven views by id inside the row view and stores it in the holder,
 * and unbind clears them again and may run only once per binding.
 */
package com.caltaro.app.activities.productDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductForYouListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private ProductForYouListAdapter.ProductListViewHolder target;

  public ProductForYouListAdapter$ProductListViewHolder_ViewBinding(
      ProductForYouListAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type, so the row layout must contain all seven ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutForYouListRowItem, "field 'imageView'", ImageView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer_LayoutForYouListRowItem, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvDiscountRatio = Utils.findRequiredViewAsType(source, R.id.tvDiscountRatio_LayoutForYouListRowItem, "field 'tvDiscountRatio'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutForYouListRowItem, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_LayoutForYouListRowItem, "field 'tvOldPrice'", TextView.class);
    target.tvMarkName = Utils.findRequiredViewAsType(source, R.id.tvMarkName_LayoutForYouListRowItem, "field 'tvMarkName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_LayoutForYouListRowItem, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductForYouListAdapter.ProductListViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of quietly passing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llDiscountContainer = null;
    target.tvDiscountRatio = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvMarkName = null;
    target.tvName = null;
  }
}
