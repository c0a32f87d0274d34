/*
 * Builds the bank-transfer payment screen from a layout and binds its widgets. It gives the
 * presenter setters, click streams and phone accessors. The constructor inflates the layout, binds
 * the fields, then sets fonts, creates the account list adapter and prepares the phone field. The
 * phone field uses one eleven-digit pattern, shared by its mask listener and the phone getters and
 * setters. getPhoneText returns the unmasked digits used for checks, while getPhoneTextWithMask
 * returns what is displayed. Both agreement checkboxes start checked.
 */
package com.caltaro.app.fragments.havale.mvp;

import android.app.Activity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.caltaro.app.fragments.havale.adapter.HavaleListAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class HavaleView extends BaseView {

    /**
     * Fields are package-private because ButterKnife cannot assign private fields, and because the
     * presenter in the same package reads several of them directly, such as the checkboxes, label
     * views, phone field and adapter.
     */
    @BindView(R.id.tvCaymaHakki_HavaleFragment)
    TextView tvCaymaHakki;
    @BindView(R.id.btnCaymaHakki_HavaleFragment)
    View btnCaymaHakki;
    @BindView(R.id.tvOnBilgilendrimeFormu_HavaleFragment)
    TextView tvOnBilgilendirmeFormu;
    @BindView(R.id.btnOnBilgilendrimeFormu_HavaleFragment)
    View btnOnBilgilendirmeFormu;
    @BindView(R.id.tvMesafeliSatisSozlesmesi_HavaleFragment)
    TextView tvMesafeliSatisSozlesmesi;
    @BindView(R.id.btnMesafeliSatisSozlesmesi_HavaleFragment)
    View btnMesafeliSatisSozlesmesi;
    @BindView(R.id.btnCompleteShop_HavaleFragment)
    Button btnCompleteShop;
    @BindView(R.id.tvOnBilgilendirme_HavaleFragment)
    TextView tvOnBilgilendirme;
    @BindView(R.id.tvMesafeliSatis_HavaleFragment)
    TextView tvMesafeliSatis;
    @BindView(R.id.tvWarning_HavaleFragment)
    TextView tvWarningText;
    @BindView(R.id.recyclerView_HavaleFragment)
    RecyclerView recyclerView;
    @BindView(R.id.tilPhone_HavaleFragment)
    TextInputLayout tilPhone;
    @BindView(R.id.etPhone_HavaleFragment)
    EditText etPhone;
    @BindView(R.id.cbOnBilgilendirme_HavaleFragment)
    CheckBox cbOnBilgilendirme;
    @BindView(R.id.cbMesafeliSatis_HavaleFragment)
    CheckBox cbMesafeliSatis;
    @BindView(R.id.tvOrderSummaryText_OrderSummaryRow)
    TextView tvOrderSummaryText;
    @BindView(R.id.tvInvoiceAddressText_OrderSummaryRow)
    TextView tvInvoiceAddressText;
    @BindView(R.id.tvInvoiceAddress_OrderSummaryRow)
    TextView tvInvoiceAddress;
    @BindView(R.id.tvDeliveryAddressText_OrderSummaryRow)
    TextView tvDeliveryAddressText;
    @BindView(R.id.tvDeliveryAddress_OrderSummaryRow)
    TextView tvDeliveryAddress;
    @BindView(R.id.tvCargoPriceText_OrderSummaryRow)
    TextView tvCargoPriceText;
    @BindView(R.id.tvCargoPrice_OrderSummaryRow)
    TextView tvCargoPrice;
    @BindView(R.id.tvTotalPriceText_OrderSummaryRow)
    TextView tvTotalPriceText;
    @BindView(R.id.tvTotalPrice_OrderSummaryRow)
    TextView tvTotalPrice;
    @BindView(R.id.tvFreeCargo_HavaleFragment)
    TextView tvFreeCargo;
    @BindView(R.id.tvDiscountStatusHeading_OrderSummaryRow)
    TextView tvDiscountHeading;
    @BindView(R.id.tvDiscountStatusText_OrderSummaryRow)
    TextView tvDiscountPrice;
    @BindView(R.id.tvPriceFirstTotalHeading_OrderSummaryRow)
    TextView tvFirstPriceHeading;
    @BindView(R.id.tvPriceFirstTotal_OrderSummaryRow)
    TextView tvFirstPrice;
    @BindView(R.id.tvHavaleMessageText_HavaleFragment)
    TextView tvHavaleMessageText;

    @BindView(R.id.llDiscountArea_OrderSummaryRow)
    LinearLayout llDiscountArea;
    Activity activity;
    /**
     * Created in initUI and filled by the presenter's initUI through addItems.
     */
    HavaleListAdapter adapter;

    public HavaleView(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout must be inflated into this view before ButterKnife.bind, which looks up every
        // annotated id in it. initUI runs last because it uses the bound fields.
        inflate(getContext(), R.layout.fragment_havale, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity context) {
        tvOnBilgilendirme.setTypeface(getOrgonExtraLight(context));
        tvMesafeliSatis.setTypeface(getOrgonExtraLight(context));
        tvCaymaHakki.setTypeface(getOrgonRegular(context));
        tvOnBilgilendirmeFormu.setTypeface(getOrgonRegular(context));
        tvMesafeliSatisSozlesmesi.setTypeface(getOrgonRegular(context));
        tvOrderSummaryText.setTypeface(getOrgonLight(context));
        tvInvoiceAddressText.setTypeface(getOrgonBold(context));
        tvInvoiceAddress.setTypeface(getOrgonExtraLight(context));
        tvDeliveryAddressText.setTypeface(getOrgonBold(context));
        tvDeliveryAddress.setTypeface(getOrgonExtraLight(context));
        tvCargoPriceText.setTypeface(getOrgonBold(context));
        tvCargoPrice.setTypeface(getOrgonExtraLight(context));
        tvTotalPriceText.setTypeface(getOrgonBold(context));
        tvTotalPrice.setTypeface(getOrgonExtraLight(context));
        tvWarningText.setTypeface(getOrgonExtraLight(context));
        tvWarningText.setTypeface(getOrgonExtraLight(context));
        tvFreeCargo.setTypeface(getOrgonExtraLight(context));
        btnCompleteShop.setTypeface(getOrgonMedium(context));
        tvHavaleMessageText.setTypeface(getOrgonExtraLight(context));
        tilPhone.setHintTextAppearance(R.style.EditTextHint_OrgonMedium);
        etPhone.setTypeface(getOrgonMedium(context));
        tvFirstPrice.setTypeface(getOrgonExtraLight(context));
        tvFirstPriceHeading.setTypeface(getOrgonBold(context));
        tvDiscountHeading.setTypeface(getOrgonBold(context));
        tvDiscountPrice.setTypeface(getOrgonExtraLight(context));
        // Vertical, non-reversed list. Nested scrolling is off so the list moves with its
        // scrolling parent rather than scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HavaleListAdapter();
        recyclerView.setAdapter(adapter);

        // The field starts with the "0(5" prefix and the cursor at position 3, right after it, so
        // typing continues the number. The mask listener is attached afterwards, so this initial
        // text does not pass through it.
        etPhone.setText("0(5");
        etPhone.setSelection(3);
        // The pattern has eleven # digit slots, matching a number with a leading 0. The same
        // literal is repeated in getPhoneText and setPhoneText, and all three must stay identical.
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(context, "#(###)### ## ##", etPhone));
        etPhone.setOnEditorActionListener((textView, actionId, event) -> {
            // && binds tighter than ||, so the test is either an Enter key event or the Done
            // action. Either one clears focus and sets the window to keep the keyboard hidden;
            // returning false leaves the default editor handling in place.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                etPhone.clearFocus();
                context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            return false;
        });
        // Both boxes start checked, so the presenter's agreement checks pass unless the user
        // unchecks one.
        cbOnBilgilendirme.setChecked(true);
        cbMesafeliSatis.setChecked(true);
    }

    public String getPhoneText() {
        // Removes the pattern's formatting so the presenter can validate the digits; the presenter
        // treats "" and "05" as no number.
        return MaskEditTextChangedListener.unmask(etPhone.getText().toString(), "#(###)### ## ##");
    }
    /**
     * Returns the raw masked text, which the presenter sends to the server.
     */
    public String getPhoneTextWithMask() {
        return etPhone.getText().toString();
    }

    /**
     * Concatenating with "" turns a null argument into the text "null" instead of failing. The
     * address and discount setters below do the same.
     */
    public void setPhone(String phone) {
        this.etPhone.setText(""+phone);
    }

    public void setPhoneText(String phone){
        // Spaces and hyphens are removed before masking, so input such as "0500 111-22 33" is
        // reduced to its eleven digits first.
        this.etPhone.setText(MaskEditTextChangedListener.mask("#(###)### ## ##",phone.replaceAll(" ","").replaceAll("-","")));
    }

    public void setPhoneTextWithoutMask(String phone){
        // Sets the text unchanged; the mask listener attached in initUI still sees this change as
        // it would any edit.
        this.etPhone.setText(phone);
    }

    public void setInvoiceAddress(String invoiceAddress) {
        tvInvoiceAddress.setText(""+invoiceAddress);
    }

    public void setDeliveryAddress(String deliveryAddress) {
        tvDeliveryAddress.setText(""+deliveryAddress);
    }
    public void setCargoPrice(String cargoPrice) {
        tvCargoPrice.setText(cargoPrice);
    }

    public void setGrandTotal(String grandTotal) {
        // Unlike setCargoPrice, this method adds the " TL" suffix itself, so callers pass only the
        // formatted number.
        tvTotalPrice.setText(grandTotal + " TL");
    }

    public void setPriceFirstTotal(String priceFirstTotal) {
        tvFirstPrice.setText(priceFirstTotal + " TL");
    }

    public void setTotalDiscount(String totalDiscount) {
        tvDiscountPrice.setText(""+totalDiscount);
    }

    public Observable<Object> onCompleteShopButtonClick() {
        // Each of these methods returns a click stream for one button; the presenter subscribes to
        // each once in subscribe and debounces it.
        return RxView.clicks(btnCompleteShop);
    }
    public Observable<Object> onCaymaHakkiButtonClick() {
        return RxView.clicks(btnCaymaHakki);
    }
    public Observable<Object> onOnBilgilendirmeFormuButtonClick() {
        return RxView.clicks(btnOnBilgilendirmeFormu);
    }
    public Observable<Object> onMesafeliSatisSozlesmesiButtonClick() {
        return RxView.clicks(btnMesafeliSatisSozlesmesi);
    }

    public void setTexts(String text, Integer contentId) {
        // Only the KARGO_TESLIM_SURELERI id, from either ContentId or ContentIdTest, updates
        // tvFreeCargo, with the text's HTML rendered by Html.fromHtml. Any other id is ignored.
        if (contentId.equals(Constants.ContentId.KARGO_TESLIM_SURELERI.getIntValue()) ||
                contentId.equals(Constants.ContentIdTest.KARGO_TESLIM_SURELERI.getIntValue())) {
            tvFreeCargo.setText(Html.fromHtml(text));
        }
    }
}
