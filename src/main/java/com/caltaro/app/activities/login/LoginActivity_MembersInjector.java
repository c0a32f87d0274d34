/*
 * Assigns the presenter, view and model fields of a LoginActivity from three providers.
 * injectMembers asks each provider once, in the order presenter, view, model, and hands the result
 * to the matching static setter. The static setters also let a component assign instances it
 * already holds, as DaggerLoginComponent does. The activity's fields are package-private, which is
 * why this class sits in the activity's package.
 */
package com.caltaro.app.activities.login;

import com.caltaro.app.activities.login.mvp.LoginModel;
import com.caltaro.app.activities.login.mvp.LoginPresenter;
import com.caltaro.app.activities.login.mvp.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginPresenter> presenterProvider;
    private final Provider<LoginView> viewProvider;
    private final Provider<LoginModel> modelProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<LoginView> viewProvider, Provider<LoginModel> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Only stores the providers; no object is requested until injectMembers runs.
     */
    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider, Provider<LoginView> viewProvider, Provider<LoginModel> modelProvider) {
        return new LoginActivity_MembersInjector(presenterProvider, viewProvider, modelProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectView(instance, viewProvider.get());
        injectModel(instance, modelProvider.get());
    }

    public static void injectPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
        instance.presenter = loginPresenter;
    }

    public static void injectView(LoginActivity instance, LoginView loginView) {
        instance.view = loginView;
    }

    public static void injectModel(LoginActivity instance, LoginModel loginModel) {
        instance.model = loginModel;
    }
}
