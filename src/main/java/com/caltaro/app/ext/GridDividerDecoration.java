/*
 * Draws grid lines in the space that getItemOffsets reserves. Every cell is pushed one
 * line-thickness away on its right and bottom, and onDraw then fills exactly that strip for each
 * child on screen. Because onDraw runs before the children are drawn, the lines sit beneath the
 * cells.
 */
package com.caltaro.app.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.R;

/**
 * Thin divider lines between the cells of a grid: each cell gets a 1dp line at its right and
 * bottom edges.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int thickness;

    public GridDividerDecoration(Context context) {
        // If the dp conversion rounded down to 0 the lines would vanish, so max keeps them at
        // least 1 px wide.
        thickness = Math.max(1, Utility.setDpToPx(context, 1));
        paint.setColor(ContextCompat.getColor(context, R.color.ext_grid_divider));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, thickness, thickness);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The vertical strip runs to bottom + thickness, so it also fills the corner where it
            // meets the horizontal strip. For example, a 100×100 cell at 0,0 with 2 px gets x
            // 100..102 by y 0..102 and x 0..100 by y 100..102.
            canvas.drawRect(right, top, right + thickness, bottom + thickness, paint);
            canvas.drawRect(left, bottom, right, bottom + thickness, paint);
        }
    }
}
