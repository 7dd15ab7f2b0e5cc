/*
 * Declares typed handles for the screen shown when onboarding cannot proceed: a message text, a
 * button for opening settings, and the included toolbar binding. Static inflate and bind methods
 * resolve this layout through DataBindingUtil and cast the result to this type. The constructor
 * stores the views and attaches the toolbar as a contained child binding.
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
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class FragmentOnBoardingUnableToContinueBinding extends ViewDataBinding {
    
    
    @NonNull
    public final TextView message;
    
    @NonNull
    public final Button openSettingButton;
    @NonNull
    public final OnboardingToolbarBinding toolbar;
    
    
    
    protected FragmentOnBoardingUnableToContinueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView message
        , Button openSettingButton
        , OnboardingToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.openSettingButton = openSettingButton;
        this.toolbar = toolbar;
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
    }
    
    
    
    
    
    
    
    /**
     * The optional parent supplies layout params; attachToRoot decides whether the new root is
     * added to it.
     */
    @NonNull
    public static FragmentOnBoardingUnableToContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingUnableToContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnableToContinueBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_unable_to_continue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnBoardingUnableToContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a detached tree with no parent, so the caller adds the root later.
     */
    @NonNull
    public static FragmentOnBoardingUnableToContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnableToContinueBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_unable_to_continue, null, false, bindingComponent);
    }
    public static FragmentOnBoardingUnableToContinueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout; the component may be null.
     */
    public static FragmentOnBoardingUnableToContinueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnableToContinueBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_unable_to_continue);
    }
}
