/*
 * Shows the notification preferences screen as a RecyclerView whose rows come from
 * NotificationsRecyclerViewAdapter, with this fragment acting as the adapter's handler that
 * supplies switch states and receives toggles. On each resume it fetches a UserNotification from
 * the injected Setting service, and the shared callback stores the result, refreshes the list and,
 * when the license has expired, swaps in NotificationMobileAppExpiredFragment. Toggling a row
 * changes the stored UserNotification and sends the whole object back through Setting, whose reply
 * goes through the same callback. Whether push notifications are on at all is read from
 * PreferenceManager, and that row opens the system notification settings instead of toggling.
 */
package com.lanretro.rover.settings.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentNotificationSettingsBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.UserNotification;

import javax.inject.Inject;

public class NotificationSettingsFragment extends RoverFragment implements
        NotificationsRecyclerViewAdapter.NotificationSettingsHandler {

    /**
     * Prefix for the log line written when a settings request fails.
     */
    private static final String TAG = "NotificationSettingsFragment";

    /**
     * Filled in by getAppComponent().inject in onCreate, so it is unset until then; fetchSettings
     * and onCheckedChanged both depend on it.
     */
    @Inject
    Setting mSetting;

    @Inject
    PreferenceManager mPreference;

    private NotificationsRecyclerViewAdapter mAdapter;

    /**
     * Last settings object received from the backend; it is null until the first successful
     * response, and both getSwitcherState and onCheckedChanged check for that.
     */
    private UserNotification mUserNotification;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads mSetting or mPreference; the adapter is created
        // here, once per fragment, so onCreateView can reuse it when the view is rebuilt.
        getAppComponent().inject(this);

        mAdapter = new NotificationsRecyclerViewAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root view itself.
        final FragmentNotificationSettingsBinding binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false);

        binding.notificationRecyclerview.setAdapter(mAdapter);
        binding.notificationRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.notificationRecyclerview.addItemDecoration(new RoverDividerItemDecoration(getContext(), R.color.notifications_divider));

        return binding.getRoot();
    }

    /**
     * Gives the adapter each row's on/off state. The push row mirrors the app-level preference,
     * and every other row reads off while no settings have been fetched or while push is disabled;
     * otherwise it reads the matching flag from mUserNotification.
     */
    @Override
    public boolean getSwitcherState(NotificationSettingType notificationSettingType) {

        if (notificationSettingType == NotificationSettingType.ALLOW_PUSH_NOTIF) {

            return isPushNotificationEnabled();
        }

        if (mUserNotification == null) {
            return false;
        }

        // Even with fetched settings, category rows report off while the push preference is
        // disabled, so they cannot show as on beneath the mask.
        if (!mPreference.isNotificationEnabled(getContext())) {
            return false;
        }

        switch (notificationSettingType) {
            case RN_ROUTER_AND_DEVICE_STATUS:
                return mUserNotification.allowRouterAndDeviceStatusNotification();

            case RN_FIRMWARE_UPDATES:
                return mUserNotification.allowFirmwareUpdatesNotification();

            case RN_SETTINGS_CHANGES:
                return mUserNotification.allowRouterAndDeviceSettingsChangesNotification();

            case PC_BED_TIME_LIMIT:
                return mUserNotification.allowBedTimeLimitNotifications();

            case PC_DAILY_TIME_LIMIT:
                return mUserNotification.allowTimeLimitNotification();

            case PC_SETTINGS_CHANGES:
                return mUserNotification.allowParentalControlSettingsChangesNotification();

            case ONLINE_CHAT:
                return mUserNotification.allowOnlineChatNotifications();

            case SOCIAL_NETWORKING:
                return mUserNotification.allowSocialNetworkingNotifications();

            case WEBMAIL:
                return mUserNotification.allowWebmailNotifications();

            // This row is backed by the content-filtering flag, not by a flag of its own.
            case ALL_OTHER_CATEGORIES:
                return mUserNotification.allowContentFilteringNotification();

            // Any type without a case above throws, so callers may only ask about types that have
            // a flag mapped here.
            default:
                throw new IllegalArgumentException("Unexpected enum type: " + notificationSettingType.name());
        }
    }

    /**
     * App-level push preference; the adapter uses it to decide whether rows show their switch or a
     * mask.
     */
    @Override
    public boolean isPushNotificationEnabled() {

        return mPreference.isNotificationEnabled(getContext());
    }

    /**
     * Writes a toggle into the cached UserNotification, then sends the whole object to the
     * backend. The switch below also throws for ALLOW_PUSH_NOTIF, so the push row must not report
     * check changes here.
     */
    @Override
    public void onCheckedChanged(NotificationSettingType notificationSettingType, boolean isChecked) {

        // Until a fetch succeeds there is no UserNotification to update or send.
        if (mUserNotification == null) {
            return;
        }

        switch (notificationSettingType) {
            case RN_ROUTER_AND_DEVICE_STATUS:
                mUserNotification.setAllowRouterAndDeviceStatusNotification(isChecked);
                break;

            case RN_FIRMWARE_UPDATES:
                mUserNotification.setAllowFirmwareUpdatesNotification(isChecked);
                break;

            case RN_SETTINGS_CHANGES:
                mUserNotification.setAllowRouterAndDeviceSettingsChangesNotification(isChecked);
                break;

            case PC_BED_TIME_LIMIT:
                mUserNotification.setAllowBedTimeLimitNotifications(isChecked);
                break;

            case PC_DAILY_TIME_LIMIT:
                mUserNotification.setAllowTimeLimitNotification(isChecked);
                break;

            case PC_SETTINGS_CHANGES:
                mUserNotification.setAllowParentalControlSettingsChangesNotification(isChecked);
                break;

            case ONLINE_CHAT:
                mUserNotification.setAllowOnlineChatNotifications(isChecked);
                break;

            case SOCIAL_NETWORKING:
                mUserNotification.setAllowSocialNetworkingNotifications(isChecked);
                break;

            case WEBMAIL:
                mUserNotification.setAllowWebmailNotifications(isChecked);
                break;

            case ALL_OTHER_CATEGORIES:
                mUserNotification.setAllowContentFilteringNotification(isChecked);
                break;

            default:
                throw new IllegalArgumentException("Unexpected enum type: " + notificationSettingType.name());
        }

        if (!NotificationSettingType.ALLOW_PUSH_NOTIF.equals(notificationSettingType)) {

            // The save reply goes to the same callback as a fetch, so on success the returned
            // object replaces mUserNotification and the indicator is hidden.
            showLoadingIndicator();
            mSetting.setUserNotificationSetting(mUserNotification, mGetUserNotificationSettingCallback);
        }
    }

    /**
     * Only the push row's row view has a click listener, so any other type reaching this method
     * throws.
     */
    @Override
    public void onSwitcherViewClicked(NotificationSettingType notificationSettingType) {

        switch (notificationSettingType) {
            case ALLOW_PUSH_NOTIF:
                openNotificationSettings();
                break;

            default:
                throw new IllegalArgumentException("Unexpected enum type: " + notificationSettingType.name());
        }
    }

    @Override
    public void showInfo() {

        // The info button shows the BLOCKED_CATEGORIES help message.
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.BLOCKED_CATEGORIES);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching on every resume means that after returning from the system settings screen,
        // the list is refreshed and re-reads the push preference.
        getActivity().setTitle(R.string.notifications_toolbar_title);
        fetchSettings();
    }

    @Override
    public void onPause() {
        // Hidden before pausing so a pending request's indicator is not left showing; a reply
        // arriving later returns early once isUiActive() is false.
        hideLoadingIndicator();

        super.onPause();
    }

    /**
     * fetch settings from backend
     */
    private void fetchSettings() {

        showLoadingIndicator();
        mSetting.getUserNotificationSetting(mGetUserNotificationSettingCallback);
    }

    /**
     * Open the system notification settings for the app
     */
    private void openNotificationSettings(){

        final Context context = getContext();
        final Intent intent = new Intent();

        // API 26 and above (anything after N_MR1) use the public action with EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {

            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // API 21 to 25 use the same action through its string name, passing the package and
            // uid as app_package and app_uid extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

        } else {

            // < 5.0
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Older releases fall back to the app's details screen, addressed by a package: URI.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }

        // context is used without a null check, so this only runs while the fragment is attached.
        context.startActivity(intent);
    }

    /**
     * Used by both the fetch and every save. Success stores the returned settings and refreshes
     * the list; failure logs and shows a snackbar but keeps the previous mUserNotification.
     */
    private Rover.Callback<UserNotification> mGetUserNotificationSettingCallback = new Rover.Callback<UserNotification>() {
        @Override
        public void onSuccess(UserNotification userNotification) {
            // Replies that arrive after the UI is inactive are dropped, so no view or activity is
            // touched then.
            if (!isUiActive()) return;
            hideLoadingIndicator();

            mAdapter.notifyDataSetChanged();
            mUserNotification = userNotification;

            //Show layout for customer who's subscription expired
            if(LicenseManager.shared.isLicenseExpired()){
                // NotificationMobileAppExpiredFragment replaces the contents of
                // manage_expired_layout and goes on the back stack, so Back returns to the
                // settings list.
                FragmentTransaction ft = getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();
                ft.replace(R.id.manage_expired_layout, new NotificationMobileAppExpiredFragment());
                ft.addToBackStack(null);
                ft.commit();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Logged before the isUiActive check, so failures are recorded even when the screen is
            // gone.
            RoverLog.e(TAG, "Failed to get user notification settings with error: " + errorCode + ", " + errorMessage);
            if (!isUiActive()) return;
            hideLoadingIndicator();

            ViewUtil.showSnackBar(getActivity(), R.string.notifications_failed_message, Snackbar.LENGTH_LONG);
        }
    };
}
