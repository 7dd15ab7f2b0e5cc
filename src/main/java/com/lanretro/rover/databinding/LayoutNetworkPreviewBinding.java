/*
 * Holds the views of R.layout.layout_network_preview and four bindable values: a network name, a
 * password, and two flags for password visibility and for hiding the toggle. Getters return the
 * stored fields. The setters are abstract, so the concrete subclass can store each value and
 * schedule the view update that depends on it. Static inflate and bind overloads reach
 * DataBindingUtil or ViewDataBinding.bind with this layout id, using the default component when
 * none is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.CheckableImageButton;

@SuppressWarnings("ALL")
public abstract class LayoutNetworkPreviewBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final TextView networkName;

	@NonNull
	public final TextView networkTitle;

	@NonNull
	public final TextView passwordField;

	@NonNull
	public final TextView passwordTitle;

	@NonNull
	public final CheckableImageButton passwordToggle;

	/**
	 * These protected fields are the values the layout reads; the subclass's setters write them
	 * directly, and the getters below return them unchanged.
	 */
	@Bindable
	protected String mNetworkName;

	@Bindable
	protected String mNetworkPassword;

	@Bindable
	protected boolean mPasswordVisible;

	@Bindable
	protected boolean mHideToggle;

	protected LayoutNetworkPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView networkName, TextView networkTitle, TextView passwordField, TextView passwordTitle, CheckableImageButton passwordToggle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.networkName = networkName;
		this.networkTitle = networkTitle;
		this.passwordField = passwordField;
		this.passwordTitle = passwordTitle;
		this.passwordToggle = passwordToggle;
	}

	/**
	 * Null is accepted; the subclass decides how the change reaches the networkName view.
	 */
	public abstract void setNetworkName(@Nullable String networkName);

	@Nullable
	public String getNetworkName() {
		return mNetworkName;
	}

	public abstract void setNetworkPassword(@Nullable String networkPassword);

	@Nullable
	public String getNetworkPassword() {
		return mNetworkPassword;
	}

	public abstract void setPasswordVisible(boolean passwordVisible);

	/**
	 * The subclass pushes this value into passwordToggle's checked state; it is never read back
	 * from that view.
	 */
	public boolean getPasswordVisible() {
		return mPasswordVisible;
	}

	/**
	 * When true, the subclass hides the toggle and shows the password text unmasked.
	 */
	public abstract void setHideToggle(boolean hideToggle);

	public boolean getHideToggle() {
		return mHideToggle;
	}

	@NonNull
	public static LayoutNetworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutNetworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<LayoutNetworkPreviewBinding>inflate(inflater, R.layout.layout_network_preview, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutNetworkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutNetworkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		// With a null parent and no attachment, the caller must place the returned root view.
		return DataBindingUtil.<LayoutNetworkPreviewBinding>inflate(inflater, R.layout.layout_network_preview, null, false, component);
	}

	public static LayoutNetworkPreviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutNetworkPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (LayoutNetworkPreviewBinding)bind(component, view, R.layout.layout_network_preview);
	}
}
