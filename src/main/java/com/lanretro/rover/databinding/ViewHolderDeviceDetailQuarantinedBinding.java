/*
 * Declares the binding for the view_holder_device_detail_quarantined layout and exposes typed
 * references to eight of its views. These are the allow-internet-access row with its label and
 * switch, the threat suggestions text, the remove-quarantine label and button, the info button and
 * the outer linear layout. It declares no bindable variables, so callers read and wire these views
 * directly. The inflate overloads build the layout through DataBindingUtil and the bind overloads
 * wrap an existing view. Each overload without a DataBindingComponent passes DataBindingUtil's
 * default component to the fuller overload.
 */
package com.lanretro.rover.databinding;

/**
 * The only state is the view references. They are final and set once in the constructor, so they
 * stay the same for the life of the binding.
 */
public abstract class ViewHolderDeviceDetailQuarantinedBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.TextView deviceDetailsAllowInternetAccessLabel;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout deviceDetailsAllowInternetAccessLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.SwitchCompat deviceDetailsAllowInternetAccessSwitch;
    @android.support.annotation.NonNull
    public final android.widget.TextView deviceDetailsQuarantineThreatsSuggestions;
    @android.support.annotation.NonNull
    public final android.widget.TextView deviceDetailsRemoveQuarantineLabel;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout deviceQuarantinedLayout;
    @android.support.annotation.NonNull
    public final com.lanretro.android.fonticon.FontIconButton infoButton;
    @android.support.annotation.NonNull
    public final android.widget.Button removeButton;
    /**
     * The subclass passes each view cast from its bindings array. The order of these parameters,
     * not the slot numbers, decides which field gets which view.
     */
    protected ViewHolderDeviceDetailQuarantinedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView deviceDetailsAllowInternetAccessLabel, android.widget.RelativeLayout deviceDetailsAllowInternetAccessLayout, android.support.v7.widget.SwitchCompat deviceDetailsAllowInternetAccessSwitch
        , android.widget.TextView deviceDetailsQuarantineThreatsSuggestions, android.widget.TextView deviceDetailsRemoveQuarantineLabel, android.widget.LinearLayout deviceQuarantinedLayout
        , com.lanretro.android.fonticon.FontIconButton infoButton, android.widget.Button removeButton) {
        // localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 0
        // because it observes nothing.
        super(bindingComponent, root_, localFieldCount);
        this.deviceDetailsAllowInternetAccessLabel = deviceDetailsAllowInternetAccessLabel;
        this.deviceDetailsAllowInternetAccessLayout = deviceDetailsAllowInternetAccessLayout;
        this.deviceDetailsAllowInternetAccessSwitch = deviceDetailsAllowInternetAccessSwitch;
        this.deviceDetailsQuarantineThreatsSuggestions = deviceDetailsQuarantineThreatsSuggestions;
        this.deviceDetailsRemoveQuarantineLabel = deviceDetailsRemoveQuarantineLabel;
        this.deviceQuarantinedLayout = deviceQuarantinedLayout;
        this.infoButton = infoButton;
        this.removeButton = removeButton;
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailQuarantinedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailQuarantinedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for this layout id.
        return (ViewHolderDeviceDetailQuarantinedBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailQuarantinedBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_quarantined, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailQuarantinedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes the default component on, and that overload inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailQuarantinedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Because there is no parent and no attachment, the caller must add the returned root view
        // to a container itself.
        return (ViewHolderDeviceDetailQuarantinedBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailQuarantinedBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_quarantined, null, false, bindingComponent);
    }
    public static ViewHolderDeviceDetailQuarantinedBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderDeviceDetailQuarantinedBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id. The view must be the root of an
        // inflated quarantined layout for the cast to succeed.
        return (ViewHolderDeviceDetailQuarantinedBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.view_holder_device_detail_quarantined);
    }
}
