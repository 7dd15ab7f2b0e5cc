/*
 * Checkable linear layout that copies its checked state onto every direct child, each of which
 * must implement Checkable or the cast throws.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

public class FilterLevelItemView extends CheckableLinearLayout {


  public FilterLevelItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setChecked(boolean checked) {
    super.setChecked(checked);

    //Set all view's check status
    for (int index = 0; index < getChildCount(); index++) {
      ((Checkable) getChildAt(index)).setChecked(checked);
    }
  }

  @Override
  public void toggle() {
    // Each child flips its own state, so the children stay matched to this view only if they
    // already were.
    super.toggle();

    //toggle all view's check status
    for (int index = 0; index < getChildCount(); index++) {
      ((Checkable) getChildAt(index)).toggle();
    }
  }
}
