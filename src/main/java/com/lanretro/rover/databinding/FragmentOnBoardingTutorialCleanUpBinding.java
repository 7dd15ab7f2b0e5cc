/*
 * Declares the view holder for the tutorial clean-up layout: an image, a next button, title and
 * subtitle texts, and the binding of an included dark toolbar. Callers get instances from the
 * static factories, which inflate fragment_on_boarding_tutorial_clean_up or bind an existing tree
 * via DataBindingUtil, using its default component when none is passed. The protected constructor
 * is for a subclass that locates the views. The constructor registers the toolbar as a contained
 * binding, so the toolbar's rebind requests are forwarded to this binding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class FragmentOnBoardingTutorialCleanUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView onboardingImage;
    
    @NonNull
    public final Button onboardingNext;
    
    @NonNull
    public final TextView subtitle;
    
    @NonNull
    public final TextView title;
    
    /**
     * Binding of the included dark toolbar layout rather than a view; the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final OnboardingToolbarDarkBinding toolbar;
    
    /**
     * The views and the toolbar binding arrive already resolved by the subclass; this constructor
     * only stores them.
     */
    protected FragmentOnBoardingTutorialCleanUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView onboardingImage, Button onboardingNext, TextView subtitle, TextView title
        , OnboardingToolbarDarkBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingImage = onboardingImage;
        this.onboardingNext = onboardingNext;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // forwarded here.
        setContainedBinding(this.toolbar);
;
    }
    /**
     * root supplies layout parameters; the view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentOnBoardingTutorialCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTutorialCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialCleanUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_clean_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnBoardingTutorialCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, so the root gets no parent-derived layout
     * parameters.
     */
    @NonNull
    public static FragmentOnBoardingTutorialCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialCleanUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_clean_up, null, false, bindingComponent);
    }
    /**
     * Uses the default component; the view tree must come from this layout.
     */
    public static FragmentOnBoardingTutorialCleanUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if DataBindingUtil returns a binding of another type.
     */
    public static FragmentOnBoardingTutorialCleanUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialCleanUpBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tutorial_clean_up);
    }
}
