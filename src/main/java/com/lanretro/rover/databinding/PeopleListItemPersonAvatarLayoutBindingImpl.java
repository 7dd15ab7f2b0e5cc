/*
 * Drives the avatar slot of a person row, made of a FrameLayout container, an ImageView for the
 * picture and a font-icon placeholder. setShow and setAvatar store their value, set dirty bit 0x1
 * or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, then recomputes only the visibilities those bits affect. show governs the
 * container, and whether the avatar is null decides which of the picture and the placeholder is
 * shown.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PeopleListItemPersonAvatarLayoutBindingImpl extends PeopleListItemPersonAvatarLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. The constructor reads the container, picture and
        // placeholder from slots 0, 1 and 2 of the bindings array.
        sViewsWithIds = null;
    }

    public PeopleListItemPersonAvatarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleListItemPersonAvatarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lanretro.android.fonticon.FontIconTextView) bindings[2]
            );
        this.peoplePersonAvatar.setTag(null);
        this.peoplePersonAvatarContainer.setTag(null);
        this.peoplePersonAvatarPlaceholder.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x4, which falls under both masks 0x5 and 0x6 in executeBindings, so the
        // first pass applies show and avatar together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 43 match the ids that setShow and setAvatar pass to notifyPropertyChanged.
        // The show value is unboxed, so a null variable for id 23 throws a NullPointerException.
        if (23 == variableId) {
            setShow((boolean) variable);
        }
        else if (43 == variableId) {
            setAvatar((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setAvatar(@Nullable android.graphics.drawable.Drawable Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean show = mShow;
        int showViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable avatar = mAvatar;
        boolean avatarNull = false;
        int avatarViewGONEViewVISIBLE = 0;
        int avatarViewVISIBLEViewGONE = 0;

        // Mask 0x5 means show changed or the binding was fully invalidated. For example, show
        // false yields View.GONE for the container, and true yields View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if(show) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            showViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the avatar changed or the binding was fully invalidated. The single null
        // check picks both visibilities, so within this pass the picture and the placeholder
        // always get opposite states: a null avatar gives the picture GONE and the placeholder
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read avatar == null
                avatarNull = (avatar) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(avatarNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read avatar == null ? View.GONE : View.VISIBLE
                avatarViewGONEViewVISIBLE = ((avatarNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read avatar == null ? View.VISIBLE : View.GONE
                avatarViewVISIBLEViewGONE = ((avatarNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is set even when it is null, which clears any earlier picture while the
            // placeholder is shown in its place.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.peoplePersonAvatar, avatar);
            this.peoplePersonAvatar.setVisibility(avatarViewGONEViewVISIBLE);
            this.peoplePersonAvatarPlaceholder.setVisibility(avatarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only under mask 0x5, so changing just the avatar never touches the
            // container's visibility.
            this.peoplePersonAvatarContainer.setVisibility(showViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
        flag 3 (0x8L): avatar == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): avatar == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): show ? View.VISIBLE : View.GONE
        flag 6 (0x40L): show ? View.VISIBLE : View.GONE
        flag 7 (0x80L): avatar == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): avatar == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
