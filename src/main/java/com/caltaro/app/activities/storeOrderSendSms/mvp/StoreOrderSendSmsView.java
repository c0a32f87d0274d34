/*
 * Custom view for the SMS code screen. It inflates its layout, binds the toolbar, code field and
 * send button, and sets the toolbar's back action and title. The presenter reads the code through
 * getSmsCode and listens for taps through onSendSmsCodeButtonClick.
 */
package com.caltaro.app.activities.storeOrderSendSms.mvp;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.orderDetail.adapter.OrderDetailProductAdapter;
import com.caltaro.app.activities.orderSummary.adapter.OrderSummaryPriceAdapter;
import com.caltaro.app.app.base.BaseView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class StoreOrderSendSmsView extends BaseView {

  @BindView(R.id.customToolbar_OrderDetailActivity)
  Toolbar toolbar;


  @BindView(R.id.etSmsCode_OnayKoduActivity)
  EditText etSmsCode;


  @BindView(R.id.btnSend_OnayKoduActivity)
  TextView btnSend;

  OrderDetailProductAdapter adapterProducts;
  OrderSummaryPriceAdapter adapterPrices;

  Activity activity;

  public StoreOrderSendSmsView(Activity activity) {
    super(activity);
    this.activity = activity;

    // Inflation must come before ButterKnife.bind, because the bound ids are looked up among the
    // inflated children.
    inflate(getContext(), R.layout.activity_store_order_send_sms, this);
    ButterKnife.bind(this);
    initUI(activity);
  }

  /**
   * UI ELEMENTS
   */
  private void initUI(Activity activity) {
    // Toolbar navigation runs the activity's own back handling.
    initToolbar(toolbar, v -> activity.onBackPressed(),
        null,
        null);
    setTitle(getResString(R.string.activity_store_order_detail_title));
  }

  public String getSmsCode() {
    // Returns the raw text with no trimming, so spaces count toward the presenter's six-character
    // check.
    return etSmsCode.getText().toString();
  }

  public Observable<Object> onSendSmsCodeButtonClick() {
    return RxView.clicks(btnSend);
  }
}
