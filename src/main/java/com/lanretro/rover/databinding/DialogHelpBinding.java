/*
 * Declares the binding type for the dialog_help layout: six view fields, a bindable HelpDialog
 * variable and static factories that inflate or bind that layout. Subclasses supply setDialog,
 * which stores the dialog and schedules a rebind, while getDialog only reads back the stored
 * field.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialog;

public abstract class DialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final FontIconButton dismissButton;

  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @Bindable
  protected HelpDialog mDialog;

  /**
   * The fields are final and marked non-null, so whoever calls this constructor must supply every
   * view.
   */
  protected DialogHelpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, FontIconButton dismissButton, WebView htmlContent,
      Button learnMoreButton, ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dismissButton = dismissButton;
    this.htmlContent = htmlContent;
    this.learnMoreButton = learnMoreButton;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Left abstract so the concrete binding can tie a new dialog to its dirty flags and request a
   * rebind.
   */
  public abstract void setDialog(@Nullable HelpDialog dialog);

  @Nullable
  public HelpDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root.
    return DataBindingUtil.<DialogHelpBinding>inflate(inflater, R.layout.dialog_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogHelpBinding>inflate(inflater, R.layout.dialog_help, null, false, bindingComponent);
  }

  public static DialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHelpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view must come from; the result is cast
    // to this type.
    return (DialogHelpBinding)bind(bindingComponent, view, R.layout.dialog_help);
  }
}
