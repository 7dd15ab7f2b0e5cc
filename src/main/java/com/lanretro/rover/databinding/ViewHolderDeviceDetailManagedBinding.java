/*
 * Declares the binding for the view_holder_device_detail_managed layout. It holds typed references
 * to the layout's info button, switch, surrounding relative layout and title, plus the bindable
 * managed flag. The static inflate overloads build that layout through DataBindingUtil, and the
 * bind overloads wrap a view that was already inflated. Each overload without a
 * DataBindingComponent passes DataBindingUtil's default component to the fuller overload. A
 * concrete subclass implements setManaged, which stores the flag and refreshes the switch.
 */
package com.lanretro.rover.databinding;

public abstract class ViewHolderDeviceDetailManagedBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected boolean mManaged;
    @android.support.annotation.NonNull
    public final com.lanretro.android.fonticon.FontIconButton infoButton;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.SwitchCompat switcher;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout switcherView;
    @android.support.annotation.NonNull
    public final android.widget.TextView title;
    /**
     * Receives views the subclass has already located. localFieldCount goes straight to
     * ViewDataBinding; the subclass passes 0 because it observes no fields.
     */
    protected ViewHolderDeviceDetailManagedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.lanretro.android.fonticon.FontIconButton infoButton, android.support.v7.widget.SwitchCompat switcher, android.widget.RelativeLayout switcherView
        , android.widget.TextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.infoButton = infoButton;
        this.switcher = switcher;
        this.switcherView = switcherView;
        this.title = title;
    }
    /**
     * The implementation stores the flag, marks it dirty and requests a rebind. getManaged below
     * only reads the stored value and triggers nothing.
     */
    public abstract void setManaged(boolean Managed);
    public boolean getManaged() {
        return mManaged;
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailManagedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailManagedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for this layout id.
        return (ViewHolderDeviceDetailManagedBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailManagedBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_managed, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailManagedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailManagedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (ViewHolderDeviceDetailManagedBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailManagedBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_managed, null, false, bindingComponent);
    }
    public static ViewHolderDeviceDetailManagedBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderDeviceDetailManagedBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id. The view must be the root of an
        // inflated managed layout for the cast to hold.
        return (ViewHolderDeviceDetailManagedBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.view_holder_device_detail_managed);
    }
}
