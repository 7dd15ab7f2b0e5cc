/*
 * Declares the typed binding for one person row of the people list. It holds references to the
 * row's container, its name and two description text views, its pause toggle, progress bar and
 * usage container, and the nested avatar layout binding. A concrete subclass implements setItem to
 * push the bindable Person into those views. Each static inflate and bind overload goes through
 * DataBindingUtil with the people_list_item_person layout, casts the result to this type and
 * supplies the default component when none is given.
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
public abstract class PeopleListItemPersonBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout peopleListItemPersonContainer;
    @NonNull
    public final android.widget.TextView peopleListItemPersonDescriptionLeft;
    @NonNull
    public final android.widget.TextView peopleListItemPersonDescriptionRight;
    @NonNull
    public final android.widget.TextView peopleListItemPersonName;
    @NonNull
    public final com.lanretro.android.fonticon.FontIconToggleButton peopleListItemPersonPause;
    /**
     * Unlike the other fields, this is a binding rather than a view. It exposes setAvatar and
     * setShow of the nested avatar layout to whoever fills the row.
     */
    @NonNull
    public final com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding peopleListItemPersonPictureFrameLayout;
    @NonNull
    public final android.widget.ProgressBar peopleListItemPersonProgressBar;
    @NonNull
    public final android.widget.LinearLayout peopleListItemPersonUsageContainer;
    /**
     * Holds the last Person given to setItem. getItem returns it as is, and it may be null.
     */
    @Bindable
    protected com.lanretro.rover.people.list.PeopleListFragment.Person mItem;

    protected PeopleListItemPersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout peopleListItemPersonContainer
        , android.widget.TextView peopleListItemPersonDescriptionLeft
        , android.widget.TextView peopleListItemPersonDescriptionRight
        , android.widget.TextView peopleListItemPersonName
        , com.lanretro.android.fonticon.FontIconToggleButton peopleListItemPersonPause
        , com.lanretro.rover.databinding.PeopleListItemPersonAvatarLayoutBinding peopleListItemPersonPictureFrameLayout
        , android.widget.ProgressBar peopleListItemPersonProgressBar
        , android.widget.LinearLayout peopleListItemPersonUsageContainer
        ) {
        // Passes localFieldCount through unchanged, so the subclass decides how many observable
        // fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.peopleListItemPersonContainer = peopleListItemPersonContainer;
        this.peopleListItemPersonDescriptionLeft = peopleListItemPersonDescriptionLeft;
        this.peopleListItemPersonDescriptionRight = peopleListItemPersonDescriptionRight;
        this.peopleListItemPersonName = peopleListItemPersonName;
        this.peopleListItemPersonPause = peopleListItemPersonPause;
        this.peopleListItemPersonPictureFrameLayout = peopleListItemPersonPictureFrameLayout;
        // Registers the nested avatar binding as contained in this one, right after storing it, so
        // the two are linked before any setter can run.
        setContainedBinding(this.peopleListItemPersonPictureFrameLayout);
        this.peopleListItemPersonProgressBar = peopleListItemPersonProgressBar;
        this.peopleListItemPersonUsageContainer = peopleListItemPersonUsageContainer;
    }
    public abstract void setItem(@Nullable com.lanretro.rover.people.list.PeopleListFragment.Person item);
    @Nullable
    public com.lanretro.rover.people.list.PeopleListFragment.Person getItem() {
        return mItem;
    }

    @NonNull
    public static PeopleListItemPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleListItemPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root immediately. When it is
        // false, a non-null root still supplies the row's layout params.
        return (PeopleListItemPersonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanretro.rover.R.layout.people_list_item_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeopleListItemPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleListItemPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is neither attached nor given layout params from
        // one.
        return (PeopleListItemPersonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanretro.rover.R.layout.people_list_item_person, null, false, bindingComponent);
    }
    public static PeopleListItemPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PeopleListItemPersonBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, so if the view yields a binding of another
        // type, the cast throws a ClassCastException.
        return (PeopleListItemPersonBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.people_list_item_person);
    }
}
