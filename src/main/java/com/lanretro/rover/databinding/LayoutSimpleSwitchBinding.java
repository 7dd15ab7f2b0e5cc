/*
 * Gives typed access to the switch and its title in R.layout.layout_simple_switch. The layout has
 * no variables, so callers set the title and work the switch through these final fields. Each
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;

@SuppressWarnings("ALL")
public abstract class LayoutSimpleSwitchBinding extends ViewDataBinding {

	@NonNull
	public final SwitchCompat switcherView;

	@NonNull
	public final TextView titleView;

	/**
	 * Only a subclass calls this, after it has located both views.
	 */
	protected LayoutSimpleSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwitchCompat switcherView, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.switcherView = switcherView;
		this.titleView = titleView;
	}

	@NonNull
	public static LayoutSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * A non-null root with attachToRoot false still lends layout parameters to the inflated view
	 * without adding it as a child.
	 */
	@NonNull
	public static LayoutSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<LayoutSimpleSwitchBinding>inflate(inflater, R.layout.layout_simple_switch, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * No parent and no attachment, so the caller must place the returned root view.
	 */
	@NonNull
	public static LayoutSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<LayoutSimpleSwitchBinding>inflate(inflater, R.layout.layout_simple_switch, null, false, component);
	}

	public static LayoutSimpleSwitchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * For a view already inflated from layout_simple_switch; the result is cast to this type.
	 */
	public static LayoutSimpleSwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (LayoutSimpleSwitchBinding)bind(component, view, R.layout.layout_simple_switch);
	}
}
