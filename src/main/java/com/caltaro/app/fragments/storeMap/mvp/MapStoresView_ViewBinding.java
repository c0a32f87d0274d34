/*
 * Binds the eight @BindView fields of MapStoresView to views found under a source view, and
 * releases them again. The one-argument constructor searches inside the target itself. Each lookup
 * is required, so a missing id or a view of the wrong type stops binding with an exception naming
 * the field.
 */
package com.caltaro.app.fragments.storeMap.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MapStoresView_ViewBinding implements Unbinder {
    private MapStoresView target;

    public MapStoresView_ViewBinding(MapStoresView target) {
        this(target, target);
    }

    public MapStoresView_ViewBinding(MapStoresView target, View source) {
        this.target = target;

        // The string argument is used only to name the field in the failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_StoresFragment, "field 'toolbar'", Toolbar.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rvSearchResult_StoresFragment, "field 'rvSearchResult'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_StoresFragment, "field 'searchView'", MaterialSearchView.class);
        target.frameMapStoreListContainer = Utils.findRequiredViewAsType(source, R.id.frameMapStoreListContainer_StoresFragment, "field 'frameMapStoreListContainer'", FrameLayout.class);

        target.mapFragmenStore = Utils.findRequiredViewAsType(source, R.id.map_FragmentStore, "field 'mapFragmenStore'", LinearLayout.class);
        target.listFragmenStore = Utils.findRequiredViewAsType(source, R.id.list_FragmentStore, "field 'listFragmenStore'", LinearLayout.class);

        target.mapsTv = Utils.findRequiredViewAsType(source, R.id.mapsTV_fragmentStore, "field 'mapsTv'", TextView.class);
        target.listTv = Utils.findRequiredViewAsType(source, R.id.listTV_fragmentStore, "field 'listTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MapStoresView target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the target's references to these views, so they are no
        // longer held through it.
        target.toolbar = null;
        target.rvSearchResult = null;
        target.searchView = null;
        target.frameMapStoreListContainer = null;
        target.mapFragmenStore = null;
        target.listFragmenStore = null;
        target.mapsTv = null;
        target.listTv = null;
    }
}
