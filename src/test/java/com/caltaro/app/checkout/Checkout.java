/*
 * Helpers shared by the Robolectric checkout tests, which drive the app's screens by finding views
 * and clicking them and prepare server-side state (members, addresses, basket lines) over HTTP
 * against AppRunner.server(). A move between screens is tap followed by next or follow: tap clears
 * the record of started activities, so next waits for a new start and launches it. The static main
 * controller is shared state, so startMain must run before openBasketFromHome and backToMain.
 * Every wait goes through AppRunner.idleUntil, mostly with a 10-second limit, and a timeout fails
 * the test through assertTrue. Dialog lookups scan ShadowDialog's shown dialogs, newest first.
 */
package com.caltaro.app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.ext.SharedPrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/** Steps the checkout tests share: Main, a member of their own, a product in the basket, the checkout screens, dialogs. */
public final class Checkout {
    /**
     * Used both when registering through api and when typing into the login screen, so these two
     * paths always agree on the password.
     */
    static final String PASSWORD = "Deneme123";

    /**
     * Controller of the Main activity built by the last startMain call, so openBasketFromHome and
     * backToMain need startMain to have run first in the same test.
     */
    private static ActivityController<MainActivity> main;

    private Checkout() {
    }

    /** Boots (a new app process) and opens Main as the splash hands over to it, keeping its controller. */
    static MainActivity startMain() {
        // The boot runs first so that the controller below is built in a freshly booted app
        // process.
        AppRunner.boot();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // Lets work that Main posts during setup finish before a test inspects it.
        AppRunner.settle(500);
        return main.get();
    }

    /** Taps the cart icon of the Home tab's toolbar and follows into the basket; Main goes to the background. */
    static Activity openBasketFromHome() {
        MainActivity home = main.get();
        tap(home.findViewById(R.id.rlCartIconContainer_CustomToolbarHomePage));
        Activity basket = next(home);
        // Main is paused and stopped as Android does when the basket covers it, which leaves the
        // same controller ready for backToMain to restart.
        main.pause().stop();
        return basketLoaded(basket);
    }

    /** Main comes back to the foreground (the screens above it closed). */
    static MainActivity backToMain() {
        // Runs onRestart, onStart and onResume on the kept controller, so Main must have been
        // stopped first, as openBasketFromHome does.
        main.restart().resume();
        return main.get();
    }

    // ---- the stand-in's API, for what a test needs to exist beforehand ---------------------------------------

    static JsonObject api(String verb, String path, String json, String token) {
        // Sends one request to the server base URL plus path, adding the token as the raw
        // Authorization header and the JSON as the body only when they are non-null. The reply is
        // parsed as a JSON object whatever the status. Any I/O or parse failure becomes an
        // AssertionError, so a broken call fails the test at once.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().base() + path).openConnection();
            c.setRequestMethod(verb);
            // The token goes out exactly as given, and no scheme prefix is added.
            if (token != null) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 and up are read from the error stream, so a refused request still
            // returns the server's JSON answer for the caller to assert on.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new member (with a mobile number) and, when withAddress, one saved address in İstanbul / Kadıköy; returns the e-mail. */
    static String newMember(boolean withAddress) {
        // Eight hex characters from a random UUID make each run's address distinct, so registering
        // does not collide with a member created earlier.
        String email = "checkout-" + UUID.randomUUID().toString().substring(0, 8) + "@caltaro.example";
        api("POST", "/api/auth/register", "{\"Name\":\"Deniz\",\"Surname\":\"Kaya\",\"Email\":\"" + email + "\",\"Password\":\"" + PASSWORD
                + "\",\"Mobile\":\"0(533)444 55 66\",\"WantsNewsletter\":false,\"IsSms\":false,\"IsValid\":true}", null);
        if (withAddress) {
            // The password-grant token is fetched directly because nobody is logged in to the app
            // yet, so the address can be saved before the member first logs in.
            String token = api("POST", "/api/auth/token?grant_type=password&username=" + email + "&password=" + PASSWORD, null, null)
                    .get("access_token").getAsString();
            api("POST", "/api/addresses/save", "{\"Id\":0,\"Type\":1,\"CountryId\":90,\"CityId\":34,\"CityName\":\"İstanbul\",\"TownId\":3401,"
                    + "\"TownName\":\"Kadıköy\",\"NickName\":\"Ev\",\"Name\":\"Deniz\",\"Surname\":\"Kaya\",\"Phone\":\"5334445566\","
                    + "\"AddressText\":\"Moda Cad. No:1\"}", token);
        }
        // Only the e-mail is returned, because the password is always PASSWORD.
        return email;
    }

    /** Saves another address for the logged-in member through the stand-in's API (Ankara / Çankaya). */
    static void addAddressViaApi(String nick, String text) {
        // Uses token(), the token the app stored, so the member must already be logged in through
        // the app, for example by member or login.
        api("POST", "/api/addresses/save", "{\"Id\":0,\"Type\":1,\"CountryId\":90,\"CityId\":6,\"CityName\":\"Ankara\",\"TownId\":601,"
                + "\"TownName\":\"Çankaya\",\"NickName\":\"" + nick + "\",\"Name\":\"Deniz\",\"Surname\":\"Kaya\",\"Phone\":\"5334445566\","
                + "\"AddressText\":\"" + text + "\"}", token());
    }

    /** The logged-in member's basket as the server holds it (CartModel). */
    static JsonObject currentOrder() {
        // Returns only the Data object of the reply; the tests read its GroupDetails array.
        return api("GET", "/api/order/current", null, token()).getAsJsonObject("Data");
    }

    /**
     * A logged-in member with a saved address and a product in the basket, in the order address screen (reached from
     * the Home toolbar's cart icon and the basket's "complete" button); its controller is kept for leaving and coming back.
     */
    static ActivityController<? extends Activity> orderAddress(int productId) {
        // The order matters here: the member logs in first so that addViaApi has a token, and the
        // line is added on the server before the basket is opened, so the basket screen loads it.
        member(true);
        addViaApi(productId, 1);
        Activity basket = openBasketFromHome();
        tap(basket.findViewById(R.id.btnCompleteShop_MyBasketActivity));
        // follow is used instead of next so that the controller is kept and a test can take the
        // address screen to the background and back.
        ActivityController<? extends Activity> address = follow(basket);
        addressesLoaded(address.get());
        return address;
    }

    static void addressesLoaded(Activity address) {
        // The addresses count as loaded once the progress view is anything but VISIBLE, so both
        // GONE and INVISIBLE qualify.
        assertTrue("addresses loaded", AppRunner.idleUntil(() -> address.findViewById(R.id.progress_OrderAddressActivity).getVisibility() != View.VISIBLE, 10000));
    }

    /** From the order address screen with its first address as delivery and invoice address, on to the payment screen. */
    static Activity payment(int productId) {
        // Only the activity is kept, not the controller that orderAddress returns.
        Activity address = orderAddress(productId).get();
        tap(address.findViewById(R.id.btnSave_OrderAddressActivity));
        Activity payment = next(address);
        // The payment screen is recognised by the text "Alışverişi Tamamla" appearing anywhere in
        // its views.
        assertTrue("payment shown", AppRunner.idleUntil(() -> screen(payment).contains("Alışverişi Tamamla"), 10000));
        return payment;
    }

    /** The payment screen switched to transfer (its box), with the page loaded. */
    static Activity transfer(Activity payment) {
        // performClick is called directly rather than tap, because checking the box starts no
        // screen and the record of starts need not be cleared.
        payment.findViewById(R.id.cb_EFT).performClick();
        // The fragment's button can be missing (null) until the fragment is attached, so the wait
        // checks for it before counting the bank account rows.
        assertTrue("transfer page", AppRunner.idleUntil(() -> payment.findViewById(R.id.btnCompleteShop_HavaleFragment) != null
                && rows(payment, R.id.recyclerView_HavaleFragment) > 0, 10000));
        return payment;
    }

    /** A member's order of one product paid by transfer, up to the order summary. */
    static Activity summaryByTransfer(int productId) {
        Activity payment = transfer(payment(productId));
        // tap clears earlier starts, so the following next picks up the summary screen.
        tap(payment.findViewById(R.id.btnCompleteShop_HavaleFragment));
        Activity summary = next(payment);
        // The summary counts as shown once a dialog holding a ratingBar view is showing; the
        // helper leaves that dialog open.
        dialogWith(R.id.ratingBar);
        return summary;
    }

    /** The HTML a WebView was last given (loadData or loadDataWithBaseURL). */
    static String html(WebView web) {
        ShadowWebView shadow = Shadows.shadowOf(web);
        ShadowWebView.LoadDataWithBaseURL withBase = shadow.getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadow.getLastLoadData();
        // When both records exist, the loadDataWithBaseURL one wins whichever call came later; the
        // result is null when neither was recorded.
        return withBase != null ? withBase.data : data != null ? data.data : null;
    }

    /** Fills the card form of the payment screen, typing as a keyboard would. */
    static void fillCard(Activity payment, String owner, String number, String expiry, String cvc) {
        type(payment, R.id.etOwnerUserName_BankFragment, owner);
        // The card fields use typeKeys so that each keystroke reaches their text watchers, unlike
        // the owner name, which is set in one go.
        typeKeys(payment, R.id.etCardNumber_BankFragment, number);
        typeKeys(payment, R.id.etMonthYear_BankFragment, expiry);
        typeKeys(payment, R.id.etCVC_BankFragment, cvc);
    }

    /** The member's card (Bonus Kart) filled in, then "complete" on to the bank's 3-D Secure page, loaded. */
    static Activity threeDSecure(Activity payment) {
        fillCard(payment, "Deniz Kaya", "4543600000000006", "1230", "123");
        // The test waits for at least one installment row before tapping complete, so the tap does
        // not come before the installment table is filled.
        assertTrue("installments shown", AppRunner.idleUntil(() -> rows(payment, R.id.rvInstallmentTable_BankFragment) > 0, 10000));
        tap(payment.findViewById(R.id.btnCompleteShop_BankFragment));
        Activity threeD = next(payment);
        // The 3-D page counts as ready once the WebView has a loadData record.
        assertTrue(AppRunner.idleUntil(() -> threeDPage(threeD) != null, 10000));
        return threeD;
    }

    static String threeDPage(Activity threeD) {
        // Reads only the loadData record, unlike html(), which prefers loadDataWithBaseURL.
        ShadowWebView.LoadData page = Shadows.shadowOf((WebView) threeD.findViewById(R.id.paymentWebView)).getLastLoadData();
        return page == null ? null : page.data;
    }

    /**
     * What the bank's page does once the SMS code is typed (Robolectric runs no JavaScript and navigates nowhere): the
     * form is posted to its action, the return URL, which answers by moving on to the same URL with the result; the
     * app's WebViewClient is told of both pages as the WebView would.
     */
    static void submitThreeD(Activity threeD, String code) {
        String html = threeDPage(threeD);
        // Takes the first double-quoted action attribute of the page, which is the form's target
        // URL.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        // Needs the hidden field written with name before value; with any other attribute order,
        // find fails and the assert below reports the page.
        Matcher sale = Pattern.compile("name=\"saleId\" value=\"([^\"]+)\"").matcher(html);
        // The whole page becomes the failure message, so a changed page shows exactly what was
        // received.
        assertTrue(html, action.find() && sale.find());
        String returnPage;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(action.group(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                // The values are joined without URL encoding, so the sale id and the code must not
                // contain & or =.
                os.write(("saleId=" + sale.group(1) + "&code=" + code + "&action=confirm").getBytes(StandardCharsets.UTF_8));
            }
            // Only the success stream is read, so a reply of 400 or above throws, and the catch
            // turns it into an AssertionError.
            try (InputStream in = c.getInputStream()) {
                returnPage = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Takes the first "url=" up to a closing double quote, as in a meta refresh content
        // attribute, as the page the return URL moves on to.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(returnPage);
        assertTrue(returnPage, next.find());
        WebView web = threeD.findViewById(R.id.paymentWebView);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // The client hears about the posted action URL first and then about the result URL, in the
        // order a real WebView would finish them.
        client.onPageFinished(web, action.group(1));
        client.onPageFinished(web, next.group(1));
    }

    /** A new member (see newMember), logged in through the login screen. */
    static String member(boolean withAddress) {
        // This is newMember followed by a login through the login screen, so the app holds the new
        // member's token afterwards.
        String email = newMember(withAddress);
        login(email);
        return email;
    }

    static String token() {
        // Null while nobody is logged in.
        return SharedPrefs.getUserToken(RuntimeEnvironment.getApplication());
    }

    /** Puts a quantity of a product into the logged-in member's basket through the stand-in's API. */
    static void addViaApi(int productId, int quantity) {
        // The product is looked up by id because the add endpoint takes a barcode.
        String barcode = product(productId).get("Barcode").getAsString();
        JsonObject answer = api("POST", "/api/order/add", "{\"Quantity\":" + quantity + ",\"Barcode\":\"" + barcode + "\",\"IsUpdate\":false}", token());
        // If Success is false, the whole answer becomes the failure message.
        assertTrue(answer.toString(), answer.get("Success").getAsBoolean());
    }

    /** Logs in through the login screen, as the login gate and the account tab lead there. */
    static void login(String email) {
        // Each call launches a new LoginActivity from an explicit intent.
        login(AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), email);
    }

    static void login(Activity login, String email) {
        type(login, R.id.etEmail_LoginActivity, email);
        type(login, R.id.etPassword_LoginActivity, PASSWORD);
        login.findViewById(R.id.btnLogin_LoginActivity).performClick();
        // The wait requires the stored user's e-mail to equal this e-mail, so a user model left by
        // an earlier login does not count as success.
        assertTrue("logged in", AppRunner.idleUntil(() -> SharedPrefs.getUserModel(login) != null
                && email.equals(SharedPrefs.getUserModel(login).getEmail()), 10000));
    }

    /** A product of the stand-in's catalogue by its id (its code and name are data that may change). */
    static JsonObject product(int id) {
        // Sent without a token, so no login is needed to look up products.
        return api("GET", "/api/products/by-id?Id=" + id, null, null).getAsJsonObject("Data");
    }

    /** Opens a product's detail (as a recommendation tap does, by its code) and adds it to the basket; returns the detail screen. */
    static Activity addToBasket(int productId) {
        JsonObject p = product(productId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("RECOMMENDAT\u0130ON_DETAIL_MODEL_PRODUCT_ID", p.get("ProductCode").getAsString());
        Activity detail = AppRunner.launch(intent);
        // The detail counts as loaded once the product's name appears anywhere in the screen's
        // texts.
        assertTrue("product loaded", AppRunner.idleUntil(() -> screen(detail).contains(p.get("Name").getAsString()), 10000));
        detail.findViewById(R.id.btnAddBasket_ProductDetailActivity).performClick();
        // The add is confirmed by waiting for the popup with the go-to-basket button, which is
        // left showing for openBasketWith to use.
        dialogWith(R.id.btnGoBasket_PopupMessage);
        return detail;
    }

    /** Adds the product, then follows "go to basket" into the basket once it has loaded. */
    static Activity openBasketWith(int productId) {
        Activity detail = addToBasket(productId);
        // The same popup is found again, and its button is tapped so that earlier starts are
        // cleared first.
        tap(dialogWith(R.id.btnGoBasket_PopupMessage).findViewById(R.id.btnGoBasket_PopupMessage));
        return basketLoaded(AppRunner.follow(detail));
    }

    /** Waits for the cart to arrive (both flows end by writing the total). */
    static Activity basketLoaded(Activity basket) {
        // Both ways of opening the basket end with a total ending in " TL", so that is the sign
        // that the cart has arrived.
        assertTrue("basket loaded", AppRunner.idleUntil(() -> text(basket, R.id.tvTotalPrice_MyBasketActivity).endsWith(" TL"), 10000));
        return basket;
    }

    // ---- screens ---------------------------------------------------------------------------------------------

    /** Taps a view that starts a screen, first forgetting the screens started so far (the record is app-wide). */
    static void tap(View view) {
        // The view may belong to a dialog or a themed wrapper, so the context is unwrapped through
        // getBaseContext until an Activity is reached.
        Context c = view.getContext();
        while (!(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ShadowActivity shadow = Shadows.shadowOf((Activity) c);
        // Each getter removes one recorded start, so the empty loop drains both the plain and the
        // for-result queues before the click.
        while (shadow.getNextStartedActivity() != null || shadow.getNextStartedActivityForResult() != null) {
            // older starts
        }
        view.performClick();
    }

    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Focus is taken first, as a user would, and then setText replaces the whole content in a
        // single change.
        e.requestFocus();
        e.setText(text);
    }

    /** Types the text one character at a time, as a keyboard would (the card fields format as they go). */
    static void typeKeys(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        for (char c : text.toCharArray()) {
            // Appending one character at a time fires the text watchers once per keystroke, so a
            // formatting field can insert separators between characters.
            e.append(String.valueOf(c));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String screen(Activity a) {
        // Collects every text under the window's decor view, dialogs excluded, into one string for
        // contains checks.
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    /** Waits until the activity has started another one, then starts it as Android would. */
    static <T extends Activity> T next(Activity from) {
        // peek leaves the start in the record, so AppRunner.follow can still take it.
        assertTrue(from.getClass().getSimpleName() + " started a screen",
                AppRunner.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 10000));
        return AppRunner.follow(from);
    }

    static Intent nextIntent(Activity from) {
        assertTrue(from.getClass().getSimpleName() + " started a screen",
                AppRunner.idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 10000));
        // Unlike peek, this removes the start from the record, so it can be used only once per
        // start.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /**
     * Starts the activity that {@code from} started last and keeps its controller, for screens whose test needs them
     * to leave the foreground and come back (onPause / onStop, then onRestart).
     */
    static ActivityController<? extends Activity> follow(Activity from) {
        Intent next = nextIntent(from);
        try {
            // The intent must name an explicit component, because the class to build is loaded
            // from its class name; setup then runs create, start and resume.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The showing dialog that holds the view id (the progress overlay has none of the popups' ids). */
    public static Dialog dialogWith(int id) {
        // A one-element array lets the lambda store the dialog it found.
        Dialog[] found = new Dialog[1];
        // The failure message names the view id's resource entry rather than its number.
        assertTrue("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                AppRunner.idleUntil(() -> (found[0] = showing(d -> d.findViewById(id) != null)) != null, 10000));
        return found[0];
    }

    /** The showing dialog whose texts contain the text. */
    static Dialog dialogSaying(String text) {
        Dialog[] found = new Dialog[1];
        // On timeout, the message lists the texts of every showing dialog, so a wrong or missing
        // popup can be seen.
        boolean shown = AppRunner.idleUntil(() -> (found[0] = showing(d -> AppRunner.texts(d.getWindow().getDecorView()).contains(text))) != null, 10000);
        assertTrue("a dialog saying \"" + text + "\"; showing: " + showingTexts(), shown);
        return found[0];
    }

    private static Dialog showing(Predicate<Dialog> test) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans from the end of the shown list, so the newest showing dialog that matches wins
        // over an older one.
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

    /** Whether the activity's full-screen progress overlay (a dialog with a spinner, blocking input) is up. */
    static boolean progressShowing(Activity a) {
        return showing(d -> {
            Context c = d.getContext();
            // Unwraps until an Activity is reached or the context is no longer a wrapper; the
            // comparison with a is by identity.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            return c == a && hasSpinner(d.getWindow().getDecorView());
        }) != null;
    }

    private static boolean hasSpinner(View v) {
        // Depth-first search; any ProgressBar anywhere in the tree counts as a spinner.
        if (v instanceof ProgressBar) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasSpinner(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row of a list dialog (the MaterialDialog pickers) that shows the text. */
    static void pick(Dialog dialog, String item) {
        // The row is found by its exact text, after surrounding whitespace is trimmed.
        View row = find(dialog.getWindow().getDecorView(), item);
        if (row == null) {
            throw new AssertionError("no \"" + item + "\" in " + AppRunner.texts(dialog.getWindow().getDecorView()));
        }
        // The matched text view itself is usually not clickable, so the search climbs to the
        // nearest clickable ancestor, and stops at the root if there is none.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the address screen's city field until its picker lists the city (opened before the cities arrive, it is empty and is closed), and picks it. */
    static void pickCity(Activity add, String city) {
        Dialog[] picker = new Dialog[1];
        // Each attempt closes the previous picker and taps the field again, because a picker
        // opened before the cities loaded stays empty.
        assertTrue("the cities in the picker", AppRunner.idleUntil(() -> {
            if (picker[0] != null) {
                picker[0].dismiss();
            }
            add.findViewById(R.id.etCity_AddAddressActivity).performClick();
            // dialogSaying waits and asserts on its own, so a picker that never opens fails the
            // test inside this loop.
            picker[0] = dialogSaying(add.getString(R.string.activity_add_new_address_choose_city_title));
            return AppRunner.texts(picker[0].getWindow().getDecorView()).contains(city);
        }, 10000));
        pick(picker[0], city);
    }

    /** Picks the city, waits for its towns and picks the town, on the address screen. */
    static void pickCityAndTown(Activity add, String city, String town) {
        pickCity(add, city);
        // Town loading shows the progress overlay, so the town field is tapped only once it has
        // gone.
        assertTrue("towns loaded", AppRunner.idleUntil(() -> !progressShowing(add), 10000));
        add.findViewById(R.id.etTown_AddAddressActivity).performClick();
        pick(dialogSaying(add.getString(R.string.activity_add_new_address_choose_town_title)), town);
    }

    private static View find(View v, String text) {
        // Depth-first, returning the first TextView in tree order whose trimmed text matches
        // exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the popup's button (OK / confirm), or its close icon where the popup has no button. */
    static void confirm(Dialog dialog) {
        View button = dialog.findViewById(R.id.button_PopupMessage);
        (button.getVisibility() == View.VISIBLE ? button : dialog.findViewById(R.id.btnCancel_PopupMessage)).performClick();
        // Checked at once, with no idle wait, so the popup must close within the click itself.
        assertTrue("popup closed", !dialog.isShowing());
    }

    static int rows(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // Returns 0 while the list has no adapter yet, which the wait loops rely on.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays a RecyclerView out so its rows exist as views, then returns row i. */
    static View row(Activity a, int recyclerId, int i) {
        RecyclerView rv = a.findViewById(recyclerId);
        // The list is laid out 1080 wide and at most 5000 tall, so a row beyond that height has no
        // holder and the lookup below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            throw new AssertionError("no row " + i + " in " + a.getResources().getResourceEntryName(recyclerId));
        }
        return holder.itemView;
    }
}
