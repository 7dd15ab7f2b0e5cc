/*
 * Abstract binding for R.layout.fragment_account_settings that exposes each view with an id as a
 * public final field and the two included section-title layouts as nested bindings. A subclass
 * passes the views to the protected constructor in alphabetical parameter order, and the
 * constructor registers both included bindings as contained ones. The static inflate and bind
 * overloads all end in DataBindingUtil calls with this layout id and use the default component
 * when none is given. Their casts hold only while the layout id maps to this binding type.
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

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activeLabel;

  @NonNull
  public final android.widget.ImageView cameraButton;

  @NonNull
  public final android.widget.TextView cancelledLabel;

  @NonNull
  public final android.widget.TextView checkingLabel;

  @NonNull
  public final android.widget.TextView editTextEmail;

  @NonNull
  public final android.widget.TextView editTextName;

  @NonNull
  public final android.widget.ImageView emptyUserImage;

  /**
   * This is the binding of an included section-title layout, not a plain view. The constructor
   * registers it as a contained binding so that this binding can track and rebind it.
   */
  @NonNull
  public final ViewHolderSectionTitleBinding feedbackTitle;

  @NonNull
  public final android.widget.TextView haveAnotherSubscription;

  @NonNull
  public final android.widget.TextView inactiveLabel;

  @NonNull
  public final android.widget.TextView installingNortonSecurity;

  @NonNull
  public final android.widget.TextView sendFeedback;

  @NonNull
  public final android.widget.Button signOutButton;

  @NonNull
  public final android.widget.LinearLayout subscriptionExpiryLayout;

  @NonNull
  public final android.widget.TextView subscriptionExpiryTitle;

  @NonNull
  public final android.widget.TextView subscriptionRemaining;

  @NonNull
  public final android.widget.Button subscriptionRenewNow;

  /**
   * This is the second included section-title binding, and it is registered through
   * setContainedBinding in the same way.
   */
  @NonNull
  public final ViewHolderSectionTitleBinding subscriptionTitle;

  @NonNull
  public final android.widget.TextView unlimitedDevices;

  @NonNull
  public final android.widget.ImageView userImage;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the
   * implementation passes 2, one for each included binding. Every argument is stored as given,
   * with no null check.
   */
  protected FragmentAccountSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView activeLabel,
      android.widget.ImageView cameraButton,
      android.widget.TextView cancelledLabel,
      android.widget.TextView checkingLabel,
      android.widget.TextView editTextEmail,
      android.widget.TextView editTextName,
      android.widget.ImageView emptyUserImage,
      ViewHolderSectionTitleBinding feedbackTitle,
      android.widget.TextView haveAnotherSubscription,
      android.widget.TextView inactiveLabel,
      android.widget.TextView installingNortonSecurity,
      android.widget.TextView sendFeedback,
      android.widget.Button signOutButton,
      android.widget.LinearLayout subscriptionExpiryLayout,
      android.widget.TextView subscriptionExpiryTitle,
      android.widget.TextView subscriptionRemaining,
      android.widget.Button subscriptionRenewNow,
      ViewHolderSectionTitleBinding subscriptionTitle,
      android.widget.TextView unlimitedDevices,
      android.widget.ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLabel = activeLabel;
    this.cameraButton = cameraButton;
    this.cancelledLabel = cancelledLabel;
    this.checkingLabel = checkingLabel;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.emptyUserImage = emptyUserImage;
    this.feedbackTitle = feedbackTitle;
    // Makes this binding the container of the included one so that changes in it reach this
    // binding's onFieldChange. It has to come after the field assignment because it reads that
    // field.
    setContainedBinding(this.feedbackTitle);
    this.haveAnotherSubscription = haveAnotherSubscription;
    this.inactiveLabel = inactiveLabel;
    this.installingNortonSecurity = installingNortonSecurity;
    this.sendFeedback = sendFeedback;
    this.signOutButton = signOutButton;
    this.subscriptionExpiryLayout = subscriptionExpiryLayout;
    this.subscriptionExpiryTitle = subscriptionExpiryTitle;
    this.subscriptionRemaining = subscriptionRemaining;
    this.subscriptionRenewNow = subscriptionRenewNow;
    this.subscriptionTitle = subscriptionTitle;
    setContainedBinding(this.subscriptionTitle);
    this.unlimitedDevices = unlimitedDevices;
    this.userImage = userImage;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding class mapped to its id. With
    // attachToRoot true the inflated view is added to root.
    return (FragmentAccountSettingsBinding)DataBindingUtil.<FragmentAccountSettingsBinding>inflate(inflater, R.layout.fragment_account_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is not attached and gets no layout
    // params from a parent.
    return (FragmentAccountSettingsBinding)DataBindingUtil.<FragmentAccountSettingsBinding>inflate(inflater, R.layout.fragment_account_settings, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the inherited static ViewDataBinding helper, which looks up the binding for the layout
    // id; the cast narrows its plain ViewDataBinding result.
    return (FragmentAccountSettingsBinding)bind(bindingComponent, view, R.layout.fragment_account_settings);
  }
}
