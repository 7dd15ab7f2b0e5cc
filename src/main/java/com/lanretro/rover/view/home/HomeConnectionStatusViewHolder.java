/*
 * Shows the home connection status card: a horizontal RecyclerView of core tiles plus a right
 * arrow that signals more tiles off screen. The constructor sets up the adapter, layout manager
 * and scroll listener, and setCoreList pushes new nodes into the adapter and refreshes it. The
 * arrow is shown or hidden by alpha animations that depend on the adapter's item count, which
 * includes the extra add tile, and on the scroll state.
 */
package com.lanretro.rover.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderHomeConnectionStatusBinding;
import com.lanretro.roverrouter.model.CoreNode;

import java.util.List;

class HomeConnectionStatusViewHolder extends HomeViewHolder {

    private static final int ANIMATION_DURATION = 500; // MS
    /**
     * Compared with the adapter's item count, which includes the add-core tile, so two cores
     * already give a count of 3.
     */
    private static final int MINIMUM_CORES = 3;

    final private float HIDDEN = 0f;
    final private float SHOWN = 1f;
    private final HomeConnectionStatusAdapter mAdapter;
    private final ViewHolderHomeConnectionStatusBinding mBinding;

    HomeConnectionStatusViewHolder(final ViewGroup parent,
        final HomeViewHolderOnClickHandler handler) {
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_home_connection_status, parent, false), handler);
        mBinding = ViewHolderHomeConnectionStatusBinding.bind(itemView);

        // Initialize and populate this RecyclerView
        mAdapter = new HomeConnectionStatusAdapter(handler);

        // At this point the adapter is still empty, so its count is 1 (just the add tile) and the
        // arrow starts hidden; setCoreList does not repeat this check, so only scroll events
        // change the arrow later.
        if (mAdapter.getItemCount() < MINIMUM_CORES) {
            mBinding.rightArrow.animate().alpha(HIDDEN);
        } else {
            mBinding.rightArrow.animate().alpha(SHOWN).setDuration(ANIMATION_DURATION);
        }

        mBinding.coreList.setLayoutManager(
            new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.coreList.setAdapter(mAdapter);
        mBinding.coreList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // With fewer than three items this listener leaves the arrow as it is.
                if (mAdapter.getItemCount() >= MINIMUM_CORES) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // Hide the arrow when the user is scrolling, or the screen is settling
                        mBinding.rightArrow.animate().alpha(HIDDEN);
                    } else {
                        // Positions start at zero, so adding one gives the number of items up to
                        // the last visible one; for example, with 4 items and position 3 visible
                        // the sum is 4, which is not below 4, so the arrow is not shown.
                        if (RecyclerViewPositionHelper.getInstance(recyclerView)
                            .findPositionLastItemVisible() + 1 < mAdapter.getItemCount()) {
                            // Show the arrow once scrolling has stopped, unless the last
                            // item in the list is visible
                            mBinding.rightArrow.animate().alpha(SHOWN).setDuration(ANIMATION_DURATION);
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerViewPositionHelper helper = RecyclerViewPositionHelper
                    .getInstance(recyclerView);

                // Runs on every scroll step and shows the arrow only when there are more than
                // three items and the last visible position is below the number of child views
                // currently attached; in every other case it hides the arrow.
                if (mAdapter.getItemCount() > MINIMUM_CORES
                    && helper.findPositionLastItemVisible() < recyclerView
                    .getChildCount()) {
                    mBinding.rightArrow.animate().alpha(SHOWN).setDuration(ANIMATION_DURATION);
                } else {
                    mBinding.rightArrow.animate().alpha(HIDDEN);
                }
            }
        });
    }

    void setCoreList(List<CoreNode> coreList) {
        mAdapter.setCoreList(coreList);
        // The adapter's setter does not notify, so this full refresh is what redraws the tiles.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    HomeViewType getType() {
        return null;
    }
}
