/*
 * Shows a product list screen whose search criteria arrive as fragment arguments. newInstance
 * stores a type code and a string in the arguments bundle, puts the title listener in a static
 * field and puts the scroll listener on the new instance. onCreateView injects the view, presenter
 * and model, turns the arguments into a keyword or URL on the model's filter, and hands the
 * fragment to the presenter. onViewCreated then starts the first catalog search, forwards the
 * vertical scroll offset of both lists to the scroll listener, picks the recommendation heading
 * and requests the most-purchased list. The presenter subscribes in onResume and onActivityResume
 * and unsubscribes in onPause.
 */
package com.caltaro.app.fragments.productList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.FieldModel;
import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;
import com.caltaro.app.ext.listener.OnTitleChangeListener;
import com.caltaro.app.ext.listener.RecyclerViewScrollListener;
import com.caltaro.app.fragments.productList.dagger.DaggerProductListComponent;
import com.caltaro.app.fragments.productList.dagger.ProductListModule;
import com.caltaro.app.fragments.productList.mvp.ProductListModel;
import com.caltaro.app.fragments.productList.mvp.ProductListPresenter;
import com.caltaro.app.fragments.productList.mvp.ProductListView;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Ürün listesini gösteren fragment.
 * */

public class ProductListFragment extends BaseFragment {

    public static final String TAG = "ProductListFragment";

    @Inject
    ProductListView view;

    @Inject
    ProductListPresenter presenter;

    @Inject
    ProductListModel model;

    /**
     * Static, so every instance shares one title listener, and each newInstance call replaces the
     * one set by the previous call.
     */
    private static OnTitleChangeListener onTitleChangeListener;

    /**
     * Set only when the incoming type is 1, so it stays null for keyword and URL lists;
     * onViewCreated checks it before choosing the heading.
     */
    FieldModel productValue;

    /**
     * Kept on the instance rather than in the bundle, so a fragment rebuilt by the system through
     * its no-argument constructor has it null; both scroll callbacks check for that.
     */
    private RecyclerViewScrollListener recyclerViewScrollListener;

    public static ProductListFragment newInstance(int incomingType, String incomingValue, OnTitleChangeListener localOnTitleChangeListener, RecyclerViewScrollListener recyclerViewScrollListener) {
        ProductListFragment.setOnTitleChangeListener(localOnTitleChangeListener);
        ProductListFragment fragment = new ProductListFragment();
        // The listener is passed in the call, not stored in the bundle, because a bundle can hold
        // only saved values.
        fragment.recyclerViewScrollListener = recyclerViewScrollListener;
        Bundle bundle = new Bundle();
        //incomingType - 0: keyword / 1: FieldModel json / 2, 4: url
        bundle.putInt("incomingType", incomingType);
        // The meaning of this one string depends on the type code stored on the line above, so
        // both values must be written together.
        bundle.putString("product_list_incoming_value", incomingValue);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBottomNavigationVisibilityListener) {
            setOnBottomNavigationVisibilityListener((OnBottomNavigationVisibilityListener) context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Injection must finish before the next line, because the injected view, presenter and
        // model are all used right after it.
        DaggerProductListComponent.builder()
                .productListModule(new ProductListModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        model.setFragmentNavigation(mFragmentNavigation);
        // getArguments is null unless the fragment came from newInstance, and then this line
        // throws.
        int incomingType = getArguments().getInt("incomingType");
        if (incomingType == 0) {
            String keyword = getArguments().getString("product_list_incoming_value");
            model.productFilterModel.setKeyword(keyword);
        } else if (incomingType == 1) {
            String jsonstring = getArguments().getString("product_list_incoming_value");
            // The JSON is parsed into a FieldModel; its value becomes the filter URL, and the
            // object is kept for the heading check in onViewCreated.
            productValue = new Gson().fromJson(jsonstring, FieldModel.class);
            model.productFilterModel.setUrl(productValue.getValue());
        } else if (incomingType == 4) {
            String url = getArguments().getString("product_list_incoming_value");
            model.productFilterModel.setUrl(url);
        } else if (incomingType == 2) {
            String url = getArguments().getString("product_list_incoming_value");
            model.productFilterModel.setUrl(url);
        }

        presenter.setFragment(this);
        // The injected view is returned as the fragment's root view.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already filled the filter, so this first search runs with the keyword
        // or URL that came from the arguments.
        presenter.searchCatalogFirstTime();

        this.view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerViewScrollListener != null) {
                    // computeVerticalScrollOffset gives how far, in pixels, the list has scrolled
                    // from its top.
                    recyclerViewScrollListener.onScroll(recyclerView.computeVerticalScrollOffset());
                }
            }
        });

        /**Önerilenler Başlığı Metin Kontrolü*/
        if (productValue != null && productValue.getReference2() != null && productValue.getReference2().toLowerCase().contains("aksesuar")) {
            /**Önerilenler kısmındaki başlık için field üzerinde bulunan reference2 içeriği aksesuar içeriyorsa bu başlık*/
            this.view.setRecommendationText("Öne Çıkan Aksesuarlar");

        } else {
            /**Aksesuar içermiyorsa başlığımız varsayılan başlığımız*/
            this.view.setRecommendationText("Öne Çıkan Güneş Gözlükleri");
        }

        /**Önerilenler Listesi Görünür Kontrolü*/
        if (productValue != null && productValue.getType().toLowerCase().contains("brand")) {
            this.view.setRecommendationVisible(true);
        } else {
            this.view.setRecommendationVisible(true);
        }
        /**Most Purchased Üzerindeki RecyclerView Kontrolü*/
        this.view.getRecyclerViewAsMostPurchased().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerViewScrollListener != null) {
                    recyclerViewScrollListener.onScroll(recyclerView.computeVerticalScrollOffset());
                }
            }
        });

        // The most-purchased request is made only after its RecyclerView has its scroll listener.
        presenter.getRecommendationAsMostPurchased();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        presenter.subscribe();
        presenter.changeRowItem();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (view != null && view.getRecyclerView() != null) {
            // Removing the adapters here lets each RecyclerView drop its adapter; the null checks
            // cover the case where injection never ran.
            view.getRecyclerView().setAdapter(null);
        }

        if (view != null && view.getRecyclerViewAsMostPurchased() != null) {
            view.getRecyclerViewAsMostPurchased().setAdapter(null);
        }
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return view.getFrameContainer();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is passed only to the presenter, which decides what to do with it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResume() {
        // Subscribes again when the host activity resumes, in addition to the subscribe call in
        // onResume.
        presenter.subscribe();
    }

    public static OnTitleChangeListener getOnTitleChangeListener() {
        return onTitleChangeListener;
    }

    public static void setOnTitleChangeListener(OnTitleChangeListener onTitleChangeListener) {
        ProductListFragment.onTitleChangeListener = onTitleChangeListener;
    }
}
