// Stand-in for the LiveChat in-app chat SDK (not served by any registry): the chat window Activity. It
// reads the licence and visitor extras the app passes and shows the visitor's name and e-mail in a view
// built in code; the chat service itself is not rebuilt. Must be declared in the app manifest.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatWindowActivity extends Activity {

    public static final String KEY_LICENCE_NUMBER = "KEY_LICENCE_NUMBER";
    public static final String KEY_VISITOR_NAME = "KEY_VISITOR_NAME";
    public static final String KEY_VISITOR_EMAIL = "KEY_VISITOR_EMAIL";

    private String licenceNumber;
    private String visitorName;
    private String visitorEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        licenceNumber = getIntent().getStringExtra(KEY_LICENCE_NUMBER);
        visitorName = getIntent().getStringExtra(KEY_VISITOR_NAME);
        visitorEmail = getIntent().getStringExtra(KEY_VISITOR_EMAIL);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Chat");
        title.setTextSize(20f);
        root.addView(title);

        TextView name = new TextView(this);
        name.setText(visitorName);
        root.addView(name);

        TextView email = new TextView(this);
        email.setText(visitorEmail);
        root.addView(email);

        setContentView(root);
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorEmail() {
        return visitorEmail;
    }
}
