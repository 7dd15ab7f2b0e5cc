/*
 * Gives typed access to the views of the dialog_help_ex layout and to a HelpDialogEx held as the
 * bindable dialog variable. Callers get an instance from one of the static inflate or bind
 * factories, and each of them ends in a DataBindingUtil call with this layout id. The concrete
 * subclass fills the view fields and implements setDialog. The view fields are final and set once
 * in the constructor, while the dialog can be replaced at any time through setDialog.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialogEx;

public abstract class DialogHelpExBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final FontIconButton dismissButton;

  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Holds the last value passed to setDialog; the subclass reads it on each rebind to retarget the
   * button listeners, and getDialog returns it as is, null until set.
   */
  @Bindable
  protected HelpDialogEx mDialog;

  /**
   * Subclasses must pass the views in exactly this parameter order, which runs alphabetically by
   * field name and does not follow the layout's binding slot numbers.
   */
  protected DialogHelpExBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, FontIconButton dismissButton, WebView htmlContent,
      ImageView imvLeft, ImageView imvRight, Button learnMoreButton, ScrollView scrollView,
      TextView title, TextView tvLeftTitle, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dismissButton = dismissButton;
    this.htmlContent = htmlContent;
    this.imvLeft = imvLeft;
    this.imvRight = imvRight;
    this.learnMoreButton = learnMoreButton;
    this.scrollView = scrollView;
    this.title = title;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  /**
   * Implementations store the value in mDialog and schedule a rebind so the button click handlers
   * follow it; null is accepted and removes the handlers.
   */
  public abstract void setDialog(@Nullable HelpDialogEx dialog);

  @Nullable
  public HelpDialogEx getDialog() {
    return mDialog;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false the parent only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static DialogHelpExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpExBinding)DataBindingUtil.<DialogHelpExBinding>inflate(inflater, R.layout.dialog_help_ex, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHelpExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static DialogHelpExBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpExBinding)DataBindingUtil.<DialogHelpExBinding>inflate(inflater, R.layout.dialog_help_ex, null, false, bindingComponent);
  }

  public static DialogHelpExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from dialog_help_ex, because the layout id passed here
   * decides which binding is created for it.
   */
  public static DialogHelpExBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpExBinding)bind(bindingComponent, view, R.layout.dialog_help_ex);
  }
}
