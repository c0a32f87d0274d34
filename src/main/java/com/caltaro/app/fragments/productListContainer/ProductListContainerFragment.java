/*
 * Shows product lists for one entry point, either as a single list or as a set of category pages
 * chosen through a ViewPager. newInstance stores the entry type and value as arguments.
 * onCreateView first injects the view, presenter and model through Dagger and then reads those
 * arguments. For type 3 the value is a JSON list of FieldContentModel, which the model turns into
 * one fragment per page; when a swipe settles, the matching fragment replaces the one in the
 * carousel frame. Any other type puts a single ProductListFragment in that frame, and that
 * fragment reports its title back to the toolbar. The presenter is started after view creation and
 * subscribed only while the fragment is resumed.
 */
package com.caltaro.app.fragments.productListContainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.caltaro.app.R;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.FieldContentModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.listener.OnTitleChangeListener;
import com.caltaro.app.ext.listener.RecyclerViewScrollListener;
import com.caltaro.app.fragments.productList.ProductListFragment;
import com.caltaro.app.fragments.productListContainer.dagger.DaggerProductListContainerComponent;
import com.caltaro.app.fragments.productListContainer.dagger.ProductListContainerModule;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerModel;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerPresenter;
import com.caltaro.app.fragments.productListContainer.mvp.ProductListContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ProductListContainerFragment extends BaseFragment implements RecyclerViewScrollListener {

    public static final String TAG = "ProductListContainerFragment";

    @Inject
    ProductListContainerView productListContainerView;
    @Inject
    ProductListContainerPresenter presenter;
    @Inject
    ProductListContainerModel model;

    BaseFragment currentFragment;

    /**
     * Single-list form: the value is stored as given, under the same key that the multi-page form
     * uses for its JSON.
     */
    public static ProductListContainerFragment newInstance(int incomingType, String incomingValue)
    {
        ProductListContainerFragment productListContainerFragment = new ProductListContainerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("incomingType", incomingType);
        bundle.putString("product_list_incoming_value", incomingValue);
        productListContainerFragment.setArguments(bundle);

        return productListContainerFragment;
    }

    /**
     * Multi-page form: the list is turned into a JSON string for the bundle, and pageIndex is
     * stored as the first page to show; that index is read back only when incomingType is 3.
     */
    public static ProductListContainerFragment newInstance(int incomingType, List<FieldContentModel> fieldContentModelList, int pageIndex)
    {
        ProductListContainerFragment productListContainerFragment = new ProductListContainerFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("incomingType", incomingType);
        bundle.putString("product_list_incoming_value", new Gson().toJson(fieldContentModelList));
        bundle.putInt("selectedIndex", pageIndex);
        productListContainerFragment.setArguments(bundle);

        return productListContainerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection must come first, because model, presenter and view stay null until it runs and
        // are used on the lines that follow.
        DaggerProductListContainerComponent.builder()
                .productListContainerModule(new ProductListContainerModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build().inject(this);

        model.setFragmentNavigation(mFragmentNavigation);

        int incomingType = getArguments().getInt("incomingType");

        // Type 3 takes the multi-page path and parses the argument string as the list JSON written
        // by the second newInstance.
        if(incomingType == 3) {

            productListContainerView.setViewPagerVisibility(View.VISIBLE);

            // Get the list from the incoming Fragment Argument
            Type listType = new TypeToken<List<FieldContentModel>>(){}.getType();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // FieldContentModel objects rather than untyped maps.
            List<FieldContentModel> list = new Gson().fromJson(getArguments().getString("product_list_incoming_value"), listType);
            model.setFieldContentModelList(list);
            model.setPageIndex(getArguments().getInt("selectedIndex"));

            // Page fragments must exist before initViewPager, which fetches them by page index.
            model.initFragments(this);
            initViewPager();
        }else{

            productListContainerView.setViewPagerVisibility(View.GONE);

            //Single Fragment
            String incomingValue = getArguments().getString("product_list_incoming_value");

            // The anonymous listener passes each title reported by the single list straight to the
            // toolbar.
            currentFragment = replaceFaragment(getChildFragmentManager(), R.id.frameLayoutCarousel_ProductListContainerFragment, ProductListFragment.newInstance(incomingType, incomingValue, new OnTitleChangeListener() {
                @Override
                public void onTitleChanged(String title) {
                    productListContainerView.setToolbarTitle(title);
                }
            }, null));
        }

        return productListContainerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribing in onResume and unsubscribing in onPause keeps the presenter's subscriptions
        // active only while the fragment is in the foreground.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.unsubscribe();
    }

    @Override
    public void onScroll(float dy) {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {

    }

    private void initViewPager()
    {
        productListContainerView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The page index, title and analytics update as soon as a page is selected. The
                // fragment swap waits for the idle state below, so the previous list stays visible
                // until the pager settles.
                model.setPageIndex(position);
                // arrayFragmentTitle is indexed by pager position, so it needs at least one entry
                // per page.
                productListContainerView.setToolbarTitle(productListContainerView.arrayFragmentTitle[position]);
                AnalyticsHelper.insiderCategoryVisited(getActivity(), productListContainerView.arrayFragmentTitle[position], "", null);

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).oracleSdkHelper.setScreenName("kategori");

                oracleSetCategoryName(productListContainerView.arrayFragmentTitle[position]);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // This also runs when a drag settles back on the same page, and then the model's
                // fragment for the stored index is placed into the frame again.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    currentFragment = replaceFaragment(getChildFragmentManager(), R.id.frameLayoutCarousel_ProductListContainerFragment, model.getFragment(model.getPageIndex()));
                }
            }
        });

        // For a nonzero index, this call changes the page and fires onPageSelected above, which
        // sets the screen and category names. Index 0 is already current, so no callback fires,
        // which is why the branch below repeats those calls only for page 0.
        productListContainerView.getViewPager().setCurrentItem(model.getPageIndex(), true);
        productListContainerView.setToolbarTitle(productListContainerView.arrayFragmentTitle[model.getPageIndex()]);
        // The first fragment is placed directly here, because a settle to idle may not happen
        // during setup.
        currentFragment = replaceFaragment(getChildFragmentManager(), R.id.frameLayoutCarousel_ProductListContainerFragment, model.getFragment(model.getPageIndex()));

        AnalyticsHelper.insiderCategoryVisited(getActivity(), productListContainerView.arrayFragmentTitle[model.getPageIndex()], "", null);

        if (model.getPageIndex() == 0) {

            if (getActivity() != null)
                ((BaseActivity) getActivity()).oracleSdkHelper.setScreenName("kategori");

            oracleSetCategoryName(productListContainerView.arrayFragmentTitle[model.getPageIndex()]);
        }

    }

    /**
     * Maps the five pager titles to lowercase ASCII names for oracleSdkHelper, for example "Çocuk"
     * becomes "cocuk". Any other title sets nothing, a null title makes the string switch throw
     * NullPointerException, and nothing happens while the fragment is detached from its activity.
     */
    private void oracleSetCategoryName(String chooseName){

        if (getActivity() != null) {
            switch (chooseName) {
                case "Kadın":
                    ((BaseActivity) getActivity()).oracleSdkHelper.setCategoryName("kadin");
                    break;
                case "Erkek":
                    ((BaseActivity) getActivity()).oracleSdkHelper.setCategoryName("erkek");
                    break;
                case "Çocuk":
                    ((BaseActivity) getActivity()).oracleSdkHelper.setCategoryName("cocuk");
                    break;
                case "Aksesuar":
                    ((BaseActivity) getActivity()).oracleSdkHelper.setCategoryName("aksesuar");
                    break;
                case "Outlet":
                    ((BaseActivity) getActivity()).oracleSdkHelper.setCategoryName("outlet");
                    break;
            }
        }
    }
}
