/*
 * Builds the ordered list of account-screen fragments once, at construction, and stores the page
 * index that the presenter reads and writes. The list depends on the registered-user flag in
 * SharedPrefs. Registered users get eleven pages starting with their orders, and guests get eight
 * starting with order tracking. The presenter maps a pager position to a fragment through
 * getFragment, so entry i here must be the page whose title is at index i of the title array
 * AccountView picks for the same flag.
 */
package com.caltaro.app.activities.myAccount.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.about.AboutFragment;
import com.caltaro.app.fragments.addressList.AddressListFragment;
import com.caltaro.app.fragments.contact.ContactFragment;
import com.caltaro.app.fragments.contracts.ContractsFragment;
import com.caltaro.app.fragments.favorites.FavoriteListFragment;
import com.caltaro.app.fragments.followOrder.FollowOrderFragment;
import com.caltaro.app.fragments.liveSupport.LiveSupportFragment;
import com.caltaro.app.fragments.myInfos.MyInfosFragment;
import com.caltaro.app.fragments.myOrders.MyOrdersFragment;
import com.caltaro.app.fragments.processGuide.ProcessGuideFragment;
import com.caltaro.app.fragments.storeOrder.StoreOrdersFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountModel extends BaseModel {

    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;
    /**
     * Filled only by initFragments. Each instance is created once and reused every time the
     * presenter swaps it into the container.
     */
    List<BaseFragment> fragments ;
    /**
     * Defaults to 0, so the first fragment in the list shows until the pager reports another
     * selection.
     */
    private int pageIndex;

    public AccountModel(Activity activity , CaltaroNetwork caltaroNetwork ) {
        super(activity,caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
        initFragments();
    }

    /**
     * There is no range check: a position outside 0..10 for registered users or 0..7 for guests
     * makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // The flag is read once here. If it changes later the list is not rebuilt, so a login or
        // logout only shows up in a newly created model.
        if(SharedPrefs.isRegisteredUser(activity.getApplicationContext()))
        {
            fragments.add(MyOrdersFragment.newInstance());
            fragments.add(StoreOrdersFragment.newInstance());
            fragments.add(MyInfosFragment.newInstance());
            fragments.add(AddressListFragment.newInstance());
            fragments.add(FavoriteListFragment.newInstance());
            fragments.add(ContactFragment.newInstance());
            // This fragment class appears twice, told apart only by the ContractsEnum value passed
            // to newInstance.
            fragments.add(AboutFragment.newInstance(Constants.ContractsEnum.ABOUTUS));
            fragments.add(AboutFragment.newInstance(Constants.ContractsEnum.FAQ));
            fragments.add(ProcessGuideFragment.newInstance());
            fragments.add(LiveSupportFragment.newInstance());
            fragments.add(ContractsFragment.newInstance());
        }
        else
        {
            fragments.add(FollowOrderFragment.newInstance());
            fragments.add(StoreOrdersFragment.newInstance());
            fragments.add(ContactFragment.newInstance());
            fragments.add(AboutFragment.newInstance(Constants.ContractsEnum.ABOUTUS));
            fragments.add(AboutFragment.newInstance(Constants.ContractsEnum.FAQ));
            fragments.add(ProcessGuideFragment.newInstance());
            fragments.add(LiveSupportFragment.newInstance());
            fragments.add(ContractsFragment.newInstance());
        }
    }

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
}
