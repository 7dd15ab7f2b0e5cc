/*
 * Turns signal messages from the router's cloud shadow, received over MQTT, into refresh calls on
 * a RoverRefreshInterface and into local broadcasts. The wrappers that take no Preferences build a
 * Preferences and a BroadcastTask from the stored context, hand off to overloads that take them,
 * and log any JSONException. Each overload pulls a "signals" object from a different message shape
 * and has Gson read it as a map of signal names to integers. It then passes that map to
 * handleSignals, which starts device-policy or settings refreshes and then always reports the
 * connected state. The device-policy version is kept in Preferences so that a refresh runs only
 * when the incoming version differs.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;
import com.lanretro.roverrouter.rovercloud.pushnotification.RoverRefreshInterface;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SignalsDeltaTask {
    private static final String TAG = SignalsDeltaTask.class.getSimpleName();
    private static final String SIGNALS_SATELLITES = "satellites";
    private static final String SIGNALS_SATELLITE_ONLINE_STATE = "satellite_online_state";
    private static final String SIGNALS_ROOT_ONLINE_STATE = "root_online_state";
    private static final String SIGNALS_DEVICE_POLICIES = "device_policies";
    private static final String SIGNALS_SETTINGS = "settings";
    /**
     * Preference key for the device-policy version that was last refreshed successfully.
     */
    static final String SIGNALS_DEVICE_POLICIES_VERSION_KEY = "device_policies_version";
    static final String SHADOW_CONNECTED = "connected";
    private static final String SHADOW_STATE_DESIRED = "desired";
    private static final String SHADOW_STATE_REPORTED = "reported";
    /**
     * Set once in the constructor; used for preference access and as the context for every
     * broadcast, including the ones sent from refresh callbacks.
     */
    private Context mContext;
    private RoverRefreshInterface mRoverRefreshInterface;

    SignalsDeltaTask(Context context, RoverRefreshInterface roverRefreshInterface) {
        mContext = context;
        mRoverRefreshInterface = roverRefreshInterface;
    }

    /**
     * Entry point for a full shadow document given as a string; only JSONException is caught here.
     */
    void handleSignalsDelta(String deltaSignals) {
        try {
            handleSignalsDelta(deltaSignals, new Preferences.Factory(mContext).createInstance(),
                    new BroadcastTask());
        } catch (JSONException e) {
            RoverLog.e(TAG, "SignalsDeltaTask: exception during handleSignalsDelta", e);
        }
    }

    /**
     * Entry point for a delta message that is already parsed; it must hold a "delta" object that
     * contains "signals".
     */
    void handleSignalsDelta(JSONObject data) {
        try {
            handleSignalsDelta(data, new Preferences.Factory(mContext).createInstance(),
                    new BroadcastTask());
        } catch (JSONException je) {
            RoverLog.e(TAG, "SignalsDeltaTask: exception during handleSignalsDelta", je);
        }
    }

    void handleSignalsDelta(JSONObject data, Preferences preferences, BroadcastTask broadcastTask) throws JSONException {
        // getJSONObject throws if "delta" or its "signals" object is missing, so such a message is
        // only logged by the wrapper.
        JSONObject deltaObject = data.getJSONObject("delta");
        String signals = deltaObject.getJSONObject("signals").toString();
        // The connected flag comes from the delta object itself, not from the signals.
        boolean connectedState = deviceConnected(deltaObject);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type so Gson builds a Map<String,
        // Integer>; for example {"device_policies":5,"settings":2} gives two entries.
        Map<String, Integer> signalsDeltaData = gson.fromJson(signals, new TypeToken<Map<String, Integer>>() {
        }.getType());
        handleSignals(preferences, signalsDeltaData, broadcastTask, connectedState);
    }

    void handleSignalsDelta(String data, Preferences preferences, BroadcastTask broadcastTask) throws JSONException {
        // Unlike the delta overload, "state" is required here but "signals" is optional.
        JSONObject state = new JSONObject(data).getJSONObject("state");
        JSONObject signalsObject = state.optJSONObject("signals");
        // An absent signals object becomes an empty string, which Gson turns into a null map;
        // handleSignals then skips its loop but still reports the connected state.
        String signals = (null == signalsObject) ? "" : signalsObject.toString();
        boolean connectedState = deviceConnected(state);
        Gson gson = new Gson();
        Map<String, Integer> signalsDeltaData = gson.fromJson(signals, new TypeToken<Map<String, Integer>>() {
        }.getType());
        handleSignals(preferences, signalsDeltaData, broadcastTask, connectedState);
    }

    /**
     * Unlike the other wrappers, this one also catches every other exception, so a malformed
     * payload is only logged.
     */
    void handleUpdateAccepted(String signals) {
        try {
            handleUpdateAccepted(signals, new Preferences.Factory(mContext).createInstance(), new BroadcastTask());
        } catch (JSONException je) {
            RoverLog.e(TAG, "SignalsDeltaTask: exception during handleSignalsDelta", je);
        } catch (Exception e) {
            RoverLog.e(TAG, "SignalsDeltaTask: exception during handleSignalsDelta", e);
        }
    }

    /**
     * Parsing is left to SpeedTestResult.fromMQTT, and the result goes straight to the refresh
     * interface with no preference or broadcast work.
     */
    void handleSpeedTestResult(String resultJson) {
        SpeedTestResult speedTestResult = SpeedTestResult.fromMQTT(resultJson);
        mRoverRefreshInterface.refreshSpeedTest(speedTestResult);
    }

    private void handleUpdateAccepted(String data, Preferences preferences, BroadcastTask broadcastTask) throws JSONException {
        // A missing "state" yields null and no refresh, but text that is not valid JSON still
        // throws from the constructor.
        JSONObject state = new JSONObject(data).optJSONObject("state");
        JSONObject delta = null;
        JSONObject reported = null;

        if (null != state) {
            delta = state.optJSONObject("delta");
            reported = state.optJSONObject("reported");
        }

        // Connected state is pushed only when the accepted update has no delta and its reported
        // section has a "connected" key; for example {"state":{"reported":{"connected":false}}}
        // refreshes with false, while any added "delta" suppresses the refresh.
        if ((delta == null) && (null != reported) && (reported.has(SHADOW_CONNECTED))) {
            mRoverRefreshInterface.refreshDeviceConnected(reported.getBoolean(SHADOW_CONNECTED));
        }
    }

    /**
     * Returns true only when the object has no "connected" key; the key's value is never read, so
     * a present key gives false whatever it holds.
     */
    boolean deviceConnected(@NonNull JSONObject deltaObject) {
        return !deltaObject.has(SHADOW_CONNECTED);
    }

    /**
     * Only the "device_policies" and "settings" keys are acted on, and every other key is skipped.
     * Saving the version and sending broadcasts happen only in the callbacks' onSuccess, not in
     * this method's own flow.
     */
    private void handleSignals(final Preferences preferences, Map<String, Integer> signalsMap, final BroadcastTask broadcastTask, boolean connected) {
        if (signalsMap != null) {
            for (final String key : signalsMap.keySet()) {
                if (SIGNALS_DEVICE_POLICIES.equals(key)) {
                    // Compares against the locally stored version; for example, local 3 with delta
                    // 4 triggers a refresh, while local 4 with delta 4 does nothing.
                    int currDevPoliliciesVersion = preferences.getIntPreference(SIGNALS_DEVICE_POLICIES_VERSION_KEY);
                    final int delDevPoliliciesVersion = signalsMap.get(key);
                    RoverLog.d(TAG, "device_policy version, local = " + currDevPoliliciesVersion + ", deltaversion = " +
                            delDevPoliliciesVersion);
                    if (delDevPoliliciesVersion != currDevPoliliciesVersion) {
                        mRoverRefreshInterface.refreshDevicePolicy(new PushNotifications.Callback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                RoverLog.d(TAG, "success while handling devices policy delta");
                                // The version is saved only after a successful refresh, so after a
                                // failure the stored value still differs and the next matching
                                // signal refreshes again.
                                preferences.saveIntPreference(SIGNALS_DEVICE_POLICIES_VERSION_KEY,
                                        delDevPoliliciesVersion);
                                broadcastTask.sendBroadcast(mContext, "DEVICE_POLICIES_CHANGED", null);
                            }

                            @Override
                            public void onFailure(int errorcode, String errormsg) {
                                RoverLog.e(TAG, "error while handling devices policy delta, error = " +
                                        errorcode);
                            }
                        });
                    }
                } else if (SIGNALS_SETTINGS.equals(key)) {
                    // Any settings signal is treated as a guest-network toggle; its integer value
                    // is neither compared nor stored, so every occurrence triggers a refresh.
                    mRoverRefreshInterface.refreshSettings("Settings_wireless_guest_network_enabled_disabled",
                            new PushNotifications.Callback<String>() {

                                @Override
                                public void onSuccess(String result) {
                                    RoverLog.d(TAG, "successfully refresh wireless guest network setting");
                                    Bundle bundle = new Bundle();
                                    // Tags the broadcast with the same setting name that was
                                    // refreshed.
                                    bundle.putString("setting_change_type_key", "Settings_wireless_guest_network_enabled_disabled");
                                    broadcastTask.sendBroadcast(mContext, "SETTINGS_CHANGED", bundle);
                                }

                                @Override
                                public void onFailure(int errorcode, String errormsg) {
                                    RoverLog.e(TAG, "error while handling wireless guest network delta", errorcode, errormsg);
                                }
                            });
                }
            }
        }
        // Runs after the loop and also for a null map, so every path through handleSignals reports
        // connectivity.
        mRoverRefreshInterface.refreshDeviceConnected(connected);
    }

    /**
     * Preferences come from the context passed in here, while broadcasts still use the stored
     * mContext.
     */
    void refreshSignals(Context context, JSONObject signals) {
        try {
            refreshSignals(new Preferences.Factory(context).createInstance(), signals, new BroadcastTask());
        } catch (JSONException je) {
            RoverLog.e(TAG, "SignalsDeltaTask: exception during handleSignalsDelta", je);
        }
    }

    void refreshSignals(Preferences preferences, JSONObject signals, final BroadcastTask broadcastTask) throws JSONException {
        // A null snapshot leaves nothing to compare, so device policies, discovered devices and
        // notifications are all refreshed unconditionally, and each broadcasts its own change
        // action on success; the stored policy version is not updated on this path.
        if (signals == null) {
            mRoverRefreshInterface.refreshDevicePolicy(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "Refresh devices policies success");
                    broadcastTask.sendBroadcast(mContext, "DEVICE_POLICIES_CHANGED", null);
                }

                @Override
                public void onFailure(int errorcode, String errormsg) {
                    RoverLog.e(TAG, "error while refreshing devices policies, error = " +
                            errorcode);
                }
            });

            mRoverRefreshInterface.refreshDiscoverDevices(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "Refresh discovered devices success");
                    broadcastTask.sendBroadcast(mContext, "DISCOVERED_DEVICES_CHANGED", null);
                }

                @Override
                public void onFailure(int errorcode, String errormsg) {
                    RoverLog.e(TAG, "error while refreshing discovered devices, error = " +
                            errorcode);
                }
            });

            mRoverRefreshInterface.refreshNotification(new PushNotifications.Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RoverLog.d(TAG, "Refresh notifications success");
                    broadcastTask.sendBroadcast(mContext, "NOTIFICATIONS_CHANGED", null);
                }

                @Override
                public void onFailure(int errorcode, String errormsg) {
                    RoverLog.e(TAG, "error while refreshing notifications, error = " +
                            errorcode);
                }
            });
        } else {
            // A full snapshot must contain desired.signals and reported.connected; any missing
            // piece throws JSONException to the caller.
            JSONObject desiredObject = signals.getJSONObject(SHADOW_STATE_DESIRED);
            JSONObject signalsObject = desiredObject.getJSONObject("signals");
            JSONObject reportedObject = signals.getJSONObject(SHADOW_STATE_REPORTED);
            // Here the reported boolean itself becomes the connected state, unlike the delta
            // paths, which only test whether the key is present.
            boolean connectedState = reportedObject.getBoolean(SHADOW_CONNECTED);
            String signalsSetting = signalsObject.toString();
            Gson gson = new Gson();
            Map<String, Integer> signalsDeltaData = gson.fromJson(signalsSetting, new TypeToken<Map<String, Integer>>() {
            }.getType());
            handleSignals(preferences, signalsDeltaData, new BroadcastTask(), connectedState);
        }
    }
}
