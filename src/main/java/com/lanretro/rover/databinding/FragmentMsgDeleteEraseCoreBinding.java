/*
 * Exposes the eight views of the fragment_msg_delete_erase_core layout as public final fields: a
 * title, an instruction heading, four item texts, a warning text and a reset button. Static
 * inflate and bind overloads reach DataBindingUtil or ViewDataBinding with this layout id. When no
 * component is given they fall back to the default one. The concrete subclass fills every field
 * through the protected constructor, after it has mapped the views from the inflated tree.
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
 * Binding for R.layout.fragment_msg_delete_erase_core.
 */
public abstract class FragmentMsgDeleteEraseCoreBinding extends ViewDataBinding {
    /**
     * Heading text, set only by the constructor; like every field here it is final and public, so
     * callers change its content but not which view it refers to.
     */
    @NonNull
    public final android.widget.TextView instructionTitle;
    @NonNull
    public final android.widget.Button resetButton;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The four item texts are separate fields, not a collection, so code that changes all of them
     * must address tvItem1 to tvItem4 by name.
     */
    @NonNull
    public final android.widget.TextView tvItem1;
    @NonNull
    public final android.widget.TextView tvItem2;
    @NonNull
    public final android.widget.TextView tvItem3;
    @NonNull
    public final android.widget.TextView tvItem4;
    @NonNull
    public final android.widget.TextView warningText;

    /**
     * Parameters arrive in name order, not layout order; the subclass picks each one from its slot
     * in the mapped array, so a new view needs both a parameter here and a slot there.
     */
    protected FragmentMsgDeleteEraseCoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView instructionTitle, android.widget.Button resetButton, android.widget.TextView titleText, android.widget.TextView tvItem1, android.widget.TextView tvItem2, android.widget.TextView tvItem3, android.widget.TextView tvItem4, android.widget.TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionTitle = instructionTitle;
        this.resetButton = resetButton;
        this.titleText = titleText;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.warningText = warningText;
    }

    @NonNull
    public static FragmentMsgDeleteEraseCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgDeleteEraseCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type, so no cast is needed on this path.
        return DataBindingUtil.<FragmentMsgDeleteEraseCoreBinding>inflate(inflater, R.layout.fragment_msg_delete_erase_core, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMsgDeleteEraseCoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgDeleteEraseCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attach false: the caller receives a detached tree whose root has no
        // parent layout params applied, and must add getRoot() itself.
        return DataBindingUtil.<FragmentMsgDeleteEraseCoreBinding>inflate(inflater, R.layout.fragment_msg_delete_erase_core, null, false, bindingComponent);
    }

    public static FragmentMsgDeleteEraseCoreBinding bind(@NonNull View view) {
        // Shorthand for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMsgDeleteEraseCoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of a tree inflated from this layout; the layout id given here selects
        // the binding that is built for the view.
        return (FragmentMsgDeleteEraseCoreBinding)bind(bindingComponent, view, R.layout.fragment_msg_delete_erase_core);
    }
}
