/*
 * Declares the bindings for the section header on a person screen: an overflow ImageButton, a
 * title TextView, a HeaderSection item and a HeaderSectionHolder holder. The abstract setters are
 * left to a subclass that applies them. The static factories all resolve through DataBindingUtil
 * with the people_devices_item_header_section layout and cast the result, using the default
 * component when none is passed.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.people.person.PeoplePersonFragment;

public abstract class PeopleDevicesItemHeaderSectionBinding extends ViewDataBinding {
  /**
   * Overflow button; the layout resource decides what it shows and what it triggers.
   */
  @NonNull
  public final ImageButton peopleDevicesItemHeaderSectionOverflowBtn;

  /**
   * Title text of the section.
   */
  @NonNull
  public final TextView peopleDevicesItemHeaderSectionTitle;

  /**
   * Current section data; getItem returns it without rebinding.
   */
  @Bindable
  protected PeoplePersonFragment.HeaderSection mItem;

  /**
   * Holder object that comes with the item; getHolder returns it unchanged.
   */
  @Bindable
  protected PeoplePersonFragment.HeaderSectionHolder mHolder;

  /**
   * The views come already located by the subclass mapping, and the local field count is passed
   * through to the base.
   */
  protected PeopleDevicesItemHeaderSectionBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageButton peopleDevicesItemHeaderSectionOverflowBtn,
      TextView peopleDevicesItemHeaderSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleDevicesItemHeaderSectionOverflowBtn = peopleDevicesItemHeaderSectionOverflowBtn;
    this.peopleDevicesItemHeaderSectionTitle = peopleDevicesItemHeaderSectionTitle;
  }

  /**
   * Implementations must schedule a rebind so that the title reflects the new item.
   */
  public abstract void setItem(@Nullable PeoplePersonFragment.HeaderSection item);

  @Nullable
  public PeoplePersonFragment.HeaderSection getItem() {
    return mItem;
  }

  /**
   * Implementations schedule a rebind so that the holder's new value reaches the views.
   */
  public abstract void setHolder(@Nullable PeoplePersonFragment.HeaderSectionHolder holder);

  @Nullable
  public PeoplePersonFragment.HeaderSectionHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static PeopleDevicesItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes this layout maps to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (PeopleDevicesItemHeaderSectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_devices_item_header_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleDevicesItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PeopleDevicesItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached; the caller adds the returned view.
    return (PeopleDevicesItemHeaderSectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.people_devices_item_header_section, null, false, bindingComponent);
  }

  public static PeopleDevicesItemHeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PeopleDevicesItemHeaderSectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; it must be the root of this section layout.
    return (PeopleDevicesItemHeaderSectionBinding)bind(bindingComponent, view, R.layout.people_devices_item_header_section);
  }
}
