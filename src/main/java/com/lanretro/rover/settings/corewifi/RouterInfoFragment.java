/*
 * Builds the router settings menu. onCreate injects dependencies first, then onCreateView inflates
 * the layout and starts two asynchronous requests, one for About data and one for LED state. Their
 * results land in static fields that onClick later hands to the details, lighting, restart and
 * reset screens. The screen title is set on resume and after an OK activity result carrying
 * extras.
 */
package com.lanretro.rover.settings.corewifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentRouterInfoBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.router.brightness.BrightnessFragment;
import com.lanretro.rover.settings.router.reset.ResetListFragment;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.About;
import com.lanretro.roverrouter.model.Brightness;
import com.lanretro.roverrouter.model.Led;

import javax.inject.Inject;

public class RouterInfoFragment extends RoverFragment
        implements View.OnClickListener {
    private String TAG = RouterInfoFragment.class.getSimpleName();

    @Inject
    DeviceManager mManager;
    @Inject
    Gateway mGateway;
    @Inject
    Setting mSetting;

    @Inject
    PreferenceManager mPreferenceManager;

    /**
     * Starts as a default About so that tapping details before the fetch returns passes its
     * default fields. Being static, it holds the last fetched value across instances.
     */
    private static About about = new About();

    /**
     * Null until a LED fetch succeeds while the UI is active. Tapping lighting before then passes
     * null to BrightnessFragment.newInstance.
     */
    private static Brightness level;
    private FragmentRouterInfoBinding mBinding;

    public static RouterInfoFragment newInstance() {
        return new RouterInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because showDetails immediately uses the injected
        // mSetting.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentRouterInfoBinding.inflate(inflater, container, false);
        // Runs on every view creation, so both requests and the listener wiring repeat whenever
        // the view is rebuilt.
        showDetails();
        return mBinding.getRoot();
    }

    private void showDetails() {
        // Placeholder that stays until a LED fetch succeeds with HIGH, LOW or OFF.
        mBinding.tvRouterLgihtLevel.setText(R.string.default_led_value);
        getAbout();
        fetchLed();
        setClickListeners();
        setRouterInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        setRouterInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.router_details_layout:
                // The first argument is the fixed model-name resource. about.model fills the
                // model-number slot, and the remaining About fields follow the newInstance
                // parameter order.
                pushFragment(RouterDetailsFragment.newInstance(RoverApp.getContext().
                                getString(R.string.router_model_name_main),
                        about.model, about.serialNumber, about.getFirmwareVersion(),
                        about.wan, about.routerIp, about.mac, about.hardware));
                break;
            case R.id.router_lighting_layout:
                pushFragment(BrightnessFragment.newInstance(level));
                break;
            case R.id.router_restart_layout:
                RouterReboot.newInstance(mManager).run(getActivity());
                break;
            case R.id.router_remove_layout:
                pushFragment(ResetListFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The title is refreshed only for RESULT_OK with a non-null intent that has extras. Any
        // other result is ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (data.getExtras() != null) {
                setRouterInfo();
            }
        }
    }

    private void setClickListeners() {
        mBinding.routerLightingLayout.setOnClickListener(this);
        mBinding.routerDetailsLayout.setOnClickListener(this);
        mBinding.routerRestartLayout.setOnClickListener(this);
        mBinding.routerRemoveLayout.setOnClickListener(this);
    }

    private void setRouterInfo() {
        // The title call needs an attached activity, and this method also runs from onResume and
        // onActivityResult, so a detached fragment returns without doing anything.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        getActivity().setTitle(getTitle());
    }


    private void getAbout() {
        showLoadingIndicator();
        mSetting.getAbout(new Rover.Callback<About>() {
            @Override
            public void onSuccess(About mainGatewayAbout) {
                RoverLog.d(TAG, "About fetched successfully for main unit");
                about = mainGatewayAbout;
                // The result is stored before the UI check, so it is kept even if the view is
                // gone. The non-short-circuit & evaluates isUiActive() even when about is null.
                if (about != null & isUiActive()) {
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.d(TAG, "Failed to get About for main unit. Error code: " + errorCode
                        + ", data: " + data);
                // The error snackbar appears only while the UI is active and an activity is
                // attached. Otherwise the failure is only logged.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ViewUtil.showSnackBar(activity, R.string.about_error, Snackbar.LENGTH_LONG);
                    }
                }
            }
        });
    }


    private void fetchLed() {
        fetchGatewayLED();
    }

    private void fetchGatewayLED() {
        showLoadingIndicator();
        mSetting.getLed(new Rover.Callback<Led>() {
            @Override
            public void onSuccess(Led led) {
                // Unlike about, level is updated only while the UI is active. A result arriving
                // after the view is gone is dropped.
                if (isUiActive()) {
                    level = led.getBrightness();
                    setBrightnessSelection(level);
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                }
            }
        });
    }

    private void setBrightnessSelection(Brightness brightness) {
        // brightness must not be null, because a switch on a null enum throws
        // NullPointerException. A constant other than HIGH, LOW or OFF leaves the current text
        // unchanged.
        switch (brightness) {
            case HIGH:
                mBinding.tvRouterLgihtLevel.setText(R.string.router_light_ring_high);
                break;
            case LOW:
                mBinding.tvRouterLgihtLevel.setText(R.string.router_light_ring_low);
                break;
            case OFF:
                mBinding.tvRouterLgihtLevel.setText(R.string.router_light_ring_off);
                break;
        }
    }

    private String getTitle() {
        // Reads the string through RoverApp.get() rather than the fragment's own context.
        return RoverApp.get().getString(R.string.core_wifi_title);
    }

}
