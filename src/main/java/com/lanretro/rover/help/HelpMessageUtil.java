/*
 * Picks how help for a HelpType appears: modal types get a dialog and others open the web help
 * page, while connection details always use the signals dialog.
 */
package com.lanretro.rover.help;

import android.content.Context;

import com.lanretro.rover.WebViewActivity;

public abstract class HelpMessageUtil {

    public static void showHelpMessage(Context context, HelpType type) {
        if (type.shouldShowModal()) {
            new HelpDialog(context, type).show();
        } else {
            WebViewActivity.openHelpWithType(context, type);
        }
    }

    public static void showHelpMessageEx(Context context, HelpType type) {
        // Same decision as showHelpMessage, but the modal case uses the HelpDialogEx layout.
        if (type.shouldShowModal()) {
            new HelpDialogEx(context, type).show();
        } else {
            WebViewActivity.openHelpWithType(context, type);
        }
    }

    public static void showHelpConnectionDetails(Context context, HelpType type) {
        new HelpDialogSignals(context, type).show();
    }
}
