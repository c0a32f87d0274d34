/*
 * Connects ProductListContainerView's annotated fields to views in its layout and clears them
 * again, in ButterKnife's Unbinder form. The constructors look up each id in a source view and
 * cast it to the field's type. unbind nulls the same eight fields so the view hierarchy is no
 * longer referenced through them, and a binding can be unbound only once.
 */
package com.caltaro.app.fragments.productListContainer.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ProductListContainerView_ViewBinding implements Unbinder {
  private ProductListContainerView target;

  /**
   * Uses the target as the source to search, since the custom view holds its own inflated layout.
   */
  public ProductListContainerView_ViewBinding(ProductListContainerView target) {
    this(target, target);
  }

  public ProductListContainerView_ViewBinding(ProductListContainerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is absent from source
    // or the view is of another type, so the layout must contain all eight ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_ProductListContainerFragment, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductListContainerFragment, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_ProductListContainerFragment, "field 'searchView'", MaterialSearchView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult_ProductListContainerFragment, "field 'rvSearchResult'", RecyclerView.class);
    target.frameTopContainer = Utils.findRequiredViewAsType(source, R.id.frameTopContainer_ProductListContainerFragment, "field 'frameTopContainer'", FrameLayout.class);
    target.frameListContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutCarousel_ProductListContainerFragment, "field 'frameListContainer'", FrameLayout.class);
    target.baseLL = Utils.findRequiredViewAsType(source, R.id.baseLL_ProductListContainerFragment, "field 'baseLL'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty_ProductListContainerFragment, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListContainerView target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
    target.searchView = null;
    target.rvSearchResult = null;
    target.frameTopContainer = null;
    target.frameListContainer = null;
    target.baseLL = null;
    target.tvEmpty = null;
  }
}
