/*
 * Holds one process-wide Typeface shared by the icon views. It is loaded from assets lazily, using
 * the default font on the first getTypeFace, or explicitly through setTypeface, which affects only
 * later lookups.
 */
package com.lanretro.android.fonticon;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceInfo {
    private static final String DEFAULT_FONT = "fonts/icomoon.ttf";

    private static Typeface sTypeface;

    public static void setTypeface(Context context, String typeFace) {
        sTypeface = Typeface.createFromAsset(context.getAssets(), typeFace);
    }

    public static Typeface getTypeFace(Context context) {
        if (sTypeface == null) {
            setTypeface(context, DEFAULT_FONT);
        }
        return sTypeface;
    }
}
