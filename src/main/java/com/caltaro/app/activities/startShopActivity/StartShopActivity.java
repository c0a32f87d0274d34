/*
 * Shows a start-shopping screen whose button and back key both open MainActivity through
 * Utility.startActivityWithClearTasks.
 */
package com.caltaro.app.activities.startShopActivity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.app.base.BaseActivity;
import com.caltaro.app.ext.Utility;

public class StartShopActivity extends BaseActivity {

    @BindView(R.id.btnSend_ConguratulationActivity)
    Button btnStartShop;

    @Override
    protected void onCreate(Bundle onSavedInstanceSatate) {
        super.onCreate(onSavedInstanceSatate);
        setContentView(R.layout.activity_start_shop);
        ButterKnife.bind(this);
        btnStartShop.setOnClickListener(view -> Utility.startActivityWithClearTasks(this, MainActivity.class));
    }

    /**
     * Does not call super, so back never just finishes this screen; it always launches
     * MainActivity the same way the button does.
     */
    @Override
    public void onBackPressed() {
        Utility.startActivityWithClearTasks(this, MainActivity.class);
    }
}
