package com.caltaro.app.ext;

/**
 * Kind of popup BaseView shows: SUCCESS gets the success icon, WARNINIG the warning icon.
 */
public enum PopupType {
    SUCCESS,
    WARNINIG
}
