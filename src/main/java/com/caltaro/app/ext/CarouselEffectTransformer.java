/*
 * Maps each page's distance from the centre linearly onto scale, alpha and elevation, over
 * distances 0 to 1.
 */
package com.caltaro.app.ext;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Carousel look for a ViewPager whose neighbouring pages show at the sides: the centred page is
 * full size, opaque and raised; the further a page is from the centre, the smaller, paler and
 * flatter it gets (down to one page away).
 */
public class CarouselEffectTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    private static final float MAX_ELEVATION_DP = 8f;

    private final float maxElevation;

    public CarouselEffectTransformer(Context context) {
        // Converts 8 dp to pixels once; at density 2.0 the centred page gets 16 px of elevation.
        maxElevation = MAX_ELEVATION_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewPager viewPager = (ViewPager) page.getParent();
        // ViewPager measures the position from its left padding, so with side padding the centred
        // page is at paddingLeft / clientWidth rather than 0.
        int clientWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        // Skipped before layout, when clientWidth is 0, so there is no division by zero; the raw
        // position is used then.
        if (clientWidth > 0) {
            position -= (float) viewPager.getPaddingLeft() / clientWidth;
        }
        // The clamp makes pages two or more away look the same as pages one away. For example,
        // distance 0.5 gives scale 0.925, alpha 0.8 and half the maximum elevation.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        ViewCompat.setElevation(page, maxElevation * (1f - distance));
    }
}
