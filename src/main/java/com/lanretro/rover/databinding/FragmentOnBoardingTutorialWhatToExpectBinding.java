/*
 * Declares the typed view handles for the what-to-expect tutorial screen and the static methods
 * that build them. Inflating and binding both go through DataBindingUtil with this screen's layout
 * id, and the result is cast to this type. The constructor stores the views and registers the
 * included toolbar binding as a contained child, so the toolbar's rebinds are tied to this
 * binding.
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
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class FragmentOnBoardingTutorialWhatToExpectBinding extends ViewDataBinding {
    
    
    @NonNull
    public final Guideline buttonBottom;
    
    @NonNull
    public final Button primaryButton;
    
    @NonNull
    public final TextView title;
    /**
     * Holds the binding of the included toolbar layout, not a plain view, so its own fields and
     * bindings are reachable.
     */
    @NonNull
    public final OnboardingToolbarBinding toolbar;
    
    
    
    protected FragmentOnBoardingTutorialWhatToExpectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Guideline buttonBottom
        , Button primaryButton
        , TextView title
        , OnboardingToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottom = buttonBottom;
        this.primaryButton = primaryButton;
        this.title = title;
        this.toolbar = toolbar;
        // Links the toolbar to this binding so its rebind requests are routed through the parent.
        setContainedBinding(this.toolbar);
    }
    
    
    
    
    
    
    
    /**
     * Uses the default binding component; when attachToRoot is false, the parent only supplies
     * layout params.
     */
    @NonNull
    public static FragmentOnBoardingTutorialWhatToExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTutorialWhatToExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialWhatToExpectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_tutorial_what_to_expect, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree.
     */
    @NonNull
    public static FragmentOnBoardingTutorialWhatToExpectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingTutorialWhatToExpectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialWhatToExpectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_tutorial_what_to_expect, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentOnBoardingTutorialWhatToExpectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The given component may be null; the layout id tells the lookup which binding type to
     * create.
     */
    public static FragmentOnBoardingTutorialWhatToExpectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingTutorialWhatToExpectBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tutorial_what_to_expect);
    }
}
