/*
 * Guest network screen that shows the router's guest SSID settings and lets the user create,
 * enable or disable, share and edit them. On each resume it registers a local broadcast receiver,
 * shows the loading indicator and starts a countdown latch sized to the fetch actions. It then
 * requests the guest SSIDs and the notification setting, and the latch hides the indicator once
 * every fetch has counted down. When no guest SSID exists, it shows a setup view and builds a
 * default network from the main SSID for the create button to save. Any indicator hide is held
 * back until GUEST_NETWORK_CHANGED_DELAY has passed since the last enable change.
 */
package com.lanretro.rover.settings.guestaccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.databinding.FragmentGuestNetworkBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.settings.StrongWifiPasswordCharacter;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.GuestNetworkUtil;
import com.lanretro.rover.utils.MobileUtil;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.StrongPasswordGenerator;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.UserNotification;

import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>
 * Guest Network main view.
 */
public class GuestNetworkFragment extends HomeBaseFragment {
    /**
     * toMillis on a millisecond unit returns 400 unchanged. This duration is used only when the
     * detail view slides in with animation.
     */
    private static final long ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(400);
    /**
     * Duration in minutes for a generated network. It is also the fallback in enable when the
     * current network has no duration.
     */
    private static final long DEFAULT_DURATION_IN_MINUTE = GuestNetwork.ONE_WEEK_IN_MINUTE;//7 day
    /**
     * Length bounds passed to StrongPasswordGenerator for the default network's password, so a
     * generated password is 10 to 14 characters long.
     */
    private static final int GENERATED_PWD_MIN_LEN = 10;
    private static final int GENERATED_PWD_MAX_LEN = 14;
    /**
     * Every constant of StrongWifiPasswordCharacter.CharacterSets is used, and the set is shared
     * by all instances.
     */
    private static final Set<StrongPasswordGenerator.PasswordCharacterSet> GENERATED_PWD_CHAR_SET =
            new HashSet<>(EnumSet.allOf(StrongWifiPasswordCharacter.CharacterSets.class));
    private static final String TAG = GuestNetworkFragment.class.getSimpleName();
    private FragmentGuestNetworkBinding mBinding;
    /**
     * Set when the setup view is shown. The next configured result then slides the detail in and
     * hides the setup view, after which the flag is cleared.
     */
    private boolean mShouldAnimateDetail = false;
    /**
     * Created in onCreate with a count of fetchActions.length and started in loadData. Callbacks
     * check isRunning to tell the initial load from later refreshes.
     */
    private RoverCountDownLatch mCountDownLatch;
    /**
     * Default network built from the main SSID. It stays null until that fetch succeeds, and
     * updateGuestNetwork just hides the indicator when it is null.
     */
    private GuestNetwork mTempGuestNetwork;
    /**
     * Posts delayed hide requests from scheduleHideLoadingIndicator.
     */
    private Handler mHandler = new Handler();

    /**
     * The switch has already toggled when onClick runs, so isChecked is the state the user asked
     * for.
     */
    private final View.OnClickListener mOnToggleBlockGuestDeviceClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SwitchCompat switchCompat = (SwitchCompat) v;
            showLoadingIndicator();
            setBlockGuestNotification(switchCompat.isChecked());
        }
    };

    /**
     * The injected fields are filled by the inject call in onCreate and are null before it.
     */
    @Inject
    PasswordValidator mPasswordValidator;
    @Inject
    Setting mSettings;
    @Inject
    PreferenceManager mPreferenceManager;
    /**
     * Last notification setting returned by the router. While it is null, a switch tap is reverted
     * instead of being sent.
     */
    private UserNotification mNotificationSetting;
    /**
     * Replaced each time a configured guest SSID arrives. It can be null until then, which
     * populateDetailView tolerates.
     */
    private GuestNetwork mGuestNetwork;

    /**
     * This fetch is only made in the unconfigured branch, where the guest callback skips its
     * countDown, so this countdown stands in for it. The latch may finish and hide the indicator
     * before the default network is built.
     */
    private final Rover.Callback<List<SSID>> mGetMainSSIDCallback = new Rover.Callback<List<SSID>>() {
        @Override
        public void onSuccess(List<SSID> ssids) {
            mCountDownLatch.countDown();
            generateDefaultGuestNetwork(ssids);
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG,"Get main network SSID failed. errorCode=" + errorCode + ", " + data);
            mCountDownLatch.countDown();
        }
    };

    private final View.OnClickListener mShareGuestNetworkClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shareGuestNetworkWithOthers();
        }
    };

    /**
     * is used to detect whether the guest network is enabled by user or not.
     */
    private final Observable.OnPropertyChangedCallback mOnToggleEnableChangedListener = new Observable.OnPropertyChangedCallback() {
        // Fires on any change to isEnabled, including the switch bound through setGuestNetwork. It
        // asks for confirmation using the new value.
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            RoverLog.d(TAG, "property changed " + mGuestNetwork.isEnabled.get());
            showNetworkChangeAlert(mGuestNetwork.isEnabled.get());
        }
    };

    /**
     * Answers the initial load as well as refreshes after a save, an enable change or a settings
     * broadcast.
     */
    private final Rover.Callback<List<SSID>> mGetGuestSSIDCallback = new Rover.Callback<List<SSID>>() {
        @Override
        public void onSuccess(List<SSID> ssids) {
            // Results that arrive after the UI is gone are dropped, so the binding is not touched.
            if(!isUiActive()){
                return;
            }
            // An absent or empty list, or a first SSID with no name, counts as unconfigured. Only
            // the first SSID is ever read.
            if (ssids == null || ssids.isEmpty() || TextUtils.isEmpty(ssids.get(0).getName())) {
                //guest network hasn't been set up yet. Show the setup guest network UI
                RoverLog.i(TAG, "Guest network is not configured yet, display splash UI");
                mBinding.setupGuestNetworkView.setVisibility(View.VISIBLE);
                // Makes the detail slide in once the network is created and a configured result
                // comes back.
                mShouldAnimateDetail = true;
                populateDetailView(mGuestNetwork);
                // Hides the detail instantly, and the main SSID request then supplies this fetch's
                // countdown.
                setupDetailView(false, false);
                mSettings.getMainSSID(mGetMainSSIDCallback);
            } else {
                //Guest network has been configured. Show guest network properties
                if (mCountDownLatch.isRunning()) {
                    mCountDownLatch.countDown();
                } else {
                    hideLoadingIndicator();
                }
                SSID ssid = ssids.get(0);
                // Rebuilt from the first SSID and then bound to the detail and switch views.
                mGuestNetwork = GuestNetwork.from(ssid);
                populateDetailView(mGuestNetwork);
                setupDetailView(true, mShouldAnimateDetail);
            }
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG,"Get guest network failed. errorCode=" + errorCode + ", "
                    + data);
            // The same countdown-or-hide choice applies on failure, so a failed fetch never leaves
            // the latch waiting.
            if (mCountDownLatch.isRunning()) {
                mCountDownLatch.countDown();
            } else {
                hideLoadingIndicator();
            }
        }
    };
    /**
     * The array length sets the latch count, so each fetch must lead to exactly one countDown
     * while the latch runs. Adding a fetcher without one would leave the indicator showing.
     */
    private Fetcher[] fetchActions = new Fetcher[]{
            new Fetcher() {
                @Override
                public void fetch() {
                    getGuestSSID();
                }
            },
            new Fetcher() {
                @Override
                public void fetch() {
                    getSetting();
                }
            }
    };

    /**
     * is_root is read back by isRootOnHomeScreen.
     */
    public static GuestNetworkFragment newInstance(boolean isRoot) {
        Bundle args = new Bundle();
        args.putBoolean("is_root", isRoot);
        GuestNetworkFragment fragment = new GuestNetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private final View.OnClickListener mOpenEditNameAndPasswordView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pushFragment(GuestNetworkEditNamePasswordFragment.newInstance());
        }
    };

    private final View.OnClickListener mOnCreateNetworkButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the indicator before the save. updateGuestNetwork or its callbacks take care
            // of hiding it.
            showLoadingIndicator();
            updateGuestNetwork(mTempGuestNetwork);
        }
    };

    private final View.OnClickListener mOpenEditTimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pushFragment(GuestNetworkEditTimeFragment.newInstance());
        }
    };

    /**
     * On success the switch is synced to the setting the router returns, which may differ from
     * what was sent.
     */
    private final Rover.Callback<UserNotification> mSetNotificationCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification setting) {
            RoverLog.d(TAG, "set notification setting successful!");
            updateNotificationSwitch(setting);
            hideLoadingIndicator();
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG, "Failed to set notification setting. Error code: " + errorCode + ", data: " + data);
            hideLoadingIndicator();
        }
    };

    /**
     * Counts down on success and on failure alike, so the notification fetch always settles its
     * share of the latch.
     */
    private final Rover.Callback<UserNotification> mGetNotificationSettingCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification setting) {
            RoverLog.d(TAG, "fetch notification setting successful!");
            updateNotificationSwitch(setting);
            mCountDownLatch.countDown();
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG, "Failed to get notification setting. Error code: " + errorCode + ", data: " + data);
            mCountDownLatch.countDown();
        }
    };

    private final BroadcastReceiver mGuestNetworkUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only SETTINGS_CHANGED is handled. Of its change types, only guest access expiry and
            // guest enable or disable trigger a refetch, and all others are ignored.
            if ("SETTINGS_CHANGED".equals(intent.getAction())) {
                RoverLog.d(TAG, "Settings changed Notification");
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String keySettingsChangType = "setting_change_type_key";
                    String settingsChangeType = extras.getString(keySettingsChangType);
                    if ("Settings_guest_network_access_expired".equals(settingsChangeType) || "Settings_wireless_guest_network_enabled_disabled".equals(settingsChangeType)) {
                        // The latch is normally not running here, so the guest callback hides the
                        // indicator directly.
                        getGuestSSID();
                    }
                }

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before onResume, because loadData and hideLoadingIndicator use
        // the injected fields.
        super.onCreate(savedInstanceState);
        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
        // When the count reaches zero, the latch calls the overridden hideLoadingIndicator, so the
        // enable delay still applies.
        mCountDownLatch = new RoverCountDownLatch(getContext(), fetchActions.length, new RoverCountDownLatch.OnCountDownFinished() {
            @Override
            public void onCountDownFinished() {
                hideLoadingIndicator();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (FragmentGuestNetworkBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_guest_network, container, false);
        mBinding.btnGuestAccessCreate.setOnClickListener(mOnCreateNetworkButtonClicked);
        mBinding.networkPreviewLayout.container.setOnClickListener(mOpenEditNameAndPasswordView);
        mBinding.remainingView.viewWrapper.setOnClickListener(mOpenEditTimeListener);
        mBinding.shareGuestNetworkButton.setOnClickListener(mShareGuestNetworkClicked);
        // The listener makes the overlay clickable and consumes taps, so controls under it cannot
        // be used while the network is disabled.
        mBinding.disabledLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Left blank.
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.guest_access_toolbar_title);
        // The receiver is registered and the data reloaded on every resume, so returning from the
        // edit screens refreshes the view. onPause unregisters the receiver.
        registerBroadcastReceiver();
        loadData();
    }

    @Override
    public void hideLoadingIndicator() {
        // If the enable state changed less than GUEST_NETWORK_CHANGED_DELAY ago, the hide is
        // reposted one full delay later and checked again. For example, a request 1 ms after the
        // change waits one whole delay before it is re-checked, and any request after the delay
        // hides at once.
        long changedTime = mPreferenceManager.getGuestNetworkEnabledTimestamp();
        long offset = System.currentTimeMillis() - changedTime;
        if (offset < Constants.GUEST_NETWORK_CHANGED_DELAY) {
            scheduleHideLoadingIndicator();
        } else {
            super.hideLoadingIndicator();
        }
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause keeps settings broadcasts from refetching while the
        // fragment is paused.
        unregisterBroadcastReceiver();
        super.onPause();
    }

    /**
     * Saves one network as two SSIDs with the same name, password and expiry, one for 2.4 GHz and
     * one for 5 GHz. Each SSID copies the network's enabled flag.
     */
    private void updateGuestNetwork(GuestNetwork guestNetwork) {
        if (guestNetwork == null) {
            hideLoadingIndicator();
            return;
        }
        String name = guestNetwork.networkName.get();
        String password = guestNetwork.password.get();
        long duration = guestNetwork.duration.get();
        // Called before expireTime is read, so both SSIDs carry whatever expiry this call leaves
        // on the network.
        GuestNetworkUtil.setGuestNetworkExpireTime(guestNetwork, duration);
        Date expireTime = guestNetwork.expireTime.get();
        SSID ssid24 = GuestNetworkUtil.createSSID(mPasswordValidator, name, password, duration,
                SSID.WIFI_FREQUENCY_2DOT4_GHZ, expireTime);
        SSID ssid5 = GuestNetworkUtil.createSSID(mPasswordValidator, name, password, duration,
                SSID.WIFI_FREQUENCY_5_GHZ, expireTime);
        ssid24.setEnabled(guestNetwork.isEnabled.get());
        ssid5.setEnabled(guestNetwork.isEnabled.get());
        // The double-brace initializer builds an anonymous LinkedList subclass holding the 2.4 GHz
        // entry first and the 5 GHz entry second.
        List<SSID> ssids = new LinkedList<SSID>() {{
                add(ssid24);
                add(ssid5);
            }};

        mSettings.setGuestSSID(ssids, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void voi) {
                RoverLog.d(TAG, "Save Guest SSID successful");
                // A successful save is confirmed by refetching. The guest callback then shows the
                // configured detail and hides the indicator.
                getGuestSSID();
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to save SSID. Error code: " + errorCode + ", data: " + data);
                if (mCountDownLatch.isRunning()) {
                    mCountDownLatch.countDown();
                } else {
                    hideLoadingIndicator();
                }
            }
        });
    }

    /**
     * Both buttons share one listener, which tells them apart by the button id. The dialog cannot
     * be cancelled, so the user has to either apply or revert.
     */
    static void showConfirmationDialog(Context context,final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = RoverAlertDialog.Builder(context);
        builder.setTitle(R.string.guest_network_change_prompt_title);
        builder.setMessage(R.string.guest_network_change_prompt_description);
        builder.setPositiveButton(R.string.guest_network_change_prompt_yes, onClickListener);
        builder.setNegativeButton(R.string.guest_network_change_prompt_cancel, onClickListener);
        builder.setCancelable(false);
        builder.show();
    }

    private void loadData() {
        showLoadingIndicator();
        // The latch is started before any fetch, so a callback that returns at once already sees
        // it running.
        mCountDownLatch.start();
        for (Fetcher fetcher : fetchActions) {
            fetcher.fetch();
        }
    }

    private void getSetting() {
        mSettings.getUserNotificationSetting(mGetNotificationSettingCallback);
    }

    private void getGuestSSID() {
        mSettings.getGuestSSID(mGetGuestSSIDCallback);
    }

    private void setupDetailView(boolean isConfigured, boolean shouldAnimate) {
        mBinding.detailWrap.setVisibility(isConfigured ? View.VISIBLE : View.GONE);
        // A hidden detail is always slid out with zero duration. A shown detail animates only when
        // shouldAnimate is true.
        animateSlideIn(isConfigured, shouldAnimate);
    }

    private void populateDetailView(GuestNetwork guestNetwork) {
        // Skips a null network, as on the first unconfigured result when mGuestNetwork has not
        // been set yet.
        if (guestNetwork != null) {
            mBinding.switchView.setGuestNetwork(guestNetwork);
            mBinding.networkPreviewLayout.setNetworkName(guestNetwork.networkName.get());
            mBinding.networkPreviewLayout.setNetworkPassword(guestNetwork.password.get());
            mBinding.networkPreviewLayout.passwordToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes the password visible when the toggle is unchecked and hides it when
                    // checked.
                    mBinding.networkPreviewLayout.setPasswordVisible(
                            !mBinding.networkPreviewLayout.passwordToggle.isChecked());
                }
            });
            mBinding.remainingView.setGuestNetwork(guestNetwork);
            mGuestNetwork.isEnabled.addOnPropertyChangedCallback(mOnToggleEnableChangedListener);
            mBinding.blockGuestNotification.joinGuestNetworkSwitch.setOnClickListener(mOnToggleBlockGuestDeviceClickedListener);
            // Shows the click-absorbing overlay whenever the network is disabled.
            mBinding.disabledLayout.setVisibility(guestNetwork.isEnabled.get() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean isRootOnHomeScreen() {
        return getArguments().getBoolean("is_root");
    }

    private void generateDefaultGuestNetwork(List<SSID> ssids) {
        // Builds the default network from the main SSIDs through GuestNetworkUtil, then overwrites
        // its password with a 10 to 14 character generated one. It also marks the network enabled
        // and applies the one-week duration.
        StrongPasswordGenerator pwdGenerator = new StrongPasswordGenerator(GENERATED_PWD_CHAR_SET, GENERATED_PWD_MIN_LEN, GENERATED_PWD_MAX_LEN);
        mTempGuestNetwork = GuestNetworkUtil.getGuestSSID(getContext(), ssids);
        mTempGuestNetwork.password.set(String.valueOf(pwdGenerator.generatePassword()));
        mTempGuestNetwork.isEnabled.set(true);
        GuestNetworkUtil.setGuestNetworkExpireTime(mTempGuestNetwork, DEFAULT_DURATION_IN_MINUTE);
    }

    private void setBlockGuestNotification(boolean isOn) {
        // With no setting fetched yet there is nothing to update, so the switch is flipped back to
        // its prior state and the indicator is hidden.
        if (mNotificationSetting == null) {
            mBinding.blockGuestNotification.joinGuestNetworkSwitch.setChecked(!isOn);
            hideLoadingIndicator();
            return;
        }
        // Edits the cached setting in place and sends it to the router. mSetNotificationCallback
        // then resyncs the switch and hides the indicator.
        mNotificationSetting.setAllowUserToBlockGuestDevicesNotification(isOn);
        mSettings.setUserNotificationSetting(mNotificationSetting, mSetNotificationCallback);
    }

    private void updateNotificationSwitch(UserNotification setting) {
        mNotificationSetting = setting;
        boolean notificationToggleOn = mBinding.blockGuestNotification.joinGuestNetworkSwitch.isChecked();
        // Calls setChecked only when the router's value differs from what the switch shows.
        if (notificationToggleOn != mNotificationSetting.allowUserToBlockGuestDevicesNotification()) {
            mBinding.blockGuestNotification.joinGuestNetworkSwitch.setChecked(mNotificationSetting.allowUserToBlockGuestDevicesNotification());
        }
    }

    private void shareGuestNetworkWithOthers() {
        MobileUtil.shareGuestNetwork(this, mGuestNetwork);
    }

    private void showNetworkChangeAlert(final Boolean checked) {
        final DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        enable(checked);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // The listener is detached around the revert so that restoring the old
                        // value does not open the dialog again.
                        mGuestNetwork.isEnabled.removeOnPropertyChangedCallback(mOnToggleEnableChangedListener);
                        mGuestNetwork.isEnabled.set(!checked);
                        mGuestNetwork.isEnabled.addOnPropertyChangedCallback(mOnToggleEnableChangedListener);
                        break;
                }
            }
        };
        showConfirmationDialog(getContext(), dl);
    }

    private void animateSlideIn(boolean isShown, boolean showAnimation) {
        TranslateAnimation slideInAnimation;
        if (isShown) {
            // RELATIVE_TO_PARENT with value 1 means one full parent width. The detail therefore
            // starts off-screen to the right and ends at 0, its resting position.
            slideInAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f
            );
            if (showAnimation) {
                slideInAnimation.setDuration(ANIMATION_DURATION);
                slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The setup view is hidden only once the slide finishes, so it stays
                        // behind the incoming detail until then.
                        mBinding.setupGuestNetworkView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Cleared so that later refreshes show the detail without animating.
                mShouldAnimateDetail = false;
            } else {
                slideInAnimation.setDuration(0);
            }
        } else {
            // Moves the detail from its resting position to one parent width right with zero
            // duration.
            slideInAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f
            );
            slideInAnimation.setDuration(0);
        }
        mBinding.detailWrap.startAnimation(slideInAnimation);
    }

    /**
     * Each posted run calls hideLoadingIndicator again, which re-checks the timestamp and either
     * hides or reposts.
     */
    private void scheduleHideLoadingIndicator() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingIndicator();
            }
        }, Constants.GUEST_NETWORK_CHANGED_DELAY);

    }

    private void enable(final boolean enabled) {
        showLoadingIndicator();
        long duration = DEFAULT_DURATION_IN_MINUTE;
        // The timestamp is recorded before scheduling, so hide requests during the delay are
        // deferred. The indicator therefore stays up for at least one delay after every enable
        // change.
        mPreferenceManager.setGuestNetworkEnabledTimestamp(System.currentTimeMillis());
        scheduleHideLoadingIndicator();
        // Uses the current network's duration. The one-week default applies only when there is no
        // network or no duration field.
        if (mGuestNetwork != null && mGuestNetwork.duration != null) {
            duration = mGuestNetwork.duration.get();
        }
        final long guestNetworkDuration = duration;
        mSettings.setGuestNetworkEnabled(enabled, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                RoverLog.i(TAG, "update guest network enable state successful");
                if (!isUiActive()) {
                    return;
                }
                if (enabled) {
                    // Enabling also resends the duration, and the SSIDs are refetched whether or
                    // not that step succeeds. Disabling goes straight to the refetch.
                    mSettings.setGuestNetworkDuration(guestNetworkDuration, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            RoverLog.i(TAG, "update guest network duration successfully");
                            if (!isUiActive()) {
                                return;
                            }
                            getGuestSSID();
                        }

                        @Override
                        public void onFailure(int errorCode, String data) {
                            RoverLog.e(TAG, "Failed update guest network duration", errorCode, data);
                            if (!isUiActive()) {
                                return;
                            }
                            getGuestSSID();
                        }
                    });
                } else {
                    getGuestSSID();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed update guest network", errorCode, data);
                // This hide is deferred as well, because the timestamp was just recorded.
                hideLoadingIndicator();
            }
        });
    }

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only this action is delivered, and it comes through the app-wide local broadcast
        // manager, not system broadcasts.
        filter.addAction("SETTINGS_CHANGED");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mGuestNetworkUpdateReceiver,
                filter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mGuestNetworkUpdateReceiver);
    }

}
