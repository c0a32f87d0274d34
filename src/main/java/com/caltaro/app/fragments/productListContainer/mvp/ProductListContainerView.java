/*
 * Builds the product list container screen as a custom view. It inflates its layout, binds the
 * fixed views through ButterKnife, then adds a custom toolbar whose cart, search, back and title
 * views are looked up by id. A ViewPager shows one carousel page per entry of the product category
 * string array through the inner adapter, and a RecyclerView with SearchResultAdapter lists search
 * results. Setters let a caller swap between the search list and the main layout, show or hide the
 * cart badge and the empty text, and the click methods expose toolbar taps as RxJava observables
 * to subscribe to.
 */
package com.caltaro.app.fragments.productListContainer.mvp;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.CarouselEffectTransformer;
import com.caltaro.app.fragments.home.adapter.SearchResultAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;

public class ProductListContainerView extends BaseView {

    @BindView(R.id.viewPager_ProductListContainerFragment)
    ViewPager viewPager;
    @BindView(R.id.baseLL_ProductListContainerFragment)
    LinearLayout baseLL;
    @BindView(R.id.customToolbar_ProductListContainerFragment)
    Toolbar toolbar;
    @BindView(R.id.search_view_ProductListContainerFragment)
    MaterialSearchView searchView;
    @BindView(R.id.rvSearchResult_ProductListContainerFragment)
    RecyclerView rvSearchResult;
    @BindView(R.id.frameTopContainer_ProductListContainerFragment)
    FrameLayout frameTopContainer;
    @BindView(R.id.frameLayoutCarousel_ProductListContainerFragment)
    FrameLayout frameListContainer;
    @BindView(R.id.tvEmpty_ProductListContainerFragment)
    TextView tvEmpty;

    /**
     * Category titles from the string resource. The pager adapter reads the array's length as its
     * page count and each entry as a page label, so initUI fills it before setting the adapter.
     */
    public String[] arrayFragmentTitle;
    public SearchResultAdapter searchResultAdapter;

    /**
     * Views inside the custom toolbar layout. ButterKnife does not bind them, so initUI finds them
     * by id on viewBg after adding it to the toolbar.
     */
    RelativeLayout btnCart, btnSearch;
    TextView title;
    ImageButton btnBack;
    FrameLayout badgeContainer;
    TextView tvBadgeCount;
    View viewBg;
    Activity activity;

    /**
     * The layout must be inflated into this view before ButterKnife.bind. Binding must finish
     * before initUI, which uses toolbar, searchView, rvSearchResult and viewPager.
     */
    public ProductListContainerView(Activity activity) {
        super(activity);

        this.activity = activity;
        inflate(getContext(), R.layout.fragment_product_list_container, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {

        // Inflated with the toolbar as parent but attachToRoot false, then added explicitly. This
        // way the returned view is the custom layout itself, and its children can be looked up on
        // it.
        viewBg = LayoutInflater.from(context).inflate(R.layout.custom_toolbar_product_list, toolbar, false);
        toolbar.addView(viewBg);

        btnCart = viewBg.findViewById(R.id.rlCartIconContainer_CustomToolbarProductList);
        btnSearch = viewBg.findViewById(R.id.rlSearchIconContainer_CustomToolbarProductList);
        badgeContainer = viewBg.findViewById(R.id.frameBadgeContainer_CustomToolbarProductList);
        tvBadgeCount = viewBg.findViewById(R.id.tvBadgeCount_CustomToolbarProductList);
        title = viewBg.findViewById(R.id.tvTitle_CustomToolbarProductList);
        btnBack = viewBg.findViewById(R.id.btnBack_CustomToolbarProductList);
        Typeface plain = Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ExtraLight.otf");
        title.setTypeface(plain);

        // The screen starts with the search closed and the result list hidden, the same state
        // setSearchListVisibility(false) leaves apart from clearing the adapter.
        searchView.closeSearch();
        rvSearchResult.setVisibility(View.GONE);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvSearchResult.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);

        arrayFragmentTitle = activity.getResources().getStringArray(R.array.product_categories);
        viewPager = (ViewPager) findViewById(R.id.viewPager_ProductListContainerFragment);
        // Letting children draw outside the pager's bounds, together with the carousel
        // transformer, lets neighbouring pages show beside the current one.
        viewPager.setClipChildren(false);

        CarouselEffectTransformer transformer = new CarouselEffectTransformer(activity);
        viewPager.setPageTransformer(false, transformer);
        viewPager.setAdapter(new UltraPagerAdapter(false));
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // on swipe.
        viewPager.setOffscreenPageLimit(5);

    }

    public void setToolbarTitle(String title) {
        this.title.setText("" + title);
    }

    /**
     * Shows the search result list and the main layout in opposite states. Hiding the list also
     * clears its adapter, so the next search starts from an empty list.
     */
    public void setSearchListVisibility(boolean visible) {
        if (visible) {
            rvSearchResult.setVisibility(View.VISIBLE);
            baseLL.setVisibility(View.GONE);
        } else {
            rvSearchResult.setVisibility(View.GONE);
            baseLL.setVisibility(View.VISIBLE);
            searchResultAdapter.clearList();
        }
    }

    /**
     * Zero hides the badge and resets its text to "0".
     */
    public void setBadgeCount(int count) {
        if (count == 0) {
            setBadgeContainerVisibility(View.GONE);
            tvBadgeCount.setText("0");
        } else {
            tvBadgeCount.setText("" + count);
            setBadgeContainerVisibility(View.VISIBLE);
        }
    }

    /**
     * Any value other than View.VISIBLE becomes INVISIBLE. So the GONE passed by setBadgeCount(0)
     * still keeps the badge's space in the toolbar.
     */
    public void setBadgeContainerVisibility(int visibility) {
        badgeContainer.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }

    public void setViewPagerVisibility(int visibility) {
        frameTopContainer.setVisibility(visibility);
    }

    public void emptyViewVisibility(boolean visibility) {
        if (visibility) tvEmpty.setVisibility(View.VISIBLE);
        else tvEmpty.setVisibility(View.GONE);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public FrameLayout getFrameTopContainer() {
        return frameTopContainer;
    }

    public LinearLayout getBaseLL() {
        return baseLL;
    }

    /**
     * Each call wraps the view with RxView.clicks. The click listener is set on the view when the
     * observable is subscribed, and each click emits one item.
     */
    public Observable<Object> onCartButtonClick() {
        return RxView.clicks(btnCart);
    }

    public Observable<Object> onSearchButtonClick() {
        return RxView.clicks(btnSearch);
    }

    public Observable<Object> onBackButtonClick() {
        return RxView.clicks(btnBack);
    }

    public Observable<Object> onTitleButtonClick() {
        return RxView.clicks(title);
    }

    /**
     * Each page view is both added to the container and returned as the page key. That is why
     * isViewFromObject compares by identity and destroyItem casts the key back to a View.
     */
    public class UltraPagerAdapter extends PagerAdapter {

        private boolean isMultiScr;

        public UltraPagerAdapter(boolean isMultiScr) {
            this.isMultiScr = isMultiScr;
        }

        @Override
        public int getCount() {
            return arrayFragmentTitle.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View view = inflater.inflate(R.layout.item_coverflow, null);
            TextView label = view.findViewById(R.id.label);
            // position runs from zero to getCount minus one, so it indexes within
            // arrayFragmentTitle; the empty-string prefix turns the entry into text.
            label.setText("" + arrayFragmentTitle[position]);
            label.setTextColor(ContextCompat.getColor(activity, R.color.white));

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
