/*
 * Gives typed access to the RecyclerView of fragment_log_file_list. The inflate overloads inflate
 * the layout through DataBindingUtil, and the bind overloads wrap an existing view. Overloads that
 * omit a DataBindingComponent pass the default one, and those that omit a parent inflate without
 * one. A concrete subclass fills the field through the protected constructor.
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
 * Binding for R.layout.fragment_log_file_list.
 */
public abstract class FragmentLogFileListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to the base, which sizes its tracking of observed fields
     * from it.
     */
    protected FragmentLogFileListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentLogFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLogFileListBinding>inflate(inflater, R.layout.fragment_log_file_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLogFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the root's layout params from XML are not
        // resolved against a parent, so add the view to a container yourself.
        return DataBindingUtil.<FragmentLogFileListBinding>inflate(inflater, R.layout.fragment_log_file_list, null, false, bindingComponent);
    }

    public static FragmentLogFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLogFileListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLogFileListBinding)bind(bindingComponent, view, R.layout.fragment_log_file_list);
    }
}
