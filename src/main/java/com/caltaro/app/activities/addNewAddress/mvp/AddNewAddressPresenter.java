/*
 * Drives the add/edit address screen by wiring click streams from the view to pickers, validation
 * and network calls, and writing the results back into the view and model. subscribe() registers
 * the click handlers in compositeDisposable. getCityList() fills the model's city list; picking a
 * city stores it and fetches that city's towns, and picking a town stores it too. saveAddress()
 * checks the fields in a fixed order, builds a request map from the view text and the model's
 * selected city and town, and on success shows a dialog whose button goes back. Delete first asks
 * for confirmation and sends a request only when the model is in edit mode.
 */
package com.caltaro.app.activities.addNewAddress.mvp;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caltaro.app.R;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.AddressModel;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.CityResponseModel;
import com.caltaro.app.app.network.model.TownResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.Utility;
import com.caltaro.app.ext.listener.OnDialogButtonClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AddNewAddressPresenter extends BasePresenter {

    private final AddNewAddressView view;
    final AddNewAddressModel model;


    /**
     * Prefills the profile name as "name surname" from the contact unless the name contains "@".
     * Any exception thrown here, for example by a null contact, is swallowed, so the presenter is
     * still built.
     */
    public AddNewAddressPresenter(AddNewAddressView view, AddNewAddressModel model) {
        this.view = view;
        this.model = model;

        try {
            if(!model.getContactModel().getName().contains("@"))
                view.setProfileName(model.getContactModel().getName() + " " + model.getContactModel().getSurname());
        } catch (Exception e) {}
    }

    /**
     * The first successful town load keeps the current town selection, as when editing an existing
     * address. Every later load comes from picking a new city and clears the town.
     */
    private boolean isFirstEnterForEditing = true;

    /**
     * Runs only for registered or guest users whose loaded address has a phone.
     */
    public void initUI() {
        if((SharedPrefs.isRegisteredUser(view.context) || SharedPrefs.isGuestUser(view.context))
                && model.getAddressModel() != null && model.getAddressModel().getPhone() != null){
            if(model.getContactModel().getMobile().startsWith("0"))
                view.setPhoneTextWithoutMask(model.getAddressModel().getPhone());

            // The masked field shows the stored phone with a "0" prefixed; e.g. a stored
            // "5551234567" is shown as "05551234567".
            String phone = model.getAddressModel().getPhone();
            if(phone != null)
                view.setPhoneText("0" + model.getAddressModel().getPhone());
            else
                view.setPhoneText("0" + model.getContactModel().getMobile());
        }

    }

    /**
     * Each of the eight click streams is kept in compositeDisposable so all of them can be
     * disposed together.
     */
    @Override
    public void subscribe() {
        compositeDisposable.add(observeDeleteButtonClick());
        compositeDisposable.add(observeSaveButtonClick());
        compositeDisposable.add(observeNickNameButtonClick());
        compositeDisposable.add(observeCityButtonClick());
        compositeDisposable.add(observeTownButtonClick());
        compositeDisposable.add(observeNickNameTilButtonClick());
        compositeDisposable.add(observeCityTilButtonClick());
        compositeDisposable.add(observeTownTilButtonClick());
    }

    /**
     * Needs the model's city to be set first, for example through model.setAddressModel, because
     * getTownList reads model.getCityModel().getId().
     */
    public void setupValuesForEditting(AddressModel addressModel) {
        view.setAddressNickName(addressModel.getNickName());
        view.setProfileName(addressModel.getName() + " " + addressModel.getSurname());
        // A phone that already starts with "0" is passed through Utility.reFormatPhoneNumber and
        // written back to the address before "0" is prefixed for display.
        if(addressModel.getPhone() != null && addressModel.getPhone().startsWith("0"))
            addressModel.setPhone(Utility.reFormatPhoneNumber(addressModel.getPhone()));
        if(addressModel.getPhone() != null)
            view.setPhoneText("0" + addressModel.getPhone());
        view.setAddressText(addressModel.getAddressText());
        view.setCity(addressModel.getCityName());
        view.setTown(addressModel.getTownName());
        getTownList();
    }

    /**
     * Called on each validation failure, so fields set unfocusable by earlier passing checks can
     * be edited again.
     */
    private void restoreFocusableFields() {
        view.etAddressNickName.setFocusableInTouchMode(true);
        view.etProfileName.setFocusableInTouchMode(true);
        view.etPhone.setFocusableInTouchMode(true);
        view.etAddressText.setFocusableInTouchMode(true);
    }

    private void saveAddress() {
        Map<String, Object> addressModelMap = new HashMap<>();
        String addressNickName = view.getAddressNickName();
        String profileName = view.getProfileName();
        String phone = view.getPhoneTextWithoutMask();
        String addressText = view.getAddressText();
        String city = view.getCity();
        String town = view.getTown();
        // The name is the first space-separated token and the surname is the last; "A B C" gives
        // name "A" and surname "C", and a single word "A" gives "A" for both.
        String[] nameAndSurname = view.getProfileName().split(" ");
        String name =  nameAndSurname[0];
        String surname = nameAndSurname[nameAndSurname.length-1];

        // Checks run in the order nickname, name, phone, address, city, town; the first one that
        // fails shows a warning, sets focus or a tint, and returns without sending anything.
        if(addressNickName.equals("")) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_an_address_name),null , null);
            view.etAddressNickName.requestFocus();
            return;
        }

        // Each field that passes is made unfocusable so focus can't stay on it while later checks
        // run.
        view.etAddressNickName.setFocusable(false);

        if (profileName.equals("")) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_enter_name_and_surname),null , null);
            restoreFocusableFields();
            view.etProfileName.requestFocus();
            return;
        }

        view.etProfileName.setFocusable(false);

        if (!Utility.validatePhoneInputField(view.etPhone)) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_enter_your_phone_number),null , null);
            restoreFocusableFields();
            view.etPhone.requestFocus();
            return;
        }

        view.etPhone.setFocusable(false);

        if (addressText.equals("")) {
            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_enter_your_address),null , null);
            restoreFocusableFields();
            view.etAddressText.requestFocus();
            return;
        }

        view.etAddressText.setFocusable(false);

        // City and town come from pickers, so instead of taking focus the field background is
        // tinted with normal_button_color on failure and set back to button_grey_text once filled.
        if (city.equals("")) {
            view.showDialog(PopupType.WARNINIG,null, view.getResString(R.string.activity_edit_address_please_choose_a_),null , null);
            DrawableCompat.setTint(view.etCity.getBackground(), ContextCompat.getColor(view.context, R.color.normal_button_color));
            restoreFocusableFields();
            return;
        } else {
            DrawableCompat.setTint(view.etCity.getBackground(), ContextCompat.getColor(view.context, R.color.button_grey_text));
        }

        if (town.equals("")) {
            view.showDialog(PopupType.WARNINIG,null, view.getResString(R.string.activity_edit_address_please_choose_a_county),null , null);
            DrawableCompat.setTint(view.etTown.getBackground(), ContextCompat.getColor(view.context, R.color.normal_button_color));
            restoreFocusableFields();
            return;
        } else {
            DrawableCompat.setTint(view.etTown.getBackground(), ContextCompat.getColor(view.context, R.color.button_grey_text));
        }



        // Sends the edited address's id, or 0 when no address was loaded.
        if (model.getAddressModel() != null) {
             addressModelMap.put("Id", model.getAddressModel().getId());
        }
        else
            addressModelMap.put("Id", 0);
        addressModelMap.put("Type",Constants.AddressType.DELIVERY.getIntValue());
        addressModelMap.put("ContactId",model.getContactModel().getId());
        addressModelMap.put("CountryId", 90);
        // City and town ids come from the model's selections while their names come from the view
        // text, so getCityModel() and getTownModel() must be non-null here. A town cleared after a
        // city change has already failed the empty-town check above.
        addressModelMap.put("CityId",model.getCityModel().getId());
        addressModelMap.put("CityName",city);
        addressModelMap.put("TownId",model.getTownModel().getId());
        addressModelMap.put("TownName",town);
        addressModelMap.put("NickName", addressNickName);
        addressModelMap.put("Name", name);
        addressModelMap.put("Surname", surname);
        // The phone is taken from the field without its mask.
        addressModelMap.put("Phone", phone);
        addressModelMap.put("AddressText", addressText);


        view.showProgressView();
        compositeDisposable.add(model.saveAddress(addressModelMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<BaseResponseModel>(view){
                    @Override
                    protected void onSuccess(BaseResponseModel baseResponseModel) {
                        // A success flag is not enough: a success response whose message equals a
                        // fixed text, ignoring case, is still shown as a failure warning.
                        if (baseResponseModel.isSuccess()) {
                            if(baseResponseModel.getMessage().equalsIgnoreCase("kullanıcı hatalı")) {
                                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_fail_add_new_address_messagedetail),null , null);
                            } else {
                                // A loaded address means this save was an update, so the updated
                                // message is shown; otherwise the new-address message is.
                                if (model.getAddressModel() != null) {
                                    // Both the positive-button lambda and the listener call
                                    // onBackPressed, so either dialog path leaves the screen.
                                    view.showDialog(PopupType.SUCCESS, view.getResString(R.string.activity_edit_address_address_process_popup_title), view.getResString(R.string.activity_edit_address_success_address_updated_message), view.getResString(R.string.ok), (dialog, which) -> model.getActivity().onBackPressed(), new OnDialogButtonClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, View clickView) {
                                            model.getActivity().onBackPressed();
                                        }
                                    });
                                } else {
                                    view.showDialog(PopupType.SUCCESS, view.getResString(R.string.activity_edit_address_address_process_popup_title), view.getResString(R.string.activity_edit_address_success_add_new_address_message), view.getResString(R.string.ok), (dialog, which) -> model.getActivity().onBackPressed(), new OnDialogButtonClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog, View clickView) {
                                            model.getActivity().onBackPressed();
                                        }
                                    });
                                }
                            }
                        } else {
                            // A response with a failure flag only shows a warning; the screen
                            // stays open and the fields keep their values.
                            view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_fail_add_new_address_message),null, null);
                        }
                    }
                }));
    }

    /**
     * Fills the model's city lists only on success; a failed response leaves the existing lists as
     * they are.
     */
    public void getCityList() {
        compositeDisposable.add(model.getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<CityResponseModel>(view) {
                    @Override
                    protected void onSuccess(CityResponseModel response) {
                        if (response.isSuccess()) {
                            model.addCityList(response.getCityList());
                        }
                    }
                }));
    }

    private void getTownList() {
        view.showProgressView();
        // Fetches towns for the city currently selected in the model, with its id converted to a
        // string.
        compositeDisposable.add(model.getTownList(String.valueOf(model.getCityModel().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CallbackWrapper<TownResponseModel>(view){
                    @Override
                    protected void onSuccess(TownResponseModel response) {
                        // Hides the progress view as soon as a response arrives, whatever its
                        // success flag.
                        view.hideProgressView();
                        if (response.isSuccess()) {
                            if(isFirstEnterForEditing) {
                                isFirstEnterForEditing = false;
                                model.addTownList(response.getTownList());
                            }
                            else {
                                model.addTownList(response.getTownList());
                                // After a city change, the old town no longer belongs to the new
                                // city, so the selection and the field text are cleared and the
                                // user has to pick a town again.
                                model.setTownModel(null);
                                view.etTown.setText("");
                            }
                        }
                    }
                }));
    }

    /**
     * Does nothing unless the model is in edit mode, because only a loaded address has an id to
     * delete.
     */
    final void deleteAddress(){
        if(model.isForEdit()) {
            view.showProgressView();
            compositeDisposable.add(model.deleteAddress(String.valueOf(model.getAddressModel().getId()),Constants.AddressType.DELIVERY.getIntValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CallbackWrapper<BaseResponseModel>(view){
                        @Override
                        protected void onSuccess(BaseResponseModel response) {
                            if(response.isSuccess()) {
                                view.showDialog(PopupType.SUCCESS, view.getResString(R.string.activity_edit_address_address_process_popup_title), view.getResString(R.string.activity_edit_address_success_delete_message), view.getResString(R.string.ok), (dialog, which) -> model.getActivity().onBackPressed(), new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View clickView) {
                                        model.getActivity().onBackPressed();
                                    }
                                });

                            } else {
                                view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_fail_delete_message),null, null);
                            }
                        }
                    }));
        }
    }

    /**
     * debounce lets a burst of taps produce a single picker, shown on the main thread once
     * CLICK_DELAY milliseconds pass with no further tap.
     */
    private Disposable observeNickNameButtonClick() {
        return view.onAddressNickNameButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.activity_add_new_address_choose_address_name_title)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(R.array.activity_add_new_address_nickname_list)
                        .itemsCallback((dialog, view, which, text) -> {
                            // Writes the chosen label from the nickname array straight into the
                            // field.
                            this.view.etAddressNickName.setText(text);
                        })
                        .build()
                        .show());
    }

    /**
     * The picker shows getCityNameList(), and the chosen index is used against getmCityList();
     * this works because the two lists are kept index-aligned.
     */
    private Disposable observeCityButtonClick() {
        return view.onCityButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.activity_add_new_address_choose_city_title)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(model.getCityNameList())
                        .itemsCallback((dialog, view, which, text) -> {
                            model.setCityModel(model.getmCityList().get(which));
                            this.view.etCity.setText(model.getmCityList().get(which).getName());
                            // Loads towns for the new city; because of isFirstEnterForEditing,
                            // every load after the first also clears the town selection.
                            getTownList();
                        })
                        .build()
                        .show());
    }

    private Disposable observeTownButtonClick() {
        return view.onTownButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // The town picker needs a selected city, since its items are that city's
                    // towns; without one a warning is shown instead.
                    if(model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_),null , null);
                    } else {
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog, view, which, text) -> {
                                    model.setTownModel(model.getmTownList().get(which));
                                    this.view.etTown.setText(model.getmTownList().get(which).getName());
                                })
                                .build()
                                .show();
                    }
                });
    }

    /**
     * Handles the onAddressNickNameTilButtonClick stream exactly as the nickname button stream,
     * opening the same picker.
     */
    private Disposable observeNickNameTilButtonClick() {
        return view.onAddressNickNameTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.activity_add_new_address_choose_address_name_title)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(R.array.activity_add_new_address_nickname_list)
                        .itemsCallback((dialog, view, which, text) -> {
                            this.view.etAddressNickName.setText(text);
                        })
                        .build()
                        .show());
    }

    /**
     * Same city picker and town reload as observeCityButtonClick, driven by the
     * onCityTilButtonClick stream.
     */
    private Disposable observeCityTilButtonClick() {
        return view.onCityTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> new MaterialDialog.Builder(model.getActivity())
                        .title(R.string.activity_add_new_address_choose_city_title)
                        .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                        .negativeText(R.string.dialog_cancel_text)
                        .items(model.getCityNameList())
                        .itemsCallback((dialog, view, which, text) -> {
                            model.setCityModel(model.getmCityList().get(which));
                            this.view.etCity.setText(model.getmCityList().get(which).getName());
                            getTownList();
                        })
                        .build()
                        .show());
    }

    /**
     * Same rule as observeTownButtonClick: a city must be selected before the town picker opens.
     */
    private Disposable observeTownTilButtonClick() {
        return view.onTownTilButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if(model.getCityModel() == null) {
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.activity_edit_address_please_choose_a_),null , null);
                    } else {
                        new MaterialDialog.Builder(model.getActivity())
                                .title(R.string.activity_add_new_address_choose_town_title)
                                .titleColor(ContextCompat.getColor(model.getActivity(), R.color.primary_text_color))
                                .negativeText(R.string.dialog_cancel_text)
                                .items(model.getTownNameList())
                                .itemsCallback((dialog, view, which, text) -> {
                                    model.setTownModel(model.getmTownList().get(which));
                                    this.view.etTown.setText(model.getmTownList().get(which).getName());
                                })
                                .build()
                                .show();
                    }
                });
    }

    /**
     * Shows a warning dialog with a fixed title and message, and only its confirm button starts
     * the delete.
     */
    private Disposable observeDeleteButtonClick() {
        String deleteTitle = "ADRES SİLME";
        String deleteMessage = "Kayıtlı adresi silmek istediğinize emin misiniz?";
        return view.onDeleteButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> this.view.showDialog(PopupType.WARNINIG, deleteTitle, deleteMessage, view.getResString(R.string.yes), new OnDialogButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View clickView) {
                        dialog.dismiss();
                        // The analytics events below are sent right after deleteAddress is called,
                        // whether or not it sent a request.
                        deleteAddress();
                        AnalyticsHelper.sendScreen(model.getActivity(), "address_deleted", "");
                        AnalyticsHelper.sendNewEventScreen("address_deleted");
                    }
                }));
    }

    /**
     * The analytics events are sent after saveAddress returns, including when a validation check
     * stopped it before any request.
     */
    private Disposable observeSaveButtonClick() {
        return view.onSaveButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    saveAddress();
                    AnalyticsHelper.sendScreen(model.getActivity(), "address_added", "");
                    AnalyticsHelper.sendNewEventScreen("address_added");
                });
    }
}
