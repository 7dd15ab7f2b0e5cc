/*
 * Renders one character, read from a string resource, in the app's icon typeface as a drawable.
 * setDPSize turns density-independent pixels into a pixel size, sets square bounds and reports
 * that size as intrinsic width and height. draw sizes the text to the bounds height and centres
 * the glyph both ways. Colour, alpha and colour filter all go to the one TextPaint, and each
 * setter requests a redraw.
 */
package com.lanretro.android.fonticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Draws one glyph of the icon font (the string resource holds the glyph's character), centred in
 * a square of the size set with setDPSize.
 */
public class FontIconDrawable extends Drawable {
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String mIcon;
    /**
     * Stays -1 until setDPSize runs, so both intrinsic getters report -1, which Drawable treats as
     * having no intrinsic size.
     */
    private int mSize = -1;

    public FontIconDrawable(@NonNull Context context, @StringRes int iconResId) {
        mIcon = context.getString(iconResId);
        mPaint.setTypeface(TypefaceInfo.getTypeFace(context));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDPSize(@NonNull Context context, int dp) {
        // The value is rounded to whole pixels; for example 24 dp at density 2.0 gives 48.
        mSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
        setBounds(0, 0, mSize, mSize);
        invalidateSelf();
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Text size follows the current bounds rather than mSize, so bounds set by a container
        // still scale the glyph.
        mPaint.setTextSize(bounds.height());
        Rect glyph = new Rect();
        mPaint.getTextBounds(mIcon, 0, mIcon.length(), glyph);
        // Subtracting the glyph's own centre puts its visual middle, not its baseline, at the
        // centre; with bounds 0 to 48 (centre 24) and glyph top -30, bottom 2 (centre -14), the
        // baseline lands at 38.
        float y = bounds.exactCenterY() - glyph.exactCenterY();
        canvas.drawText(mIcon, bounds.exactCenterX(), y, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Pixels around the glyph stay transparent, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
