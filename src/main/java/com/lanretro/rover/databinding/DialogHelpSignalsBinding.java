/*
 * Gives typed access to the views of the dialog_help_signals layout and to a HelpDialogSignals
 * held as the bindable dialog variable. The layout pairs icons with title and text views, plus two
 * plain underline views and a dismiss button. Callers get an instance from one of the static
 * inflate or bind factories, each of which ends in a DataBindingUtil call with this layout id. The
 * concrete subclass fills the final view fields once in the constructor and implements setDialog,
 * which can swap the dialog at any time.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconButton;
import com.lanretro.rover.R;
import com.lanretro.rover.help.HelpDialogSignals;

public abstract class DialogHelpSignalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionDetailsTitle;

  /**
   * The only view here with a behaviour bound to the dialog; the subclass points its click
   * listener at the dialog's hide method.
   */
  @NonNull
  public final FontIconButton dismissButton;

  @NonNull
  public final ImageView signalGood;

  @NonNull
  public final TextView signalGoodText;

  @NonNull
  public final TextView signalGoodTitle;

  @NonNull
  public final TextView signalMeaning;

  /**
   * Typed as a plain View, so only View members can be used on it without a cast.
   */
  @NonNull
  public final View signalMeaningUnderline;

  @NonNull
  public final ImageView signalNo;

  @NonNull
  public final TextView signalNoText;

  @NonNull
  public final TextView signalNoTitle;

  @NonNull
  public final ImageView signalPoor;

  @NonNull
  public final TextView signalPoorText;

  @NonNull
  public final TextView signalPoorTitle;

  @NonNull
  public final ImageView signalStrong;

  @NonNull
  public final TextView signalStrongText;

  @NonNull
  public final TextView signalStrongTitle;

  @NonNull
  public final TextView signalType;

  /**
   * Also typed as a plain View rather than a specific widget.
   */
  @NonNull
  public final View signalUnderline;

  @NonNull
  public final ImageView signalWired;

  @NonNull
  public final TextView signalWiredText;

  @NonNull
  public final TextView signalWiredTitle;

  /**
   * Holds the last value passed to setDialog; the subclass reads it on each rebind, and getDialog
   * returns it unchanged, null until set.
   */
  @Bindable
  protected HelpDialogSignals mDialog;

  /**
   * Subclasses must supply the twenty-one views in exactly this parameter order, which runs
   * alphabetically by field name. For example, signalGood comes before signalGoodText, which comes
   * before signalGoodTitle, whatever their slot numbers in the layout.
   */
  protected DialogHelpSignalsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView connectionDetailsTitle, FontIconButton dismissButton,
      ImageView signalGood, TextView signalGoodText, TextView signalGoodTitle,
      TextView signalMeaning, View signalMeaningUnderline, ImageView signalNo,
      TextView signalNoText, TextView signalNoTitle, ImageView signalPoor, TextView signalPoorText,
      TextView signalPoorTitle, ImageView signalStrong, TextView signalStrongText,
      TextView signalStrongTitle, TextView signalType, View signalUnderline, ImageView signalWired,
      TextView signalWiredText, TextView signalWiredTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionDetailsTitle = connectionDetailsTitle;
    this.dismissButton = dismissButton;
    this.signalGood = signalGood;
    this.signalGoodText = signalGoodText;
    this.signalGoodTitle = signalGoodTitle;
    this.signalMeaning = signalMeaning;
    this.signalMeaningUnderline = signalMeaningUnderline;
    this.signalNo = signalNo;
    this.signalNoText = signalNoText;
    this.signalNoTitle = signalNoTitle;
    this.signalPoor = signalPoor;
    this.signalPoorText = signalPoorText;
    this.signalPoorTitle = signalPoorTitle;
    this.signalStrong = signalStrong;
    this.signalStrongText = signalStrongText;
    this.signalStrongTitle = signalStrongTitle;
    this.signalType = signalType;
    this.signalUnderline = signalUnderline;
    this.signalWired = signalWired;
    this.signalWiredText = signalWiredText;
    this.signalWiredTitle = signalWiredTitle;
  }

  /**
   * Implementations store the value in mDialog and schedule a rebind so the dismiss button's click
   * handler follows it; null removes the handler.
   */
  public abstract void setDialog(@Nullable HelpDialogSignals dialog);

  @Nullable
  public HelpDialogSignals getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static DialogHelpSignalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpSignalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpSignalsBinding)DataBindingUtil.<DialogHelpSignalsBinding>inflate(inflater, R.layout.dialog_help_signals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHelpSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static DialogHelpSignalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpSignalsBinding)DataBindingUtil.<DialogHelpSignalsBinding>inflate(inflater, R.layout.dialog_help_signals, null, false, bindingComponent);
  }

  /**
   * Binds a view that already exists, using the process-wide default binding component.
   */
  public static DialogHelpSignalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from dialog_help_signals, because the layout id passed here
   * decides which binding is created for it.
   */
  public static DialogHelpSignalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (DialogHelpSignalsBinding)bind(bindingComponent, view, R.layout.dialog_help_signals);
  }
}
