/*
 * Holds the state of the add/edit address screen and wraps the network calls it needs. City and
 * town lists from the server are copied into the model's own lists, and a parallel list of names
 * is rebuilt from each, so a picker can show names while the chosen index picks the matching model
 * object. The selected city and town, the address being edited and an edit flag are kept here for
 * the presenter to read and write. Save and delete pass the authorization token from the base
 * class.
 */
package com.caltaro.app.activities.addNewAddress.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CityModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.TownModel;
import com.caltaro.app.app.network.model.TownResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddNewAddressModel extends BaseModel {

    private CityModel cityModel;
    private TownModel townModel;
    private AddressModel addressModel;
    private boolean isForEdit;

    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;

    /**
     * Kept index-aligned with cityNameList: entry i there is the name of city i here, which lets a
     * picked index map back to a CityModel.
     */
    private List<CityModel> mCityList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();
    private List<TownModel> mTownList  = new ArrayList<>();
    private List<String> townNameList = new ArrayList<>();

    public AddNewAddressModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<CityResponseModel> getCityList() {
        // Always requests cities for the fixed argument "90"; the presenter's save sends the same
        // value as CountryId.
        return caltaroNetwork.getCityList("90");
    }

    public Observable<TownResponseModel> getTownList(String cityId) {
        return caltaroNetwork.getTownList(cityId);
    }

    public Observable<BaseResponseModel> saveAddress(Map<String, Object> addressModelMap) {
        return caltaroNetwork.saveAddress(getAuthorizationToken(), addressModelMap);
    }

    public Observable<BaseResponseModel> deleteAddress(String addressID, Integer addressType){
        return caltaroNetwork.deleteAddress(getAuthorizationToken(), addressID, addressType);
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    /**
     * Also builds a new CityModel and TownModel from the address's id and name fields, so the
     * current selection starts as the edited address's city and town. The address must be non-null
     * because its getters are called directly.
     */
    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
        CityModel cityModel = new CityModel();
        cityModel.setId(addressModel.getCityId());
        cityModel.setName(addressModel.getCityName());
        setCityModel(cityModel);

        TownModel townModel = new TownModel();
        townModel.setId(addressModel.getTownId());
        townModel.setName(addressModel.getTownName());
        setTownModel(townModel);
    }

    /**
     * Replaces rather than appends: the old entries are cleared first, then the name list is
     * rebuilt so both lists keep the same length and order.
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
     * An empty city list leaves an empty name list.
     */
    public void addCityNameList() {
        cityNameList.clear();
        for (CityModel cityModel: mCityList) {
            cityNameList.add(cityModel.getName());
        }
    }

    public void addTownNameList() {
        townNameList.clear();
        for (TownModel townModel: mTownList) {
            townNameList.add(townModel.getName());
        }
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
     * Returns the live list, so callers see later replacements made by addCityList.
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

    public boolean isForEdit() {
        return isForEdit;
    }

    public void setForEdit(boolean forEdit) {
        isForEdit = forEdit;
    }
}
