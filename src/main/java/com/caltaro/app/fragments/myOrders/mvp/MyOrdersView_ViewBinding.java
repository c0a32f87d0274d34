/*
 * Finds the five child views of a MyOrdersView by id, assigns them to its fields, and clears them
 * again on unbind. The single-argument constructor searches the view's own hierarchy.
 */
package com.caltaro.app.fragments.myOrders.mvp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MyOrdersView_ViewBinding implements Unbinder {
  private MyOrdersView target;

  public MyOrdersView_ViewBinding(MyOrdersView target) {
    this(target, target);
  }

  public MyOrdersView_ViewBinding(MyOrdersView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer_MyOrdersFragment, "field 'frameContainer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_MyOrdersFragment, "field 'progressBar'", ProgressBar.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tvEmptyText_MyOrdersFragment, "field 'tvEmptyText'", TextView.class);
    target.btnFollowOrder = Utils.findRequiredViewAsType(source, R.id.btnFollowOrder_MyOrdersFragment, "field 'btnFollowOrder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_MyOrdersFragment, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrdersView target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this view's references to its child views.
    target.frameContainer = null;
    target.progressBar = null;
    target.tvEmptyText = null;
    target.btnFollowOrder = null;
    target.recyclerView = null;
  }
}
