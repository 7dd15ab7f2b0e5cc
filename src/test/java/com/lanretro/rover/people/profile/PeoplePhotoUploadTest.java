/*
 * Walks Sam's photo change from start to end. It opens the person screen and taps the avatar,
 * which starts the profile editor, then finds the capture button in the add-picture dialog.
 * runForResult plays the system's part for the camera and cropper activities. With TransferService
 * started, Save uploads, and the test waits until the server's avatar object no longer equals the
 * seeded bytes. The uploaded bytes must equal the cached file, the temporary picture folder must
 * be empty, and the editor must be finishing. Camera and storage permissions are granted before
 * the flow starts.
 */
package com.lanretro.rover.people.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.commonsware.cwac.cam2.CameraActivity;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.people.FromThePeopleItem;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, from People's list started behind the licence gate (the stand-in's licence is
 * expired) to a person's photo:
 * the avatar opens the profile editor, the camera (stand-in) takes a picture, the cropper
 * (stand-in) crops it, and Save uploads the cropped photo through TransferUtility to the
 * person's avatar object in the S3 stand-in, keeping it in the photo cache and clearing the
 * camera's temporary pictures.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PeoplePhotoUploadTest {

    /** Runs the activity the app started for a result, as the system does, and hands its result back. */
    private static void runForResult(Activity caller, Class<? extends Activity> type) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it saw.
        Intent[] started = new Intent[1];
        Screens.waitFor(type.getSimpleName() + " started",
                () -> (started[0] = shadowOf(caller).getNextStartedActivity()) != null);
        // Fails if the next started activity is a different one from the expected type.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // setup runs the callee through create, start and resume; the wait below lets it run until
        // it finishes itself.
        Activity callee = Robolectric.buildActivity(type, started[0]).setup().get();
        Screens.waitFor(type.getSimpleName() + " finished", callee::isFinishing);
        ShadowActivity result = shadowOf(callee);
        // Hands the callee's result code and data to the caller, matched to the intent that
        // started it.
        shadowOf(caller).receiveResult(started[0], result.getResultCode(), result.getResultIntent());
        // Lets the caller handle the result before the next step begins.
        Screens.runFor(300);
    }

    @Test
    public void photoTakenAndCroppedIsUploadedToTheAvatarObject() throws Exception {
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        // Keeps the seeded bytes, so the upload can be detected as a change to the object.
        byte[] seeded = cloud.s3Object("rover-avatars/user-sam/avatar.jpg");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.waitFor("licence", () -> LicenseManager.shared.isLicenseExpired());
        PeopleActivity person = FromThePeopleItem.openPerson(main, FromThePeopleItem.open(main, "Sam"), "Sam");
        RecyclerView items = person.findViewById(R.id.people_person_recycler_view);
        Screens.waitFor("avatar", () -> items.findViewById(R.id.people_add_picture) != null);

        items.findViewById(R.id.people_add_picture).performClick();
        Intent[] edit = new Intent[1];
        // The avatar tap starts a new PeopleActivity, which is then built from that intent.
        Screens.waitFor("profile editor started", () -> (edit[0] = shadowOf(person).getNextStartedActivity()) != null);
        PeopleActivity editor = FromThePeopleItem.start(PeopleActivity.class, edit[0]);
        Screens.runFor(300);
        editor.findViewById(R.id.people_profile_placeholder).performClick();
        Screens.runFor(300);
        // The capture button sits in the add-picture dialog, a child fragment of one of the
        // editor's fragments. The loops look in each child's view and then in its dialog window.
        android.view.View capture = null;
        for (android.support.v4.app.Fragment f : editor.getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.getView() != null) {
                    capture = child.getView().findViewById(R.id.dialog_people_add_picture_capture_picture);
                }
                if (capture == null && child instanceof android.support.v4.app.DialogFragment
                        && ((android.support.v4.app.DialogFragment) child).getDialog() != null) {
                    capture = ((android.support.v4.app.DialogFragment) child).getDialog()
                            .findViewById(R.id.dialog_people_add_picture_capture_picture);
                }
            }
        }
        assertNotNull("the add picture dialog offers the camera", capture);
        capture.performClick();
        runForResult(editor, CameraActivity.class);
        runForResult(editor, CropImageActivity.class);

        // Creates and starts TransferService by hand, so a running service is there for the upload
        // that Save starts.
        Robolectric.buildService(TransferService.class, new Intent(editor, TransferService.class)).create().startCommand(0, 1);
        shadowOf(editor).clickMenuItem(R.id.people_save_menu_save);
        // The upload counts as done once the object's bytes differ from the seeded ones.
        Screens.waitFor("avatar object in S3", () -> !Arrays.equals(seeded, cloud.s3Object("rover-avatars/user-sam/avatar.jpg")));

        // The cached photo is avatar.jpg in cache-user-photo under the editor's cache directory.
        File cached = new File(new File(editor.getCacheDir(), "cache-user-photo"), "avatar.jpg");
        assertTrue(cached.length() > 0);
        assertArrayEquals(Files.readAllBytes(cached.toPath()), cloud.s3Object("rover-avatars/user-sam/avatar.jpg"));
        // listFiles returns null when the folder does not exist, and the assertion treats that as
        // cleared.
        File[] temporary = new File(editor.getExternalFilesDir(null), "temp-user-photo").listFiles();
        assertEquals("camera pictures cleared", 0, temporary == null ? 0 : temporary.length);
        assertTrue(editor.isFinishing());
    }
}
