/*
 * Gives typed access to the three views of R.layout.layout_network_edit: a name field, the input
 * layout wrapping it and a password input. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, which returns the concrete
 * subclass that fills the final fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both forms behave alike when no custom component is
 * set.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.view.PasswordInputLayout;

@SuppressWarnings("ALL")
public abstract class LayoutNetworkEditBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatEditText networkNameField;

	@NonNull
	public final TextInputLayout networkNameWrap;

	@NonNull
	public final PasswordInputLayout passwordField;

	/**
	 * Only a subclass calls this, passing views it has already located; _localFieldCount tells the
	 * base class how many observable fields the subclass will watch.
	 */
	protected LayoutNetworkEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText networkNameField, TextInputLayout networkNameWrap, PasswordInputLayout passwordField) {
		super(_bindingComponent, _root, _localFieldCount);
		this.networkNameField = networkNameField;
		this.networkNameWrap = networkNameWrap;
		this.passwordField = passwordField;
	}

	@NonNull
	public static LayoutNetworkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * If attachToRoot is false, a non-null root still supplies layout parameters for the inflated
	 * view without adding it as a child.
	 */
	@NonNull
	public static LayoutNetworkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<LayoutNetworkEditBinding>inflate(inflater, R.layout.layout_network_edit, root, attachToRoot, component);
	}

	@NonNull
	public static LayoutNetworkEditBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and no attachment, so the caller must add the returned root view
	 * itself.
	 */
	@NonNull
	public static LayoutNetworkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
		return DataBindingUtil.<LayoutNetworkEditBinding>inflate(inflater, R.layout.layout_network_edit, null, false, component);
	}

	public static LayoutNetworkEditBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutNetworkEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		return (LayoutNetworkEditBinding)bind(component, view, R.layout.layout_network_edit);
	}
}
