/*
 * Binding type for the error step image layout: it exposes a text view, an image view and the root
 * ConstraintLayout itself as imgLayout. Static factories inflate view_holder_error_step_image or
 * bind a view already inflated from it, and they cast the library's general binding to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass looks up the
 * three views and passes them to the constructor, which assigns the final fields once.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class ViewHolderErrorStepImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageText;
    @NonNull
    public final ImageView imageView;
    /**
     * This field is the layout's root view, so it is the same view that getRoot() returns, not a
     * child.
     */
    @NonNull
    public final ConstraintLayout imgLayout;

    /**
     * Parameters run text, image, then layout, and must be passed in that order.
     */
    protected ViewHolderErrorStepImageBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView imageText, final ImageView imageView, final ConstraintLayout imgLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageText = imageText;
        this.imageView = imageView;
        this.imgLayout = imgLayout;
    }

    @NonNull
    public static ViewHolderErrorStepImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorStepImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if asked. The cast throws if the binding
        // is of another class.
        return (ViewHolderErrorStepImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_step_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderErrorStepImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorStepImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller adds the returned root to a
        // hierarchy.
        return (ViewHolderErrorStepImageBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_step_image, null, false, bindingComponent);
    }

    public static ViewHolderErrorStepImageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderErrorStepImageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Binds an existing view tree, looked up by layout id, and narrows the result with a cast.
        return (ViewHolderErrorStepImageBinding)bind(bindingComponent, view, R.layout.view_holder_error_step_image);
    }
}
