/*
 * Drives the bank-transfer payment screen. It fills the view from the model's order summary,
 * contact details and account list, and turns four button click streams into agreement screens or
 * a payment attempt. subscribe registers the click subscriptions in the inherited
 * compositeDisposable, and each network call is added there too, so clearing that container ends
 * them all together. initUI reads the order summary with no null checks, so the model's summary
 * must be set first. A payment passes checkbox and phone validation before the request is sent,
 * and a successful response moves on to the order summary screen.
 */
package com.caltaro.app.fragments.havale.mvp;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderSummary.OrderSummaryActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.OrderSuccessResponseModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HavalePresenter extends BasePresenter {
    private final HavaleView view;
    private final HavaleModel model;

    public HavalePresenter(HavaleView view, HavaleModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeCaymaHakkiButtonClick());
        compositeDisposable.add(observeMesafeliSatisSozlesmesiButtonClick());
        compositeDisposable.add(observeOnBilgilendirmeFormuButtonClick());
        compositeDisposable.add(observeCompleteShopButtonClick());
    }

    public void initUI() {
        // intValue drops the fraction before the zero test, so a cargo of 0.5 also takes the
        // free-cargo branch. Otherwise the formatted amount gets " TL" added here, whereas the
        // view's setGrandTotal adds its own suffix.
        if (model.getOrderSummaryModel().getCart().getTotalCargo().intValue() == 0)
            view.setCargoPrice(model.getActivity().getString(R.string.activity_my_basket_free_cargo_text));
        else
            view.setCargoPrice(Utility.formatMoney(model.getOrderSummaryModel().getCart().getTotalCargo().doubleValue()) + " TL");
        view.setGrandTotal(Utility.formatMoney(model.getOrderSummaryModel().getCart().getGrandTotal().doubleValue()));
        view.setDeliveryAddress(model.getOrderSummaryModel().getDeliveryAddress().getAddressText());
        view.setInvoiceAddress(model.getOrderSummaryModel().getBillingAddress().getAddressText());
        // Hands the model's account entries (the two seeded ones unless the list was replaced) to
        // the adapter the view created in its constructor.
        view.adapter.addItems(model.getHavaleInfoModels());
        initOnBilgilendirmeText();
        initMesafeliSatisText();

        // A stored mobile number that already starts with "0" is shown as it is. Otherwise a "0"
        // is prefixed and the view masks it, so "5001112233" becomes eleven digits filling the
        // eleven # slots of the view's phone pattern.
        if(model.getContactModel().getMobile().startsWith("0")){
            view.setPhoneTextWithoutMask(model.getContactModel().getMobile());
        }else {
            view.setPhoneText("0" + model.getContactModel().getMobile());
        }
    }

    private void bankPayment() {
        // Checks run in a fixed order: both agreement checkboxes (which the view pre-checks), then
        // an empty phone, then the utility's field validation. Each failure shows one warning and
        // returns before any request is made.
        if (!view.cbOnBilgilendirme.isChecked()) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen Ön Bilgilendirme Formu'nu kabul ediniz.", "Tamam", new OnDialogButtonClickListener() {
                @Override
                public void onClick(final Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            return;
        }
        if (!view.cbMesafeliSatis.isChecked()) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen Mesafeli Satış Sözleşmesi'ni ediniz.", "Tamam", new OnDialogButtonClickListener() {
                @Override
                public void onClick(final Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            return;
        }

        // A value of only "05", the digits of the "0(5" prefix the view pre-fills, counts as no
        // number entered.
        if (view.getPhoneText().equals("") || view.getPhoneText().equals("05")) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen telefon numarası giriniz.", null, null);
            return;
        }
        if (!Utility.validatePhoneInputField(view.etPhone)) {
            view.showDialog(PopupType.WARNINIG, null, "Devam etmek için lütfen telefon numarası giriniz.", null, null);
            return;
        }

        // The progress view is hidden in doOnComplete below, which runs when the request stream
        // completes.
        view.showProgressView();

        // The masked text, not the unmasked digits, is sent. The request runs on the io scheduler
        // and its result is handled on the main thread, so the callback can touch views.
        compositeDisposable.add(model.bankPayment(view.getPhoneTextWithMask())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(()-> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<OrderSuccessResponseModel>(view) {
                    @Override
                    protected void onSuccess(OrderSuccessResponseModel model) {
                        // Inside this callback, model names the response, so the presenter's own
                        // model is reached through HavalePresenter.this. The success code is
                        // stored on the order summary before that summary is passed to
                        // OrderSummaryActivity under "ORDER_SUMMARY_MODEL", so the next screen
                        // receives it; onBackPressed then leaves this screen.
                        if(model.isSuccess()){
                            HavalePresenter.this.model.getOrderSummaryModel().setOrderSuccessCode(model.getData());
                            HavalePresenter.this.model.startActivityWithModel(HavalePresenter.this.model.getOrderSummaryModel(), "ORDER_SUMMARY_MODEL", OrderSummaryActivity.class);
                            HavalePresenter.this.model.getActivity().onBackPressed();
                        }else{
                            HavalePresenter.this.view.showDialog(PopupType.WARNINIG, null, "Ödeme adımında bir hata oluştu. Lütfen daha sonra tekrar deneyin.", null, null);
                        }
                    }
                }));
    }


    private void initOnBilgilendirmeText() {
        // Turns the matching phrase inside the checkbox label into a bold link, not underlined and
        // in primary text colour, that opens agreement 13. The separate form button opens the same
        // agreement. The phrase has to appear in the label's text for LinkBuilder to attach the
        // link.
        Link link = new Link("Ön Bilgilendirme Formu'nu")
                .setTypeface(BaseView.getOrgonBold(model.getActivity())).setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setOnClickListener(text -> model.startAgreementActivity(13));
        LinkBuilder.on(view.tvOnBilgilendirme)
                .addLink(link)
                .build();
    }

    private void initMesafeliSatisText() {

        // Same setup as initOnBilgilendirmeText, applied to the other label and opening agreement
        // 14, which its matching button also opens.
        Link link = new Link("Mesafeli Satış Sözleşmesi'ni")
                .setTypeface(BaseView.getOrgonBold(model.getActivity())).setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                .setOnClickListener(text -> model.startAgreementActivity(14));
        LinkBuilder.on(view.tvMesafeliSatis)
                .addLink(link)
                .build();
    }

    private Disposable observeCaymaHakkiButtonClick() {
        // debounce emits a click only after CLICK_DELAY milliseconds pass with no further click,
        // so a burst of taps opens the agreement once, after the pause. The chain ends on the main
        // thread, where the screen is started.
        return view.onCaymaHakkiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startAgreementActivity(12));
    }

    private Disposable observeOnBilgilendirmeFormuButtonClick() {
        return view.onOnBilgilendirmeFormuButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startAgreementActivity(13));
    }

    private Disposable observeMesafeliSatisSozlesmesiButtonClick() {
        return view.onMesafeliSatisSozlesmesiButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> model.startAgreementActivity(14));
    }

    private Disposable observeCompleteShopButtonClick() {
        // The same debounce means a rapid double tap starts one payment attempt per burst. The
        // chain ends on the main thread because bankPayment reads checkboxes and the phone field.
        return view.onCompleteShopButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> bankPayment());
    }

    public void getContent(final Integer data) {
        // The content id is captured so setTexts can decide which text view, if any, receives the
        // returned text.
        compositeDisposable.add(model.getContent(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel model) {
                        // Responses that fail isValidResponse are dropped here without any
                        // message.
                        if (model.isValidResponse()) {
                            HavalePresenter.this.view.setTexts(model.getContentData().getMainText(), data);
                        }
                    }
                }));

    }
}
