/*
 * Supplies the installment screen's view, model and presenter, each built with the activity passed
 * to the constructor. The model also takes the network, and the presenter takes the view and
 * model. The scope annotation keeps one of each per component, so the presenter works on the same
 * pair the activity holds.
 */
package com.caltaro.app.activities.productInstallment.dagger;

import android.app.Activity;

import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentModel;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentPresenter;
import com.caltaro.app.activities.productInstallment.mvp.ProductInstallmentView;
import com.caltaro.app.app.network.CaltaroNetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductInstallmentModule {

    private final Activity activity;

    public ProductInstallmentModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ProductInstallmentScope
    public ProductInstallmentView view() {
        return new ProductInstallmentView(activity);
    }

    @Provides
    @ProductInstallmentScope
    public ProductInstallmentModel model(CaltaroNetwork network) {
        return new ProductInstallmentModel(activity, network);
    }

    @Provides
    @ProductInstallmentScope
    public ProductInstallmentPresenter presenter(ProductInstallmentView view, ProductInstallmentModel model) {
        return new ProductInstallmentPresenter(view, model);
    }

}
