/*
 * Asks for the BLE permission during onboarding and moves to GET_STARTED once it is held. Tapping
 * the button either goes on at once, if the activity already holds the permission, or makes sure
 * the receiver is registered and asks the activity to request it. The activity's answer arrives as
 * a broadcast: success goes on, and failure pushes an error screen for a needed location
 * permission. mReceiverRegistered tracks the receiver, so it is registered at most once at a time
 * and is unregistered on receipt or in onDestroy. onVisible covers returning to the screen after a
 * grant whose navigation was skipped.
 */
package com.lanretro.rover.onboarding.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentOnBoardingPermissionsBinding;
import com.lanretro.rover.onboarding.fragment.error.OnBoardingErrorUnableToContinue;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;

public class OnBoardingPermissionFragment extends OnBoardingBaseFragment {

    private FragmentOnBoardingPermissionsBinding mBinding;

    /**
     * Set from a broadcast result or by goToTutorial. onVisible proceeds only when both this flag
     * and the activity's live permission check are true.
     */
    private boolean mPermissionGranted = false;

    private boolean mReceiverRegistered = false;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If the permission already holds, no request is made and no receiver is needed.
            if (getOnBoardingActivity().hasBLEPermission()) {
                goToTutorial();
            } else {
                // The receiver unregisters itself after each broadcast, so a tap after a denial
                // must register it again before requesting.
                if (!mReceiverRegistered) {
                    OnBoardingBroadcastHelper.registerBLEPermissionBroadcast(getOnBoardingActivity(), receiver);
                    mReceiverRegistered = true;
                }
                getOnBoardingActivity().requestBLEPermission();
            }
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public  void onReceive (Context context, Intent intent) {
            mPermissionGranted = OnBoardingBroadcastHelper.isBroadcastResultSuccess(intent);
            // Unregisters on the first result, before any navigation, so further broadcasts are
            // not delivered here until the button registers it again.
            OnBoardingBroadcastHelper.unregisterBLEPermissionBroadcast(getOnBoardingActivity(), receiver);
            mReceiverRegistered = false;
            // The flag and the registration are updated even when the UI is inactive; only
            // navigation is skipped, and onVisible can proceed later after a grant.
            if (isUiActive()) {
                if (mPermissionGranted) {
                    goToTutorial();
                } else {
                    pushFragment(OnBoardingErrorUnableToContinue.newLocationPermissionNeededInstance(), true);
                }
            }
        }
    };

    /**
     * Classes should use the factory method instead. This is only to be used internally.
     */
    public OnBoardingPermissionFragment() {
        super();
    }

    public static OnBoardingPermissionFragment newInstance() {
        return new OnBoardingPermissionFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.PERMISSION;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers as soon as the fragment is created, so the receiver is in place for the first
        // tap and the click handler skips registering.
        OnBoardingBroadcastHelper.registerBLEPermissionBroadcast(getOnBoardingActivity(), receiver);
        mReceiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        // The flag prevents a second unregister, since the receiver may already have removed
        // itself when a result arrived.
        if (mReceiverRegistered) {
            OnBoardingBroadcastHelper.unregisterBLEPermissionBroadcast(getOnBoardingActivity(), receiver);
            mReceiverRegistered = false;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingPermissionsBinding.inflate(inflater, container, false);
        mBinding.bluetoothOkUnderstand.setOnClickListener(mOnClickListener);
        return mBinding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Both checks must pass, so a grant whose navigation was skipped while the UI was inactive
        // leads on here once the screen is visible again.
        if (getOnBoardingActivity().hasBLEPermission() && mPermissionGranted) {
            goToTutorial();
        }
    }

    private void goToTutorial() {
        // Set on every path here, including a tap that found the permission already held, so a
        // later onVisible also moves on to GET_STARTED.
        mPermissionGranted = true;
        goToFlow(OnBoardingFlow.GET_STARTED);
    }
}
