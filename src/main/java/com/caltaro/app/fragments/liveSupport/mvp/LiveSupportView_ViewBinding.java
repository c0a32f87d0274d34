/*
 * Binds LiveSupportView's nine fields to views found by id under a source view and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.caltaro.app.fragments.liveSupport.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class LiveSupportView_ViewBinding implements Unbinder {
    private LiveSupportView target;

    /**
     * Uses the view itself as the source, since LiveSupportView is the root its layout was
     * inflated into.
     */
    public LiveSupportView_ViewBinding(LiveSupportView target) {
        this(target, target);
    }

    public LiveSupportView_ViewBinding(LiveSupportView target, View source) {
        this.target = target;

        // Each lookup fails at bind time when the id is missing or the view has another type, and
        // the field name is included in the message. A layout change therefore shows up here
        // rather than on first use.
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName_LiveSupportFragment, "field 'etName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail_LiveSupportFragment, "field 'etEmail'", EditText.class);
        target.btnStartNow = Utils.findRequiredViewAsType(source, R.id.btnStartNow_LiveSupportFragment, "field 'btnStartNow'", Button.class);
        target.btnWpStartNow = Utils.findRequiredViewAsType(source, R.id.btnStartNow_WpSupportFragment, "field 'btnWpStartNow'", RelativeLayout.class);
        target.wpTextView = Utils.findRequiredViewAsType(source, R.id.wp_textLiveSupportFragment, "field 'wpTextView'", TextView.class);
        target.emailAlertText = Utils.findRequiredViewAsType(source, R.id.emailAlertText, "field 'emailAlertText'", TextView.class);
        target.nameAlertText = Utils.findRequiredViewAsType(source, R.id.nameAlertText, "field 'nameAlertText'", TextView.class);
        target.liveName = Utils.findRequiredViewAsType(source, R.id.tilName_LiveSupportFragment, "field 'liveName'", TextInputLayout.class);
        target.liveEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail_LiveSupportFragment, "field 'liveEmail'", TextInputLayout.class);

    }

    @Override
    public void unbind() {
        // Nulling target before clearing makes a second unbind throw instead of clearing again.
        LiveSupportView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference lets the views be collected once the bound view goes away; after
        // this every one of these fields reads as null.
        target.etName = null;
        target.etEmail = null;
        target.btnStartNow = null;
        target.btnWpStartNow = null;
        target.wpTextView = null;
        target.emailAlertText = null;
        target.nameAlertText = null;
        target.liveName = null;
        target.liveEmail = null;
    }
}
