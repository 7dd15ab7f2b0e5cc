/*
 * Binds layout_network_edit, which has no variables or expressions. The constructor locates the
 * views once and hands them to the parent's fields, and afterwards only a dirty-flag word changes.
 * invalidateAll sets bit 0x1 and requests a rebind; executeBindings just clears the flags, which
 * turns hasPendingBindings false without touching any view.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanretro.rover.R;

@SuppressWarnings("ALL")
public class LayoutNetworkEditBindingImpl extends LayoutNetworkEditBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final RelativeLayout mboundView0;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Maps view ids to slots in the array that mapBindings fills; slot 0, the root
		// RelativeLayout, needs no entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.network_name_wrap, 1);
		sViewsWithIds.put(R.id.network_name_field, 2);
		sViewsWithIds.put(R.id.password_field, 3);
	}


	public LayoutNetworkEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is that array's size: the root plus the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LayoutNetworkEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in parameter order, not slot order, so slot 2 becomes networkNameField
		// and slot 1 becomes networkNameWrap.
		super(bindingComponent, root, 0
			, (android.support.v7.widget.AppCompatEditText) bindings[2]
			, (android.support.design.widget.TextInputLayout) bindings[1]
			, (com.lanretro.rover.view.PasswordInputLayout) bindings[3]
		);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and resetting happen under one lock so that a concurrent invalidateAll
			// cannot be lost in between.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
