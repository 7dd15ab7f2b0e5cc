/*
 * Shows the install section according to one flag. The first text view gets one of two string
 * resources, and the second is visible only when the flag is true. The setter stores the flag,
 * sets bit 0x1 under the lock, notifies and requests a rebind; executeBindings then takes and
 * clears the bits and applies both results. Bit 0x2 is the full-refresh bit set by invalidateAll,
 * so the first pass after construction always writes both views.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ViewHolderDeviceDetailInstallBindingImpl extends ViewHolderDeviceDetailInstallBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all three views (slots 0 to 2) are located by tag, and each has its
        // tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHolderDeviceDetailInstallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots from the view tree: slot 0 is the container, and slots 1 and 2 are the
        // text views kept only in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderDeviceDetailInstallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.installView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. The mask 0x3 in executeBindings includes that bit,
                // so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is accepted; any other id returns false. The cast unboxes the value, so null
        // throws NullPointerException.
        boolean variableSet = true;
        if (8 == variableId) {
            setNortonInstalled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNortonInstalled(boolean NortonInstalled) {
        // Stores the flag before locking. executeBindings reads it after taking the bits, so the
        // next pass sees this value, and the notify id 8 matches the id setVariable accepts.
        this.mNortonInstalled = NortonInstalled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, then reads the flag, so a setter running
        // meanwhile schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nortonInstalled = mNortonInstalled;

        int nortonInstalledViewVISIBLEViewGONE = 0;
        java.lang.String nortonInstalledMboundView1AndroidTextStringDeviceDetailsNortonSecurityMboundView1AndroidTextStringDeviceDetailsInstallNortonSecurity = null;

        // Example: with the flag false and dirty 0x1, the first text view gets the install string
        // resource and the second view becomes GONE. With the flag true it gets the other string
        // and the second view becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (nortonInstalled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }

            if(nortonInstalled) {
                nortonInstalledMboundView1AndroidTextStringDeviceDetailsNortonSecurityMboundView1AndroidTextStringDeviceDetailsInstallNortonSecurity = mboundView1.getResources().getString(com.lanretro.rover.R.string.device_details_norton_security);
            }
            else {
                nortonInstalledMboundView1AndroidTextStringDeviceDetailsNortonSecurityMboundView1AndroidTextStringDeviceDetailsInstallNortonSecurity = mboundView1.getResources().getString(com.lanretro.rover.R.string.device_details_install_norton_security);
            }
            nortonInstalledViewVISIBLEViewGONE = ((nortonInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written in the same pass, so their text and visibility always reflect the
        // same flag value after a rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nortonInstalledMboundView1AndroidTextStringDeviceDetailsNortonSecurityMboundView1AndroidTextStringDeviceDetailsInstallNortonSecurity);
            this.mboundView2.setVisibility(nortonInstalledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nortonInstalled
        flag 1 (0x2L): null
        flag 2 (0x4L): !nortonInstalled
        flag 3 (0x8L): nortonInstalled
        flag 4 (0x10L): !nortonInstalled
        flag 5 (0x20L): nortonInstalled
    flag mapping end*/
}
