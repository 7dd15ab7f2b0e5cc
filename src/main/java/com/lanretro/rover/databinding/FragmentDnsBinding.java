/*
 * Abstract binding for the fragment_dns layout, exposing an included section-title binding and a
 * ListView for the entries. The inflate overloads that take no component delegate to the ones that
 * pass DataBindingUtil's default component. bind attaches a binding to a view that has already
 * been inflated from this layout.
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
 * Binding for R.layout.fragment_dns.
 */
public abstract class FragmentDnsBinding extends ViewDataBinding {
    @NonNull
    public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding header;
    @NonNull
    public final android.widget.ListView lvDnsEntries;

    protected FragmentDnsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding header, android.widget.ListView lvDnsEntries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // This registers the header as a child of this binding, so its rebinds are driven by this
        // binding's passes rather than scheduled on their own.
        setContainedBinding(this.header);
        this.lvDnsEntries = lvDnsEntries;
    }

    @NonNull
    public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast to FragmentDnsBinding is implied by the type argument; the concrete class is
        // chosen by DataBindingUtil from the layout id.
        return DataBindingUtil.<FragmentDnsBinding>inflate(inflater, R.layout.fragment_dns, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the layout is inflated detached, and the caller must add
        // the root view itself.
        return DataBindingUtil.<FragmentDnsBinding>inflate(inflater, R.layout.fragment_dns, null, false, bindingComponent);
    }

    public static FragmentDnsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDnsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from R.layout.fragment_dns, because the layout id is what selects the
        // binding class that the result is cast to.
        return (FragmentDnsBinding)bind(bindingComponent, view, R.layout.fragment_dns);
    }
}
