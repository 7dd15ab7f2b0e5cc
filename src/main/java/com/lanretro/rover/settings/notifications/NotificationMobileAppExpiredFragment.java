/*
 * Shown when the license has expired: it offers a renew button, swaps the expiry text for SOS
 * licenses, and hosts a notification settings list through NotificationsRecyclerViewAdapter,
 * acting as that adapter's handler. As the handler it reports push notifications and every switch
 * as off, accepts only the listed types and throws IllegalArgumentException for any other, and
 * sends info taps to the help message. Pressing back while its view has focus goes to
 * ApplicationFragment.
 */
package com.lanretro.rover.settings.notifications;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentNotificationMobileAppExpiredBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.settings.application.ApplicationFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.view.RoverDividerItemDecoration;

public class NotificationMobileAppExpiredFragment extends RoverFragment implements NotificationsRecyclerViewAdapter.NotificationSettingsHandler
{
    private FragmentNotificationMobileAppExpiredBinding mBinding;
    private NotificationsRecyclerViewAdapter mAdapter;

    @Override
    public void onSwitcherViewClicked(final NotificationSettingType notificationSettingType)
    {
        // Only the push-notification switch is expected here, and clicking it does nothing. Any
        // other type throws.
        switch (notificationSettingType)
        {
            case ALLOW_PUSH_NOTIF:
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum type: " + notificationSettingType.name());
        }
    }

    @Override
    public void showInfo()
    {
        // Info taps open the BLOCKED_CATEGORIES help message.
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.BLOCKED_CATEGORIES);
    }

    @Override
    public boolean isPushNotificationEnabled()
    {
        // Fixed at false; no stored preference is read here.
        return false;
    }

    @Override
    public boolean getSwitcherState(final NotificationSettingType notificationSettingType)
    {
        // Every switch is reported as unchecked, whatever type is asked about.
        return false;
    }

    @Override
    public void onCheckedChanged(final NotificationSettingType notificationSettingType,
                                 final boolean isChecked)
    {
        // A change to any of the listed router, parental-control or category types only hides the
        // loading indicator. Every other type throws, including ALLOW_PUSH_NOTIF and the title
        // rows.
        switch (notificationSettingType)
        {
            case RN_ROUTER_AND_DEVICE_STATUS:
            case RN_FIRMWARE_UPDATES:
            case RN_SETTINGS_CHANGES:
            case PC_BED_TIME_LIMIT:
            case PC_DAILY_TIME_LIMIT:
            case PC_SETTINGS_CHANGES:
            case ONLINE_CHAT:
            case SOCIAL_NETWORKING:
            case WEBMAIL:
            case ALL_OTHER_CATEGORIES:
                if (!NotificationSettingType.ALLOW_PUSH_NOTIF.equals(notificationSettingType))
                {
                    hideLoadingIndicator();
                }
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum type: " + notificationSettingType.name());
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built in onCreate with this fragment as its handler, so one adapter
        // serves every view this instance creates.
        mAdapter = new NotificationsRecyclerViewAdapter(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        mBinding = FragmentNotificationMobileAppExpiredBinding.inflate(inflater, container, false);

        mBinding.renewButton.setOnClickListener(view -> renewNowClicked(view));

        // SOS licenses get their own expiry text; other licenses keep the text from the layout.
        if (LicenseManager.shared.isSOSLicense()){
            mBinding.peopleExpiredText.setText(R.string.notifications_parental_expired_SOS_text);
        }

        mAdapter.setSubRecycler();
        mBinding.notificationRecyclerview.setAdapter(mAdapter);
        mBinding.notificationRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.notificationRecyclerview.addItemDecoration(new RoverDividerItemDecoration(getContext(), R.color.notifications_divider));
        return mBinding.getRoot();
    }

    public static NotificationMobileAppExpiredFragment newInstance()
    {
        return new NotificationMobileAppExpiredFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        // The root view must be focusable and hold focus for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the ACTION_DOWN of back is handled, so the navigation runs once per press.
                // Returning true consumes that event.
                if( (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    // handle back button's click listener
                    Log.i("getURL", "onKey Back listener is working!!!");
                    goBackToFragment(ApplicationFragment.class);
                    return true;
                }
                return false;
            }
        });
    }

    private void renewNowClicked(View view){
        // Renewal is handed to RenewButtonHelper along with the host activity.
        RenewButtonHelper.shared.renewButtonClicked(getActivity());
    }
}
