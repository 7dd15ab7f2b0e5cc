/*
 * Gathers small device helpers: opening the dialer, sharing guest network credentials through a
 * chooser, and checking internet reachability with a ping. The share chooser combines e-mail-type
 * handlers with extra plain-text targets picked by package name.
 */
package com.lanretro.rover.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class MobileUtil {
    private static final String TAG = MobileUtil.class.getSimpleName();

    /**
     * The string is parsed as given, so it must already carry its URI scheme, such as tel:;
     * ACTION_DIAL only opens the dialer and places no call.
     */
    public static void makePhoneCall(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(number)));
    }

    public static void shareGuestNetwork(RoverFragment fragment, GuestNetwork guestNetwork) {
        Context context = fragment.getContext();
        // The share message template is filled with the network name and then the password, in
        // that order, using the default locale.
        String message = String.format(Locale.getDefault(),
                context.getString(R.string.guest_network_share_message),
                guestNetwork.networkName.get(),
                guestNetwork.password.get());
        String title = context.getString(R.string.guest_network_share_subject);

        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // message/rfc822 limits the chooser's own list to e-mail-type handlers; plain-text targets
        // are added separately below.
        intent.setType("message/rfc822");
        PackageManager pm = fragment.getPackageManager();
        Intent shareIntent = Intent.createChooser(intent, context.getString(R.string.guest_network_share_title));

        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        createHangoutIntent(intentList, pm, message);

        // Matched plain-text targets are placed at the front of the chooser; an empty array adds
        // nothing.
        shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                intentList.toArray(new LabeledIntent[intentList.size()]));
        context.startActivity(shareIntent);
    }

    private static void createHangoutIntent(List<LabeledIntent> intentList, PackageManager pm,
                                            String text) {
        // Queries every plain-text ACTION_SEND handler and matches on a package name
        // substring. Each match gets a plain-text intent aimed at that exact component.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // Any package whose name contains android.talk is matched, so several activities from
            // one package can each add an entry.
            if (packageName.contains("android.talk")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The label and icon come from the resolved activity, so the chooser entry looks
                // like that app.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }
    }

    /**
     * Blocks until a single ping to a public host exits, so it must not run on the main thread;
     * returns true only for exit code 0, and false for any other code or exception.
     */
    public static boolean checkInternetConnectivity(){
        Process pingProcess = null;
        try {
            pingProcess = Runtime.getRuntime().exec("ping -c 1 www.google.com");
            int exit = pingProcess.waitFor();
            return exit == 0;
        } catch (IOException ioException) {
            RoverLog.e(TAG, "IOException when checking internet connectivity", ioException);
        } catch (InterruptedException ex) {
            RoverLog.e(TAG, "Interrupted exception when checking internet connectivity", ex);
        } finally {
            if (pingProcess != null) {
                // The process is destroyed in every case, including after a normal exit.
                pingProcess.destroy();
            }
        }
        return false;
    }
}
