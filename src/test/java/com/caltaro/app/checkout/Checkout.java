package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.dagger.module.NetworkModule;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertTrue;

/** Steps the checkout tests share: a fresh app process, a user of their own, a product in the basket, dialogs. */
final class Checkout {
    static final String PASSWORD = "Deneme123";

    private Checkout() {
    }

    /** Boots as a freshly started app would be: no session cookie kept from an earlier test, no cached badge count. */
    static MainActivity startMain() {
        try {
            Field cookie = NetworkModule.class.getDeclaredField("cookie");
            cookie.setAccessible(true);
            cookie.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        CaltaroApplication.cartBadgeCount = 0;
        return AppRunner.startMain();
    }

    // ---- the stand-in's API, for what a test needs to exist beforehand ---------------------------------------

    static JsonObject api(String verb, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().base() + path).openConnection();
            c.setRequestMethod(verb);
            if (token != null) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new member (with a mobile number) and, when withAddress, one saved address in İstanbul / Kadıköy; returns the e-mail. */
    static String newMember(boolean withAddress) {
        String email = "checkout-" + UUID.randomUUID().toString().substring(0, 8) + "@caltaro.example";
        api("POST", "/api/auth/register", "{\"Name\":\"Deniz\",\"Surname\":\"Kaya\",\"Email\":\"" + email + "\",\"Password\":\"" + PASSWORD
                + "\",\"Mobile\":\"0(533)444 55 66\",\"WantsNewsletter\":false,\"IsSms\":false,\"IsValid\":true}", null);
        if (withAddress) {
            String token = api("POST", "/api/auth/token?grant_type=password&username=" + email + "&password=" + PASSWORD, null, null)
                    .get("access_token").getAsString();
            api("POST", "/api/addresses/save", "{\"Id\":0,\"Type\":1,\"CountryId\":90,\"CityId\":34,\"CityName\":\"İstanbul\",\"TownId\":3401,"
                    + "\"TownName\":\"Kadıköy\",\"NickName\":\"Ev\",\"Name\":\"Deniz\",\"Surname\":\"Kaya\",\"Phone\":\"5334445566\","
                    + "\"AddressText\":\"Moda Cad. No:1\"}", token);
        }
        return email;
    }

    /** Logs in through the login screen, as the login gate and the account tab lead there. */
    static void login(String email) {
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.etEmail_LoginActivity, email);
        type(login, R.id.etPassword_LoginActivity, PASSWORD);
        login.findViewById(R.id.btnLogin_LoginActivity).performClick();
        assertTrue("logged in", AppRunner.idleUntil(() -> SharedPrefs.getUserModel(login) != null
                && email.equals(SharedPrefs.getUserModel(login).getEmail()), 10000));
    }

    /** Opens a product's detail (as a recommendation tap does) and adds it to the basket; returns the detail screen. */
    static Activity addToBasket(String productCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID", productCode);
        Activity detail = AppRunner.launch(intent);
        assertTrue("product loaded", AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("Sepete Ekle"), 10000));
        detail.findViewById(R.id.btnAddBasket_ProductDetailActivity).performClick();
        dialogWith(R.id.btnGoBasket_PopupMessage);
        return detail;
    }

    /** Adds the product, then follows "go to basket" into the basket once it has loaded. */
    static Activity openBasketWith(String productCode) {
        Activity detail = addToBasket(productCode);
        dialogWith(R.id.btnGoBasket_PopupMessage).findViewById(R.id.btnGoBasket_PopupMessage).performClick();
        return basketLoaded(AppRunner.follow(detail));
    }

    static Activity basketLoaded(Activity basket) {
        assertTrue("basket loaded", AppRunner.idleUntil(() -> basket.findViewById(R.id.btnCompleteShop_MyBasketActivity).getVisibility() == View.VISIBLE
                || basket.findViewById(R.id.llEmptyBasket_MyBasketActivity).getVisibility() == View.VISIBLE, 10000));
        return basket;
    }

    // ---- screens ---------------------------------------------------------------------------------------------

    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String screen(Activity a) {
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    /** Waits until the activity has started another one, then starts it as Android would. */
    static <T extends Activity> T next(Activity from) {
        assertTrue(from.getClass().getSimpleName() + " started a screen",
                AppRunner.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 10000));
        return AppRunner.follow(from);
    }

    static Intent nextIntent(Activity from) {
        assertTrue(from.getClass().getSimpleName() + " started a screen",
                AppRunner.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 10000));
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /**
     * Starts the activity that {@code from} started last and keeps its controller, for screens whose test needs them
     * to leave the foreground and come back (onPause / onStop, then onRestart).
     */
    static ActivityController<? extends Activity> follow(Activity from) {
        Intent next = nextIntent(from);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The showing dialog that holds the view id (the progress overlay has none of the popups' ids). */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        assertTrue("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                AppRunner.idleUntil(() -> (found[0] = showing(d -> d.findViewById(id) != null)) != null, 10000));
        return found[0];
    }

    /** The showing dialog whose texts contain the text. */
    static Dialog dialogSaying(String text) {
        Dialog[] found = new Dialog[1];
        boolean shown = AppRunner.idleUntil(() -> (found[0] = showing(d -> AppRunner.texts(d.getWindow().getDecorView()).contains(text))) != null, 10000);
        assertTrue("a dialog saying \"" + text + "\"; showing: " + showingTexts(), shown);
        return found[0];
    }

    private static Dialog showing(java.util.function.Predicate<Dialog> test) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && test.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static String showingTexts() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.append('[').append(AppRunner.texts(d.getWindow().getDecorView()).replace('\n', '|')).append("] ");
            }
        }
        return out.toString();
    }

    /** Taps the row of a list dialog (the MaterialDialog pickers) that shows the text. */
    static void pick(Dialog dialog, String item) {
        View row = find(dialog.getWindow().getDecorView(), item);
        if (row == null) {
            throw new AssertionError("no \"" + item + "\" in " + AppRunner.texts(dialog.getWindow().getDecorView()));
        }
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the dialog's main button (the popups' OK / confirm). */
    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.button_PopupMessage).performClick();
    }

    static int rows(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays a RecyclerView out so its rows exist as views, then returns row i. */
    static View row(Activity a, int recyclerId, int i) {
        RecyclerView rv = a.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            throw new AssertionError("no row " + i + " in " + a.getResources().getResourceEntryName(recyclerId));
        }
        return holder.itemView;
    }
}
