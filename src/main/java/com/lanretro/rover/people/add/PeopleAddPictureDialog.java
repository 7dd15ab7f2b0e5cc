/*
 * Shows a dialog that offers to take a photo or to pick one from storage, using the two intents
 * passed to newInstance and kept in its arguments. Each button first checks its runtime
 * permission, requests it when missing, and resumes the action from onRequestPermissionsResult
 * once the permission is granted. Results of the launched activities arrive here, are passed on to
 * the parent fragment, and close the dialog. A stored denial flag from PreferenceManager, combined
 * with the rationale check, hides the select button once the user has permanently refused storage
 * access.
 */
package com.lanretro.rover.people.add;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.people.profile.PeopleProfileFragment;
import com.lanretro.rover.utils.PreferenceManager;

import javax.inject.Inject;

public class PeopleAddPictureDialog extends DialogFragment implements View.OnClickListener{
    private static final String KEY_SELECT_PICTURE_INTENT = "KEY_SELECT_PICTURE_INTENT";
    private static final String KEY_CAPTURE_PICTURE_INTENT = "KEY_CAPTURE_PICTURE_INTENT";

    /**
     * Distinct request codes that route permission results to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE = 2000;
    private static final int REQUEST_CODE_CAMERA = 2001;

    /**
     * To support permission 'never ask again' scenario.
     */
    @Inject
    PreferenceManager preferenceManager;

    /**
     * Kept so onResume can update its visibility after the view exists.
     */
    private View selectPicture;

    /**
     * Either intent may be null, and a null intent hides the matching button.
     */
    public static DialogFragment newInstance(@Nullable final Intent capturePictureIntent, @Nullable final Intent selectPictureIntent) {

        final Bundle args = new Bundle();
        args.putParcelable(KEY_CAPTURE_PICTURE_INTENT, capturePictureIntent);
        args.putParcelable(KEY_SELECT_PICTURE_INTENT, selectPictureIntent);

        final DialogFragment fragment = new PeopleAddPictureDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    private Intent getCapturePictureIntent() {
        return getArguments().getParcelable(KEY_CAPTURE_PICTURE_INTENT);
    }

    @Nullable
    public Intent getSelectPictureIntent() {
        return getArguments().getParcelable(KEY_SELECT_PICTURE_INTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run here, before onResume reads preferenceManager.
        super.onCreate(savedInstanceState);
        ((RoverApp) getContext().getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, so the button reflects permission changes made while the
        // dialog was in the background.
        selectPicture.setVisibility(shouldHideSelectPictureButton() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        if (window != null) {
            // No title
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dialog_people_add_picture, container, false);

        selectPicture = view.findViewById(R.id.dialog_people_add_picture_select_picture);
        selectPicture.setOnClickListener(this);

        View capturePicture = view.findViewById(R.id.dialog_people_add_picture_capture_picture);
        capturePicture.setOnClickListener(this);
        // Capture is hidden only for a null intent; select is decided in onResume because it also
        // depends on permission state.
        if(getCapturePictureIntent()==null){
            capturePicture.setVisibility(View.GONE);
        }

        return view;
    }

    private boolean shouldHideSelectPictureButton() {
        // Hidden when storage access is permanently refused or there is no select intent.
        return isNeverAskAgainForReadExternalStoragePermissionEnabled() ||
                getSelectPictureIntent() == null;
    }

    /**
     * Results land here because the activities are started from this fragment. Forwarding requires
     * the dialog to be shown from a parent fragment's child fragment manager, otherwise
     * getParentFragment returns null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Override as parent fragment should get result of sub fragment, parent activity should not get result
        getParentFragment().onActivityResult(requestCode, resultCode, data);
        getDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_people_add_picture_capture_picture:
                onCapturePictureClick();
                break;
            case R.id.dialog_people_add_picture_select_picture:
                onSelectPictureClick();
                break;
            default:
                // Only the two buttons register this listener, so any other id signals a wiring
                // mistake.
                throw new IllegalArgumentException("Unknown view id: " + v.getId());
        }
    }

    private void onSelectPictureClick() {
        if (isReadExternalStoragePermissionGranted()) {
            startSelectPictureActivity();
        } else {
            requestReadExternalStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_READ_EXTERNAL_STORAGE:
                // An empty result array, which occurs when the request is interrupted, counts as a
                // denial and sets the flag.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission is granted, we can now select the picture from the storage
                    startSelectPictureActivity();
                    //Reset the 'never ask again' internal state
                    preferenceManager.setReadExternalStoragePermissionDenied(false);
                } else {
                    preferenceManager.setReadExternalStoragePermissionDenied(true);
                }
                break;
            case REQUEST_CODE_CAMERA:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // Calling the click handler again now passes the permission check and launches
                    // the capture intent; a camera denial does nothing.
                    onCapturePictureClick();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Retrieve the internal flag to disable select picture button.
     * @return true, if system permission is NOT granted AND we said 'NO' before AND 'Never ask again' is enabled;
     * false otherwise
     */
    private boolean isNeverAskAgainForReadExternalStoragePermissionEnabled() {
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // 'never ask again', so the stored denial flag tells those cases apart, and only a
        // remembered denial with no rationale hides the button.
        return !isReadExternalStoragePermissionGranted()
                && preferenceManager.isReadExternalStoragePermissionDenied()
                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private boolean isReadExternalStoragePermissionGranted() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestReadExternalStoragePermission() {
        requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_READ_EXTERNAL_STORAGE);
    }

    private void startSelectPictureActivity() {
        // Request codes from PeopleProfileFragment let the parent tell selection from capture when
        // the result is forwarded.
        startActivityForResult(getSelectPictureIntent(), PeopleProfileFragment.REQUEST_CODE_SELECT_PICTURE);
    }

    private void onCapturePictureClick() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                            Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
        } else {
            startActivityForResult(getCapturePictureIntent(), PeopleProfileFragment.REQUEST_CODE_CAPTURE_PICTURE);
        }
    }
}
