/*
 * Builds the checkout step 1 layout for OrderAddressPresenter. The constructor inflates and binds
 * the widgets, then sets up the toolbar, the address RecyclerView with its OrderAddressAdapter and
 * the masked pickup-phone field, and starts in standard-delivery mode. The presenter reads some
 * widgets and the adapter directly, fills spinners and texts through setters, reads inputs through
 * trimmed or unmasked getters, and listens to click Observables.
 */
package com.caltaro.app.activities.orderAddress.mvp;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderAddress.OrderAddressAdapter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.MaskEditTextChangedListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Checkout step 1: the address list (delivery and invoice choice per row), or pickup from a store,
 * plus gift box, note, delivery-time text and the order total.
 */
public class OrderAddressView extends BaseView {

    @BindView(R.id.customToolbar_OrderAddressActivity)
    Toolbar toolbar;
    @BindView(R.id.btnAddNewAddress_OrderAddressFragment)
    Button btnAddNewAddress;
    @BindView(R.id.tvEmptyList_OrderAddressActivity)
    TextView tvEmptyList;
    @BindView(R.id.progress_OrderAddressActivity)
    ProgressBar progressBar;
    @BindView(R.id.llAddressContainer_OrderAddressActivity)
    LinearLayout llAddressContainer;
    @BindView(R.id.recyclerView_OrderAddressActivity)
    RecyclerView recyclerView;
    @BindView(R.id.cbGiftBox_OrderAddressActivity)
    CheckBox cbGiftBox;
    @BindView(R.id.etNote_OrderAddressActivity)
    EditText etNote;
    @BindView(R.id.btnPrice_OrderAddressActivity)
    Button btnPrice;
    @BindView(R.id.btnSave_OrderAddressActivity)
    Button btnSave;
    @BindView(R.id.tvCargoText)
    TextView tvCargoText;
    @BindView(R.id.cbDeliveryTypeStandart)
    CheckBox cbDeliveryTypeStandart;
    @BindView(R.id.cbDeliveryTypeFromBranch)
    CheckBox cbDeliveryTypeFromBranch;
    @BindView(R.id.addNewAddress)
    ConstraintLayout addNewAddress;
    @BindView(R.id.llAddressContainer_From_Shop)
    LinearLayout llAddressContainer_From_Shop;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerShop)
    Spinner spinnerShop;
    @BindView(R.id.et_Shop_Address)
    EditText et_Shop_Address;
    @BindView(R.id.etShop_Person_Name)
    EditText etShop_Person_Name;
    @BindView(R.id.etShop_Person_Surname)
    EditText etShop_Person_Surname;
    @BindView(R.id.etShop_Person_Phone)
    EditText etShop_Person_Phone;
    @BindView(R.id.same_address_view)
    LinearLayout same_address_view;

    /**
     * Public so the presenter can read the delivery and invoice positions and the chosen address
     * items.
     */
    public OrderAddressAdapter adapter;
    Activity activity;

    public OrderAddressView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.activity_order_address, this);
        // Binding must follow inflation, and initUI needs the bound fields.
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        // The toolbar's back action does the same as the system back button.
        initToolbar(toolbar, v -> activity.onBackPressed(), null, null);
        setTitle(getResString(R.string.activity_order_address_title));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderAddressAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The store address is filled from the chosen store and is not typed.
        et_Shop_Address.setKeyListener(null);
        // The field starts as 0(5 with the cursor after those three characters. The mask listener
        // then shapes further typing into #(###)### ## ##.
        etShop_Person_Phone.setText("0(5");
        etShop_Person_Phone.setSelection(3);
        etShop_Person_Phone.addTextChangedListener(new MaskEditTextChangedListener(activity, "#(###)### ## ##", etShop_Person_Phone));

        // Standard delivery keeps the store fields hidden until the user picks pickup.
        setDeliveryFromBranch(false);
    }

    public void setPrice(String price) {
        // Callers pass only the formatted number, because the TL suffix is added here.
        btnPrice.setText(price + " TL");
    }

    public void setCargoText(String text) {
        // The content text is parsed as HTML, so any tags in it become formatting, not visible
        // text.
        tvCargoText.setText(Html.fromHtml(text));
    }

    public void setProgressVisibility(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty list shows the empty text instead of the rows.
     */
    public void setListVisible(boolean isVisible) {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tvEmptyList.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * The two delivery boxes act as a radio pair. Pickup from a store shows the store fields; the
     * address list stays, since the invoice address is chosen there in both cases.
     */
    public void setDeliveryFromBranch(boolean fromBranch) {
        cbDeliveryTypeStandart.setChecked(!fromBranch);
        cbDeliveryTypeFromBranch.setChecked(fromBranch);
        llAddressContainer_From_Shop.setVisibility(fromBranch ? View.VISIBLE : View.GONE);
    }

    public boolean isDeliveryFromBranch() {
        // Only the pickup box decides the mode that saveOrderAddress uses.
        return cbDeliveryTypeFromBranch.isChecked();
    }

    public void setCityList(List<String> cityNames) {
        // A new adapter replaces the old list each time, with no merge.
        spinnerCity.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, cityNames));
    }

    public void setShopList(List<String> shopNames) {
        spinnerShop.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, shopNames));
    }

    public void setShopAddress(String address) {
        // null clears the field instead of showing text.
        et_Shop_Address.setText(address == null ? "" : address);
    }

    public String getNote() {
        return etNote.getText().toString().trim();
    }

    public String getPersonName() {
        return etShop_Person_Name.getText().toString().trim();
    }

    public String getPersonSurname() {
        return etShop_Person_Surname.getText().toString().trim();
    }

    public String getPersonPhone() {
        // Uses the same mask pattern as the input listener, so unmask strips exactly the
        // formatting that was added.
        return MaskEditTextChangedListener.unmask(etShop_Person_Phone.getText().toString(), "#(###)### ## ##");
    }

    public Observable<Object> onAddNewAddressButtonClick() {
        return RxView.clicks(btnAddNewAddress);
    }

    public Observable<Object> onSaveButtonClick() {
        return RxView.clicks(btnSave);
    }

    public Observable<Object> onDeliveryTypeStandartClick() {
        // These are click events, not checked-change events, so setChecked in
        // setDeliveryFromBranch never emits here.
        return RxView.clicks(cbDeliveryTypeStandart);
    }

    public Observable<Object> onDeliveryTypeFromBranchClick() {
        return RxView.clicks(cbDeliveryTypeFromBranch);
    }

    public Observable<Object> onGiftBoxClick() {
        return RxView.clicks(cbGiftBox);
    }
}
