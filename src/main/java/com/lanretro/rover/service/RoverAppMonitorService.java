/*
 * Records an analytics event when the user removes the app's task, naming the last screen that was
 * paused and how long it was shown. Screens call sendScreenInfo when they pause, and the service's
 * receiver keeps only the newest name and duration. On task removal it records them if a name is
 * present and the duration is positive, then unregisters the receiver. The service cannot be
 * bound, because onBind returns null, and asks to be restarted when killed.
 */
package com.lanretro.rover.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.roverrouter.analytics.Pinpoint;

/**
 * Monitor Rover application running state for analytics purpose
 */
public class RoverAppMonitorService extends Service {
    private static final String ACTION_SCREEN_PAUSED = "screen_paused";
    private static final String KEY_SCREEN_NAME = "screen_name";
    private static final String KEY_SCREEN_ON_DURATION = "screen_on_duration";

    private String mLastKnownScreenName;
    private int mLastKnownScreenDuration;

    /**
     * Sends the values as a local broadcast rather than calling the service, so it delivers only
     * while the service's receiver is registered. Each call overwrites the values stored before
     * it.
     */
    public static void sendScreenInfo(@NonNull final Context context,
                                      @NonNull final String screenName,
                                      final int pausedScreenDuration) {
        final Intent screenPausedIntent = new Intent(ACTION_SCREEN_PAUSED);
        screenPausedIntent.putExtra(KEY_SCREEN_NAME, screenName);
        screenPausedIntent.putExtra(KEY_SCREEN_ON_DURATION, pausedScreenDuration);
        LocalBroadcastManager.getInstance(context).sendBroadcast(screenPausedIntent);
    }

    private final BroadcastReceiver mScreenPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ACTION_SCREEN_PAUSED.equals(intent.getAction())) {
                mLastKnownScreenName = intent.getStringExtra(KEY_SCREEN_NAME);
                mLastKnownScreenDuration = intent.getIntExtra(KEY_SCREEN_ON_DURATION, 0);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        //Start listening screen paused event
        LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(mScreenPausedReceiver,
                new IntentFilter(ACTION_SCREEN_PAUSED));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        // Skips recording when no screen has reported yet, or the last duration was zero or
        // negative; a missing duration extra reads as 0.
        if (!TextUtils.isEmpty(mLastKnownScreenName) && mLastKnownScreenDuration > 0) {
            Pinpoint.recordAppKilledByUser(mLastKnownScreenName, mLastKnownScreenDuration);
        }

        //Stop listening screen paused event
        LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(mScreenPausedReceiver);
    }

    /**
     * Returns START_STICKY regardless of the intent, so the system restarts the service after
     * killing it.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        //Ask the system to restart the service if it gets killed
        return START_STICKY;
    }
}
