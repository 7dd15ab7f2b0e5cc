/*
 * Concrete binding for the section title layout. It locates six views once and records which
 * string variables changed as bits in one long. On a rebind pass it recomputes visibility and text
 * only for the parts those bits touch. The title and single-title setters store the value, set
 * their bit, notify listeners and request a rebind; executeBindings then reads and clears the bits
 * under the same lock. The title and the single title are weighed together to choose which of two
 * layouts is visible, so a change to either one re-evaluates both.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderSectionTitleBindingImpl extends ViewHolderSectionTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the info button is found by id, into slot 5 of the bindings array; mapBindings
        // fills slots 0 to 4 without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout titleLayout;
    @NonNull
    private final android.widget.LinearLayout subtitleLayout;
    @NonNull
    private final android.widget.TextView titleText;

    /**
     * The local field count passed to the superclass is 0, so no observed field can report here,
     * and returning false marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 marks the title, 0x4 the single title and 0x8 a full invalidation; higher bits are
     * set only in the local copy inside executeBindings. Starting at -1 makes the binding report
     * pending work until a pass clears it.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views into one array before the private constructor runs, because the
        // super call needs the info button and the single title from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanretro.android.fonticon.FontIconButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its tag cleared once it is held in a field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.subtitleLayout = (android.widget.LinearLayout) bindings[3];
        this.subtitleLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.singleTitle.setTag(null);
        // Ties this binding to the root view, so a later bind call on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes text and visibility even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xd, 0x9 and 0xc), so one
                // invalidation refreshes both texts and both visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else if (33 == variableId) {
            setSingleTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // The bit is set under the lock that executeBindings uses to copy and clear, so a change
        // made during a pass is kept for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }
    @Override
    public void setSingleTitle(@Nullable String SingleTitle) {
        this.mSingleTitle = SingleTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them in one locked step; everything below works
        // on that snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String singleTitle = mSingleTitle;

        boolean mSingleTitleNull = false;
        boolean mSingleTitleNotNull = false;
        int mTitleLayoutViewVISIBLEViewGONE = 0;
        boolean mTitleNull = false;
        boolean mTitleNotNull = false;
        int mSubtitleLayoutViewVISIBLEViewGONE = 0;
        boolean showTitle = false;
        boolean showSingleTitle = false;

        // Runs when the title, the single title or a full invalidation is dirty. It turns the
        // single-title null check into local bits: 0x20 for null and 0x10 otherwise, then 0x800
        // for not null and 0x400 otherwise. These bits choose which title check runs next.
        if ((dirtyFlags & 0xdL) != 0) {
                if (singleTitle == null) {
                    mSingleTitleNull = true;
                } else {
                    mSingleTitleNull = false;
                }
                mSingleTitleNotNull = (mSingleTitleNull) ? (false) : (true);
            if ((dirtyFlags & 0xdL) != 0) {
                if (mSingleTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(mSingleTitleNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Only the title check the outcome needs is evaluated: mTitleNotNull when the single title
        // is null, and mTitleNull when it is not. For title "Wi-Fi" with no single title, 0x20 is
        // set, so mTitleNotNull becomes true and mTitleNull stays false.
        if ((dirtyFlags & 0x820L) != 0) {

            if ((dirtyFlags & 0x20L) != 0) {
                    mTitleNotNull = title != null;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                    mTitleNull = title == null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // exactly one of the two rows is shown: the title row when only the title is set,
                // the single-title row when only the single title is set
                showTitle = ((mSingleTitleNull) ? (mTitleNotNull) : (false));
                // Continuing that example, showTitle is true and showSingleTitle is false. When
                // both strings are set, or both are null, both booleans stay false.
                showSingleTitle = ((mSingleTitleNotNull) ? (mTitleNull) : (false));
            if ((dirtyFlags & 0xdL) != 0) {
                if (showTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(showSingleTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // titleLayout follows showSingleTitle and subtitleLayout follows showTitle. With title
            // "Wi-Fi" and no single title, titleLayout becomes GONE and subtitleLayout VISIBLE.
            // When both booleans are false, both layouts go GONE.
            mTitleLayoutViewVISIBLEViewGONE = ((showSingleTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mSubtitleLayoutViewVISIBLEViewGONE = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleLayout.setVisibility(mTitleLayoutViewVISIBLEViewGONE);
            this.subtitleLayout.setVisibility(mSubtitleLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title text is rewritten whenever the title bit or the full-invalidation bit is
            // set (mask 0x9), whichever layout is visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The singleTitle view gets its text only on the single-title or full-invalidation bit
            // (mask 0xc); a null string is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleTitle, singleTitle);
        }
    }
}
