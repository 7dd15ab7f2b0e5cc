/*
 * Gives the file-name row typed access to its title, modified-date and current-file text views and
 * its send button, plus static ways to create it or attach to it. Overloads without a binding
 * component substitute DataBindingUtil's default component and forward the call. The four-argument
 * inflate and the two-argument bind are the ones that name view_holder_file_name. The concrete
 * subclass finds the views and passes them in through the protected constructor.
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
 * Binding for R.layout.view_holder_file_name.
 */
public abstract class ViewHolderFileNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentFile;
    @NonNull
    public final android.widget.TextView modifiedDate;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters follow field-name order (currentFile, modifiedDate, sendButton, title), which
     * differs from the subclass's slot numbering. Callers must pass the views in this parameter
     * order.
     */
    protected ViewHolderFileNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentFile, android.widget.TextView modifiedDate, android.widget.Button sendButton, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentFile = currentFile;
        this.modifiedDate = modifiedDate;
        this.sendButton = sendButton;
        this.title = title;
    }

    @NonNull
    public static ViewHolderFileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderFileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewHolderFileNameBinding>inflate(inflater, R.layout.view_holder_file_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHolderFileNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHolderFileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return DataBindingUtil.<ViewHolderFileNameBinding>inflate(inflater, R.layout.view_holder_file_name, null, false, bindingComponent);
    }

    public static ViewHolderFileNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated view_holder_file_name layout, or the cast to this type
     * fails.
     */
    public static ViewHolderFileNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewHolderFileNameBinding)bind(bindingComponent, view, R.layout.view_holder_file_name);
    }
}
