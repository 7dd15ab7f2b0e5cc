/*
 * Binding type for the error bullet point layout: it exposes a font icon text view for the message
 * and an image view for the dot. Static factories either inflate view_holder_error_bullet_point or
 * bind a view that is already inflated, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Every factory returns a cast of the library's general
 * binding, so it relies on the layout resolving to this class or a subclass. Subclasses locate
 * both views and pass them to the constructor, which assigns them once.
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
import android.widget.ImageView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public abstract class ViewHolderErrorBulletPointBinding extends ViewDataBinding {
    /**
     * A FontIconTextView, a type from the lanretro fonticon package, not a plain TextView. Both
     * view fields are final and assigned only in the constructor.
     */
    @NonNull
    public final FontIconTextView messageText;
    @NonNull
    public final ImageView orangeDotImage;

    /**
     * The parameter order is messageText and then orangeDotImage. It need not match the order in
     * which a subclass finds the views.
     */
    protected ViewHolderErrorBulletPointBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final FontIconTextView messageText, final ImageView orangeDotImage) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.orangeDotImage = orangeDotImage;
    }

    @NonNull
    public static ViewHolderErrorBulletPointBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorBulletPointBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent is used for layout params, and the view is attached only when attachToRoot is
        // true. A binding of another class makes the cast throw ClassCastException.
        return (ViewHolderErrorBulletPointBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_bullet_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderErrorBulletPointBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderErrorBulletPointBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is returned unattached and has no parent layout
        // params.
        return (ViewHolderErrorBulletPointBinding)DataBindingUtil.inflate(inflater, R.layout.view_holder_error_bullet_point, null, false, bindingComponent);
    }

    public static ViewHolderErrorBulletPointBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderErrorBulletPointBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Builds the binding around an existing view by layout id, and narrows the result by
        // casting.
        return (ViewHolderErrorBulletPointBinding)bind(bindingComponent, view, R.layout.view_holder_error_bullet_point);
    }
}
