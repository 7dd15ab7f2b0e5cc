/*
 * Declares the binding for the view_holder_device_detail_selection_row layout. It holds four
 * bindable values: an other-row flag, a row title, a device icon string and a selected flag. It
 * exposes the device icon view and the selection checkmark image. The getters only return the
 * stored fields. The subclass implements the abstract setters and schedules the views to be
 * refreshed. Each inflate or bind overload without a DataBindingComponent passes DataBindingUtil's
 * default component to the fuller overload.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.Nullable;

public abstract class ViewHolderDeviceDetailSelectionRowBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected boolean mIsOther;
    @android.databinding.Bindable
    protected String mRowTitle;
    @android.databinding.Bindable
    protected String mDeviceIcon;
    @android.databinding.Bindable
    protected boolean mSelected;
    @android.support.annotation.NonNull
    public final com.lanretro.android.fonticon.FontIconTextView deviceIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView selectionCheckmark;
    /**
     * Only these two views are public. The subclass keeps the other bound views private.
     */
    protected ViewHolderDeviceDetailSelectionRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.lanretro.android.fonticon.FontIconTextView deviceIcon, android.widget.ImageView selectionCheckmark) {
        super(bindingComponent, root_, localFieldCount);
        this.deviceIcon = deviceIcon;
        this.selectionCheckmark = selectionCheckmark;
    }
    /**
     * Setters update the views only on the next binding pass, not immediately.
     */
    public abstract void setIsOther(boolean IsOther);
    public boolean getIsOther() {
        return mIsOther;
    }
    /**
     * Null is accepted for both string setters.
     */
    public abstract void setRowTitle(@Nullable String RowTitle);
    @Nullable
    public String getRowTitle() {
        return mRowTitle;
    }
    public abstract void setDeviceIcon(@Nullable String DeviceIcon);
    @Nullable
    public String getDeviceIcon() {
        return mDeviceIcon;
    }
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        return mSelected;
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailSelectionRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailSelectionRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for this layout id.
        return (ViewHolderDeviceDetailSelectionRowBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailSelectionRowBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_selection_row, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailSelectionRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewHolderDeviceDetailSelectionRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (ViewHolderDeviceDetailSelectionRowBinding)android.databinding.DataBindingUtil.<ViewHolderDeviceDetailSelectionRowBinding>inflate(inflater, com.lanretro.rover.R.layout.view_holder_device_detail_selection_row, null, false, bindingComponent);
    }
    public static ViewHolderDeviceDetailSelectionRowBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderDeviceDetailSelectionRowBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id. The view must be the root of an
        // inflated selection-row layout.
        return (ViewHolderDeviceDetailSelectionRowBinding)bind(bindingComponent, view, com.lanretro.rover.R.layout.view_holder_device_detail_selection_row);
    }
}
