/*
 * Binding type for the error step index layout: it exposes a TextView for the step index and a
 * FontIconTextView for the step message. Static factories inflate view_holder_error_step_index or
 * bind an already inflated view, and cast the library's general binding to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass finds both
 * views and gives them to the constructor, which sets the final fields once.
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

public abstract class ViewHolderErrorStepIndexBinding extends ViewDataBinding {
    /**
     * A plain TextView, while the message beside it is a FontIconTextView.
     */
    @NonNull
    public final TextView index;
    @NonNull
    public final FontIconTextView message;

    /**
     * Takes the index view first and the message second, in the same order as the slots that the
     * subclass maps.
     */
    protected ViewHolderErrorStepIndexBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView index, final FontIconTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.index = index;
        this.message = message;
    }

    @NonNull
    public static ViewHolderErrorStepIndexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorStepIndexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Attaches to the parent only when attachToRoot is true. The cast throws
        // ClassCastException if the binding is of another class.
        return (ViewHolderErrorStepIndexBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_step_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderErrorStepIndexBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorStepIndexBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Returns a detached root with no parent layout params.
        return (ViewHolderErrorStepIndexBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_step_index, null, false, bindingComponent);
    }

    public static ViewHolderErrorStepIndexBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderErrorStepIndexBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Wraps an existing view, matched by layout id, and casts the result.
        return (ViewHolderErrorStepIndexBinding)bind(bindingComponent, view, R.layout.view_holder_error_step_index);
    }
}
