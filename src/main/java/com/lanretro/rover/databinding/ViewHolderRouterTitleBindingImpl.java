/*
 * Binds the router title layout by turning three nullable strings into text for three views and
 * visibility for two rows. Each setter sets its own bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes a copy of the bits and clears them. It works out
 * which row to show from whether the title and single title are null, and writes only the views
 * whose inputs changed. Bits above 0x8 are added only to the local copy during one pass, to record
 * which branch each null test took, so they never persist in the field.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

public class ViewHolderRouterTitleBindingImpl extends ViewHolderRouterTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the info button is found by id, in slot 6. The other six slots of the seven-slot
        // array are located by mapBindings without an id entry.
        sViewsWithIds.put(R.id.info_button, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mOuterLayout;
    @NonNull
    private final RelativeLayout mTitleRow;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final LinearLayout mSubtitleRow;

    public ViewHolderRouterTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolderRouterTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the single title view and slot 5 the subtitle view; slots 0, 1, 3 and 4 become
        // the private fields below.
        super(bindingComponent, root, 0, (com.lanretro.android.fonticon.FontIconButton) bindings[6], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]);
        this.mOuterLayout = (android.widget.RelativeLayout) bindings[0];
        this.mOuterLayout.setTag(null);
        this.mTitleRow = (android.widget.RelativeLayout) bindings[1];
        this.mTitleRow.setTag(null);
        this.mSubtitleRow = (android.widget.LinearLayout) bindings[3];
        this.mSubtitleRow.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[4];
        this.mTitleText.setTag(null);
        this.singleTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so a full
            // pass works out visibility again and rewrites all three texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 19 and 33 match the notifyPropertyChanged calls in the setters. Any other id
        // returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String singleTitle = mSingleTitle;
        boolean singleTitleIsNull = false;
        boolean singleTitleNotNull = false;
        boolean titleNotNull = false;
        boolean titleIsNull = false;
        boolean showTitleRows = false;
        boolean showSingleTitle = false;
        int titleRowsVisibility = 0;
        int singleTitleRowVisibility = 0;

        // 0xd covers title, single title and invalidate-all. A change to the subtitle alone (0x2)
        // never alters row visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                // read singleTitle == null
                singleTitleIsNull = (singleTitle) == (null);
                // read singleTitle != null
                singleTitleNotNull = (singleTitle) != (null);
            // 0x20 or 0x10 records whether the single title is null, and 0x800 or 0x400 whether it
            // is non-null. In one pass exactly one of 0x20 and 0x800 is set.
            if((dirtyFlags & 0xdL) != 0) {
                if(singleTitleIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(singleTitleNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Only the title test that the next ternary will read is evaluated: title non-null when
        // the single title is null, and title null when the single title is set.
        if ((dirtyFlags & 0x820L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                titleNotNull = (title) != (null);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                titleIsNull = (title) == (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // title and subtitle show only without a single title, the single title only without a title
                showTitleRows = singleTitleIsNull ? titleNotNull : false;
                showSingleTitle = singleTitleNotNull ? titleIsNull : false;
            // 0x80 or 0x40 and 0x200 or 0x100 record the two visibility outcomes in the local copy
            // only.
            if((dirtyFlags & 0xdL) != 0) {
                if(showTitleRows) {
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

                // Example: title "A" with a null single title makes showTitleRows true, so
                // mSubtitleRow becomes VISIBLE and mTitleRow GONE. Both non-null, or both null,
                // hide both rows.
                titleRowsVisibility = showTitleRows ? View.VISIBLE : View.GONE;
                singleTitleRowVisibility = showSingleTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mTitleRow follows the single-title result and mSubtitleRow the title result.
            this.mTitleRow.setVisibility(singleTitleRowVisibility);
            this.mSubtitleRow.setVisibility(titleRowsVisibility);
        }
        // Texts are written even while their row is hidden, using masks 0x9 for the title, 0xc for
        // the single title and 0xa for the subtitle. A row that becomes visible later therefore
        // already holds the current text.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleTitle, singleTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }
}
