/*
 * Typed handle to the row_device layout, exposing seven views as final fields: two
 * FontIconTextViews, the block and forget Buttons, a RelativeLayout and two TextViews. The
 * constructor stores each view exactly as a subclass passes it, so a subclass that reorders its
 * arguments puts views in the wrong fields. The inflate overloads build a new row through
 * DataBindingUtil with R.layout.row_device, and the bind overloads wrap an existing one. The
 * overloads without a component use the default one.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.row_device.
 */
public abstract class RowDeviceBinding extends ViewDataBinding {
    @NonNull
    public final com.lanretro.android.fonticon.FontIconTextView blockedIcon;
    @NonNull
    public final android.widget.Button buttonBlock;
    @NonNull
    public final android.widget.Button buttonForget;
    @NonNull
    public final com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon;
    @NonNull
    public final android.widget.RelativeLayout deviceListItemDeviceLayout;
    @NonNull
    public final android.widget.TextView deviceListItemDeviceName;
    @NonNull
    public final android.widget.TextView deviceModel;

    /**
     * Seven view arguments follow the local field count; the two FontIconTextViews, the two
     * Buttons and the two TextViews each share a type, so a swapped pair would still compile.
     */
    protected RowDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView blockedIcon, android.widget.Button buttonBlock, android.widget.Button buttonForget, com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon, android.widget.RelativeLayout deviceListItemDeviceLayout, android.widget.TextView deviceListItemDeviceName, android.widget.TextView deviceModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedIcon = blockedIcon;
        this.buttonBlock = buttonBlock;
        this.buttonForget = buttonForget;
        this.deviceListItemDeviceIcon = deviceListItemDeviceIcon;
        this.deviceListItemDeviceLayout = deviceListItemDeviceLayout;
        this.deviceListItemDeviceName = deviceListItemDeviceName;
        this.deviceModel = deviceModel;
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return DataBindingUtil.<RowDeviceBinding>inflate(inflater, R.layout.row_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the row, and no layout parameters
        // come from its layout_ attributes.
        return DataBindingUtil.<RowDeviceBinding>inflate(inflater, R.layout.row_device, null, false, bindingComponent);
    }

    public static RowDeviceBinding bind(@NonNull View view) {
        // Uses the default component for a row that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the inherited bind for R.layout.row_device to this type.
        return (RowDeviceBinding)bind(bindingComponent, view, R.layout.row_device);
    }
}
