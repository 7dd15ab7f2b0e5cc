/*
 * Exposes the views of the fragment_inspection layout as typed fields: a ListView and the binding
 * of an included section-title layout. Callers get an instance from the inflate overloads, which
 * inflate the layout through DataBindingUtil, or from bind, which wraps a view that already
 * exists. Either way a concrete subclass passes the mapped views to the protected constructor.
 * Overloads that take no DataBindingComponent use the default one.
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
 * Binding for R.layout.fragment_inspection.
 */
public abstract class FragmentInspectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView lvInspectionEntries;
    @NonNull
    public final com.lanretro.rover.databinding.ViewHolderSectionTitleBinding title;

    protected FragmentInspectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ListView lvInspectionEntries, com.lanretro.rover.databinding.ViewHolderSectionTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvInspectionEntries = lvInspectionEntries;
        this.title = title;
        // Links the included title binding to this one, so the child is treated as part of this
        // binding rather than as an independent root.
        setContainedBinding(this.title);
    }

    @NonNull
    public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInspectionBinding>inflate(inflater, R.layout.fragment_inspection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent; the caller must add the returned root view to a container
        // itself.
        return DataBindingUtil.<FragmentInspectionBinding>inflate(inflater, R.layout.fragment_inspection, null, false, bindingComponent);
    }

    public static FragmentInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or builds the binding for a view that was inflated from fragment_inspection; the
        // cast relies on that layout id.
        return (FragmentInspectionBinding)bind(bindingComponent, view, R.layout.fragment_inspection);
    }
}
