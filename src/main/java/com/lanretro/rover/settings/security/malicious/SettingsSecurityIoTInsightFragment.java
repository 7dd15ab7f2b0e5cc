/*
 * Lets the user turn IoT Insight on or off with a single switch. The switch is seeded from the
 * flag in the preference store. A toggle takes the stored policy object, sets its enablement flag
 * and sends the policy to the gateway, and the store is written only after the gateway reports
 * success. On failure, or when the stored policy has no feature-enablement section, the switch is
 * seeded again from the store so it shows the last saved value. Fields are injected at the start
 * of onCreateView, so they are null before it runs.
 */
package com.lanretro.rover.settings.security.malicious;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyFeatureEnablement;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.FragmentSettingsSecurityIotInsightBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Defines the UI for the IoT Insight settings screen
 * Shows a switch for turning IoT Insight on or off
 */
public class SettingsSecurityIoTInsightFragment extends RoverFragment {
    @Inject
    Setting mSettings;
    /**
     * Sends the updated IoT Insight policy to the router.
     */
    @Inject
    Gateway mGateway;
    /**
     * Holds both the stored policy object and the enabled flag that seeds the switch.
     */
    @Inject
    PreferenceManager mPreferenceManager;

    private static final String TAG = "SettingsSecurityIoTInsightFragment";
    private FragmentSettingsSecurityIotInsightBinding mBinding;

    public SettingsSecurityIoTInsightFragment() {
        // Required empty public constructor
    }

    public static SettingsSecurityIoTInsightFragment newInstance() {
        return new SettingsSecurityIoTInsightFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because getIotInsightPolicies below reads
        // mPreferenceManager.
        getAppComponent().inject(this);
        // requireNonNull throws a NullPointerException at once if the fragment is not attached to
        // an activity.
        Objects.requireNonNull(getActivity()).setTitle(R.string.settings_iot_insight_title);
        // Inflate the layout for this fragment
        mBinding = FragmentSettingsSecurityIotInsightBinding.inflate(inflater, container, false);

        // Has to run after inflation, since it writes to the binding.
        getIotInsightPolicies();

        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openIoTInsightHelpTip();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Reads only the local preference store, not the gateway, and is also used to put the switch
     * back after a failed or skipped update.
     */
    private void getIotInsightPolicies() {
        // Setting switch state
        // Make sure to remove any listeners to avoid UX bug.
        mBinding.switcher.setOnCheckedChangeListener(null);

        final boolean iotInsightEnabled = isIoTInsightEnabled();
        // The binding variable drives layout expressions, while setChecked below moves the switch
        // itself, so both are set from the same value.
        mBinding.setIotInsightEnabled(iotInsightEnabled);
        mBinding.switcher.setChecked(iotInsightEnabled);

        // Re-add listener
        mBinding.switcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * Sets up listener for when the IoT Insight switch is toggled
     */
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
            // Let the user see a progress bar while the policy is updated.
            showLoadingIndicator();
            // The policy is read from the store at toggle time, so the request carries the last
            // saved policy with only the enablement flag changed.
            GatewayIotInsightPolicy iotInsightPolicy = mPreferenceManager.getIoTInsightPolicy();
            GatewayIotInsightPolicyFeatureEnablement iotInsightPolicyFeatureEnablement = iotInsightPolicy.getIotInsightPolicy().getFeatureEnablement();

            // When the policy has no feature-enablement section, nothing is sent and the switch is
            // put back to the stored value.
            if (iotInsightPolicyFeatureEnablement != null) {
                // Changes the object that is then sent; the store is written only on success
                // below.
                iotInsightPolicyFeatureEnablement.setIotInsightEnabled(isChecked);

                mGateway.updateIoTInsightPolicy(iotInsightPolicy,
                        new Rover.Callback<SuccessRequestIdResponse>() {
                            @Override
                            public void onSuccess(final SuccessRequestIdResponse successRequestIdResponse) {
                                RoverLog.d(TAG, "Success in changing IoT insight scan settings");
                                // The store is written only here, so after a failure the stored
                                // flag still holds the old value.
                                mPreferenceManager.setIotInsightPolicy(iotInsightPolicy);

                                hideLoadingIndicator();
                            }

                            @Override
                            public void onFailure(final int errorCode, final String message) {
                                RoverLog.d(TAG, "Failed to change IoT insight scan settings");

                                hideLoadingIndicator();
                                cloudError();
                                // Puts the switch back without firing the listener. For example,
                                // turning the switch on when the stored flag is false and getting
                                // a failure sets it back to off with no second request.
                                getIotInsightPolicies();
                            }
                        });
            } else {
                hideLoadingIndicator();
                getIotInsightPolicies();
            }
        }
    };

    /**
     * Returns the stored flag, not a value fetched from the gateway.
     */
    public boolean isIoTInsightEnabled() {
        return mPreferenceManager.isIoTInsightEnabled();
    }

    public void openIoTInsightHelpTip() {
        // Shows the help message for IOT_INSIGHT over the hosting activity.
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.IOT_INSIGHT);
    }
}
