/*
 * Adds no fields or methods; its content is whatever BaseResponseModel declares.
 */
package com.caltaro.app.app.network.model;

public class SSSModel extends BaseResponseModel {
}
