/*
 * Gives typed access to the views of the layout_ip_input layout. These are a title, four edit
 * fields, three dot separators and a small error message. The static inflate overloads all end in
 * DataBindingUtil.inflate with the layout id, and they fall back to the default component when
 * none is passed. bind wraps a view that was already inflated from that layout. The fields are
 * final and are set once by the subclass constructor, which chooses which found view goes into
 * each one.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanretro.rover.R;

/**
 * Binding for R.layout.layout_ip_input.
 */
public abstract class LayoutIpInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dot1;

  @NonNull
  public final AppCompatTextView dot2;

  @NonNull
  public final AppCompatTextView dot3;

  @NonNull
  public final AppCompatEditText firstField;

  @NonNull
  public final AppCompatEditText fourthField;

  @NonNull
  public final TextView ipInputTitle;

  @NonNull
  public final AppCompatEditText secondField;

  @NonNull
  public final TextView smallErrorMessage;

  @NonNull
  public final AppCompatEditText thirdField;

  /**
   * Parameters are in alphabetical order of field name, not screen order: dot1, dot2, dot3,
   * firstField, fourthField, ipInputTitle, secondField, smallErrorMessage, thirdField. Because
   * several share a type, passing two of them in swapped order still compiles but binds the wrong
   * views.
   */
  protected LayoutIpInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dot1, AppCompatTextView dot2, AppCompatTextView dot3, AppCompatEditText firstField, AppCompatEditText fourthField, TextView ipInputTitle, AppCompatEditText secondField, TextView smallErrorMessage, AppCompatEditText thirdField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.firstField = firstField;
    this.fourthField = fourthField;
    this.ipInputTitle = ipInputTitle;
    this.secondField = secondField;
    this.smallErrorMessage = smallErrorMessage;
    this.thirdField = thirdField;
  }

  @NonNull
  public static LayoutIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that need no custom component can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is used for layout params, and it receives the root only when attachToRoot is
    // true.
    return (LayoutIpInputBinding)DataBindingUtil.<LayoutIpInputBinding>inflate(inflater, R.layout.layout_ip_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutIpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root is returned unattached and no parent layout
    // params are applied.
    return (LayoutIpInputBinding)DataBindingUtil.<LayoutIpInputBinding>inflate(inflater, R.layout.layout_ip_input, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated layout_ip_input layout.
   */
  public static LayoutIpInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutIpInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Unlike the one-argument overload, this lets the caller choose the component; a null is
    // forwarded unchanged.
    return (LayoutIpInputBinding)bind(bindingComponent, view, R.layout.layout_ip_input);
  }
}
