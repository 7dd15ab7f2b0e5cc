/*
 * An AppCompat text view in the shared TypefaceInfo typeface. The shorter constructors chain to
 * the three-argument one with null attributes and a zero default style, so the typeface is set in
 * one place and skipped in edit mode.
 */
package com.lanretro.android.fonticon;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class FontIconTextView extends AppCompatTextView {
    public FontIconTextView(Context context) {
        this(context, null);
    }

    public FontIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontIconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setTypeface(TypefaceInfo.getTypeFace(getContext()));
        }
    }
}
