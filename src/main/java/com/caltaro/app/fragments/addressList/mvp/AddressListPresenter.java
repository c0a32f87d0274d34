/*
 * Drives the address list screen: subscribe wires the add and edit button clicks and loads the
 * addresses, and every subscription goes into the base class's compositeDisposable. Loading shows
 * a progress view and fetches on an io thread. Back on the main thread it resets the selection,
 * then either fills the adapter and selects an entry or shows the empty state. The add button
 * opens the address form in new mode. The edit button opens it in edit mode with the adapter's
 * chosen address as JSON, or shows a warning when none is chosen.
 */
package com.caltaro.app.fragments.addressList.mvp;

import android.content.Intent;

import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.AddressResponseModel;
import com.caltaro.app.ext.PopupType;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AddressListPresenter extends BasePresenter
{
    private final AddressListModel model;
    private final AddressListView view;

    /**
     * Keeps the view and model it is given; no subscription is made until subscribe is called.
     */
    public AddressListPresenter(AddressListView view, AddressListModel model)
    {
        this.view = view;
        this.model = model;
        initUI();
    }

    private void initUI()
    {
    }

    @Override
    public void subscribe()
    {
        // The click streams go into the same compositeDisposable as the load request, so they are
        // all held in one container.
        compositeDisposable.add(observeAddNewAddressButtonClick());
        compositeDisposable.add(observeEditButtonClick());
        getAddressList();
    }

    /**
     * The request starts as soon as subscribe runs, and the result comes back through a
     * CallbackWrapper that is given the view.
     */
    private void getAddressList()
    {
        view.showProgressView();
        compositeDisposable.add(model.getAddressList().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CallbackWrapper<AddressResponseModel>(view) {
                    @Override
                    protected void onSuccess(AddressResponseModel addressResponseModel) {
                        // The selection is reset to -1 and the edit button is dimmed before any
                        // branch, so a response without success or without addresses leaves
                        // nothing selected.
                        AddressListPresenter.this.view.setUIToDefaults();
                        if (addressResponseModel.isSuccess()) {
                            // With three addresses, the adapter gets all three and position 2, the
                            // last index, is selected with edit enabled. With none, the empty text
                            // replaces the list. When isSuccess is false, neither visibility
                            // changes.
                            if (addressResponseModel.getAddressList().size() > 0) {
                                AddressListPresenter.this.view.setListVisible(true);
                                AddressListPresenter.this.view.getAdapter().addAddressList(addressResponseModel.getAddressList());
                                AddressListPresenter.this.view.setSelectedFirstItem(addressResponseModel.getAddressList().size() - 1);
                            } else
                                AddressListPresenter.this.view.setListVisible(false);
                        }
                    }
                }));
    }

    /**
     * Debounce drops a click that is followed by another within CLICK_DELAY ms, so a burst of taps
     * opens the form once, after the pause.
     */
    private Disposable observeAddNewAddressButtonClick() {
        return view.onAddNewAddressButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                {
                    Intent addNewAddressIntent = new Intent(model.getActivity(), AddNewAddressActivity.class);
                    // The address_type extra tells AddNewAddressActivity which mode to open in;
                    // here it is new_address and no address is attached.
                    addNewAddressIntent.putExtra("address_type", "new_address");
                    model.getActivity().startActivity(addNewAddressIntent);
                });
    }

    private Disposable observeEditButtonClick() {
        return view.onEditButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                {
                    AddressModel addressModel = view.getAdapter().getAddressModel();
                    // A null model from the adapter means no row is chosen, so a warning popup is
                    // shown instead of opening the form.
                    if (addressModel == null) {
                        view.showDialog(PopupType.WARNINIG, null, "Lütfen bir adres seçiniz!", null, null);
                    }
                    else {
                        Intent addNewAddressIntent = new Intent(model.getActivity(), AddNewAddressActivity.class);
                        addNewAddressIntent.putExtra("address_type", "edit_address");
                        // The chosen address is sent as a Gson JSON string under address_model,
                        // next to address_type edit_address.
                        addNewAddressIntent.putExtra("address_model", new Gson().toJson(addressModel));
                        model.getActivity().startActivity(addNewAddressIntent);
                    }
                });
    }
}
