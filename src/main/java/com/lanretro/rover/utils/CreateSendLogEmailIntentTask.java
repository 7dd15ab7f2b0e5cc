/*
 * Builds a log-sending email Intent through LogSupport on AsyncTask's background thread and hands
 * it to the Response callback on the main thread.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import java.io.File;

/**
 * Asynchronous task to create a {@link Intent} to initiate sending
 * logs over email.
 */
public class CreateSendLogEmailIntentTask extends AsyncTask<File, String, Intent> {

    private static final String TAG = CreateSendLogEmailIntentTask.class.getSimpleName();

    public interface Response {
        void onResult(Intent sendEmailIntent);
    }

    private final Context mContext;
    private final Response mResponseHandler;

    CreateSendLogEmailIntentTask(@NonNull final Context context, @NonNull final Response responseHandler) {
        this.mContext = context;
        this.mResponseHandler = responseHandler;
    }

    @Override
    protected Intent doInBackground(final File... files) {
        // Only the first file is used; null or empty arguments fall back to the LogSupport
        // overload that takes no file.
        final File file = files != null && files.length > 0 ? files[0] : null;
        if (file != null) {
            return LogSupport.createSendLogEmailIntent(mContext, file);
        }
        return LogSupport.createSendLogEmailIntent(mContext);
    }

    @Override
    protected void onPostExecute(final Intent intent) {
        // AsyncTask runs this on the main thread, so the callback can touch views.
        mResponseHandler.onResult(intent);
    }
}
