package com.lanretro.rover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Picker over a fixed list of displayed values, stepped by the dialogs' own up and down buttons.
 * Typing into the picker is turned off, so only the listed values can be chosen.
 */
public class ValuePicker extends NumberPicker {

  public ValuePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
  }
}
