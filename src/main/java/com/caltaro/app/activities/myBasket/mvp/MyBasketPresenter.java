/*
 * Drives the shopping basket screen: it loads the cart through the model, renders items, totals,
 * discounts and coupon state into the view, and turns item, checkout, continue and coupon clicks
 * into model requests. There are two parallel paths. When the model holds an authorization token,
 * the cart is read from group details as ProductOrderModel items; otherwise it is read from the
 * product list as CartProductModel items, and each path has its own add, coupon and cancel calls.
 * Each change request calls getCartDetail again on success, so the screen is redrawn from a fresh
 * server cart rather than patched locally. subscribe must run to wire the button streams, and
 * getCartDetail must succeed before checkout, because the checkout handler reads the cart stored
 * in the model.
 */
package com.caltaro.app.activities.myBasket.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.loginControl.LoginControlActivity;
import com.caltaro.app.activities.myBasket.adapter.CartProductAdapter;
import com.caltaro.app.activities.orderAddress.OrderAddressActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddProductResponseModel;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.CouponResponseModel;
import com.caltaro.app.app.network.model.DiscountModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;
import com.google.gson.Gson;
import com.useinsider.insider.Insider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the basket screen; every Rx subscription it creates, whether a button stream or a
 * network call, is added to the inherited compositeDisposable so they share one lifetime.
 */
public class MyBasketPresenter extends BasePresenter {
    /**
     * Screen whose public widgets, adapters and flags (etDiscountCode, adapter, isCouponCodeUsed
     * and others) are read and written directly, not only through methods.
     */
    private final MyBasketView view;
    /**
     * Source of network calls, the authorization token, the cached cart model and activity
     * navigation.
     */
    private final MyBasketModel model;


    /**
     * Only stores the collaborators; no stream is wired until subscribe is called and no data
     * loads until getCartDetail is called.
     */
    public MyBasketPresenter(MyBasketView view, MyBasketModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Wires the three debounced button streams (checkout, continue shopping, apply or cancel
     * coupon) and keeps their disposables together.
     */
    @Override
    public void subscribe() {
        compositeDisposable.add(observeCompleteShopButtonClick());
        compositeDisposable.add(observeContinueShopButtonClick());
        compositeDisposable.add(observeApplyButtonClick());
    }

    /**
     * Called from getCartDetail after each successful cart fetch, so it runs again after every
     * quantity change, coupon use or cancel; it styles the discount field, picks the logged-in or
     * non-logged-in rendering path, and requests recommendations.
     */
    private void setupValues(CartProductResponseModel responseModel) {
        // Starts the discount field in the light font; the watcher below switches to bold as soon
        // as text is present.
        view.setEtDiscountCodeFont("light");
        view.etDiscountCode.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Non-empty text shows bold and empty text returns to light, so clearing the
                // field, for example after a coupon is cancelled, restores the initial look.
                if (charSequence.toString().length() > 0) {
                    view.setEtDiscountCodeFont("bold");
                } else {
                    view.setEtDiscountCodeFont("light");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A present token selects the group-details rendering and a logged recommendation seed; a
        // null token uses the product-list variants.
        if (model.getAuthorizationToken() != null) {
            setupCart(responseModel);
            getRecommendationForMyBasket(responseModel, true, false);
        } else {
            setupCartForNC(responseModel);
            getRecommendationForMyBasket(responseModel, false, false);
        }

        // Taps on a recommendation open product detail using the product code of the tapped
        // adapter item.
        ItemClickSupport.addTo(view.rvRecommendationsBuyToBuy).setOnItemClickListener((recyclerView, position, v) -> {
            model.startProductDetailWithRecommendationModel(view.productForDetailRecommendationListAdapter.getItem(position).getProductAttributes().getProductCode());
        });

    }

    /**
     * Requests products to recommend beside the basket, seeded by the first cart item's product
     * id. The request only fires when group is false, which both callers here pass. isLogged
     * decides whether the seed comes from group details or from the product list.
     */
    private void getRecommendationForMyBasket(CartProductResponseModel responseModel, boolean isLogged, boolean group) {
        if (!group) {
            // Last visited category is read from shared preferences for the request map built
            // below.
            String category = SharedPrefs.getLastVisitedCategory(view.context);
            String productId = null;
            if (isLogged) {
                // An empty cart has no item to seed recommendations from, so the method returns
                // without any request; the recommendation list is then left as it was.
                if (responseModel.getData().getGroupDetails().size() != 0) {
                    productId = String.valueOf(responseModel.getData().getGroupDetails().get(0).getProductId());
                } else {
                    return;
                }
            } else {
                if (responseModel.getData().getProductList().size() != 0) {
                    productId = String.valueOf(responseModel.getData().getProductList().get(0).getProductId());
                } else {
                    return;
                }
            }
            HashMap<String, String> request = new HashMap<>();
            request.put("rec_category", category);
            request.put("rec_limit", "22");
            request.put("rec_details", "1");
            // The first item's id is sent with a fixed filter string; on success the returned
            // products are appended to the recommendation adapter on the main thread.
            compositeDisposable.add(model.getRecommended(productId, "[category][~][Gözlük]")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<RecommendationAsMostViewed>(view) {
                        @Override
                        protected void onSuccess(RecommendationAsMostViewed response) {
                            view.productForDetailRecommendationListAdapter.addItems(response.getData());
                        }
                    }));
        }
    }

    /**
     * Renders a logged-in cart from group details: item list and actions, badge count, gift or kit
     * banner, guest cleanup, subtotal, cargo, discounts, coupon state and grand total, in that
     * order.
     */
    private void setupCart(CartProductResponseModel responseModel) {
        // A non-empty list fills the adapter and attaches item actions; otherwise the count is
        // zeroed and the adapter cleared.
        if (responseModel.getData().getGroupDetails() != null && responseModel.getData().getGroupDetails().size() > 0) {
            // Badge count is computed from the group details by getCurrentOrderBadgeCount, which
            // lives outside this class.
            view.setTotalProductCount(getCurrentOrderBadgeCount(responseModel.getData().getGroupDetails()));
            AnalyticsHelper.cartVisit(responseModel.getData().getGroupDetails());
            view.adapter.addItemsCurrentOrder(responseModel.getData().getGroupDetails());
            view.adapter.setOnCartActionsClickListener(new CartProductAdapter.OnCartActionsClickListener() {

                @Override
                public void onProductClicked(int position) {
                    model.startProductDetailWithBasketProductModel(view.adapter.getCurrentOrderItem(position));
                }

                // Plus and minus send the item's current quantity plus or minus one as an absolute
                // quantity; for example a line at 3 sends 4 or 2, and the server result is
                // re-fetched rather than applied locally.
                @Override
                public void onPlusClick(int position) {
                    addProduct(view.adapter.getCurrentOrderItem(position), view.adapter.getCurrentOrderItem(position).getQuantity() + 1);
                }

                @Override
                public void onmMinusClick(int position) {
                    addProduct(view.adapter.getCurrentOrderItem(position), view.adapter.getCurrentOrderItem(position).getQuantity() - 1);
                }

                // Delete asks for confirmation first; the removal analytics event is sent when the
                // button is tapped, before the user confirms.
                @Override
                public void onDeleteClick(int position) {
                    AnalyticsHelper.sendRemovedFromCartEvent(view.adapter.getCurrentOrderItem(position).getBarcode());
                    ProductOrderModel item = view.adapter.getCurrentOrderItem(position);
                    view.showDialog(PopupType.WARNINIG, null, "Ürünü sepetinizden silmek istediğinize emin misiniz ?", "Evet",
                            new OnDialogButtonClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // Removal is sent as an update to quantity 0 through the same
                                    // call used by plus and minus.
                                    addProduct(item, 0);
                                    AnalyticsHelper.insiderRemoveProductCartReminder(item.getProductId().toString());
                                }
                            });

                }
            });
        } else {
            view.setTotalProductCount(0);
            view.adapter.clearList();
        }

        // Scans items in order: each item whose code contains "AKS" sets kit content, and the
        // first item without it sets the gift image and the content flag and stops. For codes
        // "AKS1", "X2" the first sets kit content and the second shows the gift and ends the loop;
        // if every code contains "AKS", only kit content is set.
        if(responseModel.getData().getGroupDetails().size()>0){
            for (int i = 0; i < responseModel.getData().getGroupDetails().size(); i++) {
                if (!responseModel.getData().getGroupDetails().get(i).getCode().contains("AKS")) {
                    view.setGiftImage();
                    view.setEmptyBasketContent(true);
                    break;
                } else {
                    view.setKitBasketContent(true);
                }
            }
            // A non-empty basket resets the application-wide cart badge counter to 0.
            CaltaroApplication.cartBadgeCount = 0;
        }else {
            view.setEmptyBasketContent(false);
        }
        // A guest whose basket is now empty loses the stored user token and the guest flag, so
        // later requests go through the non-token path.
        if (SharedPrefs.isGuestUser(view.activity.getApplicationContext()) && responseModel.getData().getGroupDetails().size() <= 0) {
            SharedPrefs.storeUserToken(view.activity.getApplicationContext(), null);
            SharedPrefs.setGuestUser(view.activity.getApplicationContext(), false);
        }
        view.setSubTotal(Utility.formatMoney(responseModel.getData().getSubGrandTotalWithProductDiscounts().doubleValue()) + " TL");
        // Zero cargo shows the free-cargo string instead of a price; intValue truncates, so for
        // example 0.40 also counts as free.
        if (responseModel.getData().getTotalCargo().intValue() == 0) {
            view.setCargoPrice(model.getActivity().getString(R.string.activity_my_basket_free_cargo_text));
        } else {
            view.setCargoPrice(Utility.formatMoney(responseModel.getData().getTotalCargo().doubleValue()) + " TL");
        }

        // Server discounts show the server's total discount. Without them, a single-item cart
        // shows old price minus price, both truncated to whole units: 149.90 and 99.50 give 149 -
        // 99 = 50. Two or more items without discounts hide the row.
        if (responseModel.getData().getDiscounts() != null && responseModel.getData().getDiscounts().size() > 0) {
            view.containerTotalDiscount.setVisibility(View.VISIBLE);
            view.setTotalDiscount(Utility.formatMoney(responseModel.getData().getTotalDiscount().doubleValue()) + " TL");
        } else {
            if (responseModel.getData().getGroupDetails().size() == 1) {
                view.containerTotalDiscount.setVisibility(View.VISIBLE);
                Integer totalDiscount = responseModel.getData().getGroupDetails().get(0).getOldPrice().intValue() - responseModel.getData().getGroupDetails().get(0).getPrice().intValue();
                view.setTotalDiscount(Utility.formatMoney(totalDiscount.doubleValue()) + " TL");
            } else {
                view.containerTotalDiscount.setVisibility(View.GONE);
            }
        }

        // A positive coupon discount marks the coupon as used and, when the server returns the
        // code, fills the field, switches the button to cancel and shows a confirmation with the
        // formatted amount. The coupon is then appended to the discounts list, so the discount
        // adapter shows it as its own line.
        if (responseModel.getData().getTotalCouponDiscount() != null && responseModel.getData().getTotalCouponDiscount().intValue() > 0) {
            view.isCouponCodeUsed = true;
            DiscountModel coupon = new DiscountModel();
            coupon.setName("Kupon Kodu İndirimi:");
            if (responseModel.getData().getCouponCode() != null) {
                view.etDiscountCode.setText(responseModel.getData().getCouponCode());
                view.btnApplyDiscount.setText(view.getResString(R.string.activity_my_basket_discount_code_cancel_text));
                view.tvCouponMessage.setVisibility(View.VISIBLE);
                view.isDiscountCodeUsed = true;
                view.setCoupon("Tebrikler! " + Utility.formatMoney(responseModel.getData().getTotalCouponDiscount().doubleValue()) + "TL indirimli kupon kodunuz onaylanmıştır.");
            }
            coupon.setGrandTotal(Utility.formatMoney(responseModel.getData().getTotalCouponDiscount().doubleValue()));
            responseModel.getData().getDiscounts().add(coupon);
        } else {
            // With no coupon discount the field is reset to empty, editable, with the hint and the
            // apply label, which undoes the used state shown after a cancel.
            view.etDiscountCode.setText(null);
            view.etDiscountCode.setEnabled(true);
            view.tvCouponMessage.setVisibility(View.GONE);
            view.etDiscountCode.setHint(view.getResString(R.string.activity_my_basket_enter_your_discount_code));
            view.btnApplyDiscount.setText(view.getResString(R.string.activity_my_basket_apply_button));
        }
        view.addDiscountItemsToAdapter(responseModel.getData().getDiscounts());
        // Grand total comes from the server, not from summing the lines shown above.
        view.setTotalPrice(Utility.formatMoney(responseModel.getData().getGrandTotal()) + " TL");
    }

    /**
     * Non-logged-in variant of setupCart that reads the product list and CartProductModel items
     * and routes actions to addProductNC. It differs in telling Insider the cart was cleared when
     * the list is empty, using getSubTotal for the subtotal, and skipping the guest token cleanup.
     */
    private void setupCartForNC(CartProductResponseModel responseModel) {
        if (responseModel.getData().getProductList() != null && responseModel.getData().getProductList().size() > 0) {
            view.setTotalProductCount(getCartBadgeCount(responseModel.getData().getProductList()));
            view.adapter.addItems(responseModel.getData().getProductList());
            view.adapter.setOnCartActionsClickListener(new CartProductAdapter.OnCartActionsClickListener() {

                @Override
                public void onProductClicked(int position) {
                    model.startProductDetailWithBasketCartProductModel(view.adapter.getItem(position));
                }

                // Quantity changes are sent as absolute values derived from the adapter item, as
                // in the logged-in path.
                @Override
                public void onPlusClick(int position) {
                    addProductNC(view.adapter.getItem(position), view.adapter.getItem(position).getQuantity() + 1);
                }

                @Override
                public void onmMinusClick(int position) {
                    addProductNC(view.adapter.getItem(position), view.adapter.getItem(position).getQuantity() - 1);
                }

                // Confirmation precedes removal; the removed-from-cart event fires on the initial
                // tap.
                @Override
                public void onDeleteClick(int position) {
                    AnalyticsHelper.sendRemovedFromCartEvent(view.adapter.getItem(position).getBarcode());
                    CartProductModel item = view.adapter.getItem(position);
                    view.showDialog(PopupType.WARNINIG, null, "Ürünü sepetinizden silmek istediğinize emin misiniz ?", "Evet",
                            new OnDialogButtonClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    addProductNC(item, 0);
                                    AnalyticsHelper.insiderRemoveProductCartReminder(item.getProductId().toString());
                                }
                            });

                }
            });
        } else {
            view.setTotalProductCount(0);
            view.adapter.clearList();
            Insider.Instance.cartCleared();
        }

        // Same ordered scan as the logged-in path, using each item's product code: an "AKS" code
        // sets kit content and the first other code shows the gift and stops.
        if(responseModel.getData().getProductList().size()>0){
            for (int i = 0; i < responseModel.getData().getProductList().size(); i++) {
                if (!responseModel.getData().getProductList().get(i).getProductCode().contains("AKS")) {
                    view.setGiftImage();
                    view.setEmptyBasketContent(true);
                    break;
                } else {
                    view.setKitBasketContent(true);
                }
            }
            CaltaroApplication.cartBadgeCount = 0;
        }else {
            view.setEmptyBasketContent(false);
        }
        view.setSubTotal(Utility.formatMoney(responseModel.getData().getSubTotal()) + " TL");
        if (responseModel.getData().getTotalCargo().intValue() == 0) {
            view.setCargoPrice(model.getActivity().getString(R.string.activity_my_basket_free_cargo_text));
        } else {
            view.setCargoPrice(Utility.formatMoney(responseModel.getData().getTotalCargo().doubleValue()) + " TL");
        }

        if (responseModel.getData().getDiscounts() != null && responseModel.getData().getDiscounts().size() > 0) {
            view.containerTotalDiscount.setVisibility(View.VISIBLE);
            view.setTotalDiscount(Utility.formatMoney(responseModel.getData().getTotalDiscount().doubleValue()) + " TL");
        } else {
            // Fallback discount for a single product, computed from truncated whole-unit prices as
            // in the logged-in path.
            if (responseModel.getData().getProductList().size() == 1) {
                view.containerTotalDiscount.setVisibility(View.VISIBLE);
                Integer totalDiscount = responseModel.getData().getProductList().get(0).getOldPrice().intValue() - responseModel.getData().getProductList().get(0).getPrice().intValue();
                view.setTotalDiscount(Utility.formatMoney(totalDiscount.doubleValue()) + " TL");
            } else {
                view.containerTotalDiscount.setVisibility(View.GONE);
            }
        }

        // A positive coupon discount restores the used coupon UI and adds a coupon line to the
        // discounts before they reach the adapter.
        if (responseModel.getData().getTotalCouponDiscount() != null && responseModel.getData().getTotalCouponDiscount().intValue() > 0) {
            view.isCouponCodeUsed = true;
            DiscountModel coupon = new DiscountModel();
            coupon.setName("Kupon Kodu İndirimi:");
            if (responseModel.getData().getCouponCode() != null) {
                view.etDiscountCode.setText(responseModel.getData().getCouponCode());
                view.btnApplyDiscount.setText(view.getResString(R.string.activity_my_basket_discount_code_cancel_text));
                view.tvCouponMessage.setVisibility(View.VISIBLE);
                view.isDiscountCodeUsed = true;
                view.setCoupon("Tebrikler! " + Utility.formatMoney(responseModel.getData().getTotalCouponDiscount().doubleValue()) + "TL indirimli kupon kodunuz onaylanmıştır.");
            }
            coupon.setGrandTotal(Utility.formatMoney(responseModel.getData().getTotalCouponDiscount().doubleValue()));
            responseModel.getData().getDiscounts().add(coupon);
        } else {
            view.etDiscountCode.setText(null);
            view.etDiscountCode.setEnabled(true);
            view.tvCouponMessage.setVisibility(View.GONE);
            view.etDiscountCode.setHint(view.getResString(R.string.activity_my_basket_enter_your_discount_code));
            view.btnApplyDiscount.setText(view.getResString(R.string.activity_my_basket_apply_button));
        }
        view.addDiscountItemsToAdapter(responseModel.getData().getDiscounts());
        view.setTotalPrice(Utility.formatMoney(responseModel.getData().getGrandTotal().doubleValue()) + " TL");
    }

    /**
     * Fetches the cart and, on a successful response, caches its data in the model and re-renders
     * the whole screen. The cached model is what the checkout click reads later, so checkout
     * depends on this having succeeded at least once. A response whose success flag is false shows
     * its message in a warning dialog.
     */
    public void getCartDetail() {
        view.showProgressView();
        compositeDisposable.add(model.cart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                    @Override
                    protected void onSuccess(CartProductResponseModel response) {
                        // The progress view is hidden in onSuccess as well as on completion, so it
                        // goes away even if the wrapper handles completion differently.
                        view.hideProgressView();
                        if (response.isSuccess()) {
                            model.setCartModel(response.getData());
                            setupValues(response);
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, "" + response.getMessage(), null, null);
                        }
                    }
                }));
    }

    /**
     * Sends an absolute quantity update for a logged-in line, keyed by barcode with IsUpdate set,
     * and re-fetches the cart on success. A quantity of 0 is how removal is requested.
     */
    private void addProduct(ProductOrderModel item, int quantity) {
        Map<String, Object> params = new HashMap<>();
        params.put("Quantity", quantity);
        params.put("Barcode", item.getBarcode());
        params.put("IsUpdate", true);
        view.showProgressView();
        compositeDisposable.add(model.addProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                    @Override
                    protected void onSuccess(AddProductResponseModel response) {
                        // Analytics run whenever a response arrives, before its success flag is
                        // checked.
                        AnalyticsHelper.sendAddToCartEvent(view.activity.getApplicationContext(), item, null,  null);
                        AnalyticsHelper.insiderRemoveProductCartReminder(item.getProductId().toString());
                        if (response.isSuccess()) {
                            getCartDetail();
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, response.getMessage(), null, null);
                        }
                    }
                }));
    }

    /**
     * Non-logged-in counterpart of addProduct, using addProductNC and passing the item in the
     * second item slot of the add-to-cart event; it sends no reminder-removal event here.
     */
    private void addProductNC(CartProductModel item, int quantity) {
        Map<String, Object> params = new HashMap<>();
        params.put("Quantity", quantity);
        params.put("Barcode", item.getBarcode());
        params.put("IsUpdate", true);
        view.showProgressView();
        compositeDisposable.add(model.addProductNC(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<AddProductResponseModel>(view) {
                    @Override
                    protected void onSuccess(AddProductResponseModel response) {
                        AnalyticsHelper.sendAddToCartEvent(view.activity.getApplicationContext(), null, item,  null);
                        if (response.isSuccess()) {
                            getCartDetail();
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, response.getMessage(), null, null);
                        }
                    }
                }));
    }

    /**
     * Applies a coupon for a registered or guest user. On success it locks the field, marks the
     * code as used, flips the button text and re-fetches the cart, whose coupon data then refills
     * the field. On failure it shows the server message with an OK button, or a fixed message when
     * none is returned.
     */
    private void useCoupon(String coupon) {
        view.showProgressView();
        compositeDisposable.add(model.useCoupon(coupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<CouponResponseModel>(view) {
                    @Override
                    protected void onSuccess(CouponResponseModel response) {
                        if (response.isSuccess()) {
                            AnalyticsHelper.sendNewEventScreen("discount_coupon_used");
                            AnalyticsHelper.insiderCouponUsed(response.getData().getCode());
                            view.setCoupon(response.getMessage());
                            view.tvCouponMessage.setVisibility(View.VISIBLE);
                            view.etDiscountCode.setEnabled(false);
                            view.setDiscountCodeUsed(true);
                            view.changeApplyButtonText();
                            getCartDetail();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            view.showDialog(PopupType.WARNINIG, null, response.getMessage(), view.getResString(R.string.ok), new OnDialogButtonClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, "Bu kuponun kullanımı sırasında bir hata oluştu.", null, null);
                        }
                    }
                }));
    }

    /**
     * Same flow as useCoupon but through the non-logged-in endpoint; the analytics events are sent
     * after the UI update instead of before.
     */
    private void useCouponNC(String coupon) {
        view.showProgressView();
        compositeDisposable.add(model.useCouponNC(coupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<CouponResponseModel>(view) {
                    @Override
                    protected void onSuccess(CouponResponseModel response) {
                        if (response.isSuccess()) {
                            view.setCoupon(response.getMessage());
                            view.tvCouponMessage.setVisibility(View.VISIBLE);
                            view.etDiscountCode.setEnabled(false);
                            view.setDiscountCodeUsed(true);
                            view.changeApplyButtonText();
                            AnalyticsHelper.sendNewEventScreen("discount_coupon_used");
                            AnalyticsHelper.insiderCouponUsed(response.getData().getCode());
                            getCartDetail();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            view.showDialog(PopupType.WARNINIG, null, response.getMessage(), view.getResString(R.string.ok), new OnDialogButtonClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            view.showDialog(PopupType.WARNINIG, null, "Bu kuponun kullanımı sırasında bir hata oluştu.", null, null);
                        }
                    }
                }));
    }

    /**
     * Removes the applied coupon for a registered or guest user. On success it clears and
     * re-enables the field, clears the used flag and button text, and re-fetches the cart; a
     * response whose success flag is false leaves the screen unchanged.
     */
    private void cancelCoupon() {
        view.showProgressView();
        compositeDisposable.add(model.cancelCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel response) {
                        if (response.isSuccess()) {
                            view.etDiscountCode.setText("");
                            view.setCoupon("");
                            view.tvCouponMessage.setVisibility(View.GONE);
                            view.etDiscountCode.setEnabled(true);
                            view.setDiscountCodeUsed(false);
                            view.changeApplyButtonText();
                            getCartDetail();
                        }
                    }
                }));
    }

    /**
     * Non-logged-in counterpart of cancelCoupon, using cancelCouponNC with the same UI reset.
     */
    private void cancelCouponNC() {
        view.showProgressView();
        compositeDisposable.add(model.cancelCouponNC()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel response) {
                        if (response.isSuccess()) {
                            view.etDiscountCode.setText("");
                            view.setCoupon("");
                            view.tvCouponMessage.setVisibility(View.GONE);
                            view.etDiscountCode.setEnabled(true);
                            view.setDiscountCodeUsed(false);
                            view.changeApplyButtonText();
                            getCartDetail();
                        }
                    }
                }));
    }

    /**
     * Checkout click. debounce emits only after no tap for CLICK_DELAY milliseconds, so a burst of
     * taps yields one action, and the handler runs on the main thread. A logged-in user with items
     * is sent to the address screen; a user without a token is sent to the login control screen
     * after this activity finishes. Both receive the cached cart as JSON under TOTAL_PRICE with
     * request code 1008, and an empty cart shows a warning instead.
     */
    private Disposable observeCompleteShopButtonClick() {
        return view.onCompleteShopButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    if (model.getAuthorizationToken() != null) {
                        // Reads the cart cached by getCartDetail, so this click needs a completed
                        // cart fetch first.
                        if(model.getCartModel().getGroupDetails().size()>0){
                            AnalyticsHelper.sendBeginCheckoutEvent(view.activity.getApplicationContext(),
                                    model.getCartModel().getSaleCode(),
                                    model.getCartModel().getGroupDetails().size(),
                                    model.getCartModel().getGrandTotal().doubleValue());
                            AnalyticsHelper.insiderOrderStart(model.getCartModel());
                            Intent intent = new Intent(model.getActivity(), OrderAddressActivity.class);
                            intent.putExtra("TOTAL_PRICE", new Gson().toJson(model.getCartModel()));
                            model.getActivity().startActivityForResult(intent,1008);
                        }else {
                            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_my_basket_has_no_product), null, null);
                        }
                    } else {
                        if(model.getCartModel().getProductList()!=null&&model.getCartModel().getProductList().size()>0){
                            // The basket activity finishes before the login screen starts, so the
                            // basket screen is closed while the login screen opens.
                            model.getActivity().finish();
                            model.startActivityWithParameterForResult(new Gson().toJson(model.getCartModel()),"TOTAL_PRICE",LoginControlActivity.class,1008);
                        }else {
                            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_my_basket_has_no_product), null, null);
                        }

                    }
                });
    }

    /**
     * Continue-shopping click, debounced like the others, behaves as a back press on the hosting
     * activity.
     */
    private Disposable observeContinueShopButtonClick() {
        return view.onContinueShopButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    view.activity.onBackPressed();
                });
    }

    /**
     * Coupon button toggles by state: when a code is already used it cancels; otherwise a
     * non-empty code is applied and an empty field shows a warning. The endpoint choice uses the
     * registered or guest flags in shared preferences, not the model's authorization token used
     * for rendering.
     */
    private Disposable observeApplyButtonClick() {
        return view.onApplyButtonClick().debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    if (view.isDiscountCodeUsed()) {
                        if (SharedPrefs.isRegisteredUser(view.context) || SharedPrefs.isGuestUser(view.context)) {
                            cancelCoupon();
                        } else {
                            cancelCouponNC();
                        }
                    } else if (!view.getCoupon().equals("")) {
                        if (SharedPrefs.isRegisteredUser(view.context) || SharedPrefs.isGuestUser(view.context)) {
                            useCoupon(view.getCoupon());
                        } else {
                            useCouponNC(view.getCoupon());
                        }
                        // The use-coupon event is sent when the request is issued, before the
                        // server accepts or rejects the code.
                        AnalyticsHelper.sendUseCouponCode();
                    } else {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_product_detail_add_basket_coupon_apply), null, null);
                    }

                });
    }

    /**
     * Loads content of the given type and passes its main text to the view with the same type, so
     * the view knows where to show it; responses that fail isValidResponse are ignored.
     */
    public void getContent(Integer type) {
        compositeDisposable.add(model.getContent(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel response) {
                        if (response.isValidResponse())
                            view.setTexts(response.getContentData().getMainText(), type);
                    }

                }));

    }
}
