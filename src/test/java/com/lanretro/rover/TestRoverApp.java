package com.lanretro.rover;

import android.Manifest;

import static org.robolectric.Shadows.shadowOf;

/*
 * Stand-in for the installer, used by Robolectric in place of RoverApp (it picks Test<Application>
 * from the same package): on a device the normal (install-time) permissions the manifest asks for
 * are granted before the app starts; here they are granted before RoverApp.onCreate runs.
 * Runtime permissions (location, camera, storage) stay for each test to grant.
 */
public class TestRoverApp extends RoverApp {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.VIBRATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED);
        super.onCreate();
    }
}
