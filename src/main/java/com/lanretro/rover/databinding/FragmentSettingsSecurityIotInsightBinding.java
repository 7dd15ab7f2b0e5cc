/*
 * Gives typed access to the IoT insight settings row: an info button, a title, a status label and
 * a switch. It also holds one bindable flag that says whether the feature is enabled. A concrete
 * subclass supplies the four views to the protected constructor and must implement the flag's
 * setter. Any code can read the flag through the getter. The static factories inflate the row's
 * layout or bind an existing view, with either the default component or one passed in.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;

/**
 * Binding for R.layout.fragment_settings_security_iot_insight.
 */
public abstract class FragmentSettingsSecurityIotInsightBinding extends ViewDataBinding {
    @NonNull
    public final com.lanretro.android.fonticon.FontIconButton infoButton;
    @NonNull
    public final android.widget.TextView iotInsightStatus;
    @NonNull
    public final android.widget.TextView iotInsightTitle;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switcher;
    /**
     * Holds the value most recently given to the subclass setter; it is false, the Java default,
     * until a value is set.
     */
    @Bindable
    protected boolean mIotInsightEnabled;

    protected FragmentSettingsSecurityIotInsightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconButton infoButton, android.widget.TextView iotInsightStatus, android.widget.TextView iotInsightTitle, android.support.v7.widget.SwitchCompat switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.iotInsightStatus = iotInsightStatus;
        this.iotInsightTitle = iotInsightTitle;
        this.switcher = switcher;
    }

    /**
     * The concrete binding stores the value and is expected to schedule a rebind, so that
     * expressions using the flag refresh their views.
     */
    public abstract void setIotInsightEnabled(@Nullable boolean iotInsightEnabled);

    @Nullable
    public boolean getIotInsightEnabled() {
        return mIotInsightEnabled;
    }

    @NonNull
    public static FragmentSettingsSecurityIotInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsSecurityIotInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
        return DataBindingUtil.<FragmentSettingsSecurityIotInsightBinding>inflate(inflater, R.layout.fragment_settings_security_iot_insight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsSecurityIotInsightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsSecurityIotInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the row with no parent; the caller must attach the returned root.
        return DataBindingUtil.<FragmentSettingsSecurityIotInsightBinding>inflate(inflater, R.layout.fragment_settings_security_iot_insight, null, false, bindingComponent);
    }

    public static FragmentSettingsSecurityIotInsightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsSecurityIotInsightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view from the IoT insight layout, so that the library resolves a type matching
        // this cast.
        return (FragmentSettingsSecurityIotInsightBinding)bind(bindingComponent, view, R.layout.fragment_settings_security_iot_insight);
    }
}
