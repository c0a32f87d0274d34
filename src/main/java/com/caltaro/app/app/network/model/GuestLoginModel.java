/*
 * Parses the Email and Password the guest endpoint returns. Both stay null when their keys are
 * absent, and nothing here sets them.
 */
package com.caltaro.app.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials the server creates for a guest; they are then sent to the token endpoint.
 */
public class GuestLoginModel {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
