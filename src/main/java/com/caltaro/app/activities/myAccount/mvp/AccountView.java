/*
 * Inflates the account screen, binds its toolbar and pager through ButterKnife, and fills the
 * pager with one text-only page per title. The title array is chosen by the same registered-user
 * flag that AccountModel uses. Its length sets the page count, so pager positions double as
 * indexes into the model's fragment list. The pages are only labels; the presenter shows the
 * matching fragment in a separate container.
 */
package com.caltaro.app.activities.myAccount.mvp;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.CarouselEffectTransformer;
import com.caltaro.app.ext.SharedPrefs;

public class AccountView extends BaseView{

    @BindView(R.id.viewPager_MyAccountActivity)
    ViewPager viewPager;
    @BindView(R.id.customToolbar_MyAccountActivity)
    Toolbar toolbar;
    /**
     * Assigned once in initUI. The adapter reads it for both the page count and each label, so it
     * must be set before setAdapter runs.
     */
    private String[] arrayFragmentTitle;
    Activity activity;


    public AccountView(Activity context) {
        super(context);
        activity = context;
        inflate(getContext(), R.layout.activity_my_account, this);
        ButterKnife.bind(this);
        initUI(context);
    }

    private void initUI(Activity context) {
        // The navigation handler calls the activity's onBackPressed, so the toolbar arrow behaves
        // like the system back button.
        initToolbar(toolbar, view -> context.onBackPressed(), null, null);
        setTitle(getResString(R.string.fragment_my_account_title));

		if(SharedPrefs.isRegisteredUser(context.getApplicationContext()))
		{
			 arrayFragmentTitle = context.getResources().getStringArray(R.array.activity_my_account_screen_array_with_logged_in);
		}
		else 
		{
			 arrayFragmentTitle = context.getResources().getStringArray(R.array.activity_my_account_screen_array);
		}

        // Looks up the same id ButterKnife already bound, so the field ends up holding the same
        // pager view.
        viewPager = (ViewPager) findViewById(R.id.viewPager_MyAccountActivity);
        // Children are not clipped to their own bounds, so pages moved or scaled by the carousel
        // transformer are not cut off at the pager's edges.
        viewPager.setClipChildren(false);
        //ViewPager Transformers
        viewPager.setPageTransformer(false, new CarouselEffectTransformer(context)); //Set carousel effect
        viewPager.setAdapter(new UltraPagerAdapter(false));

    }

    public ViewPager getViewPager() {
        return viewPager;
    }


    public class UltraPagerAdapter extends PagerAdapter {

        private boolean isMultiScr;


        public UltraPagerAdapter(boolean isMultiScr) {
            this.isMultiScr=isMultiScr;

        }

        @Override
        public int getCount() {
            return arrayFragmentTitle.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated with no parent and added to the container by hand. The same
            // View object is returned, so the identity check in isViewFromObject matches it and
            // destroyItem can remove it.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_coverflow, null);
            TextView textView = (TextView) view.findViewById(R.id.label);

            // String concatenation turns a null entry into the text null instead of throwing.
            textView.setText(""+arrayFragmentTitle[position]);
            // Forces the label colour to white, overriding whatever text colour the layout sets.
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            container.addView(view);
            return view;
        }

    }


}
