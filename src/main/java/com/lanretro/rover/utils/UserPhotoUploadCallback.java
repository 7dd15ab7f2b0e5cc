/*
 * Declares three notifications: a start with no data, and a finish and a failure that each carry a
 * Uri.
 */
package com.lanretro.rover.utils;

import android.net.Uri;

public interface UserPhotoUploadCallback {
    void onStart();
    void onFinished(Uri resultUri);
    void onFailed(Uri resultUri);
}
