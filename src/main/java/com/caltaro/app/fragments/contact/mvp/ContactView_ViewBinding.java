/*
 * Binds ContactView's eight widget fields by looking up their ids in a source view and clears them
 * again on unbind. The one-argument constructor uses the ContactView itself as the source, which
 * matches ButterKnife.bind(this) in ContactView. Each lookup requires the id to exist with the
 * stated widget type, so a layout missing one fails at bind time with a message naming the field.
 */
package com.caltaro.app.fragments.contact.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class ContactView_ViewBinding implements Unbinder {
  private ContactView target;

  public ContactView_ViewBinding(ContactView target) {
    this(target, target);
  }

  public ContactView_ViewBinding(ContactView target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress_ContactFragment, "field 'tvAddress'", TextView.class);
    target.tvCommunicationForm = Utils.findRequiredViewAsType(source, R.id.tvCommunicationForm_ContactFragment, "field 'tvCommunicationForm'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName_ContactFragment, "field 'etName'", EditText.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname_ContactFragment, "field 'etSurname'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_ContactFragment, "field 'etEmail'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.etTopic_ContactFragment, "field 'etTopic'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage_ContactFragment, "field 'etMessage'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend_ContactFragment, "field 'btnSend'", Button.class);
  }

  @Override
  public void unbind() {
    ContactView target = this.target;
    // unbind may run only once: the target is set to null first, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvCommunicationForm = null;
    target.etName = null;
    target.etSurname = null;
    target.etEmail = null;
    target.etTopic = null;
    target.etMessage = null;
    target.btnSend = null;
  }
}
