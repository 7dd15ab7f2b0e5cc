/*
 * Lets the user pick a new type, manufacturer or OS for one device from a list built from the
 * router's device categories. The arguments from newInstance give the device id, the current
 * value, the device type and which detail is edited. onCreate reads them, sets the title and
 * builds the adapter, whose callbacks either push the free-text Other screen or toggle Save. Each
 * onResume refetches the categories and refills the list, and registers for the save-finished
 * broadcast that onPause unregisters. Saving hands the chosen value to DeviceSaveIntentService and
 * waits for that broadcast to hide the loading indicator and go back.
 */
package com.lanretro.rover.device.devicedetails.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentDeviceDetailEditInfoBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.device.toolbox.DeviceUtils;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.DeviceCategory;
import com.lanretro.roverrouter.model.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class DeviceDetailEditInfoFragment extends RoverFragment {

  private static final String TAG = DeviceDetailEditInfoFragment.class.getSimpleName();

  private static final String KEY_DEVICE_ID = "device_id";
  private static final String KEY_SELECTED_VALUE = "selected_value";
  private static final String KEY_DEVICE_TYPE = "device_type";
  private static final String KEY_DEVICE_DETAIL_TYPE = "device_detail_type";

  private FragmentDeviceDetailEditInfoBinding mBinding;

  @Inject
  DeviceManager mDeviceManager;
  private MenuItem mSaveButton;
  private DeviceDetailEditInfoListAdapter mAdapter;
  private String mDeviceId;
  private DeviceType mDeviceType;
  private DeviceDetailsType mDeviceDetailType;

  /**
   * Signals that the save service has finished: only the "get_saved_device" action ends loading
   * and leaves the screen, and the receiver is registered only while the fragment is resumed.
   */
  private final BroadcastReceiver mDeviceSavedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      if ("get_saved_device".equals(intent.getAction())) {
        hideLoadingIndicator();
        goBack();
      }
    }
  };

  /**
   * Only TYPE, MANUFACTURER and OS are accepted; any other detail type is logged and yields null,
   * so callers get a null fragment in that case.
   */
  public static DeviceDetailEditInfoFragment newInstance(String deviceId, String selectedValue,
      DeviceType deviceType, DeviceDetailsType deviceDetailsType) {
    switch (deviceDetailsType) {
      case TYPE:
      case MANUFACTURER:
      case OS:
        Bundle args = new Bundle();
        args.putString(KEY_DEVICE_ID, deviceId);
        args.putString(KEY_SELECTED_VALUE, selectedValue);
        args.putSerializable(KEY_DEVICE_TYPE, deviceType);
        args.putSerializable(KEY_DEVICE_DETAIL_TYPE, deviceDetailsType);
        DeviceDetailEditInfoFragment fragment = new DeviceDetailEditInfoFragment();
        fragment.setArguments(args);

        return fragment;
      default:
        RoverLog.e(TAG, "Unsupported device detail type: " + deviceDetailsType.name());
        break;
    }

    return null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes first so mDeviceManager is set before onResume uses it.
    getAppComponent().inject(this);

    if (getArguments() != null) {
      mDeviceId = getArguments().getString(KEY_DEVICE_ID);
      mDeviceType = (DeviceType) getArguments().getSerializable(KEY_DEVICE_TYPE);
      mDeviceDetailType =
          (DeviceDetailsType) getArguments().getSerializable(KEY_DEVICE_DETAIL_TYPE);
    }

    // Stays empty for unlisted detail types, and the title is set only when a detail type was
    // passed.
    String titleStr = "";
    if (mDeviceDetailType != null) {
      switch (mDeviceDetailType) {
        case TYPE:
          titleStr = getString(R.string.device_edit_type_toolbar_title);
          break;
        case MANUFACTURER:
          titleStr = getString(R.string.device_edit_manufacturer_toolbar_title);
          break;
        case OS:
          titleStr = getString(R.string.device_edit_os_toolbar_title);
          break;
        default:
          break;
      }

      Objects.requireNonNull(getActivity()).setTitle(titleStr);
    }

    // The adapter gets the application context rather than the hosting activity.
    mAdapter = new DeviceDetailEditInfoListAdapter(RoverApp.get().getApplicationContext(),
        mDeviceDetailType, new DeviceDetailEditInfoListAdapter.Handler() {
      @Override
      public void onOpenOthers(String currentValue) {
        // The Other row opens the free-text screen, prefilled with the device's original value.
        pushFragment(
            DeviceDetailEditInfoOtherFragment
                .newInstance(mDeviceId, mDeviceDetailType, currentValue));
      }

      @Override
      public void onOptionSelected(boolean originalValue) {
        // Save is enabled exactly when the picked option differs from the original one.
        setEnableSaveButton(!originalValue);
      }
    });
    setHasOptionsMenu(true);
  }


  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentDeviceDetailEditInfoBinding.inflate(inflater, container, false);
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.setAdapter(mAdapter);
    mBinding.recyclerView.addItemDecoration(
        new RoverDividerItemDecoration(getContext(), R.color.divider_color));
    updateHintText();
    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Save stays disabled while categories load, so nothing is submitted before the list is
    // rebuilt.
    showLoadingIndicator();
    setEnableSaveButton(false);
    mDeviceManager.getDeviceCategory(new Rover.Callback<DeviceCategory>() {
      @Override
      public void onSuccess(DeviceCategory deviceCategory) {
        RoverLog.d(TAG, "fetch device category info successful");
        hideLoadingIndicator();

        // The fetch is asynchronous, and the fragment may be off screen when it answers; then only
        // the loading indicator is cleared.
        if (isUiActive()) {
          populateList(deviceCategory);
        }
      }

      @Override
      public void onFailure(int errorCode, String errorMessage) {
        RoverLog.e(TAG, "Failed to get device category information", errorCode, errorMessage);
        hideLoadingIndicator();

        if (isUiActive()) {
          ViewUtil
              .showSnackBar(Objects.requireNonNull(getActivity()),
                  R.string.device_edit_fetch_device_info_error,
                  Snackbar.LENGTH_LONG);
        }
      }
    });

    // Registered here and unregistered in onPause, so a save that finishes while this screen is
    // paused is not handled here.
    LocalBroadcastManager.getInstance(RoverApp.getContext())
        .registerReceiver(mDeviceSavedReceiver,
            new IntentFilter("get_saved_device"));
  }

  @Override
  public void onPause() {
    LocalBroadcastManager.getInstance(RoverApp.getContext())
        .unregisterReceiver(mDeviceSavedReceiver);

    super.onPause();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.device_edit_menu, menu);
    mSaveButton = menu.findItem(R.id.action_save_device);
    // Menu creation can follow the category fetch, and the item then starts disabled even if
    // populateList already ran.
    setEnableSaveButton(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save_device) {
      onSaveSelectedItem();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void setEnableSaveButton(boolean enable) {
    // the options menu may not have been created yet
    if (mSaveButton != null) {
      mSaveButton.setEnabled(enable);
    }
  }

  private void populateList(DeviceCategory deviceCategory) {

    switch (mDeviceDetailType) {
      case TYPE:
        // remove the portable device type
        List<DeviceType> list = new ArrayList<>();
        for (String typeStr : deviceCategory.getCategoryList()) {
          // Each cloud category string is mapped to a DeviceType. Only PORTABLE_DEVICE is dropped
          // here; the adapter later drops identifying types.
          DeviceType type = DeviceType.fromCloudTypeString(typeStr);
          if (type != DeviceType.PORTABLE_DEVICE) {
            list.add(type);
          }
        }
        mAdapter.setTypeList(getContext(), list, mDeviceType);
        break;
      case MANUFACTURER:
        // Brands, and OS entries below, are limited to the category of the device's current type.
        // The value passed to newInstance becomes the original selection.
        mAdapter.setValues(deviceCategory.getBrandListByCategory(mDeviceType.getCloudString()),
            getArguments().getString(KEY_SELECTED_VALUE));
        break;
      case OS:
        mAdapter.setValues(deviceCategory.getOsListByCategory(mDeviceType.getCloudString()),
            getArguments().getString(KEY_SELECTED_VALUE));
        break;
      default:
        break;
    }

    mAdapter.notifyDataSetChanged();
    // Both adapter setters make the original item the selection, so after a refill Save is
    // disabled until the user picks a different row.
    setEnableSaveButton(mAdapter.optionDifferentFromOriginal());
  }

  private void updateHintText() {
    @StringRes int res = -1;

    switch (mDeviceDetailType) {
      case OS:
        res = R.string.device_edit_hint_os;
        break;
      case TYPE:
        res = R.string.device_edit_hint_type;
        break;
      case MANUFACTURER:
        res = R.string.device_edit_hint_manufacturer;
        break;
      default:
        break;
    }

    // The hint word for the detail type is substituted into the shared help string's format
    // placeholder.
    mBinding.hintText.setText(String.format(Locale.getDefault(),
        getString(R.string.device_edit_list_help_string), getString(res)));
  }

  private void onSaveSelectedItem() {
    // Captured as final because the TYPE branch reads it later inside the confirmation callback.
    final OptionItem item = mAdapter.getSelectedItem();
    final Context context = getContext();
    switch (mDeviceDetailType) {
      case TYPE:
        // A type change is confirmed first. Loading is shown and the save started only if the user
        // answers yes; a no leaves the screen unchanged.
        DeviceUtils.changeDeviceTypeWarn(this,
            new DeviceUtils.CallbackIfYesOrNo() {
              @Override
              public void yes() {
                RoverLog.d(TAG, "User attempt to change device type");
                showLoadingIndicator();
                DeviceSaveIntentService.updateType(getContext(), mDeviceId, item.getDbValue());
              }

              @Override
              public void no() {
                //do nothing
              }
            });

        break;
      case MANUFACTURER:
        // Manufacturer and OS save at once, and the loading indicator stays until the service's
        // broadcast arrives.
        showLoadingIndicator();
        DeviceSaveIntentService.updateManufacturer(context, mDeviceId, item.getDbValue());
        break;
      case OS:
        showLoadingIndicator();
        DeviceSaveIntentService.updateOs(context, mDeviceId, item.getDbValue(), "");
        break;
      default:
        break;
    }
  }
}
