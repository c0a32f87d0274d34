/*
 * Runs the screen for adding or editing one address. onCreate first builds a Dagger component for
 * this screen, which fills the presenter, view and model fields. It then reads the launching
 * intent to choose between a blank form and an edit form, sets the view as content, and asks the
 * presenter to load cities and set up the UI. The presenter subscribes in onResume and
 * unsubscribes in onPause.
 */
package com.caltaro.app.activities.addNewAddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caltaro.app.R;
import com.caltaro.app.activities.addNewAddress.dagger.AddNewAddressModule;
import com.caltaro.app.activities.addNewAddress.dagger.DaggerAddNewAddressComponent;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressModel;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressPresenter;
import com.caltaro.app.activities.addNewAddress.mvp.AddNewAddressView;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.network.model.AddressModel;
import com.google.gson.Gson;

import javax.inject.Inject;

/*
 *  Add or Edit address Activity
 */
public class AddNewAddressActivity extends BaseActivity {

    @Inject
    AddNewAddressPresenter presenter;

    @Inject
    AddNewAddressView view;

    @Inject
    AddNewAddressModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because getIntentExtra and the presenter calls below use
        // fields that are null until inject runs.
        DaggerAddNewAddressComponent.builder()
                .addNewAddressModule(new AddNewAddressModule(this))
                .appComponent(CaltaroApplication.get(this).component())
                .build()
                .inject(this);

        // Runs before setContentView, so the title and the delete button's visibility are set on
        // the view before it is attached.
        getIntentExtra();
        setContentView(view);
        presenter.getCityList();
        presenter.initUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so each subscribe is matched by an unsubscribe
        // before the next resume.
        presenter.subscribe();
    }


    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void getIntentExtra(){
        Intent intent = getIntent();
        // If there is no intent, no address_type extra, or a value other than new_address or
        // edit_address, the title, the edit flag and the model are all left as they are.
        if(intent!=null && intent.getStringExtra("address_type")!=null){
            if(intent.getStringExtra("address_type").equals("new_address")){
                view.setTitle(getString(R.string.activity_add_new_address_title));
                model.setForEdit(false);
                view.deleteButtonVisibility(View.GONE);
            }else if(intent.getStringExtra("address_type").equals("edit_address")){
                view.setTitle(getString(R.string.activity_edit_address_title));
                model.setForEdit(true);
                Gson gson = new Gson();
                String temp = intent.getStringExtra("address_model");
                AddressModel addressModel = gson.fromJson(temp,AddressModel.class);
                model.setAddressModel(addressModel);
                presenter.setupValuesForEditting(addressModel);
            }
        }
    }
}
