/*
 * Shows basket rows in a RecyclerView from one of two lists: cart products, or the items of a
 * current order. The cart list wins whenever it has entries; only when it is empty does the
 * adapter count and bind the order list. Each row shows an image, name, code, price with an
 * optional struck-through old price, and quantity. Taps are forwarded to one
 * OnCartActionsClickListener with the row's adapter position. Callers swap data through addItems,
 * addItemsCurrentOrder or clearList, and each of these refreshes the whole list.
 */
package com.caltaro.app.activities.myBasket.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.network.model.CartProductModel;
import com.caltaro.app.app.network.model.ProductOrderModel;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.CartProductViewHolder> {
    /**
     * Cart rows. When this list is non-empty it alone decides the count and the binding, even if
     * currentOrderlist also holds items.
     */
    List<CartProductModel> list = new ArrayList<>();
    List<ProductOrderModel> currentOrderlist = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and used by the holder constructor and by Glide,
     * so it is null until the first holder is created.
     */
    Context context;
    /**
     * Read at bind time, so rows bound before a listener is set get no click handlers until they
     * are bound again.
     */
    OnCartActionsClickListener onCartActionsClickListener;

    @Override
    public CartProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before the holder is built, because the holder constructor loads its fonts
        // through this context.
        context = parent.getContext();
        return new CartProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_basket_product_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CartProductViewHolder holder, int position) {

        // When both lists are empty getItemCount returns 0. The else branch is therefore reached
        // only when currentOrderlist has items.
        if (list != null && list.size() > 0) {
            final CartProductModel cartProductModel = list.get(position);
            if (cartProductModel != null) {
                bindViewForNC(holder, cartProductModel);
            }
        } else {
            ProductOrderModel cartProductModel = currentOrderlist.get(position);
            if (cartProductModel != null) {
                bindView(holder, cartProductModel);
            }
        }
    }


    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        } else if (currentOrderlist != null && currentOrderlist.size() > 0) {
            return currentOrderlist.size();
        }
        return 0;

    }

    private void bindView(CartProductViewHolder holder, ProductOrderModel model) {
        Glide.with(context).asBitmap().load(model.getImagePath()).into(holder.imageView);
        holder.tvProductName.setText("" + model.getMark());
        holder.tvProductCode.setText("" + model.getName());
        // Compares only whole-number parts. With old 150 and price 120, a struck-through old price
        // shows. With decimal values such as old 120.4 and price 120.9, both truncate to 120 and
        // the old price is hidden. The old price text shows the full value, while the current
        // price shows only its integer part.
        if (model.getOldPrice().intValue() != model.getPrice().intValue()) {
            Spanny spanny = new Spanny(model.getOldPrice() + " TL", new StrikethroughSpan());
            holder.tvOldPrice.setText(spanny);
            holder.tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
        }

        holder.tvPrice.setText(model.getPrice().intValue() + " TL");
        holder.etProductCount.setText(model.getQuantity() + "");
        // Gift-box rows cannot change quantity, so the plus and minus controls are hidden while
        // the delete button stays.
        if (model.isGiftBox()) {
            holder.rlPlusAndMinus.setVisibility(View.GONE);
        } else {
            holder.rlPlusAndMinus.setVisibility(View.VISIBLE);
        }
        // Positions are read with getAdapterPosition at click time, not captured at bind time, so
        // the listener gets the row's current index after insertions or removals. The value can be
        // RecyclerView.NO_POSITION while the row is being removed.
        if (onCartActionsClickListener != null) {
            holder.imageView.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
            holder.llProductContent.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
            holder.btnPlus.setOnClickListener(view -> onCartActionsClickListener.onPlusClick(holder.getAdapterPosition()));
            holder.btnMinus.setOnClickListener(view -> onCartActionsClickListener.onmMinusClick(holder.getAdapterPosition()));
            holder.btnDelete.setOnClickListener(view -> onCartActionsClickListener.onDeleteClick(holder.getAdapterPosition()));
        }
        Spanny spanny = new Spanny(context.getString(R.string.activity_my_basket_delete_button_text), new UnderlineSpan());
        holder.btnDelete.setText(spanny);
    }

    private void bindViewForNC(CartProductViewHolder holder, CartProductModel model) {
        // Fills the same layout as bindView but reads CartProductModel getters, and it detects
        // gift rows by name instead of by a flag.
        Glide.with(context).asBitmap().load(model.getImage()).into(holder.imageView);
        holder.tvProductName.setText("" + model.getMarkName());
        holder.tvProductCode.setText("" + model.getName());
        if (model.getOldPrice().intValue() != model.getPrice().intValue()) {
            Spanny spanny = new Spanny(model.getOldPrice() + " TL", new StrikethroughSpan());
            holder.tvOldPrice.setText(spanny);
            holder.tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
        }

        holder.tvPrice.setText(model.getPrice().intValue() + " TL");
        holder.etProductCount.setText(model.getQuantity() + "");

        if (onCartActionsClickListener != null) {
            holder.imageView.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
            holder.llProductContent.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
            holder.btnPlus.setOnClickListener(view -> onCartActionsClickListener.onPlusClick(holder.getAdapterPosition()));


            // A row counts as a gift when its name contains this literal text, so getName must not
            // return null here. Gift rows hide the plus and minus controls.
            if (model.getName().contains("HEDİYE")) {
                holder.rlPlusAndMinus.setVisibility(View.GONE);
            } else {
                holder.rlPlusAndMinus.setVisibility(View.VISIBLE);
            }


            // Sets the same three handlers as above again and adds minus and delete, so each row
            // ends up with all five click handlers.
            if (onCartActionsClickListener != null) {
                holder.imageView.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
                holder.llProductContent.setOnClickListener(view -> onCartActionsClickListener.onProductClicked(holder.getAdapterPosition()));
                holder.btnPlus.setOnClickListener(view -> onCartActionsClickListener.onPlusClick(holder.getAdapterPosition()));
                holder.btnMinus.setOnClickListener(view -> onCartActionsClickListener.onmMinusClick(holder.getAdapterPosition()));
                holder.btnDelete.setOnClickListener(view -> onCartActionsClickListener.onDeleteClick(holder.getAdapterPosition()));
            }
            Spanny spanny = new Spanny(context.getString(R.string.activity_my_basket_delete_button_text), new UnderlineSpan());
            holder.btnDelete.setText(spanny);
        }

    }

    /**
     * Copies the given items into the adapter's own list, replacing earlier cart rows. The order
     * list is left as it is but stays hidden while this list is non-empty.
     */
    public void addItems(List<CartProductModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the order items. They appear only while the cart list is empty.
     */
    public void addItemsCurrentOrder(List<ProductOrderModel> list) {
        this.currentOrderlist.clear();
        this.currentOrderlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties both sources, so getItemCount drops to 0.
     */
    public void clearList() {
        this.list.clear();
        this.currentOrderlist.clear();
        notifyDataSetChanged();
    }

    /**
     * Indexes only the cart list. When order items are showing, a position from the click listener
     * belongs to getCurrentOrderItem instead.
     */
    public CartProductModel getItem(int position) {
        return this.list.get(position);
    }

    public ProductOrderModel getCurrentOrderItem(int position) {
        return this.currentOrderlist.get(position);
    }

    public OnCartActionsClickListener getOnCartActionsClickListener() {
        return onCartActionsClickListener;
    }

    public void setOnCartActionsClickListener(OnCartActionsClickListener onCartActionsClickListener) {
        this.onCartActionsClickListener = onCartActionsClickListener;
    }

    /**
     * Each callback gets the adapter position of the tapped row. Resolve it through getItem or
     * getCurrentOrderItem, depending on which list is showing.
     */
    public interface OnCartActionsClickListener {
        void onPlusClick(int position);

        void onDeleteClick(int position);

        void onmMinusClick(int position);

        void onProductClicked(int position);
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's context to load fonts.
     */
    class CartProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_LayoutBasketProductRowItem)
        ImageView imageView;
        @BindView(R.id.tvProductName_LayoutBasketProductRowItem)
        TextView tvProductName;
        @BindView(R.id.tvProductCode_LayoutBasketProductRowItem)
        TextView tvProductCode;
        @BindView(R.id.tvOldPrice_LayoutBasketProductRowItem)
        TextView tvOldPrice;
        @BindView(R.id.tvPrice_LayoutBasketProductRowItem)
        TextView tvPrice;
        @BindView(R.id.btnDelete_LayoutBasketProductRowItem)
        TextView btnDelete;

        @BindView(R.id.btnMinus_LayoutBasketProductRowItem)
        Button btnMinus;
        @BindView(R.id.btnPlus_LayoutBasketProductRowItem)
        Button btnPlus;
        @BindView(R.id.etProductCount_LayoutBasketProductRowItem)
        EditText etProductCount;
        @BindView(R.id.llProductContent_LayoutBasketProductRowItem)
        LinearLayout llProductContent;
        @BindView(R.id.rlPlusAndMinus)
        RelativeLayout rlPlusAndMinus;

        public CartProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Removing the key listener blocks keyboard input, so the shown quantity comes only
            // from the bound model.
            etProductCount.setKeyListener(null);

            // Each holder loads its fonts from assets again. A path that does not exist in the
            // assets makes createFromAsset throw.
            tvProductName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf"));
            tvProductCode.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-LightIt.otf"));
            tvOldPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-ThinIt.otf"));
            tvPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
            etProductCount.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Regular.otf"));
            btnDelete.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orgon-Medium.otf"));

        }
    }

}
