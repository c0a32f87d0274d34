/*
 * Drives the order summary screen after an order is placed. init copies the stored order into the
 * view, builds the list of price rows, logs a guest user out, may ask for an app rating, and sends
 * purchase analytics. Everything is read from OrderSummaryModel, so setOrderSummaryModel must be
 * called before init. subscribe registers the close-button handler in the inherited
 * compositeDisposable, and logoutService adds its request there too. View updates happen on the
 * main thread, while the logout request runs on the io scheduler.
 */
package com.caltaro.app.activities.orderSummary.mvp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.DiscountModel;
import com.caltaro.app.app.network.model.OrderSummaryPriceModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnRateDialogButtonClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderSummaryPresenter extends BasePresenter {
    private final OrderSummaryView view;
    private final OrderSummaryModel model;

    public OrderSummaryPresenter(OrderSummaryView view, OrderSummaryModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        compositeDisposable.add(observeCloseButtonClick());
    }

    public void init() {
        // The delivery address, billing address and cart are dereferenced without checks, so if
        // any of them is null a NullPointerException is thrown here.
        view.setOrderCode(Utility.shorSaleCode(model.getOrderSummaryModel().getOrderSuccessCode()));
        view.setDeliveryAddress(model.getOrderSummaryModel().getDeliveryAddress().getAddressText());
        view.setInvoiceAddress(model.getOrderSummaryModel().getBillingAddress().getAddressText());
        view.setCargoPrice(model.getOrderSummaryModel().getCart());

        // A present token selects the cart's group details list; without one, the plain product
        // list is shown. The analytics method below makes the same choice.
        if (model.getAuthorizationToken() != null)
            view.adapterProducts.addItemsCurrentOrder(model.getOrderSummaryModel().getCart().getGroupDetails());
        else
            view.adapterProducts.addItems(model.getOrderSummaryModel().getCart().getProductList());

        view.rvProducts.setVisibility(View.VISIBLE);
        List<OrderSummaryPriceModel> priceList = new ArrayList<>();
        CartModel cartModel = model.getOrderSummaryModel().getCart();
        // intValue truncates, so a shipping total of 0.75 counts as 0 and shows the free row,
        // while 12.50 is shown formatted with TL. Exactly one shipping row is always added, and it
        // comes first. getTotalCargo must not be null.
        if (cartModel.getTotalCargo().intValue() > 0) {
            OrderSummaryPriceModel item = new OrderSummaryPriceModel();
            item.setPriceTopic("Kargo Ücreti:");
            item.setPrice(Utility.formatMoney(cartModel.getTotalCargo().doubleValue()) + " TL");
            priceList.add(item);
        } else {
            OrderSummaryPriceModel item = new OrderSummaryPriceModel();
            item.setPriceTopic("Kargo Ücreti:");
            item.setPrice("Ücretsiz");
            priceList.add(item);
        }

        // The gate requires the without-cargo subtotal to be non-null and to truncate to at least
        // 1. The row then shows the subtotal with product discounts.
        if (cartModel.getSubGrandTotalWithoutCargo() != null && cartModel.getSubGrandTotalWithoutCargo().intValue() > 0) {
            OrderSummaryPriceModel item = new OrderSummaryPriceModel();
            item.setPriceTopic("Ara Toplam:");
            item.setPrice(Utility.formatMoney(cartModel.getSubGrandTotalWithProductDiscounts().doubleValue()) + " TL");
            priceList.add(item);
        }

        // Discount rows keep the list's order and sit between the subtotal and the total. Their
        // amount is appended as-is rather than passed through formatMoney, so its number format
        // comes from the value's own string form.
        if (cartModel.getDiscounts() != null && cartModel.getDiscounts().size() > 0)
            for (DiscountModel discountModel : cartModel.getDiscounts()) {
                OrderSummaryPriceModel item = new OrderSummaryPriceModel();
                item.setPriceTopic(discountModel.getName());
                item.setPrice(discountModel.getGrandTotal() + " TL");
                item.setDiscount(true);
                priceList.add(item);
            }

        // The total row is added only when the grand total is non-null and above zero. The rows
        // end up ordered shipping, subtotal, discounts, total.
        if (cartModel.getGrandTotal() != null && cartModel.getGrandTotal() > 0) {
            OrderSummaryPriceModel item = new OrderSummaryPriceModel();
            item.setPriceTopic("Toplam Tutar:");
            item.setPrice(Utility.formatMoney(cartModel.getGrandTotal().doubleValue()) + " TL");
            priceList.add(item);
        }

        if (priceList.size() > 0) {
            view.adapterPrices.addItems(priceList);
            view.rvPrices.setVisibility(View.VISIBLE);
        }

        // Guest sessions are ended right after the summary is shown, through the logout request
        // below.
        if (SharedPrefs.isGuestUser(model.getActivity().getApplicationContext())) {
            logoutService();
        }

        // The rating prompt appears only until the user has voted. A rating of 3 or more, for
        // example 3.0, opens the store page, while 2.5 shows a warning dialog instead. Both paths
        // record the vote, so the prompt does not return. The second listener only dismisses the
        // dialog and leaves the flag unset, so the prompt can appear on a later order.
        if (!SharedPrefs.isUserVoted(model.getActivity().getApplicationContext())) {
            Dialog d = view.showRatingDialog(PopupType.SUCCESS, new OnRateDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view, float rateValue) {
                    dialog.dismiss();
                    SharedPrefs.setUserVoteThisApp(model.getActivity(), true);
                    if (rateValue >= 3) {
                        goToPlayStore();
                    } else {
                        OrderSummaryPresenter.this.view.showDialog(PopupType.WARNINIG,
                                null,
                                OrderSummaryPresenter.this.view.getResString(R.string.activity_summary_order_rating_summary_dialog),
                                null,
                                null);
                    }
                }
            }, new OnRateDialogButtonClickListener() {
                @Override
                public void onClick(Dialog d, View v, float value) {
                    d.dismiss();
                }
            });
            d.show();
        }

        setEcommercePurchaseAnalytics(cartModel.getGrandTotal());
    }

    /**
     * Collects one brand per item from the same list that init displayed: group details when a
     * token is present, otherwise the product list. The brands go to the purchase event along with
     * both cart lists, the order code and the paid amount. A second event receives only the order
     * code and the group details.
     */
    private void setEcommercePurchaseAnalytics(double paymentAmount) {
        ArrayList<String> brands = new ArrayList<>();
        ArrayList<Double> prices = new ArrayList<>();
        ArrayList<Integer> pairIds = new ArrayList<>();

        if (model.getAuthorizationToken() != null) {
            for (int k = 0; k < (model.getOrderSummaryModel().getCart().getGroupDetails().size()); k++) {
                brands.add(model.getOrderSummaryModel().getCart().getGroupDetails().get(k).getMark());
                prices.add(Double.valueOf(model.getOrderSummaryModel().getCart().getGroupDetails().get(k).getPrice().intValue()));
                pairIds.add(model.getOrderSummaryModel().getCart().getGroupDetails().get(k).getProductId());
            }
        } else {
            for (int k = 0; k < (model.getOrderSummaryModel().getCart().getProductList().size()); k++) {
                brands.add(model.getOrderSummaryModel().getCart().getProductList().get(k).getMarkName());
                prices.add(Double.valueOf(model.getOrderSummaryModel().getCart().getProductList().get(k).getPrice().intValue()));
                pairIds.add(model.getOrderSummaryModel().getCart().getProductList().get(k).getProductId());
            }
        }

        AnalyticsHelper.sendEcommercePurchaseEvent(this.view.activity.getApplicationContext(),
                model.getOrderSummaryModel().getCart().getGroupDetails(),
                model.getOrderSummaryModel().getCart().getProductList(),
                brands,
                model.getOrderSummaryModel().getOrderSuccessCode(),
                paymentAmount);

        AnalyticsHelper.sendInsiderPurchaseEvent(model.getOrderSummaryModel().getOrderSuccessCode(),
                model.getOrderSummaryModel().getCart().getGroupDetails());
    }


    /**
     * Records the vote, then tries the store app's market URI and falls back to the web store
     * page. If neither has a handler, a toast tells the user the store app is missing.
     */
    private void goToPlayStore() {
        SharedPrefs.setUserVoteThisApp(model.getActivity(), true);
        final String url = "market://details?id=com.caltaro.app";
        final String webUrl = "https://play.google.com/store/apps/details?id=com.caltaro.app";
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setData(Uri.parse(url));
        boolean hasApp = MyStartActivity(it);
        if (!hasApp) {
            it.setData(Uri.parse(webUrl));
            hasApp = MyStartActivity(it);
            if (!hasApp) {
                Toast.makeText(view.activity, "Cihazınızda Google Play uygulaması yüklü değildir. Oylayabilmek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false instead of throwing when no activity can handle the intent, which lets the
     * caller try the next URI.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            view.activity.startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    ///////////////////////////////////SERVICES////////////////////////
    private void logoutService() {
        // The request is subscribed on the io scheduler and observed on the main thread so the
        // callbacks can touch views. The progress view is hidden on completion and on error, each
        // through its own hook that runs before the subscriber. On success, the model's inherited
        // logout is called and a logout analytics event is sent.
        view.showProgressView();
        compositeDisposable.add(
                model.logoutService()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> view.hideProgressView())
                        .doOnComplete(() -> view.hideProgressView())
                        .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                            @Override
                            protected void onSuccess(BaseResponseModel responseModel) {
                                OrderSummaryPresenter.this.model.logout();
                                AnalyticsHelper.logoutEvent();
                            }
                        })
        );
    }

    /**
     * debounce passes a click only after CLICK_DELAY milliseconds pass without another, so a quick
     * double tap closes the screen once. The final observeOn puts the subscriber on the main
     * thread, where onBackPressed must run.
     */
    private Disposable observeCloseButtonClick() {
        return view.onCloseButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    model.getActivity().onBackPressed();
                });
    }
}
