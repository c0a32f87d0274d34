/*
 * Hosts four bottom tabs (home, campaigns, stores, account) and routes navigation between them
 * through FragNavController, which switches, pushes and pops fragments in the content frame. Each
 * tab tap pushes the tab index onto FragmentHistory, so back can return through tabs visited
 * earlier. updateTabSelection keeps the TabLayout highlight in step with the tab shown, and
 * isSyncingTab stops that programmatic selection from re-entering the listener. A deep-link URL
 * from the launching or a new intent is kept in deepLinkURL, and getDeepLinkURL and clearDeeplink
 * expose it. Activity results go to the fragment named by the latest transaction.
 */
package com.caltaro.app.activities.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.ui.TintableImageView;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.ext.fragmentController.FragNavController;
import com.caltaro.app.ext.fragmentController.FragmentHistory;
import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;
import com.caltaro.app.fragments.campaigns.CampaignsFragment;
import com.caltaro.app.fragments.home.HomeFragment;
import com.caltaro.app.fragments.malls.StoresFragment;
import com.caltaro.app.fragments.myAccount.MyAccountFragment;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.google.android.material.tabs.TabLayout;
import com.pushio.manager.PushIOManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseFragment.FragmentNavigation,
        FragNavController.TransactionListener, FragNavController.RootFragmentListener,
        OnBottomNavigationVisibilityListener, DataPostedListener {

    @BindView(R.id.contentFrame_MainActivity)
    FrameLayout contentFrame;

    @BindView(R.id.bottom_tab_layout)
    TabLayout bottomTabLayout;


    private FragNavController mNavController;
    /**
     * Latest non-null fragment reported by onFragmentTransaction; onActivityResult forwards
     * results to it.
     */
    private Fragment currentFragmentForActivityResult;

    @BindView(R.id.bottomTabContainer_MainActivity)
    RelativeLayout bottomTabContainer;

    @BindArray(R.array.tab_name)
    String[] TABS;

    private FragmentHistory fragmentHistory;

    private BaseFragment currentFragment;

    /**
     * True only while updateTabSelection selects a tab itself. onTabSelected then returns early
     * instead of pushing history and switching a second time.
     */
    private boolean isSyncingTab = false;


    private Handler handler = new Handler();
    /**
     * Icons indexed by tab position, in the same order as fragments and TABS. getTabView reads
     * this array by position, so TABS may hold at most four names.
     */
    private int[] mTabIconsSelected = {
            R.drawable.tab_bar_item_home,
            R.drawable.tab_bar_item_campaign,
            R.drawable.tab_bar_item_mall,
            R.drawable.tab_bar_item_account
    };
    /**
     * Root fragments in tab order. getRootFragment and the nav controller rely on index 0 to 3
     * being home, campaigns, stores and account.
     */
    List<Fragment> fragments = new ArrayList<>(4);

    /**
     * Null until an intent carries a link; clearDeeplink sets it to "", not null.
     */
    String deepLinkURL = null;
    boolean isCameFromRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Intent calledIntent = getIntent();
        // The flag is handed to HomeFragment, both here and when onNewIntent rebuilds it.
        if (calledIntent.getBooleanExtra("IS_CAME_FROM_REGISTER", false)) {
            isCameFromRegister = true;
        }
        Uri uri = calledIntent.getData();
        Log.e("IncomingNotification", "DeepLinkUrl: " + calledIntent.getStringExtra("deeplink"));
        // The "deeplink" extra takes priority; the intent's data URI is used only when that extra
        // is absent.
        if (calledIntent.getStringExtra("deeplink") != null) {
            deepLinkURL = getIntent().getStringExtra("deeplink");
            Log.d(TAG, "OPENED WITH INTENT (MainActivity) = " + deepLinkURL);
        } else if (uri != null) {
            Log.e("IncomingNotification", "IncomingNotification data not null");
            deepLinkURL = uri.toString();
        }

        // The order of these adds fixes the tab indexes used everywhere else, for example index 2
        // for stores.
        fragments.add(HomeFragment.newInstance(1, isCameFromRegister));
        fragments.add(CampaignsFragment.newInstance());
        fragments.add(StoresFragment.newInstance());
        fragments.add(MyAccountFragment.newInstance());

        // initTab needs TABS and bottomTabLayout, so it must run after ButterKnife.bind.
        initTab();
        fragmentHistory = new FragmentHistory();
        // savedInstanceState goes to the builder so the controller can restore what
        // onSaveInstanceState wrote. The count 4 matches the size of fragments.
        mNavController = FragNavController.newBuilder(savedInstanceState,
                getSupportFragmentManager(),
                R.id.contentFrame_MainActivity)
                .transactionListener(this)
                .rootFragmentListener(this, 4)
                .rootFragments(fragments)
                .build();

        AnalyticsHelper.insiderPushEnabled(NotificationManagerCompat.from(this).areNotificationsEnabled());
        AnalyticsHelper.insiderUpdateUserAttributes(SharedPrefs.getUserModel(this));

        // switchTab needs the controller built above. The tab listener is attached only afterwards
        // in initUI, so showing tab 0 and building the tabs push nothing onto fragmentHistory.
        switchTab(0);
        initUI();
        // Push registration is put off for three seconds on a new Handler, not on the handler
        // field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PushIOManager.getInstance(MainActivity.this).registerApp();
            }
        }, 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNavController != null) {
            // The cast assumes every fragment the controller shows extends BaseFragment.
            if (mNavController.getCurrentFrag() != null) {
                ((BaseFragment) mNavController.getCurrentFrag()).onActivityResume();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String strAction = intent.getAction();
        Uri dropUri = intent.getData();
        // A link that arrives as an action plus a data URI replaces deepLinkURL and pushes a new
        // HomeFragment. updateTabSelection only highlights tab 0; it does not switch tabs.
        if ((strAction != null) && (dropUri != null)) {
            Log.d(TAG, "OPENED WITH INTENT (MainActivity - onNewIntent) = " + dropUri);
            deepLinkURL = dropUri.toString();
            if (!TextUtils.isEmpty(deepLinkURL)) {
                pushFragment(HomeFragment.newInstance(1, isCameFromRegister));
                updateTabSelection(0);
            }
        }

        // A "deeplink" extra on the new intent reopens Home on tab 0; a missing one leaves the
        // URL set above untouched.
        if (intent.getStringExtra("deeplink") != null) {
            deepLinkURL = intent.getStringExtra("deeplink");
            Log.d("IncomingNotification", "OPENED WITH ON NEW INTENT (MainActivity) = " + deepLinkURL);
            if (!TextUtils.isEmpty(deepLinkURL)) {
                pushFragment(HomeFragment.newInstance(1, isCameFromRegister));
                updateTabSelection(0);
            }
        }
        Log.d("IncomingNotification", "aa " + deepLinkURL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before any transaction has been reported the field is null and the result is dropped.
        if (currentFragmentForActivityResult != null)
            currentFragmentForActivityResult.onActivityResult(requestCode, resultCode, data);
    }

    private int fetchColor(int color) {
        return ContextCompat.getColor(this, color);
    }


    @Override
    public void onFragmentTransaction(Fragment frg, FragNavController.TransactionType transactionType) {

        // A fragment is recorded only when an action bar exists and the controller is built; a
        // null frg keeps the earlier one.
        if (getSupportActionBar() != null && mNavController != null) {
            if (frg != null) {
                currentFragmentForActivityResult = frg;
            }
        }
    }

    @Override
    public Fragment getRootFragment(int index) {
        // Indexes 0 to 3 return the prebuilt roots; any other index, such as 4, throws
        // IllegalStateException.
        switch (index) {
            case 0:
                return fragments.get(index);
            case 1:
                return fragments.get(index);
            case 2:
                return fragments.get(index);
            case 3:
                return fragments.get(index);
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    @Override
    public void onBackPressed() {
        // Inside a tab's stack, back pops one fragment. Only on a root fragment does back move
        // between tabs or leave the activity.
        if (!mNavController.isRootFragment()) {
            mNavController.popFragment();
        } else {
            if (fragmentHistory.isEmpty()) {
                super.onBackPressed();
            } else {
                // With more than one entry, popPrevious supplies the tab to go back to. With one
                // entry, back shows home and empties the history, so the next back on a root
                // reaches super.onBackPressed.
                if (fragmentHistory.getStackSize() > 1) {
                    int position = fragmentHistory.popPrevious();
                    switchTab(position);
                    updateTabSelection(position);
                } else {
                    switchTab(0);
                    updateTabSelection(0);
                    fragmentHistory.emptyStack();
                }
            }
        }
    }

    /**
     * All TABS.length tabs and their custom views must already exist from initTab, because the
     * loop calls getCustomView on every tab.
     */
    private void updateTabSelection(int currentTabPosition) {
        TabLayout.Tab selectedTab = bottomTabLayout.getTabAt(currentTabPosition);
        // An already selected tab is skipped because select() on it would fire onTabReselected and
        // clear its stack. isSyncingTab makes onTabSelected ignore this selection.
        if (selectedTab != null && !selectedTab.isSelected()) {
            isSyncingTab = true;
            selectedTab.select();
            isSyncingTab = false;
        }
        // Every tab's selected flag and text color are reset, so only currentTabPosition stays
        // highlighted.
        for (int i = 0; i < TABS.length; i++) {
            TabLayout.Tab tab = bottomTabLayout.getTabAt(i);
            if (currentTabPosition != i) {
                tab.getCustomView().setSelected(false);
                setUnSelectView(tab);
            } else {
                tab.getCustomView().setSelected(true);
                setOnSelectView(tab);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The controller writes its state into the bundle that onCreate later passes to
        // newBuilder.
        if (mNavController != null) {
            mNavController.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void pushFragment(Fragment fragment) {
        // Nothing happens before mNavController is built.
        if (mNavController != null) {
            mNavController.pushFragment(fragment);
        }
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {

        getSupportActionBar();
    }

    @Override
    public void onBottomNavigationVisibility(int visibility) {

    }


    private void initUI() {
        // Turns on vector drawables from resources below Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }

        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Returns early for selections made by updateTabSelection. Otherwise a tap pushes
                // the tab index onto history, shows that tab and refreshes the highlight.
                if (isSyncingTab) {
                    return;
                }
                fragmentHistory.push(tab.getPosition());
                switchTab(tab.getPosition());
                updateTabSelection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The stack is cleared before switchTab, so tapping the current tab again brings
                // back its root fragment.
                mNavController.clearStack();
                switchTab(tab.getPosition());
                updateTabSelection(tab.getPosition());
            }
        });
    }

    public String getDeepLinkURL() {
        // Never returns null: an unset link and a cleared link both read as "".
        if (deepLinkURL != null) {
            return deepLinkURL;
        } else {
            return "";
        }
    }

    public void clearDeeplink() {
        deepLinkURL = "";
    }

    /**
     * Switches to the stores tab after a short delay.
     */
    public void launchStoresFragment() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // History is pushed by hand because the selection in updateTabSelection is ignored
                // by the tab listener. Index 2 is the stores root, following the order of
                // fragments.
                fragmentHistory.push(2);
                switchTab(2);
                updateTabSelection(2);
            }
        }, 300);
    }

    private void initTab() {
        if (bottomTabLayout != null) {
            //Add tabs to the TabLayout
            for (int i = 0; i < TABS.length; i++) {
                // getTabAt(i) right after addTab reads the tab just added, because tabs are
                // appended in order.
                bottomTabLayout.addTab(bottomTabLayout.newTab());
                TabLayout.Tab tab = bottomTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                    // Only tab 0 gets the highlighted text color here; the other tabs keep their
                    // default color until updateTabSelection runs.
                    if (i == 0) {
                        setOnSelectView(tab);
                    }
                }
            }
        }
    }

    private View getTabView(int position) {
        // Inflated without a parent because the TabLayout attaches it as the tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        TintableImageView tabIcon = (TintableImageView) view.findViewById(R.id.tab_icon);
        tabIcon.setImageResource(mTabIconsSelected[position]);
        TextView tabText = (TextView) view.findViewById(R.id.tab_text);
        // The font is loaded from assets on every call, which is once per tab.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Orgon-Light.otf");
        tabText.setTypeface(type);
        tabText.setText(TABS[position]);
        return view;
    }

    /**
     * Only the label color changes here; updateTabSelection sets the custom view's selected flag.
     */
    public void setOnSelectView(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tabTextView = (TextView) view.findViewById(R.id.tab_text);
        tabTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

    }

    /**
     * The counterpart of setOnSelectView: it sets the label back to the regular text color.
     */
    public void setUnSelectView(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tabTextView = (TextView) view.findViewById(R.id.tab_text);
        tabTextView.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color));
    }

    /**
     * Needs mNavController, which onCreate builds before the first call.
     */
    private void switchTab(int position) {
        mNavController.switchTab(position);
    }

}
