/*
 * Supplies the view, model and presenter for the address list screen, each built around the
 * activity passed in. All three are marked AddressListScope, so one component hands out a single
 * shared instance of each. As a result, the presenter receives the same view and model that the
 * fragment receives.
 */
package com.caltaro.app.fragments.addressList.dagger;

import android.app.Activity;

import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.fragments.addressList.mvp.AddressListModel;
import com.caltaro.app.fragments.addressList.mvp.AddressListPresenter;
import com.caltaro.app.fragments.addressList.mvp.AddressListView;

import dagger.Provides;

@dagger.Module
public class AddressListModule {

    private final Activity activity;

    public AddressListModule(Activity activity) {
        this.activity = activity;
    }



    @AddressListScope
    @Provides
    public AddressListView view(){
        return new AddressListView(activity);
    }


    @AddressListScope
    @Provides
    public AddressListModel model(CaltaroNetwork caltaroNetwork){
        return new AddressListModel(activity, caltaroNetwork);
    }

    @AddressListScope
    @Provides
    public AddressListPresenter presenter(AddressListView view, AddressListModel model){
        return new AddressListPresenter(view, model);
    }
}
