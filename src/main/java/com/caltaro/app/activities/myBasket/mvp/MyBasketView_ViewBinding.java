/*
 * Connects each annotated field of the basket view to its view in the layout by id, casting it to
 * the field's type, and disconnects them again on unbind. Construction fills all the fields at
 * once. unbind nulls every field, then clears its own target reference, which marks the binding as
 * spent so a second call throws. The one-argument constructor searches the view's own hierarchy,
 * which is what the basket view's ButterKnife.bind(this) relies on.
 */
package com.caltaro.app.activities.myBasket.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;

public class MyBasketView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private MyBasketView target;

    public MyBasketView_ViewBinding(MyBasketView target) {
        // The target doubles as the root searched for ids, matching a view that has inflated its
        // layout into itself.
        this(target, target);
    }

    public MyBasketView_ViewBinding(MyBasketView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from source or the
        // view is not of the given type; the quoted string supplies that name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar_MyBasketActivity, "field 'toolbar'", Toolbar.class);
        target.btnCompleteShop = Utils.findRequiredViewAsType(source, R.id.btnCompleteShop_MyBasketActivity, "field 'btnCompleteShop'", Button.class);
        target.btnContinueShop = Utils.findRequiredViewAsType(source, R.id.btnContinueShop_MyBasketActivity, "field 'btnContinueShop'", Button.class);
        target.tvTotalProductCount = Utils.findRequiredViewAsType(source, R.id.tvTotalProductCount_MyBasketActivity, "field 'tvTotalProductCount'", TextView.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.recyclerView_MyBasketActivity, "field 'rvProducts'", RecyclerView.class);
        target.llGiftContainer = Utils.findRequiredViewAsType(source, R.id.llGiftContainer_MyBasketActivity, "field 'llGiftContainer'", LinearLayout.class);
        target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage_MyBasketActivity, "field 'ivGiftImage'", ImageView.class);
        target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent_MyBasketActivity, "field 'tvGiftContent'", TextView.class);
        target.etDiscountCode = Utils.findRequiredViewAsType(source, R.id.etDiscountCode_MyBasketActivity, "field 'etDiscountCode'", EditText.class);
        // Bound as a TextView, so the layout element for this id may be a TextView or any subclass
        // of it, such as a Button.
        target.btnApplyDiscount = Utils.findRequiredViewAsType(source, R.id.btnApply_MyBasketActivity, "field 'btnApplyDiscount'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal_MyBasketActivity, "field 'tvSubTotal'", TextView.class);
        target.tvCargoPrice = Utils.findRequiredViewAsType(source, R.id.tvCargoPrice_MyBasketActivity, "field 'tvCargoPrice'", TextView.class);
        target.containerTotalDiscount = Utils.findRequiredViewAsType(source, R.id.containerTotalDiscount_MyBasketActivity, "field 'containerTotalDiscount'", LinearLayout.class);
        target.rvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.rvTotalDiscount_MyBasketActivity, "field 'rvTotalDiscount'", RecyclerView.class);
        target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tvTotalDiscount_MyBasketActivity, "field 'tvTotalDiscount'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice_MyBasketActivity, "field 'tvTotalPrice'", TextView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage_MyBasketActivity, "field 'tvCouponMessage'", TextView.class);
        target.rlCouponCodeContent = Utils.findRequiredViewAsType(source, R.id.rlCouponCodeContent_MyBasketActivity, "field 'rlCouponCodeContent'", RelativeLayout.class);
        target.llAraToplamContainer = Utils.findRequiredViewAsType(source, R.id.llAraToplamContainer_MyBasketActivity, "field 'llAraToplamContainer'", LinearLayout.class);
        target.llCargoPriceContainer = Utils.findRequiredViewAsType(source, R.id.llCargoPriceContainer_MyBasketActivity, "field 'llCargoPriceContainer'", LinearLayout.class);
        target.llTotalPriceContainer = Utils.findRequiredViewAsType(source, R.id.llTotalPriceContainer_MyBasketActivity, "field 'llTotalPriceContainer'", LinearLayout.class);
        target.llEmptyBasket = Utils.findRequiredViewAsType(source, R.id.llEmptyBasket_MyBasketActivity, "field 'llEmptyBasket'", LinearLayout.class);
        target.llRecommendationView = Utils.findRequiredViewAsType(source, R.id.ll_recommendationContainer_MyBasketActivity, "field 'llRecommendationView'", LinearLayout.class);
        // Matches the horizontal recommendations list set up in the view's initUI.
        target.rvRecommendationsBuyToBuy = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommendation_MyBasketActivity, "field 'rvRecommendationsBuyToBuy'",RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local before the field is cleared, so the nulling below can
        // still reach the view.
        MyBasketView target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the view once unbind
        // starts.
        this.target = null;

        // Every bound field is set back to null, dropping the view's references to its child
        // views; any method of the view that touches one afterwards will throw a
        // NullPointerException.
        target.toolbar = null;
        target.btnCompleteShop = null;
        target.btnContinueShop = null;
        target.tvTotalProductCount = null;
        target.rvProducts = null;
        target.llGiftContainer = null;
        target.ivGiftImage = null;
        target.tvGiftContent = null;
        target.etDiscountCode = null;
        target.btnApplyDiscount = null;
        target.tvSubTotal = null;
        target.tvCargoPrice = null;
        target.containerTotalDiscount = null;
        target.rvTotalDiscount = null;
        target.tvTotalDiscount = null;
        target.tvTotalPrice = null;
        target.tvCouponMessage = null;
        target.rlCouponCodeContent = null;
        target.llAraToplamContainer = null;
        target.llCargoPriceContainer = null;
        target.llTotalPriceContainer = null;
        target.llEmptyBasket = null;
        target.llRecommendationView = null;
        // This last field completes the set: every field assigned in the constructor is cleared
        // here.
        target.rvRecommendationsBuyToBuy =null;
    }
}
