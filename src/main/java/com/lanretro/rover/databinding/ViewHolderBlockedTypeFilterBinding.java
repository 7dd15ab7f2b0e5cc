/*
 * Declares the typed binding for the blocked-type filter row, which holds four bindable values:
 * three label strings and a selected flag. The values live in protected fields. Abstract setters
 * are implemented by the concrete binding, which marks the change and schedules a rebind. Plain
 * getters only read the fields back. Static inflate overloads build the view tree from the layout,
 * and bind overloads wrap a view that is already inflated; the overloads without a component fall
 * back to DataBindingUtil's default component.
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

import com.lanretro.rover.R;

/**
 * Binding for R.layout.view_holder_blocked_type_filter: one filter label (head, middle or tail text) and its selected state.
 */
public abstract class ViewHolderBlockedTypeFilterBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setHeadTextValue and may be null. Only subclass setters write
   * it; the getter just reads it.
   */
  @Bindable
  protected java.lang.String mHeadTextValue;

  @Bindable
  protected java.lang.String mMiddleTextValue;

  @Bindable
  protected java.lang.String mTailTextValue;

  /**
   * Selected state last given to setIsSelected. It is false until a value is set.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ViewHolderBlockedTypeFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind. The label text changes only when
   * the bindings next execute, not during this call.
   */
  public abstract void setHeadTextValue(@Nullable java.lang.String headTextValue);

  @Nullable
  public java.lang.String getHeadTextValue() {
    return mHeadTextValue;
  }

  public abstract void setMiddleTextValue(@Nullable java.lang.String middleTextValue);

  @Nullable
  public java.lang.String getMiddleTextValue() {
    return mMiddleTextValue;
  }

  public abstract void setTailTextValue(@Nullable java.lang.String tailTextValue);

  @Nullable
  public java.lang.String getTailTextValue() {
    return mTailTextValue;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ViewHolderBlockedTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters, and the inflated view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewHolderBlockedTypeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderBlockedTypeFilterBinding>inflate(inflater, R.layout.view_holder_blocked_type_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBlockedTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ViewHolderBlockedTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ViewHolderBlockedTypeFilterBinding>inflate(inflater, R.layout.view_holder_blocked_type_filter, null, false, component);
  }

  public static ViewHolderBlockedTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose tree was inflated from view_holder_blocked_type_filter, because the
   * result is cast to this binding type.
   */
  public static ViewHolderBlockedTypeFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewHolderBlockedTypeFilterBinding)bind(component, view, R.layout.view_holder_blocked_type_filter);
  }
}
