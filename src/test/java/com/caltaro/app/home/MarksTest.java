/*
 * Drives the brands screen reached from Home's brands tile under Robolectric. Each test starts
 * MainActivity through Screens, taps the tile and waits for MarkListFragment's view. It then
 * checks the brand grid, the toolbar search, and the toolbar's cart and back buttons. Activities
 * that taps start are built with Screens.follow and destroyed in the @After step, so every test
 * begins from a fresh Home.
 */
package com.caltaro.app.home;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.activities.myBasket.MyBasketActivity;
import com.caltaro.app.activities.productDetail.ProductDetailActivity;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.marks.MarkListFragment;
import com.caltaro.app.fragments.marks.adapter.MarkListAdapter;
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

/** The brands grid (marks), opened from Home's brands tile. */
@RunWith(RobolectricTestRunner.class)
public class MarksTest {

    /**
     * Both fields are set anew by openBrands before every test; marks is the brand fragment's root
     * view, and every findViewById below searches it.
     */
    private MainActivity main;
    private View marks;

    @Before
    public void openBrands() {
        main = Screens.startHome();
        tap(Screens.home(main).getView().findViewById(R.id.btnBrandsSunGlass_HomeFragment));
        // await waits both for the fragment type and for its view to exist, so getView is never
        // null here.
        marks = await(main, MarkListFragment.class).getView();
    }

    @After
    public void closeOpened() {
        // Destroys the activities this test built through Screens.follow, which Screens keeps in a
        // static list that would otherwise carry them into the next test.
        Screens.closeOpened();
    }

    @Test
    public void brandsLoadAndABrandOpensItsProductList() {
        RecyclerView grid = marks.findViewById(R.id.recyclerView_MarkListFragment);
        // The grid fills asynchronously, so the count is polled rather than read once; six is the
        // brand count after the campaign entry noted below is left out.
        assertTrue(AppRunner.idleUntil(() -> grid.getAdapter().getItemCount() == 6, 5000));
        assertEquals(View.VISIBLE, grid.getVisibility());
        // one brand is a campaign entry of the brands page, left out of the grid
        assertEquals("Vistaro", ((MarkListAdapter) grid.getAdapter()).getItem(3).getName());
        // Position 0 has a view holder only once the grid has laid out its rows, which the count
        // wait above allows for.
        ImageView logo = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMark_LayoutMarkListRowItem);
        // The logo loads asynchronously, so the check waits until the ImageView's drawable is a
        // BitmapDrawable.
        assertTrue("brand logo shown", AppRunner.idleUntil(() -> logo.getDrawable() instanceof BitmapDrawable, 5000));
        // tapRow scrolls to row 3 before tapping it; that is the Vistaro row checked above.
        tapRow(grid, 3);
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        // A brand row opens the list with incomingType 2 and the brand's path "/vistaro" as the
        // value, while the search submit below passes 0 and the raw query.
        assertEquals(2, list.getArguments().getInt("incomingType"));
        assertEquals("/vistaro", list.getArguments().getString("product_list_incoming_value"));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Vistaro Navigator"), 5000));
    }

    @Test
    public void searchShowsLiveResultsAndSubmitOpensTheList() {
        // Opening the search shows both the bar and its results list, as the next two asserts
        // check.
        tap(marks.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList));
        MaterialSearchView search = marks.findViewById(R.id.search_view_MarkListFragment);
        RecyclerView results = marks.findViewById(R.id.rvSearchResult_MarkListFragment);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        EditText field = SearchTest.field(search);
        field.setText("pikko");
        assertTrue(AppRunner.idleUntil(() -> results.getAdapter().getItemCount() > 0, 5000));
        tapRow(results, 0);
        // The result row starts ProductDetailActivity from main; follow builds it from the intent
        // Robolectric recorded.
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("Pikko"), 5000));

        // Submitting "pikko" from the same field opens the product list with type 0 and the typed
        // text as its value.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(0, list.getArguments().getInt("incomingType"));
        assertEquals("pikko", list.getArguments().getString("product_list_incoming_value"));
    }

    @Test
    public void cartIconOpensTheBasketAndBackReturnsHome() {
        tap(marks.findViewById(R.id.rlCartIconContainer_CustomToolbarProductList));
        // The basket is a separate activity, so it is checked through the started intent while the
        // brand fragment stays in main.
        assertTrue(Screens.follow(main) instanceof MyBasketActivity);
        tap(marks.findViewById(R.id.btnBack_CustomToolbarProductList));
        // Back removes the brand fragment, and the test passes only if Home is shown in the
        // content frame again.
        await(main, HomeFragment.class);
    }
}
