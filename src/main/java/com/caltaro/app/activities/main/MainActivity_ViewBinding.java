/*
 * Binds MainActivity's content frame, bottom tab layout and tab container from the window's decor
 * view and loads the tab names from resources. On unbind it clears the view fields.
 */
package com.caltaro.app.activities.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame_MainActivity, "field 'contentFrame'", FrameLayout.class);
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", TabLayout.class);
    target.bottomTabContainer = Utils.findRequiredViewAsType(source, R.id.bottomTabContainer_MainActivity, "field 'bottomTabContainer'", RelativeLayout.class);
    Context context = source.getContext();
    // TABS comes from a string-array resource, not from a view, so unbind leaves it set.
    target.TABS = context.getResources().getStringArray(R.array.tab_name);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.bottomTabLayout = null;
    target.bottomTabContainer = null;
  }
}
