/*
 * Robolectric test of shake-to-report. An accelerometer is registered before sign-in, then
 * synthetic sensor events are sent to every listener to imitate shaking. The dialog from the first
 * shake is cancelled and must start nothing. The second one is confirmed and must start
 * ReportActivity with the log file in "file_to_send". sensorTime is shared between shakes so that
 * timestamps keep rising from one call to the next.
 */
package com.lanretro.rover;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.support.v7.app.AlertDialog;

import com.lanretro.rover.settings.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the phone is shaken over the home screen: RoverApp's shake detector opens the report
 * dialog (LogSupport), Cancel closes it, and after another shake Send opens ReportActivity with
 * the combined log file.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShakeToReportTest {
    /**
     * Static and only ever increased, so each shake's events continue after the previous shake's
     * and timestamps never go backwards within a run.
     */
    private static long sensorTime = 1_000_000_000L;

    /** The phone's accelerometer, present before the app starts so its shake detector finds it. */
    public static void accelerometer() {
        // Must run before SignIn.signIn, so the sensor is already in the manager when the app
        // looks it up.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** Shakes the phone hard a few times (about 2.5 s of readings of 3 g, 20 ms apart). */
    public static void shake() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadow.extract(sensors);
        // 125 events 20 ms apart cover 2.5 s of sensor time.
        for (int i = 0; i < 125; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{i % 2 == 0 ? 30f : -30f, 0f, 9.8f})
                    .setTimestamp(sensorTime += 20_000_000L)
                    .build();
            shadow.sendSensorEventToListeners(event);
        }
        Screens.runFor(300);
    }

    private static AlertDialog shownDialog() {
        // Takes the newest dialog Robolectric recorded. A dialog that was recorded but already
        // dismissed fails the isShowing check.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("report dialog shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void shakeOpensTheReportDialogAndSendOpensTheReport() throws Exception {
        accelerometer();
        MainActivity main = SignIn.signIn();

        shake();
        AlertDialog dialog = shownDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.log_support_dialog_message)));
        // The negative button is Cancel. After it the dialog must be closed and no activity
        // started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.runFor(300);
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        shake();
        dialog = shownDialog();
        assertEquals(main.getString(R.string.log_support_yes_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button must read as the log-support yes text before it is clicked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.runFor(300);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The extra must equal a File with the fixed log name in the app's files directory, passed
        // as a Serializable extra.
        assertEquals(new File(main.getFilesDir(), "Norton_Core.log"), report.getSerializableExtra("file_to_send"));
    }
}
