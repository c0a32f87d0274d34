/*
 * Hosts the bank step as a fragment whose view, presenter and model come from a Dagger component
 * built when its view is created. newInstance stores an order summary as a JSON string argument.
 * onCreateView injects, decodes that string with Gson, hands the result to the model and returns
 * the injected view. After the view exists, the presenter sets up the UI and requests content by a
 * content id, and its subscriptions run from onResume to onPause.
 */
package com.caltaro.app.fragments.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.OrderSummaryModel;
import com.caltaro.app.ext.Constants;
import com.caltaro.app.fragments.bank.dagger.BankModule;
import com.caltaro.app.fragments.bank.dagger.DaggerBankComponent;
import com.caltaro.app.fragments.bank.mvp.BankModel;
import com.caltaro.app.fragments.bank.mvp.BankPresenter;
import com.caltaro.app.fragments.bank.mvp.BankView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class BankFragment extends BaseFragment
{
    public static final String TAG = "BankFragment";

    @Inject
    BankModel model;
    @Inject
    BankPresenter presenter;
    @Inject
    BankView view;

    /**
     * The summary is passed as a string rather than an object so it can sit in the arguments
     * Bundle; onCreateView parses it back.
     */
    public static BankFragment newInstance(String orderSummaryModel)
    {
        BankFragment fragment = new BankFragment();
        Bundle args = new Bundle();
        args.putString("orderSummaryModel", orderSummaryModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Injection must come first, because the next lines use model and the method returns the
        // injected view.
        DaggerBankComponent.builder()
                .bankModule(new BankModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        Gson jsonParse = new Gson();
        // If the argument is missing, getString returns null and Gson.fromJson returns null for
        // null input, so the model is given null.
        OrderSummaryModel orderSummaryModel= jsonParse.fromJson(getArguments().getString("orderSummaryModel"), OrderSummaryModel.class);
        model.setOrderSummaryModel(orderSummaryModel);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initUI();
        // Content is requested once each time the view is created, while subscribe repeats on
        // every resume.
        presenter.getContent(Constants.ContentId.KARGO_TESLIM_SURELERI.getIntValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onActivityResume() {

    }
}
