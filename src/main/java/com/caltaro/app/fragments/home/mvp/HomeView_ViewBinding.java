/*
 * Fills the view fields of a HomeView from its inflated layout and later clears them again. The
 * constructor resolves each field by resource id under a root view and casts it to the field's
 * declared type, so every id listed here must exist in that layout with a compatible class. The
 * binder keeps the HomeView in target until unbind(), which nulls the same fields and marks the
 * binding as spent. The valid sequence is one construction followed by at most one unbind(); a
 * second unbind() throws.
 */
package com.caltaro.app.fragments.home.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavio.peltedor.PeltedorView;
import com.caltaro.app.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import me.relex.circleindicator.CircleIndicator;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * The bound HomeView. It is non-null from construction until unbind(), and unbind() checks for
     * null here to reject a second call.
     */
    private HomeView target;

    /**
     * Uses the HomeView itself as the root to search, which works because HomeView is passed where
     * a View is required. Use the two-argument form when the views live under some other root.
     */
    public HomeView_ViewBinding(HomeView homeView) {
        this(homeView, homeView);
    }

    /**
     * Each lookup searches view's hierarchy for the id. If the id is absent, or the view found
     * there has a different class, it throws an IllegalStateException that names the quoted field
     * description. Lookups run top to bottom with no rollback. For example, if the tvEmpty id were
     * missing, frameContainer, nestedScrollView, toolbar and rvSearchResult would already be
     * assigned when the exception leaves the constructor.
     */
    public HomeView_ViewBinding(HomeView homeView, View view) {
        this.target = homeView;
        homeView.frameContainer = Utils.findRequiredViewAsType(view, R.id.frameContainer_HomeFragment, "field 'frameContainer'", FrameLayout.class);
        homeView.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nestedScrollView_HomeFragment, "field 'nestedScrollView'", NestedScrollView.class);
        homeView.toolbar = Utils.findRequiredViewAsType(view, R.id.customToolbar_HomeFragment, "field 'toolbar'", Toolbar.class);
        homeView.rvSearchResult = Utils.findRequiredViewAsType(view, R.id.rvSearchResult_HomeFragment, "field 'rvSearchResult'", RecyclerView.class);
        homeView.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tvEmpty_HomeFragment, "field 'tvEmpty'", TextView.class);
        homeView.frameHomeContainer = Utils.findRequiredViewAsType(view, R.id.frameHomeContainer_HomeFragment, "field 'frameHomeContainer'", FrameLayout.class);
        // Unlike most ids here, this one has no _HomeFragment suffix, and neither do
        // recommendationLayout and storyHomePageFragment. Match them by their exact id when
        // renaming layout entries.
        homeView.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        homeView.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_HomeFragment, "field 'progressBar'", ProgressBar.class);
        // The blog entry is bound as an ImageView, a FrameLayout container and a TextView. The
        // which-glass entry below repeats that same trio of types.
        homeView.ivBlog = Utils.findRequiredViewAsType(view, R.id.ivBlog_HomeFragment, "field 'ivBlog'", ImageView.class);
        homeView.btnBlog = Utils.findRequiredViewAsType(view, R.id.btnBlog_HomeFragment, "field 'btnBlog'", FrameLayout.class);
        homeView.tvBlogText = Utils.findRequiredViewAsType(view, R.id.tvBlogText_HomeFragment, "field 'tvBlogText'", TextView.class);
        homeView.ivWhichGlass = Utils.findRequiredViewAsType(view, R.id.ivWhichGlass_HomeFragment, "field 'ivWhichGlass'", ImageView.class);
        homeView.btnWhichGlass = Utils.findRequiredViewAsType(view, R.id.btnWhichGlass_HomeFragment, "field 'btnWhichGlass'", FrameLayout.class);
        homeView.tvWhichGlassText = Utils.findRequiredViewAsType(view, R.id.tvWhichGlassText_HomeFragment, "field 'tvWhichGlassText'", TextView.class);
        homeView.tvPrivilegeText = Utils.findRequiredViewAsType(view, R.id.tvPrivilegeText_HomeFragment, "field 'tvPrivilegeText'", TextView.class);
        homeView.tvBrandText = Utils.findRequiredViewAsType(view, R.id.tvBrandText_HomeFragment, "field 'tvBrandText'", TextView.class);
        homeView.recyclerViewPrivilege = Utils.findRequiredViewAsType(view, R.id.recyclerViewPrivilege_HomeFragment, "field 'recyclerViewPrivilege'", RecyclerView.class);
        homeView.recyclerViewBrand = Utils.findRequiredViewAsType(view, R.id.recyclerViewBrand_HomeFragment, "field 'recyclerViewBrand'", RecyclerView.class);
        // Five category tiles follow, for woman, man, kid, brands and outlet. Each is bound as a
        // RelativeLayout container plus two TextViews and an ImageView. The accessories tile at
        // the end has only one TextView.
        homeView.btnWomanSunGlass = Utils.findRequiredViewAsType(view, R.id.btnWomanSunGlass_HomeFragment, "field 'btnWomanSunGlass'", RelativeLayout.class);
        homeView.tvWomanText = Utils.findRequiredViewAsType(view, R.id.tvWomanText_HomeFragment, "field 'tvWomanText'", TextView.class);
        homeView.tvWomanSunGlassText = Utils.findRequiredViewAsType(view, R.id.tvWomanSunGlassText_HomeFragment, "field 'tvWomanSunGlassText'", TextView.class);
        homeView.ivWomanImage = Utils.findRequiredViewAsType(view, R.id.ivWomanImage_HomeFragment, "field 'ivWomanImage'", ImageView.class);
        homeView.btnManSunGlass = Utils.findRequiredViewAsType(view, R.id.btnManSunGlass_HomeFragment, "field 'btnManSunGlass'", RelativeLayout.class);
        homeView.tvManText = Utils.findRequiredViewAsType(view, R.id.tvManText_HomeFragment, "field 'tvManText'", TextView.class);
        homeView.tvManSunGlassText = Utils.findRequiredViewAsType(view, R.id.tvManSunGlassText_HomeFragment, "field 'tvManSunGlassText'", TextView.class);
        homeView.ivManImage = Utils.findRequiredViewAsType(view, R.id.ivManImage_HomeFragment, "field 'ivManImage'", ImageView.class);
        homeView.btnKidSunGlass = Utils.findRequiredViewAsType(view, R.id.btnKidSunGlass_HomeFragment, "field 'btnKidSunGlass'", RelativeLayout.class);
        homeView.tvKidText = Utils.findRequiredViewAsType(view, R.id.tvKidText_HomeFragment, "field 'tvKidText'", TextView.class);
        homeView.tvKidSunGlassText = Utils.findRequiredViewAsType(view, R.id.tvKidSunGlassText_HomeFragment, "field 'tvKidSunGlassText'", TextView.class);
        homeView.ivKidImage = Utils.findRequiredViewAsType(view, R.id.ivKidImage_HomeFragment, "field 'ivKidImage'", ImageView.class);
        homeView.btnBrandsSunGlass = Utils.findRequiredViewAsType(view, R.id.btnBrandsSunGlass_HomeFragment, "field 'btnBrandsSunGlass'", RelativeLayout.class);
        homeView.tvBrandsText = Utils.findRequiredViewAsType(view, R.id.tvBrandsText_HomeFragment, "field 'tvBrandsText'", TextView.class);
        homeView.tvBrandsSunGlassText = Utils.findRequiredViewAsType(view, R.id.tvBrandsSunGlassText_HomeFragment, "field 'tvBrandsSunGlassText'", TextView.class);
        homeView.ivBrandsImage = Utils.findRequiredViewAsType(view, R.id.ivBrandsImage_HomeFragment, "field 'ivBrandsImage'", ImageView.class);
        // The field is btnOutletSunGlass but the id is btnOutlet_HomeFragment, so this entry
        // breaks the field-to-id naming pattern of its neighbours. Renaming either side must keep
        // this pairing.
        homeView.btnOutletSunGlass = Utils.findRequiredViewAsType(view, R.id.btnOutlet_HomeFragment, "field 'btnOutletSunGlass'", RelativeLayout.class);
        homeView.tvOutletText = Utils.findRequiredViewAsType(view, R.id.tvOutletText_HomeFragment, "field 'tvOutletText'", TextView.class);
        homeView.tvOutletSunGlassText = Utils.findRequiredViewAsType(view, R.id.tvOutletSunGlassText_HomeFragment, "field 'tvOutletSunGlassText'", TextView.class);
        homeView.ivOutletImage = Utils.findRequiredViewAsType(view, R.id.ivOutletImage_HomeFragment, "field 'ivOutletImage'", ImageView.class);
        // The banner pager and its CircleIndicator are only stored here; this binding does not
        // connect the indicator to the pager.
        homeView.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView_HomeFragment, "field 'bannerView'", ViewPager.class);
        homeView.circleIndicator = Utils.findRequiredViewAsType(view, R.id.pagerIndicator_HomeFragment, "field 'circleIndicator'", CircleIndicator.class);
        homeView.llPrivilegeContentContainer = Utils.findRequiredViewAsType(view, R.id.llPrivilegeContentContainer_HomeFragment, "field 'llPrivilegeContentContainer'", LinearLayout.class);
        homeView.recommendationLayout = Utils.findRequiredViewAsType(view, R.id.recommendationLayout, "field 'recommendationLayout'", LinearLayout.class);
        homeView.tvPrivilegeReference1 = Utils.findRequiredViewAsType(view, R.id.tvPrivilegeReference1_HomeFragment, "field 'tvPrivilegeReference1'", TextView.class);
        homeView.tvPrivilegeReference2 = Utils.findRequiredViewAsType(view, R.id.tvPrivilegeReference2_HomeFragment, "field 'tvPrivilegeReference2'", TextView.class);
        homeView.recyclerViewForYou = Utils.findRequiredViewAsType(view, R.id.recyclerViewForYou_HomeFragment, "field 'recyclerViewForYou'", RecyclerView.class);
        homeView.recyclerViewRecommendation = Utils.findRequiredViewAsType(view, R.id.recyclerViewRecommendation_HomeFragment, "field 'recyclerViewRecommendation'", RecyclerView.class);
        homeView.btnAccessories = Utils.findRequiredViewAsType(view, R.id.btnAccessories_HomeFragment, "field 'btnAccessories'", RelativeLayout.class);
        homeView.ivAccessories = Utils.findRequiredViewAsType(view, R.id.ivAccessories_HomeFragment, "field 'ivAccessories'", ImageView.class);
        homeView.tvAccessories = Utils.findRequiredViewAsType(view, R.id.tvAccessories_HomeFragment, "field 'tvAccessories'", TextView.class);
        // The Peltedor view is looked up like any platform view, so it must be declared in the same
        // layout under this id.
        homeView.peltedorView = Utils.findRequiredViewAsType(view, R.id.storyHomePageFragment, "field 'peltedorView'", PeltedorView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the null check and the clearing below work on the
        // same reference.
        HomeView homeView = this.target;
        if (homeView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the check above throws on any later call.
        this.target = null;
        // Every field assigned in the constructor is nulled here, so the HomeView no longer holds
        // these views through its fields. A field added to the constructor needs a matching line
        // in this list, or it stays referenced after unbind().
        homeView.frameContainer = null;
        homeView.nestedScrollView = null;
        homeView.toolbar = null;
        homeView.rvSearchResult = null;
        homeView.tvEmpty = null;
        homeView.frameHomeContainer = null;
        homeView.searchView = null;
        homeView.progressBar = null;
        homeView.ivBlog = null;
        homeView.btnBlog = null;
        homeView.tvBlogText = null;
        homeView.ivWhichGlass = null;
        homeView.btnWhichGlass = null;
        homeView.tvWhichGlassText = null;
        homeView.tvPrivilegeText = null;
        homeView.tvBrandText = null;
        homeView.recyclerViewPrivilege = null;
        homeView.recyclerViewBrand = null;
        homeView.btnWomanSunGlass = null;
        homeView.tvWomanText = null;
        homeView.tvWomanSunGlassText = null;
        homeView.ivWomanImage = null;
        homeView.btnManSunGlass = null;
        homeView.tvManText = null;
        homeView.tvManSunGlassText = null;
        homeView.ivManImage = null;
        homeView.btnKidSunGlass = null;
        homeView.tvKidText = null;
        homeView.tvKidSunGlassText = null;
        homeView.ivKidImage = null;
        homeView.btnBrandsSunGlass = null;
        homeView.tvBrandsText = null;
        homeView.tvBrandsSunGlassText = null;
        homeView.ivBrandsImage = null;
        homeView.btnOutletSunGlass = null;
        homeView.tvOutletText = null;
        homeView.tvOutletSunGlassText = null;
        homeView.ivOutletImage = null;
        homeView.bannerView = null;
        homeView.circleIndicator = null;
        homeView.llPrivilegeContentContainer = null;
        homeView.recommendationLayout = null;
        homeView.tvPrivilegeReference1 = null;
        homeView.tvPrivilegeReference2 = null;
        homeView.recyclerViewForYou = null;
        homeView.recyclerViewRecommendation = null;
        homeView.btnAccessories = null;
        homeView.ivAccessories = null;
        homeView.tvAccessories = null;
        homeView.peltedorView = null;
    }
}
