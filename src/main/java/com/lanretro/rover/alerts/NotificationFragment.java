/*
 * Shows the router's notification feed in a list and carries out the action a user picks on a
 * notification. onResume loads the feed from NotificationApi and subscribes to a local
 * "NOTIFICATIONS_CHANGED" broadcast that triggers reloads, and onPause undoes both. Each action
 * first acknowledges the notification, and a successful acknowledgement reloads the feed; the
 * action then sends the matching router request or opens another screen. Loading state goes to a
 * pager-supplied Helper when one was set, otherwise to the base fragment. Device-type icons are
 * looked up lazily and cached by device id.
 */
package com.lanretro.rover.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.notification.Action;
import com.lanretro.rover.notification.Category;
import com.lanretro.rover.notification.UiNotification;
import com.lanretro.rover.settings.SettingsFragment;
import com.lanretro.rover.settings.security.malicious.MaliciousReasonFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceType;
import com.lanretro.roverrouter.model.notification.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends RoverFragment {
    private static final String TAG = "NotificationFragment";

    @Inject
    NotificationApi mNotificationApi;

    @Inject
    DeviceManager mDeviceManager;

    /**
     * The same list object is handed to the adapter at creation and refilled in place by each load
     * rather than replaced.
     */
    private List<UiNotification> mNotificationList = new ArrayList<>();

    /**
     * Maps a device id to its DeviceType ordinal. Only successful lookups in getDeviceType fill
     * it, and it lives as long as the fragment, with no clearing in this class.
     */
    private HashMap<String, Integer> mDeviceIconMap = new HashMap<>();
    private NotificationAdapter mAdapter;
    /**
     * Set only through newInstance or setHelper; while it is null, loading indicator calls fall
     * back to the base fragment.
     */
    private NotificationPagerAdapter.Helper mHelper;
    /**
     * Non-null only between registerReceiver and unRegisterReceiver, and the receiver checks it to
     * ignore deliveries that arrive after unregistering.
     */
    private BroadcastReceiver mNotificationUpdateReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs here, before the view is built, so mNotificationApi and mDeviceManager
        // are set by the time onResume calls loadNotifications.
        RoverApp app = (RoverApp) getActivity().getApplication();
        app.getAppComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_notification_feed, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.notification_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the list object that loadNotifications refills, and mActionHandler
        // routes every row action back into this fragment.
        mAdapter = new NotificationAdapter(mNotificationList, mActionHandler);
        recyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, picks up changes made while the
        // fragment was paused; the receiver then covers changes while it stays resumed.
        loadNotifications();
        registerReceiver();
    }

    @Override
    public void onPause() {
        // Pairs with registerReceiver in onResume, so at most one receiver is registered at a
        // time. Hiding the indicator keeps it from staying on if a request is still running when
        // the fragment pauses.
        unRegisterReceiver();
        hideLoadingIndicator();

        super.onPause();
    }

    @Override
    public void showLoadingIndicator() {
        // The host receives this fragment along with the request.
        if (mHelper != null) {
            mHelper.showLoadingIndicator(this);
        } else {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if (mHelper != null) {
            mHelper.hideLoadingIndicator(this);
        } else {
            super.hideLoadingIndicator();
        }
    }

    /**
     * Pager entry point: attaches the helper before the fragment is shown, so its loading calls
     * route to the host.
     */
    public static NotificationFragment newInstance(NotificationPagerAdapter.Helper helper) {
        final NotificationFragment fragment = new NotificationFragment();
        fragment.setHelper(helper);

        return fragment;
    }

    /**
     * Can also be called after creation to attach or replace the helper.
     */
    public void setHelper(NotificationPagerAdapter.Helper helper) {
        mHelper = helper;
    }

    /**
     * Callbacks the adapter invokes for row actions, malicious-detail taps and device-icon
     * lookups.
     */
    private final NotificationActionHandler mActionHandler = new NotificationActionHandler() {
        @Override
        public void performAction(UiNotification uiNotification, int actionId) {
            Notification notification = uiNotification.getRawNotification();

            RoverLog.e(TAG, "Now performing actionID::" + actionId);

            // The indicator goes on before any request, and every case turns it off, either in its
            // callback or at once for cases that only navigate. The acknowledgement runs
            // independently; if it succeeds, its reload shows and hides the indicator again.
            showLoadingIndicator();
            // Every actionId, including redirects and info pages, sends an acknowledgement first
            // (only while uiActive), separate from whether the action request later succeeds.
            acknowledgeNotification(notification);

            // An actionId that matches no case does nothing further here beyond the
            // acknowledgement.
            switch (actionId) {
                case Action.ALLOW_PORT_ACCESS:
                    // true grants the UPnP port request for this notification; BLOCK_PORT_ACCESS
                    // sends false.
                    mNotificationApi.updateUPnPDevicePermission(notification, true, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "allow port access succeeded");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "allow port access failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.BLOCK_PORT_ACCESS:
                    mNotificationApi.updateUPnPDevicePermission(notification, false, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoids) {
                            RoverLog.d(TAG, "block port access succeeded");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "block port access failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.REMOVE_PF_RULE:
                    mNotificationApi.removePortForwardingRuleAdded(notification, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "Remove portforwarding rule succeeded.");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Remove portforwarding rule failed. errorCode: " + errorCode + " data:" + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.ALLOW_NEW_DEVICE:
                    // The raw category string decides the network: only NEW_DEVICE_ON_MAIN_NETWORK
                    // counts as main, and any other category is sent as guest. The callbacks also
                    // capture the flag to pick their log text.
                    final boolean isMainNetwork = notification.getCategory().equals(Category.NEW_DEVICE_ON_MAIN_NETWORK.toString());

                    mNotificationApi.setAllowDeviceOnNetwork(notification, isMainNetwork, true, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            if (isMainNetwork) {
                                RoverLog.d(TAG, "Allow device on main network succeeded.");
                            } else {
                                RoverLog.d(TAG, "Allow device on guest network succeeded.");
                            }
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            if (isMainNetwork) {
                                RoverLog.e(TAG, "Allow device on main network failed. errorCode: " + errorCode + " data: " + errorMessage);
                            } else {
                                RoverLog.e(TAG, "Allow device on guest network failed. errorCode: " + errorCode + " data: " + errorMessage);
                            }
                            hideLoadingIndicator();
                        }

                    });
                    break;
                case Action.BLOCK_NEW_DEVICE:
                    // Uses the same main-versus-guest test as ALLOW_NEW_DEVICE, with false to
                    // block the device.
                    mNotificationApi.setAllowDeviceOnNetwork(notification, notification.getCategory().equals(Category.NEW_DEVICE_ON_MAIN_NETWORK.toString()), false, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "Block device on main network succeeded.");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Block device on main network failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.EXTEND_GUEST_NETWORK:
                    // 60 is the extension amount; the success log reports it as one hour.
                    mNotificationApi.extendGuestNetwork(notification, 60, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "Extend guest network by 1 hour succeeded.");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Extend guest network failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.UNBLOCK_CONTENT_CATEGORY:
                    mNotificationApi.unblockSiteUser(notification, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "Site unblock succeeded.");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Site unblock failed. errorCode: " + errorCode + " data:" + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.EXTEND_QOS_LIMIT:
                    mNotificationApi.extendQoSDevice(notification, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.i(TAG, "extend qos limit successful");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Failed to extend qos limit. ErrorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.REDIRECT_TO:
                    // Opens the settings screen that matches the notification's category.
                    hideLoadingIndicator();
                    handleRedirect(uiNotification.getCategory());
                    break;
                // Info actions make no router request, so the indicator is hidden before the web
                // page opens.
                case Action.GET_QUARANTINED_INFO:
                    hideLoadingIndicator();
                    WebViewActivity.openContactSupport(getContext());
                    break;
                case Action.GET_DOUBLE_NAT_INFO:
                    hideLoadingIndicator();
                    WebViewActivity.openDoubleNatInfo(getContext());
                    break;
                case Action.UNBLOCK_SITE_DEVICE:
                    mNotificationApi.unblockSiteDevice(notification, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "unblock site for device succeeded");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "unblock site for device failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.UNBLOCK_SITE_USER:
                    mNotificationApi.unblockSiteUser(notification, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "unblock site for user succeeded");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "unblock site for user failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
                case Action.UPNP_PORTFORWARD_ENABLED:
                    // false turns UPnP off in response to the notification that UPnP port
                    // forwarding is enabled.
                    mNotificationApi.setUPnPStatus(notification, false, new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            RoverLog.d(TAG, "Disable UPnP succeeded.");
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            RoverLog.e(TAG, "Disable UPnP failed. errorCode: " + errorCode + " data: " + errorMessage);
                            hideLoadingIndicator();
                        }
                    });
                    break;
            }
        }

        @Override
        public void seeMaliciousDetail(UiNotification notification, Boolean isBlocked) {
            // Pushes the detail screen and passes the blocked flag through unchanged; this path
            // makes no acknowledgement or router request.
            pushFragment(MaliciousReasonFragment.newInstance(notification, isBlocked));
        }

        // Returns the cached type at once, or null on a miss while an async lookup runs. A
        // successful lookup stores the type ordinal and asks the view holder to refresh that
        // device's image, so a later call for the same id hits the cache. For example, the first
        // call for "d1" returns null, and after the callback stores the ordinal, the next call
        // returns DeviceType.fromInt of it. A failed or typeless lookup caches nothing, so later
        // calls try again.
        @Override
        public DeviceType getDeviceType(final String deviceId, final NotificationViewHolder viewHolder) {
            DeviceType type = null;
            final Integer deviceTypeInt = mDeviceIconMap.get(deviceId);

            // Nothing marks a lookup as in flight, so repeated calls for the same id before the
            // first answer each start their own request.
            if (deviceTypeInt == null) {
                mDeviceManager.getDevice(deviceId, new Rover.Callback<Device>() {
                    @Override
                    public void onSuccess(Device device) {
                        if (device != null && device.getType() != null) {
                            mDeviceIconMap.put(device.getDeviceId(), device.getType().ordinal());
                            viewHolder.updateDynamicImageForDevice(device.getDeviceId());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        RoverLog.e(TAG, "Failed to fetch device type. Error code: " + errorCode + ", " + errorMessage);
                    }
                });
            } else {
                type = DeviceType.fromInt(deviceTypeInt);
            }

            return type;
        }

        // WEAK_WIFI_PASSWORD opens HomeWiFiFragment, and WEAK_WIFI_ENCRYPTION and
        // DNS_NOT_AUTOMATIC both open SettingsFragment. A null category opens nothing, and any
        // other category is only logged.
        private void handleRedirect(Category category) {
            if (category == null) {
                return;
            }

            RoverFragment roverFragment;
            switch (category) {
                case WEAK_WIFI_PASSWORD:
                    roverFragment = HomeWiFiFragment.newInstance();
                    break;
                case WEAK_WIFI_ENCRYPTION:
                case DNS_NOT_AUTOMATIC:
                    roverFragment = SettingsFragment.newInstance();
                    break;
                default:
                    RoverLog.d(TAG, "Category not handled: " + category.name());
                    return;

            }
            pushFragment(roverFragment);
        }
    };

    /**
     * Each call creates a fresh receiver that listens for "NOTIFICATIONS_CHANGED" on the
     * application context's LocalBroadcastManager and reloads the feed on each delivery.
     */
    private void registerReceiver() {
        IntentFilter filter;
        filter = new IntentFilter();
        filter.addAction("NOTIFICATIONS_CHANGED");

        mNotificationUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // unRegisterReceiver clears the field, so a delivery arriving after that point is
                // dropped instead of reloading a paused fragment.
                if (mNotificationUpdateReceiver == null) {
                    return;
                }

                loadNotifications();
            }
        };

        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mNotificationUpdateReceiver, filter);
    }

    private void unRegisterReceiver() {
        // Uses the same application-context LocalBroadcastManager and the same receiver object as
        // registerReceiver, then clears the field for the guard in onReceive.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mNotificationUpdateReceiver);
        mNotificationUpdateReceiver = null;
    }

    /**
     * Replaces the whole feed with the server's list. On failure the current list stays as it is
     * and only the indicator is hidden.
     */
    private void loadNotifications() {
        showLoadingIndicator();
        mNotificationApi.getNotifications(new Rover.Callback<List<Notification>>() {
            @Override
            public void onSuccess(List<Notification> notificationList) {
                RoverLog.d(TAG, "Successfully loaded.");
                hideLoadingIndicator();
                // Clearing happens before the null check, so a null result shows an empty feed.
                mNotificationList.clear();
                if (notificationList != null) {
                    for (Notification notification : notificationList) {
                        mNotificationList.add(new UiNotification(getContext(), notification));
                    }
                }

                // updateDataset receives the same list the adapter already holds, and
                // notifyDataSetChanged then redraws all rows.
                mAdapter.updateDataset(mNotificationList);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                hideLoadingIndicator();
                RoverLog.d(TAG, "Failed to retrieve notifications");
            }
        });
    }

    /**
     * True while the fragment is attached to an activity and not being removed. It guards both
     * starting the acknowledgement and the reload that follows it.
     */
    private boolean uiActive() {
        return (getActivity() != null && !isRemoving());
    }

    /**
     * Sends nothing if uiActive is false at call time. Success reloads the feed to show the
     * acknowledged state, re-checking uiActive because the fragment may have left by then; failure
     * only hides the indicator and logs the notification id.
     */
    private void acknowledgeNotification(final Notification notification) {
        if (uiActive()) {
            mNotificationApi.acknowledgeNotificationReceived(notification, new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (uiActive()) {
                        loadNotifications();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    hideLoadingIndicator();
                    RoverLog.e(TAG, "Failed to acknowledge notification: " + notification.getId() + ". Error code: " + errorCode + ", " + errorMessage);
                }
            });
        }
    }
}
