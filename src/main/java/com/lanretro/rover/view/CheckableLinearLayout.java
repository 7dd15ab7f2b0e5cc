/*
 * setChecked and toggle change the flag and call refreshDrawableState only when the value differs.
 * onCreateDrawableState then adds state_checked to the states the layout reports.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * LinearLayout that keeps a checked state and reports it as a drawable state, so a selector
 * background can follow it.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  private boolean mChecked;

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    // Setting the same value again skips the state refresh.
    if (mChecked != checked) {
      mChecked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public boolean isChecked() {
    return mChecked;
  }

  @Override
  public void toggle() {
    setChecked(!mChecked);
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // The +1 reserves the one slot CHECKED_STATE_SET needs, even while unchecked.
    // mergeDrawableStates writes into that array in place, so its return value is not used.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (mChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }
}
