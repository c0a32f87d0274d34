/*
 * Binds a SearchResultViewHolder's image and text fields to the row views with the matching ids,
 * and unbind sets both back to null.
 */
package com.caltaro.app.fragments.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.caltaro.app.fragments.home.adapter.SearchResultAdapter.SearchResultViewHolder;

public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {

  private SearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultViewHolder_ViewBinding(SearchResultViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_LayoutSearchResultRowItem, "field 'imageView'", ImageView.class);
    // Each lookup throws when its id is absent from the row or the view found there has another
    // type, so the layout must contain both views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_LayoutSearchResultRowItem, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call throw through the check above.
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
