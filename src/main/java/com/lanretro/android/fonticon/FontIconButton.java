/*
 * A Button that draws its text in the shared typeface from TypefaceInfo. Each constructor applies
 * that typeface after calling super, but skips it while isInEditMode reports a layout-editor
 * preview.
 */
package com.lanretro.android.fonticon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FontIconButton extends Button {
    public FontIconButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            setTypeface(TypefaceInfo.getTypeFace(getContext()));
        }
    }

    public FontIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(TypefaceInfo.getTypeFace(getContext()));
        }
    }

    public FontIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setTypeface(TypefaceInfo.getTypeFace(getContext()));
        }
    }
}
