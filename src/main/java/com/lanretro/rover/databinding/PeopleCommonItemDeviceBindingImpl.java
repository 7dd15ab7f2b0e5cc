/*
 * Keeps a swipeable device row in step with a BaseDeviceItem. setItem, or a change in one of the
 * item's observable fields, sets a bit in mDirtyFlags and schedules a rebind; executeBindings then
 * reads those bits and recomputes and writes only the views they affect. Bits 0x1 to 0x80 follow
 * the eight watched fields in onFieldChange order, 0x100 means a new item and 0x200 means
 * everything. The owner-avatar part is a nested PeopleListItemPersonAvatarLayoutBinding, which
 * gets its invalidation, lifecycle owner and execution from this binding.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class PeopleCommonItemDeviceBindingImpl extends PeopleCommonItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has ten binding slots in total; the include is declared inside slot 3, the
        // right-hand LinearLayout, and its own binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3,
                new String[] {"people_list_item_person_avatar_layout"},
                new int[] {8},
                new int[] {com.lanretro.rover.R.layout.people_list_item_person_avatar_layout});
        sViewsWithIds = new SparseIntArray();
        // The delete button has no binding expression and is found only by its id, ending up in
        // slot 9.
        sViewsWithIds.put(com.lanretro.rover.R.id.people_common_item_device_swipe_layout_delete_button, 9);
    }
    /**
     * Name text in slot 5, written from the item's getName(); it is held here because the super
     * call below does not take it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public PeopleCommonItemDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array by slot, using
        // the two static tables to place the include and the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PeopleCommonItemDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, one for each case 0 to 7 in
        // onFieldChange; the casts must match the slots filled by mapBindings, for example slot 0
        // is the SwipeLayout root and slot 8 the nested avatar binding.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[2]
            , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding) bindings[8]
            );
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the tag each bound view carried from the layout, leaving the root tag set below
        // as the link between these views and this binding.
        this.mboundView5.setTag(null);
        this.peopleCommonItemDeviceContainer.setTag(null);
        this.peopleCommonItemDeviceExtraDetails.setTag(null);
        this.peopleCommonItemDeviceIcon.setTag(null);
        this.peopleCommonItemDevicePause.setTag(null);
        this.peopleCommonItemDeviceRightContainer.setTag(null);
        this.peopleCommonItemDeviceSubTitle.setTag(null);
        this.peopleCommonItemDeviceSwipeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setItem is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 instead of ORing into them; every mask in executeBindings
     * includes 0x200, so one pass recomputes all values. The nested avatar binding keeps its own
     * flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        peopleListItemPersonPictureFrameLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested avatar binding does, so
     * a caller waiting for a clean state also waits for the avatar part.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peopleListItemPersonPictureFrameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 12 is the only id accepted and goes to setItem, while
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.base.item.BaseDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every field mask, so a new item, or null, makes the next pass re-read
     * all of its fields and re-register their observables. The rebind is only scheduled here; no
     * view changes in this call.
     */
    @Override
    public void setItem(@Nullable com.lanretro.rover.people.base.item.BaseDeviceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the nested avatar binding so both parts follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peopleListItemPersonPictureFrameLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the number that
     * executeBindings gave to updateRegistration, so case 3, for example, is the item's paused
     * flag. Unknown ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowPause((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemPauseDisableReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePeopleListItemPersonPictureFrameLayout((com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeItemPaused((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemIsPauseToggleDisabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemOwnerAvatar((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeItemSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemShowOwnerAvatar((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an ObservableBoolean sends when it is set,
     * marks the showPause bit 0x1; returning true is what lets the change lead to a rebind.
     */
    private boolean onChangeItemShowPause(android.databinding.ObservableBoolean ItemShowPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the disable-reason text, marking bit 0x2.
     */
    private boolean onChangeItemPauseDisableReason(android.databinding.ObservableField<java.lang.String> ItemPauseDisableReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks this binding dirty when the nested avatar binding reports a change; no view
     * update in executeBindings tests this bit on its own, and the nested views are handled by the
     * executeBindingsOn call that ends every pass.
     */
    private boolean onChangePeopleListItemPersonPictureFrameLayout(com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding PeopleListItemPersonPictureFrameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the paused flag, which feeds only the toggle style.
     */
    private boolean onChangeItemPaused(android.databinding.ObservableBoolean ItemPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the toggle-disabled flag, which also feeds only the toggle style.
     */
    private boolean onChangeItemIsPauseToggleDisabled(android.databinding.ObservableBoolean ItemIsPauseToggleDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the owner avatar drawable handed to the nested binding.
     */
    private boolean onChangeItemOwnerAvatar(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemOwnerAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the selected flag that drives the container background.
     */
    private boolean onChangeItemSelected(android.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the flag that shows or hides the owner avatar.
     */
    private boolean onChangeItemShowOwnerAvatar(android.databinding.ObservableBoolean ItemShowOwnerAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so a change that arrives while views are
     * being written sets fresh bits and gets another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the item or a field is null: the pause toggle ends up GONE,
        // the texts null, the background 0 and the booleans false.
        int itemShowPauseViewVISIBLEViewGONE = 0;
        java.lang.String itemPauseDisableReason = null;
        android.databinding.ObservableField<java.lang.String> ItemPauseDisableReason = null;
        java.lang.String itemOwnerName = null;
        com.lanretro.rover.people.base.item.BaseDeviceItem Item = mItem;
        boolean itemShowPauseValue = false;
        boolean itemPaused = false;
        boolean itemIsPauseToggleDisabled = false;
        int itemIcon = 0;
        int itemSelectedViewColorGrey200Color0 = 0;
        java.lang.String itemDeviceName = null;
        android.graphics.drawable.Drawable itemOwnerAvatar = null;
        boolean itemSelected = false;
        android.databinding.ObservableBoolean ItemShowPause = null;
        android.databinding.ObservableBoolean ItemPaused = null;
        android.databinding.ObservableBoolean ItemIsPauseToggleDisabled = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemOwnerAvatar = null;
        android.databinding.ObservableBoolean ItemSelected = null;
        boolean itemShowOwnerAvatar = false;
        android.databinding.ObservableBoolean ItemShowOwnerAvatar = null;

        // 0x3fb is every known bit except 0x4, so a change only in the nested avatar binding skips
        // all recomputation here.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // 0x319 covers all, new item, showPause, paused and toggle-disabled; the three flags
            // are read together because setDevicePauseToggleStyle needs all of them. For example,
            // a change of only paused (0x8) re-reads all three but leaves visibility alone, since
            // 0x301 is not hit.
            if ((dirtyFlags & 0x319L) != 0) {

                        if (Item != null) {
                            // read item.showPause
                            ItemShowPause = Item.showPause;
                            // read item.paused
                            ItemPaused = Item.paused;
                            // read item.isPauseToggleDisabled
                            ItemIsPauseToggleDisabled = Item.isPauseToggleDisabled;
                        }
                        // Registration moves this binding's listener to the current observable,
                        // and passing null drops the previous one, so a replaced or null item
                        // stops notifying this row.
                        updateRegistration(0, ItemShowPause);
                        updateRegistration(3, ItemPaused);
                        updateRegistration(4, ItemIsPauseToggleDisabled);


                        if (ItemShowPause != null) {
                            // read item.showPause.get()
                            itemShowPauseValue = ItemShowPause.get();
                        }
                if((dirtyFlags & 0x301L) != 0) {
                    if(itemShowPauseValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        if (ItemPaused != null) {
                            // read item.paused.get()
                            itemPaused = ItemPaused.get();
                        }

                        if (ItemIsPauseToggleDisabled != null) {
                            // read item.isPauseToggleDisabled.get()
                            itemIsPauseToggleDisabled = ItemIsPauseToggleDisabled.get();
                        }
                // Visibility depends only on showPause, a new item or a full invalidation (0x301):
                // true gives VISIBLE, while false or a null observable gives GONE.
                if ((dirtyFlags & 0x301L) != 0) {

                        // read item.showPause ? View.VISIBLE : View.GONE
                        itemShowPauseViewVISIBLEViewGONE = ((itemShowPauseValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 0x302 re-reads the disable-reason text on its own bit, on a new item or on a full
            // invalidation.
            if ((dirtyFlags & 0x302L) != 0) {

                        if (Item != null) {
                            // read item.pauseDisableReason
                            ItemPauseDisableReason = Item.pauseDisableReason;
                        }
                        updateRegistration(1, ItemPauseDisableReason);


                        if (ItemPauseDisableReason != null) {
                            // read item.pauseDisableReason.get()
                            itemPauseDisableReason = ItemPauseDisableReason.get();
                        }
            }
            // Name, model and icon come from plain getters with no observable, so they refresh
            // only on a new item or a full invalidation, never when they change inside the same
            // item.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (Item != null) {
                            // read item.model
                            itemOwnerName = Item.getModel();
                            // read item.name
                            itemDeviceName = Item.getName();
                            // read item.icon
                            itemIcon = Item.getIcon();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (Item != null) {
                            // read item.ownerAvatar
                            ItemOwnerAvatar = Item.ownerAvatar;
                        }
                        updateRegistration(5, ItemOwnerAvatar);


                        if (ItemOwnerAvatar != null) {
                            // read item.ownerAvatar.get()
                            itemOwnerAvatar = ItemOwnerAvatar.get();
                        }
            }
            // 0x340: the selected flag is re-read on its own change, a new item or a full
            // invalidation.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (Item != null) {
                            // read item.selected
                            ItemSelected = Item.selected;
                        }
                        updateRegistration(6, ItemSelected);


                        if (ItemSelected != null) {
                            // read item.selected.get()
                            itemSelected = ItemSelected.get();
                        }
                if((dirtyFlags & 0x340L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read item.selected ? @color/grey_material_200 : 0
                        itemSelectedViewColorGrey200Color0 = itemSelected ? R.color.grey_material_200 : 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (Item != null) {
                            // read item.showOwnerAvatar
                            ItemShowOwnerAvatar = Item.showOwnerAvatar;
                        }
                        updateRegistration(7, ItemShowOwnerAvatar);


                        if (ItemShowOwnerAvatar != null) {
                            // read item.showOwnerAvatar.get()
                            itemShowOwnerAvatar = ItemShowOwnerAvatar.get();
                        }
            }
        }

        // The subtitle shows the item's getModel() value, and the icon view receives the int from
        // getIcon() through setText.
        if ((dirtyFlags & 0x300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDeviceName);
            this.peopleCommonItemDeviceIcon.setText(itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCommonItemDeviceSubTitle, itemOwnerName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Selected gives the grey_material_200 color resource; unselected passes 0, which
            // removes the background.
            this.peopleCommonItemDeviceContainer.setBackgroundResource(itemSelectedViewColorGrey200Color0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCommonItemDeviceExtraDetails, itemPauseDisableReason);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.peopleCommonItemDevicePause.setVisibility(itemShowPauseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x319L) != 0) {

            // showPause is passed as well, so a change of only paused still restyles the toggle
            // with the current visibility flag read in the 0x319 block.
            com.lanretro.rover.utils.ViewBindingAdapters.setDevicePauseToggleStyle(this.peopleCommonItemDevicePause, itemShowPauseValue, itemIsPauseToggleDisabled, itemPaused);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The avatar drawable and show flag go to the nested binding, which applies them in
            // the executeBindingsOn call below.
            this.peopleListItemPersonPictureFrameLayout.setAvatar(itemOwnerAvatar);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.peopleListItemPersonPictureFrameLayout.setShow(itemShowOwnerAvatar);
        }
        // Runs the nested binding's pending work on every pass, after its avatar and show values
        // are set above, so they reach its views in this same pass.
        executeBindingsOn(peopleListItemPersonPictureFrameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
