/*
 * Hosts the blog screen. When its view is created, it builds an injector that supplies a fresh
 * view, model and presenter tied to the host Activity. It then passes the fragment's navigation
 * and an optional deep-link URL into the model and returns the injected view as its root. Once the
 * view exists, the presenter sets up the page, and it is subscribed on resume and unsubscribed on
 * pause.
 */
package com.caltaro.app.fragments.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.blog.dagger.BlogModule;
import com.caltaro.app.fragments.blog.dagger.DaggerBlogComponent;
import com.caltaro.app.fragments.blog.mvp.BlogModel;
import com.caltaro.app.fragments.blog.mvp.BlogPresenter;
import com.caltaro.app.fragments.blog.mvp.BlogView;

import javax.inject.Inject;

public class BlogFragment extends BaseFragment {
    @Inject
    BlogPresenter presenter;
    @Inject
    BlogModel model;
    @Inject
    BlogView view;

    public static final String TAG = "BlogFragment";

    /**
     * Stores the URL under the "deepLinkUrl" key that onCreateView reads back; a null URL is
     * stored as it is and the presenter then falls back to its default address.
     */
    public static BlogFragment newInstance(String deepLinkUrl) {
        BlogFragment fragment = new BlogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deepLinkUrl", deepLinkUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before the fields below are used. A new component is built on every
        // call, so a recreated view gets new view, model and presenter objects instead of reusing
        // earlier ones.
        DaggerBlogComponent.builder().blogModule(new BlogModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);
        // Hands the navigation inherited from the base fragment to the model.
        model.setFragmentNavigation(this.mFragmentNavigation);

        if (getArguments() != null) {
            String deepLinkUrl = getArguments().getString("deepLinkUrl");
            model.setDeepLinkUrl(deepLinkUrl);
        }

        // The injected view is itself the inflated layout, so it is returned as the root and the
        // inflater and container go unused.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has injected the presenter, so the page load and analytics event
        // happen once per created view.
        presenter.initUI();
    }


    @Override
    protected FrameLayout getFrameContainer() {
        // Returns null, so this screen gives the base fragment no frame container.
        return null;
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

}
