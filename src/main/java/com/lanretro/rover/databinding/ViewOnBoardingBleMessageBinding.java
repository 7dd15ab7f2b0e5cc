/*
 * Abstract binding for the view_on_boarding_ble_message onboarding layout, exposing its views as
 * final fields. These are a BLE status layout, a core image view, title and subtitle text, a next
 * button, progress and button containers, several ConstraintLayout guidelines and a nested toolbar
 * binding. It declares no bindable variables, so callers drive the views directly. The static
 * inflate and bind overloads default the DataBindingComponent as in the other bindings. The
 * constructor registers the toolbar binding as contained so the two are tied together.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.onboarding.view.NortonCoreView;

public abstract class ViewOnBoardingBleMessageBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final BLEStatusLayout bleStatus;
    @NonNull
    public final Guideline buttonBottom;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final RelativeLayout coreContainer;
    @NonNull
    public final NortonCoreView coreImage;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline lineDividerThirtyPercent;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * A binding rather than a view: the toolbar has its own binding, reached through its root view
     * and fields.
     */
    @NonNull
    public final OnboardingToolbarBinding toolbar;

    @NonNull
    public static ViewOnBoardingBleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOnBoardingBleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params.
        return (ViewOnBoardingBleMessageBinding) DataBindingUtil.inflate(inflater, R.layout.view_on_boarding_ble_message, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOnBoardingBleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOnBoardingBleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the caller must attach the returned root view itself.
        return (ViewOnBoardingBleMessageBinding) DataBindingUtil.inflate(inflater, R.layout.view_on_boarding_ble_message, null, false, component);
    }

    public static ViewOnBoardingBleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOnBoardingBleMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewOnBoardingBleMessageBinding) bind(component, view, R.layout.view_on_boarding_ble_message);
    }

    /**
     * Subclasses pass the views in alphabetical order of field name, which puts the toolbar
     * binding last.
     */
    protected ViewOnBoardingBleMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BLEStatusLayout bleStatus, Guideline buttonBottom, FrameLayout buttonContainer, RelativeLayout coreContainer, NortonCoreView coreImage, Guideline guidelineEnd, Guideline guidelineStart, Guideline lineDividerThirtyPercent, Button nextButton, FrameLayout progressContainer, TextView subtitle, TextView title, OnboardingToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bleStatus = bleStatus;
        this.buttonBottom = buttonBottom;
        this.buttonContainer = buttonContainer;
        this.coreContainer = coreContainer;
        this.coreImage = coreImage;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.lineDividerThirtyPercent = lineDividerThirtyPercent;
        this.nextButton = nextButton;
        this.progressContainer = progressContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        // Runs after the field is assigned because it reads this.toolbar; it makes this binding
        // the toolbar's container, so rebinds the toolbar requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
    }
}
