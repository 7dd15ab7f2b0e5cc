/*
 * Abstract binding for a swipeable URL row in the website list. It exposes the layout's
 * SwipeLayout, FontIconButton and URL TextView as final fields. It holds two bindable values, the
 * mAllowed flag and an optional click listener, both set through abstract setters that the
 * concrete subclass implements. Static inflate overloads inflate view_holder_website_url through
 * DataBindingUtil, bind overloads wrap an existing view, and the overloads without a
 * DataBindingComponent use the default one.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;

public abstract class ViewHolderWebsiteUrlBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FontIconButton buttonLayout;
    @Bindable
    protected boolean mAllowed;
    /**
     * May be null; getOnClickListener returns whatever was last set, null included.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView urlTextView;

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * The subclass reads this listener at click time for clicks on the row's inner layout, so
     * replacing it takes effect on the next click without any view update.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public boolean getAllowed() {
        return this.mAllowed;
    }

    /**
     * Decides the status icon's glyph and color in the subclass.
     */
    public abstract void setAllowed(boolean allowed);

    @NonNull
    public static ViewHolderWebsiteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWebsiteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout resource maps to this binding type; with attachToRoot
        // false, root only supplies layout params.
        return (ViewHolderWebsiteUrlBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_website_url, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderWebsiteUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderWebsiteUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return (ViewHolderWebsiteUrlBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_website_url, null, false, component);
    }

    public static ViewHolderWebsiteUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderWebsiteUrlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from view_holder_website_url.
        return (ViewHolderWebsiteUrlBinding) bind(component, view, R.layout.view_holder_website_url);
    }

    /**
     * Subclasses pass the views in the order buttonLayout, swipeLayout, urlTextView, which differs
     * from their slot order in the bindings array.
     */
    protected ViewHolderWebsiteUrlBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FontIconButton buttonLayout, SwipeLayout swipeLayout, TextView urlTextView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.swipeLayout = swipeLayout;
        this.urlTextView = urlTextView;
    }
}
