/*
 * Binds the four views of a saved-card row (checkbox, owner name, card number, card image) to
 * SavedCardAdapter's view holder fields by id lookup in the row view, and sets them back to null
 * on unbind. The fields must not be read before this constructor runs. A second unbind call
 * throws.
 */
package com.caltaro.app.fragments.bank.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class SavedCardAdapter$SavedCardViewHolder_ViewBinding implements Unbinder {
  private SavedCardAdapter.SavedCardViewHolder target;

  public SavedCardAdapter$SavedCardViewHolder_ViewBinding(
      SavedCardAdapter.SavedCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the choose-card layout or the view has a
    // different type; the quoted name only labels that error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox_LayoutChooseCardRowItem, "field 'checkBox'", CheckBox.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName_LayoutChooseCardRowItem, "field 'tvOwnerName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber_LayoutChooseCardRowItem, "field 'tvCardNumber'", TextView.class);
    target.ivCardImage = Utils.findRequiredViewAsType(source, R.id.ivCardImage_LayoutChooseCardRowItem, "field 'ivCardImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SavedCardAdapter.SavedCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.checkBox = null;
    target.tvOwnerName = null;
    target.tvCardNumber = null;
    target.ivCardImage = null;
  }
}
