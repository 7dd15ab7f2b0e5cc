/*
 * Base for BLE onboarding screens. While visible, it listens for local broadcasts about connection
 * status, service version and extended status, and lets the subclass decide when to advance
 * through canMoveOn and moveToNextView. Advancing is gated by mMoveOnTimeout, which onVisible
 * clears and a delayed runnable sets after Constants.BLE_MOVE_ON_DELAY. That runnable also checks
 * the activity's current status once, so a status that arrived early is not lost. onCovered
 * unregisters all three receivers and drops pending callbacks, so the delay restarts on each
 * visit; BLE version and role state live on the base activity and are shared across these screens.
 */
package com.lanretro.rover.onboarding.fragment.claimprocess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.lanretro.rover.config.Constants;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.BluetoothHelper;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.service.NortonCoreBleService;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreServiceVersionReadOperation;

/**
 * Base class for any BLE related screen
 */
public abstract class OnBoardingBLEBaseFragment extends OnBoardingBaseFragment {
    private static final String TAG = "OnBoardingBLEBaseFragment";

    /**
     * False until the move-on delay has elapsed since the last onVisible; status broadcasts
     * received before then are read but never passed to handleCoreStatus.
     */
    private boolean mMoveOnTimeout = false;
    /**
     * The same handler holds the delayed move-on runnable, so removeAllListener can cancel it when
     * the screen is covered.
     */
    private Handler mHandler = new Handler();

    /**
     * Extended status values starting with this prefix mark a session in progress; matched with
     * startsWith, so any suffix is accepted.
     */
    private final String LU_SESSION_IN_PROGRESS = "LUDLPROGRESS_"; // prefix
    /**
     * Matched with equals, so only this exact value ends the session.
     */
    private final String LU_SESSION_ENDED = "LUSESSIONENDED";

    public OnBoardingBLEBaseFragment() {
    }

    @Override
    public void onBackPressed(final FragmentManager fragmentManager) {
        // Back from any BLE screen returns to the WHAT_TO_EXPECT flow rather than popping a single
        // step.
        goBackToFlow(OnBoardingFlow.WHAT_TO_EXPECT);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCovered() {
        // Listeners are removed before the base class handles covering, so no broadcast or delayed
        // runnable reaches a screen that is no longer shown.
        removeAllListener();
        super.onCovered();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reset on each show so the delay is measured from this visit, not an earlier one.
        mMoveOnTimeout = false;
        NortonCoreBleService.registerCoreStatusUpdate(getContext(), mReceiver);
        NortonCoreBleService.registerBleServiceVersionReceiver(getContext(), mBleServiceVersionReceiver);
        NortonCoreBleService.registerBleExtendedStatusReceiver(getContext(), mBleExtendedStatusReceiver);

        // After the delay, the latest status kept by the activity is checked once; from then on,
        // status broadcasts are handled as they arrive because the flag is true.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMoveOnTimeout = true;
                handleCoreStatus(getOnBoardingActivity().getCurrentStatus());
            }
        }, Constants.BLE_MOVE_ON_DELAY);
    }

    private void removeAllListener() {
        final Context context = getContext();
        // Receivers are unregistered only while attached; handler callbacks are cleared either
        // way.
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mBleServiceVersionReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mBleExtendedStatusReceiver);
        }

        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void handleCoreStatus(final CoreStatus currentStatus) {
        RoverLog.d(TAG, "On boarding progress: " + currentStatus.name());

        // If the subclass returns false, nothing happens and the screen waits for the next status
        // broadcast.
        if (canMoveOn(currentStatus)) {
            moveToNextView();
        }
    }

    /**
     * Criteria of moving to next screen.
     */
    public abstract boolean canMoveOn(final CoreStatus currentStatus);

    /**
     * Move to next step
     */
    public abstract void moveToNextView();

    private void createErrorDialog() {
        // Builds a dialog whose OK button dismisses it and navigates back one step.
        final AlertDialog alertDialog = RoverAlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("Error");
        alertDialog.setMessage("Unlock error");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(
                    final DialogInterface dialog,
                    final int which) {

                dialog.dismiss();

                goBack();
            }
        });
        alertDialog.show();
    }

    /**
     * Receives the result of the root_node role request sent from mReceiver and records success or
     * failure with setRootNodeRole; nothing is recorded when the base activity is null.
     */
    private final BroadcastReceiver mSetRoleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                final Context context,
                final Intent intent) {

            if (BluetoothHelper.setRoleSuccess(intent)) {
                if (getOnBoardingBaseActivity() != null) {
                    RoverLog.i(TAG, "setRoleSuccess");
                    getOnBoardingBaseActivity().setRootNodeRole(true);
                }
            }
            else {
                if (getOnBoardingBaseActivity() != null) {
                    RoverLog.e(TAG, "setRoleFailure");
                    getOnBoardingBaseActivity().setRootNodeRole(false);
                }
            }
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                Context context,
                Intent intent) {
            // On a successful connection, nothing is done until the service version has arrived.
            // With version 2.0 and no root-node role set yet, the role is requested and this
            // status is not handled. Otherwise, the status is read from the intent and passed on
            // only after the move-on delay.
            if (NortonCoreBleService.connectToBleSuccessful(intent)) {
                if (!getOnBoardingBaseActivity().isWaitForBleVersion()) { // pending for BLE version
                    RoverLog.i(TAG, "BLE Version " + getOnBoardingBaseActivity().isBleVersion20());
                    if (getOnBoardingBaseActivity().isBleVersion20() && !getOnBoardingBaseActivity().isRootNodeRoleSet()) {
                        RoverLog.i(TAG, "Set Role root_node");

                        Pinpoint.setOnboardingRole("root_node");
                        getOnBoardingActivity().onOnboardingSetRole("root_node", mSetRoleReceiver);
                    }
                    else {
                        CoreStatus currentStatus = OnBoardingActivity.ReadStatusFromIntent(intent);

                        if (mMoveOnTimeout) {
                            handleCoreStatus(currentStatus);
                        }
                    }
                }
            }
            else {
                // A disconnect re-arms the version wait, so after the next connection status
                // handling holds until mBleServiceVersionReceiver runs. It then cleans up BLE and
                // sends the user to SETUP_TIPS_RING. Any other unsuccessful result shows
                // CANNOT_FIND_ROVER.
                if (NortonCoreBleService.isBleDisconnect(intent)) {
                    getOnBoardingBaseActivity().setWaitForBleVersion(true);

                    getOnBoardingActivity().cleanupBLEIfNecessary();

                    goToFlow(OnBoardingFlow.SETUP_TIPS_RING);
                }
                else {
                    showErrorScreen(OnBoardingError.CANNOT_FIND_ROVER);
                }
            }
        }
    };

    private final BroadcastReceiver mBleServiceVersionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                final Context context,
                final Intent intent) {
            RoverLog.i(TAG, " In mBleServiceVersionReceiver");
            // Only the first version broadcast after the wait flag is set is applied. The flag is
            // cleared before the version is read, so later broadcasts are ignored until a
            // disconnect sets it again.
            if (getOnBoardingBaseActivity().isWaitForBleVersion()) {
                getOnBoardingBaseActivity().setWaitForBleVersion(false);

                final NortonCoreServiceVersionReadOperation.ServiceVersion serviceVersion =
                        NortonCoreBleService.getServiceVersion(intent);
                // Any value other than VERSION_2_0, including null, is recorded as not 2.0.
                if (serviceVersion == NortonCoreServiceVersionReadOperation.ServiceVersion.VERSION_2_0) {
                    RoverLog.i(TAG, "BLE version is 2");
                    getOnBoardingBaseActivity().setIsBleVersion20(true);
                }
                else {
                    RoverLog.i(TAG, "BLE version is not 2");
                    getOnBoardingBaseActivity().setIsBleVersion20(false);
                }
            }
        }
    };

    private final BroadcastReceiver mBleExtendedStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                final Context context,
                final Intent intent) {
            final String extendedStatus = NortonCoreBleService.getExtendedStatus(intent);
            RoverLog.i(TAG, "mBleExtendedStatusReceiver, status = " + extendedStatus);
            // Null or empty status is skipped entirely. A value of LUDLPROGRESS_ followed by
            // anything marks the session in progress, LUSESSIONENDED clears it, and any other text
            // only updates the stored status, the debug screen and the recorded event.
            if (!TextUtils.isEmpty(extendedStatus)) {
                getOnBoardingActivity().setExtendedStatus(extendedStatus);
                if (extendedStatus.startsWith(LU_SESSION_IN_PROGRESS)) {
                    getOnBoardingActivity().setLuSessionInProgress(true);
                }
                else if (LU_SESSION_ENDED.equals(extendedStatus)) {
                    getOnBoardingActivity().setLuSessionInProgress(false);
                }
                getOnBoardingActivity().updateDebugScreen();

                Pinpoint.recordExtendedStatusEvent(extendedStatus);
            }
        }
    };
}
