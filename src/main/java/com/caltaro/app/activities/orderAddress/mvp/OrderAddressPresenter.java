/*
 * Drives checkout step 1 from user clicks to the payment screen. subscribe wires the click streams
 * and loads the address list. Choosing store pickup loads the city list, and each selected city
 * loads its stores into storeList, whose order matches the shop spinner's positions. Saving
 * validates the choice, posts it with setOrderAddress and keeps the addresses in
 * orderSummaryModel; getCurrentOrder then re-reads the order, adds the cart and starts
 * PaymentActivity. Every request runs on the io scheduler, reports on the main thread and is held
 * in compositeDisposable.
 */
package com.caltaro.app.activities.orderAddress.mvp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.caltaro.app.R;
import com.caltaro.app.activities.addNewAddress.AddNewAddressActivity;
import com.caltaro.app.activities.payment.PaymentActivity;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.AddressResponseModel;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CartProductResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.app.network.model.StoreCityListModel;
import com.caltaro.app.app.network.model.StoreCityListResponseModel;
import com.caltaro.app.app.network.model.StoreCityModel;
import com.caltaro.app.app.network.model.StoreCityResponseModel;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.Utility;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Checkout step 1. Loads the addresses, lets the user pick delivery (an address or a store) and
 * invoice addresses, a gift box and a note, saves them with setOrderAddress and opens the payment
 * screen with the order summary (cart, delivery and billing address) as JSON.
 */
public class OrderAddressPresenter extends BasePresenter {

    private final OrderAddressView view;
    private final OrderAddressModel model;
    /**
     * Null until the city list loads successfully. The pickup click fetches the list only while
     * this is still null, so a failed load is retried on the next pickup click.
     */
    private List<StoreCityListModel> storeCityList;
    /**
     * Starts empty so the shop-position check in saveOrderAddress rejects a save made before any
     * store has loaded. It is replaced as a whole by each city's response.
     */
    private List<StoreCityModel> storeList = new ArrayList<>();
    /**
     * Set only after setOrderAddress succeeds. getCurrentOrder(true) adds the cart to it before
     * turning it into JSON.
     */
    private OrderSummaryModel orderSummaryModel;

    public OrderAddressPresenter(OrderAddressView view, OrderAddressModel model) {
        this.view = view;
        this.model = model;
        // The spinner listeners are attached once, in the constructor. They are not part of
        // compositeDisposable, so they stay attached after unsubscribe.
        initUI();
    }

    private void initUI() {
        view.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Positions match storeCityList because the city names were built from it in the
                // same order. For example, position 2 loads the stores of storeCityList.get(2).
                getStoreCityById(storeCityList.get(position).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view.spinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // storeList and the shop names are built in the same loop, so the spinner position
                // picks the matching store.
                view.setShopAddress(storeList.get(position).getAddres());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                view.setShopAddress(null);
            }
        });
    }

    @Override
    public void subscribe() {
        // Each call adds fresh click subscriptions and reloads the address list.
        compositeDisposable.add(observeAddNewAddressButtonClick());
        compositeDisposable.add(observeDeliveryTypeStandartClick());
        compositeDisposable.add(observeDeliveryTypeFromBranchClick());
        compositeDisposable.add(observeGiftBoxClick());
        compositeDisposable.add(observeSaveButtonClick());
        getAddressList();
    }

    private void getAddressList() {
        view.setProgressVisibility(true);
        // doFinally hides the progress bar on success, error and disposal alike.
        compositeDisposable.add(model.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.setProgressVisibility(false))
                .subscribeWith(new CallbackWrapper<AddressResponseModel>(view) {
                    @Override
                    protected void onSuccess(AddressResponseModel response) {
                        // An unsuccessful response leaves the list and its visibility as they were
                        // and shows no warning.
                        if (response.isSuccess()) {
                            // The adapter marks row 0 as delivery and invoice until the user
                            // chooses.
                            view.setListVisible(response.getAddressList().size() > 0);
                            view.adapter.addItems(response.getAddressList());
                        }
                    }
                }));
    }

    private void getStoreCityList() {
        view.showProgressView();
        // The progress view is hidden both in doOnComplete and at the start of onSuccess, so it
        // also goes away when the response reports failure.
        compositeDisposable.add(model.getStoreCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<StoreCityListResponseModel>(view) {
                    @Override
                    protected void onSuccess(StoreCityListResponseModel response) {
                        view.hideProgressView();
                        if (response.isSuccess()) {
                            storeCityList = response.getStoreCityList();
                            List<String> cityNames = new ArrayList<>();
                            for (StoreCityListModel city : storeCityList)
                                cityNames.add(city.getText());
                            // Setting the adapter selects the first city, which loads its stores.
                            view.setCityList(cityNames);
                        }
                    }
                }));
    }

    private void getStoreCityById(String cityId) {
        // No progress indicator is shown. A failed or unsuccessful response keeps the previous
        // storeList and shop spinner.
        compositeDisposable.add(model.getStoreCityById(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<StoreCityResponseModel>(view) {
                    @Override
                    protected void onSuccess(StoreCityResponseModel response) {
                        if (response.isSuccess()) {
                            storeList = response.getStoreCityModel();
                            List<String> shopNames = new ArrayList<>();
                            for (StoreCityModel store : storeList)
                                shopNames.add(store.getName());
                            view.setShopList(shopNames);
                            // With no stores there is nothing to select, so the field is cleared
                            // here. Otherwise it would keep the address of a store from the
                            // previous city.
                            if (storeList.isEmpty())
                                view.setShopAddress(null);
                        }
                    }
                }));
    }

    /**
     * Public, so the hosting screen chooses the content id. Only a valid response replaces the
     * delivery-time text.
     */
    public void getContent(int type) {
        compositeDisposable.add(model.getContent(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<ContentResponseModel>(view) {
                    @Override
                    protected void onSuccess(ContentResponseModel response) {
                        if (response.isValidResponse())
                            view.setCargoText(response.getContentData().getMainText());
                    }
                }));
    }

    private void setGiftPackage(boolean isGiftPackage) {
        Map<String, Object> body = new HashMap<>();
        // The new checkbox state is sent under the key Data.
        body.put("Data", isGiftPackage);
        view.showProgressView();
        compositeDisposable.add(model.setGiftPackage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel response) {
                        view.hideProgressView();
                        if (response.isSuccess()) {
                            // The gift box may change the total, so the order is read again.
                            getCurrentOrder(false);
                        } else {
                            // The click has already toggled the box, so a refusal flips it back to
                            // match the server.
                            view.cbGiftBox.setChecked(!isGiftPackage);
                            showWarning(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Saves the delivery and invoice choice, the note and the delivery type, then reads the order
     * again and moves on to payment.
     */
    private void saveOrderAddress() {
        // The billing address is read first but checked last, so a missing delivery choice is
        // reported before a missing invoice address.
        AddressModel billingAddress = getSelectedAddress(view.adapter.getInvoicePosition());
        AddressModel deliveryAddress;
        Map<String, Object> body = new HashMap<>();
        if (view.isDeliveryFromBranch()) {
            int shopPosition = view.spinnerShop.getSelectedItemPosition();
            // getSelectedItemPosition returns -1 when nothing is selected. A city with zero stores
            // gives size 0, so every position fails this check.
            if (shopPosition < 0 || shopPosition >= storeList.size()) {
                showWarning(view.getResString(R.string.activity_order_address_choose_store));
                return;
            }
            // The getters trim, so a name made only of spaces counts as empty.
            if (view.getPersonName().equals("") || view.getPersonSurname().equals("")) {
                showWarning(view.getResString(R.string.activity_order_address_enter_person_name));
                view.etShop_Person_Name.requestFocus();
                return;
            }
            if (!Utility.validatePhoneInputField(view.etShop_Person_Phone)) {
                showWarning(view.getResString(R.string.activity_order_address_enter_person_phone));
                view.etShop_Person_Phone.requestFocus();
                return;
            }
            StoreCityModel store = storeList.get(shopPosition);
            // The store stands in as the delivery address that the payment and summary screens
            // show.
            deliveryAddress = new AddressModel();
            deliveryAddress.setNickName(store.getName());
            deliveryAddress.setAddressText(store.getAddres());
            deliveryAddress.setCityId(store.getCityId());
            deliveryAddress.setCityName(store.getCity());
            deliveryAddress.setTownId(store.getTownId());
            deliveryAddress.setName(view.getPersonName());
            deliveryAddress.setSurname(view.getPersonSurname());
            deliveryAddress.setPhone(view.getPersonPhone());
            // Store pickup sends the store id and receiver fields in place of a DeliveryAddressId.
            body.put("IsStoreDelivery", true);
            body.put("StoreId", store.getId());
            body.put("ReceiverName", view.getPersonName());
            body.put("ReceiverSurname", view.getPersonSurname());
            body.put("ReceiverPhone", view.getPersonPhone());
        } else {
            deliveryAddress = getSelectedAddress(view.adapter.getDeliveryPosition());
            if (deliveryAddress == null) {
                showWarning(view.getResString(R.string.activity_order_address_choose_delivery_address));
                return;
            }
            body.put("IsStoreDelivery", false);
            body.put("DeliveryAddressId", deliveryAddress.getId());
        }
        if (billingAddress == null) {
            showWarning(view.getResString(R.string.activity_order_address_choose_invoice_address));
            return;
        }
        body.put("BillingAddressId", billingAddress.getId());
        // The note is always sent, trimmed and possibly empty.
        body.put("Note", view.getNote());

        // The summary is built now but copied to the field only after the server accepts the
        // addresses, so a failed save does not replace an earlier summary.
        OrderSummaryModel summary = new OrderSummaryModel();
        summary.setDeliveryAddress(deliveryAddress);
        summary.setBillingAddress(billingAddress);

        view.showProgressView();
        compositeDisposable.add(model.setOrderAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view) {
                    @Override
                    protected void onSuccess(BaseResponseModel response) {
                        view.hideProgressView();
                        if (response.isSuccess()) {
                            orderSummaryModel = summary;
                            // Navigation waits for the re-read order, so the payment screen gets
                            // the cart as the server holds it after this save.
                            getCurrentOrder(true);
                        } else {
                            showWarning(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Reads the order as the server now holds it; with goToPayment the payment screen opens with
     * it, otherwise only the total is refreshed.
     */
    private void getCurrentOrder(boolean goToPayment) {
        view.showProgressView();
        compositeDisposable.add(model.getCurrentOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> view.hideProgressView())
                .subscribeWith(new CallbackWrapper<CartProductResponseModel>(view) {
                    @Override
                    protected void onSuccess(CartProductResponseModel response) {
                        view.hideProgressView();
                        if (!response.isSuccess()) {
                            showWarning(response.getMessage());
                            return;
                        }
                        // The fresh cart is kept on the model and the total is redrawn in both
                        // modes.
                        model.setCartModel(response.getData());
                        // setPrice appends the currency suffix to the formatted grand total.
                        view.setPrice(Utility.formatMoney(response.getData().getGrandTotal().doubleValue()));
                        if (goToPayment) {
                            // orderSummaryModel is set here because goToPayment is true only on
                            // the path from a successful save, which assigns it first.
                            orderSummaryModel.setCart(response.getData());
                            // PaymentActivity reads this key as a JSON String and hands it to the
                            // card and transfer pages, which parse it as OrderSummaryModel.
                            Intent intent = new Intent(model.getActivity(), PaymentActivity.class);
                            intent.putExtra("ORDER_SUMMARY_MODEL", new Gson().toJson(orderSummaryModel));
                            model.getActivity().startActivity(intent);
                        }
                    }
                }));
    }

    private AddressModel getSelectedAddress(int position) {
        // Both ends are checked. For example, position -1, or position 3 with 3 items, returns
        // null, and the caller shows the matching warning.
        if (position < 0 || position >= view.adapter.getItemCount())
            return null;
        return view.adapter.getItem(position);
    }

    private void showWarning(String message) {
        view.showDialog(PopupType.WARNINIG, null,
                message != null && !message.equals("") ? message : view.getResString(R.string.activity_order_address_save_error),
                null, null);
    }

    private Disposable observeAddNewAddressButtonClick() {
        // Debounced by CLICK_DELAY milliseconds, so a burst of taps opens the new-address screen
        // once, after the taps stop.
        return view.onAddNewAddressButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Coming back restarts this screen (OrderAddressActivity.onRestart), which
                    // loads the new address.
                    Intent intent = new Intent(model.getActivity(), AddNewAddressActivity.class);
                    intent.putExtra("address_type", "new_address");
                    model.getActivity().startActivity(intent);
                });
    }

    private Disposable observeDeliveryTypeStandartClick() {
        // Not debounced. The view unchecks the other box, so the two act as a radio pair.
        return view.onDeliveryTypeStandartClick()
                .subscribe(o -> view.setDeliveryFromBranch(false));
    }

    private Disposable observeDeliveryTypeFromBranchClick() {
        return view.onDeliveryTypeFromBranchClick()
                .subscribe(o -> {
                    view.setDeliveryFromBranch(true);
                    // The city list is fetched only while it has not yet loaded, so switching
                    // between delivery types does not fetch it again.
                    if (storeCityList == null)
                        getStoreCityList();
                });
    }

    private Disposable observeGiftBoxClick() {
        // The click has already toggled the box, so isChecked gives the new state to send.
        return view.onGiftBoxClick()
                .subscribe(o -> setGiftPackage(view.cbGiftBox.isChecked()));
    }

    private Disposable observeSaveButtonClick() {
        // Debounced so that a quick double tap sends setOrderAddress only once.
        return view.onSaveButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> saveOrderAddress());
    }
}
