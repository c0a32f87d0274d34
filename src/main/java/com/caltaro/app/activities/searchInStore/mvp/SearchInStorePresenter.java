/*
 * Drives the in-store search screen: subscribe listens for clicks on the city and town fields, and
 * setUI loads the cities, fills the product header and wires row clicks. Choosing a city stores it
 * in the model, clears any town, runs a stock search for that city and then fetches its towns;
 * choosing a town stores it, keeps its name in selectedTownName and searches again. Each search
 * reads the model's current product, city and town, and its result either fills the adapter or
 * shows the empty text. Network calls run on the io scheduler and report on the main thread, and
 * every subscription is added to compositeDisposable. The model's product must be set before
 * setUI, which reads it without a null check.
 */
package com.caltaro.app.activities.searchInStore.mvp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.R;
import com.caltaro.app.activities.direction.DirectionActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.SearchInStoreListModel;
import com.caltaro.app.app.network.model.SearchInStoreResponseModel;
import com.caltaro.app.app.network.model.StoreModel;
import com.caltaro.app.app.network.model.TownResponseModel;
import com.caltaro.app.ext.ItemClickSupport;
import com.caltaro.app.ext.PopupType;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SearchInStorePresenter extends BasePresenter {
    private final SearchInStoreModel model;
    private final SearchInStoreView view;

    /**
     * Set only when a town is picked from the etTown dialog; cleared whenever the city changes, so
     * it never outlives the town it came from.
     */
    String selectedTownName;


    public SearchInStorePresenter(SearchInStoreView view, SearchInStoreModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void subscribe() {
        // Only the edit-text click streams are subscribed here; each disposable is held in
        // compositeDisposable with the network calls.
        compositeDisposable.add(observeCityButtonClick());
        compositeDisposable.add(observeTownButtonClick());
    }

    /**
     * Fetches cities first, so the container stays hidden behind the progress bar until that
     * response arrives, and meanwhile fills the header from the model's product.
     */
    public void setUI() {
        getCityList();

        // Only the first image is shown; a null or empty image list leaves the view unchanged.
        if (model.getProductDetailModel().getImages() != null && model.getProductDetailModel().getImages().size() > 0) {
            view.setProductImage(model.getProductDetailModel().getImages().get(0).getFileName());
        }
        if (model.getProductDetailModel().getMark() != null) {
            view.setBrandIcon(model.getProductDetailModel().getMark().getReference2());
        }
        view.setProductCode(model.getProductDetailModel().getName());
        // The results list stays hidden and the empty text visible until a search returns stores.
        view.setListVisibility(false);



        // Tapping a row copies the adapter item's store fields into a StoreModel and passes it to
        // DirectionActivity as a JSON string under the extra key storeModel.
        ItemClickSupport.addTo(view.recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                SearchInStoreListModel searchInStoreListModel = view.searchInStoreListAdapter.getItem(position);
                StoreModel storeModel = new StoreModel();
                storeModel.setMobile(searchInStoreListModel.getMobile());
                storeModel.setEmail(searchInStoreListModel.getEmail());
                storeModel.setAddres(searchInStoreListModel.getStoreAddress());
                storeModel.setName(searchInStoreListModel.getStoreName());
                storeModel.setLatitude(searchInStoreListModel.getLatitude());
                storeModel.setLongitude(searchInStoreListModel.getLongitude());
                storeModel.setOpenningTime(searchInStoreListModel.getOpenningTime());
                storeModel.setClosingTime(searchInStoreListModel.getClosingTime());
                storeModel.setPhone(searchInStoreListModel.getStoreTel());
                storeModel.setPhone(searchInStoreListModel.getStoreTel());
                storeModel.setCity(searchInStoreListModel.getStoreCity());

                // A town picked in the dialog takes precedence over the town carried by the row;
                // when none was picked (null or empty) the row's own town is used.
                if (!TextUtils.isEmpty(selectedTownName)) {
                    storeModel.setTown(selectedTownName);
                } else {
                    storeModel.setTown(searchInStoreListModel.getStoreTown());
                }
                // Gson turns the model into a string so it fits in the intent extra; the receiving
                // activity has to read it back from the same key.
                String dataModel = new Gson().toJson(storeModel);
                Intent intent = new Intent(model.getActivity(), DirectionActivity.class);
                intent.putExtra("storeModel", dataModel);
                model.getActivity().startActivity(intent);


            }
        });

        // The "Yol tarifi" link of a row opens directions to that store.
        view.searchInStoreListAdapter.setOnSpecificItemClickListener(position -> view.getMap(view.searchInStoreListAdapter.getItem(position).getLatitude(),
                view.searchInStoreListAdapter.getItem(position).getLongitude(), view.searchInStoreListAdapter.getItem(position).getStoreName()));
    }

    /**
     * A city is required: without one the search is not sent and a warning dialog appears instead.
     * The town is optional and is simply left out of the parameters when null.
     */
    private void getStoreByStock() {
        if (model.getCityModel() == null) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_), null, null);

        } else {
            view.hideProgressView();
            // Uses the model's current product, city and town, so a selection must be stored in
            // the model before this runs.
            compositeDisposable.add(model.getStoreByStock(model.getProductDetailModel(), model.getCityModel(), model.getTownModel())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> view.hideProgressView())
                    .doOnComplete(() -> view.hideProgressView())
                    .subscribeWith(new CallbackWrapper<SearchInStoreResponseModel>(view) {

                        @Override
                        protected void onSuccess(SearchInStoreResponseModel searchInStoreResponseModel) {
                            view.hideProgressView();
                            // Stores are shown only when the success flag is set, data is present
                            // and its store list has at least one entry; the list is read without
                            // its own null check once data is non-null.
                            if (searchInStoreResponseModel.isSuccess() && searchInStoreResponseModel.getData() != null && searchInStoreResponseModel.getData().getStoreList().size()>0) {
                                view.setListVisibility(true);
                                view.searchInStoreListAdapter.addItems(searchInStoreResponseModel.getData().getStoreList());


                            } else {
                                // Covers a false success flag, missing data and an empty store
                                // list alike, all shown with the same fixed text.
                                view.tvEmptyListText.setText("Ürün Bulunmamaktadır.");
                                view.setListVisibility(false);

                            }
                        }

                    })
            );
        }
    }

    /**
     * The container is hidden and the progress bar shown until the first response; on success the
     * container is shown even if the response's flag is false, leaving the city list unchanged.
     */
    private void getCityList() {
        view.setVisibilityContainer(false);
        compositeDisposable.add(model.getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<CityResponseModel>(view) {
                    @Override
                    protected void onSuccess(CityResponseModel cityResponseModel) {
                        view.setVisibilityContainer(true);
                        if (cityResponseModel.isSuccess()) {
                            // Replaces the model's cities and their names, which the city dialog
                            // later reads by position.
                            model.addCityList(cityResponseModel.getCityList());
                        }
                    }
                }));
    }

    /**
     * Requires a chosen city, because its id is read without a null check; the new towns replace
     * the old ones only when the response's success flag is set.
     */
    private void getTownList() {
        view.showProgressView();
        compositeDisposable.add(model.getTownList(String.valueOf(model.getCityModel().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<TownResponseModel>(view) {
                    @Override
                    protected void onSuccess(TownResponseModel townResponseModel) {
                        view.hideProgressView();
                        if (townResponseModel.isSuccess()) {
                            model.addTownList(townResponseModel.getTownList());
                        }
                    }
                }));
    }

    /**
     * Clicks closer together than CLICK_DELAY milliseconds are collapsed into one before the city
     * dialog opens.
     */
    private Disposable observeCityButtonClick() {
        return view.onCityButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_city_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getCityNameList())
                                .itemsCallback((dialog, itemView, position, text) -> {
                                    // The dialog lists the names in cityNameList order, so the
                                    // same position picks the matching CityModel.
                                    model.setCityModel(model.getmCityList().get(position));
                                    view.etCity.setText(model.getmCityList().get(position).getName());
                                    // Clearing the town and its remembered name here stops a town
                                    // of the previous city from being sent with the new search or
                                    // copied into a row.
                                    model.setTownModel(null);
                                    selectedTownName = null;
                                    view.etTown.setText("");
                                    // The search runs with the city alone, and the town list for
                                    // that city is requested afterwards.
                                    getStoreByStock();
                                    getTownList();
                                })
                                .build()
                                .show()
                );
    }

    private Disposable observeTownButtonClick() {
        return view.onTownButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Town selection needs a city first, since the town list is fetched per city.
                    if (model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_), null, null);
                    } else {
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog, itemView, position, text) -> {
                                    model.setTownModel(model.getmTownList().get(position));
                                    view.etTown.setText(model.getmTownList().get(position).getName());
                                    // Remembered so a tapped row reports the town the user picked
                                    // instead of the row's own town.
                                    selectedTownName = model.getmTownList().get(position).getName();
                                    getStoreByStock();
                                })
                                .build()
                                .show();
                    }
                });
    }

    /**
     * Opens the same city dialog for clicks on the city's text input layout, but a pick here only
     * resets the town and loads towns, with no stock search.
     */
    private Disposable observeCityTilButtonClick() {
        return view.onCityTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_city_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getCityNameList())
                                .itemsCallback((dialog, itemView, position, text) -> {
                                    model.setCityModel(model.getmCityList().get(position));
                                    view.etCity.setText(model.getmCityList().get(position).getName());
                                    model.setTownModel(null);
                                    selectedTownName = null;
                                    view.etTown.setText("");
                                    getTownList();
                                })
                                .build()
                                .show()
                );
    }

    /**
     * A pick here stores the town and shows its name, but leaves selectedTownName unchanged and
     * runs no search.
     */
    private Disposable observeTownTilButtonClick() {
        return view.onTownTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_), null, null);
                    } else {
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog, itemView, position, text) -> {
                                    model.setTownModel(model.getmTownList().get(position));
                                    view.etTown.setText(model.getmTownList().get(position).getName());
                                })
                                .build()
                                .show();
                    }
                });
    }
}
