/*
 * Holds typed references to four views of fragment_log_file_content: a SwipeRefreshLayout, a
 * ScrollView, a TextView and a Button. Instances come from the inflate overloads, which inflate
 * the layout through DataBindingUtil, or from bind for a view that already exists. In both cases a
 * concrete subclass supplies the views to the protected constructor. Overloads without a
 * DataBindingComponent pass the default one, so every variant ends in the four-argument inflate,
 * the two-argument inflate or the two-argument bind.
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
 * Binding for R.layout.fragment_log_file_content.
 */
public abstract class FragmentLogFileContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Each field is a plain view reference set once here; unlike layouts with includes, nothing is
     * registered as a contained binding.
     */
    protected FragmentLogFileContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ScrollView scrollView, android.widget.Button sendButton, android.support.v4.widget.SwipeRefreshLayout swipeLayout, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.swipeLayout = swipeLayout;
        this.textView = textView;
    }

    @NonNull
    public static FragmentLogFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root is added to root; the returned binding
        // belongs to the inflated layout in both cases.
        return DataBindingUtil.<FragmentLogFileContentBinding>inflate(inflater, R.layout.fragment_log_file_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLogFileContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLogFileContentBinding>inflate(inflater, R.layout.fragment_log_file_content, null, false, bindingComponent);
    }

    public static FragmentLogFileContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLogFileContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires a view inflated from fragment_log_file_content, since the base lookup is done
        // by that layout id and its result is cast to this type.
        return (FragmentLogFileContentBinding)bind(bindingComponent, view, R.layout.fragment_log_file_content);
    }
}
