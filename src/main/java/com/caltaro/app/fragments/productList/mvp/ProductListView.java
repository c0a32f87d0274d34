/*
 * A custom view that inflates the product list layout, binds its child views and sets up two
 * lists: a vertical product grid and a horizontal recommendation strip. Callers use boolean
 * setters to switch the loading spinner, the empty text, the recommendation block and the campaign
 * banner on and off. Filter, sort and campaign taps are exposed as RxJava observables. The
 * constructor's order matters: the layout must be inflated before binding, and binding must finish
 * before initUI, because initUI uses the bound views.
 */
package com.caltaro.app.fragments.productList.mvp;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.productDetail.adapter.ProductForDetailRecommendationListAdapter;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.GridDividerDecoration;
import com.caltaro.app.fragments.productList.adapter.ProductListAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.HashMap;

public class ProductListView extends BaseView {

    @BindView(R.id.frameContainer_ProductListFragment)
    FrameLayout frameContainer;
    @BindView(R.id.btnFilter_ProductListFragment)
    Button btnFilter;
    @BindView(R.id.btnSort_ProductListFragment)
    Button btnSort;
    @BindView(R.id.recyclerView_ProductListFragment)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView_ProductListFragment)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerAsMostPurchased_ProductListFragment)
    RecyclerView recyclerViewAsMostPurchased;
    @BindView(R.id.progress_ProductListFragment)
    ProgressBar progressBar;
    @BindView(R.id.recommendationText)
    TextView recommendationText;
    @BindView(R.id.frameProductListContainer_ProductListFragment)
    LinearLayout frameProductListContainer;
    @BindView(R.id.recommendationLayoutProductListFragment)
    LinearLayout recommendationLL;
    @BindView(R.id.rlStaticCampaign_ProductListFragment)
    RelativeLayout rlStaticCampaign;
    @BindView(R.id.tvEmpty_ProductListFragment)
    TextView tvEmpty;
    ProductListAdapter adapter;
    GridLayoutManager glm;
    Activity activity;
    ProductForDetailRecommendationListAdapter productForDetailRecommendationListAdapter;

    public ProductListView(Activity activity) {
        super(activity);

        this.activity = activity;

        // Init View
        inflate(getContext(), R.layout.fragment_product_list, this);
        // Fills every @BindView field from the hierarchy just inflated; if inflate had not run
        // first, the required-view lookups would find nothing and fail.
        ButterKnife.bind(this);
        initUI(activity);
    }

    private void initUI(Activity activity) {
        // Font Styling
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Bold.otf");
        btnFilter.setTypeface(typeface);
        btnSort.setTypeface(typeface);

        // RecyclerView
        int gridWidth = this.getResources().getBoolean(R.bool.isTablet) ? 3 : 2;
        // The column count comes from the isTablet boolean resource: 3 when true, otherwise 2. So
        // 10 products take 4 rows on a tablet (3+3+3+1) and 5 rows on a phone.
        glm = new GridLayoutManager(activity, gridWidth, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity));
        // With nested scrolling off, the grid does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Init Adapter
        adapter = new ProductListAdapter(activity);
        recyclerView.setAdapter(adapter);

        productForDetailRecommendationListAdapter = new ProductForDetailRecommendationListAdapter(activity);
        // Recommendations scroll sideways in a single row, unlike the main grid.
        recyclerViewAsMostPurchased.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerViewAsMostPurchased.setAdapter(productForDetailRecommendationListAdapter);
    }

    public void setRecommendationVisible(boolean isVisible) {
        if (isVisible)
            recommendationLL.setVisibility(VISIBLE);
        else
            recommendationLL.setVisibility(GONE);
    }

    /**
     * The list and the spinner are shown one at a time, never both: true shows the list and hides
     * the spinner, while false means loading and does the reverse.
     */
    public void setListVisible(boolean isVisible) {
        if (isVisible) {
            recyclerView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }


    /**
     * This works independently of setListVisible, so showing the empty text does not hide the grid
     * or the spinner; callers must do that separately.
     */
    public void emptyViewVisibility(boolean isVisible) {
        if (isVisible) {
            tvEmpty.setVisibility(VISIBLE);
        } else {
            tvEmpty.setVisibility(GONE);
        }
    }

    public void setStaticCampaignVisibility(boolean isVisible) {
        if (isVisible) {
            rlStaticCampaign.setVisibility(VISIBLE);
        } else {
            rlStaticCampaign.setVisibility(GONE);
        }
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView getRecyclerViewAsMostPurchased() {
        return recyclerViewAsMostPurchased;
    }

    public void setRecommendationText(String recommendationTitle) {
        recommendationText.setText(recommendationTitle);
    }

    /**
     * Only the field reference is replaced; the new view does not get the layout manager or
     * adapter that initUI set on the bound one.
     */
    public void setRecyclerViewAsMostPurchased(RecyclerView recyclerViewAsMostPurchased) {
        this.recyclerViewAsMostPurchased = recyclerViewAsMostPurchased;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Subscribing installs the button's click listener and emits one item per tap. A later
     * subscription replaces the listener, so only the newest subscriber receives clicks.
     */
    public Observable<Object> onFilterButtonClick()
    {
        return RxView.clicks(btnFilter);
    }

    public Observable<Object> onSortButtonClick()
    {
        return RxView.clicks(btnSort);
    }

    public Observable<Object> onStaticCampaignButtonClick()
    {
        return RxView.clicks(rlStaticCampaign);
    }

    /**
     * Passes the map to the host activity's oracleSdkHelper. The activity given to the constructor
     * must be a BaseActivity, or this cast throws ClassCastException.
     */
    public void oracleSetFilter(HashMap<String, String> map){
        ((BaseActivity) activity).oracleSdkHelper.setFilters(map);
    }
}
