/*
 * Shows the three brightness levels as a checkable list next to an image of the current level, and
 * sends a tapped level to the router through the injected Setting. newInstance stores the starting
 * level in a static field, and onResume applies either the level this instance already shows or
 * that starting level. A tap shows a loading indicator and calls setLed. The callback then either
 * moves the selection to the new level or puts the check back on the old row, and it touches views
 * only while isUiActive reports true.
 */
package com.lanretro.rover.settings.router.brightness;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentBrightnessBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.SelectionAdapter;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Brightness;
import com.lanretro.roverrouter.model.Led;

import java.util.Objects;

import javax.inject.Inject;

public class BrightnessFragment extends RoverFragment {

    private static final String TAG = "BrightnessFragment";

    private FragmentBrightnessBinding mBinding;

    /**
     * Static, so every instance shares it, and it holds whatever level the latest newInstance call
     * passed.
     */
    private static Brightness mLevel;

    /**
     * The level currently drawn; it stays null until the first setBrightnessSelection call, which
     * is why onResume can fall back to mLevel.
     */
    private Brightness selected;

    /**
     * Built lazily by getBrightnessAdapter, so the list uses one object as both its adapter and
     * its click listener.
     */
    SelectionAdapter<Brightness> mBrightnessAdapter;

    @Inject
    Setting mSetting;

    public static BrightnessFragment newInstance(Brightness level) {

        final BrightnessFragment fragment = new BrightnessFragment();
        mLevel = level;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fills mSetting; this has to happen before any tap, because onItemSelected goes straight
        // to mSetting.setLed.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentBrightnessBinding.inflate(inflater, container, false);
        mBinding.listView.setAdapter(getBrightnessAdapter());
        mBinding.listView.setOnItemClickListener(getBrightnessAdapter());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        Objects.requireNonNull(getActivity())
                .setTitle(R.string.brightness_toolbar_title);
        // When the fragment resumes again, selected holds the last level the router accepted, so
        // it takes priority over the static starting level.
        setBrightnessSelection(selected != null ? selected : mLevel);
    }

    private void setBrightnessSelection(Brightness brightness) {
        // Skips the redraw when the level is unchanged; comparing references is enough because
        // each enum constant is a single instance.
        if (brightness == this.selected) {
            return;
        }

        this.selected = brightness;
        switch (this.selected) {
            case HIGH:
                mBinding.brightnessImageCore.setImageResource(R.drawable.led_high);
                break;
            case LOW:
                mBinding.brightnessImageCore.setImageResource(R.drawable.led_low);
                break;
            case OFF:
                mBinding.brightnessImageCore.setImageResource(R.drawable.led_off);
                break;
        }

        // The row is found by the constant's ordinal, so this lookup relies on the list rows
        // following the declaration order of Brightness.
        mBinding.listView.setItemChecked(selected.ordinal(), true);
    }

    private SelectionAdapter<Brightness> getBrightnessAdapter() {

        if (mBrightnessAdapter == null) {
            mBrightnessAdapter = new SelectionAdapter<Brightness>(getContext(), Brightness.class) {

                @Override
                public String getItemTitle(final int position, final Brightness brightLevel) {

                    final String title;
                    final int resId;

                    switch (brightLevel) {
                        case HIGH:
                            resId = R.string.brightness_level_High;
                            break;
                        case LOW:
                            resId = R.string.brightness_level_Low;
                            break;
                        case OFF:
                            resId = R.string.brightness_level_Off;
                            break;
                        default:
                            // Reached only for a constant other than HIGH, LOW or OFF, so adding a
                            // level needs a new case here and in setBrightnessSelection.
                            throw new IllegalArgumentException(TAG + "Illegal brightness level");
                    }
                    title = getContext().getString(resId);

                    return title;
                }

                @Override
                public void onItemSelected(final int position, final Brightness selectedLevel) {

                    // Taken before the request so that a failed request can restore this row. The
                    // level currently drawn as checked is used, since the list has already checked
                    // the tapped row.
                    Brightness previousBrightness = selected;
                    final Led led = new Led();
                    led.setBrightness(selectedLevel);
                    showLoadingIndicator();
                    setGatewayBrightness(led, selectedLevel, previousBrightness);
                }
            };
        }

        return mBrightnessAdapter;
    }

    private void setGatewayBrightness(Led led, Brightness brightness, Brightness previousBrightness) {
        // The callback can arrive after the view is gone, so both branches check isUiActive before
        // touching the binding.
        mSetting.setLed(led, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.d(TAG, "Set Led success!");
                if (isUiActive()) {
                    hideLoadingIndicator();
                    setBrightnessSelection(brightness);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                RoverLog.d(TAG, "Failed to set Led with error code: "
                        + code + " - " + msg);
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // selected has not changed during the request, so this call returns early. For
                    // example, with HIGH shown and OFF tapped, the list has checked the OFF row;
                    // after a failure previousBrightness is HIGH, which equals selected, and only
                    // the setItemChecked below moves the check back to HIGH.
                    setBrightnessSelection(previousBrightness);
                    // previousBrightness is null when no level had been drawn yet, and then there
                    // is no row to restore.
                    if (previousBrightness != null) {
                        mBinding.listView.setItemChecked(previousBrightness.ordinal(), true);
                    }
                }
            }
        });
    }
}
