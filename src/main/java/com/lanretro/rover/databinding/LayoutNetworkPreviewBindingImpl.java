/*
 * Implements the preview binding with a dirty-bit word. Each setter stores its value, sets its own
 * bit (0x1 name, 0x2 password, 0x4 visibility, 0x8 hidden toggle) and requests a rebind, while
 * invalidateAll sets 0x10, which every mask in executeBindings includes. executeBindings snapshots
 * and clears the bits, derives the password text and toggle state, and writes only the views whose
 * inputs changed. setVariable routes numeric ids to the same setters.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

@SuppressWarnings("ALL")
public class LayoutNetworkPreviewBindingImpl extends LayoutNetworkPreviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the two static titles are found by id, at slots 4 and 5; slots 0 to 3 hold the
		// container, the name, the password text and the toggle.
		sViewsWithIds.put(R.id.network_title, 4);
		sViewsWithIds.put(R.id.password_title, 5);
	}


	public LayoutNetworkPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LayoutNetworkPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (com.lanretro.rover.utils.CheckableImageButton) bindings[3]
		);
		// The four bound views have their tags reset to null once captured.
		this.container.setTag(null);
		this.networkName.setTag(null);
		this.passwordField.setTag(null);
		this.passwordToggle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 matches masks 0x11, 0x14, 0x18 and 0x1e, so a full invalidation refreshes every
			// bound view.
			mDirtyFlags = 0x10L;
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

	/**
	 * Unknown ids return false so callers learn that this layout lacks that variable; a null
	 * passed for id 2 or 38 throws NullPointerException when it is unboxed.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (4 == variableId) {
			setNetworkName((String) variable);
		}
		else if (50 == variableId) {
			setNetworkPassword((String) variable);
		}
		else if (2 == variableId) {
			setPasswordVisible((Boolean) variable);
		}
		else if (38 == variableId) {
			setHideToggle((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNetworkName(@Nullable String NetworkName) {
		// The field is written before the bit is set. Because executeBindings reads the fields
		// after clearing the bits, a value stored mid-pass keeps its bit set for the next pass.
		this.mNetworkName = NetworkName;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setNetworkPassword(@Nullable String NetworkPassword) {
		this.mNetworkPassword = NetworkPassword;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	public void setPasswordVisible(boolean PasswordVisible) {
		this.mPasswordVisible = PasswordVisible;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setHideToggle(boolean HideToggle) {
		this.mHideToggle = HideToggle;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String networkName = mNetworkName;
		java.lang.String networkPassword = mNetworkPassword;
		boolean passwordVisible = mPasswordVisible;
		boolean hideToggle = mHideToggle;
		java.lang.String passwordFieldText = null;
		int passwordToggleVisibility = 0;
		boolean passwordToggleClickable = false;
		boolean passwordVisibleHideToggle = false;

		// Example: setting only hideToggle to true gives bits 0x8, which passes both 0x1e and
		// 0x18. The toggle then becomes INVISIBLE, keeping its layout space, and unclickable.
		if ((dirtyFlags & 0x1eL) != 0) {
			if ((dirtyFlags & 0x18L) != 0) {
				passwordToggleVisibility = (hideToggle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
				passwordToggleClickable = !hideToggle;
			}
			passwordVisibleHideToggle = hideToggle | passwordVisible;
		}
		if ((dirtyFlags & 0x1eL) != 0) {
			// the password is masked unless it is visible or the toggle is hidden
			passwordFieldText = (passwordVisibleHideToggle) ? (networkPassword) : (passwordField.getResources().getString(R.string.password_placeholder));
		}
		// 0x11: the name view changes only on its own bit or on a full invalidation.
		if ((dirtyFlags & 0x11L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.networkName, networkName);
		}
		if ((dirtyFlags & 0x1eL) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, passwordFieldText);
		}
		// 0x14: the checked state follows passwordVisible alone, so changing hideToggle leaves it
		// as it is.
		if ((dirtyFlags & 0x14L) != 0) {
			this.passwordToggle.setChecked(passwordVisible);
		}
		// Derived values that stay at their defaults when 0x18 is clear are never applied, because
		// this guard uses the same mask.
		if ((dirtyFlags & 0x18L) != 0) {
			this.passwordToggle.setVisibility(passwordToggleVisibility);
			this.passwordToggle.setClickable(passwordToggleClickable);
		}
	}
}
