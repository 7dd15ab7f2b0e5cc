/*
 * Declares the typed view handles for the reservation rules layout, along with the static entry
 * points that create them. Every inflate and bind overload ends in the data binding library with
 * R.layout.fragment_reservation_rules. The object returned is therefore that layout's concrete
 * binding, cast to this type. The shorter overloads only fill in the default component, or a null
 * parent with no attachment.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;

public abstract class FragmentReservationRulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FontIconTextView learnMoreButton;

  @NonNull
  public final LinearLayout notEmptyView;

  @NonNull
  public final RecyclerView reservationRulesList;

  @NonNull
  public final Button reservationRulesNoneAddButton;

  protected FragmentReservationRulesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, FontIconTextView learnMoreButton,
      LinearLayout notEmptyView, RecyclerView reservationRulesList,
      Button reservationRulesNoneAddButton) {
    // The count tells the base class how many observable fields the subclass tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.learnMoreButton = learnMoreButton;
    this.notEmptyView = notEmptyView;
    this.reservationRulesList = reservationRulesList;
    this.reservationRulesNoneAddButton = reservationRulesNoneAddButton;
  }

  @NonNull
  public static FragmentReservationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component configured as default through DataBindingUtil, then delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters, and the caller adds the view later.
    return (FragmentReservationRulesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_rules, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReservationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attachment, so the caller must place the returned root view itself.
    return (FragmentReservationRulesBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_reservation_rules, null, false, bindingComponent);
  }

  public static FragmentReservationRulesBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationRulesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout. The layout id lets the library
    // choose the matching binding class before the cast.
    return (FragmentReservationRulesBinding)bind(bindingComponent, view, R.layout.fragment_reservation_rules);
  }
}
