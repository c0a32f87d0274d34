/*
 * Wraps one private SharedPreferences file in typed store and get pairs, with one key constant
 * each. Writes use apply, which updates the in-memory values at once and writes to disk in the
 * background, so a get right after a store already sees the new value. Each getter's default is
 * what callers receive before the first store.
 */
package com.caltaro.app.ext;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltaro.app.app.network.model.ContactModel;
import com.google.gson.Gson;

/**
 * The user's session and small settings, kept in SharedPreferences so they survive restarts.
 * Every method takes a Context; the application context is used for the file.
 */
public class SharedPrefs {

    /**
     * Renaming the file or any key below leaves the values saved by installed copies unread, as if
     * nothing had been stored.
     */
    private static final String PREFS_NAME = "caltaro_prefs";

    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_REFRESH_TOKEN = "user_refresh_token";
    private static final String KEY_REGISTERED_USER = "registered_user";
    private static final String KEY_GUEST_USER = "guest_user";
    private static final String KEY_USER_MODEL = "user_model";
    private static final String KEY_NOTIFICATION_COUNT = "notification_count";
    private static final String KEY_LAST_VISITED_CATEGORY = "last_visited_category";
    private static final String KEY_USER_SELECTED_PRICE = "user_selected_price";
    private static final String KEY_STOCK_STATUS = "stock_status";
    private static final String KEY_USER_VOTED = "user_voted";
    private static final String KEY_INSIDER_DEEPLINK_URL = "insider_deeplink_url";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means every caller, whatever its Context, reads
        // and writes the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null token removes the stored one, so getUserToken returns null again.
     */
    public static void storeUserToken(Context context, String token) {
        prefs(context).edit().putString(KEY_USER_TOKEN, token).apply();
    }

    /**
     * Null when no token is stored.
     */
    public static String getUserToken(Context context) {
        return prefs(context).getString(KEY_USER_TOKEN, null);
    }

    public static void storeUserRefreshToken(Context context, String refreshToken) {
        // Nothing in this class reads this key back.
        prefs(context).edit().putString(KEY_USER_REFRESH_TOKEN, refreshToken).apply();
    }

    /**
     * Registered and guest are separate keys that both default to false. Setting one never changes
     * the other.
     */
    public static void setRegisteredUser(Context context, boolean registered) {
        prefs(context).edit().putBoolean(KEY_REGISTERED_USER, registered).apply();
    }

    public static boolean isRegisteredUser(Context context) {
        return prefs(context).getBoolean(KEY_REGISTERED_USER, false);
    }

    public static void setGuestUser(Context context, boolean guest) {
        prefs(context).edit().putBoolean(KEY_GUEST_USER, guest).apply();
    }

    public static boolean isGuestUser(Context context) {
        return prefs(context).getBoolean(KEY_GUEST_USER, false);
    }

    /**
     * Stored as JSON; null removes the stored user.
     */
    public static void storeUserModel(Context context, ContactModel contactModel) {
        if (contactModel == null) {
            prefs(context).edit().remove(KEY_USER_MODEL).apply();
        } else {
            // A new Gson is created per call. getUserModel reads the JSON back with the same
            // default mapping onto ContactModel.
            prefs(context).edit().putString(KEY_USER_MODEL, new Gson().toJson(contactModel)).apply();
        }
    }

    /**
     * Null when no user is stored.
     */
    public static ContactModel getUserModel(Context context) {
        // A user that was never stored and one that was removed both give null here.
        String json = prefs(context).getString(KEY_USER_MODEL, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, ContactModel.class);
    }

    public static void storeNotification(Context context, int count) {
        prefs(context).edit().putInt(KEY_NOTIFICATION_COUNT, count).apply();
    }

    public static int getNotificationCount(Context context) {
        // 0 before any count has been stored.
        return prefs(context).getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    public static void saveLastVisitedCategory(Context context, String category) {
        prefs(context).edit().putString(KEY_LAST_VISITED_CATEGORY, category).apply();
    }

    /**
     * "" until a category has been visited (callers compare it without a null check).
     */
    public static String getLastVisitedCategory(Context context) {
        return prefs(context).getString(KEY_LAST_VISITED_CATEGORY, "");
    }

    /**
     * Whether the user picked a price range in the filter himself.
     */
    public static void setUserSelectedPrice(Context context, boolean selected) {
        prefs(context).edit().putBoolean(KEY_USER_SELECTED_PRICE, selected).apply();
    }

    public static boolean getUserSelectedPrice(Context context) {
        return prefs(context).getBoolean(KEY_USER_SELECTED_PRICE, false);
    }

    /**
     * The filter's "hide out of stock" box; read back by getStockStatus.
     */
    public static void setStockClick(Context context, boolean checked) {
        prefs(context).edit().putBoolean(KEY_STOCK_STATUS, checked).apply();
    }

    public static boolean getStockStatus(Context context) {
        // false until setStockClick stores true, which is the unticked state.
        return prefs(context).getBoolean(KEY_STOCK_STATUS, false);
    }

    /**
     * Set once the user has answered the rate-the-app popup; read back by isUserVoted.
     */
    public static void setUserVoteThisApp(Context context, boolean voted) {
        prefs(context).edit().putBoolean(KEY_USER_VOTED, voted).apply();
    }

    /**
     * false on a fresh install, and stays false until setUserVoteThisApp stores true.
     */
    public static boolean isUserVoted(Context context) {
        return prefs(context).getBoolean(KEY_USER_VOTED, false);
    }

    /**
     * The deeplink of the last opened Insider notification; null removes it.
     */
    public static void setInsiderDeeplinkUrl(Context context, String url) {
        prefs(context).edit().putString(KEY_INSIDER_DEEPLINK_URL, url).apply();
    }

    /**
     * Null when no notification deeplink is waiting.
     */
    public static String getInsiderDeeplinkUrl(Context context) {
        return prefs(context).getString(KEY_INSIDER_DEEPLINK_URL, null);
    }
}
