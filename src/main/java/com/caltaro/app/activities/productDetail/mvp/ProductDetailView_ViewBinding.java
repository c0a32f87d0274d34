/*
 * Binds ProductDetailView's widget fields to views found by id under a source view, and clears
 * them again, by implementing ButterKnife's Unbinder. The constructor looks up each layout id,
 * checks the widget's type and assigns it to the matching field on target, so those fields can be
 * used only after construction. unbind reverses this: it drops the held target and sets every
 * bound field back to null, and it may run only once per binding. The two methods list the same 49
 * fields in the same order.
 */
package com.caltaro.app.activities.productDetail.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailView_ViewBinding implements Unbinder {
  /**
   * The view whose fields were filled; it is null after unbind, which is how a second unbind call
   * is detected.
   */
  private ProductDetailView target;

  /**
   * Passing target as source requires ProductDetailView to be a View, and its own subtree is then
   * searched for every id.
   */
  public ProductDetailView_ViewBinding(ProductDetailView target) {
    this(target, target);
  }

  /**
   * Each lookup searches source by id, casts the view to the given class and throws
   * IllegalStateException naming the field (the quoted string) if the id is absent or the widget
   * has a different type, so one missing or mistyped view fails the whole binding. Assignments run
   * top to bottom, so a failure partway leaves the earlier fields set and the later ones unset.
   */
  public ProductDetailView_ViewBinding(ProductDetailView target, View source) {
    this.target = target;

    // This is the androidx appcompat Toolbar, so a platform android.widget.Toolbar in the layout
    // would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_ProductDetailActivity, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_ProductDetailActivity, "field 'nestedScrollView'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_ProductDetailActivity, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_ProductDetailActivity, "field 'container'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView_ProductDetailActivity, "field 'bannerView'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator_ProductDetailActivity, "field 'pagerIndicator'", CircleIndicator.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.ivSpecialIcon_ProductDetailActivity, "field 'ivSpecialIcon'", ImageView.class);
    // btnFavorite holds the RelativeLayout with the rlFavoriteIconContainer id rather than a
    // Button, and the icon image inside it is bound separately to ivFavorite.
    target.btnFavorite = Utils.findRequiredViewAsType(source, R.id.rlFavoriteIconContainer_ProductDetailActivity, "field 'btnFavorite'", RelativeLayout.class);
    target.ivNewBadge = Utils.findRequiredViewAsType(source, R.id.ivNewProduct_ProductDetailActivity, "field 'ivNewBadge'", ImageView.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.llPriceContainer_ProductDetailActivity, "field 'llPriceContainer'", LinearLayout.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavoriteIcon_ProductDetailActivity, "field 'ivFavorite'", ImageView.class);
    // btnTryNow and btn360 are FrameLayouts, not Buttons: any View accepts a click listener, but
    // Button-specific calls are not available on these fields.
    target.btnTryNow = Utils.findRequiredViewAsType(source, R.id.btnTryNow_ProductDetailActivity, "field 'btnTryNow'", FrameLayout.class);
    target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.ivBrandIcon_ProductDetailActivity, "field 'ivBrandIcon'", ImageView.class);
    target.btn360 = Utils.findRequiredViewAsType(source, R.id.btn360_ProductDetailActivity, "field 'btn360'", FrameLayout.class);
    target.tvMarkName = Utils.findRequiredViewAsType(source, R.id.tvMarkName_ProductDetailActivity, "field 'tvMarkName'", TextView.class);
    target.tvSearchInStore = Utils.findRequiredViewAsType(source, R.id.tvSearchInStore_ProductDetailActivity, "field 'tvSearchInStore'", TextView.class);
    target.llDiscountContainer = Utils.findRequiredViewAsType(source, R.id.llDiscountContainer_ProductDetailActivity, "field 'llDiscountContainer'", LinearLayout.class);
    target.tvDiscountRatio = Utils.findRequiredViewAsType(source, R.id.tvDiscountRatio_ProductDetailActivity, "field 'tvDiscountRatio'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice_ProductDetailActivity, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice_ProductDetailActivity, "field 'tvPrice'", TextView.class);
    target.tvYourProfit = Utils.findRequiredViewAsType(source, R.id.tvYourProfit_ProductDetailActivity, "field 'tvYourProfit'", TextView.class);
    target.tvPesinFiyatina = Utils.findRequiredViewAsType(source, R.id.tvPesinFiyatina_ProductDetailActivity, "field 'tvPesinFiyatina'", TextView.class);
    target.tvInstallmentTable = Utils.findRequiredViewAsType(source, R.id.tvInstallmentTable_ProductDetailActivity, "field 'tvInstallmentTable'", TextView.class);
    // btnProductOptions, btnProductDefine, btnComments and btnTeslimatIade are all RelativeLayouts
    // despite their prefix, so changing the layout tag to a Button would make the type check
    // throw.
    target.btnProductOptions = Utils.findRequiredViewAsType(source, R.id.btnProductOptions_ProductDetailActivity, "field 'btnProductOptions'", RelativeLayout.class);
    target.btnProductDefine = Utils.findRequiredViewAsType(source, R.id.btnProductDefine_ProductDetailActivity, "field 'btnProductDefine'", RelativeLayout.class);
    target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments_ProductDetailActivity, "field 'btnComments'", RelativeLayout.class);
    // The field is named tvCommentCount but the id is tvCommentsCount, so renaming either side
    // must keep this pairing.
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentsCount_ProductDetailActivity, "field 'tvCommentCount'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBarComments_ProductDetailActivity, "field 'ratingBar'", RatingBar.class);
    target.btnTeslimatIade = Utils.findRequiredViewAsType(source, R.id.btnTeslimatIade_ProductDetailActivity, "field 'btnTeslimatIade'", RelativeLayout.class);
    target.recyclerViewForYou = Utils.findRequiredViewAsType(source, R.id.recyclerViewForYou_ProductDetailActivity, "field 'recyclerViewForYou'", RecyclerView.class);
    target.recyclerViewPrivilege = Utils.findRequiredViewAsType(source, R.id.recyclerViewPrivilege_ProductDetailActivity, "field 'recyclerViewPrivilege'", RecyclerView.class);
    // getRecyclerViewRecommendation reads like a getter but is a plain field, and unbind clears it
    // like the others.
    target.getRecyclerViewRecommendation = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommendation_ProductDetailActivity, "field 'getRecyclerViewRecommendation'", RecyclerView.class);
    target.tvRecommendationText_ProductDetailActivity = Utils.findRequiredViewAsType(source, R.id.tvRecommendationText_ProductDetailActivity, "field 'tvRecommendationText_ProductDetailActivity'", TextView.class);
    // This is the only untyped lookup and the only id without the _ProductDetailActivity suffix:
    // no type check is made, so any widget with this id is accepted.
    target.viewRecommendation = Utils.findRequiredView(source, R.id.viewRecommendation, "field 'viewRecommendation'");
    target.btnAddBasket = Utils.findRequiredViewAsType(source, R.id.btnAddBasket_ProductDetailActivity, "field 'btnAddBasket'", Button.class);
    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btnPrice_ProductDetailActivity, "field 'btnPrice'", Button.class);
    target.llForYouContainer = Utils.findRequiredViewAsType(source, R.id.llForYouContainer_ProductDetailActivity, "field 'llForYouContainer'", LinearLayout.class);
    target.llPrivilegeContainer = Utils.findRequiredViewAsType(source, R.id.llPrivilegeContainer_ProductDetailActivity, "field 'llPrivilegeContainer'", LinearLayout.class);
    target.llPrivilegeContentContainer = Utils.findRequiredViewAsType(source, R.id.llPrivilegeContentContainer_ProductDetailActivity, "field 'llPrivilegeContentContainer'", LinearLayout.class);
    target.tvPrivilegeReference1 = Utils.findRequiredViewAsType(source, R.id.tvPrivilegeReference1_ProductDetailActivity, "field 'tvPrivilegeReference1'", TextView.class);
    target.tvPrivilegeReference2 = Utils.findRequiredViewAsType(source, R.id.tvPrivilegeReference2_ProductDetailActivity, "field 'tvPrivilegeReference2'", TextView.class);
    target.llHaberdarContainer = Utils.findRequiredViewAsType(source, R.id.llHaberdarContainer_ProductDetailActivity, "field 'llHaberdarContainer'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_ProductDetailActivity, "field 'etEmail'", EditText.class);
    target.btnHaberdar = Utils.findRequiredViewAsType(source, R.id.btnHaberdar_ProductDetailActivity, "field 'btnHaberdar'", Button.class);
    target.rlStaticCampaign = Utils.findRequiredViewAsType(source, R.id.rlStaticCampaign_ProductDetailActivity, "field 'rlStaticCampaign'", RelativeLayout.class);
    target.llBottomButtons = Utils.findRequiredViewAsType(source, R.id.llBottomButtons_ProductDetailActivity, "field 'llBottomButtons'", LinearLayout.class);
    target.ivCampaignBadge = Utils.findRequiredViewAsType(source, R.id.ivCampaignBadge_ProductDetailActivity, "field 'ivCampaignBadge'", ImageView.class);
    target.llCampaignContainer = Utils.findRequiredViewAsType(source, R.id.llCampaignContainer_ProductDetailActivity, "field 'llCampaignContainer'", LinearLayout.class);
    target.tvCampaignDesc = Utils.findRequiredViewAsType(source, R.id.tvCampaignDesc_ProductDetailActivity, "field 'tvCampaignDesc'", TextView.class);
  }

  /**
   * Releases the references so the target no longer holds the bound views, and a second call
   * throws.
   */
  @Override
  public void unbind() {
    ProductDetailView target = this.target;
    // Reading this.target into a local first lets the check and the clearing use the same
    // reference, so a second call finds null and fails with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a repeat call is rejected and
    // nothing is cleared twice.
    this.target = null;

    // Each field the constructor assigned is set back to null here, one for one, and a field added
    // to the constructor but not here would keep its view after unbinding.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.progressBar = null;
    target.container = null;
    target.bannerView = null;
    target.pagerIndicator = null;
    target.ivSpecialIcon = null;
    target.btnFavorite = null;
    target.ivNewBadge = null;
    target.llPriceContainer = null;
    target.ivFavorite = null;
    target.btnTryNow = null;
    target.ivBrandIcon = null;
    target.btn360 = null;
    target.tvMarkName = null;
    target.tvSearchInStore = null;
    target.llDiscountContainer = null;
    target.tvDiscountRatio = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.tvYourProfit = null;
    target.tvPesinFiyatina = null;
    target.tvInstallmentTable = null;
    target.btnProductOptions = null;
    target.btnProductDefine = null;
    target.btnComments = null;
    target.tvCommentCount = null;
    target.ratingBar = null;
    target.btnTeslimatIade = null;
    target.recyclerViewForYou = null;
    target.recyclerViewPrivilege = null;
    target.getRecyclerViewRecommendation = null;
    target.tvRecommendationText_ProductDetailActivity = null;
    target.viewRecommendation = null;
    target.btnAddBasket = null;
    target.btnPrice = null;
    target.llForYouContainer = null;
    target.llPrivilegeContainer = null;
    target.llPrivilegeContentContainer = null;
    target.tvPrivilegeReference1 = null;
    target.tvPrivilegeReference2 = null;
    target.llHaberdarContainer = null;
    target.etEmail = null;
    target.btnHaberdar = null;
    target.rlStaticCampaign = null;
    target.llBottomButtons = null;
    target.ivCampaignBadge = null;
    target.llCampaignContainer = null;
    // This is the last of the 49 fields, and because the order mirrors the constructor, a missed
    // pairing is easy to spot by comparing the two lists.
    target.tvCampaignDesc = null;
  }
}
