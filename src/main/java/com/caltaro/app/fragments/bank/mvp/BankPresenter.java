/*
 * Drives the bank-card payment screen: it fills in the order totals and addresses, watches the
 * card number to fetch installment options, checks the form, sends the card payment and then opens
 * the 3D payment screen. subscribe wires the view's click streams, and the complete-shop click is
 * what runs cardPayment. initUI reads the model's order summary, so that summary must be set
 * first. Every subscription goes into the shared compositeDisposable, and every network result is
 * observed on the Android main thread before it touches views. The model carries state between
 * steps: the card lookup result, and the order summary, which gets the 3D URL before the next
 * screen starts.
 */
package com.caltaro.app.fragments.bank.mvp;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltaro.app.R;
import com.caltaro.app.activities.payment3d.Payment3dActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.CreditCardResponseModel;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.app.network.model.RequestCreditCardModel;
import com.caltaro.app.app.network.model.RequestDataCreditCardModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BankPresenter extends BasePresenter {

    private final BankView view;
    private final BankModel model;

    /**
     * Set from the entered digits, with dashes removed, each time cardPayment builds a request.
     */
    private String cardNo;

    public BankPresenter(BankView view, BankModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Each click stream is debounced by CLICK_DELAY, so a burst of taps acts once, after the
        // burst ends; its disposable joins the others in compositeDisposable.
        compositeDisposable.add(observeCaymaHakkiButtonClick());
        compositeDisposable.add(observeMesafeliSatisSozlesmesiButtonClick());
        compositeDisposable.add(observeOnBilgilendirmeFormuButtonClick());
        compositeDisposable.add(observeCompleteShopButtonClick());
        compositeDisposable.add(observeInstallmentTableGuestUserButtonClick());
        compositeDisposable.add(observeInstallmentTableButtonClick());
        compositeDisposable.add(observeAddNewCardButtonClick());
    }

    /**
     * Must run after the model's order summary is set, since every read below goes through it
     * without null checks. A zero cargo total shows the free-cargo text instead of a price. This
     * method also attaches the card-number watcher, so calling it twice would add a second watcher
     * and send two lookups for each full number.
     */
    public void initUI() {

        //Shared Cart Prices
        if (model.getOrderSummaryModel().getCart().getTotalCargo().intValue() == 0)
            view.setCargoPrice(model.getActivity().getString(R.string.activity_my_basket_free_cargo_text));
        else
            view.setCargoPrice(Utility.formatMoney(model.getOrderSummaryModel().getCart().getTotalCargo()) + " TL");
        // The grand total is formatted without the TL suffix that the cargo price carries.
        view.setGrandTotal(Utility.formatMoney(model.getOrderSummaryModel().getCart().getGrandTotal()));

        view.setDeliveryAddress(model.getOrderSummaryModel().getDeliveryAddress().getAddressText());
        view.setInvoiceAddress(model.getOrderSummaryModel().getBillingAddress().getAddressText());

        view.etOwnerUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view.tilOwnerUserName.setHint(view.activity.getString(R.string.fragment_bank_card_owner_name_hint));
                } else {
                    view.tilOwnerUserName.setHint(view.activity.getString(R.string.fragment_bank_card_owner_name_hint));
                }
            }
        });

        view.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Dashes are stripped before counting, so 1234-5678-9012-3456 has 16 digits and
                // triggers a lookup. Any other digit count hides the installment table, and each
                // edit that lands on 16 digits sends a new request.
                if (charSequence.toString().replace("-", "").length() == 16)
                    getPaymentViewer(charSequence.toString().replace("-", ""));
                else
                    view.setInstallmentTableVisibilityGONE();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        initOnBilgilendirmeText();
        initMesafeliSatisText();

    }

    /**
     * Get Payment Viewer
     *
     * @param cardNo 16 digit credit card number
     */
    private void getPaymentViewer(String cardNo) {
        // The parameter shadows the cardNo field, which this lookup leaves untouched. The response
        // is kept only when the call succeeded and the bank list has at least one entry, and only
        // the first bank's image and installments are shown. A response that fails any of these
        // checks leaves the table as it was.
        compositeDisposable.add(model.getPaymentViewer(cardNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<CreditCardResponseModel>(view) {
                    @Override
                    protected void onSuccess(CreditCardResponseModel responseModel) {
                        if (responseModel.isSuccess() && responseModel.getData() != null
                                && responseModel.getData().getCreditCardBankList() != null
                                && responseModel.getData().getCreditCardBankList().size() > 0) {
                            model.setCreditCardResponseModel(responseModel);
                            // If the first bank has no installment list, the response is still
                            // stored, but the table is not made visible and no rows are added.
                            if (responseModel.getData().getCreditCardBankList().get(0).getInstallmentList() != null) {
                                view.setInstallmentTableVisibility();
                                view.setCreditCardImage(responseModel.getData().getCreditCardBankList().get(0).getImage());
                                view.installmentAdapter.addItems(responseModel.getData().getCreditCardBankList().get(0).getInstallmentList());
                            }
                        }
                    }
                }));
    }

    /**
     * The checks run in a fixed order, and the first failure shows one warning and returns, so the
     * user sees one problem at a time. The four card-field checks also move focus to the field at
     * fault. The installment and the two consent boxes are checked only after every card field
     * passes.
     */
    public void cardPayment() {

        /*Card user cannot be null*/
        if (view.etOwnerUserName.getText().toString().equals("")) {
            view.showDialog(PopupType.WARNINIG, null, "Lütfen kart sahibinin adını girin.", null, null);
            view.etOwnerUserName.requestFocus();
            return;
        }

        /*Check the length of the card number*/
        if (view.etCardNumber.getText().length() != 19) {
            view.showDialog(PopupType.WARNINIG, null, "Lütfen kartınızın numarasını girin.", null, null);
            view.etCardNumber.requestFocus();
            return;
        }

        /*Date of expired*/
        if (view.etMonthYear.getText().toString().length() != 5) {
            view.showDialog(PopupType.WARNINIG, null, "Lütfen son kullanma tarihi seçiniz", null, null);
            view.etMonthYear.requestFocus();
            return;
        }

        /*CVC code must have 3 digits*/
        if (view.etCVC.getRawText().length() != 3) {
            view.showDialog(PopupType.WARNINIG, null, "Lütfen kartınızın arkasındaki güvenlik numarasını girin.", null, null);
            view.etCVC.requestFocus();
            return;
        }

        /*Installment must be selected*/
        if (view.installmentAdapter.getItem() == null) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen taksit seçin.", "Tamam", null);
            return;
        }

        /*Check Ön Bilgilendirme*/
        if (!view.cbOnBilgilendirme.isChecked()) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen Ön Bilgilendirme Formu'nu kabul ediniz.", "Tamam", new OnDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            return;
        }

        /*Check Mesafeli Sozlesme*/
        if (!view.cbMesafeliSatis.isChecked()) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen Mesafeli Satış Sözleşmesi'ni ediniz.", "Tamam", new OnDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            return;
        }

        /*Request Data Credit Card*/
        RequestCreditCardModel requestModel = new RequestCreditCardModel();
        requestModel.setCVV2(view.etCVC.getRawText());
        // Stored in the field and sent without dashes, so 1234-5678-9012-3456 becomes
        // 1234567890123456.
        cardNo = view.etCardNumber.getText().toString().trim().replace("-", "");
        requestModel.setCardNo(cardNo);
        requestModel.setName(view.etOwnerUserName.getText().toString());
        // "07/27" splits into "07" and "27", which are sent as month "07" and year "2027".
        String[] date = view.etMonthYear.getText().toString().split("/");
        requestModel.setExpireMonth(date[0]);
        requestModel.setExpireYear("20" + date[1]);
        String ip = "203.0.113.10";
        requestModel.setIp(ip);
        // Reads the stored user model; a guest whose contact was never stored sends no e-mail.
        ContactModel user = SharedPrefs.getUserModel(model.getActivity());
        requestModel.setEmail(user != null ? user.getEmail() : null);

        /*Data*/
        RequestDataCreditCardModel requestDataCreditCardModel = new RequestDataCreditCardModel();
        requestDataCreditCardModel.setCreditCard(requestModel);
        requestDataCreditCardModel.setDevice("Android");
        // Reads the same installment row that the check above found to be non-null.
        requestDataCreditCardModel.setInstallmentCount(view.installmentAdapter.getItem().getInstallment());

        // The progress view is hidden through doOnComplete when the payment stream completes.
        view.showProgressView();
        compositeDisposable.add(model.cardPayment(requestDataCreditCardModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<OrderSuccessResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderSuccessResponseModel responseModel) {
                        // On success, the response data is taken as the 3D payment URL and stored
                        // on the order summary before the activity starts, so the summary passed
                        // under PAYMENT_3D_MODEL already carries it.
                        if (responseModel.isSuccess()) {
                            model.getOrderSummaryModel().setPayment3dUrl(responseModel.getData());
                            model.startActivityWithModel(model.getOrderSummaryModel(), "PAYMENT_3D_MODEL", Payment3dActivity.class);
                        } else {
                            // A non-empty server message is shown as it is; a null or empty one
                            // falls back to a fixed payment error text.
                            if (responseModel.getMessage() != null && !TextUtils.isEmpty(responseModel.getMessage()))
                                view.showDialog(PopupType.WARNINIG, null, responseModel.getMessage(), null, null);
                            else
                                view.showDialog(PopupType.WARNINIG, null, "Ödeme adımında bir hata oluştu. Lütfen daha sonra tekrar deneyin.", null, null);
                        }
                    }
                }));
    }

    /**
     * Turns the phrase inside tvOnBilgilendirme into a bold link, in the primary text colour and
     * not underlined. It opens agreement 13, the same one the form's own button opens.
     */
    private void initOnBilgilendirmeText() {
        Link link = new Link("Ön Bilgilendirme Formu'nu").setTypeface(BaseView.getOrgonBold(model.getActivity())).setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setOnClickListener(s -> model.startAgreementActivity(13));
        LinkBuilder.on(view.tvOnBilgilendirme).addLink(link).build();
    }

    /**
     * Gives the phrase in tvMesafeliSatis the same styling; it opens agreement 14, like its button
     * handler.
     */
    private void initMesafeliSatisText() {
        Link link = new Link("Mesafeli Satış Sözleşmesi'ni").setTypeface(BaseView.getOrgonBold(model.getActivity())).setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setOnClickListener(s -> model.startAgreementActivity(14));
        LinkBuilder.on(view.tvMesafeliSatis).addLink(link).build();
    }

    /**
     * Each observe method turns one view click stream into a subscription. debounce holds the
     * action until CLICK_DELAY ms pass with no new click, and the last observeOn runs the handler
     * on the main thread before it starts an activity.
     */
    private Disposable observeCaymaHakkiButtonClick() {
        return view.onCaymaHakkiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startAgreementActivity(12);
                });
    }

    private Disposable observeOnBilgilendirmeFormuButtonClick() {
        return view.onOnBilgilendirmeFormuButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startAgreementActivity(13);
                });
    }

    private Disposable observeMesafeliSatisSozlesmesiButtonClick() {
        return view.onMesafeliSatisSozlesmesiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.startAgreementActivity(14);
                });
    }

    /**
     * This button is the path into cardPayment; debounce keeps a double tap within CLICK_DELAY
     * from sending two payment requests.
     */
    private Disposable observeCompleteShopButtonClick() {
        return view.onCompleteShopButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    cardPayment();
                });
    }

    private Disposable observeInstallmentTableGuestUserButtonClick() {
        return view.onInstallmentTableGuestUserButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                });
    }

    private Disposable observeInstallmentTableButtonClick() {
        return view.onInstallmentTableButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                });
    }

    private Disposable observeAddNewCardButtonClick() {
        return view.onAddNewCardButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                });
    }

    /**
     * Get content from backend.
     */
    public void getContent(Integer data) {
        // data goes both into the request body and to setTexts, so the view learns which page the
        // returned text answers.
        compositeDisposable.add(model.getContent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel contentResponse) {

                        // Views are left unchanged when isValidResponse is false.
                        if (contentResponse.isValidResponse()) {
                            view.setTexts(contentResponse.getContentData().getMainText(), data);
                        }
                    }
                }));
    }
}
