/*
 * Finds the adapter position of the last RecyclerView child that lies at least partly inside the
 * padded visible area, using the layout manager captured at construction.
 */
package com.lanretro.rover.view.home;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecyclerViewPositionHelper {
    final RecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Captured once, so a layout manager set later is not seen here.
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper getInstance(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }

        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int getItemCount() {
        if (layoutManager == null)
            return 0;

        return layoutManager.getItemCount();
    }

    public int findPositionLastItemVisible() {
        // Scans from the last child down to index 0; with no children both indexes are -1, the
        // loop does not run and -1 is returned.
        View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1);
        return child != null ? recyclerView.getChildAdapterPosition(child) : -1;
    }

    View findOneVisibleChild(int fromIndex, int toIndex) {
        OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        View invalidMatch = null;
        int boundsStart = helper.getStartAfterPadding();
        int boundsEnd = helper.getEndAfterPadding();
        int diff = toIndex > fromIndex ? 1 : -1;

        for(int i = fromIndex; i != toIndex; i += diff) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            // Partial overlap counts: with bounds 0 to 1000, a child spanning 950 to 1100 matches,
            // one starting at 1000 does not.
            if(childStart < boundsEnd && childEnd > boundsStart) {
                return child;
            }

            if (invalidMatch == null) {
                invalidMatch = child;
            }
        }

        // If nothing overlaps, the first child scanned is returned, so a non-null result does not
        // prove visibility.
        return invalidMatch;
    }
}
