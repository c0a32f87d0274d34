/*
 * Shows the favorites list by handing layout and behaviour to an injected view and presenter.
 * onCreateView builds the injection component from an activity-based module and the application
 * component, fills the three fields, and returns the injected view as the root. The presenter then
 * follows the lifecycle: initUI once the view exists, subscribe and changeRowItem on each resume,
 * unsubscribe on each pause.
 */
package com.caltaro.app.fragments.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.favorites.dagger.DaggerFavoriteListComponent;
import com.caltaro.app.fragments.favorites.dagger.FavoriteListModule;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListModel;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListPresenter;
import com.caltaro.app.fragments.favorites.mvp.FavoriteListView;

import javax.inject.Inject;

public class FavoriteListFragment extends BaseFragment {

    public static final String TAG = "FavoriteListFragment";

    @Inject
    FavoriteListModel model;

    @Inject
    FavoriteListPresenter presenter;

    @Inject
    FavoriteListView view;

    @Override
    protected FrameLayout getFrameContainer() {
        // Returns null, so no frame container is offered to the base class.
        return null;
    }

    public static FavoriteListFragment newInstance() {
        return new FavoriteListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection runs here, before any later callback reads presenter, so this must stay ahead
        // of onViewCreated's use of it.
        DaggerFavoriteListComponent
                .builder()
                .favoriteListModule(new FavoriteListModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);
        // The injected view becomes the fragment's root; inflater and container are not used.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.presenter.initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause limits the presenter's subscriptions to
        // the resumed period; each resume also calls changeRowItem.
        this.presenter.subscribe();
        this.presenter.changeRowItem();
    }

    @Override
    public void onPause() {
        super.onPause();

        this.presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {

    }
}
