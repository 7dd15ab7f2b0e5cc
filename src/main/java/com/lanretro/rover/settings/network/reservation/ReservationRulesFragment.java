/*
 * Shows the router's DHCP reservation rules and lets the user add, edit and delete them. Each
 * onResume starts a chain: getDevices loads the device list into a map keyed by device id, then
 * getReservationRulesFromRouter fetches leases, builds a fresh adapter over that map and calls
 * updateScreen to switch between the list and the empty view. Deletion starts in the view holder
 * through the static deleteWarn and removeRule, which reach the fragment through sInstance. A
 * successful delete offers an undo that re-creates the lease. The static getOctet helpers split
 * dotted addresses and also drive the adapter's sort.
 */
package com.lanretro.rover.settings.network.reservation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DhcpStaticLease;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.databinding.FragmentReservationRulesBinding;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ReservationRulesFragment extends RoverFragment {

    /**
     * Indices into an address split on dots, so 2 selects the third octet and 3 the fourth.
     */
    static final int THIRD_OCTET = 2;
    static final int FOURTH_OCTET = 3;
    /**
     * Returned by getOctet for a null address when the fourth octet is asked for.
     */
    private static final String DEFAULT_FOURTH_OCTET_VALUE = "2";
    /**
     * The static helpers below act on this field, which newInstance and onCreate assign, so they
     * reach the most recently created instance.
     */
    private static ReservationRulesFragment sInstance;
    @Inject Setting mSetting;
    @Inject DeviceManager mDeviceManager;
    /**
     * Null until the first successful getDevices, which replaces it with a new map each time.
     */
    private Map<String, Device> mDevices;
    private FragmentReservationRulesBinding mBinding;
    private ReservationRulesAdapter mAdapter;
    private MenuItem mAddButton;

    public static ReservationRulesFragment newInstance() {
        sInstance = new ReservationRulesFragment();
        return sInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set again here because the framework can recreate the fragment through its no-argument
        // constructor without calling newInstance.
        sInstance = this;
        // Fills mSetting and mDeviceManager, which onResume relies on.
        getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentReservationRulesBinding.inflate(inflater, container, false);

        mBinding.reservationRulesNoneAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreateNewRule();
            }
        });

        mBinding.reservationRulesList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.reservationRulesList.addItemDecoration(new RoverDividerItemDecoration
                (getContext(),
                        R.color.divider_color));

        mBinding.learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMessageUtil.showHelpMessage(ReservationRulesFragment.this.getContext(),
                        HelpType
                        .RESERVATION);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator stays up until the rules callback or a getDevices failure hides it.
        showLoadingIndicator();
        getActivity().setTitle(R.string.reservation_toolbar_title);
        // Devices and then rules reload on every resume, so coming back from the add or edit
        // screens shows the router's current state.
        getDevices();
    }

    /**
     * Last octets in use by any rule or device. Needs sInstance with its adapter and device map
     * already loaded. A missing or malformed address adds null to the set.
     */
    static Set<String> getRuleIps() {
        Set<String> ips = new HashSet<>();
        for (int position = 0; position < sInstance.mAdapter.getItemCount(); position++) {
            DhcpStaticLease rule = sInstance.mAdapter.getItem(position);
            ips.add(getOctet(rule, ReservationRulesFragment.FOURTH_OCTET));
        }
        for (Device device : sInstance.mDevices.values()) {
            ips.add(getOctet(device.getIpAddress(), ReservationRulesFragment.FOURTH_OCTET));
        }
        return ips;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.port_forward_rule_menu, menu);
        // Kept so updateScreen can show or hide it.
        mAddButton = menu.findItem(R.id.action_add);
    }

    private void setMenuAddButtonVisible(boolean state) {
        mAddButton.setVisible(state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                goBack();
                return true;
            case R.id.action_add:
                onCreateNewRule();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Notifies the adapter itself, so code that changes the adapter's list only needs to call
     * this. When rules exist, the toolbar add button is shown. When there are none, it is hidden
     * and the empty view, which has its own add button, takes its place.
     */
    private void updateScreen() {
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() > 0) {
            mBinding.reservationRulesList.setVisibility(View.VISIBLE);
            mBinding.notEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
            setMenuAddButtonVisible(true);
        } else {
            setMenuAddButtonVisible(false);
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.notEmptyView.setVisibility(View.GONE);
        }
    }

    private void getReservationRulesFromRouter() {
        showLoadingIndicator();
        mSetting.getDhcpLease(new Rover.Callback<DhcpStaticLeases>() {

            @Override
            public void onSuccess(DhcpStaticLeases dhcpLeases) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    // A new adapter is built on each load so it binds against the current mDevices
                    // map.
                    mAdapter = new ReservationRulesAdapter(getContext(), mDevices,
                            mOnRuleClickedCallback);
                    mBinding.reservationRulesList.setAdapter(mAdapter);
                    mAdapter.updateReservation(dhcpLeases);
                    setHasOptionsMenu(true);
                    updateScreen();
                }
            }

            @Override
            public void onFailure(int i, String error) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    ViewUtil.showSnackBar(getActivity(), R.string.reservation_error, Snackbar
                            .LENGTH_LONG);
                }
            }
        });
    }

    /**
     * A null rule or a null address gives null, without the fourth-octet default that the String
     * overload applies.
     */
    static String getOctet(DhcpStaticLease rule, int pos) {
        if (rule != null && rule.getIp() != null) {
            return getOctet(rule.getIp(), pos);
        }
        return null;
    }

    static String getOctet(String ipOrMask, int pos) {
        String result = null;
        if (ipOrMask == null) {
            return (pos == FOURTH_OCTET) ? DEFAULT_FOURTH_OCTET_VALUE : result;
        }
        String[] octets = ipOrMask.split("\\.");
        if (octets.length == 4) {
            result = String.valueOf(octets[pos]);
        }
        return result;
    }

    private void getDevices() {
        mDeviceManager.getDevices(new Rover.Callback<List<Device>>() {

            @Override
            public void onSuccess(List<Device> devices) {
                // Put the devices in a hash map so we can look them up by device id
                mDevices = new HashMap<>();
                for (Device device : devices) {
                    mDevices.put(device.getDeviceId(), device);
                }
                // Rules are fetched only after devices arrive, because the adapter filters and
                // binds leases through this map.
                getReservationRulesFromRouter();
            }

            @Override
            public void onFailure(int i, String error) {
                if (isUiActive()) {
                    hideLoadingIndicator();
                    showSnackBarMessage(R.string.reservation_error);
                }
            }
        });
    }

    /**
     * Static entry points for the view holder, which holds no reference to the fragment. Both act
     * on sInstance.
     */
    static void deleteWarn(int position) {
        sInstance.deleteWarnAt(position);
    }

    static void removeRule(int position) {
        sInstance.removeRuleAt(position);
    }

    private void removeRuleAt(final int position) {
        showLoadingIndicator();

        // Captured before the request and kept final, so the undo action can re-create this exact
        // lease after the list has changed.
        final DhcpStaticLease rule = mAdapter.getItem(position);
        mSetting.deleteDhcpLease(rule.getDeviceId(), rule.getIp(), new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (isUiActive()) {
                    // Removed locally, then the list is reloaded from the router, and that reload
                    // refreshes the screen.
                    mAdapter.removeItem(position);
                    getReservationRulesFromRouter();
                    showSnackBarMessage(rule, R.string.reservation_rule_removed);
                }
            }

            @Override
            public void onFailure(int i, String error) {
                if (isUiActive()) {
                    ViewUtil.showSnackBar(getActivity(), R.string.reservation_error, Snackbar
                            .LENGTH_LONG);
                    // Reloads after a failure too, so the list matches the router again.
                    getReservationRulesFromRouter();
                }
            }
        });
    }

    private void showSnackBarMessage(@NonNull final DhcpStaticLease rule,
            @StringRes int messageResourceId) {
        ViewUtil.showSnackBar(getActivity(), getString(messageResourceId), Snackbar
                .LENGTH_LONG, R.string.port_forward_rule_removed_undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-creates the lease with the same device id and address. The shared undo
                // callback then reloads the list.
                mSetting.putDhcpLease(rule.getDeviceId(), rule.getIp(), mUndoReservationCallback);
            }
        });
    }

    private void showSnackBarMessage(int resourceId) {
        ViewUtil.showSnackBar(getActivity(), getString(resourceId), Snackbar.LENGTH_LONG);
    }

    private final Rover.Callback<Void> mUndoReservationCallback = new Rover.Callback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            getReservationRulesFromRouter();
            hideLoadingIndicator();
        }

        @Override
        public void onFailure(int i, String error) {
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.port_forward_error, Snackbar
                        .LENGTH_LONG);
            }
        }
    };

    public void onCreateNewRule() {
        // Ids of devices that already hold a rule; these are passed to DevicesFragment. Nothing
        // happens before the first rules load has created mAdapter.
        Set<String> registeredDeviceIds = new HashSet<>();
        // Collect the devices that already have a reservation rule
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                DhcpStaticLease dhcpLease = mAdapter.getItem(i);
                registeredDeviceIds.add(dhcpLease.getDeviceId());
            }
            pushFragment(DevicesFragment.newInstance(registeredDeviceIds));
        }
    }

    private final ReservationRulesViewHolder.Callback mOnRuleClickedCallback =
            new ReservationRulesViewHolder.Callback() {

                @Override
                public void onEditRule(int position) {
                    DhcpStaticLease rule = mAdapter.getItem(position);
                    // Only rules with a custom address open the edit screen; taps on other rules
                    // do nothing.
                    if (rule.getCustomIp()) {
                        Device device = mDevices.get(rule.getDeviceId());
                        pushFragment(ReservationEditFragment.newInstance(device,
                                rule,
                                position));
                    }
                }
            };

    private void deleteWarnAt(final int position) {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(getContext());
        builder.setTitle(R.string.reservation_rule_remove_are_you_sure_title);
        builder.setMessage(R.string.reservation_rule_remove_are_you_sure);
        builder.setPositiveButton(R.string.reservation_action_delete, new DialogInterface
                .OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Goes through the static removeRule, which acts on sInstance.
                ReservationRulesFragment.removeRule(position);
            }
        });
        builder.setNegativeButton(R.string.reservation_action_cancel, new DialogInterface
                .OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel rebinds every row through updateScreen's notifyDataSetChanged.
                updateScreen();
            }
        });
        builder.show();
    }
}
