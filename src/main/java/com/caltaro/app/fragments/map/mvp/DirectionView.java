/*
 * Builds the directions screen by inflating its layout, binding its widgets with ButterKnife and
 * setting fonts and the toolbar. The presenter pushes text through the setters and reads the state
 * widgets directly, and it listens to the click streams exposed for the email, phone, mobile and
 * directions views. The constructor order matters: layout, then binding, then initUI, since the
 * widgets are null until bound.
 */
package com.caltaro.app.fragments.map.mvp;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class DirectionView extends BaseView {

    Activity activity;
    @BindView(R.id.toolbar_DirectionFragment)
    Toolbar toolbar;
    @BindView(R.id.tvAddressText_DirectionFragment)
    TextView tvAddressText;
    @BindView(R.id.tvAddress_DirectionFragment)
    TextView tvAddress;
    @BindView(R.id.tvPhoneText_DirectionFragment)
    TextView tvPhoneText;
    @BindView(R.id.tvPhone_DirectionFragment)
    TextView tvPhone;
    @BindView(R.id.tvCellPhoneText_DirectionFragment)
    TextView tvCellPhoneText;
    @BindView(R.id.tvCellPhone_DirectionFragment)
    TextView tvCellPhone;
    @BindView(R.id.tvEmailText_DirectionFragment)
    TextView tvEmailText;
    @BindView(R.id.tvEmail_DirectionFragment)
    TextView tvEmail;
    @BindView(R.id.tvDirectionText_DirectionFragment)
    TextView tvDirectionText;
    @BindView(R.id.tvDirection_DirectionFragment)
    TextView tvDirection;
    @BindView(R.id.tvWorkingHoursText_DirectionFragment)
    TextView tvWorkingHoursText;
    @BindView(R.id.tvWorkingHours_DirectionFragment)
    TextView tvWorkingHours;
    /**
     * The state widgets are package-private so the presenter in the same package can change their
     * colour and visibility directly.
     */
    @BindView(R.id.txtStoreState)
    TextView txtStoreState;
    @BindView(R.id.txtStoreStateTitle)
    TextView txtStoreStateTitle;
    @BindView(R.id.relativeStoreState)
    RelativeLayout relativeStoreState;

    public DirectionView(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout is inflated into this view itself, so the bound ids are found among its
        // children.
        inflate(getContext(), R.layout.fragment_direction, this);
        // Fills every @BindView field through DirectionView_ViewBinding; initUI below would fail
        // on null fields if this ran later.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        //init Toolbar
        initToolbar(toolbar, v -> activity.onBackPressed(), null, null);

        //Set typefaces
        txtStoreStateTitle.setTypeface(getOrgonMediumlt(activity));
        txtStoreState.setTypeface(getOrgonMediumlt(activity));
        tvAddressText.setTypeface(getOrgonBold(activity));
        tvAddress.setTypeface(getOrgonLight(activity));
        tvPhoneText.setTypeface(getOrgonMediumlt(activity));
        tvPhone.setTypeface(getOrgonMediumlt(activity));
        tvCellPhoneText.setTypeface(getOrgonMediumlt(activity));
        tvCellPhone.setTypeface(getOrgonMediumlt(activity));
        tvEmailText.setTypeface(getOrgonMediumlt(activity));
        tvEmail.setTypeface(getOrgonMediumlt(activity));
        tvDirectionText.setTypeface(getOrgonBold(activity));
        tvDirection.setTypeface(getOrgonBold(activity));
        tvWorkingHoursText.setTypeface(getOrgonLight(activity));
        tvWorkingHours.setTypeface(getOrgonLight(activity));
    }

    /**
     * Passes the text straight through, without the "" prefix the other setters add.
     */
    public void setTxtStoreState(String txtStoreState) {
        this.txtStoreState.setText(txtStoreState);
    }

    public void setAddress(String address) {
        // Prefixing "" turns a null value into the text "null" rather than passing null to
        // setText.
        this.tvAddress.setText("" + address);
    }

    public void setPhone(String phone) {
        this.tvPhone.setText("" + phone);
    }

    public void setCellPhone(String cellPhone) {
        this.tvCellPhone.setText("" + cellPhone);
    }

    public void setEmail(String email) {
        this.tvEmail.setText("" + email);
    }

    public void setDirection(String direction) {
        this.tvDirection.setText("" + direction);
    }

    public void setWorkingHours(String workingHours) {
        this.tvWorkingHours.setText("" + workingHours);
    }

    /**
     * Each subscription gets one event per tap on the email text.
     */
    public Observable<Object> onEmailButtonClick() {
        return RxView.clicks(tvEmail);
    }

    public Observable<Object> onPhoneButtonClick() {
        return RxView.clicks(tvPhone);
    }

    public Observable<Object> onCellPhoneButtonClick() {
        return RxView.clicks(tvCellPhone);
    }

    /**
     * The map action is tied to the directions label tvDirectionText, not to tvDirection.
     */
    public Observable<Object> onMapsButtonClick() {
        return RxView.clicks(tvDirectionText);
    }
}
