/*
 * Binding type for the error header layout: it exposes a plain TextView for the title and a
 * FontIconTextView for the description. Its static factories inflate view_holder_error_header or
 * bind an existing view of it, and they cast the library's general binding back to this type.
 * Overloads that lack a component use DataBindingUtil.getDefaultComponent(). Subclasses find both
 * views and hand them to the constructor, which assigns the final fields once.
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
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public abstract class ViewHolderErrorHeaderBinding extends ViewDataBinding {
    /**
     * The description is a FontIconTextView, while the title is a plain TextView.
     */
    @NonNull
    public final FontIconTextView errorDescription;
    @NonNull
    public final TextView errorTitle;

    /**
     * Takes the description before the title. A subclass must pass views in this order, or a later
     * cast or use will be wrong.
     */
    protected ViewHolderErrorHeaderBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final FontIconTextView errorDescription, final TextView errorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
    }

    @NonNull
    public static ViewHolderErrorHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag. The cast throws ClassCastException if
        // the binding built for this layout is of another class.
        return (ViewHolderErrorHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderErrorHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the overload that takes a component, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The root is returned without a parent and is not attached, so the caller must add it.
        return (ViewHolderErrorHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_header, null, false, bindingComponent);
    }

    public static ViewHolderErrorHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderErrorHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps an already inflated view by layout id instead of inflating a new one.
        return (ViewHolderErrorHeaderBinding)bind(bindingComponent, view, R.layout.view_holder_error_header);
    }
}
