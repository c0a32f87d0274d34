// Stand-in for the Insider SDK (not served by any registry): a marketing/push service kept in memory.
// Events, product calls and user data are recorded here and nothing is sent. The registered callback is
// kept, so a notification open (notificationOpened) reaches the app's handler as NOTIFICATION_OPEN.
package com.useinsider.insider;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Insider {

    public static final Insider Instance = new Insider();

    private String partnerName;
    private InsiderCallback callback;
    private Class<? extends Activity> splashActivity;
    private final InsiderUser currentUser = new InsiderUser();
    private final List<InsiderEvent> events = new ArrayList<>();
    private final List<String> pageVisits = new ArrayList<>();
    private final List<InsiderProduct> cart = new ArrayList<>();
    private final List<InsiderProduct> viewedProducts = new ArrayList<>();
    private final Map<String, List<InsiderProduct>> purchases = new LinkedHashMap<>();

    private Insider() {
    }

    /**
     * The context is not used here and only the partner name is kept, whereas the real SDK's init
     * call is where it starts itself up for the app.
     */
    public void init(Context context, String partnerName) {
        this.partnerName = partnerName;
    }

    public void registerInsiderCallback(InsiderCallback callback) {
        this.callback = callback;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /** What the push service does when the user taps a notification: hands its payload to the callback. */
    public void notificationOpened(JSONObject payload) {
        if (callback != null) {
            callback.onInsiderCallback(payload, InsiderCallbackType.NOTIFICATION_OPEN);
        }
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name, this);
    }

    void eventBuilt(InsiderEvent event) {
        events.add(event);
    }

    public InsiderProduct createNewProduct(String id, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(id, name, taxonomy, imageUrl, price, currency);
    }

    public void visitHomePage() {
        pageVisits.add("home");
    }

    public void visitCartPage(InsiderProduct[] products) {
        pageVisits.add("cart");
        cart.clear();
        cart.addAll(Arrays.asList(products));
    }

    public void visitProductDetailPage(InsiderProduct product) {
        pageVisits.add("product:" + product.getId());
        viewedProducts.add(product);
    }

    public void itemAddedToCart(InsiderProduct product) {
        cart.add(product);
    }

    public void itemRemovedFromCart(String productId) {
        cart.removeIf(p -> p.getId() != null && p.getId().equals(productId));
    }

    public void cartCleared() {
        cart.clear();
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
        purchases.computeIfAbsent(saleId, k -> new ArrayList<>()).add(product);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }
}
