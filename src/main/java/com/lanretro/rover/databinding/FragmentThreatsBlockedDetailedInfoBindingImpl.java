/*
 * Concrete binding for the detailed threat info layout, with no variables or expressions. It maps
 * the root LinearLayout and six children through one mapBindings call. After that, its only state
 * is a dirty bit that each pass clears without touching any view.
 */
package com.lanretro.rover.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class FragmentThreatsBlockedDetailedInfoBindingImpl extends FragmentThreatsBlockedDetailedInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title, description, url, category, last-seen date and date list take slots 1 to 6, in
    // that order; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.url, 3);
    sViewsWithIds.put(R.id.risk_service_category, 4);
    sViewsWithIds.put(R.id.last_seen_date, 5);
    sViewsWithIds.put(R.id.date_list_view, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentThreatsBlockedDetailedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the root plus six mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentThreatsBlockedDetailedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to match the base constructor. For example, the date list in slot 6 comes first,
    // and the title in slot 1 comes fifth.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]);
    // The root is found by its tag rather than an id, and here the tag is cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the first pass is scheduled only after every view field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so every id returns false.
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // With no bound expressions, clearing the flag is all a pass does.
      mDirtyFlags = 0;
    }
  }
}
