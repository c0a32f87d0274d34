/*
 * Hosts the home screen. On view creation it injects its presenter, model and view through a
 * Dagger component, shows a success dialog once when the arguments flag a visit from registration,
 * and reads the host activity's deep link URL. Home page data and recommendations are kept in
 * static fields: when a field is null the presenter fetches the data, otherwise the cached value
 * goes to the model and the presenter renders it. The presenter subscribes in onResume and
 * unsubscribes in onPause.
 */
package com.caltaro.app.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseFragment;
import com.caltaro.app.app.network.model.HomePageModel;
import com.caltaro.app.app.network.model.recommendation.DataItem;
import com.caltaro.app.ext.PopupType;
import com.caltaro.app.fragments.home.dagger.DaggerHomeComponent;
import com.caltaro.app.fragments.home.dagger.HomeModule;
import com.caltaro.app.fragments.home.mvp.HomeModel;
import com.caltaro.app.fragments.home.mvp.HomePresenter;
import com.caltaro.app.fragments.home.mvp.HomeView;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment {

  public static final String TAG = HomeFragment.class.getSimpleName();
  public static final String IS_CAME_FROM_REGISTER = "IS_CAME_FROM_REGISTER";
  public static final String DEEPLINK_URL = "DEEPLINK_URL";

  @Inject HomePresenter presenter;
  @Inject HomeModel model;
  @Inject HomeView view;

  /**
   * Static, so values outlive a single fragment instance and are shared by all of them; null means
   * the data has not been cached and must be fetched.
   */
  @Nullable public static List<DataItem> recommendationModel;
  @Nullable public static HomePageModel homePageModel;
  @Nullable public static String deeplinkUrl;
  boolean isCameFromRegister;

  /**
   * The int is stored under the key "com.caltaro.app.app", which is not read anywhere in this
   * class.
   */
  public static HomeFragment newInstance(int mInt, boolean isCameFromRegister) {

    Bundle args = new Bundle();
    args.putInt("com.caltaro.app.app", mInt);
    args.putBoolean(IS_CAME_FROM_REGISTER, isCameFromRegister);
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Injection has to run first, because presenter, model and view stay null until inject fills
    // them.
    DaggerHomeComponent.builder().homeModule(new HomeModule(getActivity()))
        .appComponent(CaltaroApplication.get(getActivity()).component()).build().inject(this);
    model.setFragmentNavigation(mFragmentNavigation);

    if (getArguments() != null) {
      isCameFromRegister = getArguments().getBoolean(IS_CAME_FROM_REGISTER);
    }

    // Clearing the flag in the arguments Bundle as well as the field stops the dialog from showing
    // again when the fragment is recreated from the same arguments. getArguments() is non-null
    // here because the flag can only be true after it was read from them.
    if (isCameFromRegister) {
      getArguments().putBoolean(IS_CAME_FROM_REGISTER, false);
      isCameFromRegister = false;
      view.showDialog(
          PopupType.SUCCESS,
          view.getResString(R.string.signup_activity_dialog_title),
          view.getResString(R.string.signup_activity_dialog_desc),
          view.getResString(R.string.conguratulation_activity_start_shop_button_text),
          (dialog, dialogView) -> {
          });
    }

    // This cast has no instanceof check, unlike onActivityResume, so hosting the fragment in any
    // other activity throws ClassCastException.
    deeplinkUrl = ((MainActivity) getActivity()).getDeepLinkURL();

    // The injected HomeView serves as the fragment's root view, which getFrameContainer also reads
    // from.
    return view;
  }

  @Override public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The two branches run independently, so one part can come from cache while the other is
    // fetched.
    if (HomeFragment.homePageModel == null)
      presenter.getHomePageData();
    else {
      model.setHomePageModel(homePageModel);
      presenter.initUI();
    }
    if (HomeFragment.recommendationModel == null)
      presenter.getHomeRecommendationAsMostViewed();
    else {
      model.setRecommendationModel(recommendationModel);
      presenter.showRecommendation();
    }
  }

  @Override public void onResume() {
    super.onResume();
    presenter.subscribe();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.unsubscribe();
  }

  @Override protected FrameLayout getFrameContainer() {
    return view.getFrameContainer();
  }

  /**
   * The URL is copied into the static field before the activity's deep link is cleared, so the
   * value survives in deeplinkUrl after the clear.
   */
  @Override public void onActivityResume() {
    presenter.getCartDetail();
    if (getActivity() instanceof MainActivity)
      deeplinkUrl = ((MainActivity) getActivity()).getDeepLinkURL();
    if (!TextUtils.isEmpty(deeplinkUrl) && getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).clearDeeplink();
    }
  }
}
