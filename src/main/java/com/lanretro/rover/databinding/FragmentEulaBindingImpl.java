/*
 * Carries the InfoType variable into the fragment_eula views. setInfoType or invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings later copies the InfoType's header
 * title, the text above it and its HTML content into three TextViews. All pending work lives in
 * the mDirtyFlags bitmask: 0x1 for a toolbar change, 0x2 for a new InfoType and 0x4 for
 * invalidate-all. The mask is read and cleared under the object's lock, while the view writes run
 * outside that lock, and each pass ends by running the included toolbar's bindings.
 */
package com.lanretro.rover.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanretro.rover.R;
import com.lanretro.rover.utils.InfoType;

public class FragmentEulaBindingImpl extends FragmentEulaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots, matching the count passed to mapBindings; the onboarding_toolbar include
    // inside root slot 0 lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"onboarding_toolbar"},
            new int[] {4},
            new int[] {R.layout.onboarding_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The orange line is found by id only, takes slot 5 and has no bound value.
    sViewsWithIds.put(R.id.info_orange_line, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEulaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots from mapBindings: 0 root LinearLayout, 1 text above the title, 2 header title, 3
    // content, 4 toolbar binding, 5 orange line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentEulaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which is the included toolbar as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.lanretro.rover.databinding.OnboardingToolbarBinding) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.infoContent.setTag(null);
    this.infoHeaderTitle.setTag(null);
    this.infoTextAboveHeaderTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x4 alone passes the 0x6 test in
        // executeBindings and refreshes every text.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is infoType, the same id notified in setInfoType; any other id returns false
    // and stores nothing.
    if (7 == variableId) {
      setInfoType((InfoType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfoType(@Nullable InfoType InfoType) {
    this.mInfoType = InfoType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.lanretro.rover.databinding.OnboardingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.lanretro.rover.databinding.OnboardingToolbarBinding include, int fieldId) {
    // Only fieldId 0 sets 0x1. That bit alone fails the 0x6 test, so the next pass updates no
    // TextView and just runs the toolbar's bindings.
    if (fieldId == 0) {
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
      // Swapping the mask out under the lock means a change that arrives mid-pass sets fresh bits
      // for the next pass instead of being cleared.
      mDirtyFlags = 0;
    }
    java.lang.CharSequence infoTypeGetContentInfoContentAndroidTextHtmlFromHtmlNull = null;
    java.lang.String infoTypeGetContentInfoContentAndroidTextHtmlFromHtml = null;
    int infoTypeTextAboveHeaderTitle = 0;
    int infoTypeHeaderTitle = 0;
    InfoType infoType = mInfoType;

    // Example: after setInfoType the mask is 0x2, and 0x2 & 0x6 is nonzero, so the texts refresh.
    // A mask of 0x1 gives 0 and skips them.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null InfoType leaves both resource ids at 0 and the content null.
        if (infoType != null) {
          // read infoType.textAboveHeaderTitle
          infoTypeTextAboveHeaderTitle = infoType.textAboveHeaderTitle;
          // read infoType.getContent(getRoot().getContext())
          infoTypeGetContentInfoContentAndroidTextHtmlFromHtml = infoType.getContent(getRoot().getContext());
          // read infoType.headerTitle
          infoTypeHeaderTitle = infoType.headerTitle;
        }


        if (infoTypeGetContentInfoContentAndroidTextHtmlFromHtml != null) {
          // read android.text.Html.fromHtml(infoType.getContent(getRoot().getContext()))
          infoTypeGetContentInfoContentAndroidTextHtmlFromHtmlNull = android.text.Html.fromHtml(infoTypeGetContentInfoContentAndroidTextHtmlFromHtml);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.infoContent, infoTypeGetContentInfoContentAndroidTextHtmlFromHtmlNull);
      // setText(int) reads both values as string resource ids.
      this.infoHeaderTitle.setText(infoTypeHeaderTitle);
      this.infoTextAboveHeaderTitle.setText(infoTypeTextAboveHeaderTitle);
    }
    executeBindingsOn(include);
  }
}
