/*
 * Connects the account pager to the fragment container. A pager selection updates the model's page
 * index, and once a swipe settles, the fragment for that index replaces whatever fills
 * R.id.frameLayout_Carousel.
 */
package com.caltaro.app.activities.myAccount.mvp;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.R;
import com.caltaro.app.activities.myAccount.AccountActivity;
import com.caltaro.app.app.base.BasePresenter;

public class AccountPresenter extends BasePresenter {

    private final AccountView view;
    private final AccountModel model;

    public AccountPresenter(AccountView view, AccountModel accountModel) {
		this.view = view;
        this.model = accountModel;
    }

	public void init() {

	    view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
				// Only records the index. The fragment swap waits for the idle state below, so no
				// transaction runs during a swipe.
				model.setPageIndex(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires after every settled scroll, even one that ends on the same page, so the
                // current fragment can be replaced with itself.
                if( state==ViewPager.SCROLL_STATE_IDLE){
					((AccountActivity)model.getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_Carousel, model.getFragment(model.getPageIndex()), "")
							.commit();
                }
            }
        });
		view.getViewPager().setCurrentItem(model.getPageIndex(), true);
		// The listener reacts only to scrolling, so the fragment for the starting index is
		// committed directly here. The cast requires the model's activity to be an
		// AccountActivity.
		FragmentTransaction transaction = ((AccountActivity)model.getActivity()).getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.frameLayout_Carousel, model.getFragment(model.getPageIndex()), "")
					.commit();

	}

	@Override
	public void subscribe() {

	}

}
