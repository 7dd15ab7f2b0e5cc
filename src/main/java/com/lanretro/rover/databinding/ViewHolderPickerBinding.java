/*
 * Declares the picker row binding: one text view field plus two bindable values, a click listener
 * and an observable channel name. A subclass implements the setters to mark each value dirty and
 * schedule a rebind. The getters only return the stored references, so they show the last value
 * passed in even before the views are refreshed. The inflate overloads build a tree from
 * R.layout.view_holder_picker through DataBindingUtil, and the bind overloads wrap an existing
 * view. Both fall back to the default DataBindingComponent when none is given.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class ViewHolderPickerBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Holding the ObservableField itself, not its text, lets the binding react to later value
     * changes without a new setChannelName call.
     */
    @Bindable
    protected ObservableField<String> mChannelName;
    @NonNull
    public final TextView channelPickerValue;

    protected ViewHolderPickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView channelPickerValue) {
        super(bindingComponent, root, localFieldCount);
        this.channelPickerValue = channelPickerValue;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind; the row only
     * picks it up on the next executeBindings pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementation also moves field-change observation to the new field, so its later set()
     * calls refresh the text.
     */
    public abstract void setChannelName(@Nullable ObservableField<String> channelName);

    @Nullable
    public ObservableField<String> getChannelName() {
        return mChannelName;
    }

    @NonNull
    public static ViewHolderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ViewHolderPickerBinding>inflate(inflater, R.layout.view_holder_picker, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root is returned detached.
        return DataBindingUtil.<ViewHolderPickerBinding>inflate(inflater, R.layout.view_holder_picker, null, false, component);
    }

    public static ViewHolderPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHolderPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from R.layout.view_holder_picker rather than creating one.
        return (ViewHolderPickerBinding)bind(component, view, R.layout.view_holder_picker);
    }
}
