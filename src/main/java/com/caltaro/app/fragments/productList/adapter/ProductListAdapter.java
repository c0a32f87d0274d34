/*
 * Shows a list of products in a RecyclerView, one row per product, with name, brand, price,
 * discount, badges and a favorite toggle. addItems appends a page of results, or replaces the list
 * when asked, and sends the matching change notice. onBindViewHolder sets every view again on each
 * bind, because holders are reused between rows. The favorite icon reads and changes favorite
 * state through FavoriteManager when tapped, and logs an analytics event only when a product is
 * added.
 */
package com.caltaro.app.fragments.productList.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.ProductModel;
import com.caltaro.app.ext.AnalyticsHelper;
import com.caltaro.app.ext.FavoriteManager;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder> {
    List<ProductModel> list;
    Activity activity;

    public ProductListAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_list_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductListViewHolder holder, int position) {
        ProductModel productModel = list.get(position);
        // Reset first, because a recycled holder may still show sold-out from an earlier row; the
        // badge check at the end also relies on this value.
        holder.tvSoldOut.setVisibility(View.GONE);

        // A null entry keeps whatever the recycled holder showed, apart from the sold-out label
        // hidden above.
        if (productModel != null) {

            // Joining with an empty string turns the value into text; a null name becomes the word
            // null.
            holder.tvName.setText(productModel.getName() + "");
            holder.tvMarkName.setText(productModel.getMarkName() + "");
            // intValue drops the decimal part, so a price of 149.90 shows as "149 TL".
            holder.tvPrice.setText(productModel.getPrice().intValue() + " TL");

            if (productModel.isDiscount() == false) {
                holder.llDiscountContainer.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the old-price space, so the price row keeps its
                // height for every product.
                holder.tvOldPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvOldPrice.setVisibility(View.VISIBLE);
                holder.llDiscountContainer.setVisibility(View.VISIBLE);

                try {
                    // A ratio of 25.0 shows as "%25" with "indirim" on the next line; if this
                    // throws, the label keeps its previous text.
                    holder.tvDiscountRatio.setText("%" + productModel.getDiscountRatio().intValue() + "\n indirim");
                } catch (Exception e) {
                    //NothingToDo
                }
                //eski fiyatı üstünden çiz
                Spanny spannyOldPrice = new Spanny((productModel.getOldPrice().intValue()) + " TL", new StrikethroughSpan());
                // An old price of 199.99 shows as "199 TL", struck through by the span.
                holder.tvOldPrice.setText(spannyOldPrice);

            }
            //stok yoksa veya tükenmiş ürünler için stok yok cover'ı göster
            if (productModel.isStockExist() == false || (productModel.getProductCode() != null && productModel.getProductCode().equals("BS000057"))) {
                holder.tvSoldOut.setVisibility(View.VISIBLE);
            }

            // The first entry of the image list is used when there is one; otherwise the main
            // image is loaded.
            if (productModel.getImageList() != null && productModel.getImageList().size() > 0) {
                Glide.with(activity).load(productModel.getImageList().get(0)).into(holder.imageView);
            } else {
                Glide.with(activity).load(productModel.getMainImage()).into(holder.imageView);
            }

            if (productModel.isNew()) {
                holder.imageViewNewProduct.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewNewProduct.setVisibility(View.GONE);
            }

            // reference3 holds an image address for the campaign badge; an empty or null value
            // hides the badge.
            if (productModel.getReference3() != null && !TextUtils.isEmpty(productModel.getReference3())) {
                holder.ivCampaignBadge.setVisibility(View.VISIBLE);
                Glide.with(activity).load(productModel.getReference3()).into(holder.ivCampaignBadge);
            } else {
                holder.ivCampaignBadge.setVisibility(View.GONE);
            }

            // isFavorited returns something non-null when the product is in the favorites.
            if (FavoriteManager.isFavorited(productModel) != null) {
                holder.ivFavoriteIcon.setImageResource(R.drawable.selectedfavoriteicon);
            } else {
                holder.ivFavoriteIcon.setImageResource(R.drawable.deselectedfavoriteicon);
            }

            // A new listener is set on every bind, so a recycled holder always acts on the product
            // it shows now.
            holder.ivFavoriteIcon.setOnClickListener((view) -> {
                if (FavoriteManager.isFavorited(productModel) != null) {
                    FavoriteManager.remove(productModel);
                    holder.ivFavoriteIcon.setImageResource(R.drawable.deselectedfavoriteicon);
                } else {
                    FavoriteManager.add(productModel);
                    AnalyticsHelper.sendProductAddedFavoriteEvent(activity, productModel, null);
                    holder.ivFavoriteIcon.setImageResource(R.drawable.selectedfavoriteicon);
                }
            });

            // Each key overwrites the text, so the last key in the map's iteration order is the
            // one shown.
            if (productModel.getSegmentPrice() != null && productModel.getSegmentPrice().keySet().size() > 0) {
                for (String segment : productModel.getSegmentPrice().keySet()) {
                    holder.tvCampaignDesc.setVisibility(View.VISIBLE);
                    holder.tvCampaignDesc.setText(segment);
                }
            } else {
                holder.tvCampaignDesc.setVisibility(View.GONE);
            }

            /**Rozetlerin hiçbiri görünmüyorsa badge contenti gizle*/
            if (holder.imageViewNewProduct.getVisibility() == View.GONE && holder.ivCampaignBadge.getVisibility() == View.GONE &&
                    holder.tvSoldOut.getVisibility() == View.GONE) {
                holder.rlBadgeContent.setVisibility(View.GONE);
            } else {
                holder.rlBadgeContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so that it can load fonts from the adapter's activity.
     */
    class ProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_LayoutProductListRowItem)
        ImageView imageView;

        @BindView(R.id.ivNewProduct_LayoutProductListRowItem)
        ImageView imageViewNewProduct;

        @BindView(R.id.ivCampaignBadge_LayoutProductListRowItem)
        ImageView ivCampaignBadge;

        @BindView(R.id.ivFavorite_LayoutProductListRowItem)
        ImageView ivFavoriteIcon;

        @BindView(R.id.llDiscountContainer_LayoutProductListRowItem)
        LinearLayout llDiscountContainer;

        @BindView(R.id.tvDiscountRatio_LayoutProductListRowItem)
        TextView tvDiscountRatio;

        @BindView(R.id.tvPrice_LayoutProductListRowItem)
        TextView tvPrice;

        @BindView(R.id.tvOldPrice_LayoutProductListRowItem)
        TextView tvOldPrice;

        @BindView(R.id.tvMarkName_LayoutProductListRowItem)
        TextView tvMarkName;

        @BindView(R.id.tvName_LayoutProductListRowItem)
        TextView tvName;

        @BindView(R.id.tvSoldOut_LayoutProductListRowItem)
        TextView tvSoldOut;

        @BindView(R.id.tvCampaignDesc_LayoutProductListRowItem)
        TextView tvCampaignDesc;

        @BindView(R.id.rlBadgeContent_LayoutProductListRowItem)
        RelativeLayout rlBadgeContent;

        public ProductListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The font files are read from assets each time a holder is created, not each time a
            // row is bound.
            tvMarkName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Medium.otf"));
            tvDiscountRatio.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Montserrat-Light.otf"));
            tvName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf"));
            tvOldPrice.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-ThinIt.otf"));
            tvSoldOut.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Regular.otf"));
            tvCampaignDesc.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Orgon-Bold.otf"));

        }
    }

    /**
     * With isReset true, the list is cleared first, so the new page then counts as a fresh list.
     */
    public void addItems(List<ProductModel> list, boolean isReset) {
        if (isReset) {
            this.list.clear();
        }

        // The size is read after any clear and before the add, so it is the position where the new
        // items start.
        int tempSize = this.list.size();

        this.list.addAll(list);

        if (tempSize == 0) {
            notifyDataSetChanged();
        } else {
            // With 20 rows already shown and 10 new ones, this reports an insert of 10 items
            // starting at position 20.
            notifyItemRangeInserted(tempSize, list.size());
        }
    }

    public ProductModel getItem(int position) {
        // Throws for a position outside the current list; callers should pass adapter positions
        // only.
        return list.get(position);
    }
}
