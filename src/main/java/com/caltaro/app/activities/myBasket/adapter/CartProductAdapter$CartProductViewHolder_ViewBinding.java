/*
 * ButterKnife binding for one cart row: at construction it finds eleven child views of the row and
 * writes them into the holder's fields, and unbind sets those same fields back to null. The
 * CartProductViewHolder constructor triggers this through ButterKnife.bind(this, itemView), so
 * every field is filled before the holder touches its views. Each lookup is required. A layout
 * that lacks one of the ids, or holds a view of another type under it, fails at bind time instead
 * of leaving a null field.
 */
package com.caltaro.app.activities.myBasket.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class CartProductAdapter$CartProductViewHolder_ViewBinding implements Unbinder {
  private CartProductAdapter.CartProductViewHolder target;

  /**
   * There is no single-argument form here. The row view must be passed as the source, because the
   * holder is not itself a View.
   */
  public CartProductAdapter$CartProductViewHolder_ViewBinding(
      CartProductAdapter.CartProductViewHolder target, View source) {
    this.target = target;

    target.rlPlusAndMinus = Utils.findRequiredViewAsType(source, R.id.rlPlusAndMinus, "field 'rlPlusAndMinus'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutBasketProductRowItem, "field 'imageView'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName_LayoutBasketProductRowItem, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode_LayoutBasketProductRowItem, "field 'tvProductCode'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_LayoutBasketProductRowItem, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_LayoutBasketProductRowItem, "field 'tvPrice'", TextView.class);
    // Bound as TextView, so the layout may place a Button or any other TextView subclass under
    // this id.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete_LayoutBasketProductRowItem, "field 'btnDelete'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus_LayoutBasketProductRowItem, "field 'btnMinus'", Button.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus_LayoutBasketProductRowItem, "field 'btnPlus'", Button.class);
    target.etProductCount = Utils.findRequiredViewAsType(source, R.id.etProductCount_LayoutBasketProductRowItem, "field 'etProductCount'", EditText.class);
    target.llProductContent = Utils.findRequiredViewAsType(source, R.id.llProductContent_LayoutBasketProductRowItem, "field 'llProductContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartProductAdapter.CartProductViewHolder target = this.target;
    // The target is dropped after the first unbind, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPlusAndMinus = null;
    target.imageView = null;
    target.tvProductName = null;
    target.tvProductCode = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.btnDelete = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etProductCount = null;
    target.llProductContent = null;
  }
}
