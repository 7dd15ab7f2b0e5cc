/*
 * Progress screen that creates the main network and decides when to leave. When visible, it
 * registers a receiver for the create result, asks the activity to create the network from the
 * name and password in its arguments, and starts a fixed delay. It moves on to APPLY_SETTINGS
 * without animation only when both a success broadcast has arrived and the delay has finished, in
 * either order. A failure broadcast shows a snackbar and goes back to the create-network form.
 * When the screen is covered, it cancels the pending delay and unregisters the receiver.
 */
package com.lanretro.rover.onboarding.fragment.setupnetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.databinding.ViewOnBoardingBleMessageBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.view.BLEStatusLayout;
import com.lanretro.rover.utils.ViewUtil;

public class OnBoardingCreatingNetworkFragment extends OnBoardingBaseFragment {

    private static final String TAG = OnBoardingCreatingNetworkFragment.class.getSimpleName();

    /**
     * Bundle keys shared by createArgument, which writes them, and onVisible, which reads them
     * back.
     */
    private static final String KEY_NETWORK_NAME = "network name";
    private static final String KEY_NETWORK_PASSWORD = "network password";

    private ViewOnBoardingBleMessageBinding mBinding;

    /**
     * These two flags together gate navigation. They are never reset, so a later onVisible on the
     * same instance starts with whatever values were left from the earlier run.
     */
    private boolean mNetworkCreateSuccess = false;
    private boolean mWaitDelayFinished = false;
    /**
     * The Handler is bound to the thread that constructs the fragment, so the delayed runnable
     * runs on that thread.
     */
    private Handler mHandler = new Handler();

    public static Bundle createArgument(@NonNull String name, @NonNull String password) {
        Bundle args = new Bundle();
        args.putString(KEY_NETWORK_NAME, name);
        args.putString(KEY_NETWORK_PASSWORD, password);
        return args;
    }

    public static OnBoardingCreatingNetworkFragment newInstance(Bundle args) {
        OnBoardingCreatingNetworkFragment fragment = new OnBoardingCreatingNetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CREATING_NETWORK;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.creating_network);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = ViewOnBoardingBleMessageBinding.inflate(inflater, container, false);
        mBinding.bleStatus.setLoadingIcon(BLEStatusLayout.BLEStatusStep.WIRELESS);
        // The screen only shows progress, so the Next button is hidden and the user cannot skip
        // ahead.
        mBinding.nextButton.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            // whenever the creating network status is notified, call this function to handle it
            if (OnBoardingActivity.GetSetMainNetworkResult(intent)) {
                // success
                mNetworkCreateSuccess = true;
                // Success alone is not enough to leave: if the delay is still pending,
                // tryToGoNextView does nothing and the timer's call completes the move.
                tryToGoNextView();
            } else {
                // failed
                RoverLog.e(TAG, "failed to set main network");
                ViewUtil.showSnackBar(
                        OnBoardingCreatingNetworkFragment.this.getActivity(),
                        R.string.onboarding_failed_to_create_network,
                        Snackbar.LENGTH_LONG);
                // Going back (rather than forward) returns the user to the create-network form so
                // they can try again.
                OnBoardingCreatingNetworkFragment.this.goBackToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
            }
        }
    };

    @Override
    public void onVisible() {
        super.onVisible();
        // The receiver is registered before createMainNetwork is called, so a result broadcast
        // sent soon after the request still reaches this fragment.
        OnBoardingActivity.RegisterCreateMainNetworkResult(getContext(), mReceiver);
        if (getArguments() != null) {
            String networkName = getArguments().getString(KEY_NETWORK_NAME);
            String networkPassword = getArguments().getString(KEY_NETWORK_PASSWORD);
            // If either value is missing or empty, no create request is sent. The timer still
            // runs, but without a success broadcast the screen never advances.
            if (!TextUtils.isEmpty(networkName) && !TextUtils.isEmpty(networkPassword)) {
                getOnBoardingActivity().createMainNetwork(networkName, networkPassword);
            }
        }
        // The delay sets a minimum time on screen. If success arrives immediately, the move
        // happens when BLE_MOVE_ON_DELAY expires; if success arrives after the delay, the move
        // happens as soon as the broadcast does.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaitDelayFinished = true;
                tryToGoNextView();
            }
        }, Constants.BLE_MOVE_ON_DELAY);
    }

    @Override
    public void onCovered() {
        // Passing null removes every pending callback on this Handler, so the timer cannot fire
        // and navigate after the screen is covered.
        mHandler.removeCallbacksAndMessages(null);
        OnBoardingActivity.UnregisterCreateMainNetworkResult(getContext(), mReceiver);
        super.onCovered();
    }

    private void tryToGoNextView() {
        // Both conditions must hold, so whichever event arrives second triggers the move, and the
        // first one only sets its flag.
        if (mNetworkCreateSuccess && mWaitDelayFinished) {
            goToFlowWithoutAnimation(OnBoardingFlow.APPLY_SETTINGS);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }
}
