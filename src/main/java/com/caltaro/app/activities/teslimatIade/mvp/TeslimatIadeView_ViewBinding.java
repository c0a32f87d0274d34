/*
 * Connects the annotated fields of TeslimatIadeView to the child views found by id, and clears
 * them again. The constructor fills all four fields at once; unbind nulls them and works only once
 * per binding.
 */
package com.caltaro.app.activities.teslimatIade.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class TeslimatIadeView_ViewBinding implements Unbinder {
  private TeslimatIadeView target;

  public TeslimatIadeView_ViewBinding(TeslimatIadeView target) {
    // Uses the view itself as the search root, since the layout was inflated into it.
    this(target, target);
  }

  public TeslimatIadeView_ViewBinding(TeslimatIadeView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Utils throw, with the
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_TeslimatIadeActivity, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_TeslimatIadeActivity, "field 'progressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_TeslimatIadeActivity, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_TeslimatIadeActivity, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeslimatIadeView target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.textView = null;
    target.imageView = null;
  }
}
