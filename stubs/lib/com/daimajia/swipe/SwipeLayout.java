// Stands in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout, not served): a row whose last
// child (the surface) slides aside to uncover a bottom view attached to one of its edges. The bottom
// views are the other children: placed by addDrag, or by their layout_gravity (Right when none).
// As the app's rows use it, a swipe is named by the finger's direction: a right swipe
// (setRightSwipeEnabled) uncovers the view on the left edge, a left swipe the one on the right edge.
// The row opens when released past a quarter of the bottom view (three quarters when it was open
// before), or when flung; open/close move it programmatically. Listeners hear start, update, open,
// close and release, as in the library.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Follows the finger itself, using raw touch coordinates and a VelocityTracker, where the library
 * drives the drag through ViewDragHelper. setOffset shifts every child by the same amount, so each
 * bottom view always travels with the surface as in the library's PullOut show mode. There is no
 * LayDown mode and no setShowMode. Open, close, listener order and the release thresholds are
 * otherwise kept as the library behaves by default.
 */
public class SwipeLayout extends FrameLayout {
    private static final long ANIMATION_MS = 200;

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    /** Indexed by the finger's direction: Left = swiping toward the left. */
    private final boolean[] mSwipesEnabled = {true, true, true, true};
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private boolean mSwipeEnabled = true;

    private DragEdge mCurrentEdge;
    /** Displacement of the surface along the current edge's axis, signed. */
    private int mOffset;
    private boolean mOpen;
    private int mEventCounter;
    private ValueAnimator mAnimator;

    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private int mDownOffset;
    private VelocityTracker mVelocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener l) {
        mSwipeListeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        mSwipeListeners.remove(l);
    }

    /** Attaches child (a child of this layout) to the edge it is uncovered from. */
    public void addDrag(DragEdge dragEdge, View child) {
        mDragEdges.values().remove(child);
        mDragEdges.put(dragEdge, child);
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mSwipesEnabled[DragEdge.Left.ordinal()] = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mSwipesEnabled[DragEdge.Right.ordinal()] = enabled;
    }

    public void setTopSwipeEnabled(boolean enabled) {
        mSwipesEnabled[DragEdge.Top.ordinal()] = enabled;
    }

    public void setBottomSwipeEnabled(boolean enabled) {
        mSwipesEnabled[DragEdge.Bottom.ordinal()] = enabled;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void open(boolean smooth, boolean notify) {
        if (mCurrentEdge == null) {
            for (DragEdge edge : mDragEdges.keySet()) {
                if (mCurrentEdge == null || mSwipesEnabled[opposite(edge).ordinal()]) {
                    mCurrentEdge = edge;
                }
            }
        }
        if (mCurrentEdge == null) {
            return;
        }
        mOpen = true;
        moveTo(openOffset(mCurrentEdge), smooth, notify);
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    public void close(boolean smooth, boolean notify) {
        mOpen = false;
        moveTo(0, smooth, notify);
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML before the surface become bottom views by their gravity.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (mDragEdges.containsValue(child)) {
                continue;
            }
            int gravity = GravityCompat.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    ViewCompat.getLayoutDirection(this));
            DragEdge edge = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? DragEdge.Left
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? DragEdge.Top
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? DragEdge.Bottom
                    : DragEdge.Right;
            if (!mDragEdges.containsKey(edge)) {
                mDragEdges.put(edge, child);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (!mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            mOffset = mOpen && mCurrentEdge != null ? openOffset(mCurrentEdge) : 0;
        }
        if (mCurrentEdge == DragEdge.Left || mCurrentEdge == DragEdge.Right) {
            surface.offsetLeftAndRight(mOffset);
        } else if (mCurrentEdge != null) {
            surface.offsetTopAndBottom(mOffset);
        }
        // Each bottom view lies against the surface on its own edge, outside it while closed.
        for (Map.Entry<DragEdge, View> e : mDragEdges.entrySet()) {
            View v = e.getValue();
            if (v == surface || v.getParent() != this) {
                continue;
            }
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int l = v.getLeft();
            int t = v.getTop();
            switch (e.getKey()) {
                case Left: l = surface.getLeft() - w; break;
                case Right: l = surface.getRight(); break;
                case Top: t = surface.getTop() - h; break;
                default: t = surface.getBottom(); break;
            }
            v.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartDrag(ev)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(ev);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (!canStartDrag(ev)) {
                        return super.onTouchEvent(ev);
                    }
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The touch became a swipe: no click for it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                boolean horizontal = mCurrentEdge == DragEdge.Left || mCurrentEdge == DragEdge.Right;
                float delta = horizontal ? ev.getRawX() - mDownX : ev.getRawY() - mDownY;
                int open = openOffset(mCurrentEdge);
                int offset = Math.round(mDownOffset + delta);
                setOffset(Math.max(Math.min(0, open), Math.min(Math.max(0, open), offset)), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    recycleTracker();
                    return super.onTouchEvent(ev);
                }
                mDragging = false;
                mVelocityTracker.computeCurrentVelocity(1000);
                release(mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity());
                recycleTracker();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getRawX();
        mDownY = ev.getRawY();
        mDownOffset = mOffset;
        mDragging = false;
        if (mAnimator != null && mAnimator.isRunning()) {
            // Catch a row that is still moving.
            mAnimator.cancel();
            mDownOffset = mOffset;
            mDragging = true;
        }
    }

    /** A move past the touch slop starts a swipe toward an edge that has a view and is enabled. */
    private boolean canStartDrag(MotionEvent ev) {
        float dx = ev.getRawX() - mDownX;
        float dy = ev.getRawY() - mDownY;
        if (Math.max(Math.abs(dx), Math.abs(dy)) < mTouchSlop) {
            return false;
        }
        boolean horizontal = Math.abs(dx) > Math.abs(dy);
        if (mOffset != 0) {
            return horizontal == (mCurrentEdge == DragEdge.Left || mCurrentEdge == DragEdge.Right);
        }
        DragEdge edge = horizontal ? (dx > 0 ? DragEdge.Left : DragEdge.Right)
                : (dy > 0 ? DragEdge.Top : DragEdge.Bottom);
        if (!mDragEdges.containsKey(edge) || !mSwipesEnabled[opposite(edge).ordinal()] || openOffset(edge) == 0) {
            return false;
        }
        mCurrentEdge = edge;
        return true;
    }

    private void release(float xvel, float yvel) {
        for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
            l.onHandRelease(this, xvel, yvel);
        }
        int open = openOffset(mCurrentEdge);
        if (open == 0) {
            return;
        }
        boolean horizontal = mCurrentEdge == DragEdge.Left || mCurrentEdge == DragEdge.Right;
        // Velocity toward opening is positive.
        float vel = (horizontal ? xvel : yvel) * Math.signum(open);
        float shown = (float) mOffset / open;
        // These thresholds are fixed in this stub; the library reads them from
        // setWillOpenPercentAfterOpen and setWillOpenPercentAfterClose, whose defaults are these
        // same 0.75 and 0.25.
        float needed = mDownOffset == open ? 0.75f : 0.25f;
        if (vel > mMinFlingVelocity || (vel >= -mMinFlingVelocity && shown > needed)) {
            open(true, true);
        } else {
            close(true, true);
        }
    }

    private static DragEdge opposite(DragEdge edge) {
        return DragEdge.values()[(edge.ordinal() + 2) % 4];
    }

    /** The surface offset that fully uncovers the edge's view (0 when it has no size yet). */
    private int openOffset(DragEdge edge) {
        View v = edge == null ? null : mDragEdges.get(edge);
        if (v == null) {
            return 0;
        }
        int size = edge == DragEdge.Left || edge == DragEdge.Right ? v.getMeasuredWidth() : v.getMeasuredHeight();
        return edge == DragEdge.Left || edge == DragEdge.Top ? size : -size;
    }

    private void moveTo(int target, boolean smooth, final boolean notify) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!smooth || !ViewCompat.isLaidOut(this)) {
            setOffset(target, notify);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target).setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue(), notify);
            }
        });
        mAnimator.start();
    }

    private void setOffset(int offset, boolean notify) {
        int delta = offset - mOffset;
        if (delta == 0 || mCurrentEdge == null) {
            return;
        }
        boolean opening = Math.abs(offset) > Math.abs(mOffset);
        mOffset = offset;
        boolean horizontal = mCurrentEdge == DragEdge.Left || mCurrentEdge == DragEdge.Right;
        for (int i = 0; i < getChildCount(); i++) {
            if (horizontal) {
                getChildAt(i).offsetLeftAndRight(delta);
            } else {
                getChildAt(i).offsetTopAndBottom(delta);
            }
        }
        invalidate();
        if (notify) {
            dispatchSwipeEvent(opening);
        }
    }

    private void dispatchSwipeEvent(boolean opening) {
        if (mSwipeListeners.isEmpty()) {
            return;
        }
        View surface = getSurfaceView();
        List<SwipeListener> listeners = new ArrayList<>(mSwipeListeners);
        mEventCounter++;
        for (SwipeListener l : listeners) {
            if (mEventCounter == 1) {
                if (opening) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
            l.onUpdate(this, surface.getLeft() - getPaddingLeft(), surface.getTop() - getPaddingTop());
        }
        if (mOffset == 0) {
            for (SwipeListener l : listeners) {
                l.onClose(this);
            }
            mEventCounter = 0;
        } else if (mOffset == openOffset(mCurrentEdge)) {
            for (SwipeListener l : listeners) {
                l.onOpen(this);
            }
            mEventCounter = 0;
        }
    }
}
