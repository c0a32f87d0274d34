/*
 * Holds the state of the store-locator screen and forwards its network requests to CaltaroNetwork,
 * returning each as an RxJava Observable for the caller to subscribe to. City and town lists are
 * kept beside parallel name lists, which are rebuilt whenever a list is replaced, so the name at
 * index i belongs to the entity at the same index. The selected city and town, the last
 * nearby-store response and the current coordinates are stored here so the presenter can pass them
 * to each map or list fragment it creates.
 */
package com.caltaro.app.fragments.storeMap.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseFragment;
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

public class MapStoresModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    private CityModel cityModel;
    private TownModel townModel;
    private List<CityModel> mCityList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();
    private List<TownModel> mTownList = new ArrayList<>();
    private List<String> townNameList = new ArrayList<>();

    /**
     * Last nearby response, set from outside this class; the presenter passes it unchanged to
     * every map or list fragment, so it is null until something sets it.
     */
    private NearbyResponseModel nearbyResponseModel;
    /**
     * Boxed so that null can mean no position is known; getNearbyStoreList leaves a null
     * coordinate out of its query.
     */
    private Double currentLongitude,currentLatitude;

    List<BaseFragment> fragments;
    private int pageIndex;

    public MapStoresModel(Activity activity, CaltaroNetwork caltaroNetwork ) {
        super(activity,caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork=caltaroNetwork;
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

    public Observable<SearchCatalogResponseModel> search(Map<String, Object> query) {
        return caltaroNetwork.searchCatalog(query);
    }

    public BaseFragment getFragment(int position) {
        return this.fragments.get(position);
    }



    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }



    /**
     * Only non-null arguments become query entries: the city id goes under Data1 and the town id
     * under Data2, so passing both as null sends an empty map. For example, a city with id 7 and a
     * null town gives {Data1=7}.
     */
    public Observable<StoreResponseModel> getStoreList(CityModel city,TownModel town) {
        Map<String, Integer> query = new HashMap<>();
        if(city!=null)
            query.put("Data1",city.getId());
        if(town!=null)
            query.put("Data2",town.getId());

        return caltaroNetwork.getStoreListById(query);
    }



    /**
     * Follows the same pattern with coordinates: latitude goes under Data1 and longitude under
     * Data2, and a null coordinate is left out of the map rather than sent as null.
     */
    public Observable<NearbyResponseModel> getNearbyStoreList(Double latitude,Double longitude) {
        Map<String, Double> query = new HashMap<>();
        if(latitude!=null)
            query.put("Data1",latitude);
        if(longitude!=null)
            query.put("Data2",longitude);

        return caltaroNetwork.getNearbyStoreList(query);
    }


    /**
     * Clears the list before adding, so a repeated response replaces it instead of appending
     * duplicates. It then rebuilds the name list to keep the indices matched.
     */
    public void addCityList(List<CityModel> cityList) {
        mCityList.clear();
        mCityList.addAll(cityList);
        addCityNameList();
    }

    public void addTownList(List<TownModel> townList) {
        mTownList.clear();
        mTownList.addAll(townList);
        addTownNameList();
    }


    /**
     * The name at position i comes from the city at position i, so calling this after any change
     * to mCityList brings the two lists back in line.
     */
    public void addCityNameList() {
        cityNameList.clear();
        for (CityModel cityModel : mCityList) {
            cityNameList.add(cityModel.getName());
        }
    }

    public void addTownNameList() {
        townNameList.clear();
        for (TownModel townModel : mTownList) {
            townNameList.add(townModel.getName());
        }
    }


    /**
     * Returns the live backing list, so callers see later replacements, and any change they make
     * alters the model's state.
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


    public NearbyResponseModel getNearbyResponseModel() {
        return nearbyResponseModel;
    }

    public void setNearbyResponseModel(NearbyResponseModel nearbyResponseModel) {
        this.nearbyResponseModel = nearbyResponseModel;
    }




}
