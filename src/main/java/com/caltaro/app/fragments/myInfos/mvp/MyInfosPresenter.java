/*
 * Drives the profile screen. subscribe wires the save, birthday and SMS-code click streams, then
 * fetches the contact. A successful fetch caches the record in shared preferences and the model,
 * pushes user attributes to analytics and fills the view. Saving checks name, surname and email,
 * then builds an update map that mixes what is on screen with fields kept from the cached record,
 * and sends it through the model. Every subscription goes into compositeDisposable, shared with
 * the base class.
 */
package com.caltaro.app.fragments.myInfos.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.caltaro.app.R;
import com.caltaro.app.activities.onaykodu.OnayKoduActivity;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;
import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.CallbackWrapper;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.ext.AnalyticsHelper;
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

public class MyInfosPresenter extends BasePresenter {

    private final MyInfosView view;
    private final MyInfosModel model;

    public MyInfosPresenter(MyInfosView view, MyInfosModel model) {
        this.view = view;
        this.model = model;
        // Seeds the record from local storage so updateContact can read Id, RecordDate and the
        // other kept fields even before getContact returns.
        model.setContactModel(SharedPrefs.getUserModel(model.getActivity().getApplicationContext()));

    }

    @Override
    public void subscribe() {

        // The click streams are subscribed before the fetch starts, so the buttons respond while
        // the contact is still loading.
        compositeDisposable.add(observeSaveButtonClick());
        compositeDisposable.add(observeBirthdayButtonClick());
        compositeDisposable.add(observeSendSmsCodeButtonClickClick());

        getContact();

    }

    private void initUI(ContactModel contactModel) {

        // The record is stored before the analytics calls because the insider update reads it back
        // from shared preferences.
        SharedPrefs.storeUserModel(model.getActivity().getApplicationContext(), contactModel);

        //insider update
        AnalyticsHelper.insiderUpdateUserAttributes(SharedPrefs.getUserModel(view.context));
        //firebase
        AnalyticsHelper.sendUserPropertyFirebase(contactModel);

        model.setContactModel(contactModel);
        if (model.getContactModel() != null) {

            view.setNameText(model.getContactModel().getName());
            view.setSurnameText(model.getContactModel().getSurname());
            view.setEmailText(model.getContactModel().getEmail());

            view.setBirthdayText(Utility.convertDateToStringForBirthday(model.getContactModel().getBirthDay()));
            // A stored mobile starting with "0" is rewritten by Utility.reFormatPhoneNumber, and
            // the rewritten value stays in the model. The view always gets a "0" in front before
            // setPhoneText masks it.
            if (model.getContactModel().getMobile().startsWith("0"))
                model.getContactModel().setMobile(Utility.reFormatPhoneNumber(model.getContactModel().getMobile()));
            view.setPhoneText("0" + model.getContactModel().getMobile());

            view.chooseGender(model.getContactModel().getGender());

            // Only the first segment's value sets the optic choice; an empty list leaves the radio
            // group unchanged.
            if (model.getContactModel().getSegments().size() > 0) {
                view.chooseOptic(model.getContactModel().getSegments().get(0).getValue());
            }

            view.setCbPersist(model.getContactModel().isWantsNewsLetter());
            view.setCbSmsPersist(model.getContactModel().isSms());
            // The send-code button is hidden once the number is confirmed.
            view.sendSmsCodeSetVisibility(model.getContactModel().isConfirmSms() ? View.GONE : View.VISIBLE);

        }
    }

    private void getContact() {
        view.showProgressView();
        compositeDisposable.add(
                model.getContact()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<ContactResponseModel>(this.view) {

                            @Override
                            protected void onSuccess(ContactResponseModel contactResponseModel) {

                                // Only a successful response that has data refreshes the screen
                                // and the caches.
                                if (contactResponseModel.isSuccess() && contactResponseModel.getData() != null) {
                                    initUI(contactResponseModel.getData());
                                }

                            }
                        }));
    }

    private void updateContact() {
        Map<String, Object> contactUpdateRequest = new HashMap<>();
        // The fields are checked in order: name, surname, email. The first empty one shows a
        // warning and no request is sent. The check is an exact comparison with "", so text of
        // only spaces passes.
        if (view.getNameText().equals("")) {

            view.showDialog(PopupType.WARNINIG, null, "Lütfen isim alanını doldurunuz",
                    null,
                    null);
            return;
        }
        if (view.getSurnameText().equals("")) {

            view.showDialog(PopupType.WARNINIG, null, "Lütfen soyadı alanını doldurunuz",
                    null,
                    null);
            return;
        }
        if (view.getEmailText().equals("")) {

            view.showDialog(PopupType.WARNINIG, null, "Lütfen e-posta alanını doldurunuz",
                    null,
                    null);
            return;
        }

        contactUpdateRequest.put("Name", view.getNameText());
        contactUpdateRequest.put("Surname", view.getSurnameText());
        contactUpdateRequest.put("Email", view.getEmailText());
        // Password is left out of the map when the field is blank.
        if (!view.getRePasswordText().equals(""))
            contactUpdateRequest.put("Password", view.getRePasswordText());

        contactUpdateRequest.put("WantsNewsletter", view.getCbPersist());
        contactUpdateRequest.put("isSMS", view.getCbSmsPersist());
        // Mobile is the unmasked text from the phone field.
        contactUpdateRequest.put("Mobile", view.getPhoneText());

        // Id, RecordDate, IdentityNumber, IsUpdated and IsValid come from the cached record, not
        // from the screen.
        contactUpdateRequest.put("Id", model.getContactModel().getId());
        contactUpdateRequest.put("RecordDate", model.getContactModel().getRecordDate());

        // Gender is sent as its string form, and only after a radio button has set it.
        if (view.gender != SignUpDetailView.Gender.NOBODY)
            contactUpdateRequest.put("Gender", view.gender.toString());

        // The birthday text has the form the picker writes, day/month/year, and is converted
        // before sending. It is left out when empty.
        if (view.getBirthdayText().length() != 0)
            contactUpdateRequest.put("BirthDay", Utility.convertStringngToDateForBirthday(view.getBirthdayText()));

        contactUpdateRequest.put("IdentityNumber", model.getContactModel().getIdentityNumber());

        // UseGlasses holds the enum value itself, while Gender above is put in as its string.
        if (view.optic != SignUpDetailView.Optic.NOTHING)
            contactUpdateRequest.put("UseGlasses", view.optic);

        contactUpdateRequest.put("IsUpdated", model.getContactModel().getUpdated());
        contactUpdateRequest.put("IsValid", model.getContactModel().getValid());

        view.showProgressView();
        compositeDisposable.add(
                model.updateContact(contactUpdateRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CallbackWrapper<ContactResponseModel>(this.view) {

                            @Override
                            protected void onSuccess(ContactResponseModel contactResponseModel) {

                                // A success only shows the dialog. The cached record and shared
                                // preferences are not refreshed from this response.
                                if (contactResponseModel.isSuccess()) {
                                    view.showDialog(PopupType.SUCCESS,
                                            view.getResString(R.string.conguratulation_activity_title),
                                            view.getResString(R.string.fragment_my_infos_popup_message),
                                            null,
                                            null);
                                }

                            }
                        }));
    }

    private Disposable observeSaveButtonClick() {

        // debounce emits only after CLICK_DELAY ms with no further click, so a burst of taps saves
        // once. Debounce uses its own scheduler by default, and the last observeOn puts
        // updateContact on the main thread.
        return view.onSaveButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    updateContact();
                });
    }

    private Disposable observeBirthdayButtonClick() {

        return view.onBirthdayButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(motionEvent -> {
                    // Keeps the keyboard hidden and drops focus from the birthday field before the
                    // date picker opens. touches emits every motion event of a tap, and the
                    // debounce folds them into one picker.
                    model.getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    view.etBirthday.clearFocus();
                    view.chooseBirthDate();
                });
    }

    private Disposable observeSendSmsCodeButtonClickClick() {
        return view.onSendSmsCodeButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Eleven is the number of # slots in the phone mask, so only a fully typed
                    // number opens the code screen. That screen receives the masked text.
                    if (view.getPhoneText().length() == 11) {
                        Intent intent = new Intent(model.getActivity(), OnayKoduActivity.class);
                        intent.putExtra("MOBILE_PHONE", this.view.getPhoneTextWithMask());
                        model.getActivity().startActivity(intent);
                    } else {
                        // For any other length a warning appears whose OK button only dismisses
                        // it.
                        view.showDialog(PopupType.WARNINIG, null, view.getResString(R.string.fragment_my_infos_store_follow_popup_message),
                                view.getResString(R.string.ok),
                                new OnDialogButtonClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
    }


}
