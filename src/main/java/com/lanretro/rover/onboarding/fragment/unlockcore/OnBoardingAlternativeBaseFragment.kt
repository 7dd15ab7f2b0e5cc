/*
 * Base class for on-boarding screens that, after sending a setting to the Core, wait for BLE
 * status broadcasts showing it has reached the cloud. A subclass calls waitForSuccessSignal, which
 * shows a loader, registers a status receiver and a disconnect receiver, and posts a timeout;
 * onCovered cancels the timeout and unregisters both receivers. A status of CONNECTED_TO_CLOUD or
 * later moves the flow to CORE_AUTHENTICATING. A failed BLE connection shows an error screen, a
 * disconnect returns to SETUP_TIPS, and the timeout passes control to the subclass's
 * onSuccessSignalTimeout.
 */
package com.lanretro.rover.onboarding.fragment.unlockcore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v4.content.LocalBroadcastManager

import com.lanretro.rover.config.Constants
import com.lanretro.rover.log.RoverLog
import com.lanretro.rover.onboarding.OnBoardingActivity
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment
import com.lanretro.rover.onboarding.util.CoreStatus
import com.lanretro.rover.onboarding.util.OnBoardingError
import com.lanretro.rover.onboarding.util.OnBoardingFlow
import com.lanretro.rover.service.NortonCoreBleService

abstract class OnBoardingAlternativeBaseFragment : OnBoardingBaseFragment() {
    /**
     * Set once the success status has been acted on, so later status broadcasts don't start the
     * flow again; nothing in this class resets it.
     */
    private var mIgnoreSignal = false
    /**
     * Bound to the looper of the thread that creates the fragment, so the timeout runnable runs on
     * that thread.
     */
    private val mTimeOutHandler: Handler = Handler()

    /**
     * Return fragment tag name used in log
     */
    abstract fun getFragmentTagName(): String

    /**
     * Called when the required success signal is not received within the given time frame.
     */
    abstract fun onSuccessSignalTimeout()

    override fun onCovered() {
        super.onCovered()
        mTimeOutHandler.removeCallbacksAndMessages(null) // cancel any timed-out action
        val broadcastManager = LocalBroadcastManager.getInstance(context!!)
        broadcastManager.unregisterReceiver(mBLEStatusReceiver)
        broadcastManager.unregisterReceiver(mBleDisconnectedReceiver)
    }

    protected fun waitForSuccessSignal() {
        showLoadingIndicator()
        // Both receivers are registered on each call, and the only place they are unregistered is
        // onCovered, so calls should be paired with covering the screen.
        NortonCoreBleService.registerCoreStatusUpdate(context!!, mBLEStatusReceiver)
        NortonCoreBleService.registerBleDisconnectReceiver(context!!, mBleDisconnectedReceiver)

        // Fires after Constants.STATIC_IP_SETTING_TIMEOUT milliseconds unless onCovered removes it
        // first; the log text mentions static IP whichever subclass is waiting.
        mTimeOutHandler.postDelayed(object : Runnable {
            override fun run() {
                println("Failed to save static IP due to timeout")
                RoverLog.d(getFragmentTagName(),
                    "On Save Static IP failed due to timeout")

                if (isUiActive()) {
                    onSuccessSignalTimeout()
                }
            }
        }, Constants.STATIC_IP_SETTING_TIMEOUT)
    }

    private val mBleDisconnectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregisters itself first, so only the first disconnect broadcast acts even if more
            // arrive.
            LocalBroadcastManager.getInstance(this@OnBoardingAlternativeBaseFragment.context!!).unregisterReceiver(this)
            if (isUiActive()) {
                hideLoadingIndicator()
                goBackToFlow(OnBoardingFlow.SETUP_TIPS)
            }
        }
    }

    private val mBLEStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isUiActive()) {
                if (!mIgnoreSignal) {
                    // The success check comes first: a broadcast reporting a failed connection
                    // goes to the error screen without its status being read.
                    if (NortonCoreBleService.connectToBleSuccessful(intent)) {
                        val coreStatus = OnBoardingActivity.ReadStatusFromIntent(intent)
                        // Check to see if Core got to the connected-to-cloud state or beyond
                        if (coreStatus.compareTo(CoreStatus.CONNECTED_TO_CLOUD) >= 0) {
                            mIgnoreSignal = true
                            goToFlow(OnBoardingFlow.CORE_AUTHENTICATING)
                        }
                    } else {
                        showErrorScreen(OnBoardingError.CANNOT_FIND_ROVER)
                    }
                }
            }
        }
    }
}
