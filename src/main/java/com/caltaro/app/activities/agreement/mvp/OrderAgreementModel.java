/*
 * Wraps the network client calls that fetch each agreement text as RxJava observables, and holds
 * which agreement the screen should show. getNotificationForm and getSaleAgreement send the
 * authorization token from the base model, and the other fetches send none. The presenter reads
 * agreementType in its initUI to choose one fetch, so setAgreementType has to be called before
 * that.
 */
package com.caltaro.app.activities.agreement.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.OrderAgreementNCResponseModel;
import com.caltaro.app.app.network.model.OrderAgreementResponseModel;
import com.caltaro.app.app.network.model.TeslimatIadeResponseModel;

import io.reactivex.Observable;

public class OrderAgreementModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;


    /**
     * Holds 0 until set, and the presenter's switch has no case for 0, so an unset type loads
     * nothing.
     */
    private int agreementType;

    public OrderAgreementModel(Activity mActivity, CaltaroNetwork network){
        super(mActivity, network);
        activity = mActivity;
        caltaroNetwork = network;
    }

    public Observable<OrderAgreementResponseModel> getNotificationForm(){
        // Passes the base model's authorization token, as getSaleAgreement does; the NC,
        // membership, privacy and the two remaining fetches go without one.
        return caltaroNetwork.getNotificationForm(getAuthorizationToken());
    }

    public Observable<OrderAgreementResponseModel> getSaleAgreement(){
        return caltaroNetwork.getSaleContract(getAuthorizationToken());
    }

    public Observable<OrderAgreementNCResponseModel> getSaleAgreementNC(){
        return caltaroNetwork.getSaleContractNC();
    }

    public Observable<TeslimatIadeResponseModel> getMembershipAgreement(){
        return caltaroNetwork.getMembershipAgreement();
    }

    public Observable<TeslimatIadeResponseModel> getPrivacyAgreement(){
        return caltaroNetwork.getPrivacyPolicy();
    }

    public Observable<OrderAgreementNCResponseModel> getGizlilik(){ return caltaroNetwork.getGizlilik(); }

    public Observable<OrderAgreementNCResponseModel> getCaymaHakki(){ return caltaroNetwork.getCaymaHakki(); }


    public int getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(int agreementType) {
        this.agreementType = agreementType;
    }
}
