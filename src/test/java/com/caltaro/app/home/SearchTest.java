/*
 * Tests the search on Home's toolbar. openSearch starts Home, taps the search icon and checks that
 * the bar and the results list are shown while Home's content frame is hidden. Each test then
 * types into the bar's EditText, which field finds. Results arrive asynchronously and are polled
 * for; a tapped result opens ProductDetailActivity through Screens.follow, and a submitted query
 * replaces Home with ProductListContainerFragment. MarksTest also uses field to reach its
 * MaterialSearchView's text box.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.home.Screens.await;
import static com.caltaro.app.home.Screens.tap;
import static com.caltaro.app.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's toolbar search: live results from two characters, a result opens the product, submit (not blank) the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set fresh in openSearch; home is the Home fragment's root view, and search and results are
     * looked up inside it.
     */
    private MainActivity main;
    private View home;
    private MaterialSearchView search;
    private RecyclerView results;

    @Before
    public void openSearch() {
        main = Screens.startHome();
        home = Screens.home(main).getView();
        tap(home.findViewById(R.id.rlSearchIconContainer_CustomToolbarHomePage));
        search = home.findViewById(R.id.search_view);
        results = home.findViewById(R.id.rvSearchResult_HomeFragment);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        // While searching, Home's own content is GONE; closing the search brings it back, as the
        // second test checks.
        assertEquals(View.GONE, home.findViewById(R.id.frameHomeContainer_HomeFragment).getVisibility());
    }

    /** The search bar's text field. */
    static EditText field(ViewGroup group) {
        // The search is depth-first in child order, so the first EditText at any depth wins. With
        // none it returns null, and the callers' setText would throw NullPointerException.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText inner = field((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    @After
    public void closeOpened() {
        Screens.closeOpened();
    }

    @Test
    public void liveResultsAppearFromTwoCharactersAndOneOpensTheProduct() {
        // Six characters, past the two-character threshold that starts live results.
        field(search).setText("lumora");
        assertTrue(AppRunner.idleUntil(() -> results.getAdapter().getItemCount() > 0, 5000));
        String texts = AppRunner.texts(results);
        assertTrue(texts, texts.contains("Lumora Mirror Sky"));
        tapRow(results, 0);
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("Lumora"), 5000));
    }

    @Test
    public void oneCharacterClearsTheResultsAndNoMatchShowsTheEmptyText() {
        // "zzzz" matches nothing, so the empty text turns visible while the list stays at zero
        // rows.
        field(search).setText("zzzz");
        View empty = home.findViewById(R.id.tvEmpty_HomeFragment);
        assertTrue(AppRunner.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, results.getAdapter().getItemCount());
        field(search).setText("solano");
        assertTrue(AppRunner.idleUntil(() -> results.getAdapter().getItemCount() > 0, 5000));
        assertEquals(View.GONE, empty.getVisibility());
        // A single character is under the threshold, so the list is expected to be empty at once,
        // without the wait the longer queries need.
        field(search).setText("s");
        assertEquals(0, results.getAdapter().getItemCount());
        // Closing the search swaps back: the home frame is VISIBLE again and the results list
        // GONE.
        search.closeSearch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.frameHomeContainer_HomeFragment).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void submitOpensTheProductListForTheQuery() {
        EditText field = field(search);
        // a blank query is not submitted: Home stays
        field.setText(" ");
        // onEditorAction with IME_ACTION_SEARCH is the action the keyboard's search key sends.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The pause gives a wrongly accepted submit time to replace Home before the check.
        AppRunner.settle(300);
        assertTrue(Screens.current(main) instanceof HomeFragment);
        field.setText("aviator");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(0, list.getArguments().getInt("incomingType"));
        assertEquals("aviator", list.getArguments().getString("product_list_incoming_value"));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Rayvex Aviator Pilot"), 5000));
        // the live search that was pending is cancelled: no results arrive on Home afterwards
        AppRunner.settle(2300);
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
