/*
 * Abstract binding for the view_holder_what_to_do layout, exposing a single TextView,
 * whatToDoMessage, and declaring no bindable variables. The static inflate overloads inflate that
 * layout through DataBindingUtil and the bind overloads wrap a view that is already inflated.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class ViewHolderWhatToDoBinding extends android.databinding.ViewDataBinding {
    /**
     * Final and non-null; the binding has no variables that write to it, so callers set its text
     * directly.
     */
    @NonNull
    public final TextView whatToDoMessage;

    @NonNull
    public static ViewHolderWhatToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWhatToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewHolderWhatToDoBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_what_to_do, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWhatToDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWhatToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return (ViewHolderWhatToDoBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_what_to_do, null, false, component);
    }

    public static ViewHolderWhatToDoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderWhatToDoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects a view inflated from view_holder_what_to_do.
        return (ViewHolderWhatToDoBinding) bind(component, view, R.layout.view_holder_what_to_do);
    }

    /**
     * localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected ViewHolderWhatToDoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView whatToDoMessage) {
        super(bindingComponent, root, localFieldCount);
        this.whatToDoMessage = whatToDoMessage;
    }
}
