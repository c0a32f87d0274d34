/*
 * Shows the mark list screen: each time its view is created it builds a new MarkListComponent and
 * injects a view, presenter and model from that one component. It then returns the injected view
 * as the fragment's layout. Once the view exists, the presenter sets up the UI and loads data, and
 * scrolling the list toggles the host's bottom navigation. The presenter subscribes in onResume
 * and unsubscribes in onPause.
 */
package com.caltaro.app.fragments.marks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.ext.listener.OnBottomNavigationVisibilityListener;
import com.caltaro.app.fragments.marks.dagger.DaggerMarkListComponent;
import com.caltaro.app.fragments.marks.dagger.MarkListModule;
import com.caltaro.app.fragments.marks.mvp.MarkListModel;
import com.caltaro.app.fragments.marks.mvp.MarkListPresenter;
import com.caltaro.app.fragments.marks.mvp.MarkListView;

import javax.inject.Inject;

public class MarkListFragment extends BaseFragment {
    public static final String TAG = "MarkListFragment";

    @Inject
    MarkListView view;
    @Inject
    MarkListPresenter presenter;
    @Inject
    MarkListModel model;

    public static MarkListFragment newInstance() {
        return new MarkListFragment();
    }

    public MarkListFragment() {
        // Required empty public constructor
    }

    /**
     * The listener is stored only when the host activity implements the interface; other hosts get
     * no callbacks, which the null checks in onScrolled allow for.
     */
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

        // Built here, so every recreation of the view yields new view, presenter and model
        // objects; until this runs the injected fields are null.
        DaggerMarkListComponent
                .builder()
                .markListModule(new MarkListModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // Must follow injection, since model is null before it; passes on the navigation object
        // held by BaseFragment.
        model.setFragmentNavigation(this.mFragmentNavigation);

        // MarkListView is itself the root view, so nothing is inflated here.
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here the parameter view is the returned layout, while this.view below is the injected
        // MarkListView.
        presenter.initUI();
        presenter.getMarkListData();

        // Hide the bottom navigation while scrolling down, show it again when scrolling up
        this.view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A dy of 0, as RecyclerView reports after a layout pass, matches neither branch
                // and leaves the bar unchanged.
                if (dy > 0) {
                    if (getOnBottomNavigationVisibilityListener() != null) {
                        getOnBottomNavigationVisibilityListener().onBottomNavigationVisibility(View.GONE);
                    }
                } else if (dy < 0) {
                    if (getOnBottomNavigationVisibilityListener() != null) {
                        getOnBottomNavigationVisibilityListener().onBottomNavigationVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter's subscription lasts only while the
        // fragment is resumed.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {
        // Invoked by the host activity rather than the fragment lifecycle.
        presenter.getCartDetail();
    }

}
