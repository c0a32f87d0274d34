/*
 * Assigns and later clears MapListFragment's three bound views. The constructor finds each id in
 * the given source view, which is the fragment's inflated layout, and casts it to the field's
 * type, throwing if an id is missing or has the wrong type. unbind nulls the same fields and can
 * run only once, because it clears target first and a second call throws IllegalStateException.
 */
package com.caltaro.app.fragments.storeMap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MapListFragment_ViewBinding implements Unbinder {
  private MapListFragment target;

  public MapListFragment_ViewBinding(MapListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mapListRecycler_MapListFragment, "field 'recyclerView'", RecyclerView.class);
    target.mlTitle = Utils.findRequiredViewAsType(source, R.id.mapListTitle_MapListFragment, "field 'mlTitle'", TextView.class);
    target.mlLLTitle = Utils.findRequiredViewAsType(source, R.id.ll_mapListTitle_MapListFragment, "field 'mlLLTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mlTitle = null;
    target.mlLLTitle = null;
  }
}
