/*
 * Handles taps on notification action buttons. It reads an action id and a serialized Notification
 * from the broadcast extras, which are the same keys GCMReceiver puts on its "action.click"
 * intents. It acknowledges the notification right away, then dispatches on the action id. Most
 * actions become an asynchronous NotificationApi call whose callback only logs the outcome, with
 * no retry; a few open a screen instead. Finally it cancels the posted notification whose id comes
 * from the category and collapses the notification shade.
 */
package com.lanretro.rover.notification.sns.gcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.notification.Action;
import com.lanretro.rover.notification.Category;
import com.lanretro.rover.notification.NotificationId;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.notification.Notification;

public class ActionReceiver extends BroadcastReceiver {
    private static final String TAG = ActionReceiver.class.getName();
    /**
     * Looked up once per receiver instance and shared by every branch of onReceive and by
     * acknowledgeNotification.
     */
    private final NotificationApi notificationService;

    public ActionReceiver() {
        // The lookup and cast to NotificationApi happen in the constructor, so a "notification"
        // service must already be registered with Rover by the time the system instantiates this
        // receiver.
        notificationService = (NotificationApi) Rover.getInstance().getRoverService("notification");
    }

    /**
     * Maps a category to a navigation menu item and asks the app to open it through the implicit
     * "main.intent.open.nav.item" action; the two settings categories share one target.
     */
    private void handleRedirect(Context context, Category category) {
        final Intent intent = new Intent("main.intent.open.nav.item");
        // The context here belongs to a broadcast receiver, not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int navId;
        switch (category) {
            case WEAK_WIFI_ENCRYPTION:
            case DNS_NOT_AUTOMATIC:
                navId = R.id.nav_settings;
                break;
            case WEAK_WIFI_PASSWORD:
                navId = R.id.nav_settings_wireless;
                break;
            // Other categories only log and return before startActivity, so a redirect action on
            // them opens nothing, though onReceive still cancels the notification afterwards.
            default:
                RoverLog.d(TAG, "Category not handled: " + category.name());
                return;
        }
        intent.putExtra("main.intent.extra.nav.item", navId);
        context.startActivity(intent);
    }

    /**
     * Sends the same acknowledgement as onReceive but with a logging callback; it is called only
     * from the success callbacks of the two port-access actions, so those notifications are
     * acknowledged a second time once the permission change succeeds.
     */
    private void acknowledgeNotification(Notification notification) {
        notificationService.acknowledgeNotificationReceived(notification,
                new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        RoverLog.d(TAG, "Notification is acknowledged: " + notification.getId());
                    }

                    @Override
                    public void onFailure(int errorCode, String data) {
                        RoverLog.e(TAG, "Failed to acknowledge notification: " + notification.getId() +
                                ". Error code: " + errorCode + ", " + data);
                    }
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() returns null when the intent carries no extras; the method then returns
        // without logging or cancelling anything.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // -1 is the sentinel for a missing key, checked only after the notification so that
        // missing notification data is reported first.
        int actionId = bundle.getInt("extra.action.id", -1);
        final Notification notification = (Notification) bundle.getSerializable("extra.notification");
        if (notification == null) {
            RoverLog.e(TAG, "No notification data.");
            return;
        }

        if (actionId == -1) {
            RoverLog.e(TAG, "No action id.");
            return;
        }

        // fromString may yield null for an unrecognised category string; a null category only
        // skips the redirect branch and is still passed to NotificationId.getId for the final
        // cancel.
        final Category category = Category.fromString(notification.getCategory());
        // We will always acknowledge the notification.
        notificationService.acknowledgeNotificationReceived(notification, null);

        // An id matching no case does nothing here but still reaches the cancel step below.
        switch (actionId) {
            case Action.REDIRECT_TO:
                if (category != null) {
                    handleRedirect(context, category);
                }
                break;

            case Action.ALLOW_NEW_DEVICE:
                // The boolean is true only when the raw category string equals
                // NEW_DEVICE_ON_MAIN_NETWORK's text, so any other new-device category sends false;
                // the third argument true means allow.
                notificationService.setAllowDeviceOnNetwork(notification,
                        notification.getCategory().equals(Category.NEW_DEVICE_ON_MAIN_NETWORK.toString()),
                        true, new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Allow device on main network succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Allow device on main network failed. "
                                        + "errorCode: " + errorCode + " data: " + data);
                            }
                        });
                break;

            case Action.BLOCK_NEW_DEVICE:
                // Same call as the allow branch with false as the third argument, meaning block;
                // the network flag is derived the same way.
                notificationService.setAllowDeviceOnNetwork(notification,
                        notification.getCategory().equals(Category.NEW_DEVICE_ON_MAIN_NETWORK.toString()),
                        false, new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Block device on main network succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Block device on main network failed. "
                                        + "errorCode: " + errorCode + " data: " + data);
                            }
                        });
                break;

            case Action.ALLOW_PORT_ACCESS:
                // true grants the UPnP device permission; only on success is
                // acknowledgeNotification called again.
                notificationService.updateUPnPDevicePermission(notification, true,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "allow port access succeeded");
                                acknowledgeNotification(notification);
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "allow port access failed."
                                        + " errorCode: " + errorCode +
                                        " data: " + data);
                            }
                        });
                break;

            case Action.BLOCK_PORT_ACCESS:
                notificationService.updateUPnPDevicePermission(notification, false,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "block port access succeeded");
                                acknowledgeNotification(notification);
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "block port access failed." +
                                        " errorCode: " + errorCode +
                                        " data: " + data);
                            }
                        });
                break;

            // Both action ids share one branch and switch UPnP off by passing false.
            case Action.DISABLE_UPNP:
            case Action.UPNP_PORTFORWARD_ENABLED:
                notificationService.setUPnPStatus(notification, false,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Disable UPnP succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Disable UPnP failed. " +
                                        "errorCode: " + errorCode + " data: " + data);
                            }
                        });
                break;

            case Action.REMOVE_PF_RULE:
                notificationService.removePortForwardingRuleAdded(notification,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Remove portforwarding rule succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Remove portforwarding rule failed. "
                                        + "errorCode: " + errorCode + " data:" + data);
                            }
                        });
                break;

            case Action.UNBLOCK_SITE_USER:
                notificationService.unblockSiteUser(notification,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Unblock site for user succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Unblock site for user failed. "
                                                + "ErrorCode: " + errorCode + ", data: " + data);
                            }
                        });
                break;

            case Action.UNBLOCK_SITE_DEVICE:
                notificationService.unblockSiteDevice(notification,
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                RoverLog.d(TAG, "Unblock site for device succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String data) {
                                RoverLog.e(TAG, "Unblock site for device failed. "
                                        + "ErrorCode: " + errorCode + ", data: " + data);
                            }
                        });
                break;

            case Action.EXTEND_GUEST_NETWORK:
                notificationService.extendGuestNetwork(notification,
                        60, // minutes
                        new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                RoverLog.d(TAG, "Extend guest network by 1 hour succeeded.");
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage) {
                                RoverLog.e(TAG, "Extend guest network failed. "
                                        + "errorCode: " + errorCode + " data: " + errorMessage);
                            }
                        });
                break;

            case Action.GET_DOUBLE_NAT_INFO:
                // Pure navigation: no service call is made for this action, only the
                // acknowledgement above.
                WebViewActivity.showDoubleNATInfo(context);
                break;

            case Action.EXTEND_QOS_LIMIT:
                notificationService.extendQoSDevice(notification, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        RoverLog.i(TAG, "extend qos limit successful");

                    }

                    @Override
                    public void onFailure(int errorCode, String data) {
                        RoverLog.e(TAG, "Failed to extend qos limit. " + "ErrorCode: " + errorCode + " data: " + data);
                    }
                });
                break;

            case Action.GET_QUARANTINED_INFO:
                // Like the double NAT branch, this only opens a page through WebViewActivity.
                WebViewActivity.openContactSupport(context);
                break;
        }

        // Runs for every action after dispatch, while the asynchronous calls above may still be
        // pending.
        NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Uses the same category-derived id GCMReceiver used to post, so the tapped
            // notification is removed; ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification
            // shade. Both steps are skipped if the manager is unavailable.
            notificationManager.cancel(NotificationId.getId(category));
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }
}
