/*
 * Supplies the address list screen's data by asking the network layer for the address list,
 * sending the base model's authorization token and a fixed second argument.
 */
package com.caltaro.app.fragments.addressList.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.AddressResponseModel;

import io.reactivex.Observable;

public class AddressListModel extends BaseModel
{
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    public AddressListModel(Activity activity, CaltaroNetwork caltaroNetwork)
    {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * Returns the network observable as it is; the presenter chooses its threads and subscribes to
     * it.
     */
    public Observable<AddressResponseModel> getAddressList()
    {
        return caltaroNetwork.getAddressList(getAuthorizationToken(), "1");
    }
}
