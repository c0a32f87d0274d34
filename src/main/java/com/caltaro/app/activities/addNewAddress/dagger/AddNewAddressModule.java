/*
 * Supplies the add-address view, model and presenter, all tied to one activity given at
 * construction. The model also receives the network client from the parent component, and the
 * presenter is built from the view and model that the graph supplies.
 */
package com.caltaro.app.activities.addNewAddress.dagger;

import android.app.Activity;

import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressPresenter;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNewAddressModule {

    /**
     * Shared by the view and the model, so both are bound to the activity whose onCreate created
     * this module.
     */
    private final Activity activity;

    public AddNewAddressModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public AddNewAddressView view(){
        return new AddNewAddressView(activity);
    }

    @Provides
    public AddNewAddressModel model(CaltaroNetwork network){
        return new AddNewAddressModel(activity,network);
    }

    @Provides
    public AddNewAddressPresenter presenter(AddNewAddressView view,AddNewAddressModel model){
        return new AddNewAddressPresenter(view, model);
    }
}
