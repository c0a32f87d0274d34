/*
 * Custom view for the comments screen. The constructor inflates the layout into itself, binds the
 * widgets with ButterKnife, and sets up the toolbar and a vertical comment list. It gives the
 * presenter getters for the rating, title and content, visibility toggles for the list and loading
 * states, image loading through Glide, and the save button's clicks as an observable.
 */
package com.caltaro.app.activities.productComment.mvp;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.productComment.adapter.CommentListAdapter;
import com.caltaro.app.app.base.BaseView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ProductCommentsView extends BaseView {
    @BindView(R.id.customToolbar_ProductCommentsActivity)
    Toolbar toolbar;
    @BindView(R.id.progress_ProductCommentsActivity)
    ProgressBar progressBar;
    @BindView(R.id.imageView_ProductCommentsActivity)
    ImageView imageView;
    @BindView(R.id.ratingBarComments_ProductCommentsActivity)
    RatingBar ratingBar;
    @BindView(R.id.etCommentTitle_ProductCommentsActivity)
    EditText etCommentTitle;
    @BindView(R.id.etComment_ProductCommentsActivity)
    EditText etComment;
    @BindView(R.id.tvEmptyListText_ProductCommentsActivity)
    TextView tvEmptyListText;
    @BindView(R.id.recyclerView_ProductCommentsActivity)
    RecyclerView recyclerView;
    @BindView(R.id.btnSave_ProductCommentsActivity)
    Button btnSave;
    @BindView(R.id.scrollView_ProductCommentsActivity)
    NestedScrollView container;

    /**
     * Used for Glide and held alongside the Context from the base class.
     */
    Activity activity;
    /**
     * Package-private so that the presenter can append comments to it directly.
     */
    CommentListAdapter adapter;

    public ProductCommentsView(Activity activity) {
        super(activity);
        this.activity = activity;

        // Inflating must come before bind so that the ids exist, and bind before initUI, which
        // uses toolbar and recyclerView.
        inflate(getContext(), R.layout.activity_product_comments, this);

        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbar(toolbar, view -> activity.onBackPressed(), null, null);
        setTitle(activity.getString(R.string.activity_product_detail_comments_text));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows exactly one of the comment list and the empty-list text.
     */
    public void setListVisibility(boolean isVisible) {
        if (isVisible) {
            recyclerView.setVisibility(VISIBLE);
            tvEmptyListText.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(GONE);
            tvEmptyListText.setVisibility(VISIBLE);
        }

    }

    /**
     * A null or empty URL leaves whatever image is already shown.
     */
    public void setProductImage(String imageUrl) {
        if (imageUrl != null && !imageUrl.equals("")) {
            Glide.with(activity)
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    /**
     * Swaps between content and progress bar, so exactly one is visible.
     */
    public void setVisibilityContainer(boolean isVisible) {
        if (isVisible) {
            container.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            container.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);

        }

    }

    public String getCommentContent() {
        return etComment.getText().toString();
    }

    public String getCommentTitle() {
        return etCommentTitle.getText().toString();
    }

    /**
     * The cast drops the fraction: a rating of 3.5 is returned as 3.
     */
    public int getRating() {
        return (int) ratingBar.getRating();
    }

    /**
     * Each call builds a new click stream on the save button; the presenter subscribes once in
     * subscribe().
     */
    public Observable<Object> saveOnClick() {
        return RxView.clicks(btnSave);
    }

}
