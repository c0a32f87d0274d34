/*
 * Shows the password-sent screen, binds its one button through ButterKnife, and closes the screen
 * when that button is tapped.
 */
package com.caltaro.app.activities.passwordSent;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltaro.app.R;
import com.caltaro.app.app.base.BaseActivity;

public class PasswordSentActivity extends BaseActivity {

    @BindView(R.id.btnLogin_PasswordSentActivity)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.activity_password_sent);
        // Binding must follow setContentView, because the button is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        btnLogin.setOnClickListener(v->finish());
    }

}
