/*
 * Declares the binding type for the dialog_date_picker layout: four CheckedTextView fields filled
 * by a subclass's constructor, plus static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, using the default component when none is given, while
 * bind attaches to a view that was already inflated from it.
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
import android.widget.CheckedTextView;

import com.lanretro.rover.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView value1;

  @NonNull
  public final CheckedTextView value2;

  @NonNull
  public final CheckedTextView value3;

  @NonNull
  public final CheckedTextView value4;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots; the
   * four views are stored once and, being final, never reassigned.
   */
  protected DialogDatePickerBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, CheckedTextView value1, CheckedTextView value2,
        CheckedTextView value3, CheckedTextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogDatePickerBinding>inflate(inflater, R.layout.dialog_date_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this path passes null and false, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogDatePickerBinding>inflate(inflater, R.layout.dialog_date_picker, null, false, bindingComponent);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDatePickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here tells the base bind which layout the view must come from; its
    // result is then cast to this type.
    return (DialogDatePickerBinding)bind(bindingComponent, view, R.layout.dialog_date_picker);
  }
}
