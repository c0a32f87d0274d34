/*
 * Reads only access_token. With no BaseResponseModel parent, Gson ignores every other key of the
 * token answer.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token endpoint; only the access token is read.
 */
public class TokenResponseModel {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
