package com.caltaro.app.app.network;

import com.caltaro.app.app.network.model.recommendation.RecommendationAsMostViewed;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The Insider recommendation API, relative to its base URL (setting caltaro.insider.url).
 * Every answer is JSON with the recommended products under "data".
 */
public interface InsiderNetwork {

    // Products similar to one product, filtered by category
    @GET("similar")
    Observable<RecommendationAsMostViewed> getRecommended(@Query("productId") String productId,
                                                          @Query("details") String details,
                                                          @Query("size") String size,
                                                          @Query("platform") String platform,
                                                          @Query("filter") String filter);

    // Most viewed products of a category
    @GET("most-viewed")
    Observable<RecommendationAsMostViewed> getCategory(@Query("platform") String platform,
                                                       @Query("category") String category);

    // The shop's most viewed products (Home), with the caller's parameters (rec_limit, rec_details)
    @GET("most-viewed")
    Observable<RecommendationAsMostViewed> getMostViewed(@QueryMap Map<String, String> params);
}
