/*
 * Keeps the contact record for the profile screen and sends contact updates through
 * CaltaroNetwork, passing the token from getAuthorizationToken. The presenter seeds the record
 * from shared preferences, replaces it after each fetch and reads its kept fields back when
 * saving.
 */
package com.caltaro.app.fragments.myInfos.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.ContactModel;
import com.caltaro.app.app.network.model.ContactResponseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MyInfosModel extends BaseModel {
    private final CaltaroNetwork caltaroNetwork;
    private final Activity activity;

    private ContactModel contactModel;

    public MyInfosModel(Activity activity, CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    /**
     * The map is passed to the network call exactly as the presenter built it; nothing is checked
     * or added here.
     */
    public Observable<ContactResponseModel> updateContact(Map<String, Object> contactUpdateRequest) {
        return caltaroNetwork.updateContact(getAuthorizationToken(), contactUpdateRequest);
    }

    @Override
    public ContactModel getContactModel() {
        return contactModel;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

}
