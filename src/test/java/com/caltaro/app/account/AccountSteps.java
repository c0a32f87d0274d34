/*
 * Shared steps in two layers. The UI layer drives the app through Robolectric: tap, touch and type
 * act on views and settle the main looper. next waits for an activity of a given type and follows
 * into it, popupText and closePopups read and clear the message dialogs, and signIn chains these
 * from startMain through LoginActivity to a new MainActivity. The API layer, api, sends HTTP
 * straight to the StandInServer with JSON or form bodies. newUser, token, newAddress and
 * placeOrder build test data through it. uniquePhone and uniqueEmail keep that data from clashing
 * on the one shared server.
 */
package com.caltaro.app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the account tests share: taps, the message popup, the Account tab, signing in through the app. The stores
 * tests use its popup, sign-in and API steps too.
 */
public final class AccountSteps {
    /**
     * Every user from newUser gets this password, and token signs in with it.
     */
    public static final String PASSWORD = "Deneme123";
    /**
     * The shared counter keeps two values made in the same instant apart.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private AccountSteps() {
    }

    /** A mobile number no other test uses, as typed: 11 digits starting 05. */
    static String uniquePhone() {
        // nanoTime/1000 counts microseconds; adding the counter, keeping the last nine digits and
        // zero-padding them with %09d turns 1234 into "05000001234".
        return "05" + String.format("%09d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 1_000_000_000L);
    }

    static String uniqueEmail(String tag) {
        // nanoTime plus the counter keeps two emails made for the same tag distinct.
        return tag + "." + System.nanoTime() + "." + SEQ.incrementAndGet() + "@caltaro.example";
    }

    /** Taps a view and lets the debounced click reach the presenter. */
    static void tap(View view) {
        assertTrue(view + " is clickable", view.isShown() || view.getVisibility() == View.VISIBLE);
        view.performClick();
        AppRunner.settle(300);
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Only the text is set; posted work it sets off waits for the next settle or await.
        field.setText(text);
    }

    static boolean await(java.util.function.BooleanSupplier condition) {
        // Every await waits up to 10 s, and callers assert the result, so a timeout fails with
        // their message.
        return AppRunner.idleUntil(condition, 10000);
    }

    /** The content text of the message popup (BaseView.showDialog) showing last, or null. */
    public static String popupText() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards, skipping dismissed dialogs and those
        // without the popup's content view.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            TextView content = d.findViewById(R.id.tvContent_PopupMessage);
            if (d.isShowing() && content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    static String awaitPopup() {
        assertTrue("a message popup shows", await(() -> popupText() != null));
        return popupText();
    }

    public static void closePopups() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        // A short settle lets dismiss callbacks run before the test goes on.
        AppRunner.settle(50);
    }

    /** Waits for the activity to start one of this type (an earlier request, such as a permission's, may come first) and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The next started intent is only peeked, so follow below still finds it. An intent
        // without a component never matches.
        assertTrue(from.getClass().getSimpleName() + " starts " + type.getSimpleName(), await(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            return started != null && started.getComponent() != null && type.getName().equals(started.getComponent().getClassName());
        }));
        return AppRunner.follow(from);
    }

    static Fragment current(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        // Pending transactions run first, so a tab selected just now is found.
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }

    /** Selects the Account tab (tab 3) of MainActivity and returns its root view. */
    public static View accountTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Tab index 3 is the Account tab. 300 ms lets its fragment attach and create its view
        // before that view is read.
        tabs.getTabAt(3).select();
        AppRunner.settle(300);
        View root = current(main).getView();
        assertNotNull(root);
        return root;
    }

    /** Taps a row of the Account tab and opens the AccountActivity page it starts. */
    static AccountActivity openRow(MainActivity main, int rowId) {
        tap(accountTab(main).findViewById(rowId));
        return next(main, AccountActivity.class);
    }

    static Fragment page(AccountActivity account) {
        account.getSupportFragmentManager().executePendingTransactions();
        return account.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Carousel);
    }

    /** Picks a date in the date picker (wdullaer DatePickerDialog) the activity shows, and taps OK. */
    static void pickDate(androidx.fragment.app.FragmentActivity activity, int year, int month, int day) {
        // The picker is found by the tag it is shown under; the wait covers an activity that opens
        // it later.
        assertTrue("the date picker shows", await(() -> activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null));
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        AppRunner.settle(50);
        // The date is set through the picker's own day-selection callback, then its OK button is
        // clicked, so the activity receives the date as if a user picked it.
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRunner.settle(50);
    }

    /** The HTML a WebView was last given (loadData or loadDataWithBaseURL), or null. */
    static String webHtml(android.webkit.WebView web) {
        org.robolectric.shadows.ShadowWebView shadow = shadowOf(web);
        // When both kinds were used, the loadDataWithBaseURL data wins, whichever came later.
        if (shadow.getLastLoadDataWithBaseURL() != null) {
            return shadow.getLastLoadDataWithBaseURL().data;
        }
        return shadow.getLastLoadData() == null ? null : shadow.getLastLoadData().data;
    }

    /** Touches a view (for screens that listen to touches rather than clicks). */
    static void touch(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP at (5,5), 50 ms apart, form a short tap for onTouch listeners; the
        // event times are set, not waited for.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        AppRunner.settle(300);
    }

    /** Starts the app and signs in through Account tab -> "register / sign in" -> LoginActivity; returns the new Main. */
    public static MainActivity signIn(String email, String password) {
        // startMain boots first, so every sign-in begins from a freshly reset app.
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.etEmail_LoginActivity, email);
        type(login, R.id.etPassword_LoginActivity, password);
        tap(login.findViewById(R.id.btnLogin_LoginActivity));
        // A successful login starts a new MainActivity, and that new instance is returned, not
        // main.
        MainActivity signedIn = next(login, MainActivity.class);
        AppRunner.settle(300);
        return signedIn;
    }

    /** A fresh user registered at the stand-in's API (the sign-up screen has its own test). */
    public static String newUser(String tag, String name, String surname, String mobile) {
        // A failed registration fails the test, with the server's whole answer as the message.
        String email = uniqueEmail(tag);
        JsonObject body = new JsonObject();
        body.addProperty("Name", name);
        body.addProperty("Surname", surname);
        body.addProperty("Email", email);
        body.addProperty("Password", PASSWORD);
        body.addProperty("WantsNewsletter", false);
        body.addProperty("IsSms", false);
        body.addProperty("IsValid", true);
        // Mobile is left out of the body when it is null.
        if (mobile != null) {
            body.addProperty("Mobile", mobile);
        }
        JsonObject answer = api("POST", "auth/register", null, "application/json", body.toString());
        assertTrue(answer.toString(), answer.get("Success").getAsBoolean());
        return email;
    }

    /** An address of the user (type 1) at the stand-in, as AddNewAddressActivity saves one; returns its id. */
    static int newAddress(String token, String nick, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("Id", 0);
        a.addProperty("Type", 1);
        a.addProperty("CountryId", 90);
        a.addProperty("CityId", 34);
        a.addProperty("TownId", 3401);
        a.addProperty("NickName", nick);
        a.addProperty("Name", "Ada");
        a.addProperty("Surname", "Su");
        a.addProperty("Phone", "5321234567");
        a.addProperty("AddressText", text);
        assertTrue(api("POST", "addresses/save", token, "application/json", a.toString()).get("Success").getAsBoolean());
        // The new id is taken from the last entry of the type-1 address list, read right after
        // saving.
        com.google.gson.JsonArray all = api("GET", "addresses?Type=1", token, null, null).getAsJsonArray("Data");
        return all.get(all.size() - 1).getAsJsonObject().get("Id").getAsInt();
    }

    /** An order placed by the user through the stand-in's checkout calls (basket, addresses, bank transfer); its sale code. */
    static String placeOrder(String token) {
        // The basket call's answer is not asserted; the address and payment steps are.
        api("POST", "order/add", token, "application/json", "{\"Quantity\":2,\"Barcode\":\"8691234510022\",\"IsUpdate\":false}");
        int address = newAddress(token, "Ev", "Moda Cad. No:10 D:5");
        // One address serves as both the billing and the delivery address.
        assertTrue(api("POST", "order/address", token, "application/json",
                "{\"BillingAddressId\":" + address + ",\"DeliveryAddressId\":" + address + "}").get("Success").getAsBoolean());
        // The bank-transfer payment goes as a form body, and on success its Data holds the sale
        // code returned.
        JsonObject paid = api("POST", "payment/bank", token, "application/x-www-form-urlencoded", "Phone=05321234567&Platform=Android");
        assertTrue(paid.toString(), paid.get("Success").getAsBoolean());
        return paid.get("Data").getAsString();
    }

    static String token(String email) {
        // A password grant with form-encoded fields. The access_token string is returned as it is,
        // and api puts it into Authorization unchanged.
        return api("POST", "auth/token", null, "application/x-www-form-urlencoded",
                "grant_type=password&username=" + enc(email) + "&password=" + enc(PASSWORD)).get("access_token").getAsString();
    }

    static String enc(String s) {
        // Form encoding turns "@" into %40 and a space into "+".
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** One call to the stand-in's API as the app makes it (token in Authorization). */
    public static JsonObject api(String verb, String path, String token, String type, String body) {
        try {
            // The path goes after the server base and /api/, so "auth/token" becomes
            // <base>/api/auth/token; a query string may ride in path, as in addresses?Type=1.
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().base() + "/api/" + path).openConnection();
            c.setRequestMethod(verb);
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            if (body != null) {
                // Only a request with a body opens output and sends Content-Type; GET calls pass
                // null for both.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 and above are read from the error stream, so a JSON error answer still
            // comes back for the caller to assert on.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            // Connection failures become AssertionError and fail the calling test.
            throw new AssertionError(e);
        }
    }
}
