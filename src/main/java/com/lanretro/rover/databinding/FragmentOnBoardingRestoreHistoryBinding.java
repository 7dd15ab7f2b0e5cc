/*
 * Holds the typed view of the restore-history onboarding layout: a TextView, a next button, a
 * RadioGroup and two RadioButtons. It also provides static factories that inflate the layout or
 * bind an existing tree. None of the fields is an included binding, so, unlike the toolbar-bearing
 * bindings beside it, the constructor registers no contained binding. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default and delegate to the full form.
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

public abstract class FragmentOnBoardingRestoreHistoryBinding extends ViewDataBinding {
  /**
   * Set once from the view the implementation maps for it, and final afterwards.
   */
  @NonNull
  public final android.widget.TextView modifiedDate;

  @NonNull
  public final android.widget.Button nextButton;

  /**
   * Holds the two RadioButtons below, so reading the checked id here gives which of them is
   * selected.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton selectionNegative;

  /**
   * The spelling of selectionPostive must be kept by every caller, because it is the public field
   * name.
   */
  @NonNull
  public final android.widget.RadioButton selectionPostive;

  /**
   * Parameters follow the alphabetical order of the field names. The two RadioButton arguments
   * share a type, so swapping them would compile but would reverse the selections.
   */
  protected FragmentOnBoardingRestoreHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView modifiedDate,
      android.widget.Button nextButton,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton selectionNegative,
      android.widget.RadioButton selectionPostive) {
    // Nothing here is registered as a child binding, so this binding's rebinds reach only its own
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.modifiedDate = modifiedDate;
    this.nextButton = nextButton;
    this.radioGroup = radioGroup;
    this.selectionNegative = selectionNegative;
    this.selectionPostive = selectionPostive;
  }

  @NonNull
  public static FragmentOnBoardingRestoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingRestoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root supplies only layout parameters.
    return (FragmentOnBoardingRestoreHistoryBinding)DataBindingUtil.<FragmentOnBoardingRestoreHistoryBinding>inflate(inflater, R.layout.fragment_on_boarding_restore_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnBoardingRestoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnBoardingRestoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return (FragmentOnBoardingRestoreHistoryBinding)DataBindingUtil.<FragmentOnBoardingRestoreHistoryBinding>inflate(inflater, R.layout.fragment_on_boarding_restore_history, null, false, bindingComponent);
  }

  public static FragmentOnBoardingRestoreHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnBoardingRestoreHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the binding lookup choose the implementation class for the given view's
    // tree.
    return (FragmentOnBoardingRestoreHistoryBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_restore_history);
  }
}
