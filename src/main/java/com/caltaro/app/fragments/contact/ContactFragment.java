/*
 * Shows the address screen from a Dagger-injected view, presenter and model. onCreateView builds a
 * DaggerContactComponent from a ContactModule on the activity and the application's component,
 * injects the three fields and returns the view. onResume subscribes the presenter and then
 * requests the content for ADDRESS_CONTENT_ID, and onPause unsubscribes, so each resume is paired
 * with one unsubscribe.
 */
package com.caltaro.app.fragments.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.fragments.contact.dagger.DaggerContactComponent;
import com.caltaro.app.fragments.contact.dagger.ContactModule;
import com.caltaro.app.fragments.contact.mvp.ContactModel;
import com.caltaro.app.fragments.contact.mvp.ContactPresenter;
import com.caltaro.app.fragments.contact.mvp.ContactView;

import javax.inject.Inject;

public class ContactFragment extends BaseFragment {

    public static final String TAG = "ContactFragment";

    /**
     * Content id of the address text; ContactView.setTexts takes only 1923 (or the test id 1893).
     */
    private static final int ADDRESS_CONTENT_ID = 1923;

    @Inject
    ContactView view;
    @Inject
    ContactPresenter presenter;
    @Inject
    ContactModel model;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    public ContactFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is built on every onCreateView, so injection repeats each time the view is
        // recreated, for example when a detached tab fragment is attached again.
        DaggerContactComponent.builder()
                .contactModule(new ContactModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        // The injected view is the fragment's root view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
        // Requested on every resume, after subscribe, so the text is fetched again each time the
        // screen comes back.
        presenter.getContent(ADDRESS_CONTENT_ID);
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
        // Returns null; among these screens only MyInfosFragment returns a container.
        return null;
    }
}
