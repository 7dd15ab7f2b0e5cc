/*
 * Declares the event feature: init sets it up asynchronously, and EventReceiver instances are
 * registered to be called back for named events. An EventReceiver is a BroadcastReceiver that
 * keeps its own set of action names and passes onEvent only the broadcasts whose action is in that
 * set. The package-private Builder gathers a Context, cloud wrapper, DeviceManager and Setting and
 * passes them to EventImp.
 */
package com.lanretro.roverrouter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

import java.util.HashSet;
import java.util.Set;

public interface Event {

    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    int ERROR_CODE_SNS_REGISTRATION_ERROR = -5;
    int ERROR_CODE_UNKNOWN_ERROR = -10000;

    /**
     * @param callback Callback to be notified the result of init()
     */
    void init(@NonNull Rover.Callback<Void> callback);

    void registerReceiver(@NonNull EventReceiver receiver);

    void unregisterReceiver(@NonNull EventReceiver receiver);

    abstract class EventReceiver extends BroadcastReceiver {
        /**
         * Holds the action names this receiver forwards. Being a set, it ignores an event name
         * added twice.
         */
        private final Set<String> mListeningEventName = new HashSet<>();

        public void addEvent(@NonNull String eventName) {
            mListeningEventName.add(eventName);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores a null intent, an empty action, or an action never passed to addEvent; a
            // receiver that added only "A" drops a broadcast whose action is "B".
            if(intent != null && !TextUtils.isEmpty(intent.getAction()) && mListeningEventName.contains(intent.getAction())) {
                onEvent(context, intent.getAction(), intent.getExtras());
            }
        }

        /**
         * Returns the set itself rather than a copy, so any change made through it alters which
         * broadcasts onReceive forwards.
         */
        Set<String> getListeningEventName() {
            return mListeningEventName;
        }

        /**
         * Called for each received broadcast whose action was added with {@link #addEvent(String)}.
         *
         * @param action The event name.
         * @param bundle The extras of the broadcast, could be null.
         */
        public abstract void onEvent(Context context, String action, Bundle bundle);

    }

    class Builder {
        private Context mContext;
        private RoverCloudWrapper mRoverCloudWrapper;
        private DeviceManager mDeviceManager;
        private Setting mSetting;

        Builder setContext(@NonNull Context context) {
            mContext = context;
            return this;
        }

        Builder setRoverApiClient(@NonNull RoverCloudWrapper cloudWrapper) {
            mRoverCloudWrapper = cloudWrapper;
            return this;
        }

        Builder setDeviceManager(@NonNull DeviceManager deviceManager) {
            mDeviceManager = deviceManager;
            return this;
        }

        Builder setSetting(@NonNull Setting setting) {
            mSetting = setting;
            return this;
        }

        /**
         * All four dependencies must be set; each is checked with AssertUtil before EventImp is
         * built.
         */
        Event build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mRoverCloudWrapper);
            AssertUtil.assertNotNull(mDeviceManager);
            AssertUtil.assertNotNull(mSetting);
            return new EventImp(mContext, mRoverCloudWrapper, mDeviceManager, mSetting);
        }
    }
}
