/*
 * Opens the Campaigns tab before each test and waits until its list is filled and visible, keeping
 * the main activity and the list in fields. The tests check the list's content and order, and the
 * detail page loaded into a WebView as HTML. They also check the product list a row's button
 * opens, and the error path where the first fetch fails and a later visit to the tab loads again.
 */
package com.caltaro.app.home;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.campaignDetail.CampaignDetailFragment;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.campaigns.adapter.CampaignsAdapter;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.server.StandInServer;

import static com.caltaro.app.home.Screens.await;
import static com.caltaro.app.home.Screens.tap;
import static com.caltaro.app.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Campaigns tab (tab 1): the list, a campaign's detail page and its product list. */
@RunWith(RobolectricTestRunner.class)
public class CampaignsTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openTab() {
        main = AppRunner.startMain();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        View campaigns = await(main, CampaignsFragment.class).getView();
        list = campaigns.findViewById(R.id.recyclerView_CampaignsFragment);
        // Waiting on the count and the visibility together keeps the tests from acting on a list
        // that is filled but still hidden, or shown but empty.
        assertTrue(AppRunner.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getVisibility() == View.VISIBLE, 5000));
    }

    /**
     * Casts the list's adapter so tests can read the campaign models behind the rows.
     */
    private CampaignsAdapter adapter() {
        return (CampaignsAdapter) list.getAdapter();
    }

    @Test
    public void listShowsOnlyValidVisibleCampaignsWithAnImage() {
        // Exactly three rows, in this order, and the progress indicator is gone once they are
        // shown.
        assertEquals(3, adapter().getItemCount());
        assertEquals("Yaz İndirimi", adapter().getItem(0).getName());
        assertEquals("Polarize Ayrıcalığı", adapter().getItem(1).getName());
        assertEquals("İkinci Ürüne %50", adapter().getItem(2).getName());
        assertEquals(View.GONE, main.findViewById(R.id.progress_CampaignsFragment).getVisibility());
    }

    @Test
    public void rowOpensTheCampaignDetailPage() {
        tapRow(list, 0);
        CampaignDetailFragment detail = await(main, CampaignDetailFragment.class);
        WebView page = detail.getView().findViewById(R.id.webView_CampaignDetailActivity);
        // The detail page loads its HTML with loadDataWithBaseURL rather than a URL, so the
        // shadow's last recorded call holds the campaign's markup and its MIME type.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data, loaded.data.contains("<h3>Yaz İndirimi</h3>"));
        assertEquals("text/html", loaded.mimeType);
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void detailButtonOpensTheDetailOfItsRow() {
        // A row gets a view holder only once it is laid out; findViewHolderForAdapterPosition
        // returns null for rows off screen, hence the scroll and the wait.
        list.scrollToPosition(1);
        AppRunner.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 3000);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDetail_LayoutCampaignsRowItem));
        CampaignDetailFragment detail = await(main, CampaignDetailFragment.class);
        WebView page = detail.getView().findViewById(R.id.webView_CampaignDetailActivity);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>Polarize Ayrıcalığı</h3>"));
    }

    @Test
    public void goToListOpensTheCampaignsProductList() {
        list.scrollToPosition(2);
        AppRunner.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 3000);
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvGoList_LayoutCampaignsRowItem));
        ProductListContainerFragment products = await(main, ProductListContainerFragment.class);
        // The arguments are read as the fragment received them: the campaign's path goes through
        // unchanged as the list's incoming value.
        assertEquals(2, products.getArguments().getInt("incomingType"));
        assertEquals("/ikinci-urun", products.getArguments().getString("product_list_incoming_value"));
        // the campaign's list: children's glasses and accessories
        assertTrue(AppRunner.idleUntil(() -> {
            String texts = AppRunner.texts(products.getView());
            return texts.contains("Pikko") && texts.contains("Caltaro");
        }, 5000));
    }

    @Test
    public void listThatFailsToLoadShowsTheErrorAndLoadsWhenTheTabShowsAgain() {
        // The list is kept in a static field; clearing it forces the tab to fetch, so the failure
        // set up next is actually hit.
        CampaignsFragment.campaignResponseModel = null;      // a new process: no list cached yet
        // Only the first request to this path is made to fail, so the reload after switching tabs
        // can succeed.
        StandInServer.failRequests("/api/campaigns", 1);
        MainActivity fresh = AppRunner.startMain();
        TabLayout tabs = fresh.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(1).select();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.latestDialog() != null && AppRunner.latestDialog().isShowing()
                && AppRunner.texts(AppRunner.latestDialog().getWindow().getDecorView()).contains("Bir hata oluştu"), 5000));
        View failed = await(fresh, CampaignsFragment.class).getView();
        // On failure the list stays hidden behind the error dialog.
        assertEquals(View.GONE, failed.findViewById(R.id.recyclerView_CampaignsFragment).getVisibility());
        AppRunner.latestDialog().dismiss();
        // Leaving for tab 0 and selecting tab 1 again shows the tab anew, which must start a fresh
        // fetch; the new list then holds all three campaigns.
        tabs.getTabAt(0).select();
        AppRunner.settle(100);
        tabs.getTabAt(1).select();
        RecyclerView again = await(fresh, CampaignsFragment.class).getView().findViewById(R.id.recyclerView_CampaignsFragment);
        assertTrue(AppRunner.idleUntil(() -> again.getVisibility() == View.VISIBLE && again.getAdapter().getItemCount() == 3, 5000));
    }
}
