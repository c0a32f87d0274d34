/*
 * Binds HavaleView's view fields to child views found by resource id under a source view, and
 * clears those fields again in unbind. The constructor fills every field from source, and unbind
 * sets the same fields back to null. Every lookup uses ButterKnife's required variant, so a
 * missing id or a view of the wrong class throws IllegalStateException during construction, with
 * the quoted field name in the message. Each bound field must appear in both places: assigned in
 * the constructor and nulled in unbind.
 */
package com.caltaro.app.fragments.havale.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the bound target between construction and unbind, and acts as the marker for whether
 * bindings are still live.
 */
public class HavaleView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards; unbind relies on this
   * to detect a second call.
   */
  private HavaleView target;

  /**
   * Passing target as its own source means HavaleView is itself a View, and all ids below are
   * searched among its own descendants.
   */
  public HavaleView_ViewBinding(HavaleView target) {
    this(target, target);
  }

  /**
   * Lookups run against source, which may be a different root than target, for example an inflated
   * layout that target does not own.
   */
  public HavaleView_ViewBinding(HavaleView target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the result to the given class;
    // the quoted string is used only to build the error message.
    target.cbOnBilgilendirme = Utils.findRequiredViewAsType(source, R.id.cbOnBilgilendirme_HavaleFragment, "field 'cbOnBilgilendirme'", CheckBox.class);
    target.tvOnBilgilendirme = Utils.findRequiredViewAsType(source, R.id.tvOnBilgilendirme_HavaleFragment, "field 'tvOnBilgilendirme'", TextView.class);
    target.cbMesafeliSatis = Utils.findRequiredViewAsType(source, R.id.cbMesafeliSatis_HavaleFragment, "field 'cbMesafeliSatis'", CheckBox.class);
    target.tvMesafeliSatis = Utils.findRequiredViewAsType(source, R.id.tvMesafeliSatis_HavaleFragment, "field 'tvMesafeliSatis'", TextView.class);
    // findRequiredView does no class check and returns a plain View, so this button is reachable
    // only through the View API unless the caller casts it.
    target.btnCaymaHakki = Utils.findRequiredView(source, R.id.btnCaymaHakki_HavaleFragment, "field 'btnCaymaHakki'");
    target.tvCaymaHakki = Utils.findRequiredViewAsType(source, R.id.tvCaymaHakki_HavaleFragment, "field 'tvCaymaHakki'", TextView.class);
    target.btnOnBilgilendirmeFormu = Utils.findRequiredView(source, R.id.btnOnBilgilendrimeFormu_HavaleFragment, "field 'btnOnBilgilendirmeFormu'");
    target.tvOnBilgilendirmeFormu = Utils.findRequiredViewAsType(source, R.id.tvOnBilgilendrimeFormu_HavaleFragment, "field 'tvOnBilgilendirmeFormu'", TextView.class);
    target.btnMesafeliSatisSozlesmesi = Utils.findRequiredView(source, R.id.btnMesafeliSatisSozlesmesi_HavaleFragment, "field 'btnMesafeliSatisSozlesmesi'");
    target.tvMesafeliSatisSozlesmesi = Utils.findRequiredViewAsType(source, R.id.tvMesafeliSatisSozlesmesi_HavaleFragment, "field 'tvMesafeliSatisSozlesmesi'", TextView.class);
    // These _OrderSummaryRow ids are looked up under the same source, so the order summary row
    // layout must be part of this view's hierarchy or construction fails.
    target.tvOrderSummaryText = Utils.findRequiredViewAsType(source, R.id.tvOrderSummaryText_OrderSummaryRow, "field 'tvOrderSummaryText'", TextView.class);
    target.tvInvoiceAddressText = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddressText_OrderSummaryRow, "field 'tvInvoiceAddressText'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddress_OrderSummaryRow, "field 'tvInvoiceAddress'", TextView.class);
    target.tvDeliveryAddressText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddressText_OrderSummaryRow, "field 'tvDeliveryAddressText'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress_OrderSummaryRow, "field 'tvDeliveryAddress'", TextView.class);
    target.tvCargoPriceText = Utils.findRequiredViewAsType(source, R.id.tvCargoPriceText_OrderSummaryRow, "field 'tvCargoPriceText'", TextView.class);
    target.tvCargoPrice = Utils.findRequiredViewAsType(source, R.id.tvCargoPrice_OrderSummaryRow, "field 'tvCargoPrice'", TextView.class);
    target.tvTotalPriceText = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceText_OrderSummaryRow, "field 'tvTotalPriceText'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice_OrderSummaryRow, "field 'tvTotalPrice'", TextView.class);
    target.tvWarningText = Utils.findRequiredViewAsType(source, R.id.tvWarning_HavaleFragment, "field 'tvWarningText'", TextView.class);
    target.tvFreeCargo = Utils.findRequiredViewAsType(source, R.id.tvFreeCargo_HavaleFragment, "field 'tvFreeCargo'", TextView.class);
    target.btnCompleteShop = Utils.findRequiredViewAsType(source, R.id.btnCompleteShop_HavaleFragment, "field 'btnCompleteShop'", Button.class);
    target.tvHavaleMessageText = Utils.findRequiredViewAsType(source, R.id.tvHavaleMessageText_HavaleFragment, "field 'tvHavaleMessageText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_HavaleFragment, "field 'recyclerView'", RecyclerView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone_HavaleFragment, "field 'tilPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone_HavaleFragment, "field 'etPhone'", EditText.class);
    // Binding goes by id, not by field name: tvFirstPrice gets the view with id
    // tvPriceFirstTotal_OrderSummaryRow.
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceFirstTotal_OrderSummaryRow, "field 'tvFirstPrice'", TextView.class);
    target.tvFirstPriceHeading = Utils.findRequiredViewAsType(source, R.id.tvPriceFirstTotalHeading_OrderSummaryRow, "field 'tvFirstPriceHeading'", TextView.class);
    target.tvDiscountHeading = Utils.findRequiredViewAsType(source, R.id.tvDiscountStatusHeading_OrderSummaryRow, "field 'tvDiscountHeading'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountStatusText_OrderSummaryRow, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountArea = Utils.findRequiredViewAsType(source, R.id.llDiscountArea_OrderSummaryRow, "field 'llDiscountArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be cleared first; the local is then used to null
    // the target's view fields.
    HavaleView target = this.target;
    // A second unbind on the same binding throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to these views, so the view tree can be
    // collected while the target object lives on.
    target.cbOnBilgilendirme = null;
    target.tvOnBilgilendirme = null;
    target.cbMesafeliSatis = null;
    target.tvMesafeliSatis = null;
    target.btnCaymaHakki = null;
    target.tvCaymaHakki = null;
    target.btnOnBilgilendirmeFormu = null;
    target.tvOnBilgilendirmeFormu = null;
    target.btnMesafeliSatisSozlesmesi = null;
    target.tvMesafeliSatisSozlesmesi = null;
    target.tvOrderSummaryText = null;
    target.tvInvoiceAddressText = null;
    target.tvInvoiceAddress = null;
    target.tvDeliveryAddressText = null;
    target.tvDeliveryAddress = null;
    target.tvCargoPriceText = null;
    target.tvCargoPrice = null;
    target.tvTotalPriceText = null;
    target.tvTotalPrice = null;
    target.tvWarningText = null;
    target.tvFreeCargo = null;
    target.btnCompleteShop = null;
    target.tvHavaleMessageText = null;
    target.recyclerView = null;
    target.tilPhone = null;
    target.etPhone = null;
    target.tvFirstPrice = null;
    target.tvFirstPriceHeading = null;
    target.tvDiscountHeading = null;
    target.tvDiscountPrice = null;
    target.llDiscountArea = null;
  }
}
