/*
 * Connects ProductListView's fields to its inflated child views and later releases them. The
 * constructor looks up each view by resource id under the source root and assigns it to the
 * matching package-private field on the target. unbind clears the stored target and then sets all
 * twelve fields to null. ButterKnife.bind(this) in ProductListView's constructor goes through the
 * one-argument form, so the view itself is the lookup root.
 */
package com.caltaro.app.fragments.productList.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ProductListView_ViewBinding implements Unbinder {

  private ProductListView target;

  public ProductListView_ViewBinding(ProductListView target) {
    // When no separate source is given, the target view is also the root that is searched for ids.
    this(target, target);
  }

  public ProductListView_ViewBinding(ProductListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name goes into that error message.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer_ProductListFragment, "field 'frameContainer'", FrameLayout.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter_ProductListFragment, "field 'btnFilter'", Button.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort_ProductListFragment, "field 'btnSort'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_ProductListFragment, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_ProductListFragment, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewAsMostPurchased = Utils.findRequiredViewAsType(source, R.id.recyclerAsMostPurchased_ProductListFragment, "field 'recyclerViewAsMostPurchased'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductListFragment, "field 'progressBar'", ProgressBar.class);
    target.recommendationText = Utils.findRequiredViewAsType(source, R.id.recommendationText, "field 'recommendationText'", TextView.class);
    target.frameProductListContainer = Utils.findRequiredViewAsType(source, R.id.frameProductListContainer_ProductListFragment, "field 'frameProductListContainer'", LinearLayout.class);
    target.recommendationLL = Utils.findRequiredViewAsType(source, R.id.recommendationLayoutProductListFragment, "field 'recommendationLL'", LinearLayout.class);
    target.rlStaticCampaign = Utils.findRequiredViewAsType(source, R.id.rlStaticCampaign_ProductListFragment, "field 'rlStaticCampaign'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty_ProductListFragment, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListView target = this.target;
    // The target is cleared before the fields, so a second unbind call lands here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any ProductListView method that touches a view, such as setListVisible,
    // throws NullPointerException.
    target.frameContainer = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.recyclerViewAsMostPurchased = null;
    target.progressBar = null;
    target.recommendationText = null;
    target.frameProductListContainer = null;
    target.recommendationLL = null;
    target.rlStaticCampaign = null;
    target.tvEmpty = null;
  }
}
