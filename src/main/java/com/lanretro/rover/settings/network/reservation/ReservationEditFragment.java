/*
 * Edits or creates a DHCP reservation for one device; the user types only the third and fourth
 * octets of its IP. The device, the lease and its list position come in through static fields set
 * by newInstance, so they are shared by all instances and the latest call wins. Each keystroke
 * validates the octets, showing one error message and enabling save only when they pass; the
 * fourth octet may not match one already reserved by another rule. Saving asks for confirmation
 * when the octets changed, then sends the lease through Setting and returns to
 * ReservationRulesFragment. Delete removes the entry through ReservationRulesFragment by position
 * and goes back.
 */
package com.lanretro.rover.settings.network.reservation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DhcpStaticLease;
import com.lanretro.rover.databinding.FragmentReservationEditBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;

import java.util.Set;

import javax.inject.Inject;

public class ReservationEditFragment extends RoverFragment {

    /**
     * This is the lease being edited. For a new reservation its IP is null, which decides the
     * delete button, the starting save state and the address used to prefill.
     */
    private static DhcpStaticLease sRule;
    private static Device sDevice;
    /**
     * Row index passed to ReservationRulesFragment.removeRule. It is null for a new reservation,
     * where the delete button is hidden.
     */
    private static Integer sPosition;
    private FragmentReservationEditBinding mBinding;
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    Setting mSetting;
    /**
     * These are the octets shown when the screen was filled, and ipChanged compares against them.
     * They stay null when mPrevious is true, so any save then counts as a change.
     */
    private String mOldThirdOctet;
    private String mOldFourthOctet;
    private MenuItem mOptionsMenuItem;
    /**
     * Fourth octets, as text, that other rules already reserve. Filled in onCreate.
     */
    private Set<String> mIps;
    /**
     * Set by the two-argument newInstance. When it is true the octet fields are not prefilled and
     * save starts disabled.
     */
    private boolean mPrevious = false;
    /**
     * Result of putDhcpLease. The indicator is hidden in both cases, but navigation and the
     * snackbar happen only while the UI is active.
     */
    private final Rover.Callback<Void> mPutReservationCallback = new Rover.Callback<Void>() {
        @Override
        public void onSuccess(Void result) {
            hideLoadingIndicator();
            if (isUiActive()) {
                goBackToFragment(ReservationRulesFragment.class);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            hideLoadingIndicator();
            if (isUiActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar.LENGTH_LONG);
            }

        }
    };

    /**
     * The arguments go into the static fields, not into a Bundle; position may be null.
     */
    public static ReservationEditFragment newInstance(Device device, @Nullable DhcpStaticLease dhcpStaticLease, Integer position) {
        ReservationEditFragment fragment = new ReservationEditFragment();
        sRule = dhcpStaticLease;
        sDevice = device;
        sPosition = position;
        return fragment;
    }

    /**
     * Starts a new reservation: a fresh lease carrying only the device ID, so its IP is null and
     * there is no position.
     */
    public static ReservationEditFragment newInstance(Device device, boolean prevPressed) {
        DhcpStaticLease dhcpStaticLease = new DhcpStaticLease();
        dhcpStaticLease.setDeviceId(device.getDeviceId());
        ReservationEditFragment fragment = newInstance(device, dhcpStaticLease, null);
        fragment.mPrevious = prevPressed;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // Index 3 is the index prepopulateOctet uses for the end field. Removing that octet for
        // this lease and for the device's current IP lets the user keep either address without it
        // counting as taken.
        mIps = ReservationRulesFragment.getRuleIps();
        // we don't want this one in the list
        mIps.remove(ReservationRulesFragment.getOctet(sRule.getIp(), 3));
        // we don't want another device of this one either
        mIps.remove(ReservationRulesFragment.getOctet(sDevice.getIpAddress(), 3));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DeviceModel deviceModel = new DeviceModel(sDevice);
        mBinding = FragmentReservationEditBinding.inflate(inflater, container, false);
        mBinding.deviceListItemDeviceIcon.setText(deviceModel.getIcon());
        mBinding.deviceListItemDeviceName.setText(deviceModel.getTitle(getContext()));
        mBinding.deviceModel.setText(sDevice.getModel());
        mBinding.reservationMacAddress.setText(sDevice.getMacAddress());

        // If user is not entering valid input, then disable save
        // Third octet
        mBinding.reservationEditOctet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are checked, so the error text and save state cover the whole IP.
                validateOctets();
            }
        });
        // Fourth octet
        mBinding.reservationEditOctetEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateOctets();
            }
        });

        // Prefilling runs after the watchers are attached, so its setText calls already trigger
        // validateOctets, possibly before the options menu exists.
        prepopulateOctet(deviceModel);
        return mBinding.getRoot();
    }

    private void prepopulateOctet(DeviceModel deviceModel) {
        final String ip;
        // No IP means a new reservation: the device's current address seeds the fields and there
        // is nothing to delete.
        if (sRule.getIp() == null) {
            ip = deviceModel.getDevice().getIpAddress();
            mBinding.reservationEditDeleteButton.setVisibility(View.GONE);
        } else {
            ip = sRule.getIp();
            mBinding.reservationEditDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteWarn();
                }
            });
        }

        // With mPrevious the fields are left as they are and both old octets stay null.
        if (!mPrevious) {
            mOldThirdOctet = ReservationRulesFragment.getOctet(ip, 2);
            mBinding.reservationEditOctet.setText(mOldThirdOctet);
            mOldFourthOctet = ReservationRulesFragment.getOctet(ip, 3);
            mBinding.reservationEditOctetEnd.setText(mOldFourthOctet);
        }
    }

    /**
     * The third octet is checked first, and the fourth only when no error is showing. This keeps
     * one message visible and takes the save state from the last check run. Example: a third octet
     * of "300" shows the invalid-IP message and keeps save disabled without looking at the fourth
     * field.
     */
    private void validateOctets() {
        validateInput(mBinding.reservationEditOctet.getText().toString(), false);
        if (mBinding.reservationValidationError.getVisibility() == View.GONE) {
            validateInput(mBinding.reservationEditOctetEnd.getText().toString(), true);
        }
    }

    /**
     * Empty text gives the missing-IP message, and a number outside 1..253 gives invalid-IP. Text
     * that does not parse gives the validation error, as does fourth-octet text already in mIps.
     * Example: a fourth octet of "254" is out of range, while "20" is rejected if another rule
     * holds it.
     */
    private void validateInput(String stringInput, boolean fourthOctet) {
        Integer validationMessage;
        if (stringInput.isEmpty()) {
            validationMessage = R.string.reservation_missing_ip;
            mBinding.reservationValidationError.setVisibility(View.VISIBLE);
        } else {
            try {
                Integer input = Integer.valueOf(stringInput);
                if (input < 1 || input > 253) {
                    validationMessage = R.string.reservation_invalid_ip;
                } else {
                    // The lookup uses the raw text, so mIps is matched by string, not by number.
                    if (fourthOctet && mIps.contains(stringInput)) {
                        validationMessage = R.string.reservation_validation_error;
                    } else {
                        validationMessage = null;
                    }
                }
            } catch (Exception e) {
                validationMessage = R.string.reservation_validation_error;
            }
        }

        if (validationMessage == null) {
            mBinding.reservationValidationError.setVisibility(View.GONE);
        } else {
            mBinding.reservationValidationError.setVisibility(View.VISIBLE);
            mBinding.reservationValidationError.setText(validationMessage);
        }
        // The menu item may not exist yet when prefilling triggers validation.
        if (mOptionsMenuItem != null) {
            mOptionsMenuItem.setEnabled(validationMessage == null);
        }
    }

    private void deleteWarn() {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getContext());
        builder.setTitle(R.string.reservation_rule_remove_are_you_sure_title);
        builder.setMessage(R.string.reservation_rule_remove_are_you_sure);
        builder.setPositiveButton(R.string.reservation_action_delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The entry is removed through ReservationRulesFragment by position; this fragment
                // sends no request itself.
                ReservationRulesFragment.removeRule(sPosition);
                goBack();
            }
        });
        builder.setNegativeButton(R.string.reservation_action_cancel, new DialogInterface.OnClickListener() {
            // Cancel only closes the dialog.
            public void onClick(DialogInterface dialog, int which) {}
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set title bar
        getActivity().setTitle(R.string.reservation_toolbar_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.port_forward_edit_menu, menu);
        mOptionsMenuItem = menu.findItem(R.id.action_save);
        // Save starts enabled only for a new reservation not opened with mPrevious. For an
        // existing rule it turns on once an edit passes validation.
        boolean isDisabled = sRule.getIp() != null || mPrevious;
        mOptionsMenuItem.setEnabled(!isDisabled);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // A changed address goes through the restart warning before saving; an unchanged one
            // saves at once.
            if (ipChanged()) {
                saveWarn();
            } else {
                saveRule();
            }
            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Compares the text with the prefilled octets. Null old values make equals fail, so the result
     * is true.
     */
    private boolean ipChanged() {
        String thirdOctet = mBinding.reservationEditOctet.getText().toString();
        String fourthOctet = mBinding.reservationEditOctetEnd.getText().toString();
        if (!thirdOctet.equals(mOldThirdOctet) || !fourthOctet.equals(mOldFourthOctet)) {
            return true;
        } else {
            return false;
        }
    }

    private void saveRule() {
        String thirdOctet = mBinding.reservationEditOctet.getText().toString();
        String fourthOctet = mBinding.reservationEditOctetEnd.getText().toString();
        // An empty field is also caught here before any request is sent.
        if (TextUtils.isEmpty(thirdOctet) || TextUtils.isEmpty(fourthOctet)) {
            if (isUiActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.reservation_invalid_ip, Snackbar.LENGTH_LONG);
            }
            return;
        }

        showLoadingIndicator();
        // The two octets fill the reservation_ip string resource to form the full address. The
        // lease is stored under sRule's device ID, which for a new reservation is the ID copied
        // from sDevice.
        String ip = getContext().getString(R.string.reservation_ip, thirdOctet, fourthOctet);
        mSetting.putDhcpLease(sRule.getDeviceId(), ip, mPutReservationCallback);
    }

    /**
     * There is only a confirm button. Dismissing the dialog any other way leaves the rule unsaved.
     */
    private void saveWarn() {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getContext());
        builder.setTitle(R.string.reservation_restart_title);
        builder.setMessage(R.string.reservation_restart);
        builder.setPositiveButton(R.string.reservation_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                saveRule();
            }
        });
        builder.show();
    }

}
