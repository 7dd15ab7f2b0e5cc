/*
 * Binds layout_simple_switch, which declares no variables. The constructor locates the root
 * ConstraintLayout, the switch and the title once, and passes the two children to the parent's
 * fields. After that only the dirty-flag word changes: invalidateAll sets it to 0x1 and
 * executeBindings clears it, which drives hasPendingBindings but updates no view.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

@SuppressWarnings("ALL")
public class LayoutSimpleSwitchBindingImpl extends LayoutSimpleSwitchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the id-mapped views take slots 1 and 2 of a 3-slot array.
		sViewsWithIds.put(R.id.switcher_view, 1);
		sViewsWithIds.put(R.id.title_view, 2);
	}


	public LayoutSimpleSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LayoutSimpleSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing is observed, which is why onFieldChange returns
		// false.
		super(bindingComponent, root, 0
			, (android.support.v7.widget.SwitchCompat) bindings[1]
			, (android.widget.TextView) bindings[2]
		);
		this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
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
		// Reading and resetting under the lock keeps an invalidateAll from another thread from
		// being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
