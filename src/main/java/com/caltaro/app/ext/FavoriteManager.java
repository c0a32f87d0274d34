/*
 * Keeps one static FavoriteListModel in memory and writes the whole list to preferences after
 * every add, remove or clear. load must run first: it sets the context that save and prefs need,
 * and until then changes stay in memory only. Both add overloads build a FavoriteProductModel and
 * skip products find already knows. The remove overloads share removeMatching, and every lookup
 * goes through matches.
 */
package com.caltaro.app.ext;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltaro.app.app.network.model.FavoriteListModel;
import com.caltaro.app.app.network.model.FavoriteProductModel;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.ProductModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * The user's favorite products, kept on the device (SharedPreferences, as JSON) so they survive
 * restarts. load runs at application start; every change is saved at once.
 * A product counts as the same favorite when its product id matches, or, where an id is missing,
 * its product code.
 */
public class FavoriteManager {

    private static final String PREFS_NAME = "caltaro_favorites";
    private static final String KEY_FAVORITE_LIST = "favorite_list";

    /**
     * Starts as an empty list, so lookups before load find nothing instead of failing. load
     * replaces this object rather than refilling it.
     */
    public static FavoriteListModel favoriteList = emptyList();

    private static Context appContext;

    /**
     * Reads the stored favorites; the list stays empty when nothing was stored.
     */
    public static void load(Context context) {
        appContext = context.getApplicationContext();
        String json = prefs().getString(KEY_FAVORITE_LIST, null);
        // A missing stored string leaves stored null, and the code falls back to an empty list. A
        // stored list without details gets an empty one, so later adds and loops always have a
        // list.
        FavoriteListModel stored = json != null ? new Gson().fromJson(json, FavoriteListModel.class) : null;
        if (stored == null) {
            stored = emptyList();
        } else if (stored.getDetails() == null) {
            stored.setDetails(new ArrayList<>());
        }
        favoriteList = stored;
    }

    public static void add(ProductModel product) {
        // Adding a product that is already a favorite changes nothing and skips the save.
        if (isFavorited(product) != null) {
            return;
        }
        FavoriteProductModel favorite = new FavoriteProductModel();
        favorite.setProductId(product.getId());
        favorite.setProductCode(product.getProductCode());
        favorite.setBarcode(product.getBarcode());
        favorite.setProductName(product.getName());
        favorite.setMarkName(product.getMarkName());
        favorite.setImagePath(product.getMainImage());
        // Prices are rounded to whole units: 19.5 becomes 20, 19.49 becomes 19, and null stays
        // null.
        favorite.setPrice(toWhole(product.getPrice()));
        favorite.setOldPrice(toWhole(product.getOldPrice()));
        addFavorite(favorite);
    }

    public static void add(ProductDetailModel product) {
        if (isFavorited(product) != null) {
            return;
        }
        FavoriteProductModel favorite = new FavoriteProductModel();
        favorite.setProductId(product.getId());
        favorite.setProductCode(product.getProductCode());
        favorite.setBarcode(product.getBarcode());
        favorite.setProductName(product.getName());
        // The mark and the image list are nested and may be missing. With no images, the favorite
        // keeps a null image path.
        if (product.getMark() != null) {
            favorite.setMarkName(product.getMark().getName());
        }
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            favorite.setImagePath(product.getImages().get(0).getFileName());
        }
        favorite.setPrice(toWhole(product.getPrice()));
        favorite.setOldPrice(toWhole(product.getOldPrice()));
        addFavorite(favorite);
    }

    public static void remove(ProductModel product) {
        // Removes every matching entry, not just the first, and saves even when nothing matched.
        removeMatching(product.getId(), product.getProductCode());
    }

    public static void remove(ProductDetailModel product) {
        removeMatching(product.getId(), product.getProductCode());
    }

    public static void remove(FavoriteProductModel favorite) {
        removeMatching(favorite.getProductId(), favorite.getProductCode());
    }

    /**
     * The stored favorite for this product, or null when it is not a favorite.
     */
    public static FavoriteProductModel isFavorited(ProductModel product) {
        return find(product.getId(), product.getProductCode());
    }

    public static FavoriteProductModel isFavorited(ProductDetailModel product) {
        return find(product.getId(), product.getProductCode());
    }

    /**
     * Forgets every favorite (on logout).
     */
    public static void removeAll() {
        // Empties the current list object in place, then saves the empty list.
        favoriteList.getDetails().clear();
        save();
    }

    private static void addFavorite(FavoriteProductModel favorite) {
        favorite.setQuantity(1);
        // The timestamp is formatted with Locale.US so its digits stay ASCII whatever the device
        // language; no time zone is written.
        favorite.setRecordDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        favoriteList.getDetails().add(favorite);
        save();
    }

    private static FavoriteProductModel find(Integer productId, String productCode) {
        for (FavoriteProductModel favorite : favoriteList.getDetails()) {
            if (matches(favorite, productId, productCode)) {
                return favorite;
            }
        }
        return null;
    }

    private static void removeMatching(Integer productId, String productCode) {
        Iterator<FavoriteProductModel> iterator = favoriteList.getDetails().iterator();
        while (iterator.hasNext()) {
            if (matches(iterator.next(), productId, productCode)) {
                iterator.remove();
            }
        }
        save();
    }

    private static boolean matches(FavoriteProductModel favorite, Integer productId, String productCode) {
        // Ids decide whenever both sides have one. Ids 5 and 5 match even if the codes differ, and
        // ids 5 and 6 do not match even with equal codes. Codes are compared only when either id
        // is null, and a null code never matches.
        if (productId != null && favorite.getProductId() != null) {
            return productId.equals(favorite.getProductId());
        }
        return productCode != null && productCode.equals(favorite.getProductCode());
    }

    private static Integer toWhole(Double price) {
        // Math.round of a double returns a long, and the cast narrows it to int.
        return price != null ? (int) Math.round(price) : null;
    }

    private static void save() {
        // Writes nothing while no context is set. apply stores the list in memory at once and
        // writes it to disk in the background.
        if (appContext != null) {
            prefs().edit().putString(KEY_FAVORITE_LIST, new Gson().toJson(favoriteList)).apply();
        }
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static FavoriteListModel emptyList() {
        FavoriteListModel list = new FavoriteListModel();
        list.setDetails(new ArrayList<>());
        return list;
    }
}
