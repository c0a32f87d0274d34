/*
 * Assigns the presenter, view and model fields of a LoginControlActivity from three providers. The
 * static inject methods let a component set each field directly with an instance it already holds.
 */
package com.caltaro.app.activities.loginControl;

import com.caltaro.app.activities.loginControl.mvp.LoginControlModel;
import com.caltaro.app.activities.loginControl.mvp.LoginControlPresenter;
import com.caltaro.app.activities.loginControl.mvp.LoginControlView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginControlActivity_MembersInjector implements MembersInjector<LoginControlActivity> {
    /**
     * Each provider is asked once per injectMembers call, so the providers decide whether repeated
     * injections share instances.
     */
    private final Provider<LoginControlPresenter> presenterProvider;
    private final Provider<LoginControlView> viewProvider;
    private final Provider<LoginControlModel> modelProvider;

    public LoginControlActivity_MembersInjector(Provider<LoginControlPresenter> presenterProvider, Provider<LoginControlView> viewProvider, Provider<LoginControlModel> modelProvider) {  
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<LoginControlActivity> create(Provider<LoginControlPresenter> presenterProvider, Provider<LoginControlView> viewProvider, Provider<LoginControlModel> modelProvider) {  
        return new LoginControlActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
    }

    @Override
    public void injectMembers(LoginControlActivity instance) {  
        // Fields are filled in the order presenter, view, model, with one provider call each.
        injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
        injectModel(instance, modelProvider.get());
    }

    /**
     * A plain field write with no null check, so passing null leaves the field null.
     */
    public static void injectPresenter(LoginControlActivity instance, LoginControlPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(LoginControlActivity instance, LoginControlView view) {
        instance.view = view;
    }

    public static void injectModel(LoginControlActivity instance, LoginControlModel model) {
        instance.model = model;
    }
}
