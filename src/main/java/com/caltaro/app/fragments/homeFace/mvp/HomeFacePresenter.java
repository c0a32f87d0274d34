/*
 * Fills two category slots of the screen and turns taps on its two buttons into navigation to
 * HomeFaceSubcategoryFragment. Both the UI setup and the click handlers read the categories list
 * from the model's network data, using index 0 for the first slot and index 1 for the second. They
 * do nothing while that data is null.
 */
package com.caltaro.app.fragments.homeFace.mvp;

import com.caltaro.app.app.base.BasePresenter;
import com.caltaro.app.app.network.model.HomeFaceCategoryModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.fragments.homeFaceSubcategory.HomeFaceSubcategoryFragment;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeFacePresenter extends BasePresenter {
    private final HomeFaceView view;
    private final HomeFaceModel model;

    public HomeFacePresenter(HomeFaceView view, HomeFaceModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Both subscriptions are kept in compositeDisposable from BasePresenter, so they can be
     * disposed together with it.
     */
    @Override
    public void subscribe() {
        compositeDisposable.add(observeReview1ButtonClick());
        compositeDisposable.add(observeReview2ButtonClick());
    }

    /**
     * Must run after the model's data is set, or it does nothing. The list needs at least two
     * categories, since get(1) throws IndexOutOfBoundsException on a list of one.
     */
    public void initUI() {
        if (model.getHomeFaceModel() != null) {
            HomeFaceCategoryModel firstCategory = model.getHomeFaceModel().getCategories().get(0);
            view.setImage1(firstCategory.getMainImage());
            view.setTitle1(firstCategory.getTitle());
            view.setDescription1(firstCategory.getDescription());

            HomeFaceCategoryModel secondCategory = model.getHomeFaceModel().getCategories().get(1);
            view.setImage2(secondCategory.getMainImage());
            view.setTitle2(secondCategory.getTitle());
            view.setDescription2(secondCategory.getDescription());
        }
    }

    private Disposable observeReview1ButtonClick() {
        // debounce lets a click through only once CLICK_DELAY milliseconds pass with no further
        // click, so a quick double tap pushes one fragment. The second observeOn moves the handler
        // to the main thread, where the fragment push happens.
        return view.onReview1ButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The category is passed to the next fragment as a JSON string; this reads the
                    // model at click time, so taps before data is set are ignored.
                    if (model.getHomeFaceModel() == null) return;
                    // The second argument is the same label sent to AnalyticsHelper.gozlukAsistan
                    // on the next line.
                    model.getFragmentNavigation().pushFragment(HomeFaceSubcategoryFragment.newInstance(new Gson().toJson(model.getHomeFaceModel().getCategories().get(0)), "Erkek"));
                    AnalyticsHelper.gozlukAsistan("Erkek", "");
                });
    }

    private Disposable observeReview2ButtonClick() {
        return view.onReview2ButtonClick()
                .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (model.getHomeFaceModel() == null) return;
                    model.getFragmentNavigation().pushFragment(HomeFaceSubcategoryFragment.newInstance(new Gson().toJson(model.getHomeFaceModel().getCategories().get(1)), "Kadın"));
                    AnalyticsHelper.gozlukAsistan("Kadın", "");
                });
    }
}
