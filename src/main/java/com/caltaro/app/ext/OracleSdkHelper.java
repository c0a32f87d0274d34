/*
 * Keeps one BlueKai instance that all put calls go to. getInstance creates the holder once and, on
 * every later call, swaps in the BlueKai handed over, so data goes to whichever instance was
 * passed last.
 */
package com.caltaro.app.ext;

import com.bluekai.sdk.BlueKai;

import java.util.HashMap;

/**
 * Sends screen, category and filter data to Oracle BlueKai as key/value pairs. One instance per
 * process; each activity hands in the BlueKai instance it set up.
 */
public class OracleSdkHelper {

    /**
     * Keys of the pairs sent to BlueKai; changing them changes the names under which the data
     * arrives.
     */
    static final String KEY_SCREEN_NAME = "screen_name";
    static final String KEY_CATEGORY_NAME = "category_name";

    private static OracleSdkHelper instance;

    private BlueKai blueKai;

    private OracleSdkHelper(BlueKai blueKai) {
        this.blueKai = blueKai;
    }

    public static synchronized OracleSdkHelper getInstance(BlueKai blueKai) {
        if (instance == null) {
            instance = new OracleSdkHelper(blueKai);
        } else {
            instance.blueKai = blueKai;
        }
        return instance;
    }

    public void setScreenName(String screenName) {
        blueKai.put(KEY_SCREEN_NAME, screenName);
    }

    public void setCategoryName(String categoryName) {
        blueKai.put(KEY_CATEGORY_NAME, categoryName);
    }

    /**
     * Sends every filter key (e.g. marka, renk, fiyat_araligi) with its value in one post.
     */
    public void setFilters(HashMap<String, String> filters) {
        // The map's keys and values are handed to BlueKai as they are, in a single put.
        blueKai.put(filters);
    }
}
