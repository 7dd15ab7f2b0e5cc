/*
 * Draws a horizontal divider under each child currently laid out in a RecyclerView. The divider is
 * either the theme's list divider or a given drawable resource. Its width spans the RecyclerView
 * minus its left and right padding. Its height is the drawable's intrinsic height, and it is drawn
 * over the items.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RoverDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One attribute is looked up, so the theme's divider is read at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;

    /**
     * Default divider will be used
     */
    public RoverDividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // The TypedArray is returned to the system once the drawable has been read.
        styledAttributes.recycle();
    }

    /**
     * Custom divider will be used
     */
    public RoverDividerItemDecoration(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    /**
     * Only children currently attached are visited, so off-screen items get no divider.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts below the child's bottom margin; for example, a child ending at 200 with a
            // margin of 8 and a 2px divider gets bounds 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
