/*
 * A list row that shows a title, an optional subtitle and a checkmark, and implements Checkable so
 * that a list in choice mode can mark it. The checked state is not kept in a field: it is read
 * back from the checkmark's visibility, so setChecked, isChecked and toggle all go through that
 * view. setBinding must be called before any other method here, since each setter and the
 * Checkable methods read the binding.
 */
package com.lanretro.rover.settings.router.brightness;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderSelectionItemBinding;

public class SelectionItem extends RelativeLayout implements Checkable {

    private static final String TAG = "SelectionItem";
    /**
     * Null until setBinding is called by whoever inflates the row.
     */
    ViewHolderSelectionItemBinding binding;

    public void setBinding(final ViewHolderSelectionItemBinding binding) {

        this.binding = binding;
    }

    public SelectionItem(final Context context) {

        super(context);
    }

    public SelectionItem(final Context context, final AttributeSet attrs) {

        super(context, attrs);
    }

    public SelectionItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    public void setTitle(@NonNull final String title) {

        binding.selectionItemTitle.setText(title);
    }

    public void setSubtitle(@NonNull final String text) {

        binding.selectionItemSubtitle.setText(text);
        updateSubtitle();
    }

    public void setTitle(final int resId) {

        binding.selectionItemTitle.setText(resId);
    }

    public void setSubtitle(final int resId) {

        binding.selectionItemSubtitle.setText(resId);
        updateSubtitle();
    }

    private void updateSubtitle() {
        // An empty subtitle becomes GONE rather than INVISIBLE, so it takes no space and the title
        // stands alone.
        if (TextUtils.isEmpty(binding.selectionItemSubtitle.getText().toString())) {
            binding.selectionItemSubtitle.setVisibility(View.GONE);
        } else {
            binding.selectionItemSubtitle.setVisibility(View.VISIBLE);
        }
        // The text and visibility can both change here, so the subtitle is redrawn and the row
        // measured again.
        binding.selectionItemSubtitle.invalidate();
        binding.selectionItemSubtitle.requestLayout();
    }

    @Override
    public void setChecked(final boolean checked) {

        if (checked) {
            // A checked row gets the grey colour resource as its background, and an unchecked row
            // gets plain white.
            setBackgroundResource(R.color.greyF9);
            binding.selectionCheckmark.setVisibility(View.VISIBLE);
        } else {
            setBackgroundColor(Color.WHITE);
            // INVISIBLE keeps the checkmark's space, so the text does not shift when the row is
            // checked or unchecked.
            binding.selectionCheckmark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isChecked() {

        // Any visibility other than VISIBLE counts as unchecked; for example, after
        // setChecked(false) the checkmark is INVISIBLE, so this returns false.
        return binding.selectionCheckmark.getVisibility() == View.VISIBLE;
    }

    @Override
    public void toggle() {

        setChecked(!isChecked());
    }

    public void setTitleColorRes(@NonNull final Context context, @ColorRes int colorRes) {

        // The colour resource is resolved through the given context rather than the view's own.
        binding.selectionItemTitle.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
