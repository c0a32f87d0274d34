/*
 * Watches downward scrolls of a grid and calls DataLoader.onLoadMore once per page. loading is set
 * when a page is asked for, together with the item count at that moment. It is cleared only on a
 * later scroll that sees a different count, so a request that adds no items keeps blocking further
 * requests.
 */
package com.caltaro.app.ext;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its DataLoader for the next page when a grid is scrolled down to within two rows of its
 * last item. No further page is asked for until the item count has changed.
 */
public class GridEndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final GridLayoutManager layoutManager;
    private final DataLoader dataLoader;
    private int previousItemCount;
    private boolean loading;

    public GridEndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, DataLoader dataLoader) {
        this.layoutManager = layoutManager;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and the 0,0 call made after layout are ignored, so a page is only asked
        // for once the user scrolls down.
        if (dy <= 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (loading && itemCount != previousItemCount) {
            loading = false;
        }
        // Two rows' worth of items. With 2 columns and 20 items, last visible position 16 gives 16
        // + 4 = 20 >= 20, which triggers the load.
        int threshold = layoutManager.getSpanCount() * 2;
        if (!loading && layoutManager.findLastVisibleItemPosition() + threshold >= itemCount) {
            previousItemCount = itemCount;
            loading = true;
            dataLoader.onLoadMore();
        }
    }

    public interface DataLoader {
        /**
         * Starts loading the next page.
         */
        void onLoadMore();
    }
}
