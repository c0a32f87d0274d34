/*
 * Holds the home screen's data sources and the last results stored into it. Home page and catalog
 * search calls go straight to the injected network and return its Observables unchanged, while
 * recommendations come from a network looked up through the application component. The two stored
 * fields start null and change only through their setters, so readers must handle null before the
 * first set.
 */
package com.caltaro.app.fragments.home.mvp;

import android.app.Activity;

import com.caltaro.app.app.CaltaroApplication;
import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.HomePageModel;
import com.caltaro.app.app.network.model.HomePageResponseModel;
import com.caltaro.app.app.network.model.SearchCatalogResponseModel;
import com.caltaro.app.app.network.model.recommendation.DataItem;
import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomeModel extends BaseModel {
    private final Activity activity;
    private final CaltaroNetwork caltaroNetwork;

    /**
     * Null until setHomePageModel runs; nothing in this class fills it from getHomePageData.
     */
    private HomePageModel homePageModel;
    private List<DataItem> recommendationModel;


    public List<DataItem> getRecommendationModel() {
        return recommendationModel;
    }

    public void setRecommendationModel(List<DataItem> recommendationModel) {
        this.recommendationModel = recommendationModel;
    }


    public HomeModel(Activity activity, final CaltaroNetwork caltaroNetwork) {
        super(activity, caltaroNetwork);
        this.activity = activity;
        this.caltaroNetwork = caltaroNetwork;
    }

    public Observable<HomePageResponseModel> getHomePageData(){
        return caltaroNetwork.getHomePage();
    }

    /**
     * The shop's most viewed products from the Insider service, which the app component provides.
     */
    public Observable<RecommendationAsMostViewed> getHomeRecommendation(Map<String, String> params){
        // Looked up on each call through the Activity's application, not taken from the network
        // passed to the constructor.
        return CaltaroApplication.get(activity).component().insiderNetwork().getMostViewed(params);
    }

    public HomePageModel getHomePageModel() {
        return homePageModel;
    }

    public void setHomePageModel(HomePageModel homePageModel) {
        this.homePageModel = homePageModel;
    }

    /**
     * The map is passed to searchCatalog as is; no keys are checked or added here.
     */
    public Observable<SearchCatalogResponseModel> search(Map<String, Object> sort){
        return caltaroNetwork.searchCatalog(sort);
    }
}
