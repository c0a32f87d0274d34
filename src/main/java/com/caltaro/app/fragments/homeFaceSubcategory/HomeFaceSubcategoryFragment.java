/*
 * Shows the subcategories of one face category. The newInstance methods put the category, as a
 * JSON string, and an optional gender into the fragment arguments. In onCreateView, the fragment
 * builds a Dagger component that injects the view, presenter and model, then decodes the JSON into
 * a HomeFaceCategoryModel and gives it, with the gender and the inherited navigation object, to
 * the model. The injected view is returned as the fragment's root. Once that view exists, the
 * presenter builds its UI, and the presenter subscribes on resume and unsubscribes on pause.
 */
package com.caltaro.app.fragments.homeFaceSubcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.HomeFaceCategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.dagger.DaggerHomeFaceSubcategoryComponent;
import com.caltaro.app.fragments.homeFaceSubcategory.dagger.HomeFaceSubcategoryModule;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryModel;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryPresenter;
import com.caltaro.app.fragments.homeFaceSubcategory.mvp.HomeFaceSubcategoryView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class HomeFaceSubcategoryFragment extends BaseFragment{

    public static final String TAG = "HomeFaceSubcategoryFragment" ;

    /**
     * Filled by the component in onCreateView, and the same object is returned there as the
     * fragment's root view.
     */
    @Inject
    HomeFaceSubcategoryView view ;

    @Inject
    HomeFaceSubcategoryPresenter presenter ;

    @Inject
    HomeFaceSubcategoryModel model ;

    public HomeFaceSubcategoryFragment()
    {

    }


    /**
     * This form stores no gender key, so onCreateView uses its default gender string.
     */
    public static HomeFaceSubcategoryFragment newInstance(String homeFaceCategoryModel) {
        HomeFaceSubcategoryFragment fragment = new HomeFaceSubcategoryFragment() ;
        Bundle args = new Bundle() ;
        args.putString("homeFaceCategoryModel", homeFaceCategoryModel);
        fragment.setArguments(args);
        return fragment ;
    }

    /**
     * Both values are stored as Bundle strings under the keys onCreateView reads; the category
     * string must be JSON that Gson can map to HomeFaceCategoryModel.
     */
    public static HomeFaceSubcategoryFragment newInstance(String homeFaceCategoryModel, String gender) {
        HomeFaceSubcategoryFragment fragment = new HomeFaceSubcategoryFragment() ;
        Bundle args = new Bundle() ;
        args.putString("homeFaceCategoryModel", homeFaceCategoryModel);
        args.putString("gender", gender) ;
        fragment.setArguments(args);
        return fragment ;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {

        // Injection has to come first because every later line in this method uses the injected
        // model or view; the module takes the host activity and the app component supplies the
        // network client.
        DaggerHomeFaceSubcategoryComponent.builder()
                .homeFaceSubcategoryModule(new HomeFaceSubcategoryModule(getActivity()))
                .appComponent(CaltaroApplication.get(getActivity()).component())
                .build()
                .inject(this);

        Gson gson = new Gson() ;
        HomeFaceCategoryModel homeFaceCategoryModel = gson.fromJson(getArguments().getString("homeFaceCategoryModel"), HomeFaceCategoryModel.class) ;
        model.setHomeFaceCategoryModel(homeFaceCategoryModel);
        // Bundle.getString with a default returns that default when the key is absent and also
        // when it maps to null, so a fragment built by newInstance(json) gets the default value.
        model.setGender(getArguments().getString("gender", "Kadın"));
        model.setFragmentNavigation(mFragmentNavigation);
        return view ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the injected view and filled the model, so the
        // presenter can rely on both.
        presenter.initUI();
    }

    @Override
    protected FrameLayout getFrameContainer() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so each resume opens subscriptions that the next
        // pause closes.
        presenter.subscribe();
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }
}
