/*
 * Binds the seven annotated fields of MarkListView to views found under a source view, and unbind
 * clears them again. The one-argument constructor uses the target as its own source, so ids are
 * searched within the target's hierarchy.
 */
package com.caltaro.app.fragments.marks.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.yayandroid.parallaxrecyclerview.ParallaxRecyclerView;

public class MarkListView_ViewBinding implements Unbinder {
  private MarkListView target;

  public MarkListView_ViewBinding(MarkListView target) {
    this(target, target);
  }

  public MarkListView_ViewBinding(MarkListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name when an id is absent or the view has
    // another type, so the layout must contain all seven ids with these types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_MarkListFragment, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_MarkListFragment, "field 'recyclerView'", ParallaxRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_MarkListFragment, "field 'progressBar'", ProgressBar.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult_MarkListFragment, "field 'rvSearchResult'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_MarkListFragment, "field 'searchView'", MaterialSearchView.class);
    target.frameMarkListContainer = Utils.findRequiredViewAsType(source, R.id.frameMarkListContainer_MarkListFragment, "field 'frameMarkListContainer'", FrameLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty_MarkListFragment, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MarkListView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the annotated fields are nulled; the toolbar widgets and adapters set in initUI keep
    // their references.
    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.rvSearchResult = null;
    target.searchView = null;
    target.frameMarkListContainer = null;
    target.tvEmpty = null;
  }
}
