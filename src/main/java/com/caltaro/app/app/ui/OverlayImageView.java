/*
 * Lays out an overlay holding a text view for an image index, inflated from view_image_overlay
 * into this RelativeLayout.
 */
package com.caltaro.app.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltaro.app.R;

public class OverlayImageView extends RelativeLayout {

    private TextView tvImageINdex;
    private String sharingText;

    public OverlayImageView(Context context) {
        super(context);
        init();
    }

    public OverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setImageINdex(String imageINdex) {
        tvImageINdex.setText(imageINdex);
    }

    /**
     * Called from each of the three constructors, so tvImageINdex is looked up before
     * setImageINdex can be used; inflating with this as the root attaches the overlay layout as a
     * child of this view.
     */
    private void init() {
        View baseLayout = inflate(getContext(), R.layout.view_image_overlay, this);
        tvImageINdex = baseLayout.findViewById(R.id.tvImageIndex_OverlayImageView);
    }
}
