/*
 * Declares the view holder for the tips layout: final references to an animation view, a title,
 * two further text views, two linear layouts and a recycler view. The layout declares no variables
 * or includes, so the class only exposes views. The static factories inflate
 * fragment_on_boarding_tips or bind an existing tree through DataBindingUtil, using its default
 * component when none is given. The protected constructor is for the subclass, which locates the
 * views and passes them in.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanretro.rover.R;

public abstract class FragmentOnBoardingTipsBinding extends ViewDataBinding {
    /**
     * Lottie animation view; nothing in this binding configures or starts it.
     */
    @NonNull
    public final LottieAnimationView animationView;
    
    @NonNull
    public final TextView btnNotBlinkingWhite;
    
    @NonNull
    public final TextView explainText;
    
    @NonNull
    public final LinearLayout infoLayout;
    
    /**
     * Exposed as found; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final LinearLayout textLayout;
    
    @NonNull
    public final TextView title;
    
    /**
     * Receives each view already cast by the subclass; for this layout the subclass passes 0 as
     * _localFieldCount.
     */
    protected FragmentOnBoardingTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView, TextView btnNotBlinkingWhite, TextView explainText
        , LinearLayout infoLayout, RecyclerView recyclerView, LinearLayout textLayout
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnNotBlinkingWhite = btnNotBlinkingWhite;
        this.explainText = explainText;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.textLayout = textLayout;
        this.title = title;
;
    }
    /**
     * With attachToRoot false, root only provides layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static FragmentOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tips, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_tips, null, false, bindingComponent);
    }
    /**
     * The view must come from this layout; the cast throws ClassCastException if DataBindingUtil
     * returns a binding of another type.
     */
    public static FragmentOnBoardingTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's ID so the base class can match the view tree against it.
     */
    public static FragmentOnBoardingTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTipsBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tips);
    }
}
