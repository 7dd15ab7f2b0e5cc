/*
 * Binds a PeoplePersonFragment.Header item to the person header row. Names, titles and usage
 * figures become TextView text, several booleans become VISIBLE/GONE choices, an int drives the
 * progress bar, and the paused and out-of-time states pick the avatar border drawable. Every input
 * owns a bit in mDirtyFlags. setItem, the nine observable change handlers, the expand-toggle
 * listener and invalidateAll only set bits and call requestRebind. A later executeBindings pass
 * takes and clears the bits under the object lock, reads only the item values whose masks match,
 * re-registers the observables it read, and writes just the affected views; the two avatar click
 * listeners reach the item through _internalCallbackOnClick.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.people.person.PeoplePersonFragment;

/**
 * Implementing the callback Listener lets the click listeners built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class PeoplePersonItemHeaderBindingImpl extends PeoplePersonItemHeaderBinding implements com.lanretro.rover.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 22, 23 and 24 of the bindings array, so mapBindings finds these
        // three views by id. None of them gets a bound value in executeBindings: the toggle in
        // slot 24 is only read and given a listener, and the other two are only handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.people_person_header_avatar_frame, 22);
        sViewsWithIds.put(R.id.people_person_item_header_no_devices_assign_btn, 23);
        sViewsWithIds.put(R.id.people_person_item_header_expand_toggle, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no named field in the superclass; each is reachable only through the
     * mboundView field whose number is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener peoplePersonItemHeaderExpandToggleandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the expand toggle's checked state changes, because the listener is installed
        // with CompoundButtonBindingAdapter.setListeners in the full-invalidate section of
        // executeBindings.
        @Override
        public void onChange() {
            // the toggle's checked state drives the expand container, so just rebind
            synchronized (PeoplePersonItemHeaderBindingImpl.this) {
                // Bit 0x400 belongs only to the toggle. Its sole consumer is mask 0xc00, so a
                // toggle change skips every item section: 0x400 & 0xbff is 0.
                PeoplePersonItemHeaderBindingImpl.this.mDirtyFlags |= 0x400L;
            }
            // Called outside the lock so that scheduling the rebind never runs while this binding
            // is held.
            PeoplePersonItemHeaderBindingImpl.this.requestRebind();
        }
    };
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 (source id 1) goes on peopleAddPicture and mCallback4 (source id 2) on
     * peoplePersonItemHeaderDefaultPicture. Both are attached only when executeBindings sees the
     * 0x800 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 25 views indexed by slot, with slots 22 to 24
     * found through sViewsWithIds.
     */
    public PeoplePersonItemHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PeoplePersonItemHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots, 0 to 8, matching the cases in
        // onFieldChange and the updateRegistration calls. The casts fix which bindings slot
        // becomes each named view in the superclass, so the order must match the superclass
        // constructor.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (com.lanretro.android.fonticon.FontIconTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[23]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
        );
        // Slot 0 is the layout root, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.peopleAddPicture.setTag(null);
        this.peoplePersonItemHeaderCurrentProgressContainer.setTag(null);
        this.peoplePersonItemHeaderCurrentProgressValue.setTag(null);
        this.peoplePersonItemHeaderDefaultPicture.setTag(null);
        this.peoplePersonItemHeaderExpandContainer.setTag(null);
        this.peoplePersonItemHeaderLastMonthValue.setTag(null);
        this.peoplePersonItemHeaderLastWeekValue.setTag(null);
        this.peoplePersonItemHeaderNoDevicesLayout.setTag(null);
        this.peoplePersonItemHeaderNoDevicesMessage.setTag(null);
        this.peoplePersonItemHeaderPause.setTag(null);
        this.peoplePersonItemHeaderPictureBorderIv.setTag(null);
        this.peoplePersonItemHeaderSharedNoDevicesMessage.setTag(null);
        this.peoplePersonItemHeaderTodayProgressBar.setTag(null);
        this.peoplePersonItemHeaderTodayTitle.setTag(null);
        this.peoplePersonItemHeaderTodayUnlimitedValue.setTag(null);
        this.peoplePersonItemHeaderYesterdayValue.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lanretro.rover.generated.callback.OnClickListener(this, 2);
        // The integer passed here is the sourceId that _internalCallbackOnClick later switches on.
        mCallback3 = new com.lanretro.rover.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Until it runs, the views keep the values from the layout
        // file.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x800 is part of nearly every section mask, so it alone
            // refreshes everything. It is also the only bit that installs the click and toggle
            // listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the toggle's 0x400, counts as a pending binding. executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the item variable, the same id passed to notifyPropertyChanged in
        // setItem. Any other id is rejected with false, and a value of the wrong type fails the
        // cast.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.person.PeoplePersonFragment.Header) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PeoplePersonFragment.Header Item) {
        // The field is written outside the lock. executeBindings reads it once into a local, so
        // one pass uses one item throughout.
        this.mItem = Item;
        synchronized (this) {
            // 0x200 is in every item section mask (0xa00 and up), so a new item re-reads all of
            // its fields and re-registers all nine observables. It does not refresh the expand
            // container, which depends only on 0xc00.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding learn that the item variable changed before the rebind
        // happens.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n
        // always holds the same item field. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItemOutOfTime((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemTodaysTimeUsage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemUnlimitedToday((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeItemTodaysTimeLimit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemLastMonthsTimeUsage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeItemYesterdaysTimeUsage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeItemPaused((android.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeItemLastWeeksTimeUsage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeItemTodaysTimeUsedProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemOutOfTime(android.databinding.ObservableBoolean ItemOutOfTime, int fieldId) {
        // fieldId 0 is the whole-value change the observable types send from set(); any other
        // field id is ignored and returns false. Bit 0x1 is read through mask 0xa41, so an
        // out-of-time change re-reads paused and recomputes the border.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTodaysTimeUsage(android.databinding.ObservableField<java.lang.String> ItemTodaysTimeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 matches mask 0xa02, which refreshes both the raw usage text in
                // mboundView15 and the "calculating" fallback text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemUnlimitedToday(android.databinding.ObservableBoolean ItemUnlimitedToday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 matches mask 0xa04, which flips the two visibilities tied to
                // unlimitedToday.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTodaysTimeLimit(android.databinding.ObservableField<java.lang.String> ItemTodaysTimeLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 matches mask 0xa08, which only resets the current-progress value text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLastMonthsTimeUsage(android.databinding.ObservableField<java.lang.String> ItemLastMonthsTimeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 matches mask 0xa10, the last-month value text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemYesterdaysTimeUsage(android.databinding.ObservableField<java.lang.String> ItemYesterdaysTimeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 matches mask 0xa20, the yesterday value text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPaused(android.databinding.ObservableBoolean ItemPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 matches both 0xa41, which sets the border drawable, and 0xa40, which
                // sets the pause button's checked state.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLastWeeksTimeUsage(android.databinding.ObservableField<java.lang.String> ItemLastWeeksTimeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 matches mask 0xa80, the last-week value text.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTodaysTimeUsedProgress(android.databinding.ObservableInt ItemTodaysTimeUsedProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 matches mask 0xb00, which only sets the today progress bar.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits: 0x1 outOfTime, 0x2 todaysTimeUsage, 0x4 unlimitedToday, 0x8 todaysTimeLimit, 0x10
     * lastMonthsTimeUsage, 0x20 yesterdaysTimeUsage, 0x40 paused, 0x80 lastWeeksTimeUsage, 0x100
     * todaysTimeUsedProgress, 0x200 item, 0x400 expand toggle, 0x800 full invalidate. Bits from
     * 0x1000 upward live only in the local copy and record which side of a condition was taken.
     * The method computes all values first, then writes views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasDevices = false;
        java.lang.String itemPersonName = null;
        boolean itemIsUserSharedGroup = false;
        java.lang.String itemNetworkName = null;
        java.lang.String itemTodayDateTitle = null;
        java.lang.String itemLastWeekTitle = null;
        java.lang.String itemLastMonthTitle = null;
        int itemHasDevicesViewGONEViewVISIBLE = 0;
        int itemIsUserSharedGroupViewGONEViewVISIBLE = 0;
        int itemIsUserSharedGroupViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringFormatItemPersonName = null;
        java.lang.String javaLangStringFormatItemNetworkName = null;
        java.lang.String itemTodaysTimeUsageGet = null;
        boolean itemTodaysTimeUsageGetJavaLangObjectNull = false;
        java.lang.String itemTodaysTimeUsageText = null;
        boolean itemUnlimitedToday = false;
        int itemUnlimitedTodayGETViewGONEViewVISIBLE = 0;
        int itemUnlimitedTodayViewVISIBLEViewGONE = 0;
        java.lang.String itemTodaysTimeLimitGet = null;
        java.lang.String itemLastMonthsTimeUsageGet = null;
        boolean itemLastMonthsTimeUsageGetJavaLangObjectNull = false;
        java.lang.String itemLastMonthsTimeUsageText = null;
        java.lang.String itemYesterdaysTimeUsageGet = null;
        boolean itemYesterdaysTimeUsageGetJavaLangObjectNull = false;
        java.lang.String itemYesterdaysTimeUsageText = null;
        boolean itemPausedGet = false;
        java.lang.String itemLastWeeksTimeUsageGet = null;
        boolean itemLastWeeksTimeUsageGetJavaLangObjectNull = false;
        java.lang.String itemLastWeeksTimeUsageText = null;
        int itemTodaysTimeUsedProgressGet = 0;
        boolean expandToggleChecked = false;
        int expandToggleCheckedViewVISIBLEViewGONE = 0;
        boolean itemOutOfTimeGet = false;
        android.graphics.drawable.Drawable itemOutOfTimeDrawablePersonAvatarHeaderRedCircleBorderDrawablePersonAvatarHeaderGreenCircleBorder = null;
        android.graphics.drawable.Drawable itemPausedDrawablePersonAvatarHeaderGrayCircleBorder = null;
        // A null item leaves every value at its default of false, null or 0. The item-dependent
        // views then show those defaults; for example, the no-devices layout becomes VISIBLE
        // because hasDevices stays false.
        com.lanretro.rover.people.person.PeoplePersonFragment.Header item = mItem;

        // 0xbff covers every bit below 0x1000 except the toggle's 0x400. A toggle-only pass (flags
        // 0x400) therefore skips this whole block.
        if ((dirtyFlags & 0xbffL) != 0) {


            // These are plain item fields with no observable, so they are re-read only when the
            // item is replaced or everything is invalidated.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (item != null) {
                        // read item.hasDevices
                        itemHasDevices = item.hasDevices;
                        // read item.lastWeekTitle
                        itemLastWeekTitle = item.lastWeekTitle;
                        // read item.personName
                        itemPersonName = item.personName;
                        // read item.todayDateTitle
                        itemTodayDateTitle = item.todayDateTitle;
                        // read item.isUserSharedGroup
                        itemIsUserSharedGroup = item.isUserSharedGroup;
                        // read item.lastMonthTitle
                        itemLastMonthTitle = item.lastMonthTitle;
                        // read item.networkName
                        itemNetworkName = item.networkName;
                    }
                // The local branch bits set here only mark the chosen side; the values that reach
                // the views are computed from itemHasDevices and itemIsUserSharedGroup just below.
                if((dirtyFlags & 0xa00L) != 0) {
                    if(itemHasDevices) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xa00L) != 0) {
                    if(itemIsUserSharedGroup) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read (itemHasDevices) ? (View.GONE) : (View.VISIBLE)
                    itemHasDevicesViewGONEViewVISIBLE = ((itemHasDevices) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read context.getString(R.string.people_person_item_header_no_devices_message, item.personName)
                    javaLangStringFormatItemPersonName = peoplePersonItemHeaderNoDevicesMessage.getResources().getString(R.string.people_person_item_header_no_devices_message, itemPersonName);
                    // read (itemIsUserSharedGroup) ? (View.GONE) : (View.VISIBLE)
                    itemIsUserSharedGroupViewGONEViewVISIBLE = ((itemIsUserSharedGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (itemIsUserSharedGroup) ? (View.VISIBLE) : (View.GONE)
                    itemIsUserSharedGroupViewVISIBLEViewGONE = ((itemIsUserSharedGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read context.getString(R.string.people_person_item_header_shared_no_devices_message, item.networkName)
                    javaLangStringFormatItemNetworkName = peoplePersonItemHeaderSharedNoDevicesMessage.getResources().getString(R.string.people_person_item_header_shared_no_devices_message, itemNetworkName);
            }

            // Mask 0xa02: a new item, a full invalidate, or a change to todaysTimeUsage (0x2).
            if ((dirtyFlags & 0xa02L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableField<java.lang.String> itemTodaysTimeUsage = null;
                    if (item != null) {
                        // read item.todaysTimeUsage
                        itemTodaysTimeUsage = item.todaysTimeUsage;
                    }
                    // Points slot 1 at the observable just read, so a later set() on it reaches
                    // onChangeItemTodaysTimeUsage. Passing null, when the item or its field is
                    // null, leaves the slot without an observable.
                    updateRegistration(1, itemTodaysTimeUsage);


                    if (itemTodaysTimeUsage != null) {
                        // read item.todaysTimeUsage.get()
                        itemTodaysTimeUsageGet = itemTodaysTimeUsage.get();
                    }


                    // read (item.todaysTimeUsage.get()) == (null)
                    itemTodaysTimeUsageGetJavaLangObjectNull = (itemTodaysTimeUsageGet) == (null);
                // A null usage value later selects the "calculating" string; the bit recorded here
                // only marks which case held.
                if((dirtyFlags & 0xa02L) != 0) {
                    if(itemTodaysTimeUsageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            // Mask 0xa04: the same pattern for unlimitedToday, registered in slot 2. A missing
            // observable reads as false, so the progress container shows and the unlimited value
            // hides.
            if ((dirtyFlags & 0xa04L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableBoolean itemUnlimitedToday1 = null;
                    if (item != null) {
                        // read item.unlimitedToday
                        itemUnlimitedToday1 = item.unlimitedToday;
                    }
                    updateRegistration(2, itemUnlimitedToday1);


                    if (itemUnlimitedToday1 != null) {
                        // read item.unlimitedToday.get()
                        itemUnlimitedToday = itemUnlimitedToday1.get();
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(itemUnlimitedToday) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read (item.unlimitedToday.get()) ? (View.GONE) : (View.VISIBLE)
                    itemUnlimitedTodayGETViewGONEViewVISIBLE = ((itemUnlimitedToday) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.unlimitedToday.get() ? View.VISIBLE : View.GONE
                    itemUnlimitedTodayViewVISIBLEViewGONE = ((itemUnlimitedToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xa08: todaysTimeLimit in slot 3. Its value goes to the view as-is, with no
            // null fallback.
            if ((dirtyFlags & 0xa08L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableField<java.lang.String> itemTodaysTimeLimit = null;
                    if (item != null) {
                        // read item.todaysTimeLimit
                        itemTodaysTimeLimit = item.todaysTimeLimit;
                    }
                    updateRegistration(3, itemTodaysTimeLimit);


                    if (itemTodaysTimeLimit != null) {
                        // read item.todaysTimeLimit.get()
                        itemTodaysTimeLimitGet = itemTodaysTimeLimit.get();
                    }
            }

            // Mask 0xa10: lastMonthsTimeUsage in slot 4, with a null check for the "calculating"
            // fallback.
            if ((dirtyFlags & 0xa10L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableField<java.lang.String> itemLastMonthsTimeUsage = null;
                    if (item != null) {
                        // read item.lastMonthsTimeUsage
                        itemLastMonthsTimeUsage = item.lastMonthsTimeUsage;
                    }
                    updateRegistration(4, itemLastMonthsTimeUsage);


                    if (itemLastMonthsTimeUsage != null) {
                        // read item.lastMonthsTimeUsage.get()
                        itemLastMonthsTimeUsageGet = itemLastMonthsTimeUsage.get();
                    }


                    // read (item.lastMonthsTimeUsage.get()) == (null)
                    itemLastMonthsTimeUsageGetJavaLangObjectNull = (itemLastMonthsTimeUsageGet) == (null);
                if((dirtyFlags & 0xa10L) != 0) {
                    if(itemLastMonthsTimeUsageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }

            // Mask 0xa20: yesterdaysTimeUsage in slot 5, handled like last month's.
            if ((dirtyFlags & 0xa20L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableField<java.lang.String> itemYesterdaysTimeUsage = null;
                    if (item != null) {
                        // read item.yesterdaysTimeUsage
                        itemYesterdaysTimeUsage = item.yesterdaysTimeUsage;
                    }
                    updateRegistration(5, itemYesterdaysTimeUsage);


                    if (itemYesterdaysTimeUsage != null) {
                        // read item.yesterdaysTimeUsage.get()
                        itemYesterdaysTimeUsageGet = itemYesterdaysTimeUsage.get();
                    }


                    // read (item.yesterdaysTimeUsage.get()) == (null)
                    itemYesterdaysTimeUsageGetJavaLangObjectNull = (itemYesterdaysTimeUsageGet) == (null);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(itemYesterdaysTimeUsageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // The mask includes 0x1 as well as 0x40, because the border depends on outOfTime only
            // when paused is false. The paused value must be known before the out-of-time block
            // runs.
            if ((dirtyFlags & 0xa41L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableBoolean itemPaused1 = null;
                    if (item != null) {
                        // read item.paused
                        itemPaused1 = item.paused;
                    }
                    // Registers paused in slot 6.
                    updateRegistration(6, itemPaused1);


                    if (itemPaused1 != null) {
                        // read item.paused.get()
                        itemPausedGet = itemPaused1.get();
                    }
                if((dirtyFlags & 0xa41L) != 0) {
                    if(itemPausedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // 0x10000 is the one local branch bit read later: it gates the
                            // out-of-time block. It is set only when this section ran and paused
                            // came out false.
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // Mask 0xa80: lastWeeksTimeUsage in slot 7.
            if ((dirtyFlags & 0xa80L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableField<java.lang.String> itemLastWeeksTimeUsage = null;
                    if (item != null) {
                        // read item.lastWeeksTimeUsage
                        itemLastWeeksTimeUsage = item.lastWeeksTimeUsage;
                    }
                    updateRegistration(7, itemLastWeeksTimeUsage);


                    if (itemLastWeeksTimeUsage != null) {
                        // read item.lastWeeksTimeUsage.get()
                        itemLastWeeksTimeUsageGet = itemLastWeeksTimeUsage.get();
                    }


                    // read (item.lastWeeksTimeUsage.get()) == (null)
                    itemLastWeeksTimeUsageGetJavaLangObjectNull = (itemLastWeeksTimeUsageGet) == (null);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(itemLastWeeksTimeUsageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // Mask 0xb00: todaysTimeUsedProgress in slot 8. A missing observable leaves the
            // progress at 0.
            if ((dirtyFlags & 0xb00L) != 0) {

                    @android.support.annotation.Nullable android.databinding.ObservableInt itemTodaysTimeUsedProgress = null;
                    if (item != null) {
                        // read item.todaysTimeUsedProgress
                        itemTodaysTimeUsedProgress = item.todaysTimeUsedProgress;
                    }
                    updateRegistration(8, itemTodaysTimeUsedProgress);


                    if (itemTodaysTimeUsedProgress != null) {
                        // read item.todaysTimeUsedProgress.get()
                        itemTodaysTimeUsedProgressGet = itemTodaysTimeUsedProgress.get();
                    }
            }
        }

        // Mask 0xc00: a toggle change or a full invalidate. The checked state is read from the
        // view itself, not from the item; for example, checked gives the expand container VISIBLE
        // and unchecked gives GONE.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read peoplePersonItemHeaderExpandToggle.checked
                expandToggleChecked = peoplePersonItemHeaderExpandToggle.isChecked();
            if((dirtyFlags & 0xc00L) != 0) {
                if(expandToggleChecked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read peoplePersonItemHeaderExpandToggle.checked ? View.VISIBLE : View.GONE
                expandToggleCheckedViewVISIBLEViewGONE = ((expandToggleChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, a null last-week value shows the device_details_usage_calculating string;
        // any non-null value, even an empty one, is shown as-is.
        if ((dirtyFlags & 0xa80L) != 0) {

                // read (item.lastWeeksTimeUsage.get()) == (null) ? (context.getString(R.string.device_details_usage_calculating)) : (item.lastWeeksTimeUsage.get())
                itemLastWeeksTimeUsageText = ((itemLastWeeksTimeUsageGetJavaLangObjectNull) ? (peoplePersonItemHeaderLastWeekValue.getResources().getString(R.string.device_details_usage_calculating)) : (itemLastWeeksTimeUsageGet));
        }

        // Runs only after the paused section found paused false. Example: flags 0x1 with paused
        // true skips this block, and the border turns gray. With paused false, outOfTime true
        // picks the red border and false picks the green one.
        if ((dirtyFlags & 0x10000L) != 0) {

                @android.support.annotation.Nullable android.databinding.ObservableBoolean itemOutOfTime = null;
                if (item != null) {
                    // read item.outOfTime
                    itemOutOfTime = item.outOfTime;
                }
                // Slot 0 is refreshed only on passes that reach this block. While paused, the slot
                // keeps the observable registered on the last pass that found paused false.
                updateRegistration(0, itemOutOfTime);


                if (itemOutOfTime != null) {
                    // read item.outOfTime.get()
                    itemOutOfTimeGet = itemOutOfTime.get();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                if(itemOutOfTimeGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read (item.outOfTime.get()) ? (@drawable/person_avatar_header_red_circle_border) : (@drawable/person_avatar_header_green_circle_border)
                itemOutOfTimeDrawablePersonAvatarHeaderRedCircleBorderDrawablePersonAvatarHeaderGreenCircleBorder = ((itemOutOfTimeGet) ? (getDrawableFromResource(peoplePersonItemHeaderPictureBorderIv, R.drawable.person_avatar_header_red_circle_border)) : (getDrawableFromResource(peoplePersonItemHeaderPictureBorderIv, R.drawable.person_avatar_header_green_circle_border)));
        }

        // Yesterday's text uses the same null-to-"calculating" rule.
        if ((dirtyFlags & 0xa20L) != 0) {

                // read (item.yesterdaysTimeUsage.get()) == (null) ? (context.getString(R.string.device_details_usage_calculating)) : (item.yesterdaysTimeUsage.get())
                itemYesterdaysTimeUsageText = ((itemYesterdaysTimeUsageGetJavaLangObjectNull) ? (peoplePersonItemHeaderYesterdayValue.getResources().getString(R.string.device_details_usage_calculating)) : (itemYesterdaysTimeUsageGet));
        }

        // Only peoplePersonItemHeaderTodayUnlimitedValue gets the fallback; mboundView15 receives
        // the raw value later.
        if ((dirtyFlags & 0xa02L) != 0) {

                // read (item.todaysTimeUsage.get()) == (null) ? (context.getString(R.string.device_details_usage_calculating)) : (item.todaysTimeUsage.get())
                itemTodaysTimeUsageText = ((itemTodaysTimeUsageGetJavaLangObjectNull) ? (peoplePersonItemHeaderTodayUnlimitedValue.getResources().getString(R.string.device_details_usage_calculating)) : (itemTodaysTimeUsageGet));
        }

        // Last month's text uses the same null-to-"calculating" rule.
        if ((dirtyFlags & 0xa10L) != 0) {

                // read (item.lastMonthsTimeUsage.get()) == (null) ? (context.getString(R.string.device_details_usage_calculating)) : (item.lastMonthsTimeUsage.get())
                itemLastMonthsTimeUsageText = ((itemLastMonthsTimeUsageGetJavaLangObjectNull) ? (peoplePersonItemHeaderLastMonthValue.getResources().getString(R.string.device_details_usage_calculating)) : (itemLastMonthsTimeUsageGet));
        }

        // Paused overrides the out-of-time color. When not paused, this reuses the drawable chosen
        // in the out-of-time block, which stays null if that block was skipped on this pass.
        if ((dirtyFlags & 0xa41L) != 0) {

                // read (item.paused.get()) ? (@drawable/person_avatar_header_gray_circle_border) : (out-of-time border)
                itemPausedDrawablePersonAvatarHeaderGrayCircleBorder = ((itemPausedGet) ? (getDrawableFromResource(peoplePersonItemHeaderPictureBorderIv, R.drawable.person_avatar_header_gray_circle_border)) : (itemOutOfTimeDrawablePersonAvatarHeaderRedCircleBorderDrawablePersonAvatarHeaderGreenCircleBorder));
        }

        // Write phase: each view is touched only when its mask matches, so untouched views keep
        // their earlier values.
        if ((dirtyFlags & 0xa80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderLastWeekValue, itemLastWeeksTimeUsageText);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderYesterdayValue, itemYesterdaysTimeUsageText);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // Gets the raw todaysTimeUsage value, which can be null, while the unlimited value
            // view beside it gets the "calculating" text for null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemTodaysTimeUsageGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderTodayUnlimitedValue, itemTodaysTimeUsageText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemLastWeekTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, itemLastMonthTitle);
            // A shared group shows mboundView6 and hides mboundView8; otherwise the reverse, so
            // exactly one of the two is visible.
            this.mboundView6.setVisibility(itemIsUserSharedGroupViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(itemIsUserSharedGroupViewGONEViewVISIBLE);
            // The no-devices layout is shown only when hasDevices is false.
            this.peoplePersonItemHeaderNoDevicesLayout.setVisibility(itemHasDevicesViewGONEViewVISIBLE);
            // getString formats personName into the no-devices message. The shared variant on the
            // next line formats networkName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderNoDevicesMessage, javaLangStringFormatItemPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderSharedNoDevicesMessage, javaLangStringFormatItemNetworkName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderTodayTitle, itemTodayDateTitle);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // Unlimited today hides the progress container and shows the unlimited value view;
            // limited days do the opposite.
            this.peoplePersonItemHeaderCurrentProgressContainer.setVisibility(itemUnlimitedTodayGETViewGONEViewVISIBLE);
            this.peoplePersonItemHeaderTodayUnlimitedValue.setVisibility(itemUnlimitedTodayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Runs on 0x8 alone, so a limit change updates only this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderCurrentProgressValue, itemTodaysTimeLimitGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The inverse listener's 0x400 bit leads only to this write.
            this.peoplePersonItemHeaderExpandContainer.setVisibility(expandToggleCheckedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on a full invalidate, because 0x800 is the only bit in
            // this mask; replacing the item keeps the same listener objects, which read mItem at
            // click time.
            this.peopleAddPicture.setOnClickListener(mCallback3);
            this.peoplePersonItemHeaderDefaultPicture.setOnClickListener(mCallback4);
            // No plain checked-change listener is passed; only the inverse listener is installed,
            // and it marks the toggle bit.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peoplePersonItemHeaderExpandToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, peoplePersonItemHeaderExpandToggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // Writes the last-month text computed above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peoplePersonItemHeaderLastMonthValue, itemLastMonthsTimeUsageText);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // The mask lacks the 0x1 bit, so an out-of-time change alone does not reset the pause
            // button's checked state.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peoplePersonItemHeaderPause, itemPausedGet);
        }
        if ((dirtyFlags & 0xa41L) != 0) {

            // Writes the gray, red or green border chosen above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.peoplePersonItemHeaderPictureBorderIv, itemPausedDrawablePersonAvatarHeaderGrayCircleBorder);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Runs on 0x100 alone, so a progress change updates only the bar.
            this.peoplePersonItemHeaderTodayProgressBar.setProgress(itemTodaysTimeUsedProgressGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the constructor: 1 for the add-picture view and 2 for the default
        // picture. Each case reads mItem at click time and does nothing when no item is set.
        switch (sourceId) {
            case 1: {
                // item
                com.lanretro.rover.people.person.PeoplePersonFragment.Header item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                // Despite its name, the flag holds true when the item is non-null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // The add-picture click calls onAvatarClick on the current item.
                    item.onAvatarClick();
                }
                break;
            }
            case 2: {
                // item
                com.lanretro.rover.people.person.PeoplePersonFragment.Header item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // The default-picture click calls the same onAvatarClick method on the current
                    // item.
                    item.onAvatarClick();
                }
                break;
            }
        }
    }

}
