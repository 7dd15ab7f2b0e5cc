/*
 * Declares the typed handle for the row_timezone layout. Four public final view fields are set
 * once by the protected constructor. Static factories either inflate the layout or wrap a view
 * that is already inflated. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its fuller form, which passes
 * R.layout.row_timezone on so the right binding is created.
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
 * Binding for R.layout.row_timezone.
 */
public abstract class RowTimezoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.ImageView timezoneCheckmark;
    @NonNull
    public final android.widget.RelativeLayout timezoneLayout;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive already
     * located in the inflated tree, and each is stored once.
     */
    protected RowTimezoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text1, android.widget.TextView text2, android.widget.ImageView timezoneCheckmark, android.widget.RelativeLayout timezoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.timezoneCheckmark = timezoneCheckmark;
        this.timezoneLayout = timezoneLayout;
    }

    @NonNull
    public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this gives the same result as the four-argument form
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowTimezoneBinding>inflate(inflater, R.layout.row_timezone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the row comes back detached. LayoutInflater
        // then has no parent from which to build layout params for the root's XML attributes.
        return DataBindingUtil.<RowTimezoneBinding>inflate(inflater, R.layout.row_timezone, null, false, bindingComponent);
    }

    public static RowTimezoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowTimezoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a row_timezone layout that is already inflated. The layout ID
        // tells the base class which binding to build for it.
        return (RowTimezoneBinding)bind(bindingComponent, view, R.layout.row_timezone);
    }
}
