/*
 * Binds the row views of a product list holder. The constructor looks up each id in the inflated
 * row, casts it to the field's type and stores it on the holder. unbind clears the stored target
 * and then sets every field back to null, so the holder no longer holds references to the row's
 * views.
 */
package com.caltaro.app.fragments.productList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ProductListViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the row or has another view type,
   * and the quoted field name appears in that error message.
   */
  public ProductListAdapter$ProductListViewHolder_ViewBinding(
      ProductListAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    // Each id here must exist in the row layout inflated by the adapter; renaming an id in the
    // layout breaks this lookup at runtime.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutProductListRowItem, "field 'imageView'", ImageView.class);
    target.imageViewNewProduct = Utils.findRequiredViewAsType(source, R.id.ivNewProduct_LayoutProductListRowItem, "field 'imageViewNewProduct'", ImageView.class);
    target.ivCampaignBadge = Utils.findRequiredViewAsType(source, R.id.ivCampaignBadge_LayoutProductListRowItem, "field 'ivCampaignBadge'", ImageView.class);
    target.ivFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.ivFavorite_LayoutProductListRowItem, "field 'ivFavoriteIcon'", ImageView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer_LayoutProductListRowItem, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvDiscountRatio = Utils.findRequiredViewAsType(source, R.id.tvDiscountRatio_LayoutProductListRowItem, "field 'tvDiscountRatio'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutProductListRowItem, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_LayoutProductListRowItem, "field 'tvOldPrice'", TextView.class);
    target.tvMarkName = Utils.findRequiredViewAsType(source, R.id.tvMarkName_LayoutProductListRowItem, "field 'tvMarkName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_LayoutProductListRowItem, "field 'tvName'", TextView.class);
    target.tvSoldOut = Utils.findRequiredViewAsType(source, R.id.tvSoldOut_LayoutProductListRowItem, "field 'tvSoldOut'", TextView.class);
    target.tvCampaignDesc = Utils.findRequiredViewAsType(source, R.id.tvCampaignDesc_LayoutProductListRowItem, "field 'tvCampaignDesc'", TextView.class);
    target.rlBadgeContent = Utils.findRequiredViewAsType(source, R.id.rlBadgeContent_LayoutProductListRowItem, "field 'rlBadgeContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ProductListViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so that a repeated call fails at the
    // check above instead of clearing the fields again.
    this.target = null;

    target.imageView = null;
    target.imageViewNewProduct = null;
    target.ivCampaignBadge = null;
    target.ivFavoriteIcon = null;
    target.llDiscountContainer = null;
    target.tvDiscountRatio = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvMarkName = null;
    target.tvName = null;
    target.tvSoldOut = null;
    target.tvCampaignDesc = null;
    target.rlBadgeContent = null;
  }
}
