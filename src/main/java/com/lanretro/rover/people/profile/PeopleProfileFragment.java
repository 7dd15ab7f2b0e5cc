/*
 * Abstract profile form shared by the create and edit screens. onCreateView binds the
 * PeopleActivity's current user and the add-picture click handler into the layout. Subclasses
 * inflate their own menu, store its item in optionsMenuItem and call super, so the item is enabled
 * only while the name field has text; they also implement onOptionsItemClick. Choosing an avatar
 * runs as a chain of activity results: a capture or select result is handed to
 * UserPhotoHelper.cropImage, and the crop result is moved into the cache directory, shown as a
 * round image and remembered in localAvatarPath for the subclass to save.
 */
package com.lanretro.rover.people.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.commonsware.cwac.cam2.CameraActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentPeopleProfileBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.add.PeopleAddPictureDialog;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * This fragment is used to display the person being created or edited
 */
public abstract class PeopleProfileFragment extends BasePeopleFragment implements TextWatcher {

    private static final String TAG = PeopleProfileFragment.class.getSimpleName();

    /**
     * Both codes are handled the same way in onActivityResult, and they must differ from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, or a result would be routed to the wrong
     * handler.
     */
    public static final int REQUEST_CODE_SELECT_PICTURE = 1000;
    public static final int REQUEST_CODE_CAPTURE_PICTURE = 1001;

    protected UserPhotoHelper userPhotoHelper;

    protected FragmentPeopleProfileBinding binding;

    private ImageView avatarImageView;

    /**
     * Package-visible so tests can reach the dialog; it holds the most recent dialog shown by
     * onAddPictureClick.
     */
    @VisibleForTesting
    DialogFragment addPictureDialog;

    protected MenuItem optionsMenuItem;

    /**
     * Stays null until a crop has been moved into the cache successfully, and then holds that
     * cached Uri as a string.
     */
    protected String localAvatarPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when a subclass uses it in onCreateView, as the
        // edit screen does before calling super.
        userPhotoHelper = new UserPhotoHelper(RoverApp.getContext());
        // Without this call onCreateOptionsMenu is never invoked, so optionsMenuItem would stay
        // null and the menu would never be wired.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.people_toolbar_title);
        KeyboardUtil.showKeyboard(getActivity(), binding.peopleProfileName);
    }

    @Override
    protected void onUserRefreshed() {
        // No-op
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a PeopleActivity, or the cast throws ClassCastException; this
        // overwrites any currentUser a subclass assigned earlier.
        currentUser = ((PeopleActivity)getActivity()).getCurrentUser();

        binding = FragmentPeopleProfileBinding.inflate(inflater, container, false);
        binding.setUser(currentUser);
        binding.setHandler(onAddPictureClickListener);

        avatarImageView = binding.peopleProfilePicture;

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Sets the item's initial state from text already in the field, then the watcher keeps it
        // in step as the user types; optionsMenuItem must already be assigned by the subclass.
        refreshNextButtonState(binding.peopleProfileName.getText());
        binding.peopleProfileName.addTextChangedListener(this);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The create "next" item and the edit "save" item both route to onOptionsItemClick through
        // this one check; any other item goes to super.
        if(item.getItemId() == optionsMenuItem.getItemId()){
            onOptionsItemClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void onOptionsItemClick();

    private final View.OnClickListener onAddPictureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onAddPictureClick();
        }
    };

    private void onAddPictureClick() {
        Intent capturePictureIntent = createCapturePictureIntent();
        Intent selectPictureIntent = createSelectPictureIntent();

        // The snackbar appears only when both the camera and the gallery are unavailable; if
        // either exists, the dialog is shown with the other intent possibly null.
        if(capturePictureIntent == null && selectPictureIntent == null){
            ViewUtil.showSnackBar(
                    getActivity(),
                    R.string.people_profile_unable_to_select_or_capture_picture,
                    Snackbar.LENGTH_SHORT);
        } else {
            addPictureDialog = PeopleAddPictureDialog.newInstance(capturePictureIntent, selectPictureIntent);
            addPictureDialog.show(getChildFragmentManager(), null);
        }
    }

    @Nullable
    private Intent createCapturePictureIntent(){
        Uri outputUri = UserPhotoHelper.createCapturePictureUri(getContext());

        // Without an output Uri the camera has nowhere to write, so capture is reported as
        // unavailable.
        if(outputUri == null){
            return null;
        }

        Intent intent = new CameraActivity.IntentBuilder(getContext())
                        .requestPermissions()
                        .skipConfirm()
                        .build();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

        // resolveActivity returns null when no installed activity can handle the intent; returning
        // null here reports that option as unavailable to onAddPictureClick.
        if(intent.resolveActivity(getContext().getPackageManager()) == null){
            return null;
        }

        return intent;
    }

    @Nullable
    private Intent createSelectPictureIntent(){
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if(intent.resolveActivity(getContext().getPackageManager()) == null){
            return null;
        }

        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_PICTURE:
            case REQUEST_CODE_CAPTURE_PICTURE:
                handleCapturedOrSelectedPicture(resultCode, data);
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                handleCroppedPicture(resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleCroppedPicture(int resultCode, Intent data){

        final CropImage.ActivityResult result = CropImage.getActivityResult(data);

        // A crop counts only with RESULT_OK and a non-null result; any other outcome, including
        // the user backing out, is logged along with the result's error, if there is one.
        if (resultCode == Activity.RESULT_OK && result != null){
            final Uri cropUri = result.getUri();

            // The file keeps its last path segment as its name in the cache; for example, a crop
            // Uri ending in "cropped.jpg" is cached as "cropped.jpg".
            final Uri resultUri = userPhotoHelper.movePhotoToCacheDirectory(cropUri, cropUri.getLastPathSegment());

            RoverLog.d(TAG, "User avatar cached at uri: " + resultUri);

            // If the move returns null, the displayed avatar and localAvatarPath stay as they
            // were.
            if(resultUri != null){
                cropAndLoadImage(resultUri);
                localAvatarPath = resultUri.toString();
            }
        } else {
            Exception error = result != null ? result.getError() : null;
            RoverLog.e(TAG, "Failed to crop image, result code: " + resultCode, error);
        }
    }

    private void handleCapturedOrSelectedPicture(int resultCode, Intent data) {
        if(resultCode != Activity.RESULT_OK){
            RoverLog.e(TAG, "Failed to capture or select picture, result code: " + resultCode);
            return;
        }

        // data is read only after RESULT_OK; cropImage is given this fragment, and the crop result
        // is handled under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE above.
        final Uri uri = data.getData();

        userPhotoHelper.cropImage(this, uri);
    }

    /**
     * This method and the overloads below only load the image into the avatar view as a round
     * image, with the placeholder view passed alongside; cropping happens earlier, in
     * UserPhotoHelper.cropImage.
     */
    protected void cropAndLoadImage(@NonNull String path) {
        cropAndLoadImage(Uri.parse(path));
    }

    protected void cropAndLoadImage(@NonNull Uri uri) {
        cropAndLoadImage(uri, avatarImageView);
    }

    private void cropAndLoadImage(@NonNull final Uri uri, @NonNull final ImageView image) {
        PictureUtil.loadRoundImage(
                getContext(),
                uri,
                image,
                binding.peopleProfilePlaceholder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No - op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshNextButtonState(s);
    }

    /**
     * Any non-empty text enables the item: clearing the field to "" disables it, while typing "A",
     * or even a single space, enables it.
     */
    void refreshNextButtonState(@NonNull CharSequence text){
        optionsMenuItem.setEnabled(text.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No op
    }
}
