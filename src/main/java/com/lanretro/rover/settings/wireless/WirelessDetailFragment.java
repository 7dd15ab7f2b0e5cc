/*
 * Edits one SSID passed in the arguments: the original stays as a baseline and every user change
 * goes into a working copy, mCurrentSSID. updateUI rebuilds the row list that
 * WirelessDetailAdapter reads through getViewItems, and the adapter's view holders get this
 * fragment as their handler, whose callbacks change the copy and refresh the channel label and
 * save button. Saving checks password and name, then sends the copy through
 * WirelessSettings.setMainSSIDs only if it differs from the original. The save button comes from
 * the options menu, so updateSaveButton needs onCreateOptionsMenu to have run.
 */
package com.lanretro.rover.settings.wireless;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.databinding.FragmentWirelessBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.utils.PasswordCheckDialog;
import com.lanretro.rover.utils.PasswordStrength;
import com.lanretro.rover.utils.PasswordStrengthResult;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.WirelessSettingsUtils;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WirelessDetailFragment extends RoverFragment implements WirelessDetailAdapter.Handler, ChannelDialog.ChannelDialogListener {

    private static final String TAG = "WirelessDetailFragment";

    // Bundle key
    private static final String KEY_SSID = "ssid";
    /**
     * Holds the edited copy across recreation; the original is always reread from the arguments
     * under KEY_SSID.
     */
    private static final String KEY_MODIFIED_SSID = "modified_ssid";

    // Injected
    @Inject WirelessSettings mWirelessSettings;
    @Inject PasswordValidator mPasswordValidator;

    /**
     * Rebuilt in place by updateUI; the adapter keeps no copy, so this list is what it counts and
     * binds.
     */
    private final ArrayList<ViewItem> mViewItemList = new ArrayList<>();
    private WirelessDetailAdapter mAdapter;
    /**
     * Baseline for the isSameSSID comparisons that decide whether the save button is enabled and
     * whether saving sends anything.
     */
    private SSID mOriginalSSID;
    private SSID mCurrentSSID;

    private ObservableField<String> mChannelName = new ObservableField<>();
    private ObservableBoolean mShowAdvanceSetting = new ObservableBoolean();
    private ObservableBoolean mBroadcastEnabled = new ObservableBoolean();

    /**
     * Kept between shows so the same dialog is reused, and cleared after a channel is picked so
     * that the next one is built with the new channel.
     */
    private ChannelDialog mChannelDialog;
    private MenuItem mSaveButton;


    public static WirelessDetailFragment newInstance(SSID ssid) {
        final Bundle args = new Bundle();
        // Passing the SSID in the arguments bundle lets the framework hand it back when it
        // recreates the fragment.
        args.putParcelable(KEY_SSID, ssid);
        WirelessDetailFragment fragment = new WirelessDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        mAdapter = new WirelessDetailAdapter(this);

        mOriginalSSID = getArguments().getParcelable(KEY_SSID);
        if (savedInstanceState != null) {
            // After recreation the saved copy keeps unsaved edits; a first start instead builds a
            // new SSID with the original's frequency and copies the original into it, so edits go
            // to a separate object.
            mCurrentSSID = savedInstanceState.getParcelable(KEY_MODIFIED_SSID);
        } else {
            mCurrentSSID = new SSID(mOriginalSSID.getWifiFrequency());
            WirelessSettingsUtils.copySSID(mOriginalSSID, mCurrentSSID);
        }

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentWirelessBinding binding = FragmentWirelessBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_MODIFIED_SSID, mCurrentSSID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the channel label and the whole row list, then redraws every row, so the
        // screen matches the copy each time it comes back, including after a restore.
        updateChannelName();
        updateBroadcastUI();
        updateUI();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isSmartSsid() {
        // Drives the layout: for a smart SSID, updateUI adds no title row and no channel or
        // bandwidth rows.
        return mCurrentSSID.getWifiFrequency() == SSID.WIFI_FREQUENCY_SMART;
    }

    @Override
    public ObservableBoolean isShowAdvanceSetting() {
        return mShowAdvanceSetting;
    }

    @Override
    public boolean isBroadcastEnabled() {
        return mCurrentSSID.isBroadcasting();
    }

    @Override
    public boolean is160MhzBandwidthModeEnabled() {
        return mCurrentSSID.is160MhzBandwidthModeEnabled();
    }

    @Override
    public SSID getSsid() {
        return mCurrentSSID;
    }

    @Override
    public ObservableField<String> getChannelName() {
        return mChannelName;
    }

    @NonNull
    @Override
    public List<ViewItem> getViewItems() {
        return mViewItemList;
    }

    @Override
    public void onSetBroadcastNetworkNameEnable(boolean enable) {
        mCurrentSSID.setBroadcasting(enable);
        updateSaveButton();
    }

    @Override
    public void onSet160MhzBandwidthMode(boolean enable) {
        // The channel label shows the 160 MHz text while this mode is on, so it is refreshed
        // together with the save button.
        mCurrentSSID.set160MhzBandwidthMode(enable);
        updateChannelName();
        updateSaveButton();
    }

    @Override
    public void onToggleAdvanceSetting() {
        // The size is read before updateUI because getItemCount reads the live list. Example: a 5
        // GHz non-smart SSID goes from 4 rows to 10, so 6 rows are inserted at 10 - 1 - 6 = 3;
        // collapsing goes back to 4 rows and removes 6 rows starting at 3. A smart SSID changes by
        // 2 rows.
        int previousListSize = mAdapter.getItemCount();
        mShowAdvanceSetting.set(!mShowAdvanceSetting.get());
        updateUI();
        int listItemChangedNumber = Math.abs(mAdapter.getItemCount() - previousListSize);
        mAdapter.notifyAdvanceSettingUpdate(mShowAdvanceSetting.get(), listItemChangedNumber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(item);
        }

        onSaveSSID();
        return true;
    }

    @Override
    public void onShowChangeChannelDialog() {
        // ChannelDialog will not show if 160 MHz Bandwidth mode is enabled
        if (mCurrentSSID.is160MhzBandwidthModeEnabled()) {
            return;
        }

        // The dialog gets the channel list and current channel as they are when it is first
        // created.
        if (mChannelDialog == null) {
            mChannelDialog = ChannelDialog.newInstance(mCurrentSSID.getAvailableChannels(), mCurrentSSID.getChannel());
            mChannelDialog.setListener(this);
        }
        FragmentManager fm = getChildFragmentManager();
        mChannelDialog.show(fm, "");
    }

    @Override
    public void onChannelSelected(int channel) {
        mCurrentSSID.setChannel(channel);
        updateChannelName();
        updateSaveButton();
        mChannelDialog = null;
    }

    @Override
    public void onNetworkNameChanged(String ssidName) {
        mCurrentSSID.setName(ssidName);
        updateSaveButton();
    }

    @Override
    public void onPasswordChanged(String password) {
        mCurrentSSID.setPassword(mPasswordValidator, password);
        updateSaveButton();
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_wireless_detail, menu);
        // The save button exists only from here on; updateSaveButton runs at once so its state
        // matches the copy from the start.
        mSaveButton = menu.findItem(R.id.menu_save);
        updateSaveButton();
    }

    private void onSaveSSID() {
        // The password is checked first: an INVALID strength or more bytes than
        // Constants.SSID_PASSWORD_BYTES_LENGTH opens the invalid password dialog, and the name is
        // not checked.
        PasswordStrengthResult passwordStrengthResult = mPasswordValidator.getPasswordStrength(mCurrentSSID.getPassword());
        // Lengths are in bytes of the default charset, not in characters, so a character that
        // takes two bytes in UTF-8, such as é, counts twice.
        int passwordLengthInBytes = mCurrentSSID.getPassword().getBytes().length;

        if (PasswordStrength.INVALID == passwordStrengthResult.getStrength() || passwordLengthInBytes > Constants.SSID_PASSWORD_BYTES_LENGTH) {
            PasswordCheckDialog.showInvalidPasswordDialog(this);
        } else {
            int ssidLengthInBytes = mCurrentSSID.getName().getBytes().length;
            // An empty name or one over Constants.SSID_NAME_BYTES_LENGTH bytes disables save and
            // shows a snackbar that stays until dismissed; nothing is shown when the fragment has
            // no activity.
            if (ssidLengthInBytes == 0 || ssidLengthInBytes > Constants.SSID_NAME_BYTES_LENGTH) {
                Activity activity = getActivity();
                if (activity != null) {
                    mSaveButton.setEnabled(false);
                    KeyboardUtil.hideKeyboard(activity);
                    final Snackbar snackBar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.ssid_unacceptable_message, Snackbar.LENGTH_INDEFINITE);
                    snackBar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackBar.dismiss();
                        }
                    });
                    snackBar.show();
                }
            } else if (mCurrentSSID.getName().contains(" ")){
                Activity activity = getActivity();
                if (activity != null) {
                    mSaveButton.setEnabled(false);
                    KeyboardUtil.hideKeyboard(activity);
                    final Snackbar snackBar = Snackbar.make(activity.findViewById(android.R.id.content),
                            R.string.ssid_unacceptable_empty_message, Snackbar.LENGTH_INDEFINITE);
                    snackBar.setAction("Dismiss", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackBar.dismiss();
                        }
                    });
                    snackBar.show();
                }
            } else {
                // Send out update only if there is a change in SSID
                if (!mOriginalSSID.isSameSSID(mCurrentSSID)) {
                    // Save is disabled while the request is in flight, and only the edited SSID
                    // goes into the list that is sent.
                    mSaveButton.setEnabled(false);
                    final ArrayList<SSID> modifiedSSIDList = new ArrayList<>();
                    modifiedSSIDList.add(mCurrentSSID);
                    showLoadingIndicator();
                    mWirelessSettings.setMainSSIDs(modifiedSSIDList, mOnSaveSSIDCallback);
                }
            }

        }
    }

    /**
     * Both outcomes close the screen, and an error first shows a failure snackbar. The isUiActive
     * check keeps a late reply from touching the UI of a fragment that is no longer active.
     */
    private final WirelessSettings.WirelessSettingsCallback<Void> mOnSaveSSIDCallback = new WirelessSettings.WirelessSettingsCallback<Void>() {
        @Override public void onSuccess(Void ssid) {
            RoverLog.i(TAG, "Save SSID successfully");
            if (isUiActive()) {
                hideLoadingIndicator();
                goBack();
            }
        }

        @Override public void onError(int errorCode, String errorData) {
            RoverLog.e(TAG, "Failed to save SSID. Error code: " + errorCode + ", data: " + errorData);
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.wireless_setting_failed_message, Snackbar.LENGTH_LONG);
                goBack();
            }
        }
    };

    private void updateSaveButton(){
        // Enabled only when the copy differs from the original and the password has a valid
        // length; for example, an unchanged SSID keeps save disabled whatever the password is.
        boolean isVisible = !mOriginalSSID.isSameSSID(mCurrentSSID) && mPasswordValidator.isValidLength(mCurrentSSID.getPassword());
        mSaveButton.setEnabled(isVisible);
    }

    private void updateBroadcastUI() {
        mBroadcastEnabled.set(mCurrentSSID.isBroadcasting());
    }

    private void updateChannelName() {
        // 160 MHz mode takes precedence and shows its text whatever channel is set; otherwise
        // CHANNEL_AUTO_ID shows the auto text and any other channel shows its number.
        if (mCurrentSSID.is160MhzBandwidthModeEnabled()) {
            mChannelName.set(getString(R.string.wireless_setting_network_channel_160));
        } else if (mCurrentSSID.getChannel() == SSID.CHANNEL_AUTO_ID) {
            mChannelName.set(getString(R.string.wireless_setting_network_channel_auto));
        } else {
            mChannelName.set(Integer.toString(mCurrentSSID.getChannel()));
        }
    }

    private void updateUI() {
        // Cleared and refilled from scratch so the list always matches the current copy and the
        // advanced flag.
        if (mViewItemList.size() > 0) {
            mViewItemList.clear();
        }

        if (!isSmartSsid()) {
            mViewItemList.add(ViewItem.generateSSIDTitleViewItem(mCurrentSSID));
        }
        mViewItemList.add(ViewItem.generateNetworkPreviewShowEditViewItem());
        mViewItemList.add(ViewItem.generateAdvanceSettingsViewItem());
        // Add Advance Setting
        if (mShowAdvanceSetting.get()) {

            mViewItemList.add(ViewItem.generateHeaderViewItem(R.string.wireless_setting_network_broadcast, HelpType.BROADCAST_SSID));
            mViewItemList.add(ViewItem.generateBroadcastViewItem());
            if (!isSmartSsid()) {
                mViewItemList.add(ViewItem.generateHeaderViewItem(R.string.wireless_setting_network_channel, HelpType.CHANNEL));
                mViewItemList.add(ViewItem.generateChannelViewItem(getSsid()));
                if (mCurrentSSID.getWifiFrequency() == SSID.WIFI_FREQUENCY_5_GHZ) {
                    mViewItemList.add(ViewItem.generateHeaderViewItem(R.string.wireless_setting_network_set_channel_bandwidth, HelpType.CHANNEL_BANDWIDTH));
                    mViewItemList.add(ViewItem.generate160MhzViewItem());
                }
            }
        }
        // The warning row is added last in every case, and
        // WirelessDetailAdapter.notifyAdvanceSettingUpdate relies on that to place the advanced
        // rows just before it.
        mViewItemList.add(ViewItem.generateWirelessWarningViewItem());
    }


}
