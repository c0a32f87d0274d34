/*
 * Looks up the text view by id in the source view and assigns it to the target, failing if the id
 * is missing or has another type. unbind clears that field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.caltaro.app.fragments.processGuide.mvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

@SuppressWarnings("ALL")
public class ProcessGuideView_ViewBinding implements Unbinder {
  private ProcessGuideView target;

  public ProcessGuideView_ViewBinding(ProcessGuideView target) {
    this(target, target);
  }

  public ProcessGuideView_ViewBinding(ProcessGuideView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_ProcessGuideFragment, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessGuideView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
