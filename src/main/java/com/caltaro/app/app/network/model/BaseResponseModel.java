/*
 * Gson fills both private fields from Success and Message. A missing Success key leaves success
 * false, the default of a boolean field, so absence reads as failure.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of the API's answers: the success flag and the server's message. Subclasses add
 * their payload under the Data key.
 */
public class BaseResponseModel {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Message")
    private String message;

    public BaseResponseModel() {
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
