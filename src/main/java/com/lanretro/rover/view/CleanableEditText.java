/*
 * Text field that shows a clear icon at its right edge while it is focused and holds text, and
 * empties itself when the icon is tapped. It registers itself as its own touch, focus and text
 * listener. Touch and focus listeners supplied by callers are kept in fields and called from its
 * handlers instead of replacing it. Whether the icon is showing is judged by whether the right
 * compound drawable is set, so a right drawable from a layout is removed at startup.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanretro.rover.R;

public class CleanableEditText extends AppCompatEditText implements View.OnTouchListener, View
        .OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    private Listener listener;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusChangeListener;

    public CleanableEditText(Context context) {
        super(context);

        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changed while the field is unfocused, such as by setText, leaves the icon hidden.
        if (isFocused()) {
            setClearIconVisible(!s.toString().isEmpty());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!getText().toString().isEmpty());
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // The listener is stored rather than registered, so this view stays the real touch
        // listener and forwards events only when the icon was not hit.
        touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The caller's listener is stored and called from this view's own onFocusChange.
        focusChangeListener = l;
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Any outside change to the compound drawables reloads the icon and may raise the minimum
        // height.
        super.setCompoundDrawables(left, top, right, bottom);

        initIcon();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable; it is non-null only while the clear icon is showing.
        Drawable drawableRight = getCompoundDrawables()[2];

        if (drawableRight != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The hit area runs from the icon's left edge, inset by the right padding, to the full
            // width, and covers the whole view height.
            int left = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            int right = getWidth();
            boolean areTouched = (x >= left) && (x <= right) && (y >= 0) && (y <= (getBottom() -
                    getTop()));

            if (areTouched) {
                // Every event inside the icon area is consumed, so the caller's touch listener
                // never sees it. The text is cleared only on release, and the optional listener is
                // notified after clearing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");

                    if (listener != null) {
                        listener.didClearText();
                    }
                }

                return true;
            }
        }

        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        } else {
            return false;
        }
    }

    private void init() {
        // Calls the super versions because this class's overrides only store the listener and do
        // not register it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        initIcon();
        setClearIconVisible(false);
    }

    private void initIcon() {
        clearIcon = getResources().getDrawable(R.drawable.inputfield_close_icon);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // The minimum height must fit the icon plus top and bottom padding, so showing the icon
        // never clips it.
        int height = clearIcon.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();

        if (getSuggestedMinimumHeight() < height) {
            setMinimumHeight(height);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        boolean wasVisible = (getCompoundDrawables()[2] != null);

        // Skips the drawable update when the icon is already in the requested state.
        if (visible != wasVisible) {
            Drawable drawableRight = null;

            if (visible) {
                drawableRight = clearIcon;
            }

            // Calls the super version directly, so the override that reloads the icon is not
            // re-entered.
            super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                    drawableRight, compoundDrawables[3]);
        }
    }

    public interface Listener {
        void didClearText();
    }
}
