/*
 * Lets the user unlock the device by entering the six-character end of its serial number, then
 * moves on to PPPoE or static IP setup. Next is enabled only when exactly six characters are
 * entered. Pressing it hands the serial and a broadcast receiver to the activity. On success, the
 * receiver stores a new core config built from the returned nonce and encryption key, and on
 * failure it shows an error on the input. The receiver is unregistered from the local broadcast
 * manager in onPause, and onResume shows the error again if the activity still flags an incorrect
 * pin.
 */
package com.lanretro.rover.onboarding.fragment.unlockcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentOnBoardingUnlockBinding;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.BluetoothHelper;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.roverrouter.analytics.Pinpoint;

public class OnBoardingUnlockFragment extends OnBoardingBaseFragment {
    private static final int SERIAL_NUMBER_LENGTH = 6;
    /**
     * Argument key whose value is read into onBoardingUnitType in onCreate.
     */
    public static String OBD_TYPE = "OBD_TYPE";
    public static String OBD_TYPE_PATHFINDER = "OBD_TYPE_PATHFINDER";
    private FragmentOnBoardingUnlockBinding mBinding;
    /**
     * Name of the flow that led here, read from the "origin_flow" argument; null when no arguments
     * were given.
     */
    private String originFlow;
    private String onBoardingUnitType, onBoardingDevice;

    private final BroadcastReceiver mOnUnlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading indicator is hidden before either outcome, since onNextClicked showed it
            // before sending the request.
            hideLoadingIndicator();

            if (BluetoothHelper.unlockSuccess(intent)) {
                // The nonce and key from a successful unlock become the core config that the
                // following setup screens read and update.
                getOnBoardingBaseActivity().setCoreConfig(new CoreConfig(
                        BluetoothHelper.getUnlockNonce(intent),
                        BluetoothHelper.getUnlockEncryptionKey(intent)));
                // Only an origin equal to the PPPoE setup flow's enum name goes back to PPPoE, and
                // any other value, including null, goes to static IP setup.
                if (OnBoardingFlow.PPPOE_SETUP.name().equals(originFlow)) {
                    goToFlow(OnBoardingFlow.PPPOE_SETUP);
                } else {
                    goToFlow(OnBoardingFlow.STATIC_IP_SETUP);
                }

            } else {
                // Records an analytics event for the failed unlock before showing the error.
                Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding_Error_Invalid_WAN_unlock);
                onUnlockFailed();
            }
        }
    };

    public static OnBoardingUnlockFragment newInstance() {
        return new OnBoardingUnlockFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.UNLOCK_CORE;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    protected String getTitle() {
        return RoverApp.get().getApplicationContext().getString(R.string.unlock_serial_number_toolbar_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            originFlow = bundle.getString("origin_flow");
            onBoardingUnitType = bundle.getString(OBD_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingUnlockBinding.inflate(inflater, container, false);

        mBinding.setFragment(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustView();
    }

    @Override
    public void onBackPressed(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The activity's incorrect-pin flag lets the error be shown again after the fragment
        // resumes, and otherwise Next follows the current text length.
        if (getOnBoardingBaseActivity().isIncorrectUnlockPin()) {
            onUnlockFailed();
        } else {
            mBinding.unlockSerialNumberNext.setEnabled(shouldEnableNextButton());
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // After this call, unlock results broadcast while the fragment is paused are not handled
        // by this receiver.
        LocalBroadcastManager.getInstance(RoverApp.get().getApplicationContext())
                .unregisterReceiver(mOnUnlockReceiver);
    }

    public void onNextClicked(View view) {
        final String serialNumber = mBinding.unlockSerialNumberLastDigits.getText().toString();
        // The stale incorrect-pin flag is cleared before a new attempt so a later resume does not
        // show the old error.
        getOnBoardingBaseActivity().setIncorrectUnlockPin(false);
        showLoadingIndicator();
        getOnBoardingBaseActivity().onUnlockNortonCoreClick(serialNumber, mOnUnlockReceiver);
        // Next stays disabled until the user edits the text, or until onUnlockFailed enables it
        // again, so the same serial is not sent twice while waiting.
        view.setEnabled(false);
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The first edit after a failure removes the error and restores the normal text color.
        if (mBinding.unlockSerialNumberLayout.isErrorEnabled()) {
            mBinding.unlockSerialNumberLayout.setErrorEnabled(false);
            final int textColor = ContextCompat.getColor(RoverApp.get().getApplicationContext(),
                    R.color.grey19);
            mBinding.unlockSerialNumberLastDigits.setTextColor(textColor);
        }

        final boolean isValidSerialNumberLength = isValidSerialLength(charSequence.toString());

        mBinding.unlockSerialNumberNext.setEnabled(isValidSerialNumberLength);
    }

    private boolean isValidSerialLength(final String serial) {
        // The length must be exactly six; for example, "A1B2C" with five characters keeps Next
        // disabled.
        return serial.length() == SERIAL_NUMBER_LENGTH;
    }

    public boolean shouldEnableNextButton() {
        return isValidSerialLength(mBinding.unlockSerialNumberLastDigits.getText().toString());
    }

    private void onUnlockFailed() {
        // The view is changed only while the UI is active, since a result can arrive after the
        // view is gone.
        if (isUiActive()) {
            // Next is enabled again so the user can retry, even without editing the serial.
            mBinding.unlockSerialNumberNext.setEnabled(true);
            mBinding.unlockSerialNumberLayout.setErrorEnabled(true);
            mBinding.unlockSerialNumberLayout.setError(getString(
                    R.string.unlock_serial_number_invalid_serial_number));
            final int textColor = ContextCompat.getColor(RoverApp.get().getApplicationContext(),
                    R.color.red03);
            mBinding.unlockSerialNumberLastDigits.setTextColor(textColor);
        }
    }

    private void updateNextButton() {
        final boolean serialNumberIsFull = mBinding.unlockSerialNumberLastDigits.getText()
                .toString().length() == SERIAL_NUMBER_LENGTH;
        mBinding.unlockSerialNumberNext.setEnabled(serialNumberIsFull);
    }

    private void adjustView() {
        // toggles the error state once so the layout sets up its error view
        mBinding.unlockSerialNumberLayout.setErrorEnabled(true);
        mBinding.unlockSerialNumberLayout.setErrorEnabled(false);
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return null;
    }
}
