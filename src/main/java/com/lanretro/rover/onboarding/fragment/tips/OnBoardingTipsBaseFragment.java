/*
 * Ties a Bluetooth scan for nearby cores to the screen's visibility and turns the scan results
 * into navigation. onVisible registers the timeout receiver and, unless a device is already
 * selected, clears old BLE state, registers mReceiver and starts scanning with the prefix
 * "Rover_". onCovered unregisters both receivers and cancels pending work. A single found device
 * is selected after a five-second wait, which restarts when a different single device is reported.
 * Several devices instead lead to the device selection list, at most once per visible period.
 */
package com.lanretro.rover.onboarding.fragment.tips;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingBLEBaseFragment;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.OnBoardingBroadcastHelper;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.service.NortonCoreBleService;

import java.util.concurrent.TimeUnit;

public abstract class OnBoardingTipsBaseFragment extends OnBoardingBLEBaseFragment {

    private static final String TAG = OnBoardingTipsBaseFragment.class.getSimpleName();

    private static final long SINGLE_DEVICE_DISCOVERED_DELAY = TimeUnit.SECONDS.toMillis(5);
    private static final long SHOW_SELECT_CORE_DELAY = TimeUnit.SECONDS.toMillis(3);

    private Handler mHandler = new Handler();
    private String mFoundOneDeviceName;
    /**
     * True between onCovered and the next onVisible; while it is set, startCoreScan and
     * stopCoreScan do nothing.
     */
    private boolean mViewIsCovered = false;
    /**
     * Makes listAllDevices navigate at most once per visible period; it is reset in onVisible.
     */
    private boolean mWillGoToSelectListView = false;

    private long mVisibleTimeStamp = -1;

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.CANNOT_FIND_ROVER;
    }

    @Override
    public void onVisible() {
        // Start of the visible period, which listAllDevices uses to choose between navigating at
        // once and navigating after a delay.
        mVisibleTimeStamp = System.currentTimeMillis();

        super.onVisible();
        NortonCoreBleService.registerCoreConnectionFailedReceiver(getContext(), mTimeoutReceiver);
        // Cleared before the branch below, because if the flag were still set from the last
        // onCovered, the scan start or stop call would be skipped.
        mViewIsCovered = false;
        mWillGoToSelectListView = false;
        if (getOnBoardingActivity().hasSelectedDevice()) {
            //Selected bluebox has been picked by user, don't show auto scan for bluebox page
            stopCoreScan();
        } else {
            getOnBoardingActivity().cleanupBLEIfNecessary();
            OnBoardingBroadcastHelper.registerBLEScanBroadcast(getContext(), mReceiver);
            mFoundOneDeviceName = null;
            startCoreScan();
        }
    }

    @Override
    public void onCovered() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mTimeoutReceiver);

        mViewIsCovered = true;
        OnBoardingBroadcastHelper.unregisterBLEScanBroadcast(getContext(), mReceiver);
        mHandler.removeCallbacksAndMessages(null);

        super.onCovered();
    }

    @Override
    public boolean canMoveOn(CoreStatus coreStatus) {
        // True for any CoreStatus declared after NO_CORE_CONNECTED.
        return coreStatus.ordinal() > CoreStatus.NO_CORE_CONNECTED.ordinal();
    }

    private void setBleDevice(String bleDevice) {
        getOnBoardingActivity().setSelectedDevice(bleDevice);
    }

    @Override
    public void moveToNextView() {
        stopCoreScan();
        goToFlowWithoutAnimation(OnBoardingFlow.CORE_CONNECTING);
    }

    @Override
    public void onBackPressed(FragmentManager fragmentManager) {
        // Clean up the BLE connection when the user backs out of the connection flow
        getOnBoardingActivity().cleanupBLEIfNecessary();
        super.onBackPressed(fragmentManager);
    }

    protected void startCoreScan() {
        if (!mViewIsCovered) {
            getOnBoardingActivity().startBLEScan("Rover_");
        }
    }

    protected void stopCoreScan() {
        if (!mViewIsCovered) {
            getOnBoardingActivity().stopBLEScan();
        }
    }

    private void listAllDevices(){
        mFoundOneDeviceName = null;
        // Several devices cancel any pending single-device auto-select and forget the remembered
        // name.
        mHandler.removeCallbacks(mAutoConnectCurrentDevice);

        if(!mWillGoToSelectListView) {
            mWillGoToSelectListView = true;

            // Show the list right away once the view has been visible long enough
            if(System.currentTimeMillis() - mVisibleTimeStamp > SHOW_SELECT_CORE_DELAY){
                goToFlow(OnBoardingFlow.SELECT_BLE_DEVICE);
            }
            // Otherwise show the list after a delay
            else {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        goToFlow(OnBoardingFlow.SELECT_BLE_DEVICE);
                    }
                }, SHOW_SELECT_CORE_DELAY);
            }
        }
    }

    private final BroadcastReceiver mTimeoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showErrorScreen(OnBoardingError.CANNOT_FIND_ROVER);
        }
    };


    /**
     * Handles only successful scan broadcasts; a result of 1 starts the auto-select path, a result
     * above 1 goes to the list, and anything lower is ignored.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent bleIntent) {
            if(OnBoardingBroadcastHelper.isBroadcastResultSuccess(bleIntent)) {
                int bleScanResult = OnBoardingBroadcastHelper.getBLEScanResult(bleIntent);
                if (bleScanResult == 1) {
                    // Only attempt auto connect if device found is different
                    final String deviceName = getOnBoardingActivity().getDeviceScanned().get(0);
                    if(mFoundOneDeviceName == null || !mFoundOneDeviceName.equals(deviceName)) {
                        mFoundOneDeviceName = deviceName;
                        mHandler.removeCallbacks(mAutoConnectCurrentDevice);
                        mHandler.postDelayed(mAutoConnectCurrentDevice, SINGLE_DEVICE_DISCOVERED_DELAY);
                    }
                } else if (bleScanResult > 1) {
                    listAllDevices();
                }
            }
        }
    };

    private final Runnable mAutoConnectCurrentDevice = new Runnable() {
        public void run() {
            // Takes the first scanned device at the moment this runs, not the name saved in
            // mFoundOneDeviceName.
            setBleDevice(getOnBoardingActivity().getDeviceScanned().get(0));
        }
    };
}
