/*
 * Shows one device's current name in an editable text field and saves a changed name through the
 * injected DeviceManager. Injection happens in onCreate, so mManager is set before onResume
 * fetches the device by the id stored in the fragment arguments. The fetched device, kept in
 * mDevice, decides whether saving is allowed. A successful save passes the new name back to the
 * target DeviceDetailsFragment before leaving the screen. Both asynchronous callbacks touch views
 * only while isUiActive reports the UI as alive.
 */
package com.lanretro.rover.device.devicedetails.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.lanretro.rover.R;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import javax.inject.Inject;

/**
 * Fragment to let user to edit and save a device name.
 */
public class DeviceDetailEditNameFragment extends DeviceDetailEditFieldFragment {
    private static final String TAG = "DeviceDetailEditNameFragment";
    /**
     * Argument key under which newInstance stores the device id; onResume and saveDeviceName both
     * read it back from the arguments.
     */
    private static final String KEY_DEVICE_ID = "device_id";
    @Inject
    DeviceManager mManager;

    /**
     * Null until the first fetch succeeds; isSaveButtonEnabled relies on this to keep saving off
     * before any device is loaded.
     */
    private Device mDevice;

    public static DeviceDetailEditNameFragment newInstance(String deviceId, DeviceDetailsFragment target) {
        Bundle arg = new Bundle();
        arg.putString(KEY_DEVICE_ID, deviceId);
        DeviceDetailEditNameFragment frag = new DeviceDetailEditNameFragment();
        frag.setArguments(arg);
        // The target is read in saveDeviceName to push the saved name back; request code 0 is not
        // read anywhere in this class.
        frag.setTargetFragment(target, 0);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, where fetchDevice calls mManager.
        this.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.device_edit_title);
        String deviceId = getArguments().getString(KEY_DEVICE_ID);
        // The fetch runs on every resume, so returning to this screen reloads the device and
        // refills the text field with its stored name.
        fetchDevice(deviceId);
    }

    @Override
    protected void onSaveValue(String value) {
        saveDeviceName(value);
    }

    @Override
    protected boolean isSaveButtonEnabled(String value) {
        if (mDevice == null) {
            return false;
        }
        String oldName = mDevice.getDisplayName();
        // Case-sensitive comparison: with a stored name "Laptop", typing "laptop" enables save,
        // while typing "Laptop" leaves it disabled.
        return !oldName.equals(value);
    }

    private void fetchDevice(final String deviceId) {
        showLoadingIndicator();
        mManager.getDevice(deviceId, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(final Device device) {
                RoverLog.d(TAG, "fetch device successful");
                // The callback can arrive after the fragment has left the screen, so views are
                // touched only while the UI is still active; in that case mDevice is not set
                // either.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    mDevice = device;
                    // mDevice is assigned before the text field is filled, so any save-button
                    // check from then on compares against the fetched name.
                    updateTextField(mDevice.getDisplayName());
                    updateDeviceIcon(getString(mDevice.getType().getIconStringRes()));
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "failed to fetch device with device id: " + deviceId, errorCode, message);
                // On failure mDevice stays null, so isSaveButtonEnabled keeps saving off.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(getActivity(), R.string.device_edit_fetch_device_error,
                            Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    private void saveDeviceName(String newDeviceName) {
        // Disabled while the request runs to prevent a second save; only the failure path turns it
        // back on, because success leaves the screen.
        setSaveButtonEnable(false);
        // The id comes from the arguments rather than from mDevice.
        mManager.updateDeviceDisplayName(getArguments().getString(KEY_DEVICE_ID), newDeviceName, new Rover.Callback<Device>() {
            @Override
            public void onSuccess(final Device device) {
                RoverLog.d(TAG, "save device name successfully");
                if (isUiActive()) {
                    // The name shown in the details screen is the one on the device returned by
                    // updateDeviceDisplayName, not the typed value.
                    if (getTargetFragment() != null
                            && getTargetFragment() instanceof DeviceDetailsFragment) {
                        ((DeviceDetailsFragment) (getTargetFragment()))
                                .updateDeviceName(device.getDisplayName());
                    }
                    hideLoadingIndicator();
                    goBack();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "failed to save device name", errorCode, message);
                if (isUiActive()) {
                    ViewUtil.showSnackBar(getActivity(), R.string.device_edit_save_name_error,
                            Snackbar.LENGTH_LONG);
                    hideLoadingIndicator();
                    setSaveButtonEnable(true);
                }
            }
        });
    }
}
