/*
 * Sends app events to several analytics and marketing SDKs: Firebase Analytics, Facebook App
 * Events, Adjust and Insider. Callers invoke one static method per user action. That method builds
 * each SDK's payload from model objects or plain values and sends it at once, keeping no result.
 * The shared state is the Firebase handle set by init; every Firebase-reporting method except
 * sendUserPropertyFirebase reads it unchecked, so init must run first. insiderCategoryVisited
 * saves the last category name through SharedPrefs, and sendAddToCartEvent reads it back.
 */
package com.caltaro.app.ext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.CartModel;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.FavoriteProductModel;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.ProductFilterModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.caltaro.app.app.network.model.Segment;
import com.caltaro.app.app.network.model.TagGroupModel;
import com.caltaro.app.app.network.model.TagModel;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;
import com.useinsider.insider.InsiderIdentifiers;
import com.useinsider.insider.InsiderProduct;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * All members are static, so callers never create an instance; the SDK handles set in init are the
 * only fields.
 */
public class AnalyticsHelper {
    /**
     * Stays null until init runs. Every method that logs to it, except sendUserPropertyFirebase,
     * would then throw NullPointerException.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static GoogleAnalytics googleAnalytics;

    /**
     * Call once before any other method here, with any Context; both SDK handles are fetched
     * through their getInstance factories.
     */
    public static void init(Context context) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        googleAnalytics = GoogleAnalytics.getInstance(context);
    }

    private static void trackGA(String category, String action) {
    }

    /**
     * Returns the lower-case hex SHA-256 of the UTF-8 bytes of text, so 32 digest bytes give 64
     * characters. %02x on a byte prints it unsigned with two digits: 15 becomes "0f" and -1
     * becomes "ff". If SHA-256 is unavailable, the stack trace is printed and the still-empty
     * builder yields "". A null text throws NullPointerException.
     */
    private static String getHashedText(String text) {
        MessageDigest digest;
        byte[] hash;
        StringBuilder hexDigest = new StringBuilder();
        try {
            digest = MessageDigest.getInstance("SHA-256");
            hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            for (byte b : hash) {
                hexDigest.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexDigest.toString();
    }

    /**
     * Firebase gets type and screenName joined by one space: type "Category" with screenName
     * "Sunglasses" gives "Category Sunglasses". Facebook logs screenName alone as an event name.
     */
    public static void sendScreen(Activity activity, String type, String screenName) {
        mFirebaseAnalytics.setCurrentScreen(activity, type + " " + screenName, null /* class override */);
        AppEventsLogger.newLogger(activity.getApplicationContext()).logEvent(screenName);
        Log.i("Analytics", "Setting screen name: " + type + " " + screenName);
    }

    /**
     * Logs a Firebase event under the caller's name with an empty parameter bundle; nothing here
     * checks the name.
     */
    public static void sendNewEventScreen(String eventName) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Insider events below follow one pattern: tagEvent with the event name, add parameters, then
     * build(). Here the coupon code is passed as given.
     */
    public static void insiderCouponUsed(String couponCode) {
        InsiderEvent coupon_used_event = Insider.Instance.tagEvent("coupon_used");
        coupon_used_event.addParameterWithString("coupon_code", couponCode);
        coupon_used_event.build();
    }

    /**
     * The category is sent to Firebase under item_category and to a fixed Adjust token as a
     * callback parameter keyed by the same Firebase constant.
     */
    public static void sendNewEventScreenItemList(Activity activity, String eventName, String category) {

        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        mFirebaseAnalytics.logEvent(eventName, bundle);

        AdjustEvent adjustEvent =  new AdjustEvent("w6ym5g");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * bannerNo goes as an int parameter and campaignName as a string on the banner_click event.
     */
    public static void insiderHomeBannerClick(int bannerNo, String campaignName) {
        InsiderEvent banner_click_event = Insider.Instance.tagEvent("banner_click");
        banner_click_event.addParameterWithInt("banner_no", bannerNo);
        banner_click_event.addParameterWithString("campaign_name", campaignName);
        banner_click_event.build();
    }

    /**
     * Delegates to Insider's home-page visit call; nothing else is reported.
     */
    public static void homePageVisit() {
        Insider.Instance.visitHomePage();
    }

    /**
     * Maps each order line to an InsiderProduct, with the name as the single taxonomy entry, then
     * passes all of them in one visitCartPage call. intValue cuts the price to whole units, so
     * 149.90 is sent as 149. An empty list sends an empty array. A null list, productId or price
     * throws.
     */
    public static void cartVisit(List<ProductOrderModel> productList) {
        List<InsiderProduct> productListCart = new ArrayList<>();
        // String.valueOf on this Currency yields its ISO code "TRY", which is the currency string
        // given to createNewProduct.
        Currency currency = Currency.getInstance("TRY");

        for (ProductOrderModel productModel : productList) {
            String[] taxonomies = new String[]{productModel.getName()};
            InsiderProduct insiderProduct = Insider.Instance.createNewProduct(productModel.getProductId().toString(), productModel.getName(), taxonomies, productModel.getImagePath(), productModel.getPrice().intValue(), String.valueOf(currency)/*@"TRY"*/);
            productListCart.add(insiderProduct);
        }

        // creating productsArray from productListCart
        InsiderProduct[] products = new InsiderProduct[productListCart.size()];
        // toArray fills the presized array in list order, so products keep the cart's order.
        products = productListCart.toArray(products);

        Insider.Instance.visitCartPage(products);
    }

    /**
     * Parameterless Insider event; no other SDK is told.
     */
    public static void insiderLiveChatEvent() {

        InsiderEvent live_chat_event = Insider.Instance.tagEvent("live_chat");
        live_chat_event.build();
    }

    /**
     * Parameterless Insider event under the name "iletisim".
     */
    public static void insiderContactEvent() {

        InsiderEvent contact_event = Insider.Instance.tagEvent("iletisim");
        contact_event.build();
    }

    /**
     * The value argument is sent as the price instead of the model's own price. Firebase gets
     * typed values. Adjust callback parameters are strings, so id 42 and value 99.5 become "42"
     * and "99.5". Currency is fixed to TRY.
     */
    public static void sendNewItemDetail(double value, ProductModel productModel) {
        Bundle bundle = new Bundle();
        // putInt unboxes getId(), so a product without an id throws before anything is logged.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, productModel.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productModel.getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, productModel.getMarkName());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        AdjustEvent adjustEvent =  new AdjustEvent("arsc7y");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(productModel.getId()));
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_NAME, productModel.getName());
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_BRAND, productModel.getMarkName());
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.PRICE, String.valueOf(value));
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.CURRENCY, "TRY");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Firebase only, with no Adjust event. The brand comes from getMark().getName(), so a detail
     * model without a mark throws.
     */
    public static void sendNewItemDetail(double value, ProductDetailModel productDetailModel) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, productDetailModel.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailModel.getName());
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, productDetailModel.getMark().getName());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * This is the one method that checks the Firebase handle, so it still passes the contact to
     * Insider when init has not run. Gender and birthday are set as Firebase user properties only
     * when non-null, as their String.valueOf text. A null contactModel throws at getGender() when
     * Firebase is initialised.
     */
    public static void sendUserPropertyFirebase(ContactModel contactModel) {
        if (mFirebaseAnalytics!= null) {
            if (contactModel.getGender() != null) {
                mFirebaseAnalytics.setUserProperty("Gender", String.valueOf(contactModel.getGender()));
            }

            if (contactModel.getBirthDay() != null) {
                mFirebaseAnalytics.setUserProperty("Birthday", String.valueOf(contactModel.getBirthDay()));
            }
        }
        // Runs whether or not Firebase was available; insiderUpdateUserAttributes returns early on
        // a null contact.
        insiderUpdateUserAttributes(contactModel);
    }

    /**
     * Logs Firebase app_open with item_name "open"; no other SDK receives this event.
     */
    public static void sendAppOpenedEvent() {
        Bundle bundle = new Bundle();
        String eventName = "open";
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
        trackGA(FirebaseAnalytics.Event.APP_OPEN, eventName);
        Log.i("Analytics", "Setting screen name: " + eventName);
    }

    /**
     * Only Facebook gets the email, and only as the SHA-256 hex from getHashedText. Adjust
     * receives just item_name "sign_up". The Insider register event always reports success true. A
     * null email throws inside getHashedText before Adjust or Insider are reached.
     */
    public static void sendSignUpEvent(Context context, String email) {
        Bundle bundle = new Bundle();
        String eventName = "sign_up";
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        Bundle parameters = new Bundle();
        parameters.putString("Email", getHashedText(email));
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration", parameters);
        trackGA(FirebaseAnalytics.Event.SIGN_UP, eventName);

        AdjustEvent adjustEvent =  new AdjustEvent("d1l2wl");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        Adjust.trackEvent(adjustEvent);

        InsiderEvent register_event = Insider.Instance.tagEvent("register");
        register_event.addParameterWithBoolean("success", true);
        register_event.build();

         Log.i("Analytics", "Setting screen name: " + eventName);
    }

    /**
     * Login logs a Facebook "login" event with the hashed email, separate from the sign-up
     * registration event. Adjust, unlike Facebook, receives the raw
     * email as a callback parameter.
     */
    public static void sendLoginEvent(Context context, String email) {
        // The Facebook event name here is the plain string "login", not an AppEventsConstants
        // name. A null email throws in getHashedText before Adjust and Insider run.
        Bundle bundle = new Bundle();
        String eventName = "login";
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        Bundle parameters = new Bundle();
        parameters.putString("Email", getHashedText(email));
        AppEventsLogger.newLogger(context).logEvent(eventName, parameters);
        trackGA(FirebaseAnalytics.Event.LOGIN, eventName);

        AdjustEvent adjustEvent =  new AdjustEvent("gxrl54");
        adjustEvent.addCallbackParameter("email", email);
        Adjust.trackEvent(adjustEvent);

        InsiderEvent login_event = Insider.Instance.tagEvent("login");
        login_event.build();


         Log.i("Analytics", "Setting screen name: " + eventName);
    }

    /**
     * Parameterless Insider event.
     */
    public static void blogEvent() {

        InsiderEvent blog_event = Insider.Instance.tagEvent("blog");
        blog_event.build();
    }

    /**
     * Parameterless Insider event; nothing here clears the Insider user.
     */
    public static void logoutEvent() {

        InsiderEvent logout_event = Insider.Instance.tagEvent("logout");
        logout_event.build();
    }

    /**
     * The Firebase event name is built from the query: "red frames" gives event "search red
     * frames" with the same item_name, so each distinct query becomes its own event name. The same
     * bundle then gains the raw query for Facebook's searched event. Insider gets the query plus
     * filter values from productFilterModel; with a null filter every filter parameter is "".
     */
    public static void sendSearchEvent(Context context, String searchStr, ProductFilterModel productFilterModel) {
        Bundle bundle = new Bundle();
        String eventName = "search " + searchStr;
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        mFirebaseAnalytics.logEvent(eventName, bundle);
        trackGA("search", eventName);

        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchStr);
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle);

        // for insider
        String searched_brand = "";
        // Each defaults to "" so the Insider event always carries every key, even when no filter
        // applies.
        String lensFeature = "";
        String color = "";
        String price = "";
        String sex    = "";
        String glassForm = "";

        if (productFilterModel != null) {
            if (productFilterModel.getTagGroupList() != null){
                // For each group name the last matching tag wins. Gender is taken whether or not
                // the tag is selected, while lens feature, colour and glasses form only count
                // selected tags. A tag group with a null list, or a tag with a null group name,
                // throws.
                for (int i = 0; i < productFilterModel.getTagGroupList().size(); i++){
                    TagGroupModel tagGroupModel = productFilterModel.getTagGroupList().get(i);

                    for (int j = 0; j < tagGroupModel.getList().size(); j++){
                        TagModel tagModel = tagGroupModel.getList().get(j);
                        if (tagModel.getGroupName().equalsIgnoreCase("Cinsiyet")) {
                            sex = tagModel.getName();
                        }
                        if (tagModel.getGroupName().equalsIgnoreCase("E-TİCARET CAM ÖZELLİĞİ"))
                            if (tagModel.isSelect())
                            lensFeature = tagModel.getName();
                        if (tagModel.getGroupName().equalsIgnoreCase("E-TİCARET RENK"))
                            if (tagModel.isSelect())
                            color = tagModel.getName();
                        if (tagModel.getGroupName().equalsIgnoreCase("GÖZLÜK FORMU"))
                            if (tagModel.isSelect())
                            glassForm = tagModel.getName();
                    }

                }
            }

            // Only the first brand in the mark list is reported; a list [A, B] sends A.
            if (productFilterModel.getMarkList() != null  && productFilterModel.getMarkList().size()>0){
                 searched_brand = productFilterModel.getMarkList().get(0).getName();
            }

            // The bounds are joined with a hyphen: min 100 and max 500 give "100-500". A null
            // boxed bound appears as "null" through string concatenation.
            price = productFilterModel.getMinPrice() + "-" +  productFilterModel.getMaxPrice();
        }

        InsiderEvent searched_event = Insider.Instance.tagEvent("searched");
        searched_event.addParameterWithString("keyword", searchStr);
        searched_event.addParameterWithString("filtered_brand", searched_brand);
        searched_event.addParameterWithString("cam_ozelligi", lensFeature);
        searched_event.addParameterWithString("renk", color);
        searched_event.addParameterWithString("fiyat_aral\u0131g\u0131", price);
        searched_event.addParameterWithString("cinsiyet", sex);
        searched_event.addParameterWithString("gozluk_formu", glassForm);
        searched_event.build();

        // Stores the latest raw query on the current Insider user.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("searched", searchStr);

        Log.i("Analytics", "Setting screen name: " + "search");
    }

    /**
     * One source is used, checked in the order itemOrder, itemCart, productDetailModel. If all are
     * null the defaults are sent: id 0, empty name and barcode, price 0.0, quantity 0. Only the
     * detail-model branch fills gender and model, and it fixes quantity at 1.
     */
    public static void sendAddToCartEvent(Context context, ProductOrderModel itemOrder, CartProductModel itemCart, ProductDetailModel productDetailModel) {
        Bundle bundle = new Bundle();
        Integer id = 0;
        String name = "";
        String barcode = "";
        double price = 0.0;
        int quantity = 0;
        String model = "";
        String gender = "";

        if (itemOrder != null) {
            id = itemOrder.getProductId();
            name = itemOrder.getName();
            barcode = itemOrder.getBarcode();
            // intValue drops the fraction before the value widens back to double, so 149.90
            // becomes 149.0. The detail-model branch uses getPrice() as returned.
            price = itemOrder.getPrice().intValue();
            quantity = itemOrder.getQuantity();
        } else if (itemCart != null) {
            id = itemCart.getProductId();
            name = itemCart.getName();
            barcode = itemCart.getBarcode();
            price = itemCart.getPrice().intValue();
            quantity = itemCart.getQuantity();
        } else if (productDetailModel != null) {

            // The id comes from the first entry of getProducts(), not from the detail model's own
            // getId(); an empty products list throws.
            id = productDetailModel.getProducts().get(0).getId();
            name = productDetailModel.getName();
            barcode = productDetailModel.getBarcode();
            price = productDetailModel.getPrice();
            quantity = 1;
            String glasses_form = productDetailModel.getGlassesForm();
            gender = productDetailModel.getGender();
            model = productDetailModel.getModel();
        }
        // Barcode "B1", name "Frame" and price 149.0 give item_name "add_to_cart B1 Frame 149.0";
        // a null barcode or name appears as "null".
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "add_to_cart " + barcode + " " + name + " " + price);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
        trackCustomGA(FirebaseAnalytics.Event.ADD_TO_CART, new ProductAction(ProductAction.ACTION_ADD),
                new Product().setId(id + "").setName(name).setPrice(price).setQuantity(quantity));

        // These keys are added after the Firebase call and go to Facebook with item_name.
        // id.toString() throws if the chosen source returned a null id. valueToSum is one item's
        // price, and num_items is "1" whatever the quantity.
        bundle.putString("content_ids", id.toString());
        bundle.putString("content_type", "product");
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY");
        bundle.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, "1");
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundle);

        // for insider
        InsiderEvent item_add_to_cart_event = Insider.Instance.tagEvent("item_add_to_cart");
        // category_name comes from SharedPrefs, where insiderCategoryVisited saves the last
        // category name. It reflects the most recent category visit, not a property of this
        // product.
        item_add_to_cart_event.addParameterWithDouble("price", price);
        item_add_to_cart_event.addParameterWithString("product_name", name);
        item_add_to_cart_event.addParameterWithInt("product_id", id);
        item_add_to_cart_event.addParameterWithString("category_name", SharedPrefs.getLastVisitedCategory(context));
        item_add_to_cart_event.addParameterWithString("gender", gender);
        item_add_to_cart_event.addParameterWithString("model", model);
        item_add_to_cart_event.build();

        // Records the product name as the current Insider user's last added item.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_added_to_cart", name);

        // Adjust gets the same values as strings: price 149.0 becomes "149.0". The category is
        // read from SharedPrefs a second time.
        AdjustEvent adjustEvent =  new AdjustEvent("oxmaj6");
        adjustEvent.addCallbackParameter("price", String.valueOf(price));
        adjustEvent.addCallbackParameter("product_name", name);
        adjustEvent.addCallbackParameter("product_id", id.toString());
        adjustEvent.addCallbackParameter("category_name", SharedPrefs.getLastVisitedCategory(context));
        Adjust.trackEvent(adjustEvent);

        Log.i("Analytics", "Setting screen name: " + "add_to_cart");
    }

    /**
     * Firebase item_name and the Adjust parameter share one string: id "42", quantity 2 and price
     * 99.5 give "begin_checkout 42 2 99.5". Facebook then receives the same bundle.
     */
    public static void sendBeginCheckoutEvent(Context context, String id, Integer quantity, Double price) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "begin_checkout " + id + " " + quantity + " " + price);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
        trackCustomGA(FirebaseAnalytics.Event.BEGIN_CHECKOUT, new ProductAction(ProductAction.ACTION_CHECKOUT),
                new Product().setId(id).setPrice(price).setQuantity(quantity));

        // Facebook's valueToSum here is the quantity, widened to double (2 becomes 2.0); a null
        // quantity throws on unboxing, after Firebase has already logged.
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, Double.valueOf(quantity), bundle);

        AdjustEvent adjustEvent =  new AdjustEvent("yfr0yc");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_NAME, "begin_checkout " + id + " " + quantity + " " + price);
        Adjust.trackEvent(adjustEvent);

        Log.i("Analytics", "Setting screen name: " + "begin_checkout");
    }

    /**
     * item_quantity is the number of group detail rows, not the sum of their quantities: two lines
     * with quantities 3 and 1 report 2. basket_amount is the cart's grand total. Each row adds
     * product_name and product_id under the same two keys.
     */
    public static void insiderOrderStart(CartModel cart) {
        InsiderEvent order_start_event = Insider.Instance.tagEvent("order_start");
        order_start_event.addParameterWithInt("item_quantity", cart.getGroupDetails().size());
        order_start_event.addParameterWithDouble("basket_amount", cart.getGrandTotal());

        for (ProductOrderModel prod : cart.getGroupDetails()) {
            order_start_event.addParameterWithString("product_name", prod.getName());
            order_start_event.addParameterWithInt("product_id", cart.getId());
        }
        order_start_event.build();
    }

    /**
     * The order number string is sent as given under the key "type" on the "siparis_takip" event.
     */
    public static void insiderFollowOrderEvent(String number) {

        InsiderEvent follow_order_event = Insider.Instance.tagEvent("siparis_takip");
        follow_order_event.addParameterWithString("type", number);
        follow_order_event.build();
    }
    /**
     * Sends one Insider itemPurchased call per order line, all sharing the sale id. As in
     * cartVisit, the price is cut to whole units and the name is the only taxonomy entry. An empty
     * list sends nothing.
     */
    public static void sendInsiderPurchaseEvent(String id, List<ProductOrderModel> productAllList) {
        Currency currency = Currency.getInstance("TRY");
        for (ProductOrderModel productModel : productAllList) {

            String[] taxonomies = new String[]{productModel.getName()};
            InsiderProduct insiderProduct = Insider.Instance.createNewProduct(productModel.getProductId().toString(), productModel.getName(), taxonomies, productModel.getImagePath(), productModel.getPrice().intValue(), String.valueOf(currency)/*@"TRY"*/);
            Insider.Instance.itemPurchased(id, insiderProduct);
        }
    }

    /**
     * Firebase always gets the transaction id, value and TRY; a null value throws on unboxing. For
     * Google Analytics, orderProducts wins, and cartProducts is used only when orderProducts is
     * null. Facebook's purchase event is sent only when cartProducts is non-null. Adjust always
     * gets the revenue. prodTitleList must be non-null.
     */
    public static void sendEcommercePurchaseEvent(Context context, List<ProductOrderModel> orderProducts, List<CartProductModel> cartProducts, ArrayList<String> prodTitleList, String transId, Double value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transId);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);

        // If both product lists are null, the cart branch is taken and throws on the null list,
        // before Facebook or Adjust run.
        if (orderProducts != null) {
            setGoogleAnalyticsPurchaseLoggedUser(orderProducts, transId, value);
        } else {
            setGoogleAnalyticsPurchaseUnloggeduser(cartProducts, transId, value);
        }

        if (cartProducts != null) {
            Bundle bundlePurchase = new Bundle();
            bundlePurchase.putString(FirebaseAnalytics.Param.ITEM_NAME, "purchase " + transId + " " + value);


            // Builds a comma-separated id list and skips null ids. Ids 5, null, 7 give "5," then
            // "5,7,"; the trim below turns that into "5,7".
            StringBuilder resultProdId = new StringBuilder();
            for (CartProductModel model : cartProducts) {
                if (model.getId() != null) {
                    if (resultProdId.length() > 0) {
                        resultProdId.append(model.getId().toString());
                        resultProdId.append(",");
                    } else {
                        resultProdId = new StringBuilder(model.getId().toString() + ",");
                    }
                }
            }

            // Strips the trailing comma; any appended id leaves at least two characters, so one id
            // "5," becomes "5".
            if (resultProdId.length() > 1) {
                resultProdId = new StringBuilder(resultProdId.substring(0, resultProdId.length() - 1));
            }

            bundlePurchase.putString("content_ids", resultProdId.toString());
            bundlePurchase.putString("content_type", "Order");
            bundlePurchase.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY");

            AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, value, bundlePurchase);

        }

        AdjustEvent adjustEvent =  new AdjustEvent("ksk87c");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.TRANSACTION_ID, transId);
        // Adjust revenue is the full value in TRY, e.g. 349.9 with currency "TRY".
        adjustEvent.setRevenue(value, "TRY");
        Adjust.trackEvent(adjustEvent);

        String titleList = "";
        for (int i = 0; i < prodTitleList.size(); i++) {
            if (prodTitleList.size() - 1 != i) {
                titleList = titleList + (prodTitleList.get(i).concat(" , "));
            } else {
                titleList = titleList + prodTitleList.get(i);
            }
        }

        Log.i("Analytics", "Setting screen name: " + FirebaseAnalytics.Event.ECOMMERCE_PURCHASE + " " + transId + "  " + value);
    }

    /**
     * Builds one Google Analytics product per order line, with the price cut to whole units and
     * the brand from getMark(). Empty category, variant and coupon strings are set explicitly.
     */
    private static void setGoogleAnalyticsPurchaseLoggedUser(List<ProductOrderModel> orderProductList, String orderId, Double value) {
        HitBuilders.ScreenViewBuilder productHitBuilder = null;
        for (int i = 0; i < orderProductList.size(); i++) {
            Product product = new Product()
                    .setId(String.valueOf(orderProductList.get(i).getProductId()))
                    .setName(orderProductList.get(i).getName())
                    .setCategory("")
                    .setBrand(orderProductList.get(i).getMark())
                    .setVariant("")
                    .setPrice(orderProductList.get(i).getPrice().intValue())
                    .setCouponCode("")
                    .setQuantity(orderProductList.get(i).getQuantity());

            // productHitBuilder is reassigned on each pass; with an empty list it stays null,
            // which the check below handles.
            productHitBuilder = new HitBuilders.ScreenViewBuilder().addProduct(product);

        }

        //In case of Purchase
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(orderId)
                .setTransactionAffiliation("")
                .setTransactionRevenue(value)
                .setTransactionTax(0)
                .setTransactionShipping(0)
                .setTransactionCouponCode("");

        //Add the transaction data to the hit
        if (productHitBuilder != null) {
            productHitBuilder.setProductAction(productAction);
        }
    }

    /**
     * Same steps as the order-line variant, but for cart lines, with the brand taken from
     * getMarkName(). A null list throws at size().
     */
    private static void setGoogleAnalyticsPurchaseUnloggeduser(List<CartProductModel> cartProductList, String orderId, Double value) {
        HitBuilders.ScreenViewBuilder productHitBuilder = null;
        for (int i = 0; i < cartProductList.size(); i++) {
            Product product = new Product()
                    .setId(String.valueOf(cartProductList.get(i).getProductId()))
                    .setName(cartProductList.get(i).getName())
                    .setCategory("")
                    .setBrand(cartProductList.get(i).getMarkName())
                    .setVariant("")
                    .setPrice(cartProductList.get(i).getPrice().intValue())
                    .setCouponCode("")
                    .setQuantity(cartProductList.get(i).getQuantity());

            productHitBuilder = new HitBuilders.ScreenViewBuilder().addProduct(product);

        }

        // Tax and shipping are zero and affiliation and coupon are empty; only the id and the full
        // revenue value vary.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(orderId)
                .setTransactionAffiliation("")
                .setTransactionRevenue(value)
                .setTransactionTax(0)
                .setTransactionShipping(0)
                .setTransactionCouponCode("");

        //Add the transaction data to the hit
        if (productHitBuilder != null) {
            productHitBuilder.setProductAction(productAction);
        }
    }

    /**
     * The argument goes into item_name after "barcode ", into the Adjust barcode parameter, and
     * into the Google Analytics product id.
     */
    public static void sendRemovedFromCartEvent(String barcode) {
        // No quantity or price is reported here; Firebase and Adjust get only the barcode text.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "barcode " + barcode);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
        trackCustomGA(FirebaseAnalytics.Event.REMOVE_FROM_CART, new ProductAction(ProductAction.ACTION_REMOVE),
                new Product().setId(barcode));

        AdjustEvent adjustEvent =  new AdjustEvent("xulw8c");
        adjustEvent.addCallbackParameter("barcode", barcode);
        Adjust.trackEvent(adjustEvent);

        Log.i("Analytics", "Setting screen name: " + "remove_from_cart ");
    }

    public static void sendProductAddedFavoriteEvent(Context context, FavoriteProductModel favoriteProductModel) {
        // toString throws if the model has no product id, before any SDK is called.
        String productId = favoriteProductModel.getProductId().toString();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productId);
        // Firebase and then Facebook log the same bundle, which holds only the product id as
        // item_name.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        trackGA(FirebaseAnalytics.Param.ITEM_NAME, FirebaseAnalytics.Event.ADD_TO_WISHLIST + " " + productId);
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, bundle);

        // for insider
        InsiderEvent product_favorited_event = Insider.Instance.tagEvent("product_favorited");
        product_favorited_event.addParameterWithString("product_name", favoriteProductModel.getProductName());
        product_favorited_event.addParameterWithInt("product_id", favoriteProductModel.getProductId());
        product_favorited_event.addParameterWithString("brand_name", favoriteProductModel.getMarkName());
        // The Insider price is cut to whole units before becoming a double, so 149.9 is sent as
        // 149.0; Adjust below gets "149.9".
        product_favorited_event.addParameterWithDouble("price", favoriteProductModel.getPrice().intValue());
        product_favorited_event.build();

        // Also records the product name as the user's last favourited product.
        insiderUpdateUserLastFavoritedProduct(favoriteProductModel.getProductName());

        AdjustEvent adjustEvent =  new AdjustEvent("a7t7nm");
        adjustEvent.addCallbackParameter("product_name", favoriteProductModel.getProductName());
        // Adjust's product_id here is the barcode, while Insider received the numeric product id.
        adjustEvent.addCallbackParameter("product_id", favoriteProductModel.getBarcode());
        adjustEvent.addCallbackParameter("brand_name", favoriteProductModel.getMarkName());
        adjustEvent.addCallbackParameter("price", String.valueOf(favoriteProductModel.getPrice().doubleValue()));
        Adjust.trackEvent(adjustEvent);

        Log.i("Analytics", "Setting screen name: " + "add_to_wishlist ");
    }

    /**
     * product wins over productDetailModel. With both null, the defaults are sent: id 0, empty
     * strings, price 0.0. The detail branch needs getMark() to be non-null.
     */
    public static void sendProductAddedFavoriteEvent(Context context, ProductModel product, ProductDetailModel productDetailModel) {
        Integer id = 0;
        String name = "";
        String gender = "";
        String mark = "";
        Double price = 0.0;
        String model = "";

        if (product != null) {
            id = product.getId();
            name = product.getName();
            mark = product.getMarkName();
            price = product.getPrice();
            model = product.getModel();
            gender = product.getGender();
        } else if (productDetailModel != null) {
            id = productDetailModel.getId();
            name = productDetailModel.getName();
            mark = productDetailModel.getMark().getName();
            price = productDetailModel.getPrice();
            model = productDetailModel.getModel();
            gender = productDetailModel.getGender();
        }

        Bundle bundle = new Bundle();
        // Id 42 gives "add_to_wishlist 42"; with both sources null it is "add_to_wishlist 0".
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "add_to_wishlist " + id);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        trackGA("item_name", FirebaseAnalytics.Event.ADD_TO_WISHLIST + id);
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, bundle);

        // for insider
        InsiderEvent product_favorited_event = Insider.Instance.tagEvent("product_favorited");
        product_favorited_event.addParameterWithString("product_name", name);
        // addParameterWithInt unboxes id, so a null id from the chosen source throws here, after
        // Firebase and Facebook have logged.
        product_favorited_event.addParameterWithInt("product_id", id);
        product_favorited_event.addParameterWithString("brand_name", mark);
        product_favorited_event.addParameterWithDouble("price", price);
        product_favorited_event.addParameterWithString("model", model);
        product_favorited_event.addParameterWithString("category_name ", gender);
        product_favorited_event.build();

        insiderUpdateUserLastFavoritedProduct(name);

        Log.i("Analytics", "Setting screen name: " + "add_to_wishlist ");

        // Uses the same Adjust token as the FavoriteProductModel overload, but product_id is the
        // numeric id. price.toString() throws if the source returned a null price.
        AdjustEvent adjustEvent =  new AdjustEvent("a7t7nm");
        adjustEvent.addCallbackParameter("product_name", name);
        adjustEvent.addCallbackParameter("product_id", id.toString());
        adjustEvent.addCallbackParameter("brand_name", mark);
        adjustEvent.addCallbackParameter("price", price.toString());
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * The Firebase event name includes the id: "product_detail 42", with item_name "productID 42"
     * and the caller's value. The same bundle then gets content keys for Facebook's viewed-content
     * event. Insider gets an event, the last-visited attribute and a visitProductDetailPage call.
     */
    public static void sendProductDetailContent(Context context, double value, ProductModel product) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "productID " + product.getId());
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);

        mFirebaseAnalytics.logEvent("product_detail " + product.getId(), bundle);
        trackCustomGA("product_detail", new ProductAction(ProductAction.ACTION_DETAIL),
                new Product().setId(String.valueOf(product.getId())).setName(product.getName()).setPrice(product.getPrice()).setBrand(product.getMarkName()));

        bundle.putString("content_ids", product.getId().toString());
        bundle.putString("content_type", "product");
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY");
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle);

        // add for insider
        InsiderEvent product_detail_visited_event = Insider.Instance.tagEvent("product_detail_visited");
        product_detail_visited_event.addParameterWithString("product_name", product.getName());
        product_detail_visited_event.addParameterWithInt("product_id", product.getId());
        product_detail_visited_event.addParameterWithString("brand_name", product.getMarkName());
        product_detail_visited_event.build();

        // Records the product name as the Insider user's last visited product before the product
        // page visit is sent.
        insiderUpdateUserLastProductVisited(product.getName());

        Currency currency = Currency.getInstance("TRY");

        // The taxonomy array holds only the product's single taxonomy string.
        String[] taxonomies = new String[]{product.getTaxonomy()};
        InsiderProduct insiderProduct = Insider.Instance.createNewProduct(product.getId().toString(), product.getName(), taxonomies, product.getProductUrl(), product.getPrice(), String.valueOf(currency)/*@"TRY"*/);
        insiderProduct.setCustomAttributeWithString("brand", product.getMarkName());
        insiderProduct.setCustomAttributeWithString("color", product.getColorName());
        insiderProduct.setCustomAttributeWithInt("quantity", 1);
        insiderProduct.setCustomAttributeWithString("gender", product.getGender());
        insiderProduct.setCustomAttributeWithString("polarized_information", product.getPolarizedInformation());
        insiderProduct.setCustomAttributeWithString("glasses_form", product.getGlassesForm());
        insiderProduct.setCustomAttributeWithString("quantity", product.getQuantity());
        insiderProduct.setCustomAttributeWithString("model", product.getModel());
        insiderProduct.setCustomAttributeWithDouble("price", product.getPrice());

        // The InsiderProduct carries the listing's brand, colour, gender and similar attributes
        // set above.
        Insider.Instance.visitProductDetailPage(insiderProduct);

        Log.i("Analytics", "Setting screen name: " + "product_detail ");
    }

    /**
     * Firebase's share constant is "share", so target "mail" gives event "share mail" and
     * item_name "share mail".
     */
    public static void sendShareProductEvent(String shareTarget) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "share " + shareTarget);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE + " " + shareTarget, bundle);
        trackGA(FirebaseAnalytics.Event.SHARE, FirebaseAnalytics.Event.SHARE + " " + shareTarget);
        Log.i("Analytics", "Setting screen name: " + FirebaseAnalytics.Event.SHARE);
    }

    /**
     * The Firebase event name and item_name are the same literal. This one also reaches Adjust,
     * unlike the two store-order methods below, which log to Firebase only.
     */
    public static void sendStoreOrderOpened() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderOpened");

        mFirebaseAnalytics.logEvent("StoreOrderOpened", bundle);
        trackGA(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderOpened" + " ");

        AdjustEvent adjustEvent =  new AdjustEvent("2wtkdf");
        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderOpened");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Firebase only; event name and item_name are both "StoreOrderChecked".
     */
    public static void sendStoreOrderChecked() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderChecked");

        mFirebaseAnalytics.logEvent("StoreOrderChecked", bundle);
        trackGA(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderChecked" + " ");

    }

    /**
     * Firebase only; event name and item_name are both "StoreOrderDetailShowedToUser".
     */
    public static void sendStoreOrderDetailShowedToUser() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderDetailShowedToUser");

        mFirebaseAnalytics.logEvent("StoreOrderDetailShowedToUser", bundle);
        trackGA(FirebaseAnalytics.Param.ITEM_NAME, "StoreOrderDetailShowedToUser" + " ");

    }

    /**
     * Picks one of two Adjust tokens by the flag; a null Boolean throws when unboxed.
     */
    public static void sendWhereAreWeEvent(Boolean typeOfEvent) {
        if (typeOfEvent){
            AdjustEvent adjustEvent =  new AdjustEvent("wn95su");
            Adjust.trackEvent(adjustEvent);
        } else {
            AdjustEvent adjustEvent =  new AdjustEvent("4k7ctx");
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Each method in this group sends a parameterless Adjust event under its own fixed token, and
     * no other SDK is told.
     */
    public static void sendUseCouponCode() {
        AdjustEvent adjustEvent =  new AdjustEvent("bbvppo");
        Adjust.trackEvent(adjustEvent);
    }

    public static void sendLiveSupportEvent() {
        AdjustEvent adjustEvent =  new AdjustEvent("7935ne");
        Adjust.trackEvent(adjustEvent);
    }

    public static void sendOnlineOrderEvent() {
        AdjustEvent adjustEvent =  new AdjustEvent("c6pohl");
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Stored as a string attribute, "1" when enabled and "0" otherwise, not as a boolean.
     */
    public static void insiderPushEnabled(boolean isEnable) {
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("push_enabled", isEnable ? "1" : "0");
    }

    /**
     * Sends category_visited with the category name, an optional sort and the current filter
     * values, then saves the name as the last visited category. sendAddToCartEvent later reads
     * that saved name.
     */
    public static void insiderCategoryVisited(Context context, String name, String sort, ProductFilterModel productFilterModel) {
        InsiderEvent category_visited_event = Insider.Instance.tagEvent("category_visited");
        category_visited_event.addParameterWithString("category_name", name);
        // TextUtils.isEmpty treats null and "" alike, so click_sort is left out in both cases
        // instead of being sent empty.
        if (!TextUtils.isEmpty(sort)) {
            category_visited_event.addParameterWithString("click_sort", sort);
        }

        // for insider
        String searched_brand = "";
        String lensFeature = "";
        String color = "";
        String price = "";
        String sex    = "";
        String glassForm = "";

        // Same tag, brand and price extraction as sendSearchEvent, including last match per group
        // and throwing on a null tag list or group name. Both events carry identical filter values
        // for the same filter.
        if (productFilterModel != null) {
            if (productFilterModel.getTagGroupList() != null){
                for (int i = 0; i < productFilterModel.getTagGroupList().size(); i++){
                    TagGroupModel tagGroupModel = productFilterModel.getTagGroupList().get(i);

                    for (int j = 0; j < tagGroupModel.getList().size(); j++){
                        TagModel tagModel = tagGroupModel.getList().get(j);
                        if (tagModel.getGroupName().equalsIgnoreCase("Cinsiyet")) {
                            sex = tagModel.getName();
                        }
                        if (tagModel.getGroupName().equalsIgnoreCase("E-TİCARET CAM ÖZELLİĞİ"))
                            if (tagModel.isSelect())
                                lensFeature = tagModel.getName();
                        if (tagModel.getGroupName().equalsIgnoreCase("E-TİCARET RENK"))
                            if (tagModel.isSelect())
                                color = tagModel.getName();
                        if (tagModel.getGroupName().equalsIgnoreCase("GÖZLÜK FORMU"))
                            if (tagModel.isSelect())
                                glassForm = tagModel.getName();
                    }

                }
            }

            if (productFilterModel.getMarkList() != null  && productFilterModel.getMarkList().size()>0){
                searched_brand = productFilterModel.getMarkList().get(0).getName();
            }

            price = productFilterModel.getMinPrice() + "-" +  productFilterModel.getMaxPrice();
        }

        category_visited_event.addParameterWithString("filtered_brand", searched_brand);
        category_visited_event.addParameterWithString("cam_ozelligi", lensFeature);
        category_visited_event.addParameterWithString("renk", color);
        category_visited_event.addParameterWithString("fiyat_aral\u0131g\u0131", price);
        category_visited_event.addParameterWithString("cinsiyet", sex);
        category_visited_event.addParameterWithString("gozluk_formu", glassForm);
        category_visited_event.build();

        // Saving here is what later gives sendAddToCartEvent its category_name.
        insiderUpdateUserLastCategoryVisited(context, name);

        Log.d("Insider", "Insider category_visited == " + name + " " + sort);
    }

    /**
     * Sends the campaign name as given and writes it to the debug log.
     */
    public static void insiderCampaignVisited(String campaignName) {

        InsiderEvent campaign_visited_event = Insider.Instance.tagEvent("campaign_visited");
        campaign_visited_event.addParameterWithString("campaign_name", campaignName);
        campaign_visited_event.build();

        Log.d("Insider", "Insider campaign_visited == " + campaignName);
    }

    /**
     * City and town are sent as given; either may be empty.
     */
    public static void insiderClickStores(String city, String town) {

        InsiderEvent click_stores_event = Insider.Instance.tagEvent("click_stores");
        click_stores_event.addParameterWithString("searched_city", city);
        click_stores_event.addParameterWithString("searched_town", town);
        click_stores_event.build();

        Log.d("Insider", "Insider category_visited == " + city + " " + town);
    }

    /**
     * Same city and town parameters as insiderClickStores, but under a different event name and
     * without logging.
     */
    public static void insiderNearMeClick(String city, String town) {
        InsiderEvent store_location_search_event = Insider.Instance.tagEvent("store_location_search");
        store_location_search_event.addParameterWithString("searched_city", city);
        store_location_search_event.addParameterWithString("searched_town", town);
        store_location_search_event.build();
    }

    /**
     * Returns at once for a null user. Otherwise it collects email, phone, id and custom
     * identifiers and passes them in one login call on the current Insider user. getId() must be
     * non-null or toString throws.
     */
    public static void insiderUpdateUserAttributes(ContactModel user) {
        if (user == null) {
            return;
        }

        InsiderIdentifiers identifiers = new InsiderIdentifiers();

        identifiers.addEmail(user.getEmail());
        identifiers.addPhoneNumber(user.getMobile());
        identifiers.addUserID(user.getId().toString());

        boolean oldGlasses = false;
        // The last segment named exactly "GözlükKullanımı" decides. Its value must equal "True"
        // with that case, so "true" counts as false. A null segment list or segment name throws.
        for (Segment segment : user.getSegments()) {
            if (segment.getName().equals("GözlükKullanımı")) {
                oldGlasses = segment.getValue().equals("True");
            }
        }

        // login and register are always sent as the string "true".
        identifiers.addCustomIdentifier("login", "true");
        identifiers.addCustomIdentifier("gender", user.getGender());
        identifiers.addCustomIdentifier("used_optic_glasses", String.valueOf(oldGlasses));
        identifiers.addCustomIdentifier("register", String.valueOf(true));

        if (user.getBirthDay() != null) {
            // The birthday string is converted by Utility.convertStringToDateForInsider and sent
            // as the result's toString().
            identifiers.addCustomIdentifier("birthday", Utility.convertStringToDateForInsider(user.getBirthDay()).toString());
        }

        Insider.Instance.getCurrentUser().login(identifiers);
    }

    /**
     * A null consumer throws. The boolean address attribute is set true whenever this runs, next
     * to the city and town names.
     */
    public static void insiderUpdateAddress(AddressModel consumer) {
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("city", consumer.getCityName());
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("district", consumer.getTownName());
        Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("address", true);
    }

    /**
     * Saves the name to SharedPrefs first, then sets the Insider attribute; sendAddToCartEvent
     * reads the saved value.
     */
    private static void insiderUpdateUserLastCategoryVisited(Context context, String lastCategoryVisited) {
        SharedPrefs.saveLastVisitedCategory(context, lastCategoryVisited);
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_category_visited", lastCategoryVisited);
    }

    /**
     * Sets the user attribute only; no event is tagged.
     */
    private static void insiderUpdateUserLastProductVisited(String lastProductVisited) {
        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_product_visited", lastProductVisited);
    }

    /**
     * Sets the user attribute and tags an event named after it, with the product name as its one
     * parameter.
     */
    private static void insiderUpdateUserLastFavoritedProduct(String lastFavoritedProduct) {

        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_favorited_product", lastFavoritedProduct);
        InsiderEvent last_favorited_product_event = Insider.Instance.tagEvent("last_favorited_product");
        last_favorited_product_event.addParameterWithString("last_favorited_product", lastFavoritedProduct);
    }

    /**
     * Nothing is sent when the taxonomy list is null. The first image's file name is passed as the
     * product image, so an empty image list throws.
     */
    public static void insiderAddProductCartReminder(ProductDetailModel productDetailModel) {
        if (productDetailModel.getTaxonomyList() != null) {
            Currency currency = Currency.getInstance("TRY");
            String[] taxonomies = productDetailModel.getTaxonomyList().toArray(new String[0]);
            InsiderProduct insiderProduct = Insider.Instance.createNewProduct(productDetailModel.getId().toString(), productDetailModel.getName(), taxonomies, productDetailModel.getImages().get(0).getFileName(), productDetailModel.getPrice(), String.valueOf(currency)/*@"TRY"*/);
            Insider.Instance.itemAddedToCart(insiderProduct);
        }
    }

    /**
     * Removes by id string alone, so the caller must pass the id used when the item was added:
     * insiderAddProductCartReminder takes it from getId().toString().
     */
    public static void insiderRemoveProductCartReminder(String productId) {
        Insider.Instance.itemRemovedFromCart(productId);
    }

    public static void insiderAssistantEvent()  {
    }

    /**
     * Parameterless; the filter values themselves go with category_visited and searched.
     */
    public static void insiderFilterEvent() {
        InsiderEvent filtered_list_event = Insider.Instance.tagEvent("filtered_list");
        filtered_list_event.build();
    }

    /**
     * Both arguments are sent as given, sekil under sekil_click and gender under gender.
     */
    public static void gozlukAsistan(String gender, String sekil) {
        InsiderEvent gozluk_asitan_event = Insider.Instance.tagEvent("gozluk_asistan");
        gozluk_asitan_event.addParameterWithString("sekil_click", sekil);
        gozluk_asitan_event.addParameterWithString("gender", gender);
        gozluk_asitan_event.build();
    }

    private static void trackCustomGA(String event, ProductAction productAction, Product product) {
    }
}
