/*
 * Binds one person row of the people list to its views: the user's name, whether the usage area is
 * shown, the used and total time texts, a progress bar, and an avatar held by a nested binding for
 * the included avatar layout. One bitmask, mDirtyFlags, records what needs refreshing. setItem,
 * invalidateAll and the onChange handlers set bits under a lock, and executeBindings takes and
 * clears them, re-reads only the affected values and writes them to the views. Bits 0x40 (new
 * item) and 0x80 (full invalidate) are in every mask tested there, so either one refreshes every
 * view. The nested avatar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.lanretro.rover.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class PeopleListItemPersonBindingImpl extends PeopleListItemPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, the same count passed to mapBindings, so every view index used below fits
        // in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The avatar layout is included inside the view at index 0, the root container. Its
        // binding is stored at index 6, which the constructor casts to
        // PeopleListItemPersonAvatarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"people_list_item_person_avatar_layout"},
            new int[] {6},
            new int[] {R.layout.people_list_item_person_avatar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pause toggle has no bound expression, so mapping its id to index 7 is what places it
        // in the array for its public field.
        sViewsWithIds.put(R.id.people_list_item_person_pause, 7);
    }

    public PeopleListItemPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-element array by the indexes set
        // up in the static block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PeopleListItemPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.lanretro.android.fonticon.FontIconToggleButton) bindings[7]
            , (com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views. The pause toggle at
        // index 7 was found by id and is not cleared here.
        this.peopleListItemPersonContainer.setTag(null);
        this.peopleListItemPersonDescriptionLeft.setTag(null);
        this.peopleListItemPersonDescriptionRight.setTag(null);
        this.peopleListItemPersonName.setTag(null);
        this.peopleListItemPersonProgressBar.setTag(null);
        this.peopleListItemPersonUsageContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind; the views show no item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone passes every mask in executeBindings, so any
                // pending bits are still covered, and it is the only bit that triggers
                // setShow(true).
                mDirtyFlags = 0x80L;
        }
        // The nested avatar binding keeps its own flags, so it must be invalidated separately.
        peopleListItemPersonPictureFrameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the nested avatar binding has any dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peopleListItemPersonPictureFrameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (12 == variableId) {
            setItem((com.lanretro.rover.people.list.PeopleListFragment.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the row's person and marks bit 0x40, which is in every mask in executeBindings, so
     * all values are re-read. Setting the same item twice still causes a full rebind. Listeners on
     * the new item's observables are registered during that rebind, not here.
     */
    public void setItem(@Nullable com.lanretro.rover.people.list.PeopleListFragment.Person Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peopleListItemPersonPictureFrameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is time-left
        // percentage, 1 photo, 2 time total, 3 unlimited today and 5 time used, while slot 4 is
        // the nested avatar binding. A true return asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTimeLeftPercentage((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemPhoto((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemTimeTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemUnlimitedToday((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePeopleListItemPersonPictureFrameLayout((com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeItemTimeUsed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's whole value changed, sets the bit; any other
     * fieldId returns false and causes no rebind. Each handler below follows the same pattern with
     * its own bit.
     */
    private boolean onChangeItemTimeLeftPercentage(android.databinding.ObservableInt ItemTimeLeftPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoto(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeTotal(android.databinding.ObservableField<java.lang.String> ItemTimeTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnlimitedToday(android.databinding.ObservableBoolean ItemUnlimitedToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeopleListItemPersonPictureFrameLayout(com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding PeopleListItemPersonPictureFrameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeUsed(android.databinding.ObservableField<java.lang.String> ItemTimeUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is taken and the field zeroed under the lock. A change that arrives while views
        // are being written then sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemShowUsageVisibility = 0;
        com.lanretro.roverrouter.model.Usage ItemUser_Usage = null;
        com.lanretro.rover.people.list.PeopleListFragment.Person Item = mItem;
        android.databinding.ObservableInt ItemTimeLeftPercentage = null;
        int ItemTimeLeftPercentageIntGet0 = 0;
        java.lang.String ItemUserName = null;
        android.graphics.drawable.Drawable ItemPhotoGet = null;
        android.databinding.ObservableField<java.lang.String> ItemTimeTotal = null;
        com.lanretro.roverrouter.model.people.SimpleUser ItemUser = null;
        android.databinding.ObservableField<java.lang.String> ItemTimeUsed = null;
        boolean ItemUnlimitedTodayGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemPhoto = null;
        android.databinding.ObservableBoolean ItemUnlimitedToday = null;
        int ItemUnlimitedTodayViewGONEViewVISIBLE = 0;
        boolean ItemUserUsageNull = false;
        java.lang.String ItemTimeUsedGET = null;
        java.lang.String ItemTimeTotalGET = null;

        // 0xef is every low bit except 0x10, so a change reported only for the avatar binding
        // skips all the reads here.
        if ((dirtyFlags & 0xefL) != 0) {


            // Name and usage are plain reads with no observable, so they refresh only when the
            // item is replaced (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Item != null) {
                        // read Item.user
                        ItemUser = Item.user;
                    }


                    if (ItemUser != null) {
                        // read Item.user.usage
                        ItemUser_Usage = ItemUser.getUsage();
                        // read Item.user.name
                        ItemUserName = ItemUser.getName();
                    }


                // A null item or null user also leaves ItemUser_Usage null. For example, a person
                // whose user has no usage gets View.GONE for the usage container.
                if (ItemUser_Usage == null) {
                    // read Item.user.usage == null
                    ItemUserUsageNull = true;
                }
                else {
                    ItemUserUsageNull = false;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (ItemUserUsageNull) {
                            // These bits are set only on the local copy and record which side of
                            // the visibility choice was taken.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Item.user.usage == null ? View.GONE : View.VISIBLE
                    ItemShowUsageVisibility = ((ItemUserUsageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs when the percentage observable fired (0x1) or when the item changed or was
            // fully invalidated (0x40, 0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Item != null) {
                        // read Item.timeLeftPercentage
                        ItemTimeLeftPercentage = Item.timeLeftPercentage;
                    }
                    // Called even with null, so the listener on the previous item's observable is
                    // dropped. Later changes then arrive as localFieldId 0.
                    updateRegistration(0, ItemTimeLeftPercentage);


                    // With no item or no observable, the progress stays at 0.
                    if (ItemTimeLeftPercentage != null) {
                        // read Item.timeLeftPercentage.get()
                        ItemTimeLeftPercentageIntGet0 = ItemTimeLeftPercentage.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Item != null) {
                        // read Item.photo
                        ItemPhoto = Item.photo;
                    }
                    // Slot 1. A null photo observable leaves ItemPhotoGet null, and setAvatar then
                    // receives null.
                    updateRegistration(1, ItemPhoto);


                    if (ItemPhoto != null) {
                        // read Item.photo.get()
                        ItemPhotoGet = ItemPhoto.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Item != null) {
                        // read Item.timeTotal
                        ItemTimeTotal = Item.timeTotal;
                    }
                    // Slot 2. A null observable or null value leaves the total-time text null.
                    updateRegistration(2, ItemTimeTotal);


                    if (ItemTimeTotal != null) {
                        // read Item.timeTotal.get()
                        ItemTimeTotalGET = ItemTimeTotal.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Item != null) {
                        // read Item.unlimitedToday
                        ItemUnlimitedToday = Item.unlimitedToday;
                    }
                    updateRegistration(3, ItemUnlimitedToday);


                    if (ItemUnlimitedToday != null) {
                        // read Item.unlimitedToday.get()
                        ItemUnlimitedTodayGet = ItemUnlimitedToday.get();
                    }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // Unlimited today true gives View.GONE; false, or no item at all, gives
                    // View.VISIBLE.
                    if (ItemUnlimitedTodayGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Item.unlimitedToday.get() ? View.GONE : View.VISIBLE
                    ItemUnlimitedTodayViewGONEViewVISIBLE = ((ItemUnlimitedTodayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Item != null) {
                        // read Item.timeUsed
                        ItemTimeUsed = Item.timeUsed;
                    }
                    // Slot 5. The mask 0xe0 is 0x20 plus the new-item and full-invalidate bits.
                    updateRegistration(5, ItemTimeUsed);


                    if (ItemTimeUsed != null) {
                        // read Item.timeUsed.get()
                        ItemTimeUsedGET = ItemTimeUsed.get();
                    }
            }
        }

        // Views are written only after every read, and each write uses the same mask as its read,
        // so a view is touched only when its source changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.peopleListItemPersonDescriptionLeft, ItemTimeUsedGET);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.peopleListItemPersonDescriptionRight, ItemTimeTotalGET);
        }
        // One visibility value drives both the total-time text and the progress bar, hiding both
        // when the person is unlimited today.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.peopleListItemPersonDescriptionRight.setVisibility(ItemUnlimitedTodayViewGONEViewVISIBLE);
            this.peopleListItemPersonProgressBar.setVisibility(ItemUnlimitedTodayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.peopleListItemPersonName, ItemUserName);
            this.peopleListItemPersonUsageContainer.setVisibility(ItemShowUsageVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.peopleListItemPersonPictureFrameLayout.setAvatar(ItemPhotoGet);
        }
        // Only a full invalidate sets show; replacing the item alone does not touch it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.peopleListItemPersonPictureFrameLayout.setShow(true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The percentage is passed unchanged to setProgress, so it is read against the bar's
            // own maximum.
            this.peopleListItemPersonProgressBar.setProgress(ItemTimeLeftPercentageIntGet0);
        }
        // Runs the nested avatar binding's pending work in this same pass, so the avatar and show
        // values set above are applied now.
        executeBindingsOn(peopleListItemPersonPictureFrameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.timeLeftPercentage
        flag 1 (0x2L): Item.photo
        flag 2 (0x4L): Item.timeTotal
        flag 3 (0x8L): Item.unlimitedToday
        flag 4 (0x10L): peopleListItemPersonPictureFrameLayout
        flag 5 (0x20L): Item.timeUsed
        flag 6 (0x40L): Item
        flag 7 (0x80L): peopleListItemPersonPictureFrameLayout.show
        flag 8 (0x100L): Item.unlimitedToday.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): Item.unlimitedToday.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): Item.user.usage == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): Item.user.usage == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
