/*
 * Declares typed handles for the unlock screen, where a serial-number field, its input layout, a
 * next button and two texts sit in a scroll view under the included toolbar. It also holds a
 * fragment reference marked @Bindable. setFragment is left to subclasses, and getFragment returns
 * whatever was last stored. Static inflate and bind methods build the binding from this layout
 * through DataBindingUtil and cast the result to this type.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingUnlockFragment;
import com.lanretro.rover.view.CleanableEditText;

public abstract class FragmentOnBoardingUnlockBinding extends ViewDataBinding {
    
    /**
     * Null until a subclass stores a value through setFragment.
     */
    @Bindable
    protected OnBoardingUnlockFragment mFragment;
    
    @NonNull
    public final ScrollView inputScrollView;
    /**
     * Holds the included toolbar's binding, which is registered as a child right after it is
     * assigned.
     */
    @NonNull
    public final OnboardingToolbarBinding toolbar;
    
    @NonNull
    public final CleanableEditText unlockSerialNumberLastDigits;
    
    @NonNull
    public final TextInputLayout unlockSerialNumberLayout;
    
    @NonNull
    public final Button unlockSerialNumberNext;
    
    @NonNull
    public final TextView unlockSerialNumberTitle;
    
    @NonNull
    public final TextView whereSerialText;
    
    
    protected FragmentOnBoardingUnlockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ScrollView inputScrollView
        , OnboardingToolbarBinding toolbar
        , CleanableEditText unlockSerialNumberLastDigits
        , TextInputLayout unlockSerialNumberLayout
        , Button unlockSerialNumberNext
        , TextView unlockSerialNumberTitle
        , TextView whereSerialText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputScrollView = inputScrollView;
        this.toolbar = toolbar;
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.unlockSerialNumberLastDigits = unlockSerialNumberLastDigits;
        this.unlockSerialNumberLayout = unlockSerialNumberLayout;
        this.unlockSerialNumberNext = unlockSerialNumberNext;
        this.unlockSerialNumberTitle = unlockSerialNumberTitle;
        this.whereSerialText = whereSerialText;
    }
    
    /**
     * The concrete binding decides how the fragment is stored; null is accepted.
     */
    public abstract void setFragment(@Nullable OnBoardingUnlockFragment Fragment);
    @Nullable
    public OnBoardingUnlockFragment getFragment() {
        return mFragment;
    }
    
    /**
     * Uses the default component; with attachToRoot false, the parent only provides layout params.
     */
    @NonNull
    public static FragmentOnBoardingUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnlockBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_unlock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnBoardingUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller places the root.
     */
    @NonNull
    public static FragmentOnBoardingUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnlockBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_unlock, null, false, bindingComponent);
    }
    public static FragmentOnBoardingUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout; the component may be null.
     */
    public static FragmentOnBoardingUnlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingUnlockBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_unlock);
    }
}
