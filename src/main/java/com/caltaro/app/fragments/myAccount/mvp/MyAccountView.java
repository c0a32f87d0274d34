/*
 * Builds the account menu screen from fragment_my_account and exposes each row's clicks as an
 * RxJava Observable for MyAccountPresenter. initUI lays out the screen for a registered user or
 * for a guest, based on SharedPrefs.isRegisteredUser. It runs once from the constructor and again
 * from the presenter after logout. The only other change of state is setProfileName, which
 * receives stored or fetched contact data.
 */
package com.caltaro.app.fragments.myAccount.mvp;

import android.app.Activity;
import android.text.style.UnderlineSpan;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.SharedPrefs;
import com.binaryfork.spanny.Spanny;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class MyAccountView extends BaseView {

    @BindView(R.id.customToolbar)
    Toolbar toolbar;

    @BindView(R.id.frameContainer_MyAccountFragment)
    FrameLayout frameContainer;

    @BindView(R.id.llProfileNameContainer_MyAccountFragment)
    LinearLayout llProfileNameContainer;

    @BindView(R.id.tvHello_MyAccountFragment)
    TextView tvHello;

    @BindView(R.id.tvProfileName_MyAccountFragment)
    TextView tvProfileName;

    @BindView(R.id.myOrdersTitle_MyAccountFragment)
    TextView tvMyOrderTitle;

    @BindView(R.id.myInfosTitle_MyAccountFragment)
    TextView tvMyInfosTitle;

    @BindView(R.id.myAddressTitle_MyAccountFragment)
    TextView tvMyAddressTitle;

    @BindView(R.id.myFavoritesTitle_MyAccountFragment)
    TextView tvMyFavoritesTitle;

    @BindView(R.id.myContactTitle_MyAccount)
    TextView tvContactTitle;

    @BindView(R.id.myAboutTitle_MyAccount)
    TextView tvAboutTitle;

    @BindView(R.id.myFaqTitle_MyAccount)
    TextView tvFaqTitle;

    @BindView(R.id.myProcessGuideTitle_MyAccount)
    TextView tvProcessGuideTitle;

    @BindView(R.id.myLiveSupportTitle_MyAccount)
    TextView tvLiveSupportTitle;

    @BindView(R.id.myContractsTitle_MyAccount)
    TextView tvContractsTitle;

    @BindView(R.id.tvRegister_MyAccountFragment)
    TextView tvRegister;

    @BindView(R.id.btnMyOrders_MyAccountFragment)
    RelativeLayout btnMyOrders;

    @BindView(R.id.btnMyStoreOrder_MyAccountFragment)
    RelativeLayout btnMyStoreOrder;

    @BindView(R.id.btnMyInfos_MyAccountFragment)
    RelativeLayout btnMyInfos;

    @BindView(R.id.btnMyAddress_MyAccountFragment)
    RelativeLayout btnMyAddress;

    @BindView(R.id.btnFavorites_MyAccountFragment)
    RelativeLayout btnMyFavorites;

    @BindView(R.id.btnContact_MyAccountFragment)
    RelativeLayout btnContact;

    @BindView(R.id.btnAbout_MyAccountFragment)
    RelativeLayout btnAbout;

    @BindView(R.id.btnFaq_MyAccountFragment)
    RelativeLayout btnFaq;

    @BindView(R.id.btnProcessGuide_MyAccountFragment)
    RelativeLayout btnProcessGuide;

    @BindView(R.id.btnLiveSupport_MyAccountFragment)
    RelativeLayout btnLiveSupport;

    @BindView(R.id.btnContracts_MyAccountFragment)
    RelativeLayout btnContracts;

    @BindView(R.id.btnLogout_MyAccountFragment)
    RelativeLayout btnLogout;

    Activity activity;

    public MyAccountView(Activity activity) {
        super(activity);
        this.activity = activity;
        inflate(getContext(), R.layout.fragment_my_account, this);
        ButterKnife.bind(this);
        initUI(activity);
    }

    /**
     * Registered users get the greeting, the name, the logout row and bold titles on all personal
     * rows. Guests lose those, see the register link and a different orders label, and get infos,
     * address and favorites titles in regular weight at half opacity.
     */
    public void initUI(Activity activity) {
        toolbar.removeAllViews(); // initUI runs again after logout: one toolbar title, not two
        initToolbar(toolbar, null, null, null);
        setTitle(getResString(R.string.fragment_my_account_title));

        // Each branch sets the visibility of all four of greeting, name, logout and register. So
        // when initUI runs again after a change of state, no visibility from the earlier call is
        // left over.
        if (SharedPrefs.isRegisteredUser(activity.getApplicationContext())) {
            tvHello.setVisibility(VISIBLE);
            tvProfileName.setVisibility(VISIBLE);
            btnLogout.setVisibility(VISIBLE);
            tvRegister.setVisibility(GONE);

            tvMyOrderTitle.setText(getResString(R.string.fragment_my_account_myorders_text));
            tvMyOrderTitle.setTypeface(getOrgonBold(activity));
            tvMyInfosTitle.setTypeface(getOrgonBold(activity));
            tvMyAddressTitle.setTypeface(getOrgonBold(activity));
            tvMyFavoritesTitle.setTypeface(getOrgonBold(activity));
        } else {
            tvHello.setVisibility(GONE);
            tvProfileName.setVisibility(GONE);
            btnLogout.setVisibility(GONE);
            tvRegister.setVisibility(VISIBLE);

            tvMyOrderTitle.setText(getResString(R.string.fragment_my_account_follow_order_text));
            tvMyOrderTitle.setTypeface(getOrgonBold(activity));

            tvMyInfosTitle.setTypeface(getOrgonRegular(activity));
            tvMyInfosTitle.setAlpha(0.5f);

            tvMyAddressTitle.setTypeface(getOrgonRegular(activity));
            tvMyAddressTitle.setAlpha(0.5f);

            tvMyFavoritesTitle.setTypeface(getOrgonRegular(activity));
            tvMyFavoritesTitle.setAlpha(0.5f);
        }

        // These typefaces are the same in both states, so they are set once, after the branch.
        tvHello.setTypeface(getOrgonMedium(activity));
        tvProfileName.setTypeface(getOrgonExtraLight(activity));
        tvContactTitle.setTypeface(getOrgonRegular(activity));
        tvAboutTitle.setTypeface(getOrgonRegular(activity));
        tvFaqTitle.setTypeface(getOrgonRegular(activity));
        tvProcessGuideTitle.setTypeface(getOrgonRegular(activity));
        tvLiveSupportTitle.setTypeface(getOrgonRegular(activity));
        tvContractsTitle.setTypeface(getOrgonRegular(activity));

        // The underline span covers the whole register text, not just part of it.
        Spanny spanny = new Spanny(getResString(R.string.fragment_my_account_register_text),
                new UnderlineSpan());
        tvRegister.setText(spanny);
    }


    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    /**
     * Only sets the text; initUI decides whether the name is visible at all.
     */
    public void setProfileName(String profileName) {
        tvProfileName.setText(profileName + "");
    }

    /**
     * RxView.clicks attaches a click listener to the row when subscribed and removes it on
     * dispose. A view holds only one click listener, so a second subscriber to the same row would
     * replace the first.
     */
    public Observable<Object> onMyOrdersButtonClick() {
        return RxView.clicks(btnMyOrders);
    }

    public Observable<Object> onMyInfosButtonClick() {
        return RxView.clicks(btnMyInfos);
    }

    public Observable<Object> onStoreOrderButtonClick() {
        return RxView.clicks(btnMyStoreOrder);
    }

    public Observable<Object> onMyFavoritesButtonClick() {
        return RxView.clicks(btnMyFavorites);
    }

    public Observable<Object> onMyAddressButtonClick() {
        return RxView.clicks(btnMyAddress);
    }

    public Observable<Object> onContactButtonClick() {
        return RxView.clicks(btnContact);
    }

    public Observable<Object> onAboutButtonClick() {
        return RxView.clicks(btnAbout);
    }

    public Observable<Object> onFaqButtonClick() {
        return RxView.clicks(btnFaq);
    }

    public Observable<Object> onProcessGuideButtonClick() {
        return RxView.clicks(btnProcessGuide);
    }

    public Observable<Object> onLiveSupportButtonClick() {
        return RxView.clicks(btnLiveSupport);
    }

    public Observable<Object> onContractsButtonClick() {
        return RxView.clicks(btnContracts);
    }

    public Observable<Object> onLogoutButtonClick() {
        return RxView.clicks(btnLogout);
    }

    /**
     * The register entry is the underlined TextView itself, not a RelativeLayout row like the
     * others.
     */
    public Observable<Object> onRegisterButtonClick() {
        return RxView.clicks(tvRegister);
    }
}
