/*
 * Holds typed references into fragment_on_boarding_tutorial_setup_instruction_base: two constraint
 * guidelines, an image inside a relative layout, a title, a plain subtitle and a font-icon
 * subtitle in their own relative layout, a next button, and the binding of an included dark
 * toolbar. The static factories inflate that layout or bind an existing view through
 * DataBindingUtil, filling in the default DataBindingComponent when none is given. Being abstract,
 * it relies on a concrete subclass to locate the views and call the protected constructor, which
 * stores them in final fields.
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

public abstract class FragmentOnBoardingTutorialSetupInstructionBaseBinding extends ViewDataBinding {
  /**
   * A Guideline is an invisible ConstraintLayout helper, so these two fields expose positioning
   * references rather than drawn content.
   */
  @NonNull
  public final android.support.constraint.Guideline buttonBottom;

  @NonNull
  public final android.support.constraint.Guideline imageTop;

  @NonNull
  public final android.widget.ImageView onboardingImage;

  @NonNull
  public final android.widget.RelativeLayout onboardingImgLayout;

  @NonNull
  public final android.widget.Button onboardingNext;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.RelativeLayout subtitleLayout;

  /**
   * Typed as FontIconTextView rather than TextView, so callers get that class's own methods
   * without a cast.
   */
  @NonNull
  public final com.lanretro.android.fonticon.FontIconTextView subtitleWithFont;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Typed as the binding of the included layout, so it must be a ViewDataBinding for the
   * setContainedBinding call in the constructor to compile.
   */
  @NonNull
  public final OnboardingToolbarDarkBinding toolbar;

  protected FragmentOnBoardingTutorialSetupInstructionBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.support.constraint.Guideline buttonBottom,
      android.support.constraint.Guideline imageTop,
      android.widget.ImageView onboardingImage,
      android.widget.RelativeLayout onboardingImgLayout,
      android.widget.Button onboardingNext,
      android.widget.TextView subtitle,
      android.widget.RelativeLayout subtitleLayout,
      com.lanretro.android.fonticon.FontIconTextView subtitleWithFont,
      android.widget.TextView title,
      OnboardingToolbarDarkBinding toolbar) {
    // The parameter order is fixed by the subclass that calls this constructor. Swapping two
    // arguments of the same type, such as the guidelines or the relative layouts, would still
    // compile but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.imageTop = imageTop;
    this.onboardingImage = onboardingImage;
    this.onboardingImgLayout = onboardingImgLayout;
    this.onboardingNext = onboardingNext;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.subtitleWithFont = subtitleWithFont;
    this.title = title;
    this.toolbar = toolbar;
    // Registering the dark toolbar as a contained binding makes this binding responsible for
    // running the toolbar's pending bindings.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With a null root nothing is
    // attached.
    return (FragmentOnBoardingTutorialSetupInstructionBaseBinding)DataBindingUtil.<FragmentOnBoardingTutorialSetupInstructionBaseBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_setup_instruction_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates a detached tree with no parent, for callers that add the view to a parent later
    // themselves.
    return (FragmentOnBoardingTutorialSetupInstructionBaseBinding)DataBindingUtil.<FragmentOnBoardingTutorialSetupInstructionBaseBinding>inflate(inflater, R.layout.fragment_on_boarding_tutorial_setup_instruction_base, null, false, bindingComponent);
  }

  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingTutorialSetupInstructionBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout. The layout id is fixed, and the result is
    // cast to this type.
    return (FragmentOnBoardingTutorialSetupInstructionBaseBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_tutorial_setup_instruction_base);
  }
}
