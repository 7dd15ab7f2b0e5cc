/*
 * Free-text editor used when the wanted manufacturer, model or OS is not offered in the list.
 * Built on DeviceDetailEditFieldFragment, it refills the field with the value passed in on each
 * resume. Save is allowed only for non-empty text that differs from that value. For the
 * MANUFACTURER, MODEL and OS detail types, the text is sent straight to DeviceManager. Success
 * returns to DeviceDetailsFragment, and failure shows an error and re-enables Save.
 */
package com.lanretro.rover.device.devicedetails.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.lanretro.rover.R;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;

import javax.inject.Inject;

public class DeviceDetailEditInfoOtherFragment extends DeviceDetailEditFieldFragment {

  private static final String TAG = DeviceDetailEditInfoOtherFragment.class.getSimpleName();

  private static final String KEY_CURRENT_VALUE = "current_value";
  private static final String KEY_DEVICE_ID = "device_id";
  private static final String KEY_DEVICE_DETAIL_TYPE = "device_detail_type";

  @Inject
  DeviceManager mManager;
  private String mCurrentValue;
  private DeviceDetailsType mType;

  /**
   * One shared callback serves all three update calls, and UI changes happen only while the
   * fragment is still active.
   */
  private final Rover.Callback<Device> mUpdateDeviceInfoCallback = new Rover.Callback<Device>() {
    @Override
    public void onSuccess(Device device) {
      RoverLog.d(TAG, "save new device info successfully");

      if (isUiActive()) {
        hideLoadingIndicator();
        goBackToFragment(DeviceDetailsFragment.class);
      }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
      RoverLog
          .e(TAG, "failed to save device info " + mType.name(), errorCode, errorMessage);

      if (isUiActive()) {
        ViewUtil.showSnackBar(getActivity(), R.string.device_edit_save_name_error, Snackbar.LENGTH_LONG);
        hideLoadingIndicator();
        // The base class showed loading when Save was tapped; re-enabling lets the user retry with
        // the same text.
        setSaveButtonEnable(true);
      }
    }
  };

  public static DeviceDetailEditInfoOtherFragment newInstance(final String deviceId,
      final DeviceDetailsType detailType, final String currentValue) {
    Bundle args = new Bundle();
    args.putString(KEY_DEVICE_ID, deviceId);
    args.putString(KEY_CURRENT_VALUE, currentValue);
    args.putSerializable(KEY_DEVICE_DETAIL_TYPE, detailType);
    DeviceDetailEditInfoOtherFragment fragment = new DeviceDetailEditInfoOtherFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAppComponent().inject(this);

    mType = (DeviceDetailsType) getArguments().getSerializable(KEY_DEVICE_DETAIL_TYPE);
    mCurrentValue = getArguments().getString(KEY_CURRENT_VALUE);

    // The title comes from the detail type rather than a fixed string.
    getActivity().setTitle(getString(mType.getTitleRes()));
  }

  @Override
  public void onResume() {
    super.onResume();
    // super.onResume attaches the text watcher first, so setting the text here also refreshes the
    // Save button. Any edits are replaced by the starting value on each resume.
    updateTextField(mCurrentValue);
  }

  private String getDeviceId() {
    return getArguments().getString(KEY_DEVICE_ID);
  }

  @Override
  protected void onSaveValue(String value) {
    switch (mType) {
      case MANUFACTURER:
        mManager.updateDeviceManufacturer(getDeviceId(), value, mUpdateDeviceInfoCallback);
        break;
      case MODEL:
        mManager.updateDeviceModel(getDeviceId(), value, mUpdateDeviceInfoCallback);
        break;
      case OS:
        mManager.updateDeviceOs(getDeviceId(), value, "", mUpdateDeviceInfoCallback);
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean isSaveButtonEnabled(String text) {
    // Combined with the base rule, Save is enabled only for non-empty text unequal to the starting
    // value: with current "Acme", typing "Acme" disables Save and "Acme2" enables it.
    return !mCurrentValue.equals(text);
  }
}
