/*
 * Holds the state behind the face subcategory screen: the category object whose title and
 * subcategory list the presenter displays, plus the gender and sekil strings it passes to
 * analytics. Values are only stored and returned, and the presenter sets sekil on each click and
 * then reads it back.
 */
package com.caltaro.app.fragments.homeFaceSubcategory.mvp;

import android.app.Activity;

import com.caltaro.app.app.base.BaseModel;
import com.caltaro.app.app.network.CaltaroNetwork;
import com.caltaro.app.app.network.model.HomeFaceCategoryModel;

public class HomeFaceSubcategoryModel extends BaseModel {

  private final Activity activity;
  private final CaltaroNetwork caltaroNetwork;
  /**
   * Both fields start as empty strings rather than null, so an analytics call made before any
   * setter runs still receives empty strings.
   */
  private String gender="";
  private String sekil="";

  private HomeFaceCategoryModel homeFaceCategoryModel;

  public HomeFaceSubcategoryModel(Activity activity, CaltaroNetwork caltaroNetwork) {
    super(activity, caltaroNetwork);
    this.activity = activity;
    this.caltaroNetwork = caltaroNetwork;
  }

  public HomeFaceCategoryModel getHomeFaceCategoryModel() {
    return homeFaceCategoryModel;
  }

  public void setHomeFaceCategoryModel(HomeFaceCategoryModel homeFaceCategoryModel) {
    this.homeFaceCategoryModel = homeFaceCategoryModel;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getSekil() {
    return sekil;
  }

  public void setSekil(String sekil) {
    this.sekil = sekil;
  }
}
