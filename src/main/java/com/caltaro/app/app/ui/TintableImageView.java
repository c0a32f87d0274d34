/*
 * Keeps a color filter in step with the view's drawable state. init reads the color list once, and
 * each state change re-applies the color that matches the new state.
 */
package com.caltaro.app.app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltaro.app.R;

/**
 * An ImageView whose image is tinted with a color state list (attribute tintColorList), so the
 * tint follows the view's state: a tab icon takes the selected color while its tab is selected.
 * Without the attribute the image is drawn untinted.
 */
public class TintableImageView extends AppCompatImageView {

    private ColorStateList tintColorList;

    /**
     * Built in code with no attributes, so tintColorList stays null and the image is never tinted.
     */
    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values come from the XML attributes first, then from the style named by defStyleAttr;
        // the final 0 adds no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyleAttr, 0);
        tintColorList = a.getColorStateList(R.styleable.TintableImageView_tintColorList);
        // Gives the TypedArray back once the color list is read; it must not be used after this.
        a.recycle();
        updateTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateTint();
    }

    private void updateTint() {
        if (tintColorList != null) {
            // SRC_IN keeps the image's alpha and replaces its color, so the opaque shape takes the
            // tint. A state with no matching entry falls back to the list's default color.
            setColorFilter(tintColorList.getColorForState(getDrawableState(), tintColorList.getDefaultColor()),
                    PorterDuff.Mode.SRC_IN);
        }
    }
}
