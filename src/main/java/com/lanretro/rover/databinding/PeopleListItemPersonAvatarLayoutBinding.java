/*
 * Declares the typed binding for the person avatar layout. It holds three view references captured
 * at construction, plus the bindable avatar drawable and show flag that a concrete subclass
 * applies to those views. Each static inflate and bind method resolves to DataBindingUtil with the
 * people_list_item_person_avatar_layout resource and casts the result to this type. Callers change
 * values through the abstract setters, and the getters only return the last stored field.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class PeopleListItemPersonAvatarLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView peoplePersonAvatar;
    @NonNull
    public final android.widget.FrameLayout peoplePersonAvatarContainer;
    @NonNull
    public final com.lanretro.android.fonticon.FontIconTextView peoplePersonAvatarPlaceholder;
    /**
     * Stored by the subclass setter. Null is allowed, and a null drawable is what makes the
     * subclass show the placeholder instead of the picture.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mAvatar;
    /**
     * Defaults to false, so after the first rebind the container is GONE until setShow(true) is
     * called.
     */
    @Bindable
    protected boolean mShow;

    protected PeopleListItemPersonAvatarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView peoplePersonAvatar
        , android.widget.FrameLayout peoplePersonAvatarContainer
        , com.lanretro.android.fonticon.FontIconTextView peoplePersonAvatarPlaceholder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.peoplePersonAvatar = peoplePersonAvatar;
        this.peoplePersonAvatarContainer = peoplePersonAvatarContainer;
        this.peoplePersonAvatarPlaceholder = peoplePersonAvatarPlaceholder;
    }
    public abstract void setAvatar(@Nullable android.graphics.drawable.Drawable avatar);
    @Nullable
    public android.graphics.drawable.Drawable getAvatar() {
        return mAvatar;
    }
    public abstract void setShow(boolean show);
    public boolean getShow() {
        return mShow;
    }

    @NonNull
    public static PeopleListItemPersonAvatarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleListItemPersonAvatarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PeopleListItemPersonAvatarLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanretro.rover.R.layout.people_list_item_person_avatar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeopleListItemPersonAvatarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleListItemPersonAvatarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is left detached and gets no layout
        // params from a parent.
        return (PeopleListItemPersonAvatarLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanretro.rover.R.layout.people_list_item_person_avatar_layout, null, false, bindingComponent);
    }
    public static PeopleListItemPersonAvatarLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PeopleListItemPersonAvatarLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, so a binding of any other type ends in a
        // ClassCastException.
        return (PeopleListItemPersonAvatarLayoutBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.people_list_item_person_avatar_layout);
    }
}
