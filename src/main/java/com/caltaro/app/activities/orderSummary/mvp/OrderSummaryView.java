/*
 * Builds the order summary screen. The constructor inflates the layout, binds the child views,
 * styles the follow text, prepares the product and price lists, and reports a screen name through
 * the hosting BaseActivity. Callers then fill the screen through the setters. Each setter writes a
 * label and a value into one TextView and restyles the label as a bold link in the primary text
 * colour. Clicks on the close button are exposed as an Observable for a presenter to subscribe to.
 */
package com.caltaro.app.activities.orderSummary.mvp;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderSummary.adapter.OrderSummaryPriceAdapter;
import com.caltaro.app.activities.orderSummary.adapter.OrderSummaryProductAdapter;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.app.network.model.CartModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.reactivex.Observable;

public class OrderSummaryView extends BaseView {

    @BindView(R.id.btnClose_SummaryActivity)
    ImageView btnClose;
    @BindView(R.id.tvFollowText_SummaryActivity)
    TextView tvFollowText;
    @BindView(R.id.tvOrderCode_SummaryActivity)
    TextView tvOrderCode;
    @BindView(R.id.rvProducts_SummaryActivity)
    RecyclerView rvProducts;
    @BindView(R.id.rvPrices_SummaryActivity)
    RecyclerView rvPrices;
    @BindView(R.id.tvDeliveryAddress_SummaryActivity)
    TextView tvDeliveryAddress;
    @BindView(R.id.tvInvoiceAddress_SummaryActivity)
    TextView tvInvoiceAddress;
    @BindView(R.id.tvCargoPrice_SummaryActivity)
    TextView tvCargoPrice;
    /**
     * Created and attached in initUI, but this class never gives either adapter any data.
     */
    OrderSummaryPriceAdapter adapterPrices;
    OrderSummaryProductAdapter adapterProducts;
    /**
     * Kept so the setters can resolve colours and the typeface after construction.
     */
    Activity activity;

    public OrderSummaryView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before ButterKnife.bind, because binding looks up each id in the
        // inflated hierarchy and throws if a required id is missing.
        inflate(getContext(), R.layout.activity_summary, this);
        ButterKnife.bind(this);
        // The cast on the next line needs the host to be a BaseActivity; any other Activity throws
        // ClassCastException here.
        initUI(activity);
        ((BaseActivity) activity).oracleSdkHelper.setScreenName("tesekkur");
    }

    private void initUI(Activity activity) {
        // The link is matched by its literal text inside tvFollowText. It only restyles that text:
        // no underline, the primary colour, and the getOrgonBold typeface. No click action is set
        // on it here.
        Link clickableLink = new Link("Hesabım")
                .setTypeface(getOrgonBold(activity))
                .setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTypeface(getOrgonBold(activity))
                .setUnderlined(false)
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        // LinkBuilder works on the text the view holds now, so it relies on the layout having
        // already set tvFollowText's text.
        LinkBuilder.on(tvFollowText).addLink(clickableLink).build();

        // Each RecyclerView gets its own LinearLayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvProducts.setLayoutManager(layoutManager);
        adapterProducts = new OrderSummaryProductAdapter();
        rvProducts.setAdapter(adapterProducts);
        // With nested scrolling off, the list does not take nested scroll events for itself.
        rvProducts.setNestedScrollingEnabled(false);
        // Both lists start hidden, and nothing in this class makes them visible again.
        rvProducts.setVisibility(GONE);

        RecyclerView.LayoutManager layoutManagerOfPrices = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPrices.setLayoutManager(layoutManagerOfPrices);
        adapterPrices = new OrderSummaryPriceAdapter();
        rvPrices.setAdapter(adapterPrices);
        rvPrices.setNestedScrollingEnabled(false);
        rvPrices.setVisibility(GONE);
    }

    public void setDeliveryAddress(String address) {
        // The label comes first, then a space and a line break, then the address. The link is
        // built from the same label string so that it matches the first line. A null address is
        // written out as the text "null".
        tvDeliveryAddress.setText(getResString(R.string.activity_summary_delivery_address_text)+" \n" + address);
        Link clickableLink = new Link(getResString(R.string.activity_summary_delivery_address_text))
                .setUnderlined(false)
                .setTypeface(getOrgonBold(activity))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        LinkBuilder.on(tvDeliveryAddress).addLink(clickableLink).build();
    }

    public void setInvoiceAddress(String address) {
        // Same layout as the delivery address: the label, a space and a line break, then the
        // address, with the label restyled as a link.
        tvInvoiceAddress.setText(getResString(R.string.activity_summary_invoice_address_text)+" \n" + address);
        Link clickableLink = new Link(getResString(R.string.activity_summary_invoice_address_text))
                .setUnderlined(false)
                .setTypeface(getOrgonBold(activity))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        LinkBuilder.on(tvInvoiceAddress).addLink(clickableLink).build();
    }

    public void setCargoPrice(CartModel response) {
        // Only the integer part is compared. For a total of 0.5 the value is 0, so the fixed text
        // is shown instead of the amount. A null total throws here.
        if (response.getTotalCargo().intValue() > 0) {
            // The amount is printed through its own toString, with no currency formatting.
            tvCargoPrice.setText(getResString(R.string.activity_my_basket_cargo_price) + "\n" + response.getTotalCargo());
        } else {
            tvCargoPrice.setText(getResString(R.string.activity_my_basket_cargo_price) + "\nÜcretsiz");
        }
        Link clickableLink = new Link(getResString(R.string.activity_my_basket_cargo_price))
                .setUnderlined(false)
                .setTypeface(getOrgonBold(activity))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.primary_text_color))
                .setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        LinkBuilder.on(tvCargoPrice).addLink(clickableLink).build();
    }

    public void setOrderCode(String orderCode) {
        // A space separates the label and the code, and a line break is added after the code.
        tvOrderCode.setText(getResString(R.string.activity_order_detail_order_number) + " " + orderCode + "\n");
    }

    public Observable<Object> onCloseButtonClick() {
        // Each subscription sets the button's click listener, so a later subscriber replaces an
        // earlier one.
        return RxView.clicks(btnClose);
    }

}
