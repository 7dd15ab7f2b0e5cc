/*
 * Gives typed access to the three views of the people_list_add_license_renew layout, a text view
 * and two buttons, and creates or attaches the binding for it. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overload that takes one, which
 * inflates the layout and casts the result. bind does the same for a view that was already
 * inflated. The concrete subclass finds the views and hands them to the constructor.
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
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.R;

public abstract class PeopleListAddLicenseRenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView peopleAddRenewText;

  @NonNull
  public final Button renewLaterButton;

  @NonNull
  public final Button subscriptionRenewNow;

  /**
   * Receives the views already located by the subclass; localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected PeopleListAddLicenseRenewBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView peopleAddRenewText, Button renewLaterButton,
      Button subscriptionRenewNow) {
    super(bindingComponent, root_, localFieldCount);
    this.peopleAddRenewText = peopleAddRenewText;
    this.renewLaterButton = renewLaterButton;
    this.subscriptionRenewNow = subscriptionRenewNow;
  }

  @NonNull
  public static PeopleListAddLicenseRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListAddLicenseRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast holds because this
    // layout resource is bound to this binding type.
    return (PeopleListAddLicenseRenewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_add_license_renew, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleListAddLicenseRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleListAddLicenseRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view hierarchy
    // itself.
    return (PeopleListAddLicenseRenewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_list_add_license_renew, null, false, bindingComponent);
  }

  public static PeopleListAddLicenseRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleListAddLicenseRenewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the view coming from people_list_add_license_renew.
    return (PeopleListAddLicenseRenewBinding)bind(bindingComponent, view, R.layout.people_list_add_license_renew);
  }
}
