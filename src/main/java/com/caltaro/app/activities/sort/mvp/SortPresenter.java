/*
 * Handles taps on the sort screen. subscribe attaches a click listener to the list. A tap calls
 * changeItemStatus on the adapter, serializes the model's tag list to JSON, returns it as the OK
 * result and closes the screen.
 */
package com.caltaro.app.activities.sort.mvp;

import android.app.Activity;
import android.content.Intent;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.ext.ItemClickSupport;
import com.google.gson.Gson;

public class SortPresenter extends BasePresenter {

    private final SortView view;
    private final SortModel model;

    public SortPresenter(SortView view, SortModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener((recyclerView, position, v) -> {
            // Single choice: the tapped order becomes the only selected one, and the whole list
            // goes back under the key the product list started this screen with (request 1007).
            view.sortAdapter.changeItemStatus(position);
            Intent returnIntent = new Intent();
            // Gson writes every TagModel field, so the caller gets each order's state together
            // with the order itself.
            returnIntent.putExtra("PRODUCT_LIST_FILTER_TAG_SELECTED_LIST", new Gson().toJson(model.getTagModels()));
            model.getActivity().setResult(Activity.RESULT_OK, returnIntent);
            model.getActivity().finish();
        });
    }
}
