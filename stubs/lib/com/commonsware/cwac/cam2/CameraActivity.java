// Stands in for com.commonsware.cwac.cam2.CameraActivity (cwac-cam2, not served). The camera is a
// device: this plain stand-in takes no picture through a camera, it writes one blank frame as a JPEG
// to the MediaStore.EXTRA_OUTPUT uri of its intent and returns that uri as the result's data, as the
// library does. With requestPermissions() it first asks for the CAMERA permission and cancels if
// refused. There is no confirmation screen, so skipConfirm() changes nothing here.
package com.commonsware.cwac.cam2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    private static final String EXTRA_REQUEST_PERMISSIONS = "cwac_cam2_request_permissions";
    private static final String EXTRA_CONFIRM = "cwac_cam2_confirm";
    private static final int REQUEST_PERMISSIONS = 61125;
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, CameraActivity.class);
        }

        public IntentBuilder requestPermissions() {
            intent.putExtra(EXTRA_REQUEST_PERMISSIONS, true);
            return this;
        }

        public IntentBuilder skipConfirm() {
            intent.putExtra(EXTRA_CONFIRM, false);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_PERMISSIONS, false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
        } else {
            capture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void capture() {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = output == null ? null : getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("No output for the picture");
            }
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
