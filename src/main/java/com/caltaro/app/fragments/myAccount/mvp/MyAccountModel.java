/*
 * Wraps CaltaroNetwork calls for logout, contact and content, adding BaseModel's authorization
 * token to the first two, and keeps the current ContactModel in memory. The presenter fills that
 * cache from SharedPrefs or from a successful getContact response, then reads it back to build the
 * profile name.
 */
package com.caltaro.app.fragments.myAccount.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.BaseResponseModel;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContactResponseModel;
import com.caltaro.app.app.network.model.ContentResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyAccountModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Null until setContactModel is called; getContactModel returns it as it is, null included.
     */
    private ContactModel contactModel;

    public MyAccountModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<BaseResponseModel> logoutService() {
        return caltaroNetwork.logout(getAuthorizationToken());
    }

    @Override
    public Observable<ContactResponseModel> getContact() {
        return caltaroNetwork.getContact(getAuthorizationToken());
    }

    /**
     * Sends no authorization token; the content type goes to the network call as the only entry of
     * a map, under the key "Data".
     */
    public Observable<ContentResponseModel> getContent(Integer contentType) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("Data", contentType);
        return caltaroNetwork.getContent(hashMap);
    }

    @Override
    public ContactModel getContactModel() {
        return contactModel;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }
}
