/*
 * Builds the payment screen's view layer: the constructor inflates the layout, binds each
 * annotated widget, styles the widgets and connects two vertical RecyclerViews to their adapters.
 * A caller then fills the order summary through the setters, shows or hides the saved-card,
 * guest-card and installment areas, and subscribes to the click Observables exposed for the
 * buttons. showUrl replaces the card form with a WebView that renders supplied HTML. When a
 * finished page's URL contains a fixed host string, showUrl hands that URL to processSaleId, which
 * reads its saleId and pay values. setTexts fills the free-cargo text only for two content ids.
 */
package com.caltaro.app.fragments.bank.mvp;

import android.app.Activity;
import android.text.Html;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.CreditCardFormattingTextWatcher;
import com.caltaro.app.ext.TwoDigitsCardTextWatcher;
import com.caltaro.app.fragments.bank.adapter.InstallmentAdapter;
import com.caltaro.app.fragments.bank.adapter.SavedCardAdapter;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.santalu.maskedittext.MaskEditText;

import io.reactivex.Observable;

import java.util.Locale;

public class BankView extends BaseView {

    /**
     * Kept so that setCreditCardImage can scope its Glide load to this activity.
     */
    Activity activity;
    /**
     * Both adapters are created in initUI. Being package-private, they can be reached by other
     * code in this package that needs to supply rows.
     */
    InstallmentAdapter installmentAdapter;
    SavedCardAdapter savedCardAdapter;

    /**
     * ButterKnife fills each of these fields from the fragment_bank layout. A required id missing
     * from that layout makes bind throw instead of leaving the field null.
     */
    @BindView(R.id.tvOnBilgilendirme_BankFragment)
    TextView tvOnBilgilendirme;

    @BindView(R.id.cbOnBilgilendirme_BankFragment)
    CheckBox cbOnBilgilendirme;

    @BindView(R.id.tvMesafeliSatis_BankFragment)
    TextView tvMesafeliSatis;

    @BindView(R.id.cbMesafeliSatis_BankFragment)
    CheckBox cbMesafeliSatis;

    @BindView(R.id.tvCaymaHakki_BankFragment)
    TextView tvCaymaHakki;

    @BindView(R.id.tvOnBilgilendrimeFormu_BankFragment)
    TextView tvOnBilgilendirmeFormu;

    @BindView(R.id.tvMesafeliSatisSozlesmesi_BankFragment)
    TextView tvMesafeliSatisSozlesmesi;

    @BindView(R.id.btnCompleteShop_BankFragment)
    Button btnCompleteShop;

    /**
     * These three are typed as plain View because they are only used as click sources through
     * RxView.clicks.
     */
    @BindView(R.id.btnCaymaHakki_BankFragment)
    View btnCaymaHakki;

    @BindView(R.id.btnOnBilgilendrimeFormu_BankFragment)
    View btnOnBilgilendirmeFormu;

    @BindView(R.id.btnMesafeliSatisSozlesmesi_BankFragment)
    View btnMesafeliSatisSozlesmesi;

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

    /**
     * Although the id names a status text, this view shows the value passed to setTotalDiscount.
     */
    @BindView(R.id.tvDiscountStatusText_OrderSummaryRow)
    TextView tvDiscountPrice;

    @BindView(R.id.llDiscountArea_OrderSummaryRow)
    LinearLayout llDiscountArea;

    @BindView(R.id.tvWarning_BankFragment)
    TextView tvWarningText;

    @BindView(R.id.tvPriceFirstTotal_OrderSummaryRow)
    TextView tvFirstPrice;

    @BindView(R.id.tvPriceFirstTotalHeading_OrderSummaryRow)
    TextView tvFirstPriceHeading;

    @BindView(R.id.tvDiscountStatusHeading_OrderSummaryRow)
    TextView tvDiscountHeading;

    @BindView(R.id.tvFreeCargo_BankFragment)
    TextView tvFreeCargo;

    @BindView(R.id.btnAddNewCard_BankFragment)
    Button btnAddNewCard;

    @BindView(R.id.rvMySavedCards_BankFragment)
    RecyclerView rvMySavedCards;

    @BindView(R.id.containerSavedCards_BankFragment)
    LinearLayout containerSavedCards;

    @BindView(R.id.containerGuestUserCardInfos_BankFragment)
    LinearLayout containerGuestCardInfos;

    @BindView(R.id.tvMySavedCardsText_BankFragment)
    TextView tvMySavedCardsText;

    @BindView(R.id.rvInstallmentTable_BankFragment)
    RecyclerView rvInstallmentTable;

    @BindView(R.id.llInstallmentContainer_BankFragment)
    LinearLayout llInstallmentContainer;

    @BindView(R.id.ivCardImage_BankFragment)
    ImageView ivCardImage;

    @BindView(R.id.tvInstallmentTable_BankFragment)
    TextView tvInstallmentTable;

    @BindView(R.id.tvInstallmentTableGuestUser_BankFragment)
    TextView tvInstallmentTableGuestUser;

    @BindView(R.id.tilOwnerUserName_BankFragment)
    TextInputLayout tilOwnerUserName;

    @BindView(R.id.tilCardNumber_BankFragment)
    TextInputLayout tilCardNumber;

    @BindView(R.id.tilMonthYear_BankFragment)
    TextInputLayout tilMonthYear;

    @BindView(R.id.tilCVC_BankFragment)
    TextInputLayout tilCVC;

    @BindView(R.id.etOwnerUserName_BankFragment)
    EditText etOwnerUserName;

    @BindView(R.id.etCardNumber_BankFragment)
    EditText etCardNumber;

    @BindView(R.id.etMonthYear_BankFragment)
    EditText etMonthYear;

    /**
     * Any mask on this field comes from the layout; initUI only sets its typeface.
     */
    @BindView(R.id.etCVC_BankFragment)
    MaskEditText etCVC;

    @BindView(R.id.tvTaksit_BankFragment)
    TextView tvTaksit;

    @BindView(R.id.tvAylikOdeme_BankFragment)
    TextView tvAylikOdeme;

    @BindView(R.id.tvToplam_BankFragment)
    TextView tvToplam;

    /**
     * paymentFieldsView, webView and submitLayout are the three views that showUrl swaps between.
     */
    @BindView(R.id.paymentFieldsView)
    ScrollView paymentFieldsView;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.submitLayout)
    LinearLayout submitLayout;

    /**
     * The order matters: inflate must add the layout before bind looks up ids, and bind must fill
     * the fields before initUI dereferences them, or initUI throws NullPointerException.
     */
    public BankView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_bank, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    /**
     * The getOrgon* and getResString helpers are not declared in this class, so they come from
     * BaseView or its ancestors.
     */
    private void initUI(Activity activity) {
        tvOnBilgilendirme.setTypeface(getOrgonExtraLight(activity));
        tvMesafeliSatis.setTypeface(getOrgonExtraLight(activity));
        tvCaymaHakki.setTypeface(getOrgonRegular(activity));
        tvOnBilgilendirmeFormu.setTypeface(getOrgonRegular(activity));
        tvMesafeliSatisSozlesmesi.setTypeface(getOrgonRegular(activity));
        tvOrderSummaryText.setTypeface(getOrgonLight(activity));
        tvInvoiceAddressText.setTypeface(getOrgonBold(activity));
        tvInvoiceAddress.setTypeface(getOrgonExtraLight(activity));
        tvDeliveryAddressText.setTypeface(getOrgonBold(activity));
        tvDeliveryAddress.setTypeface(getOrgonExtraLight(activity));
        tvCargoPriceText.setTypeface(getOrgonBold(activity));
        tvCargoPrice.setTypeface(getOrgonExtraLight(activity));
        tvTotalPriceText.setTypeface(getOrgonBold(activity));
        tvTotalPrice.setTypeface(getOrgonExtraLight(activity));
        tvWarningText.setTypeface(getOrgonExtraLight(activity));
        tvWarningText.setTypeface(getOrgonExtraLight(activity));
        tvFreeCargo.setTypeface(getOrgonExtraLight(activity));
        btnCompleteShop.setTypeface(getOrgonMedium(activity));
        tvMySavedCardsText.setTypeface(getOrgonBold(activity));
        btnAddNewCard.setTypeface(getOrgonExtraBold(activity));
        tvInstallmentTable.setTypeface(getOrgonBold(activity));
        // A single underlined Spanny instance is set as the text of both installment-table links.
        String buttonText = activity.getString(R.string.activity_product_detail_installment_table_button_text);
        Spanny spanny = new Spanny(buttonText, new UnderlineSpan());
        tvInstallmentTable.setText(spanny);
        tvInstallmentTableGuestUser.setTypeface(getOrgonBold(activity));
        tvInstallmentTableGuestUser.setText(spanny);
        etOwnerUserName.setTypeface(getOrgonMedium(activity));
        String ownerUserNameFilledText = getResString(R.string.fragment_bank_card_owner_name_hint);
        // The uppercase conversion follows the device's default locale, so the resulting hint can
        // differ between locales, for example for the letter i under a Turkish locale.
        tilOwnerUserName.setHint(ownerUserNameFilledText.toUpperCase(Locale.getDefault()));
        etCardNumber.setTypeface(getOrgonMedium(activity));
        etMonthYear.setTypeface(getOrgonMedium(activity));
        etCVC.setTypeface(getOrgonMedium(activity));
        tvTaksit.setTypeface(getOrgonBold(activity));
        tvAylikOdeme.setTypeface(getOrgonBold(activity));
        tvToplam.setTypeface(getOrgonBold(activity));
        tvFirstPrice.setTypeface(getOrgonExtraLight(activity));
        tvFirstPriceHeading.setTypeface(getOrgonBold(activity));
        tvDiscountHeading.setTypeface(getOrgonBold(activity));
        tvDiscountPrice.setTypeface(getOrgonExtraLight(activity));
        // Each watcher is attached only once, here, and reformats its field as the user types.
        etCardNumber.addTextChangedListener(new CreditCardFormattingTextWatcher(etCardNumber));
        etMonthYear.addTextChangedListener(new TwoDigitsCardTextWatcher(etMonthYear));

        //mySavedCards------------------------------------------------------------------------------
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvMySavedCards.setLayoutManager(layoutManager1);
        // Nested scrolling is turned off so that the list scrolls with its parent rather than on
        // its own inside a scrolling container.
        rvMySavedCards.setNestedScrollingEnabled(false);
        savedCardAdapter = new SavedCardAdapter();
        rvMySavedCards.setAdapter(savedCardAdapter);

        //installmentTable--------------------------------------------------------------------------
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvInstallmentTable.setLayoutManager(layoutManager2);
        rvInstallmentTable.setNestedScrollingEnabled(false);
        installmentAdapter = new InstallmentAdapter();
        rvInstallmentTable.setAdapter(installmentAdapter);

        // Both agreement checkboxes start in the checked state when the view is built.
        cbMesafeliSatis.setChecked(true);
        cbOnBilgilendirme.setChecked(true);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it directly to the container.
     */
    public void setSavedCardListVisibility(int visibility) {
        containerSavedCards.setVisibility(visibility);
    }

    public void setGuestCardInfosVisibility(int visibility) {
        containerGuestCardInfos.setVisibility(visibility);
    }

    /**
     * Shows the installment container; the GONE variant below hides it and removes it from layout.
     */
    public void setInstallmentTableVisibility() {
        llInstallmentContainer.setVisibility(VISIBLE);
    }

    public void setInstallmentTableVisibilityGONE() {
        llInstallmentContainer.setVisibility(GONE);
    }

    public void setCreditCardImage(String url) {
        Glide.with(activity).load(url).into(ivCardImage);
    }

    /**
     * The + "" turns a null address into the text "null" rather than passing null to setText.
     */
    public void setInvoiceAddress(String address) {
        tvInvoiceAddress.setText(address + "");
    }

    public void setDeliveryAddress(String address) {
        tvDeliveryAddress.setText(address + "");
    }

    /**
     * Unlike the price-first and grand-total setters, no " TL" suffix is added here, so the caller
     * supplies any unit.
     */
    public void setCargoPrice(String price) {
        tvCargoPrice.setText(price);
    }

    /**
     * Appends the currency suffix, so "120,50" is displayed as "120,50 TL".
     */
    public void setPriceFirstTotal(String price) {
        tvFirstPrice.setText(price + " TL");
    }

    public void setGrandTotal(String price) {
        tvTotalPrice.setText(price + " TL");
    }

    public void setTotalDiscount(String price) {
        tvDiscountPrice.setText(price + "");
    }

    /**
     * The argument is passed to loadDataWithBaseURL as the page body with the text/html MIME type, so it is
     * HTML markup, not an address to navigate to.
     */
    public void showUrl(String html) {
        // Hides the card form and the submit bar so that only the WebView remains on screen.
        paymentFieldsView.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
        submitLayout.setVisibility(GONE);

        // A new client is set on each call and replaces any client set earlier.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This is a plain substring test, so the host string matches anywhere in the URL,
                // including inside the query.
                if (url.contains("payment.shop.example")) {
                    processSaleId(url);

                } else {
                    super.onPageFinished(view, url);
                }
            }
        });

        // Passing true also clears the disk cache, not only the in-memory one.
        webView.clearCache(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, relative links and resources in the HTML have no real origin to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void processSaleId(String url) {
        String[] params = url.split("&");
        String paramSaleId = "";
        boolean isSuccess = false;
        for (String param : params) {
            if (param.startsWith("saleId")) {
                // "saleId=a=b" yields "a", because only the second piece of the split is kept. A
                // bare "saleId" has no second piece and leaves the previous value unchanged. When
                // several pieces match, the last one wins.
                String[] value = param.split("=");
                if (value.length > 1)
                    paramSaleId = value[1];
            }
        }
        // When the URL contains neither pay=success nor pay=error, isSuccess keeps its initial
        // value of false.
        if (url.contains("pay=success")) {
            isSuccess = true;
        } else if (url.contains("pay=error")) {
            isSuccess = false;
        }
    }

    /**
     * Subscribing to an RxView.clicks observable sets the view's click listener, so a later
     * subscription to the same button replaces the listener of an earlier one.
     */
    public Observable<Object> onCompleteShopButtonClick() {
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

    public Observable<Object> onInstallmentTableButtonClick() {
        return RxView.clicks(tvInstallmentTable);
    }

    public Observable<Object> onInstallmentTableGuestUserButtonClick() {
        return RxView.clicks(tvInstallmentTableGuestUser);
    }

    public Observable<Object> onAddNewCardButtonClick() {
        return RxView.clicks(btnAddNewCard);
    }

    /**
     * Unboxing through contentId.equals means a null contentId throws NullPointerException. Any id
     * other than the two KARGO_TESLIM_SURELERI values leaves the view untouched.
     */
    public void setTexts(String text, Integer contentId) {
        if (contentId.equals(Constants.ContentId.KARGO_TESLIM_SURELERI.getIntValue()) ||
                contentId.equals(Constants.ContentIdTest.KARGO_TESLIM_SURELERI.getIntValue())) {
            // The text is parsed as HTML, so tags in it are rendered as styling rather than shown
            // literally.
            tvFreeCargo.setText(Html.fromHtml(text));
        }
    }
}
