package com.lanretro.rover.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.UserPhotoHelper;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PictureUtil {

    private static final String TAG = PictureUtil.class.getSimpleName();

    /**
     * Shown when the URI is null, or when getPicture cannot find the file.
     */
    private static final int DEFAULT_PLACEHOLDER = R.drawable.ic_launcher;

    /**
     * Load the specified contact's image stored in the specified URI and apply the default
     * transformations. And also will also, additionally, set the image view to visible and
     * the content view to invisible. The loading is done asynchronously.
     *
     * @param activityContext Calling Activity's Context
     * @param imageURI        Uri to be loaded and rendered
     * @param imageView       ImageView that will display the rendered picture
     * @param contentView     ContentView to be set invisible (GONE)
     */
    public static void loadRoundImage(@NonNull final Context activityContext,
                                      @Nullable final Uri imageURI,
                                      @NonNull final ImageView imageView,
                                      @NonNull View contentView) {
        // Loading is asynchronous, so the views switch visibility right away, before the image
        // arrives.
        loadRoundImage(activityContext, imageURI, imageView);
        imageView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    /**
     * Load the specified contact's image stored in the specified URI and apply the default
     * transformations. The loading is done asynchronously.
     *
     * @param activityContext Calling Activity's Context
     * @param imageURI        Uri to be loaded and rendered
     * @param imageView       ImageView that will display the rendered picture
     */
    public static void loadRoundImage(@NonNull final Context activityContext,
                                      @Nullable final Uri imageURI,
                                      @NonNull final ImageView imageView) {
        RoverLog.d(TAG, "Loading image: " + imageURI + " into imageView: " + imageView);
        AssertUtil.assertNotNull(activityContext);
        AssertUtil.assertNotNull(imageView);

        // With a signature, Glide's cache key changes when the photo changes, so a new picture at
        // the same URI is loaded again instead of served from cache. Without one, caching goes by
        // URI only.
        final String signature = UserPhotoHelper.getImageSignature(activityContext, imageURI);
        if (signature != null) {
            // fallback applies only when the URI is null. The image is always cropped to a circle.
            Glide.with(activityContext)
                    .load(imageURI)
                    .fallback(DEFAULT_PLACEHOLDER)
                    .transform(new BitmapCircleTransform(activityContext))
                    .signature(new StringSignature(signature))
                    .into(imageView);
        } else {
            Glide.with(activityContext)
                    .load(imageURI)
                    .fallback(DEFAULT_PLACEHOLDER)
                    .transform(new BitmapCircleTransform(activityContext))
                    .into(imageView);
        }
    }

    @NonNull
    public static Drawable getPicture(@Nullable Uri picUri, @NonNull Context context) {
        return getPicture(picUri, context, DEFAULT_PLACEHOLDER);
    }


    @NonNull
    public static Drawable getPicture(@Nullable String picUrl, @NonNull Context context) {
        // A null string becomes a null Uri, which yields the placeholder.
        return getPicture(picUrl == null ? null : Uri.parse(picUrl), context, DEFAULT_PLACEHOLDER);
    }

    /**
     * Reads the stream synchronously on the calling thread. A missing file or a null URI gives the
     * placeholder drawable.
     */
    @NonNull
    public static Drawable getPicture(@Nullable Uri picUri, @NonNull Context context,
                                      @DrawableRes int placeholderResId) {
        if (picUri != null) {
            InputStream is = null;
            try {
                is =  context.getContentResolver().openInputStream(picUri);
                Drawable drawable = Drawable.createFromStream(is, null);
                return drawable != null ? drawable : getPlaceholderPicture(context, placeholderResId);

            } catch (FileNotFoundException e) {
                return getPlaceholderPicture(context, placeholderResId);

            } finally {
                // Runs on every path, including the returns above. Close errors are ignored, since
                // the drawable is already decoded or the open failed.
                closeStream(is);
            }
        } else {
            return getPlaceholderPicture(context, placeholderResId);
        }
    }

    private static void closeStream(@Nullable Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                /* no-op */
            }
        }
    }

    @NonNull
    private static Drawable getPlaceholderPicture(@NonNull Context context,
                                                  @DrawableRes int placeholderResId) {
        // Loaded with no theme, so theme attributes in the drawable are not resolved.
        return ResourcesCompat.getDrawable(context.getResources(), placeholderResId, null);
    }
}
