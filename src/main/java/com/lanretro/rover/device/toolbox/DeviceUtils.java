/*
 * Static helpers for device screens: text formatting for usage durations, last-seen timestamps and
 * default device names, plus yes/no confirmation dialogs. The public warning methods each pick a
 * title and message resource and pass them to a private changeWarn. changeWarn builds an
 * AlertDialog through RoverAlertDialog and forwards button taps to a CallbackIfYesOrNo.
 */
package com.lanretro.rover.device.toolbox;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DeviceUtils {

    private static Device mDevice;

    /**
     * Builds the dialog from the dialog_quarantine layout. The message goes into dialog_message,
     * and the dialog_not_recommended note is shown or set to GONE, taking no space, according to
     * the flag. The flag is a Boolean that gets unboxed, so it must not be null. Every caller gets
     * the device_details_type_warning confirm and cancel strings on the buttons.
     */
    private static void changeWarn(Fragment fragment, int title, int message,
                                   Boolean isShowQuarantineNode, final CallbackIfYesOrNo callback) {
        Context context = fragment.getContext();
        View view = fragment.getLayoutInflater().inflate(R.layout.dialog_quarantine, null);
        TextView tvQuarantineMessage = view.findViewById(R.id.dialog_message);
        TextView tvQuarantineNote = view.findViewById(R.id.dialog_not_recommended);

        tvQuarantineMessage.setText(message);
        tvQuarantineNote.setVisibility(isShowQuarantineNode ? View.VISIBLE : View.GONE);


        AlertDialog alertDialog = RoverAlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .create();
        String yes = context.getString(R.string.device_details_type_warning_confirm);
        String no = context.getString(R.string.device_details_type_warning_cancel);
        // The positive button calls yes before dismissing; the negative button below dismisses
        // first, then calls no.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.yes();
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.no();
            }
        });
        alertDialog.show();
    }

    /**
     * Takes a duration in seconds and drops any leftover seconds. For example, 3725 gives 1 hour,
     * and the remaining 125 seconds give 2 minutes, producing "1h 2m". Hours are not capped at 24,
     * so 90000 gives "25h 0m".
     */
    public static String getTimeUsageFormattedString(long param) {
        long hours = TimeUnit.SECONDS.toHours(param);
        long minutes = TimeUnit.SECONDS.toMinutes(param - TimeUnit.HOURS.toSeconds(hours));

        return String.format(Locale.US, "%dh %dm", hours, minutes);
    }

    /**
     * Takes epoch milliseconds and formats them in the default time zone. The output is a
     * two-digit month and day, a four-digit year, the literal word "at", an unpadded 12-hour hour,
     * minutes and an AM/PM marker. A new formatter per call means no SimpleDateFormat state is
     * shared between callers.
     */
    public static String getLastSeenFormattedString(long param) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy 'at' h:mma", Locale.US);

        return simpleDateFormat.format(new Date(param));
    }

    /**
     * An UNKNOWN type with a manufacturer yields the manufacturer alone. Otherwise the type's name
     * string is used, followed by " - " and the manufacturer when one is present.
     * TextUtils.isEmpty counts both null and "" as absent, so an UNKNOWN device without a
     * manufacturer gets the UNKNOWN type name.
     */
    public static String generateDefaultDeviceName(Context context, @NonNull Device device) {
        mDevice = device;
        String manufacturer = device.getManufacturer();
        Boolean manufacturerIsEmpty = TextUtils.isEmpty(manufacturer);

        if (device.getType() == DeviceType.UNKNOWN && !manufacturerIsEmpty) {
            return manufacturer;
        }

        String typeNameText = context.getString(device.getType().getTypeNameStringRes());

        return manufacturerIsEmpty
                ? typeNameText
                : typeNameText + " - " + manufacturer;
    }

    /**
     * Plain-message variant with no custom layout or note; its buttons use the generic yes and no
     * strings and follow the same callback order as the fragment version.
     */
    private static void changeWarn(Context context, int title, int message,
                                final CallbackIfYesOrNo callback) {
        AlertDialog alertDialog = RoverAlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(context.getString(message));
        String yes = context.getString(R.string.action_text_yes);
        String no = context.getString(R.string.action_text_no);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.yes();
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.no();
            }
        });
        alertDialog.show();
    }

    /**
     * Receives the two button taps of these dialogs: yes for the positive button, no for the
     * negative one.
     */
    public interface CallbackIfYesOrNo {
        void yes();

        void no();
    }

    /**
     * The quarantine and allow-internet warnings show the note; the device-type warning hides it.
     */
    public static void removeQuarantineWarn(RoverFragment fragment, CallbackIfYesOrNo callback) {
        changeWarn(fragment, R.string.device_details_quarantine_dialog_title,
                R.string.device_details_quarantine_dialog_message, true, callback);
    }

    public static void changeAllowInternetWarn(RoverFragment fragment, CallbackIfYesOrNo callback) {
        changeWarn(fragment, R.string.device_details_allow_warning_title,
                R.string.device_details_allow_warning_message,true, callback);
    }

    public static void changeDeviceTypeWarn(RoverFragment fragment, CallbackIfYesOrNo callback) {
        changeWarn(fragment, R.string.device_details_type_warning_title,
                R.string.device_details_type_warning_message,false, callback);
    }

}
