/*
 * Shows the user's orders from a Dagger-injected view, presenter and model. onCreateView builds a
 * DaggerMyOrdersComponent from a MyOrdersModule on the activity and the application's component,
 * injects the fields, calls initUI once per created view and returns the view. onResume subscribes
 * and then calls getOrders, and onPause unsubscribes, so the list is fetched again on every return
 * to the screen.
 */
package com.caltaro.app.fragments.myOrders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.myOrders.dagger.DaggerMyOrdersComponent;
import com.caltaro.app.fragments.myOrders.dagger.MyOrdersModule;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersModel;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersPresenter;
import com.caltaro.app.fragments.myOrders.mvp.MyOrdersView;

import javax.inject.Inject;

public class MyOrdersFragment extends BaseFragment {

    public static final String TAG = "MyOrdersFragment";

    @Inject
    MyOrdersView view;
    @Inject
    MyOrdersPresenter presenter;
    @Inject
    MyOrdersModel model;

    public static MyOrdersFragment newInstance() {
        return new MyOrdersFragment();
    }

    public MyOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must precede initUI, which uses the freshly injected presenter; both repeat
        // whenever the view is recreated.
        DaggerMyOrdersComponent.builder()
                .myOrdersModule(new MyOrdersModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // Row taps open the order detail; set once per created view.
        presenter.initUI();

        // The injected view is the fragment's root view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        // Called after subscribe on every resume, so returning to the tab reloads the orders.
        presenter.getOrders();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    protected FrameLayout getFrameContainer() {
        // Returns null; this screen gives no frame container.
        return null;
    }
}
