/*
 * Tests a report from shake to upload. ShakeToReportTest's helpers feed an accelerometer shake,
 * and the shake dialog's OK starts ReportActivity, which is built from the captured intent.
 * TransferService is created and started by hand so the S3 uploads run under Robolectric. The
 * description sent is checked in the cloud's incidents resource. The log and the screenshot are
 * checked as S3 objects under the incident's key prefix. The final dialog's OK must finish the
 * activity.
 */
package com.lanretro.rover.settings.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.google.gson.JsonArray;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.ShakeToReportTest;
import com.lanretro.rover.SignIn;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the report screen is opened from the shake dialog: the typed description is sent as
 * an incident of the gateway, the screenshot and the app's log (with the app info) are uploaded to
 * the incident's folder of the S3 stand-in, the incident id is shown, and OK leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportIncidentTest {

    @Test
    public void describedIncidentIsSentWithScreenshotAndLogUploaded() throws Exception {
        // The accelerometer is set up before sign-in, and shake() comes after it, giving the
        // dialog whose OK opens the report screen.
        ShakeToReportTest.accelerometer();
        MainActivity main = SignIn.signIn();
        CloudServer cloud = HostStandIns.start().cloud();
        ShakeToReportTest.shake();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Robolectric does not start the activity itself, so it is built from this intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        // The upload service is created and given one start command (flags 0, start id 1) by hand;
        // the report's uploads go through it.
        Robolectric.buildService(TransferService.class, new Intent(report, TransferService.class)).create().startCommand(0, 1);

        ((EditText) report.findViewById(R.id.issue_description)).setText("Wi-Fi drops every evening");
        ArrayList<View> send = new ArrayList<>();
        // The Send control is found by its text within the main container, and the first match is
        // tapped.
        report.findViewById(R.id.main_container).findViewsWithText(send, report.getString(R.string.d_send), View.FIND_VIEWS_WITH_TEXT);
        send.get(0).performClick();

        // The incident id shown is 1, the first incident the cloud creates. The dialog must be an
        // AlertDialog that is showing, because its OK button is pressed later.
        Screens.waitFor("incident id shown", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your report ID is 1."));
        JsonArray incidents = (JsonArray) cloud.resource("/gateways/gateway-1/incidents");
        assertEquals("Wi-Fi drops every evening", incidents.get(0).getAsJsonObject().get("description").getAsString());

        // Uploads go under one prefix made of the log folder, the gateway id and the incident id.
        Screens.waitFor("log uploaded", () -> cloud.s3Object("rover-logs/gateway-1/incident-1/Norton_Core.log") != null);
        String log = new String(cloud.s3Object("rover-logs/gateway-1/incident-1/Norton_Core.log"), StandardCharsets.UTF_8);
        // The log must carry an early startup line and the app info section.
        assertTrue(log.contains("Init Rover Cloud module.") && log.contains("APP Info"));
        // Exactly one screenshot file is expected in temp-user-photo. Its file name is the last
        // part of the S3 key, and its bytes must match the upload exactly.
        File[] screenshots = new File(report.getExternalFilesDir(null), "temp-user-photo").listFiles();
        assertEquals(1, screenshots.length);
        Screens.waitFor("screenshot uploaded", () -> cloud.s3Object("rover-logs/gateway-1/incident-1/" + screenshots[0].getName()) != null);
        assertArrayEquals(Files.readAllBytes(screenshots[0].toPath()), cloud.s3Object("rover-logs/gateway-1/incident-1/" + screenshots[0].getName()));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the id dialog, followed by a run of the looper, must finish the report activity.
        Screens.runFor(300);
        assertTrue(report.isFinishing());
    }
}
