/*
 * Holds the stores screen's data and issues its network requests. Request methods return the
 * network client's Observables unchanged, so nothing is sent until the caller subscribes, and
 * results are not stored here. The caller feeds loaded city and town lists back through
 * addCityList and addTownList, which also rebuild matching name lists. The chosen city and town,
 * the current coordinates and the last nearby result are kept through the setters.
 */
package com.caltaro.app.fragments.malls.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.CityModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.NearbyResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.StoreResponseModel;
import com.caltaro.app.app.network.model.TownModel;
import com.caltaro.app.app.network.model.TownResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoresModel extends BaseModel {
    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;
    /**
     * Boxed, so null means no location yet; getNearbyStoreList leaves out a null coordinate.
     */
    private Double currentLongitude;
    private Double currentLatitude;
    /**
     * Each model list and its name list stay index-aligned: name i belongs to model i, so a
     * position picked from a name list indexes the model list.
     */
    private List<CityModel> mCityList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();
    private List<TownModel> mTownList = new ArrayList<>();
    private List<String> townNameList = new ArrayList<>();
    private CityModel cityModel;
    private TownModel townModel;
    private NearbyResponseModel nearbyResponseModel;

    public StoresModel(Activity activity, CaltaroNetwork network) {
        super(activity, network);
        this.activity = activity;
        this.caltaroNetwork = network;
    }

    public Double getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(Double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public Double getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(Double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public Observable<CityResponseModel> getCityList() {
        return caltaroNetwork.getCityList();
    }

    public Observable<TownResponseModel> getTownList(String id) {
        return caltaroNetwork.getTownListByCityId(id);
    }

    public Observable<SearchCatalogResponseModel> search(Map<String, Object> parameters) {
        return caltaroNetwork.searchCatalog(parameters);
    }

    /**
     * Parameters come from the arguments, not from the stored city and town, and a null one is
     * left out; for city id 5 and no town the map is {Data1=5}, and with both null an empty map is
     * sent.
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

    /**
     * Replaces rather than appends; a null list makes addAll throw after the list is already
     * emptied, leaving the name list stale.
     */
    public void addCityList(List<CityModel> list) {
        mCityList.clear();
        mCityList.addAll(list);
        addCityNameList();
    }

    /**
     * Works like addCityList for towns; the town lists are independent, so loading cities does not
     * clear them.
     */
    public void addTownList(List<TownModel> list) {
        mTownList.clear();
        mTownList.addAll(list);
        addTownNameList();
    }

    /**
     * Rebuilds from scratch in list order; a null entry in mCityList throws NullPointerException
     * here.
     */
    public void addCityNameList() {
        cityNameList.clear();
        for (CityModel item : mCityList) {
            cityNameList.add(item.getName());
        }
    }

    public void addTownNameList() {
        townNameList.clear();
        for (TownModel item : mTownList) {
            townNameList.add(item.getName());
        }
    }

    /**
     * Data1 is latitude and Data2 longitude, as the caller passes them; a null
     * coordinate is omitted rather than sent.
     */
    public Observable<NearbyResponseModel> getNearbyStoreList(Double latitude, Double longitude) {
        // With both coordinates null the map is empty and the request goes out without location
        // parameters.
        Map<String, Double> parameters = new HashMap<>();
        if (longitude != null) {
            parameters.put("Data2", longitude);
        }
        if (latitude != null) {
            parameters.put("Data1", latitude);
        }

        return caltaroNetwork.getNearbyStoreList(parameters);
    }

    /**
     * Returns the live list, so a caller's edits change this model's state without refreshing the
     * name list.
     */
    public List<CityModel> getmCityList() {
        return mCityList;
    }

    public List<TownModel> getmTownList() {
        return mTownList;
    }

    /**
     * Also the live list; each add call clears and refills it in place, so a held reference sees
     * the new names.
     */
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

    /**
     * Null until set; nothing in this class fills it from a response.
     */
    public NearbyResponseModel getNearbyResponseModel() {
        return nearbyResponseModel;
    }

    public void setNearbyResponseModel(NearbyResponseModel nearbyResponseModel) {
        this.nearbyResponseModel = nearbyResponseModel;
    }
}
