/*
 * Gives typed access to the navigation header views of R.layout.nav_header_main, plus one bindable
 * float, the status bar height. One included layout is exposed as its own
 * NavHeaderSubscriptionBinding rather than as a view. The setter is abstract, so the concrete
 * subclass stores the value and schedules the update, and the getter returns what was stored.
 * Static inflate and bind overloads reach DataBindingUtil or ViewDataBinding.bind with this layout
 * id, using the default component when none is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.rover.R;

@SuppressWarnings("ALL")
public abstract class NavHeaderMainBinding extends ViewDataBinding {

	@NonNull
	public final ImageView avatarImageView;

	@NonNull
	public final ImageView gearImageView;

	@NonNull
	public final LinearLayout navHeaderLayout;

	@NonNull
	public final TextView navUserNameTextView;

	@NonNull
	public final View statusBarPadding;

	/**
	 * This is a binding, not a view; reach the included layout's views through its own fields.
	 */
	@NonNull
	public final NavHeaderSubscriptionBinding subscriptionLayout;

	@Bindable
	protected float mStatusBarHeight;

	protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView avatarImageView, ImageView gearImageView, LinearLayout navHeaderLayout, TextView navUserNameTextView, View statusBarPadding, NavHeaderSubscriptionBinding subscriptionLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImageView = avatarImageView;
		this.gearImageView = gearImageView;
		this.navHeaderLayout = navHeaderLayout;
		this.navUserNameTextView = navUserNameTextView;
		this.statusBarPadding = statusBarPadding;
		this.subscriptionLayout = subscriptionLayout;
		// Marks this binding as the container of the included one, so the child's rebind requests
		// are routed through this parent.
		setContainedBinding(this.subscriptionLayout);
	}

	public abstract void setStatusBarHeight(float statusBarHeight);

	public float getStatusBarHeight() {
		return mStatusBarHeight;
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, component);
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// No parent and no attachment, so the caller must add the returned root view.
		return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, null, false, component);
	}

	public static NavHeaderMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static NavHeaderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// For a view already inflated from nav_header_main; the result is cast to this type.
		return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
	}
}
