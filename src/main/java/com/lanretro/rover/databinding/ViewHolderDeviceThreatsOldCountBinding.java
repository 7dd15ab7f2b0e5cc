/*
 * Holds typed references to the three text views of the view_holder_device_threats_old_count
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory passes the same layout resource to DataBindingUtil or to the
 * inherited bind helper, then casts the general ViewDataBinding result down to this type.
 * Overloads that take no DataBindingComponent use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and passes them to the constructor, which assigns the final
 * fields once.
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

import com.lanretro.rover.R;

public abstract class ViewHolderDeviceThreatsOldCountBinding extends ViewDataBinding {
    /**
     * Like the other two view fields, this is final and non-null, and is assigned only in the
     * constructor, so callers can read it right after any factory returns.
     */
    @NonNull
    public final TextView previouslyBlocked;
    @NonNull
    public final TextView previouslyBlockedInfo;
    @NonNull
    public final TextView threatCount;

    /**
     * Only stores views that a subclass has already found. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ViewHolderDeviceThreatsOldCountBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView previouslyBlocked, final TextView previouslyBlockedInfo, final TextView threatCount) {
        super(bindingComponent, root, localFieldCount);
        this.previouslyBlocked = previouslyBlocked;
        this.previouslyBlockedInfo = previouslyBlockedInfo;
        this.threatCount = threatCount;
    }

    @NonNull
    public static ViewHolderDeviceThreatsOldCountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // This overload and the one without a parent both use the default component, so a
        // component set through DataBindingUtil applies to them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderDeviceThreatsOldCountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // If the binding returned for this layout is of another class, the cast throws
        // ClassCastException.
        return (ViewHolderDeviceThreatsOldCountBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_device_threats_old_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderDeviceThreatsOldCountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderDeviceThreatsOldCountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // There is no parent and attachToRoot is false, so the returned root is detached and has
        // no parent layout params. The caller must add it to a hierarchy itself.
        return (ViewHolderDeviceThreatsOldCountBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_device_threats_old_count, null, false, bindingComponent);
    }

    public static ViewHolderDeviceThreatsOldCountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderDeviceThreatsOldCountBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can build the binding for this layout around an
        // existing view. The cast narrows the general return type.
        return (ViewHolderDeviceThreatsOldCountBinding)bind(bindingComponent, view, R.layout.view_holder_device_threats_old_count);
    }
}
