/*
 * Declares the binding for the parental-controls switch row. It holds a public reference to the
 * switch view, the bound Switch item, and static entry points that inflate the
 * people_parental_controls_switch layout or bind an existing view through DataBindingUtil. The
 * concrete subclass supplies setItem and the view updates. Each entry point returns the binding
 * DataBindingUtil creates, cast to this type.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.people.person.PeoplePersonFragment;

public abstract class PeopleParentalControlsSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat peopleParentalControlsSwitch;

    /**
     * Protected so the implementing class can store the item in setItem; callers read it back
     * through getItem.
     */
    @Bindable
    protected PeoplePersonFragment.Switch mItem;

    protected PeopleParentalControlsSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat peopleParentalControlsSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleParentalControlsSwitch = peopleParentalControlsSwitch;
    }
    /**
     * Implementations store the item and schedule a rebind of the label.
     */
    public abstract void setItem(@Nullable PeoplePersonFragment.Switch Item);

    @Nullable
    public PeoplePersonFragment.Switch getItem() {
        return mItem;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static PeopleParentalControlsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleParentalControlsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the binding created for this layout extends this type.
        return (PeopleParentalControlsSwitchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_parental_controls_switch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PeopleParentalControlsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PeopleParentalControlsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (PeopleParentalControlsSwitchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_parental_controls_switch, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static PeopleParentalControlsSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PeopleParentalControlsSwitchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PeopleParentalControlsSwitchBinding)bind(bindingComponent, view, R.layout.people_parental_controls_switch);
    }
}
