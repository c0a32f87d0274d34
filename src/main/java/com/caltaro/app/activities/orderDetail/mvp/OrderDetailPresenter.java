/*
 * Drives the order detail screen. getOrder shows the progress state, fetches the order on an IO
 * thread and then, on the main thread, either passes the cart data to init or shows a warning
 * dialog. init fills in the addresses, status, order number and date, the cargo link, the product
 * list and a list of price rows built from the cart totals. The url field links init to the cargo
 * link click stream set up in subscribe, which opens the stored link with an ACTION_VIEW intent.
 */
package com.caltaro.app.activities.orderDetail.mvp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.DiscountModel;
import com.caltaro.app.app.network.model.OrderDetailResponseModel;
import com.caltaro.app.app.network.model.OrderSummaryPriceModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailPresenter extends BasePresenter {
    private final OrderDetailView view;
    private final OrderDetailModel model;

    /**
     * Last cargo link set by init; the click handler reads it and may prefix it with a scheme in
     * place.
     */
    String url = "";

    public OrderDetailPresenter(OrderDetailView view, OrderDetailModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // The click subscription goes into the same compositeDisposable as the getOrder request.
        compositeDisposable.add(observeFollowOrderButtonClick());
    }

    public void init(CartModel data) {

        // Addresses of any other type are skipped, and if two share a type, the later one
        // overwrites the earlier text.
        for (AddressModel addressModel : data.getAddresses()) {
            if (addressModel.getType() == Constants.AddressType.BILLING.getIntValue()) {

                view.setInvoiceAddress(addressModel.getAddressText() + "");

            } else if (addressModel.getType() == Constants.AddressType.DELIVERY.getIntValue()) {

                view.setDeliveryAddress(addressModel.getAddressText() + "");
            }
        }

        // Both branches compute the same status text; store orders only get an extra line appended
        // after it.
        if (data.isStore()) {
            view.setOrderInfo(CartModel.getStatusText(model.getActivity(), data.getStatus(), data.isCancel()) + "\n(Mağaza Siparişi)");
        } else {
            view.setOrderInfo(CartModel.getStatusText(model.getActivity(), data.getStatus(), data.isCancel()) + "");
        }

        view.setOrderNumber(Utility.shorSaleCode(data.getSaleCode()) + "");
        view.setOrderDate(data.getSaleCreateDate());

        view.setTvOrderSituation(CartModel.getStatusText(model.getActivity(), data.getStatus(), data.isCancel()));
        // The cargo link is shown and stored only when the status equals 5; any other status hides
        // the link and clears url, so a link from an earlier init cannot be opened.
        if (data.getStatus() == 5) {
            view.setTvCargoLink(data.getCargoLink());
            url = data.getCargoLink();
        } else {
            view.setTvCargoLink("");
            url = "";
        }

        //ÜRÜNLER
        view.adapterProducts.addItems(data.getDetails(), true);
        // The view starts this list as GONE, so it stays hidden until an order has been loaded.
        view.rvProducts.setVisibility(View.VISIBLE);

        //FİYAT BİLGİLERİ
        List<OrderSummaryPriceModel> orderSummaryPriceModels = new ArrayList<>();
        //Ara Tutar
        if (data.getSubGrandTotalWithProductDiscounts() != null && data.getSubGrandTotalWithProductDiscounts().intValue() > 0) {
            // intValue truncates toward zero, so a subtotal of 0.5 counts as 0 and its row is left
            // out; a null subtotal is skipped as well.
            OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
            priceModel.setPriceTopic("Ara Toplam:");
            priceModel.setPrice(Utility.formatMoney(data.getSubGrandTotalWithProductDiscounts().doubleValue()) + " TL");
            orderSummaryPriceModels.add(priceModel);
        }

        //Kargo Ücreti
        if (data.getTotalCargo().intValue() > 0) {
            // A cargo total of 0, or one below 1 after truncation such as 0.99, falls through to
            // the else branch, which shows a free label instead of an amount.
            OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
            priceModel.setPriceTopic("Kargo Ücreti:");
            priceModel.setPrice(Utility.formatMoney(data.getTotalCargo().doubleValue()) + " TL");
            orderSummaryPriceModels.add(priceModel);
        } else {
            OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
            priceModel.setPriceTopic("Kargo Ücreti:");
            priceModel.setPrice("Ücretsiz");
            orderSummaryPriceModels.add(priceModel);
        }

        // Kampanya İndirimleri
        if (data.getDiscounts() != null && data.getDiscounts().size() > 0) {
            // One row is added per discount, in list order; the amount is appended as is rather
            // than passed through Utility.formatMoney like the other rows.
            for (DiscountModel discountModel : data.getDiscounts()) {
                OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
                priceModel.setDiscount(true);
                priceModel.setPriceTopic(discountModel.getName() + ":");
                priceModel.setPrice(discountModel.getGrandTotal() + " TL");
                orderSummaryPriceModels.add(priceModel);
            }
        }

        //Kupon Kodu indirimi
        if (data.getTotalCouponDiscount() != null && data.getTotalCouponDiscount().intValue() > 0) {
            // The coupon row uses the same truncating check as the subtotal, so 0.5 is left out.
            OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
            priceModel.setDiscount(true);
            priceModel.setPriceTopic("Kupon Kodu İndirimi:");
            priceModel.setPrice(Utility.formatMoney(data.getTotalCouponDiscount().doubleValue()) + " TL");
            orderSummaryPriceModels.add(priceModel);
        }

        //Toplam Tutar
        if (data.getGrandTotal() != null && data.getGrandTotal() > 0.0) {
            // Unlike the rows above, the grand total is compared as a double, so a total of 0.5
            // still gets a row.
            OrderSummaryPriceModel priceModel = new OrderSummaryPriceModel();
            priceModel.setPriceTopic("Toplam Tutar:");
            priceModel.setPrice(Utility.formatMoney(data.getGrandTotal().doubleValue()) + " TL");
            orderSummaryPriceModels.add(priceModel);
        }

        // The cargo row is added in both branches above, so at least that row is present here and
        // the prices list is made visible whenever init completes.
        if (orderSummaryPriceModels.size() > 0) {
            view.adapterPrices.addItems(orderSummaryPriceModels);
            view.rvPrices.setVisibility(View.VISIBLE);
        }
    }

    public void getOrder(String orderId) {
        // Shows the progress bar and hides the content until the response arrives.
        view.setContentVisibility(View.VISIBLE);

        compositeDisposable.add(
                model.getOrder(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<OrderDetailResponseModel>(view) {
                            @Override
                            protected void onSuccess(OrderDetailResponseModel data) {
                                // 1 is not View.VISIBLE (0), so this takes the else branch: the
                                // progress bar hides and the content shows, whichever way the
                                // check below goes.
                                OrderDetailPresenter.this.view.setContentVisibility(1);

                                // A reply with success false or no data shows a warning dialog
                                // instead of filling the screen.
                                if (data.isSuccess() && data.getData() != null) {

                                    OrderDetailPresenter.this.init(data.getData());
                                } else {
                                    OrderDetailPresenter.this.view.showDialog(PopupType.WARNINIG, null, "Servis tarafında hata oluştu.", null, null);
                                }
                            }
                        })
        );
    }

    /**
     * Clicks closer together than CLICK_DELAY milliseconds collapse into one, emitted after the
     * pause. The later observeOn decides the thread, so the handler and startActivity run on the
     * main thread.
     */
    private Disposable observeFollowOrderButtonClick() {
        return view
                .onCargoLinkButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Starts from the view's Activity field, which is the same Activity the module
                    // was built with.
                    view.activity.startActivity(i);

                });

    }
}
