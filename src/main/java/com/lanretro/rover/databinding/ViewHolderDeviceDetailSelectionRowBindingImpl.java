/*
 * Turns the four row values into view state. Each setter stores its value and ORs its own dirty
 * bit: isOther 0x1, selected 0x2, rowTitle 0x4, deviceIcon 0x8. It then reports its property id
 * and requests a rebind. invalidateAll sets 0x10, and every mask in executeBindings includes that
 * bit. executeBindings copies and clears the flags under the lock, computes values only for groups
 * whose bits are set, then writes each group to its views. A change to one value therefore touches
 * only the views that depend on it.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderDeviceDetailSelectionRowBindingImpl extends ViewHolderDeviceDetailSelectionRowBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All six slots are filled from binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    /**
     * Views that the binding expressions update but that are not public: the root constraint
     * layout, a marker whose visibility follows selected, and the two title text views chosen by
     * isOther.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewHolderDeviceDetailSelectionRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderDeviceDetailSelectionRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears each located view's tag once it has been mapped.
        this.deviceIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectionCheckmark.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh. Bit 0x10 matches every mask (0x11, 0x12, 0x14, 0x18), so every
                // view is written on the next pass.
                mDirtyFlags = 0x10L;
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
        // These ids are the same ones each setter reports. The Boolean casts unbox, so ids 20 and
        // 11 need non-null values, while 41 and 40 accept null.
        if (20 == variableId) {
            setIsOther((Boolean) variable);
        }
        else if (11 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (41 == variableId) {
            setRowTitle((String) variable);
        }
        else if (40 == variableId) {
            setDeviceIcon((String) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOther(boolean IsOther) {
        this.mIsOther = IsOther;
        synchronized(this) {
            // Bit 0x1 feeds the 0x11 mask, which refreshes the title colour and both title
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRowTitle(@Nullable String RowTitle) {
        this.mRowTitle = RowTitle;
        synchronized(this) {
            // Bit 0x4 reaches only the two title texts, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDeviceIcon(@Nullable String DeviceIcon) {
        this.mDeviceIcon = DeviceIcon;
        synchronized(this) {
            // Bit 0x8 drives both the text and the visibility of the icon, through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 drives the checkmark drawable and the marker visibility, through the 0x12
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a setter that runs after this point
            // schedules another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        boolean isOther = mIsOther;
        boolean selected = mSelected;
        java.lang.String rowTitle = mRowTitle;
        java.lang.String deviceIcon = mDeviceIcon;
        int mboundView4JavaLangStringMboundView4AndroidColorRed = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray = 0;
        android.graphics.drawable.Drawable selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray1 = null;
        int mboundView1Visibility = 0;
        int deviceIconVisibilityJavaLangStringDeviceIcionVISIBLEGONE = 0;
        java.lang.String deviceIconJavaLangStringDeviceIcion = null;

        // Runs when isOther changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isOther) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isOther ? @color/red : @color/black_05
                mboundView4JavaLangStringMboundView4AndroidColorRed = ((isOther) ? (getColorFromResource(mboundView4, R.color.red)) : (getColorFromResource(mboundView4, R.color.black_05)));
                // read isOther ? View.GONE : View.VISIBLE
                mboundView4Visibility = ((isOther) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isOther ? View.VISIBLE : View.GONE
                mboundView5Visibility = ((isOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when selected changed or a full refresh is pending. With selected true the result
        // is the checkmark drawable and a VISIBLE marker; with false it is circle_light_gray and
        // GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read selected ? @drawable/checkmark : @drawable/circle_light_gray
                selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray = ((selected) ? (R.drawable.checkmark) : (R.drawable.circle_light_gray));
                // Resolves the drawable through the checkmark view, so it comes from that view's
                // context.
                selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray1 = getDrawableFromResource(this.selectionCheckmark, selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray);
                // read selected ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty is true for both null and zero-length strings. In either case the icon
        // is GONE; any other string makes it VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read TextUtils.isEmpty(deviceIcon)
                deviceIconVisibilityJavaLangStringDeviceIcionVISIBLEGONE = ((android.text.TextUtils.isEmpty(deviceIcon))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                deviceIconJavaLangStringDeviceIcion = deviceIcon;
        }
        // All values are computed before any view is written. The icon text is set even when the
        // view is being hidden.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIcon, deviceIconJavaLangStringDeviceIcion);
            this.deviceIcon.setVisibility(deviceIconVisibilityJavaLangStringDeviceIcionVISIBLEGONE);
        }
        // Applies the marker visibility and checkmark drawable computed from selected.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionCheckmark, selectionCheckmarkAndroidDrawableCheckmarkSelectionCheckmarkAndroidDrawableCircleLightGray1);
        }
        // With isOther true, the first title turns red and is hidden while the second is shown.
        // With false, the first uses black_05 and is shown while the second is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setTextColor(mboundView4JavaLangStringMboundView4AndroidColorRed);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Both title views get the same text; isOther only changes which one is visible.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowTitle);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
