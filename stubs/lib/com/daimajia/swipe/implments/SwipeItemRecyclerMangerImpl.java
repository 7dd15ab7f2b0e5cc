// Stands in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl (AndroidSwipeLayout, not
// served): remembers which adapter positions are open and keeps the recycled rows' SwipeLayouts in
// step. In Single mode, opening a row closes every other one.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens or closes the matching shown rows in place, with animation, from openItem and closeItem;
 * the library instead records the position and asks the adapter to rebind through
 * notifyDatasetChanged, which the adapter interface here does not offer.
 */
public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {
    private static final int INVALID_POSITION = -1;

    private final SwipeAdapterInterface mAdapter;
    private Attributes.Mode mMode = Attributes.Mode.Single;
    private int mOpenPosition = INVALID_POSITION;
    private final Set<Integer> mOpenPositions = new LinkedHashSet<>();
    private final Map<SwipeLayout, RowMemory> mShownLayouts = new LinkedHashMap<>();

    public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface adapter) {
        mAdapter = adapter;
    }

    /** Ties the row's SwipeLayout to its position and shows it open or closed as remembered. */
    public void bindView(View target, int position) {
        int resId = mAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = (SwipeLayout) target.findViewById(resId);
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        RowMemory memory = mShownLayouts.get(layout);
        if (memory == null) {
            memory = new RowMemory();
            layout.addSwipeListener(memory);
            mShownLayouts.put(layout, memory);
        }
        memory.position = position;
        if (isOpen(position)) {
            layout.open(false, false);
        } else {
            layout.close(false, false);
        }
    }

    @Override
    public void openItem(int position) {
        remember(position, true);
        for (Map.Entry<SwipeLayout, RowMemory> e : new ArrayList<>(mShownLayouts.entrySet())) {
            if (e.getValue().position == position) {
                e.getKey().open(true, true);
            }
        }
    }

    @Override
    public void closeItem(int position) {
        remember(position, false);
        for (Map.Entry<SwipeLayout, RowMemory> e : new ArrayList<>(mShownLayouts.entrySet())) {
            if (e.getValue().position == position) {
                e.getKey().close(true, true);
            }
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : new ArrayList<>(mShownLayouts.keySet())) {
            if (s != layout) {
                s.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        mOpenPosition = INVALID_POSITION;
        mOpenPositions.clear();
        for (SwipeLayout s : new ArrayList<>(mShownLayouts.keySet())) {
            s.close();
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        if (mMode == Attributes.Mode.Multiple) {
            return new ArrayList<>(mOpenPositions);
        }
        List<Integer> open = new ArrayList<>();
        if (mOpenPosition != INVALID_POSITION) {
            open.add(mOpenPosition);
        }
        return open;
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout s : mShownLayouts.keySet()) {
            if (s.isOpen()) {
                open.add(s);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mMode == Attributes.Mode.Multiple ? mOpenPositions.contains(position) : mOpenPosition == position;
    }

    @Override
    public Attributes.Mode getMode() {
        return mMode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mMode = mode;
        mOpenPositions.clear();
        mOpenPosition = INVALID_POSITION;
    }

    private void remember(int position, boolean open) {
        if (mMode == Attributes.Mode.Multiple) {
            if (open) {
                mOpenPositions.add(position);
            } else {
                mOpenPositions.remove(position);
            }
        } else if (open) {
            mOpenPosition = position;
        } else if (mOpenPosition == position) {
            mOpenPosition = INVALID_POSITION;
        }
    }

    /** Follows one row's swipes and records them under the row's current position. */
    private class RowMemory implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mMode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            remember(position, true);
            if (mMode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
            remember(position, false);
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
        }
    }
}
