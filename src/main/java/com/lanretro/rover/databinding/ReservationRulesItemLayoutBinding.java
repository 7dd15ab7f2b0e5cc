/*
 * Typed handle to the reservation_rules_item_layout row. It exposes the row's views as final
 * fields set once by the constructor: a button LinearLayout, a RelativeLayout for the rule
 * content, a FontIconTextView icon, two TextViews for name and model, and a SwipeLayout from the
 * com.daimajia.swipe library. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and every bind overload ends in the inherited bind. The overloads called without a
 * component use the default one.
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
 * Binding for R.layout.reservation_rules_item_layout.
 */
public abstract class ReservationRulesItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon;
    @NonNull
    public final android.widget.TextView deviceListItemDeviceName;
    @NonNull
    public final android.widget.TextView deviceModel;
    @NonNull
    public final android.widget.RelativeLayout reservationRuleLayout;
    /**
     * The row's swipeable container; the concrete binding takes it from slot 0, which is the root
     * of the inflated tree.
     */
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipeLayout;

    /**
     * Subclasses must pass the views in this parameter order, and each one is stored unchanged; a
     * swapped pair of the two TextView arguments would still compile.
     */
    protected ReservationRulesItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout buttonLayout, com.lanretro.android.fonticon.FontIconTextView deviceListItemDeviceIcon, android.widget.TextView deviceListItemDeviceName, android.widget.TextView deviceModel, android.widget.RelativeLayout reservationRuleLayout, com.daimajia.swipe.SwipeLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.deviceListItemDeviceIcon = deviceListItemDeviceIcon;
        this.deviceListItemDeviceName = deviceListItemDeviceName;
        this.deviceModel = deviceModel;
        this.reservationRuleLayout = reservationRuleLayout;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ReservationRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so this path and the four-argument one inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the caller adds
        // the view later; when true, the row is added to root at once.
        return DataBindingUtil.<ReservationRulesItemLayoutBinding>inflate(inflater, R.layout.reservation_rules_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReservationRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationRulesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the top view's layout_ attributes yield no layout
        // parameters.
        return DataBindingUtil.<ReservationRulesItemLayoutBinding>inflate(inflater, R.layout.reservation_rules_item_layout, null, false, bindingComponent);
    }

    public static ReservationRulesItemLayoutBinding bind(@NonNull View view) {
        // Uses the default component for a row that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReservationRulesItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the inherited bind for this layout id to this type.
        return (ReservationRulesItemLayoutBinding)bind(bindingComponent, view, R.layout.reservation_rules_item_layout);
    }
}
