/*
 * Exposes the four child views of the view_holder_selection_item layout as final fields: title,
 * subtitle, checkmark and its wrapper. It carries no data variables. The static factories inflate
 * the layout or attach to an already inflated view, and overloads without a component use
 * DataBindingUtil's default one. The protected constructor stores whatever views the subclass
 * located, so callers read the fields after inflate or bind returns.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class ViewHolderSelectionItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView selectionCheckmark;
    @NonNull
    public final android.support.constraint.ConstraintLayout selectionCheckmarkWrap;
    @NonNull
    public final android.widget.TextView selectionItemSubtitle;
    @NonNull
    public final android.widget.TextView selectionItemTitle;

    /**
     * The argument order must match the subclass call, which passes slots 4, 3, 2 and 1 of its
     * bindings array. Swapping the two TextView arguments would still compile but would put the
     * title and the subtitle in each other's fields.
     */
    protected ViewHolderSelectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView selectionCheckmark, ConstraintLayout selectionCheckmarkWrap, TextView selectionItemSubtitle, TextView selectionItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionCheckmark = selectionCheckmark;
        this.selectionCheckmarkWrap = selectionCheckmarkWrap;
        this.selectionItemSubtitle = selectionItemSubtitle;
        this.selectionItemTitle = selectionItemTitle;
    }

    @NonNull
    public static ViewHolderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Forwards the parent and the attach flag unchanged; with attachToRoot true the inflated
        // view is added to root.
        return DataBindingUtil.<ViewHolderSelectionItemBinding>inflate(inflater, R.layout.view_holder_selection_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHolderSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a view group
        // itself.
        return DataBindingUtil.<ViewHolderSelectionItemBinding>inflate(inflater, R.layout.view_holder_selection_item, null, false, bindingComponent);
    }
    public static ViewHolderSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHolderSelectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ViewHolderSelectionItemBinding)bind(bindingComponent, view, R.layout.view_holder_selection_item);
    }
}
