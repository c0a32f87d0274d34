/*
 * Supplies the view, model and presenter for the sign-up detail screen, all built around the one
 * Activity given at construction. Each binding is scoped, so within one component the presenter
 * receives the same view and model instances that are handed out elsewhere.
 */
package com.caltaro.app.activities.signupDetail.dagger;

import android.app.Activity;

import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailModel;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailPresenter;
import com.caltaro.app.activities.signupDetail.mvp.SignUpDetailView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Provides;

@dagger.Module
public class SignUpDetailModule {

    private final Activity activity;

    public SignUpDetailModule(Activity activity) {
        this.activity = activity;
    }

    @SignUpDetailScope
    @Provides
    public SignUpDetailView view(){
        return new SignUpDetailView(activity);
    }

    @SignUpDetailScope
    @Provides
    public SignUpDetailModel model(CaltaroNetwork caltaroNetwork){
        return new SignUpDetailModel(activity, caltaroNetwork);
    }

    @SignUpDetailScope
    @Provides
    public SignUpDetailPresenter presenter(SignUpDetailView signUpDetailView, SignUpDetailModel signUpDetailModel){
        return new SignUpDetailPresenter(signUpDetailView, signUpDetailModel);
    }

}
