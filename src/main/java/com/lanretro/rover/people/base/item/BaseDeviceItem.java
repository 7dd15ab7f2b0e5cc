/*
 * Holds a device for a people list row. Name, model and device type are fixed at construction.
 * Pause, selection and owner-avatar state sit in observable fields, so a bound layout refreshes
 * when any of them is set.
 */
package com.lanretro.rover.people.base.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.lanretro.rover.people.base.ViewType;
import com.lanretro.roverrouter.model.DeviceType;

public abstract class BaseDeviceItem<T extends ViewType> extends BaseItem<T> {
    /**
     * Both public constructors start this as null, so a drawable appears only once something sets
     * it.
     */
    public ObservableField<Drawable> ownerAvatar = new ObservableField<>();
    public final ObservableBoolean showPause = new ObservableBoolean();
    /**
     * The reason text below is stored separately from this flag. Setting one does not change the
     * other.
     */
    public final ObservableBoolean isPauseToggleDisabled = new ObservableBoolean();
    public final ObservableField<String> pauseDisableReason = new ObservableField<>();
    public final ObservableBoolean paused = new ObservableBoolean();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean showOwnerAvatar = new ObservableBoolean();

    private final String name;
    private final String model;
    private final DeviceType type;

    /**
     * The parameter order here is paused then showPause, which differs from the public
     * five-argument constructor.
     */
    private BaseDeviceItem(@Nullable Drawable drawable, @NonNull String name, @NonNull String model, boolean paused, boolean showPause, @NonNull DeviceType type) {
        this.ownerAvatar.set(drawable);
        this.name = name;
        this.model = model;
        this.paused.set(paused);
        this.showPause.set(showPause);
        this.type = type;
    }

    /**
     * Builds a device whose pause control is hidden and not paused.
     */
    public BaseDeviceItem(@NonNull String name, @NonNull String model, @NonNull DeviceType type) {
        this(null, name, model, false, false, type);
    }

    /**
     * The last two arguments arrive as showPause, paused and are swapped into this constructor's
     * paused, showPause order. For example, (name, model, type, true, false) shows the control
     * with the device not paused.
     */
    public BaseDeviceItem(@NonNull String name, @NonNull String model, @NonNull DeviceType type, boolean showPause, boolean paused) {
        this(null, name, model, paused, showPause, type);
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public DeviceType getType() {
        return type;
    }

    /**
     * Delegates to the device type, so devices of the same type share one icon value, given as a
     * string resource id.
     */
    @StringRes
    public int getIcon() {
        return type.getIconStringRes();
    }
}
