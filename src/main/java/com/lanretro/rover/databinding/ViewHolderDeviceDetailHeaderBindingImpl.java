/*
 * Turns the four header flags into view state: whether the usage rows, the usage arrow text and
 * the status icons are shown, and the type icon's text colour. Each setter stores its flag, ORs
 * one bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x10 marks a full refresh and is set by invalidateAll. It is part of every update
 * mask, so the first pass after construction writes every bound view, and only that bit writes the
 * date labels.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderDeviceDetailHeaderBindingImpl extends ViewHolderDeviceDetailHeaderBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 13 to 22 for views that have an id but no binding expression.
     * Slots 0 to 12 are located by their tags, which is why only those views get setTag(null) in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.pause_toggle, 14);
        sViewsWithIds.put(R.id.edit_button, 15);
        sViewsWithIds.put(R.id.norton_check_anchor, 16);
        sViewsWithIds.put(R.id.norton_warn_anchor, 17);
        sViewsWithIds.put(R.id.device_name, 18);
        sViewsWithIds.put(R.id.device_subtitle, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.device_header_today_value, 21);
        sViewsWithIds.put(R.id.show_detail_button, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Resolves 23 slots (indices 0 to 22) from the view tree in one pass, then hands the array to
     * the private constructor, which casts each slot to its field.
     */
    public ViewHolderDeviceDetailHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewHolderDeviceDetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds and the layout's tags. For example,
        // showDetailButton is slot 22 because R.id.show_detail_button was put at 22 above; a
        // mismatch would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[1]
            , (com.lanretro.android.fonticon.FontIconButton) bindings[15]
            , (Guideline) bindings[13]
            , (android.support.v4.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v4.widget.Space) bindings[17]
            , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.support.v4.widget.Space) bindings[20]
            );
        // Clears the tags of the tag-located views once they are cast, since the tags were needed
        // only to find them during mapping.
        this.blockedIcon.setTag(null);
        this.deviceHeaderLastMonth.setTag(null);
        this.deviceHeaderLastMonthValue.setTag(null);
        this.deviceHeaderLastWeek.setTag(null);
        this.deviceHeaderLastWeekValue.setTag(null);
        this.deviceHeaderToday.setTag(null);
        this.deviceHeaderUsageIcon.setTag(null);
        this.deviceHeaderYesterday.setTag(null);
        this.deviceHeaderYesterdayValue.setTag(null);
        this.deviceQuarantinedIcon.setTag(null);
        this.deviceTypeIcon.setTag(null);
        // The root ConstraintLayout at slot 0 has no public field in the base class, so it is kept
        // here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nortonInstalledIcon.setTag(null);
        // Links the root view to this binding, then invalidateAll marks a full refresh and
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x10 rather than ORing it in. Dropping earlier bits does no harm
        // because every update mask (0x11, 0x13, 0x15, 0x18) contains 0x10, so every view is
        // rewritten anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters. Any set bit, including the full-refresh bit alone,
        // means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its setter: 25 to quarantined, 35 to nofInstalled, 30 to
        // blocked and 45 to showDetail. An unknown id changes nothing and returns false. The value
        // is unboxed by a cast, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setQuarantined((boolean) variable);
        }
        else if (35 == variableId) {
            setNofInstalled((boolean) variable);
        }
        else if (30 == variableId) {
            setBlocked((boolean) variable);
        }
        else if (45 == variableId) {
            setShowDetail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuarantined(boolean Quarantined) {
        // The field is stored before the lock is taken. executeBindings reads the fields only
        // after taking the bits, so the next pass uses this value.
        this.mQuarantined = Quarantined;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 25, the same id setVariable routes to this setter, before scheduling
        // the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNofInstalled(boolean NofInstalled) {
        // Same steps as setQuarantined, with bit 0x2 and id 35.
        this.mNofInstalled = NofInstalled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBlocked(boolean Blocked) {
        // Same steps, with bit 0x4 and id 30.
        this.mBlocked = Blocked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setShowDetail(boolean ShowDetail) {
        // Same steps, with bit 0x8 and id 45.
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change can
        // never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean quarantined = mQuarantined;
        boolean nofInstalled = mNofInstalled;
        boolean blocked = mBlocked;
        boolean showDetail = mShowDetail;

        // Defaults for the computed values. Each value is written to a view only under the same
        // mask that computed it, so these defaults never reach a view.
        int quarantinedDeviceQuarantinedIconAndroidVisibilityViewVISIBLEViewGONE = 0;
        int quarantinedNortonInstalledIconAndroidVisibilityViewVISIBLEViewGONE = 0;
        int quarantinedDeviceTypeIconAndroidColorAndroidColorMDeviceDetailPencilAndroidColorMRed03 = 0;
        int quarantinedBlockedIconAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String showDetailDeviceHeaderUsageIconAndroidTextStringIcomoonArrowDownDeviceHeaderUsageIconAndroidTextStringIcomoonArrowRight = null;
        int showDetailDeviceHeaderLastMonthAndroidVisibilityViewVISIBLEViewGONE = 0;
        int showDetailDeviceHeaderYesterdayValueAndroidVisibilityViewVISIBLEViewGONE = 0;
        int showDetailDeviceHeaderLastWeekAndroidVisibilityViewVISIBLEViewGONE = 0;
        int showDetailDeviceHeaderLastMonthValueAndroidVisibilityViewVISIBLEViewGONE = 0;
        int showDetailDeviceHeaderLastWeekValueAndroidVisibilityViewVISIBLEViewGONE = 0;
        int showDetailDeviceHeaderYesterdayAndroidVisibilityViewVISIBLEViewGONE = 0;

        // Bit 0x1 (quarantined changed) or 0x10 (full refresh) means the quarantine icon
        // visibility and the type icon colour must be recomputed.
        if ((dirtyFlags & 0x11L) != 0) {


                if (quarantined) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }

            // Example: quarantined true gives VISIBLE for deviceQuarantinedIcon; false gives GONE,
            // which also removes the icon's space from the layout.
            quarantinedDeviceQuarantinedIconAndroidVisibilityViewVISIBLEViewGONE = ((quarantined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Quarantined uses device_detail_pencil for the type icon colour; otherwise it uses
            // red03.
            quarantinedDeviceTypeIconAndroidColorAndroidColorMDeviceDetailPencilAndroidColorMRed03 = ((quarantined) ? (getColorFromResource(deviceTypeIcon, R.color.device_detail_pencil)) : (getColorFromResource(deviceTypeIcon, R.color.red03)));
        }
        // Mask 0x13 covers nofInstalled, quarantined and a full refresh. Setting 0x100000 when
        // nofInstalled is true is what lets the notQuarantined step below run.
        if (((dirtyFlags & 0x13L) != 0)) {
                if ((dirtyFlags & 0x13L) != 0) {
                        if(nofInstalled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
        }
        // Mask 0x15 covers blocked, quarantined and a full refresh. Setting 0x4000 when blocked is
        // true also feeds the notQuarantined step.
        if (((dirtyFlags & 0x15L) != 0)) {
                if ((dirtyFlags & 0x15L) != 0) {
                        if(blocked) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
        }
        // Mask 0x18 covers showDetail and a full refresh. For example, showDetail false picks the
        // icomoon_arrow_right string and hides the yesterday, last week and last month labels and
        // values, while the today label and value are never toggled.
        if (((dirtyFlags & 0x18L) != 0)) {
                if ((dirtyFlags & 0x18L) != 0) {
                        if(showDetail) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                }


                if(showDetail) {
                    showDetailDeviceHeaderUsageIconAndroidTextStringIcomoonArrowDownDeviceHeaderUsageIconAndroidTextStringIcomoonArrowRight = deviceHeaderUsageIcon.getResources().getString(R.string.icomoon_arrow_down);
                }
                else {
                    showDetailDeviceHeaderUsageIconAndroidTextStringIcomoonArrowDownDeviceHeaderUsageIconAndroidTextStringIcomoonArrowRight = deviceHeaderUsageIcon.getResources().getString(R.string.icomoon_arrow_right);
                }

            showDetailDeviceHeaderLastMonthAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showDetailDeviceHeaderYesterdayValueAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showDetailDeviceHeaderLastWeekAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showDetailDeviceHeaderLastMonthValueAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showDetailDeviceHeaderLastWeekValueAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showDetailDeviceHeaderYesterdayAndroidVisibilityViewVISIBLEViewGONE = ((showDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // notQuarantined stays false unless blocked or nofInstalled was true in a branch that ran.
        // When both are false it is not needed, because both combined results are false anyway.
        boolean notQuarantined = false;
        boolean blockedNotQuarantined = false;
        boolean nofInstalledNotQuarantined = false;
        // !quarantined is only needed when blocked or nofInstalled is set
        if(((dirtyFlags & 0x104000L) != 0)) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (quarantined) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            notQuarantined = !quarantined;
        }
        // blockedIcon shows only when blocked is true and quarantined is false. Trace: blocked
        // true, quarantined false and dirty 0x4 set 0x4000 above, making notQuarantined true and
        // the icon VISIBLE. With quarantined true the same pass gives GONE, so quarantine hides
        // the blocked icon.
        if (((dirtyFlags & 0x15L) != 0)) {
                if(blocked) {
                        blockedNotQuarantined = notQuarantined;
                }
                else {
                        blockedNotQuarantined = false;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if(blockedNotQuarantined) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }

            quarantinedBlockedIconAndroidVisibilityViewVISIBLEViewGONE = ((blockedNotQuarantined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The installed icon follows the same rule with nofInstalled: it is visible only when
        // nofInstalled is true and quarantined is false. A quarantined change alone (0x1)
        // re-evaluates it because 0x13 contains 0x1.
        if (((dirtyFlags & 0x13L) != 0)) {
                if(nofInstalled) {
                    nofInstalledNotQuarantined = notQuarantined;
                }
                else {
                    nofInstalledNotQuarantined = false;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if(nofInstalledNotQuarantined) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

            quarantinedNortonInstalledIconAndroidVisibilityViewVISIBLEViewGONE = ((nofInstalledNotQuarantined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes come only after all values are computed, each under the mask of the inputs
        // it depends on.
        if ((dirtyFlags & 0x15L) != 0) {
            this.blockedIcon.setVisibility(quarantinedBlockedIconAndroidVisibilityViewVISIBLEViewGONE);
        }
        // The date labels depend on no flag, so only the full-refresh bit writes them, each from
        // the root view's context with its own range. The flag setters never set 0x10, so they
        // never refresh these labels; only invalidateAll does.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHeaderLastMonth, com.lanretro.rover.utils.DateUtil.getFriendlyDateString(getRoot().getContext(), com.lanretro.rover.utils.DateUtil.Range.LAST_MONTH));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHeaderLastWeek, com.lanretro.rover.utils.DateUtil.getFriendlyDateString(getRoot().getContext(), com.lanretro.rover.utils.DateUtil.Range.LAST_WEEK));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHeaderToday, com.lanretro.rover.utils.DateUtil.getFriendlyDateString(getRoot().getContext(), com.lanretro.rover.utils.DateUtil.Range.TODAY));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHeaderYesterday, com.lanretro.rover.utils.DateUtil.getFriendlyDateString(getRoot().getContext(), com.lanretro.rover.utils.DateUtil.Range.YESTERDAY));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.deviceHeaderLastMonth.setVisibility(showDetailDeviceHeaderLastMonthAndroidVisibilityViewVISIBLEViewGONE);
            this.deviceHeaderLastMonthValue.setVisibility(showDetailDeviceHeaderLastMonthValueAndroidVisibilityViewVISIBLEViewGONE);
            this.deviceHeaderLastWeek.setVisibility(showDetailDeviceHeaderLastWeekAndroidVisibilityViewVISIBLEViewGONE);
            this.deviceHeaderLastWeekValue.setVisibility(showDetailDeviceHeaderLastWeekValueAndroidVisibilityViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHeaderUsageIcon, showDetailDeviceHeaderUsageIconAndroidTextStringIcomoonArrowDownDeviceHeaderUsageIconAndroidTextStringIcomoonArrowRight);
            this.deviceHeaderYesterday.setVisibility(showDetailDeviceHeaderYesterdayAndroidVisibilityViewVISIBLEViewGONE);
            this.deviceHeaderYesterdayValue.setVisibility(showDetailDeviceHeaderYesterdayValueAndroidVisibilityViewVISIBLEViewGONE);
        }
        // The quarantine icon and the type icon colour update together when quarantined changes or
        // on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            this.deviceQuarantinedIcon.setVisibility(quarantinedDeviceQuarantinedIconAndroidVisibilityViewVISIBLEViewGONE);
            this.deviceTypeIcon.setTextColor(quarantinedDeviceTypeIconAndroidColorAndroidColorMDeviceDetailPencilAndroidColorMRed03);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nortonInstalledIcon.setVisibility(quarantinedNortonInstalledIconAndroidVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quarantined
        flag 1 (0x2L): nofInstalled
        flag 2 (0x4L): blocked
        flag 3 (0x8L): showDetail
        flag 4 (0x10L): null
        flag 5 (0x20L): !(nofInstalled && !quarantined)
        flag 6 (0x40L): nofInstalled && !quarantined
        flag 7 (0x80L): !quarantined
        flag 8 (0x100L): quarantined
        flag 9 (0x200L): !showDetail
        flag 10 (0x400L): showDetail
        flag 11 (0x800L): !quarantined
        flag 12 (0x1000L): quarantined
        flag 13 (0x2000L): !blocked
        flag 14 (0x4000L): blocked
        flag 15 (0x8000L): !showDetail
        flag 16 (0x10000L): showDetail
        flag 17 (0x20000L): !(blocked && !quarantined)
        flag 18 (0x40000L): blocked && !quarantined
        flag 19 (0x80000L): !nofInstalled
        flag 20 (0x100000L): nofInstalled
    flag mapping end*/
}
