/*
 * Declares the view holder for the tips loading layout: a GifAnimationView, a title, a centre
 * text, a bottom message and a constraint guideline. No variables or includes are declared, so the
 * class only exposes views. The static factories inflate fragment_on_boarding_tips_loading or bind
 * an existing tree through DataBindingUtil, using its default component when none is given. The
 * protected constructor is for the subclass, which locates the views.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.view.GifAnimationView;

public abstract class FragmentOnBoardingTipsLoadingBinding extends ViewDataBinding {
    /**
     * Nothing in this binding starts or configures this animation view.
     */
    @NonNull
    public final GifAnimationView animationView;
    
    @NonNull
    public final TextView bottomMessage;
    
    /**
     * A ConstraintLayout guideline is a positioning anchor with no drawing of its own.
     */
    @NonNull
    public final Guideline bottomTextBottom;
    
    @NonNull
    public final TextView centerTip;
    
    @NonNull
    public final TextView title;
    
    /**
     * Views arrive already cast by the subclass from its slot array; this constructor only stores
     * them.
     */
    protected FragmentOnBoardingTipsLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GifAnimationView animationView, TextView bottomMessage, Guideline bottomTextBottom
        , TextView centerTip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bottomMessage = bottomMessage;
        this.bottomTextBottom = bottomTextBottom;
        this.centerTip = centerTip;
        this.title = title;
;
    }
    /**
     * root supplies layout parameters; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentOnBoardingTipsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTipsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tips_loading, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attachment: the returned root has no parent-derived layout parameters yet.
     */
    @NonNull
    public static FragmentOnBoardingTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTipsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tips_loading, null, false, bindingComponent);
    }
    /**
     * Uses the default component; the view tree must come from this layout.
     */
    public static FragmentOnBoardingTipsLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if DataBindingUtil returns a binding of another type.
     */
    public static FragmentOnBoardingTipsLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsLoadingBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tips_loading);
    }
}
