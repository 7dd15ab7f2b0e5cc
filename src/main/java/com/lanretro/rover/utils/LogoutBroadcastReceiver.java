/*
 * Responds to any broadcast it receives, ignoring the intent's action and extras, by calling the
 * static logout on RoverBaseActivity.
 */
package com.lanretro.rover.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.rover.activity.RoverBaseActivity;

public class LogoutBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = LogoutBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context,Intent intent){
        RoverBaseActivity.logout();
    }

}
