/*
 * Keeps the chosen city, town and product and a search flag, plus the downloaded city and town
 * lists, so the presenter can read the current selection at any time. addCityList and addTownList
 * refill each model list and rebuild a name list in the same order, so a position picked from a
 * name dialog indexes the matching model. getStoreByStock and getStoreList add a key only for
 * values that are present, so an unset selection is left out of the request rather than sent as
 * null.
 */
package com.caltaro.app.activities.searchInStore.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.CityModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.ProductDetailModel;
import com.caltaro.app.app.network.model.SearchInStoreResponseModel;
import com.caltaro.app.app.network.model.StoreResponseModel;
import com.caltaro.app.app.network.model.TownModel;
import com.caltaro.app.app.network.model.TownResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the city, town and product state for the in-store search screen and builds the request
 * parameter maps sent through CaltaroNetwork.
 */
public class SearchInStoreModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    /**
     * Each list is created once and never reassigned; the add methods clear and refill it, so a
     * reference returned by a getter keeps showing the current contents.
     */
    private List<CityModel> mCityList = new ArrayList<>();
    /**
     * After addCityList this has the same length and order as mCityList, so index i is the name of
     * mCityList.get(i).
     */
    private List<String> cityNameList = new ArrayList<>();

    private List<TownModel> mTownList = new ArrayList<>();
    private List<String> townNameList = new ArrayList<>();

    /**
     * Null until a city is picked; while null, no city key goes into either parameter map.
     */
    private CityModel cityModel;
    private TownModel townModel;

    private ProductDetailModel productDetailModel;
    private boolean isSearchInStore;

    public SearchInStoreModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<CityResponseModel> getCityList() {
        return caltaroNetwork.getCityList();
    }

    public Observable<TownResponseModel> getTownList(String cityID) {
        return caltaroNetwork.getTownListByCityId(cityID);
    }

    /**
     * productDetailModel must not be null, since getId is called on it without a check, while city
     * and town may be null. Example: product id 7, first product body id 3, city id 34 and no town
     * give {Data1=7, Data2=3, Data3=34}.
     */
    public Observable<SearchInStoreResponseModel> getStoreByStock(ProductDetailModel productDetailModel, CityModel cityModel, TownModel townModel) {
        Map<String, Integer> parameters = new HashMap<>();
        if (productDetailModel.getId() != null) {
            parameters.put("Data1", productDetailModel.getId());
        }
        // Only the first product's body id is sent; a null or empty product list leaves Data2 out
        // of the map.
        if (productDetailModel.getProducts() != null && productDetailModel.getProducts().size() > 0) {
            parameters.put("Data2", productDetailModel.getProducts().get(0).getBodyId());
        }
        if (cityModel != null) {
            parameters.put("Data3", cityModel.getId());
        }
        if (townModel != null) {
            parameters.put("Data4", townModel.getId());
        }
        return caltaroNetwork.getStoreListByStock(parameters);
    }

    /**
     * Here Data1 and Data2 carry the city and town ids, unlike getStoreByStock where Data1 is the
     * product id; with both arguments null the map is empty.
     */
    public Observable<StoreResponseModel> getStoreList(CityModel cityModel, TownModel townModel) {
        Map<String, Integer> parameters = new HashMap<>();
        if (cityModel != null) {
            parameters.put("Data1", cityModel.getId());
        }
        if (townModel != null) {
            parameters.put("Data2", townModel.getId());
        }
        return caltaroNetwork.getStoreListById(parameters);
    }

    public ProductDetailModel getProductDetailModel() {
        return productDetailModel;
    }

    public void setProductDetailModel(ProductDetailModel productDetailModel) {
        this.productDetailModel = productDetailModel;
    }

    /**
     * Clearing before copying makes a repeated response replace the old cities instead of
     * appending; the argument must not be null, because addAll rejects null.
     */
    public void addCityList(List<CityModel> list) {
        mCityList.clear();
        mCityList.addAll(list);
        addCityNameList();
    }

    public void addTownList(List<TownModel> list) {
        mTownList.clear();
        mTownList.addAll(list);
        addTownNameList();
    }

    /**
     * addCityList already calls this; on its own it only rebuilds the names from whatever
     * mCityList holds now.
     */
    public void addCityNameList() {
        cityNameList.clear();
        for (CityModel city : mCityList) {
            cityNameList.add(city.getName());
        }
    }

    public void addTownNameList() {
        townNameList.clear();
        for (TownModel town : mTownList) {
            townNameList.add(town.getName());
        }
    }

    /**
     * Returns the field itself, not a copy, so callers see later refills and any change they make
     * alters the model's list.
     */
    public List<CityModel> getmCityList() {
        return mCityList;
    }

    public List<TownModel> getmTownList() {
        return mTownList;
    }

    public List<String> getCityNameList() {
        return cityNameList;
    }

    public List<String> getTownNameList() {
        return townNameList;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    public TownModel getTownModel() {
        return townModel;
    }

    public void setTownModel(TownModel townModel) {
        this.townModel = townModel;
    }

    public boolean isSearchInStore() {
        return isSearchInStore;
    }

    public void setSearchInStore(boolean searchInStore) {
        isSearchInStore = searchInStore;
    }
}
