/*
 * Binds the widgets of a StoresView layout to the view's own fields with Butter Knife and later
 * releases them. The constructor looks each widget up by id once and casts it to the field's type,
 * and unbind may then be called only once to drop every reference.
 */
package com.caltaro.app.fragments.malls.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class StoresView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind sets it to null, which is how a second unbind is detected.
   */
  private StoresView target;

  @UiThread
  public StoresView_ViewBinding(StoresView target) {
    // Uses the target as its own lookup root, so this form works only when all ids lie inside the
    // StoresView itself.
    this(target, target);
  }

  @UiThread
  public StoresView_ViewBinding(StoresView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted label
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_StoresFragment, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_StoresFragment, "field 'progressBar'", ProgressBar.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity_StoresFragment, "field 'tilCity'", TextInputLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity_StoresFragment, "field 'etCity'", EditText.class);
    target.tilTown = Utils.findRequiredViewAsType(source, R.id.tilTown_StoresFragment, "field 'tilTown'", TextInputLayout.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown_StoresFragment, "field 'etTown'", EditText.class);
    target.tvEmptyListText = Utils.findRequiredViewAsType(source, R.id.tvEmptyListText_StoresFragment, "field 'tvEmptyListText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_StoresFragment, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.scrollView_StoresFragment, "field 'container'", NestedScrollView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult_StoresFragment, "field 'rvSearchResult'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_StoresFragment, "field 'searchView'", MaterialSearchView.class);
    // The field name and the id differ here, and the binding goes by the id shown.
    target.frameMarkListContainer = Utils.findRequiredViewAsType(source, R.id.frameStoreListContainer_StoresFragment, "field 'frameMarkListContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoresView target = this.target;
    // A second call finds target already null and fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops the view, then each field is nulled so the view stops
    // holding its widgets.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.tilCity = null;
    target.etCity = null;
    target.tilTown = null;
    target.etTown = null;
    target.tvEmptyListText = null;
    target.recyclerView = null;
    target.container = null;
    target.rvSearchResult = null;
    target.searchView = null;
    target.frameMarkListContainer = null;
  }
}
