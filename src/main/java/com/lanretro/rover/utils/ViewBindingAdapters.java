/*
 * Data-binding adapter that styles a pause toggle button from three layout attributes.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;

import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;

public class ViewBindingAdapters extends BaseObservable {

    /**
     * The bind:isVisible attribute arrives as isOnlineDevice and is applied through alpha, so a
     * hidden button keeps its layout space. Checked means paused and shows the textOn glyph. When
     * the button is disabled, textOff gets the same glyph as textOn, so both states look alike and
     * are greyed out.
     */
    @BindingAdapter({"bind:isVisible", "bind:isDisabled", "bind:isPaused"})
    public static void setDevicePauseToggleStyle(FontIconToggleButton button, boolean isOnlineDevice, boolean isDisabled, boolean isPaused) {
        final Context context = button.getContext();
        button.setTextOn(context.getString(R.string.icomoon_pause2));
        if(isDisabled){
            button.setTextOff(context.getString(R.string.icomoon_pause2));
            button.setTextColor(ContextCompat.getColor(context, R.color.grey15));
            button.setEnabled(false);
        } else {
            button.setTextOff(context.getString(R.string.icomoon_pause));
            button.setTextColor(ContextCompat.getColor(context, R.color.black));
            button.setEnabled(true);
        }

        if (!isOnlineDevice) {
            button.setAlpha(0f);
        } else {
            button.setAlpha(1.0f);
        }
        button.setChecked(isPaused);
    }
}
