/*
 * Builds the activity_web_view binding by locating its views and the included toolbar, then tracks
 * whether a rebind is pending in one flag word. The public constructor has mapBindings fill a
 * five-slot array and hands it to the private one: slot 0 is the root LinearLayout, slot 1 the
 * toolbar include, and slots 2 to 4 the views found by id. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the toolbar binding, so parent and child stay
 * in step.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Records that the root in slot 0 includes onboarding_toolbar, and that the include's binding
    // goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {1},
            new int[] {R.layout.onboarding_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.loading_indicator, 3);
    sViewsWithIds.put(R.id.loading_ring, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because the toolbar binding is observed in local slot 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than OR-ing them, replacing the all-ones start value on the
        // first call from the constructor.
        mDirtyFlags = 0x2L;
    }
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work even when this binding's own flags are 0 but a change is waiting inside
    // the included toolbar.
    if (navBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavBar((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavBar(com.lanretro.rover.databinding.OnboardingToolbarBinding navBar, int fieldId) {
    // Only a whole-binding change of the toolbar (BR._all) marks this binding dirty; any other
    // field id is ignored and returns false.
    if (fieldId == com.lanretro.rover.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Clearing the flags under the lock ends this binding's pending state; the only view work left
    // is running the toolbar's pending bindings.
    executeBindingsOn(navBar);
  }
}
