/*
 * Declares the view holder for the static IP summary layout. It keeps final references to the
 * address, mask, gateway and two DNS inputs with their wrappers, the done button and the included
 * toolbar binding, plus a bindable fragment reference whose setter the concrete subclass supplies.
 * Every static factory ends in DataBindingUtil, which either inflates
 * fragment_on_boarding_static_ip_summary or attaches to an existing view tree. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Callers get instances from these
 * factories; only the subclass calls the protected constructor, passing views it has already
 * located.
 */
package com.lanretro.rover.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment;

public abstract class FragmentOnBoardingStaticIpSummaryBinding extends ViewDataBinding {
    @NonNull
    public final EditText dns1;
    
    @NonNull
    public final TextInputLayout dns1Wrap;
    
    @NonNull
    public final EditText dns2;
    
    @NonNull
    public final TextInputLayout dns2Wrap;
    
    @NonNull
    public final Button doneButton;
    
    @NonNull
    public final EditText gateway;
    
    @NonNull
    public final EditText ipAddress;
    
    @NonNull
    public final EditText subnetMask;
    
    /**
     * Binding of the included toolbar layout, not a plain view; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final OnboardingToolbarBinding toolbar;
    
    @Bindable
    protected OnBoardingStaticIPSetUpFragment mFragment;
    
    /**
     * _localFieldCount is the number of observable objects the subclass listens to; each view
     * argument arrives already cast from the subclass's lookup array.
     */
    protected FragmentOnBoardingStaticIpSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText dns1, TextInputLayout dns1Wrap, EditText dns2, TextInputLayout dns2Wrap
        , Button doneButton, EditText gateway, EditText ipAddress, EditText subnetMask
        , OnboardingToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dns1 = dns1;
        this.dns1Wrap = dns1Wrap;
        this.dns2 = dns2;
        this.dns2Wrap = dns2Wrap;
        this.doneButton = doneButton;
        this.gateway = gateway;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so rebind requests raised by the toolbar are
        // forwarded to this binding.
        setContainedBinding(this.toolbar);
;
    }
    /**
     * Implemented by the subclass; null is allowed, as the annotation states.
     */
    public abstract void setFragment(@Nullable OnBoardingStaticIPSetUpFragment Fragment);
    /**
     * Returns whatever the last setFragment call stored, or null before the first call.
     */
    @Nullable
    public OnBoardingStaticIPSetUpFragment getFragment() {
        return mFragment;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    @NonNull
    public static FragmentOnBoardingStaticIpSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingStaticIpSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingStaticIpSummaryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_static_ip_summary, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no parent-derived layout parameters until it
     * is added somewhere.
     */
    @NonNull
    public static FragmentOnBoardingStaticIpSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnBoardingStaticIpSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingStaticIpSummaryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_on_boarding_static_ip_summary, null, false, bindingComponent);
    }
    /**
     * Expects a view tree inflated from this same layout; the cast throws ClassCastException if
     * DataBindingUtil returns a binding of another type.
     */
    public static FragmentOnBoardingStaticIpSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnBoardingStaticIpSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOnBoardingStaticIpSummaryBinding)bind(bindingComponent, view, R.layout.fragment_on_boarding_static_ip_summary);
    }
}
