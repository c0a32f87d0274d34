/*
 * Hosts the account screen. Each onCreateView builds a fresh Dagger component that fills the view,
 * presenter and model fields. It then hands the base fragment's navigation to the model and
 * returns the injected view as the fragment's layout. After the layout exists, contact data is
 * requested only for registered users. The presenter is subscribed in onResume and unsubscribed in
 * onPause, so its work runs only while the fragment is in the foreground.
 */
package com.caltaro.app.fragments.myAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.ext.SharedPrefs;
import com.caltaro.app.fragments.myAccount.dagger.DaggerMyAccountComponent;
import com.caltaro.app.fragments.myAccount.dagger.MyAccountModule;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountModel;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountPresenter;
import com.caltaro.app.fragments.myAccount.mvp.MyAccountView;

import javax.inject.Inject;

public class MyAccountFragment extends BaseFragment {

    /**
     * Delegates to the injected view, so it works only after onCreateView has run injection;
     * before that the field is still null.
     */
    @Override
    protected FrameLayout getFrameContainer() {

        return view.getFrameContainer();
    }

    @Override
    public void onActivityResume() {

    }

    public static final String TAG = "MyAccountFragment";

    @Inject
    MyAccountView view;
    @Inject
    MyAccountPresenter presenter;
    @Inject
    MyAccountModel model;


    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each call builds a new component, so the view, presenter and model are new objects every
        // time the fragment's layout is recreated.
        DaggerMyAccountComponent.builder()
                .myAccountModule(new MyAccountModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // Must follow inject, since model is null until the component assigns it.
        model.setFragmentNavigation(mFragmentNavigation); // mFragmentNavigation -> Base Fragment içerisindeki instance.


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The parameter named view here shadows the injected field of the same name.
        if (SharedPrefs.isRegisteredUser(getActivity().getApplicationContext())) {

            presenter.getContact();

        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Paired with unsubscribe in onPause, so every resume/pause cycle subscribes once and
        // unsubscribes once.
        presenter.subscribe();

    }

    @Override
    public void onPause() {

        super.onPause();

        presenter.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }


}
