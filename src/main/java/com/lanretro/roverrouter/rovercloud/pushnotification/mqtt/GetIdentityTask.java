/*
 * Looks up the Cognito identity id off the main thread and hands it to a callback. The lookup runs
 * on the AsyncTask thread pool. onPostExecute then reports either the id through onSuccess or
 * MQTT.GET_IDENTITY_FAILURE through onFailure.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.os.AsyncTask;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;

/**
 * Retrieves identity from AWS.
 */
class GetIdentityTask {
    private static final String TAG = GetIdentityTask.class.getSimpleName();

    /**
     * Retrieves identity from AWS.
     *
     * @param credentialsProvider Provider to be used for getting ID.
     * @param callback            for resource
     */
    void getIdentityId(final CognitoCredentialsProvider credentialsProvider,
                       final PushNotifications.Callback<String> callback) {
        new AsyncTask<Object, Object, String>() {
            @Override
            protected String doInBackground(Object... params) {
                try {
                    // getIdentityId may need to contact the Cognito service, so it runs here
                    // rather than on the calling thread.
                    return credentialsProvider.getIdentityId();
                } catch (RuntimeException e) {
                    RoverLog.e(TAG, "Identity lookup failed: " + e);
                    // Null is the only failure signal passed on, so a provider that returns a null
                    // id ends up on the same failure path as a thrown RuntimeException.
                    return null;
                }
            }

            @Override
            protected final void onPostExecute(String result) {
                // pass the identity id to the callback
                if (result != null) {
                    RoverLog.d(TAG, "Identity success, response = " + result);
                    // onPostExecute runs on the main thread, so both callback paths are invoked
                    // there.
                    callback.onSuccess(result);
                } else {
                    RoverLog.e(TAG, "Identity error, error = " + result);
                    callback.onFailure(MQTT.GET_IDENTITY_FAILURE, null);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
