/*
 * Binds the views of the bank payment screen to fields of a BankView and clears them again. The
 * constructor looks up each view by its resource id in one view hierarchy and stores it in the
 * matching field of the target. unbind() later sets every one of those fields back to null. The
 * constructor must run after the layout is inflated, and unbind() may run only once per binding.
 * The id suffixes show views from the bank fragment, the order summary row and a few plain ids,
 * all read from the same hierarchy.
 */
package com.caltaro.app.fragments.bank.mvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding keeps this object and calls
 * unbind() when the views should be released.
 */
public class BankView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled. It stays non-null from construction until the first
   * unbind(), and that null check is the only guard against a second unbind().
   */
  private BankView target;

  /**
   * BankView is itself a View, since it is passed as the source argument. This form therefore
   * searches BankView's own child hierarchy for every id.
   */
  public BankView_ViewBinding(BankView target) {
    this(target, target);
  }

  /**
   * Every lookup below is a required lookup. If any id is absent from source, or its view is not
   * of the requested class, ButterKnife throws an IllegalStateException naming the field. In that
   * case construction stops partway, and the fields bound before the failure are left set.
   */
  public BankView_ViewBinding(BankView target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message when the lookup fails; it has no
    // effect on which view is found.
    target.cbOnBilgilendirme = Utils.findRequiredViewAsType(source, R.id.cbOnBilgilendirme_BankFragment, "field 'cbOnBilgilendirme'", CheckBox.class);
    target.tvOnBilgilendirme = Utils.findRequiredViewAsType(source, R.id.tvOnBilgilendirme_BankFragment, "field 'tvOnBilgilendirme'", TextView.class);
    target.cbMesafeliSatis = Utils.findRequiredViewAsType(source, R.id.cbMesafeliSatis_BankFragment, "field 'cbMesafeliSatis'", CheckBox.class);
    target.tvMesafeliSatis = Utils.findRequiredViewAsType(source, R.id.tvMesafeliSatis_BankFragment, "field 'tvMesafeliSatis'", TextView.class);
    // findRequiredView returns the plain View with no cast, so this field accepts whatever widget
    // type the layout uses for this id. The same holds for the other two btn fields bound this
    // way.
    target.btnCaymaHakki = Utils.findRequiredView(source, R.id.btnCaymaHakki_BankFragment, "field 'btnCaymaHakki'");
    target.tvCaymaHakki = Utils.findRequiredViewAsType(source, R.id.tvCaymaHakki_BankFragment, "field 'tvCaymaHakki'", TextView.class);
    target.btnOnBilgilendirmeFormu = Utils.findRequiredView(source, R.id.btnOnBilgilendrimeFormu_BankFragment, "field 'btnOnBilgilendirmeFormu'");
    target.tvOnBilgilendirmeFormu = Utils.findRequiredViewAsType(source, R.id.tvOnBilgilendrimeFormu_BankFragment, "field 'tvOnBilgilendirmeFormu'", TextView.class);
    target.btnMesafeliSatisSozlesmesi = Utils.findRequiredView(source, R.id.btnMesafeliSatisSozlesmesi_BankFragment, "field 'btnMesafeliSatisSozlesmesi'");
    target.tvMesafeliSatisSozlesmesi = Utils.findRequiredViewAsType(source, R.id.tvMesafeliSatisSozlesmesi_BankFragment, "field 'tvMesafeliSatisSozlesmesi'", TextView.class);
    // These ids carry the OrderSummaryRow suffix but are looked up in the same source. The order
    // summary row must therefore be inside this hierarchy, or construction fails here.
    target.tvOrderSummaryText = Utils.findRequiredViewAsType(source, R.id.tvOrderSummaryText_OrderSummaryRow, "field 'tvOrderSummaryText'", TextView.class);
    target.tvInvoiceAddressText = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddressText_OrderSummaryRow, "field 'tvInvoiceAddressText'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddress_OrderSummaryRow, "field 'tvInvoiceAddress'", TextView.class);
    target.tvDeliveryAddressText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddressText_OrderSummaryRow, "field 'tvDeliveryAddressText'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress_OrderSummaryRow, "field 'tvDeliveryAddress'", TextView.class);
    target.tvCargoPriceText = Utils.findRequiredViewAsType(source, R.id.tvCargoPriceText_OrderSummaryRow, "field 'tvCargoPriceText'", TextView.class);
    target.tvCargoPrice = Utils.findRequiredViewAsType(source, R.id.tvCargoPrice_OrderSummaryRow, "field 'tvCargoPrice'", TextView.class);
    target.tvTotalPriceText = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceText_OrderSummaryRow, "field 'tvTotalPriceText'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice_OrderSummaryRow, "field 'tvTotalPrice'", TextView.class);
    target.tvWarningText = Utils.findRequiredViewAsType(source, R.id.tvWarning_BankFragment, "field 'tvWarningText'", TextView.class);
    target.tvFreeCargo = Utils.findRequiredViewAsType(source, R.id.tvFreeCargo_BankFragment, "field 'tvFreeCargo'", TextView.class);
    target.btnCompleteShop = Utils.findRequiredViewAsType(source, R.id.btnCompleteShop_BankFragment, "field 'btnCompleteShop'", Button.class);
    target.containerSavedCards = Utils.findRequiredViewAsType(source, R.id.containerSavedCards_BankFragment, "field 'containerSavedCards'", LinearLayout.class);
    target.tvMySavedCardsText = Utils.findRequiredViewAsType(source, R.id.tvMySavedCardsText_BankFragment, "field 'tvMySavedCardsText'", TextView.class);
    // RecyclerView comes from AndroidX, so the layout must use the AndroidX RecyclerView class for
    // this id; a different class fails the type check.
    target.rvMySavedCards = Utils.findRequiredViewAsType(source, R.id.rvMySavedCards_BankFragment, "field 'rvMySavedCards'", RecyclerView.class);
    target.btnAddNewCard = Utils.findRequiredViewAsType(source, R.id.btnAddNewCard_BankFragment, "field 'btnAddNewCard'", Button.class);
    target.tvInstallmentTable = Utils.findRequiredViewAsType(source, R.id.tvInstallmentTable_BankFragment, "field 'tvInstallmentTable'", TextView.class);
    target.containerGuestCardInfos = Utils.findRequiredViewAsType(source, R.id.containerGuestUserCardInfos_BankFragment, "field 'containerGuestCardInfos'", LinearLayout.class);
    target.tvInstallmentTableGuestUser = Utils.findRequiredViewAsType(source, R.id.tvInstallmentTableGuestUser_BankFragment, "field 'tvInstallmentTableGuestUser'", TextView.class);
    // Each input field is bound as two views: the TextInputLayout wrapper and the EditText inside
    // it. Code can show errors on the wrapper and read text from the inner field.
    target.tilOwnerUserName = Utils.findRequiredViewAsType(source, R.id.tilOwnerUserName_BankFragment, "field 'tilOwnerUserName'", TextInputLayout.class);
    target.etOwnerUserName = Utils.findRequiredViewAsType(source, R.id.etOwnerUserName_BankFragment, "field 'etOwnerUserName'", EditText.class);
    target.tilCardNumber = Utils.findRequiredViewAsType(source, R.id.tilCardNumber_BankFragment, "field 'tilCardNumber'", TextInputLayout.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber_BankFragment, "field 'etCardNumber'", EditText.class);
    target.tilMonthYear = Utils.findRequiredViewAsType(source, R.id.tilMonthYear_BankFragment, "field 'tilMonthYear'", TextInputLayout.class);
    target.etMonthYear = Utils.findRequiredViewAsType(source, R.id.etMonthYear_BankFragment, "field 'etMonthYear'", EditText.class);
    target.tilCVC = Utils.findRequiredViewAsType(source, R.id.tilCVC_BankFragment, "field 'tilCVC'", TextInputLayout.class);
    // The CVC field is checked against MaskEditText rather than plain EditText. A layout that
    // declares a plain EditText here fails the type check, even though the field types around it
    // accept EditText.
    target.etCVC = Utils.findRequiredViewAsType(source, R.id.etCVC_BankFragment, "field 'etCVC'", MaskEditText.class);
    target.llInstallmentContainer = Utils.findRequiredViewAsType(source, R.id.llInstallmentContainer_BankFragment, "field 'llInstallmentContainer'", LinearLayout.class);
    target.ivCardImage = Utils.findRequiredViewAsType(source, R.id.ivCardImage_BankFragment, "field 'ivCardImage'", ImageView.class);
    target.tvTaksit = Utils.findRequiredViewAsType(source, R.id.tvTaksit_BankFragment, "field 'tvTaksit'", TextView.class);
    target.tvAylikOdeme = Utils.findRequiredViewAsType(source, R.id.tvAylikOdeme_BankFragment, "field 'tvAylikOdeme'", TextView.class);
    target.tvToplam = Utils.findRequiredViewAsType(source, R.id.tvToplam_BankFragment, "field 'tvToplam'", TextView.class);
    target.rvInstallmentTable = Utils.findRequiredViewAsType(source, R.id.rvInstallmentTable_BankFragment, "field 'rvInstallmentTable'", RecyclerView.class);
    // The field names differ from their ids, for example tvFirstPrice is bound from
    // tvPriceFirstTotal. Renaming an id in the layout needs a matching change here.
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceFirstTotal_OrderSummaryRow, "field 'tvFirstPrice'", TextView.class);
    target.tvFirstPriceHeading = Utils.findRequiredViewAsType(source, R.id.tvPriceFirstTotalHeading_OrderSummaryRow, "field 'tvFirstPriceHeading'", TextView.class);
    target.tvDiscountHeading = Utils.findRequiredViewAsType(source, R.id.tvDiscountStatusHeading_OrderSummaryRow, "field 'tvDiscountHeading'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountStatusText_OrderSummaryRow, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountArea = Utils.findRequiredViewAsType(source, R.id.llDiscountArea_OrderSummaryRow, "field 'llDiscountArea'", LinearLayout.class);
    // These three ids have no screen suffix. They are still required, so the layout must define
    // paymentFieldsView, webView and submitLayout with these exact ids.
    target.paymentFieldsView = Utils.findRequiredViewAsType(source, R.id.paymentFieldsView, "field 'paymentFieldsView'", ScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.submitLayout, "field 'submitLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before clearing, so the rest of the method can still reach
    // the old target after this.target becomes null.
    BankView target = this.target;
    // A second call finds target already null and throws. Callers must call unbind() exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields are nulled, so a repeated call fails at the check
    // above rather than running again.
    this.target = null;

    // Nulling each field drops the target's references to its views, so they can be garbage
    // collected after the screen is gone. After this, any BankView code that touches these fields
    // gets null and must not run.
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
    target.containerSavedCards = null;
    target.tvMySavedCardsText = null;
    target.rvMySavedCards = null;
    target.btnAddNewCard = null;
    target.tvInstallmentTable = null;
    target.containerGuestCardInfos = null;
    target.tvInstallmentTableGuestUser = null;
    target.tilOwnerUserName = null;
    target.etOwnerUserName = null;
    target.tilCardNumber = null;
    target.etCardNumber = null;
    target.tilMonthYear = null;
    target.etMonthYear = null;
    target.tilCVC = null;
    target.etCVC = null;
    target.llInstallmentContainer = null;
    target.ivCardImage = null;
    target.tvTaksit = null;
    target.tvAylikOdeme = null;
    target.tvToplam = null;
    target.rvInstallmentTable = null;
    target.tvFirstPrice = null;
    target.tvFirstPriceHeading = null;
    target.tvDiscountHeading = null;
    target.tvDiscountPrice = null;
    target.llDiscountArea = null;
    target.paymentFieldsView = null;
    // The WebView reference is dropped like the others, but nothing here stops or destroys it.
    // That cleanup, if any, belongs to the code that owns the view.
    target.webView = null;
    target.submitLayout = null;
  }
}
