/*
 * Builds the add-address screen as a view. It inflates the layout, binds its child views, then
 * configures them, in that order, because configuration reads the bound fields. The nickname, city
 * and town fields take no typed input; their values are set through setters, and their taps are
 * exposed as click streams. The phone field is reformatted against the pattern "#(###)### ## ##"
 * by a text listener, and its masked getter and setter use that same pattern. Other methods read
 * and write field text or expose button clicks as RxJava observables.
 */
package com.caltaro.app.activities.addNewAddress.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class AddNewAddressView extends BaseView {

    @BindView(R.id.customToolbar_AddAddressActivity)
    Toolbar toolbar;
    @BindView(R.id.llBottomContainer_AddAddressActivity) LinearLayout llBottomContainer;
    @BindView(R.id.btnDelete_AddAddressActivity) Button btnDelete;
    @BindView(R.id.btnSave_AddAddressActivity) Button btnSave;
    @BindView(R.id.tilAddressNickName_AddAddressActivity) TextInputLayout tilAddressNickName;
    @BindView(R.id.etAddressNickName_AddAddressActivity) EditText etAddressNickName;
    @BindView(R.id.tilCity_AddAddressActivity) TextInputLayout tilCity;
    @BindView(R.id.etCity_AddAddressActivity) EditText etCity;
    @BindView(R.id.tilTown_AddAddressActivity) TextInputLayout tilTown;
    @BindView(R.id.etTown_AddAddressActivity) EditText etTown;
    @BindView(R.id.etProfileName_AddAddressActivity) EditText etProfileName;
    @BindView(R.id.etPhone_AddAddressActivity) EditText etPhone;
    @BindView(R.id.etAddressText_AddAddressActivity) EditText etAddressText;
    Activity activity;
    public AddNewAddressView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflating into this view must come before binding, because binding looks up each child
        // view by id inside the inflated layout and throws if one is missing.
        inflate(getContext(), R.layout.activity_add_new_address, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    /**
     * The toolbar's back action hands off to the activity's own back handling. Removing the key
     * listeners means the three fields take no keyboard input, so taps on them are handled through
     * the click streams below.
     */
    private void initUI(Activity activity) {
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        etAddressNickName.setKeyListener(null);
        etCity.setKeyListener(null);
        etTown.setKeyListener(null);
        // Starts the phone field with a three-character prefix and puts the cursor at position 3,
        // right after it, so typing continues past the prefix.
        etPhone.setText("0(5");
        etPhone.setSelection(3);
        // The listener reformats the text against the pattern as it changes. getPhoneText and
        // setPhoneText pass the identical pattern, so a change to it must be made in all three
        // places.
        etPhone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etPhone));
        // Returning false leaves the editor action to the default handling.
        etPhone.setOnEditorActionListener((view, i, event) -> {
            if (event != null) {
                event.getKeyCode();
            }
            return false;
        });
    }

    /**
     * Appending an empty string turns a null argument into the text "null" instead of throwing;
     * setCity and setTown do the same.
     */
    public void setAddressNickName(String value) {
        etAddressNickName.setText(value + "");
    }

    public String getAddressNickName() {
        return etAddressNickName.getText().toString();
    }

    public String getProfileName() {
        return etProfileName.getText().toString();
    }

    public void setProfileName(String name) {
        etProfileName.setText(name);
    }

    /**
     * Strips the mask from the current text using the same pattern the listener applies, while
     * getPhoneTextWithoutMask returns the text exactly as shown.
     */
    public String getPhoneText() {
        return MaskEditTextChangedListener.unmask(etPhone.getText().toString(), "#(###)### ## ##");
    }
    public String getPhoneTextWithoutMask() {
        return etPhone.getText().toString();
    }

    /**
     * Removes spaces and hyphens before masking, so "0 532-111" becomes "0532111" and is then
     * formatted by the pattern. A null argument throws on the first replaceAll.
     */
    public void setPhoneText(String value) {
        value = value.replaceAll(" ", "");
        value = value.replaceAll("-", "");
        etPhone.setText(MaskEditTextChangedListener.mask("#(###)### ## ##", value));
    }

    /**
     * Sets the text as given with no reformatting here; the text watcher added in initUI is still
     * notified of the change.
     */
    public void setPhoneTextWithoutMask(String value) {
        etPhone.setText(value);
    }

    public String getAddressText() {
        return etAddressText.getText().toString();
    }

    public void setAddressText(String value) {
        etAddressText.setText(value);
    }

    public void setCity(String value) {
        etCity.setText(value + "");
    }

    public String getCity() {
        return etCity.getText().toString();
    }

    public void setTown(String value) {
        etTown.setText(value + "");
    }

    public String getTown() {
        return etTown.getText().toString();
    }

    /**
     * Applies the given visibility to the delete button and sets the container's weight sum to 1,
     * whatever value is passed.
     */
    public void deleteButtonVisibility(int value) {
        this.btnDelete.setVisibility(value);
        llBottomContainer.setWeightSum(1);
    }
    /**
     * Each stream emits once per click on its view. RxView installs the view's click listener on
     * subscription, so a second subscription to the same view replaces the first one's listener.
     */
    public Observable<Object> onAddressNickNameTilButtonClick() {
        return RxView.clicks(tilAddressNickName);
    }

    public Observable<Object> onCityTilButtonClick() {
        return RxView.clicks(tilCity);
    }

    public Observable<Object> onTownTilButtonClick() {
        return RxView.clicks(tilTown);
    }

    /**
     * These streams track the inner edit texts, kept apart from the streams for their surrounding
     * layouts above.
     */
    public Observable<Object> onAddressNickNameButtonClick() {
        return RxView.clicks(etAddressNickName);
    }

    public Observable<Object> onCityButtonClick() {
        return RxView.clicks(etCity);
    }

    public Observable<Object> onTownButtonClick() {
        return RxView.clicks(etTown);
    }

    public Observable<Object> onDeleteButtonClick() {
        return RxView.clicks(btnDelete);
    }

    public Observable<Object> onSaveButtonClick() {
        return RxView.clicks(btnSave);
    }
}
