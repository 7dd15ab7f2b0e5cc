/*
 * Gives typed access to the two text views of the dialog_quarantine layout. It declares no
 * bindable variables, so a caller only inflates or binds the layout through one of the static
 * factories and then reads or sets the two views directly. Every factory ends in a DataBindingUtil
 * call with this layout id.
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
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class DialogQuarantineBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNotRecommended;

  /**
   * Views must be passed in this order, message first and then not-recommended, because the
   * subclass supplies them by position.
   */
  protected DialogQuarantineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dialogMessage, TextView dialogNotRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogNotRecommended = dialogNotRecommended;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static DialogQuarantineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuarantineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogQuarantineBinding)DataBindingUtil.<DialogQuarantineBinding>inflate(inflater, R.layout.dialog_quarantine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogQuarantineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated root is detached and carries no parent layout parameters.
   */
  @NonNull
  public static DialogQuarantineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (DialogQuarantineBinding)DataBindingUtil.<DialogQuarantineBinding>inflate(inflater, R.layout.dialog_quarantine, null, false, bindingComponent);
  }

  public static DialogQuarantineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_quarantine, because the layout id passed here decides which
   * binding is created for it.
   */
  public static DialogQuarantineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (DialogQuarantineBinding)bind(bindingComponent, view, R.layout.dialog_quarantine);
  }
}
