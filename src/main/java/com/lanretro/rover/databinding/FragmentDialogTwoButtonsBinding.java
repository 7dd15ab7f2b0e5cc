/*
 * Abstract binding type for fragment_dialog_two_buttons, exposing the FrameLayout container and
 * one bindable TwoButtonsDialog. The getter returns the stored dialog. The setter is abstract, so
 * a subclass must both store the dialog and schedule the views to update. Every inflate overload
 * reaches DataBindingUtil.inflate with R.layout.fragment_dialog_two_buttons, and the overloads
 * without a component use the default one. The bind overloads wrap an existing root view and cast
 * the ViewDataBinding it produces.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.people.base.TwoButtonsDialog;

/**
 * Binding for R.layout.fragment_dialog_two_buttons: title and button labels come from the dialog,
 * the body goes into the container.
 */
public abstract class FragmentDialogTwoButtonsBinding extends ViewDataBinding {
  /**
   * The view mapped for dialog_two_buttons_container; final, so callers add children to it rather
   * than replace it.
   */
  @NonNull
  public final FrameLayout dialogTwoButtonsContainer;

  /**
   * The field is read by getDialog; assigning it directly instead of through setDialog does not
   * mark the binding dirty.
   */
  @Bindable
  protected TwoButtonsDialog mDialog;

  /**
   * The local field count goes to ViewDataBinding and sizes its tracking of observed fields.
   */
  protected FragmentDialogTwoButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout dialogTwoButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTwoButtonsContainer = dialogTwoButtonsContainer;
  }

  /**
   * Accepts null, which the binding then holds as its dialog.
   */
  public abstract void setDialog(@Nullable TwoButtonsDialog dialog);

  @Nullable
  public TwoButtonsDialog getDialog() {
    // Returns the last dialog passed to setDialog, or null before the first call.
    return mDialog;
  }

  @NonNull
  public static FragmentDialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of DataBindingUtil.inflate to the declared return type.
    return (FragmentDialogTwoButtonsBinding)DataBindingUtil.<FragmentDialogTwoButtonsBinding>inflate(inflater, R.layout.fragment_dialog_two_buttons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must place the root.
    return (FragmentDialogTwoButtonsBinding)DataBindingUtil.<FragmentDialogTwoButtonsBinding>inflate(inflater, R.layout.fragment_dialog_two_buttons, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_two_buttons layout.
   */
  public static FragmentDialogTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogTwoButtonsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Asks ViewDataBinding.bind for the binding of this view under the layout id and narrows it to
    // this type.
    return (FragmentDialogTwoButtonsBinding)bind(bindingComponent, view, R.layout.fragment_dialog_two_buttons);
  }
}
