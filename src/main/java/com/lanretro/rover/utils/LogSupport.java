/*
 * Manages the rotating debug log files and turns them into a shareable report. Rotation files
 * NortonCoreLog.1 to NortonCoreLog.7 in internal storage are concatenated into a single
 * Norton_Core.log, optionally followed by an app-configuration block. The shake dialog captures a
 * screenshot into shared static state, and its positive button either opens the in-app report for
 * authenticated users or builds an e-mail intent with the log attached. uploadScreenshot later
 * sends that screenshot and a freshly rebuilt log to S3, with the bucket and key taken from the
 * given URL.
 */
package com.lanretro.rover.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.settings.report.ReportActivity;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class LogSupport {
    private static final String TAG = LogSupport.class.getSimpleName();
    private static final String LOG_FILE_NAME = "NortonCoreLog";
    private static final String NORTON_CORE_LOG_FILE_NAME = "Norton_Core.log";
    /**
     * One mebibyte, 1 * 1024 * 1024 = 1,048,576 bytes, handed out through getMaxFileSizeInBytes.
     */
    private static final int MAX_FILE_SIZE = 1 * 1024 * 1024;
    /**
     * FileProvider authority; a file passed to getUriForFile must lie under a path that provider
     * is configured to share, or the call throws.
     */
    private static final String FILE_PROVIDER_PACKAGE = "com.lanretro.rover.fileprovider";
    /**
     * Written by createShakeDialog and read later by uploadScreenshot; an upload error resets it
     * to null, so a later upload skips the screenshot until the next dialog captures a new one.
     */
    private static File mScreenshotFile;

    /**
     * Creates any missing rotation file, indices 1 to getMaxFileCount(), as an empty file; an
     * IOException aborts the loop, so later indices may stay missing.
     */
    public static void init(final Context context) {
        try {
            for (int i = 1; i <= getMaxFileCount(); i++) {
                File file = new File(context.getFilesDir().getPath(), getLogFileFullName(
                        LOG_FILE_NAME, i));
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to initialize files, do you have permission to write?");
        }
    }

    /**
     * Generate the full name of rotate log file
     *
     * @return the full name
     */
    private static String getLogFileFullName(String logFilePrefix, int rotateFileIndex) {
        // For example prefix NortonCoreLog and index 3 give NortonCoreLog.3.
        return logFilePrefix + "." + rotateFileIndex;
    }

    /**
     * Returns the base path without an index suffix, so it names no rotation file itself.
     */
    public static String getFilePath(Context context) {
        return new File(context.getFilesDir().getPath(), LOG_FILE_NAME).getPath();
    }

    /**
     * Lists only rotation files that exist, in index order, so the list can be shorter than
     * getMaxFileCount() or empty.
     */
    public static List<File> getLogFiles(Context context) {
        List<File> logFiles = new ArrayList<>();

        for (int i = 1; i <= getMaxFileCount(); i++) {
            File file = new File(context.getFilesDir().getPath(), getLogFileFullName(LOG_FILE_NAME,
                    i));
            if (file.exists()) {
                logFiles.add(file);
            }
        }

        return logFiles;
    }

    /**
     * Rebuilds the combined log without the app info block.
     */
    public static File getOverallFile(Context context) {
        return getLogFile(context);
    }

    public static int getMaxFileCount() {
        return 7;
    }

    private static Uri getLogFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_PACKAGE, file);
    }

    private static File getLogFile(Context context) {
        return getLogFile(context, false);
    }

    /**
     * Rebuilds Norton_Core.log on every call: the old file is deleted, then non-empty rotation
     * files are appended in index order, indices 1 to getMaxFileCount() inclusive. Returns null on
     * any IOException.
     */
    private static File getLogFile(Context context, boolean needCreateAppInfo) {
        File outFile = null;
        FileOutputStream out = null;
        FileInputStream in = null;

        try {
            outFile = new File(context.getFilesDir(), NORTON_CORE_LOG_FILE_NAME);
            if (outFile.exists()) {
                outFile.delete();
            }

            outFile.createNewFile();
            // Append mode only matters across the loop's writes, since the file was just recreated
            // empty.
            out = new FileOutputStream(outFile, true);
            byte[] buf = new byte[1024];
            for (int i = 1; i <= getMaxFileCount(); i++) {
                File file = new File(context.getFilesDir().getPath(), getLogFileFullName(
                        LOG_FILE_NAME, i));
                // Empty rotation files are skipped; each input stream is closed before the next
                // index opens a new one, and the finally block closes whichever stream was open if
                // a copy fails.
                if (file.exists() && file.length() > 0L) {
                    in = new FileInputStream(file);
                    int len = 0;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.flush();
                }
            }
            // The app info block goes after all log content, so it ends the file.
            if (needCreateAppInfo) {
                out.write(createAppInfo(context).getBytes());
                out.flush();
            }
            out.close();
        } catch (IOException e) {
            RoverLog.e(TAG, "Failed to create log file in external storage (do we have permission?)");
            outFile = null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }

        return outFile;
    }

    /**
     * Swallows close errors so cleanup in finally blocks cannot replace an earlier outcome;
     * closing an already closed stream again has no effect.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Wraps the app configuration string between two banner lines with blank lines around them,
     * ready to be appended to a log file.
     */
    private static String createAppInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        String appConfiguration = AppConfigurationHelper.getAppConfiguration(context);
        sb.append("\n\n============ APP Info: ============");
        sb.append(appConfiguration);
        sb.append("===================================\n\n");

        return sb.toString();
    }

    /* package */ static Intent createSendLogEmailIntent(@NonNull Context context) {
        return createSendLogEmailIntent(context, getLogFile(context));
    }

    /* package */ static Intent createSendLogEmailIntent(@NonNull Context context, @NonNull File logFile) {
        // Appends app info to the given file; a write failure is only logged and the intent is
        // still built with whatever the file holds.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(logFile, true);
            out.write(createAppInfo(context).getBytes());
            out.flush();
            out.close();
        } catch (IOException e) {
            RoverLog.e(TAG, "Failed to write to file: " + logFile.getName());
        } finally {
            closeQuietly(out);
        }

        Date currentDate = new Date();
        String toEmail = context.getString(R.string.support_email_address);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        // The subject embeds the current date's toString, and the body repeats the app
        // configuration already appended to the attachment.
        String title = context.getString(R.string.log_support_email_subject, currentDate.toString());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        String body = context.getString(R.string.log_support_email_body, AppConfigurationHelper.getAppConfiguration(context));

        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        // Attaches the file as a content URI obtained from the FileProvider.
        sendIntent.putExtra(Intent.EXTRA_STREAM, getLogFileUri(context, logFile));

        return sendIntent;
    }


    /**
     * The screenshot is taken before the dialog is built, so it shows the activity's own window;
     * the dialog is returned for the caller to show.
     */
    public static AlertDialog createShakeDialog(@NonNull final Activity activity,
                                                @NonNull final DialogInterface.OnClickListener clickListener) {
        takeScreenshot(activity);
        AlertDialog dialog = RoverAlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.log_support_dialog_title));
        dialog.setMessage(activity.getString(R.string.log_support_dialog_message));

        // Logged-in users report through the app, others fall back to e-mail
        boolean loggedIn = Rover.getInstance().isAuthenticated();

        // A null listener makes Cancel simply dismiss the dialog.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.log_support_cancel_button), (DialogInterface.OnClickListener) null);
        // Only the label differs by login state; the caller's listener decides what the positive
        // button does.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, loggedIn ? activity.getString(R.string.log_support_yes_button) : activity.getString(R.string.log_support_email_button), clickListener);

        return dialog;
    }

    /**
     * Writes a JPEG of the activity's root view to a new photo file kept in mScreenshotFile; any
     * failure, including errors thrown while drawing, is logged and swallowed.
     */
    private static void takeScreenshot(Activity activity) {
        FileOutputStream fos = null;
        try {
            mScreenshotFile = UserPhotoHelper.createPhotoFile(activity);
            if (mScreenshotFile == null) {
                RoverLog.e(TAG, "Could not take screenshot");
                return;
            }

            RoverLog.d(TAG, "takeScreenshot file: " + mScreenshotFile.getPath());

            View v = activity.getWindow().getDecorView().getRootView();
            v.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a separate bitmap before the cache is disabled,
            // since disabling it releases the cache.
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            fos = new FileOutputStream(mScreenshotFile);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Throwable t) {
            RoverLog.e(TAG, "Could not take screenshot: " + t.getLocalizedMessage());
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * Runs on AsyncTask's shared background executor; the screenshot goes first, then a log
     * rebuilt with app info, and uploadFile skips either one that is null.
     */
    public static void uploadScreenshot(final Activity activity, final String mobileLogURL) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                uploadFile(activity, mobileLogURL, mScreenshotFile);
                uploadFile(activity, mobileLogURL, getLogFile(activity, true));
            }
        });
    }

    public static void flushAllLogsSoFar() {
        RoverLog.flush();
    }

    public static int getCurrentRotateFileIndex() {
        return RoverLog.getRotateFileIndex();
    }

    public static int getMaxFileSizeInBytes() {
        return MAX_FILE_SIZE;
    }

    /**
     * Starts an asynchronous S3 transfer; outcomes arrive only through the listener and are only
     * logged.
     */
    private static void uploadFile(final Activity activity, final String mobileLogURL, final File file) {
        if (file == null) {
            return;
        }

        // The URL holds the bucket and two key parts, separated by backslashes
        String[] strArray = mobileLogURL.split("\\\\");
        String bucket = strArray[0];
        // For example bucketname, a and b joined by backslashes, with file Norton_Core.log, give
        // bucket bucketname and key a/b/Norton_Core.log.
        String key = strArray[1] + "/" + strArray[2] + "/" + file.getName();
        TransferUtility transferUtility = UserPhotoHelper.createTransferUtility(activity);
        try {
            transferUtility.upload(bucket, key, file).setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {
                        RoverLog.d(TAG, "uploaded to S3, path: " + mobileLogURL + " - " + file.getName());
                    }
                }

                @Override
                public void onProgressChanged(int id, long current, long total) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    RoverLog.e(TAG, "Unable to upload a file to S3", ex);
                    // Any failed upload, the log file's included, clears the screenshot reference.
                    mScreenshotFile = null;
                }
            });
        } catch (Exception e) {
            RoverLog.e(TAG, "uploadScreenshot: Unable to upload the file to S3", e);
        }

    }

    /**
     * Builds the e-mail intent in a background task and starts it from the task's result, while
     * separately asking the gateway to send its log; neither outcome depends on the other.
     */
    private static void startEmailActivity(@NonNull final Context context, @NonNull final File logFile) {
        CreateSendLogEmailIntentTask task = new CreateSendLogEmailIntentTask(context, new CreateSendLogEmailIntentTask.Response() {
            @Override
            public void onResult(Intent response) {
                context.startActivity(response);
            }
        });
        task.execute(logFile);

        ((Gateway) Rover.getInstance().getRoverService("gateway")).sendGatewayLog(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                RoverLog.d(TAG, "gateway crash dump command sent");
            }

            @Override
            public void onFailure(int error, String detail) {
                RoverLog.e(TAG, "Failed to send gateway crash dump command");
            }
        });
    }

    /**
     * Wraps createShakeDialog with a click handler that checks authentication again at click time:
     * authenticated users open the report screen with the log file, others go to e-mail.
     */
    public static AlertDialog getShowLogEmailDialog(final @NonNull Activity activity, final @NonNull File logFile, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog dialog = LogSupport.createShakeDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    if (Rover.getInstance().isAuthenticated()) {
                        Intent intent = ReportActivity.createIntentForActivity(activity, logFile);
                        activity.startActivity(intent);
                    } else {
                        startEmailActivity(activity, logFile);
                    }
                }
            }
        });
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }
}
