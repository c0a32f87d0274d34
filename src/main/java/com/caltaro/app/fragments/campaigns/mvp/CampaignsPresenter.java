/*
 * Drives the campaigns list. getCampaigns shows the progress state, runs the network request off
 * the main thread and, on a successful response, stores it in the fragment's static field and in
 * the model, then fills the adapter and shows the list. Click handling pushes either a detail
 * fragment or a product list fragment through the model's fragment navigation, always reading the
 * clicked item back from the adapter by position.
 */
package com.caltaro.app.fragments.campaigns.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CampaignModel;
import com.caltaro.app.app.network.model.CampaignResponseModel;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.fragments.campaignDetail.CampaignDetailFragment;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.campaigns.adapter.CampaignsAdapter;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CampaignsPresenter extends BasePresenter {
    private final CampaignsView view;
    private final CampaignsModel model;

    public CampaignsPresenter(CampaignsView view, CampaignsModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Left empty; loading begins only when getCampaigns is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Requires the model's response to be set first, or getCampaignResponseModel returns null and
     * getData fails; getCampaigns sets it just before calling this.
     */
    public void initUI(){
        view.adapter.addItems(model.getCampaignResponseModel().getData());
        setClickListeners();
    }

    /**
     * The row click and the detail button lead to the same screen, both built from the name and
     * explanation of the adapter item at the clicked position.
     */
    public void setClickListeners() {

        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener(((recyclerView, position, v) ->
                model.getFragmentNavigation().pushFragment(CampaignDetailFragment.newInstance(
                        view.adapter.getItem(position).getName(),view.adapter.getItem(position).getExplanation()))));

        view.adapter.setOnCampaignButtonsClickListener(new CampaignsAdapter.OnCampaignButtonsClickListener() {
            @Override
            public void onDetailClicked(CampaignModel data, int pos) {
                model.getFragmentNavigation().pushFragment(CampaignDetailFragment.newInstance(
                        view.adapter.getItem(pos).getName(),view.adapter.getItem(pos).getExplanation()));
            }

            @Override
            public void onGoListClicked(CampaignModel data, int pos) {
                // Opens the product list with the fixed value 2 and the item's url.
                model.getFragmentNavigation().pushFragment(ProductListContainerFragment.newInstance(
                        2,view.adapter.getItem(pos).getUrl()));
            }
        });
    }


    /**
     * Hides the list and shows progress first, so the spinner stays up while the request runs. The
     * request is subscribed on the io scheduler and observed on the main thread, which lets
     * onSuccess touch views. The disposable is added to compositeDisposable so it can be cancelled
     * together with the presenter's other work.
     */
    public void getCampaigns() {
        view.setListVisibility(false);
        compositeDisposable.add(model.campaigns().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<CampaignResponseModel>(view) {
                    @Override
                    protected void onSuccess(CampaignResponseModel baseResponse) {
                        // When isSuccess is false this callback does nothing more, so the list
                        // stays hidden and progress stays visible.
                        if (baseResponse.isSuccess()) {
                            CampaignsFragment.campaignResponseModel = baseResponse;
                            // Set before initUI, because initUI reads the response back from the
                            // model.
                            model.setCampaignResponseModel(baseResponse);
                            initUI();
                            // The qualifier reaches the presenter's own view from inside the
                            // anonymous callback; the list is shown only after its items were
                            // added.
                            CampaignsPresenter.this.view.setListVisibility(true);
                        }
                    }
                }));
    }
}
