/*
 * Base for presenters. It keeps a CompositeDisposable for Rx subscriptions and a flag for whether
 * the presenter is subscribed. It also has helpers that sum item quantities into a cart badge
 * count.
 */
package com.caltaro.app.app.base;

import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.ProductOrderModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BasePresenter {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected boolean isSubscribed;

    public static final long CLICK_DELAY = 200L;

    public BasePresenter() {
    }

    /**
     * One-time setup hook; presenters that need one override it.
     */
    public void init() {
    }

    public void subscribe() {
        isSubscribed = true;
    }

    public void unsubscribe() {
        isSubscribed = false;
        // clear disposes the current subscriptions but keeps the container usable, so subscribe
        // and new additions can follow later.
        compositeDisposable.clear();
    }

    /**
     * Sums quantities, not items: two products with quantities 2 and 3 give 5. An empty list gives
     * 0.
     */
    public int getCartBadgeCount(List<CartProductModel> cartProductModelList) {
        int cartBadgeCount = 0;
        for (CartProductModel cartProductModel : cartProductModelList) {
            cartBadgeCount = cartBadgeCount + cartProductModel.getQuantity();
        }
        return cartBadgeCount;
    }

    /**
     * Same sum for current-order items; for example, quantities 1, 1 and 4 give 6.
     */
    public int getCurrentOrderBadgeCount(List<ProductOrderModel> productOrderModelList) {
        int cartBadgeCount = 0;
        for (ProductOrderModel productOrderModel : productOrderModelList) {
            cartBadgeCount = cartBadgeCount + productOrderModel.getQuantity();
        }
        return cartBadgeCount;
    }

}
