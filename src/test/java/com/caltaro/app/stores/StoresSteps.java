package com.caltaro.app.stores;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.login.LoginActivity;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.mapStore.MapsActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.activities.searchInStore.SearchInStoreActivity;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the stores tests share: the Stores tab, taps, the pickers, the message popup, signing in through the app. */
final class StoresSteps {
    private StoresSteps() {
    }

    static boolean await(BooleanSupplier condition) {
        return AppRunner.idleUntil(condition, 10000);
    }

    /** Taps a view and lets the debounced (200 ms) click reach the presenter. */
    static void tap(View view) {
        view.performClick();
        AppRunner.settle(300);
    }

    static Fragment current(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame_MainActivity);
    }

    /** Selects the Stores tab (tab 2) of MainActivity and waits for its city list. */
    static StoresFragment storesTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(2).select();
        AppRunner.settle(200);
        StoresFragment stores = (StoresFragment) current(main);
        assertTrue("the city list arrives", await(() -> stores.getView().findViewById(R.id.scrollView_StoresFragment).getVisibility() == View.VISIBLE));
        return stores;
    }

    /**
     * The fused location provider's first fix for the Stores tab: Play services can't run here, so the fix is handed to
     * the LocationListener the fragment gives the provider (StoresFragment.onLocationChanged), as the provider would.
     */
    static MapsActivity nearbyMap(MainActivity main, double latitude, double longitude) {
        StoresFragment stores = storesTab(main);
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        stores.onLocationChanged(fix);
        MapsActivity maps = next(main, MapsActivity.class);
        AppRunner.settle(200);
        return maps;
    }

    /**
     * Stock in stores for a product, as a shopper gets there: the Stores tab's product search, the product's detail,
     * its "Mağazada Ara" link; returns SearchInStoreActivity with its city list loaded.
     */
    static SearchInStoreActivity stockInStores(MainActivity main, String query, String product) {
        StoresFragment stores = storesTab(main);
        tap(stores.getView().findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        field(stores.getView().findViewById(R.id.search_view_StoresFragment)).setText(query);
        RecyclerView results = stores.getView().findViewById(R.id.rvSearchResult_StoresFragment);
        assertTrue("search results", await(() -> rows(results).contains(product)));
        String[] lines = rows(results).split("\n");
        int index = java.util.Arrays.asList(lines).indexOf(product);
        assertTrue(product + " in " + java.util.Arrays.toString(lines), index >= 0);
        tap(row(results, index));

        ProductDetailActivity detail = next(main, ProductDetailActivity.class);
        assertTrue("the product loads", await(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains(product)));
        AppRunner.settle(500);                                        // and the rest of the detail (recommendations)
        tap(detail.findViewById(R.id.tvSearchInStore_ProductDetailActivity));
        SearchInStoreActivity search = next(detail, SearchInStoreActivity.class);
        assertTrue("the city list arrives", await(() -> search.findViewById(R.id.scrollView_SearchInStoreActivity).getVisibility() == View.VISIBLE));
        return search;
    }

    /** Taps a picker field and picks the named entry of the list dialog it opens. */
    static void pick(View field, String name) {
        tap(field);
        assertTrue("a list dialog opens", pickerOpen());
        MaterialDialog list = (MaterialDialog) AppRunner.latestDialog();
        int index = list.getItems().indexOf(name);
        assertTrue(name + " in " + list.getItems(), index >= 0);
        RecyclerView rows = list.getRecyclerView();
        rows.scrollToPosition(index);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        AppRunner.settle(100);
    }

    /** Whether a picker (a MaterialDialog list) is showing. */
    static boolean pickerOpen() {
        Dialog dialog = AppRunner.latestDialog();
        return dialog instanceof MaterialDialog && dialog.isShowing();
    }

    /** The rows of a list, each as its visible texts on one line (laid out tall enough to hold them all). */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(AppRunner.texts(list.getChildAt(i)).trim().replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Taps row {@code index} of a list (laid out as in {@link #rows}). */
    static View row(RecyclerView list, int index) {
        rows(list);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The first text field under a view (the search bar's). */
    static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content text of the message popup (BaseView.showDialog) showing last, or null. */
    static String popupText() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            TextView content = d.findViewById(R.id.tvContent_PopupMessage);
            if (d.isShowing() && content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    static void closePopups() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        AppRunner.settle(50);
    }

    /** Waits for the product list (ProductListContainerFragment's grid) an activity shows to fill, and its other answers. */
    static void awaitProductList(Activity activity) {
        assertTrue("the product list fills", await(() -> {
            RecyclerView grid = activity.findViewById(R.id.recyclerView_ProductListFragment);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        }));
        AppRunner.settle(500);
    }

    /** Whether a screen's progress overlay (BaseView.showProgressView, a dialog with a spinner) is showing. */
    static boolean busy() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && spinner(d.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean spinner(View view) {
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinner(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the activity to start another one and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(from.getClass().getSimpleName() + " starts " + type.getSimpleName(),
                await(() -> shadowOf(from).peekNextStartedActivity() != null));
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        return AppRunner.follow(from);
    }

    /** Selects the Account tab (tab 3) of MainActivity and returns its root view. */
    static View accountTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(3).select();
        AppRunner.settle(300);
        return current(main).getView();
    }

    /** Starts the app and signs in through Account tab -> "register / sign in" -> LoginActivity; returns the new Main. */
    static MainActivity signIn(String email, String password) {
        MainActivity main = AppRunner.startMain();
        tap(accountTab(main).findViewById(R.id.tvRegister_MyAccountFragment));
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.etEmail_LoginActivity)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword_LoginActivity)).setText(password);
        tap(login.findViewById(R.id.btnLogin_LoginActivity));
        MainActivity signedIn = next(login, MainActivity.class);
        AppRunner.settle(300);
        return signedIn;
    }

    /** A fresh user with this mobile, registered at the stand-in's API (the sign-up screen has its own test). */
    static String newUser(String mobile, String password) {
        String email = "stores." + System.nanoTime() + "@caltaro.example";
        JsonObject body = new JsonObject();
        body.addProperty("Name", "Deniz");
        body.addProperty("Surname", "Kaya");
        body.addProperty("Email", email);
        body.addProperty("Password", password);
        body.addProperty("Mobile", mobile);
        body.addProperty("IsValid", true);
        JsonObject answer = api("POST", "auth/register", null, body.toString());
        assertTrue(answer.toString(), answer.get("Success").getAsBoolean());
        return email;
    }

    /** One JSON call to the stand-in's API as the app makes it (token in Authorization). */
    static JsonObject api(String verb, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().base() + "/api/" + path).openConnection();
            c.setRequestMethod(verb);
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
