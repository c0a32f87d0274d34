/*
 * Binds one favorites row's six views, four images and texts, into a FavoriteListViewHolder and
 * clears them again. The constructor looks each view up by id under the row's source view and
 * assigns it to the holder's field; unbind nulls those fields and may run only once.
 */
package com.caltaro.app.fragments.favorites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FavoriteListAdapter$FavoriteListViewHolder_ViewBinding implements Unbinder {
  private FavoriteListAdapter.FavoriteListViewHolder target;

  /**
   * source must be the inflated row containing every listed id; a missing id or wrong view class
   * makes the lookup throw, naming the field.
   */
  public FavoriteListAdapter$FavoriteListViewHolder_ViewBinding(FavoriteListAdapter.FavoriteListViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutFavoriteListRowItem, "field 'imageView'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName_LayoutFavoriteListRowItem, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode_LayoutFavoriteListRowItem, "field 'tvProductCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutFavoriteListRowItem, "field 'tvPrice'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite_LayoutFavoriteListRowItem, "field 'ivFavorite'", ImageView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart_LayoutFavoriteListRowItem, "field 'ivCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteListAdapter.FavoriteListViewHolder target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the six fields set in the constructor.
    target.imageView = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvPrice = null;
    target.ivFavorite = null;
    target.ivCart = null;
  }
}
