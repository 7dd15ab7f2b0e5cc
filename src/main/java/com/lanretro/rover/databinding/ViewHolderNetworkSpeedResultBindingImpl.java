/*
 * Implements the speed result binding. It maps the layout's views into an 18-slot array, then
 * turns the two boolean variables into View visibility values. The setters and setVariable record
 * which variable changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs are dirty. Bit 0x1
 * belongs to the id-16 flag, 0x2 to isSpeedTestRunning, and 0x4 is set by invalidateAll to force
 * both groups.
 */
package com.lanretro.rover.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanretro.rover.R;

public class ViewHolderNetworkSpeedResultBindingImpl extends ViewHolderNetworkSpeedResultBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers slots 6 to 17, which hold views that have an id but no expression; slots 0 to 5 are the
   * root and the five views that are bound.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.network_download_speed, 7);
    sViewsWithIds.put(R.id.download_icon, 8);
    sViewsWithIds.put(R.id.download_unit, 9);
    sViewsWithIds.put(R.id.download_direction, 10);
    sViewsWithIds.put(R.id.network_upload_speed, 11);
    sViewsWithIds.put(R.id.upload_icon, 12);
    sViewsWithIds.put(R.id.upload_unit, 13);
    sViewsWithIds.put(R.id.upload_direction, 14);
    sViewsWithIds.put(R.id.button_top, 15);
    sViewsWithIds.put(R.id.speed_test_logo_offset, 16);
    sViewsWithIds.put(R.id.speed_test_logo, 17);
  }
  /**
   * Root ConstraintLayout taken from slot 0; only its tag is changed.
   */
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set; the constructor overwrites it with 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderNetworkSpeedResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest slot, 17, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ViewHolderNetworkSpeedResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v4.widget.Space) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.support.constraint.Guideline) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[2]
        , (com.lanretro.rover.view.GifAnimationView) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.support.v4.widget.Space) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Resets the tags of the root and the five bound views once the lookup has found them.
    this.mask.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.speedTestButton.setTag(null);
    this.speedTestLoadingImage.setTag(null);
    this.speedTestLogoTitle.setTag(null);
    this.speedTestTimeStamp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone refreshes everything, because executeBindings tests the masks 0x5 and 0x6, and
        // both include 0x4.
        mDirtyFlags = 0x4L;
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
      boolean variableSet = true;
      // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
      // false. A null variable fails the unboxing cast with a NullPointerException.
      if (16 == variableId) {
          setIsNortonCoreOnline((boolean) variable);
      }
      else if (14 == variableId) {
          setIsSpeedTestRunning((boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    public void setIsNortonCoreOnline(boolean isNortonCoreOnline) {
        this.mIsNortonCoreOnline = isNortonCoreOnline;
        synchronized(this) {
            // The bit is OR-ed in, so a pending change to the other flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once; the views update later on the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsSpeedTestRunning(boolean isSpeedTestRunning) {
        this.mIsSpeedTestRunning = isSpeedTestRunning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the bind then sets its
            // bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNortonCoreOnline = mIsNortonCoreOnline;
        boolean isSpeedTestRunning = mIsSpeedTestRunning;
        int isNortonCoreOnlineViewGONEViewVISIBLE = 0;
        int isSpeedTestRunningViewVISIBLEViewGONE = 0;
        int isSpeedTestRunningViewGONEViewVISIBLE = 0;

        // Example: after setIsSpeedTestRunning(true) alone, dirtyFlags is 0x2. Then 0x2 & 0x5 is
        // 0, so this block and the mask update are skipped, while 0x2 & 0x6 is 2, so the running
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(isNortonCoreOnline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read isNortonCoreOnline ? View.GONE : View.VISIBLE
                    isNortonCoreOnlineViewGONEViewVISIBLE = ((isNortonCoreOnline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When running is true, the button and timestamp get GONE and the loading image and title
        // get VISIBLE; false gives the reverse, so exactly one group is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(isSpeedTestRunning) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                    // read isSpeedTestRunning ? View.VISIBLE : View.GONE
                    isSpeedTestRunningViewVISIBLEViewGONE = ((isSpeedTestRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSpeedTestRunning ? View.GONE : View.VISIBLE
                    isSpeedTestRunningViewGONEViewVISIBLE = ((isSpeedTestRunning) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE when the id-16 flag is true, VISIBLE otherwise.
            this.mask.setVisibility(isNortonCoreOnlineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.speedTestButton.setVisibility(isSpeedTestRunningViewGONEViewVISIBLE);
            this.speedTestLoadingImage.setVisibility(isSpeedTestRunningViewVISIBLEViewGONE);
            this.speedTestLogoTitle.setVisibility(isSpeedTestRunningViewVISIBLEViewGONE);
            this.speedTestTimeStamp.setVisibility(isSpeedTestRunningViewGONEViewVISIBLE);
        }
    }

}
