/*
 * Runs a confirm-then-restart flow for the main gateway. run shows a cancellable dialog, and
 * confirming sends an online-status request. A successful reply starts the reboot service and
 * sends the main activity back to its home fragment, while a failed reply logs and shows a
 * snackbar. A broadcast receiver reports the service's result and unregisters itself after the
 * first broadcast.
 */
package com.lanretro.rover.settings.corewifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.router.reset.RoverRebootIntentService;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.NortonCoreOnlineStatus;

public class RouterReboot {

    private final String TAG = RouterReboot.class.getSimpleName();
    /**
     * Static, so each newInstance call replaces the manager used by every RouterReboot instance.
     */
    private static DeviceManager mManager;

    /**
     * Set only in run, which must come first. The callbacks later cast it to MainActivity, so a
     * different activity type throws ClassCastException on success.
     */
    private FragmentActivity mActivity;

    // Private constructor, use newInstance
    private RouterReboot() {
    }

    public static RouterReboot newInstance(DeviceManager manager) {

        mManager = manager;
        return new RouterReboot();
    }

    /**
     * Run the router reboot flow for the main gateway.
     *
     * @param activity the activity from which the reboot flow is triggered.
     */
    public void run(FragmentActivity activity) {
        mActivity = activity;

        AlertDialog.Builder builder = RoverAlertDialog.Builder(mActivity);
        builder.setTitle(R.string.router_restart_dialog_title);
        builder.setMessage(R.string.router_restart_dialog_body);
        // Dismissing with back or an outside tap fires neither button, so nothing is logged or
        // started.
        builder.setCancelable(true);

        builder.setPositiveButton(Rover.getContext().getString(R.string.router_restart_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initiateRouterRestart();
            }
        });
        builder.setNegativeButton(Rover.getContext().getString(R.string.router_reset_confirmation_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only logs, and no request is sent.
                        RoverLog.d(TAG, "router reset cancelled");
                    }
                });

        builder.show();
    }

    private void initiateRouterRestart() {
        // The status call only gates the reboot. Any successful reply starts it, whatever the
        // status says, and a failure is logged and shown to the user.
        mManager.getNortonCoreOnlineStatus(new Rover.Callback<NortonCoreOnlineStatus>() {
            @Override
            public void onSuccess(
                    NortonCoreOnlineStatus nortonCoreOnlineStatus) {
                // The reboot request starts first, then navigation returns home while the result
                // still arrives by broadcast.
                rebootMain();
                ((MainActivity) mActivity).goBackToHomeFragment();

            }

            @Override
            public void onFailure(int i, String s) {
                // i is the error code and s the accompanying data from the callback.
                RoverLog.e(TAG, "reboot failed " + i + " : " + s);
                ViewUtil.showSnackBar(mActivity, R.string.router_restart_request_failed, Snackbar.LENGTH_LONG);
            }
        });


    }

    /**
     * Reboot the main gateway.
     */
    private void rebootMain() {
        RoverLog.d(TAG, "Starting router restart request");
        // The receiver is registered before the service starts so that a quickly sent result
        // broadcast is not missed.
        RoverRebootIntentService.registerReceiver(Rover.getContext(), mRebootBroadcastReceiver);
        RoverRebootIntentService.startService(Rover.getContext());
    }

    /**
     * Handles the reboot intent service's broadcast updates
     */
    private final BroadcastReceiver mRebootBroadcastReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Success is only logged. Failure shows a snackbar on the activity stored by
                    // run.
                    if (RoverRebootIntentService.getRebootResult(intent)) {
                        RoverLog.d(TAG, "reboot main sucess");
                    } else {
                        ViewUtil.showSnackBar(mActivity, R.string.router_restart_request_failed, Snackbar.LENGTH_LONG);
                    }
                    // Unregisters after the first broadcast, whatever its result, so each
                    // registration handles exactly one result.
                    RoverRebootIntentService.unregisterReceiver(Rover.getContext(), this);
                }
            };

}
