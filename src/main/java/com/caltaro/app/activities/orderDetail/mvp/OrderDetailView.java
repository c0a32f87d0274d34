/*
 * Builds the order detail screen as a custom view. The constructor inflates the layout, binds
 * widgets with ButterKnife, and sets up the toolbar and two vertical lists, both hidden until
 * filled. The presenter then calls the setters to fill text fields, switches between the progress
 * bar and the scroll content, and subscribes to clicks on the cargo link text. The address setters
 * write a label plus the address, then use LinkBuilder to style the label in bold with the primary
 * color.
 */
package com.caltaro.app.activities.orderDetail.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderDetail.adapter.OrderDetailProductAdapter;
import com.caltaro.app.activities.orderSummary.adapter.OrderSummaryPriceAdapter;
import com.caltaro.app.app.base.BaseView;
import com.caltaro.app.ext.Utility;
import com.jakewharton.rxbinding2.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.reactivex.Observable;

public class OrderDetailView extends BaseView {
    @BindView(R.id.tvCargoSituation_OrderDetailActivity)
    TextView tvCargoSituation;
    @BindView(R.id.tvOrderCargoInfo_OrderDetailActivity)
    TextView tvOrderCargoInfo;
    @BindView(R.id.tvOrderInfo_OrderDetailActivity)
    TextView tvOrderInfo;
    @BindView(R.id.tvOrderNumber_OrderDetailActivity)
    TextView tvOrderNumber;
    @BindView(R.id.tvOrderDate_OrderDetailActivity)
    TextView tvOrderDate;
    @BindView(R.id.tvInvoiceAddress_OrderDetailActivity)
    TextView tvInvoiceAddress;
    @BindView(R.id.tvDeliveryAddress_OrderDetailActivity)
    TextView tvDeliveryAddress;
    @BindView(R.id.customToolbar_OrderDetailActivity)
    Toolbar toolbar;
    @BindView(R.id.rvProducts_OrderDetailActivity)
    RecyclerView rvProducts;
    @BindView(R.id.rvPrices_OrderDetailActivity)
    RecyclerView rvPrices;
    @BindView(R.id.tvOrderSituation_OrderDetailActivity)
    TextView tvOrderSituation;
    @BindView(R.id.tvCargoLink_OrderDetailActivity)
    TextView tvCargoLink;

    /**
     * Both adapters are created in initUI and filled directly by the presenter, which reaches
     * these package-visible fields.
     */
    OrderDetailProductAdapter adapterProducts;
    OrderSummaryPriceAdapter adapterPrices;

    @BindView(R.id.scrollView_OrderDetailActivity)
    NestedScrollView scrollView;

    @BindView(R.id.progress_OrderDetailActivity)
    ProgressBar progressBar;

    /**
     * Used here for strings, colors and fonts, and by the presenter to start activities.
     */
    Activity activity;

    public OrderDetailView(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflation must come before ButterKnife.bind, and bind before initUI, because initUI
        // touches the bound fields; reordering these steps would leave them null.
        inflate(getContext(), R.layout.activity_order_detail, this);
        ButterKnife.bind(this);

        initUI(activity);
    }

    private void initUI(Activity activity) {
        initToolbar(toolbar,
                view -> {
                    // Toolbar navigation behaves like the system back button.
                    activity.onBackPressed();
                },
                null,
                null
        );

        setTitle(getResString(R.string.activity_order_detail_title));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvProducts.setLayoutManager(linearLayoutManager);
        adapterProducts = new OrderDetailProductAdapter(activity);
        rvProducts.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rvProducts.setAdapter(adapterProducts);
        // Nested scrolling is turned off so the lists move with the outer NestedScrollView rather
        // than scrolling on their own.
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvPrices.setLayoutManager(linearLayoutManager2);
        adapterPrices = new OrderSummaryPriceAdapter();
        rvPrices.setAdapter(adapterPrices);
        rvPrices.setNestedScrollingEnabled(false);
        rvPrices.setVisibility(View.GONE);
    }

    /**
     * Only View.VISIBLE (0) shows the progress state; any other value, such as 1, GONE or
     * INVISIBLE, shows the content and hides the progress bar.
     */
    public void setContentVisibility(int progress) {
        if (progress == View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    public void setCargoInfo(String cargoInfo) {
        // cargoInfo fills the format argument of the resource string.
        tvOrderCargoInfo.setText(activity.getString(R.string.activity_order_detail_order_cargo_text,cargoInfo) + "");
    }

    public void setOrderInfo(String orderInfo) {
        // Concatenating with an empty string turns a null argument into the text null rather than
        // passing null to setText.
        tvOrderInfo.setText("" + orderInfo);
    }

    public void setOrderNumber(String orderNumber) {
        tvOrderNumber.setText("" + orderNumber);
    }

    public void setOrderDate(String orderDate) {
        // Utility.convertDateToString reformats the raw date string from the cart before it is
        // displayed.
        tvOrderDate.setText(Utility.convertDateToString(orderDate) + "");
    }

    public void setTvOrderSituation(String situation) {
        tvOrderSituation.setText(situation + "");
    }

    public void setTvCargoLink(String cargoLink) {
        // Empty or null hides the link. Otherwise the label is fixed text, and the actual address
        // is kept by the presenter, not in this view.
        if (!TextUtils.isEmpty(cargoLink)) {
            tvCargoLink.setVisibility(VISIBLE);
            SpannableString content = new SpannableString("Kargo Takip >");
            // The span runs from index 0 to the full length, so every character is underlined;
            // flag 0 passes no span flags.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            tvCargoLink.setText(content);
        } else {
            tvCargoLink.setVisibility(GONE);
        }
    }

    public void setCargoSituation(String situation) {
        tvCargoSituation.setText(situation + "");
    }

    @SuppressLint("SetTextI18n")
    public void setDeliveryAddress(String address) {
        // The label and the address are joined by a space; the Link below matches that same label
        // text so LinkBuilder can style it.
        this.tvDeliveryAddress.setText(getResString(R.string.activity_summary_delivery_address_text) + " " + address); //KARGO ADRESINI GOSTER

        Link deliveryAddressText = new Link(getResString(R.string.activity_summary_delivery_address_text))
                .setUnderlined(false)
                .setTypeface(getOrgonBold(activity))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.colorPrimary))
                .setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        // LinkBuilder works on the text already set on the TextView, so setText has to run first.
        LinkBuilder.on(this.tvDeliveryAddress)
                .addLink(deliveryAddressText)
                .build();

    }

    @SuppressLint("SetTextI18n")
    public void setInvoiceAddress(String address) {
        this.tvInvoiceAddress.setText(getResString(R.string.activity_summary_invoice_address_text) + " " + address);

        // Uses the invoice label; the text must match the prefix set just above.
        Link invoiceAddressText = new Link(getResString(R.string.activity_summary_invoice_address_text))
                .setUnderlined(false)
                .setTypeface(getOrgonBold(activity))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(activity, R.color.colorPrimary))
                .setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        LinkBuilder.on(this.tvInvoiceAddress)
                .addLink(invoiceAddressText)
                .build();
    }

    /**
     * Each subscriber gets its own click stream from RxBinding; the presenter subscribes once, in
     * subscribe.
     */
    public Observable<Object> onCargoLinkButtonClick() {
        return RxView.clicks(tvCargoLink);
    }

}
