/*
 * Wraps an inflated reservation edit screen and keeps final references to ten of its views: the
 * device icon, name and model rows, the two octet text fields, the MAC address label, the
 * validation error label and the delete button. The class is abstract, so a concrete subclass
 * finds the views and passes them to the protected constructor. Callers get an instance only
 * through the static inflate and bind factories. Each overload either supplies the process-wide
 * default binding component or passes on an explicit one, then gives this layout id to the data
 * binding library.
 */
package com.lanretro.rover.databinding;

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
 * Binding for R.layout.fragment_reservation_edit.
 */
public abstract class FragmentReservationEditBinding extends ViewDataBinding {
    @NonNull
    public final com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon;
    @NonNull
    public final android.widget.RelativeLayout deviceListItemDeviceLayout;
    @NonNull
    public final android.widget.TextView deviceListItemDeviceName;
    @NonNull
    public final android.widget.TextView deviceModel;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    @NonNull
    public final android.widget.Button reservationEditDeleteButton;
    @NonNull
    public final android.widget.EditText reservationEditOctet;
    @NonNull
    public final android.widget.EditText reservationEditOctetEnd;
    @NonNull
    public final android.widget.TextView reservationMacAddress;
    @NonNull
    public final android.widget.TextView reservationValidationError;

    /**
     * Each view reference is stored once and never reassigned, so a view read from a field stays
     * the same object for the binding's whole life. _localFieldCount goes straight to the base
     * class, which uses it to size its tracking of observed fields.
     */
    protected FragmentReservationEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon, android.widget.RelativeLayout deviceListItemDeviceLayout, android.widget.TextView deviceListItemDeviceName, android.widget.TextView deviceModel, android.widget.LinearLayout mainContainer, android.widget.Button reservationEditDeleteButton, android.widget.EditText reservationEditOctet, android.widget.EditText reservationEditOctetEnd, android.widget.TextView reservationMacAddress, android.widget.TextView reservationValidationError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceListItemDeviceIcon = deviceListItemDeviceIcon;
        this.deviceListItemDeviceLayout = deviceListItemDeviceLayout;
        this.deviceListItemDeviceName = deviceListItemDeviceName;
        this.deviceModel = deviceModel;
        this.mainContainer = mainContainer;
        this.reservationEditDeleteButton = reservationEditDeleteButton;
        this.reservationEditOctet = reservationEditOctet;
        this.reservationEditOctetEnd = reservationEditOctetEnd;
        this.reservationMacAddress = reservationMacAddress;
        this.reservationValidationError = reservationValidationError;
    }

    @NonNull
    public static FragmentReservationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the process default, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReservationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root, the inflated views take layout parameters from it; attachToRoot
        // decides whether they are also added to root.
        return DataBindingUtil.<FragmentReservationEditBinding>inflate(inflater, R.layout.fragment_reservation_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReservationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReservationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<FragmentReservationEditBinding>inflate(inflater, R.layout.fragment_reservation_edit, null, false, bindingComponent);
    }

    public static FragmentReservationEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReservationEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one; the
        // cast depends on this layout id resolving to a subclass of this type.
        return (FragmentReservationEditBinding)bind(bindingComponent, view, R.layout.fragment_reservation_edit);
    }
}
