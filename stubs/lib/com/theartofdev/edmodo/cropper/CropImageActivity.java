// Stands in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper, not served).
// Without a crop screen it crops where the library's crop window starts: the picture less a 10 %
// margin on each side, narrowed to the centred square when the aspect ratio is fixed. The crop is
// written as a JPEG in the cache directory and its file uri returned in CropImage.ActivityResult.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final float WINDOW_PADDING_RATIO = 0.1f;
    private static final int MAX_SIZE = 2048;

    /**
     * The crop runs at once, with no crop screen, and the activity finishes in the same call. The
     * user can never move the window or cancel. The library's activity waits for the user and
     * returns RESULT_CANCELED when the user backs out. The shape extra is not read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        boolean fixAspectRatio = intent.getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO, false);
        Intent result = new Intent();
        try {
            Uri cropped = crop(source, fixAspectRatio);
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, cropped, null));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, boolean square) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Rect window = new Rect(Math.round(w * WINDOW_PADDING_RATIO), Math.round(h * WINDOW_PADDING_RATIO),
                Math.round(w * (1 - WINDOW_PADDING_RATIO)), Math.round(h * (1 - WINDOW_PADDING_RATIO)));
        if (square) {
            int side = Math.min(window.width(), window.height());
            window.inset((window.width() - side) / 2, (window.height() - side) / 2);
            window.right = window.left + side;
            window.bottom = window.top + side;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, window.left, window.top,
                Math.max(1, window.width()), Math.max(1, window.height()));
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
