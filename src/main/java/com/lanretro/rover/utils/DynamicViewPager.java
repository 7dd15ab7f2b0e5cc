package com.lanretro.rover.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A special ViewPager that extends its height to the current page's height
 */
public class DynamicViewPager extends ViewPager {
    // The currently displayed page view, measureCurrentView should be called in
    // PagerAdapter.setPrimaryItem() if it overrides that method
    private View mCurrentView;

    public DynamicViewPager(Context context) {
        super(context);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a reported page, the normal ViewPager sizing applies.
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Measure it to get its height
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Measured with unbounded height, this is the page's natural height, and the pager is then
        // fixed to it.
        int height = mCurrentView.getMeasuredHeight();

        // set the viewpager size according to current page's height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height > 0 ? height : 0,
                MeasureSpec.EXACTLY));
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        // Triggers onMeasure again so the pager resizes to the new page.
        requestLayout();
    }

    /**
     * Calculate how much height the given Fragment needs
     *
     * @param view the fragment view whose height will be calculated
     * @return the height of the view
     */
    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // Zero specs are UNSPECIFIED in both directions, so the view reports its unconstrained
        // size.
        view.measure(0, 0);

        return view.getMeasuredHeight();
    }
}
