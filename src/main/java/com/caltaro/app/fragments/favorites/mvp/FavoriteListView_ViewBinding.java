/*
 * Fills FavoriteListView's recyclerView and tvEmptyList by looking up their ids under a source
 * view, and fails if either view is missing or of the wrong type. unbind clears both fields.
 */
package com.caltaro.app.fragments.favorites.mvp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class FavoriteListView_ViewBinding implements Unbinder {
  private FavoriteListView target;

  public FavoriteListView_ViewBinding(FavoriteListView target) {
    // With one argument, the target view itself is the root searched for the ids.
    this(target, target);
  }

  public FavoriteListView_ViewBinding(FavoriteListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_FavoriteListFragment, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmptyList_FavoriteListFragment, "field 'tvEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteListView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmptyList = null;
  }
}
