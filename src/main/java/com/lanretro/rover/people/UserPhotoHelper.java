/*
 * Manages user avatar photos. It starts cropping for a picked image, creates temporary camera
 * files exposed through a FileProvider, and keeps a local avatar cache in the app cache directory
 * that is backed by S3 objects. An avatar URI is split on "/" into bucket, middle segment and file
 * name. The bucket and the last two segments address the S3 object, and the decoded last segment
 * names the local cache file. loadPhoto reads from the cache and downloads into it on a miss,
 * while savePhoto copies a cropped image into the cache, clears the temporary folder and then
 * uploads the cached copy, each transfer using a fresh TransferUtility from createTransferUtility.
 */
package com.lanretro.rover.people;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.utils.UserPhotoUploadCallback;
import com.lanretro.roverrouter.model.User;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverCloudCredentialProvider;
import com.lanretro.roverrouter.rovercloud.nsl.TokenClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserPhotoHelper {

    /**
     * Must equal the FileProvider authority declared for the app, otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_PACKAGE = "com.lanretro.rover.fileprovider";
    /**
     * Camera captures go under the external files dir in this folder and are wiped by
     * clearTemporaryPhotos, while avatars live in CACHE_PHOTO_DIRECTORY under the internal cache
     * dir.
     */
    private static final String TEMP_PHOTO_DIRECTORY = "temp-user-photo";
    private static final String CACHE_PHOTO_DIRECTORY = "cache-user-photo";

    private static final String IMAGE_SIGNATURE_DELIMITER = "@";
    private static final String TEMP_PHOTO_NAME_PREFIX = "temp_orig_";
    private static final String TEMP_PHOTO_EXTENSION = ".jpg";
    private static final String AVATAR_SPLIT_CHAR = "/";
    /**
     * Positions within an avatar URI split on AVATAR_SPLIT_CHAR; for "bucket/abc/pic.jpg" they
     * select "bucket", "abc" and "pic.jpg".
     */
    private static final int AVATAR_BUCKET_NAME_INDEX = 0;
    private static final int AVATAR_COGNITO_ID_INDEX = 1;
    private static final int AVATAR_USER_PHOTO_FILE_NAME_INDEX = 2;

    private static final String TAG = UserPhotoHelper.class.getSimpleName();

    /**
     * Used for cache paths and resources, and through getApplicationContext for the transfer
     * client.
     */
    private final Context context;

    public UserPhotoHelper(@NonNull final Context context) {
        this.context = AssertUtil.assertNotNull(context);
    }

    /**
     * Starts the cropper with a fixed aspect ratio and delivers the crop result to the given
     * fragment; API 28 (P) and above use a rectangle crop shape, older versions an oval.
     */
    public void cropImage(@NonNull final Fragment fragment, @NonNull final Uri photoFileUri) {
        CropImage.activity(photoFileUri)
                .setCropShape(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL)
                .setFixAspectRatio(true)
                .start(context, fragment);
    }

    @Nullable
    public static Uri createCapturePictureUri(final Context context) {
        final File photoFile = createPhotoFile(context);
        if (photoFile == null) {
            return null;
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER_PACKAGE, photoFile);
    }

    /**
     * Create a dir on the device where images captured by the camera can be stored.
     *
     * @param context the android context
     * @return a File object
     */
    @Nullable
    public static File createPhotoFile(final Context context) {
        // The mkdirs result is ignored; if the folder still does not exist, createTempFile throws
        // and null is returned.
        final File externalFilesDir = new File(context.getExternalFilesDir(null), File.separator + TEMP_PHOTO_DIRECTORY);
        externalFilesDir.mkdirs();

        try {

            // createTempFile inserts its own random digits between prefix and suffix, so names
            // like temp_orig_<millis><digits>.jpg stay distinct even within one millisecond.
            return File.createTempFile(
                    TEMP_PHOTO_NAME_PREFIX + generateImageTimestamp(),
                    TEMP_PHOTO_EXTENSION,
                    externalFilesDir
            );

        } catch (final IOException e) {
            RoverLog.e(TAG, "Unable to create a file", e);
            return null;
        }
    }

    /**
     * Builds a key that changes whenever the cached file is replaced, e.g. a 2048-byte file gives
     * "2048@<lastModified millis>". An uncached file yields "0@0", because File.length and
     * lastModified return 0 for missing files, and a null uri returns null.
     */
    public static String getImageSignature(@NonNull final Context context, @Nullable final Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = new File(getPhotoCacheDir(context) + File.separator + getUserPhotoFileName(uri.toString()));
        return file.length() + IMAGE_SIGNATURE_DELIMITER + file.lastModified();
    }

    /**
     * Receives the local file URI of an avatar, or null when no photo could be obtained.
     */
    @FunctionalInterface
    public interface OnLoadPhotoListener {
        void onPhotoLoaded(@Nullable Uri uri);
    }

    /**
     * Reports null immediately on the calling thread when the user has no avatar URI, otherwise
     * delegates to the String overload.
     */
    @WorkerThread
    public void loadPhoto(@NonNull final User user, @NonNull final OnLoadPhotoListener onLoadPhotoListener) {
        String userAvatarUri = user.getAvatar();
        if (userAvatarUri == null) {
            RoverLog.e(TAG, "Avatar uri is not set for user: " + user);
            onLoadPhotoListener.onPhotoLoaded(null);
            return;
        }

        loadPhoto(userAvatarUri, onLoadPhotoListener);
    }

    /**
     * Same as the User overload, for a SimpleUser.
     */
    @WorkerThread
    public void loadPhoto(@NonNull final SimpleUser user, @NonNull final OnLoadPhotoListener onLoadPhotoListener) {
        String userAvatarUri = user.getAvatar();
        if (userAvatarUri == null) {
            RoverLog.e(TAG, "Avatar uri is not set for user: " + user);
            onLoadPhotoListener.onPhotoLoaded(null);
            return;
        }

        loadPhoto(userAvatarUri, onLoadPhotoListener);
    }

    /**
     * Serves a cached file immediately; on a miss it downloads the S3 object straight into the
     * cache path, so the next call finds it locally.
     */
    @WorkerThread
    public void loadPhoto(@NonNull String userAvatarUri, @NonNull final OnLoadPhotoListener onLoadPhotoListener) {
        // The cache name comes from the decoded last segment, so "b/id/a%2Fpic.jpg" decodes to
        // "a/pic.jpg" and getName keeps "pic.jpg".
        final File userPhoto = new File(getPhotoCacheDir(context) + File.separator + getUserPhotoFileName(userAvatarUri));

        if (userPhoto.exists()) {
            onLoadPhotoListener.onPhotoLoaded(Uri.fromFile(userPhoto));
            return;
        }

        RoverLog.d(TAG, "Photo not found in cache: " + Uri.fromFile(userPhoto).toString() + ", will try to get from S3");
        createTransferUtility(context.getApplicationContext())
                .download(getBucketName(userAvatarUri), getUserPhotoCloudPath(userAvatarUri), userPhoto)
                .setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(final int id, final TransferState state) {
                        // Only COMPLETED notifies the listener here; errors reach it through
                        // onError.
                        if (state == TransferState.COMPLETED) {
                            onLoadPhotoListener.onPhotoLoaded(Uri.fromFile(userPhoto));
                        }
                    }

                    @Override
                    public void onProgressChanged(final int id, final long bytesCurrent, final long bytesTotal) {

                    }

                    @Override
                    public void onError(final int id, final Exception ex) {
                        final String message = "Unable to download a photo for user: " + userAvatarUri;
                        // A 403 from S3 is downgraded to a warning; every other error is logged as
                        // an error.
                        if (isIgnoredException(ex)) {
                            RoverLog.w(TAG, "Ignored exception, as avatar may have not been set by the user: " + message, ex);
                        } else {
                            RoverLog.e(TAG, message, ex);
                        }
                        // Removes any partial download so the exists check in a later call does
                        // not treat it as a cached photo.
                        userPhoto.delete();
                        onLoadPhotoListener.onPhotoLoaded(null);
                    }

                    private boolean isIgnoredException(final Exception ex) {
                        return ex instanceof AmazonS3Exception
                                && ((AmazonS3Exception) ex).getStatusCode() == 403;
                    }

                });
    }

    /***
     * Saves a new photo to local cache and AWS S3
     *
     * @param userAvatarUri - url where to save photo on AWS S3
     * @param photoTempPath - a uri on local device for a picture that we want to save
     */
    public void savePhoto(@NonNull String userAvatarUri, @NonNull String photoTempPath) {
        // Same as the three-argument form without an upload callback.
        savePhoto(userAvatarUri, photoTempPath, null);
    }

    /***
     * Saves a new photo to local cache and AWS S3
     *
     * @param userAvatarUri - url where to save photo on AWS S3
     * @param photoTempPath - a uri on local device for a picture that we want to save
     * @param userPhotoUploadCallback - a callback on photo upload. Contains data about the upload status,
     *                                example onStart, onFinished, onFailed.
     */
    public void savePhoto(@NonNull String userAvatarUri, @NonNull String photoTempPath,
                          UserPhotoUploadCallback userPhotoUploadCallback) {
        RoverLog.d(TAG, "savePhoto " + userAvatarUri + " " + photoTempPath);

        // Only the path part of this URI is used later, when the file is opened for copying.
        Uri cropPhotoUri = Uri.parse(photoTempPath);
        Context appContext = context.getApplicationContext();
        String bucketName = getBucketName(userAvatarUri);
        String userPhotoCloudPath = getUserPhotoCloudPath(userAvatarUri);
        // Copies into the cache under the avatar's file name before the temp folder is cleared;
        // the upload then reads this cached copy, and loadPhoto finds it without downloading.
        cropPhotoUri = movePhotoToCacheDirectory(cropPhotoUri, getUserPhotoFileName(userAvatarUri));
        // Runs even when the copy failed, so temporary captures are removed on every call that
        // reaches this point.
        clearTemporaryPhotos();

        // A failed copy ends the save silently: nothing is uploaded and the callback is never
        // invoked.
        if (cropPhotoUri == null) {
            return;
        }

        TransferUtility transferUtility = createTransferUtility(appContext);
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // Requests S3 server-side encryption with KMS, using the key id held in the
        // aws_encryption_key string resource.
        objectMetadata.setHeader("x-amz-server-side-encryption-aws-kms-key-id", context.getString(R.string.aws_encryption_key));
        objectMetadata.setHeader("x-amz-server-side-encryption", ObjectMetadata.KMS_SERVER_SIDE_ENCRYPTION);
        transferUtility
                .upload(
                        bucketName,
                        userPhotoCloudPath,
                        new File(cropPhotoUri.getPath()),
                        objectMetadata)
                .setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(final int id, final TransferState state) {
                        // Maps IN_PROGRESS to onStart, FAILED to onFailed and COMPLETED to
                        // onFinished, ignoring other states; both terminal callbacks get the
                        // original temp path, not the cache URI.
                        if (userPhotoUploadCallback != null) {
                            switch (state) {
                                case IN_PROGRESS:
                                    userPhotoUploadCallback.onStart();
                                    break;
                                case FAILED:
                                    userPhotoUploadCallback.onFailed(Uri.parse(photoTempPath));
                                    break;
                                case COMPLETED:
                                    RoverLog.d(TAG, "User photo uploaded to S3, path: " + userAvatarUri);
                                    userPhotoUploadCallback.onFinished(Uri.parse(photoTempPath));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged(final int id, final long bytesCurrent, final long bytesTotal) {

                    }

                    @Override
                    public void onError(final int id, final Exception ex) {
                        // Only logs; the upload callback is informed solely through state changes.
                        RoverLog.e(TAG, "Unable to upload the user photo to S3", ex);
                    }

                });
    }

    /**
     * Removes only the locally cached copy and leaves the S3 object alone, so a later loadPhoto
     * downloads it again.
     */
    public void deleteUserAvatar(@NonNull String avatarUrl) {
        RoverLog.d(TAG, "Trying to delete user avatar from local cache: " + avatarUrl);
        AssertUtil.assertNotNull(avatarUrl);
        final File userAvatarFile = new File(getPhotoCacheDir(context) + File.separator + getUserPhotoFileName(avatarUrl));
        if(userAvatarFile.exists()) {
            userAvatarFile.delete();
            RoverLog.d(TAG, "Deleted user avatar from local cache: " + avatarUrl);
        } else {
            RoverLog.w(TAG, "User avatar not found in local cache: " + avatarUrl);
        }
    }

    /**
     * This method is inner method of savePhoto, that copies the image to cache directory.
     *
     * @return uri to copied file or null if it is failed to write to the cache dir.
     */
    @Nullable
    public Uri movePhotoToCacheDirectory(@Nullable Uri cropPhotoUri, @NonNull String photoFileName) {
        // The source file is copied and left in place; savePhoto removes temporary files
        // separately.
        AssertUtil.assertNotNull(photoFileName);

        if (cropPhotoUri == null) {
            RoverLog.e(TAG, "Photo uri is null, can't move it to cache dir");
            return null;
        }

        final File cacheUserPhotoDir = getPhotoCacheDir(context);
        // mkdirs returns false when the folder already exists, so failure is reported only if it
        // is still missing afterwards.
        if (!cacheUserPhotoDir.mkdirs() && !cacheUserPhotoDir.exists()) {
            RoverLog.e(TAG, "Failed to create cache user photo directory");
            return null;
        }

        File tempUserPhoto = new File(cropPhotoUri.getPath());
        final File cacheUserPhoto = new File(cacheUserPhotoDir, photoFileName);
        try {

            // An existing cached photo is reused as the target and overwritten by copy, because
            // FileOutputStream truncates it.
            if (!cacheUserPhoto.exists() && !cacheUserPhoto.createNewFile()) {
                RoverLog.e(TAG, "Failed to create a file for cached user photo");
                return null;
            }

            copy(tempUserPhoto, cacheUserPhoto);
            cropPhotoUri = Uri.fromFile(cacheUserPhoto);
            RoverLog.d(TAG, "Moved photo in cache: " + cropPhotoUri.toString());
        } catch (final IOException ex) {
            RoverLog.e(TAG, "Failed to move the photo to the cache dir", ex);
            // Drops a partly written copy so it is never served later as a cached avatar.
            cacheUserPhoto.delete();
            cropPhotoUri = null;
        }
        return cropPhotoUri;
    }

    /**
     * Streams in 4 KB chunks; the nested finally blocks close the output and then the input even
     * if reading or writing throws, and still close the input if opening the output fails.
     */
    private void copy(File src, File dst) throws IOException {
        final InputStream in = new FileInputStream(src);
        try {
            final OutputStream out = new FileOutputStream(dst);
            try {
                final byte[] buf = new byte[1024 * 4];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes each file directly inside the temporary capture folder; a missing folder makes this
     * a no-op.
     */
    private void clearTemporaryPhotos() {
        final File tempUserPhotoDir = new File(context.getExternalFilesDir(null), TEMP_PHOTO_DIRECTORY);
        if (tempUserPhotoDir.exists()) {
            final File[] items = tempUserPhotoDir.listFiles();
            for (final File item : items) {
                item.delete();
            }
        }
    }

    @NonNull
    private static File getPhotoCacheDir(@NonNull final Context context) {
        return new File(context.getCacheDir(), CACHE_PHOTO_DIRECTORY);
    }

    @NonNull
    private String getBucketName(@NonNull final String userAvatarUri) {
        // Text before the first "/", e.g. "bucket" for "bucket/abc/pic.jpg".
        return userAvatarUri.split(AVATAR_SPLIT_CHAR)[AVATAR_BUCKET_NAME_INDEX];
    }

    @NonNull
    private String getUserPhotoCloudPath(@NonNull final String userAvatarUri) {
        // Joins the second and third segments into the object key, e.g. "abc/pic.jpg"; a URI with
        // fewer than three segments throws ArrayIndexOutOfBoundsException.
        final String[] split = userAvatarUri.split(AVATAR_SPLIT_CHAR);
        return split[AVATAR_COGNITO_ID_INDEX] + "/" + split[AVATAR_USER_PHOTO_FILE_NAME_INDEX];
    }

    private static String getUserPhotoFileName(@NonNull final String userAvatarUri) {
        final String[] split = userAvatarUri.split(AVATAR_SPLIT_CHAR);
        // The last path segment may be URL-encoded, so decode it and keep only its file name part
        return new File(Uri.decode(split[split.length - 1])).getName();
    }

    /**
     * Wall-clock milliseconds, used only to vary temp file prefixes.
     */
    private static long generateImageTimestamp() {
        return System.currentTimeMillis();
    }

    @NonNull
    public static TransferUtility createTransferUtility(@NonNull final Context context) {
        final RoverCloudCredentialProvider credentialsProvider = new RoverCloudCredentialProvider(context, Regions.US_EAST_1);
        final ClientConfiguration clientConfiguration = new ClientConfiguration()
                .withConnectionTimeout(TokenClient.CONNECTION_TIMEOUT_MILLIS)
                .withSocketTimeout(TokenClient.CONNECTION_TIMEOUT_MILLIS);

        final AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider, clientConfiguration);
        return new TransferUtility(s3Client, context);
    }

}
