/*
 * A toggle button in the shared typeface whose text color switches between two styled colors as it
 * is checked or unchecked. initView reads normal_color and checked_color, which default to black.
 * It then registers the button as its own check listener with the base class and sets the starting
 * color. The public setOnCheckedChangeListener only stores the caller's listener, which
 * onCheckedChanged calls after recoloring, so outside listeners never displace the recoloring.
 */
package com.lanretro.android.fonticon;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class FontIconToggleButton extends ToggleButton implements CompoundButton.OnCheckedChangeListener {
    /**
     * No-op listener used when none is set, so onCheckedChanged can forward without a null check.
     */
    private static final OnCheckedChangeListener NULL_CHECKED_LISTENER = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //do nothing;
        }
    };

    private OnCheckedChangeListener checkedChangeListener = NULL_CHECKED_LISTENER;
    @ColorInt
    private int normalColor;
    @ColorInt
    private int checkedColor;

    public FontIconToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero defStyleAttr becomes the fontIconToggleButton theme attribute for both the base
        // constructor and the attribute lookup.
        super(context, attrs, getDefStyleAttr(defStyleAttr));
        initView(context, attrs, getDefStyleAttr(defStyleAttr), 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FontIconToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, getDefStyleAttr(defStyleAttr), defStyleRes);
        initView(context, attrs, getDefStyleAttr(defStyleAttr), defStyleRes);
    }

    public FontIconToggleButton(Context context) {
        this(context, null);
    }

    public FontIconToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In edit mode both colors stay 0 and the button is never registered as its own listener,
        // so checking it does not recolor the text.
        if (isInEditMode()) {
            return;
        }
        setTypeface(TypefaceInfo.getTypeFace(getContext()));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontIconToggleButton, defStyleAttr, defStyleRes);
        try {
            normalColor = obtainColor(ta, R.styleable.FontIconToggleButton_normal_color);
            checkedColor = obtainColor(ta, R.styleable.FontIconToggleButton_checked_color);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading a color throws.
            ta.recycle();
        }
        // Calls the base-class setter directly, because this class's override would only store the
        // listener.
        super.setOnCheckedChangeListener(this);
        setTextColor(isChecked() ? checkedColor : normalColor);
    }

    @ColorInt
    private int obtainColor(@NonNull TypedArray ta, @StyleableRes int index) {
        // Falls back to black, resolved against the current theme, when the attribute is unset.
        return ta.getColor(index, ResourcesCompat.getColor(getResources(), android.R.color.black, getContext().getTheme()));
    }

    @AttrRes
    static int getDefStyleAttr(int defStyleAttr) {
        return (defStyleAttr == 0) ? R.attr.fontIconToggleButton : defStyleAttr;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        // Null restores the no-op listener, and the base-class registration made in initView is
        // left untouched.
        this.checkedChangeListener = listener == null ? NULL_CHECKED_LISTENER : listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recolors first, then forwards to the caller's listener with the same arguments.
        setTextColor(isChecked ? checkedColor : normalColor);
        checkedChangeListener.onCheckedChanged(buttonView, isChecked);
    }
}
