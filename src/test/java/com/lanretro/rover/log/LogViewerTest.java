/*
 * Drives the log viewer by starting its activity directly and stepping through its fragments.
 * top() finds the resumed fragment in the main container, and row() waits until a list has laid
 * out the holder for a position. The flow goes from the file list to a file's content, back to the
 * list, then through the options menu to the hidden features list. There, one checkbox is clicked
 * and the preference it writes is read back.
 */
package com.lanretro.rover.log;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.log.utils.HiddenFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, the log viewer (LogActivity: nothing in the app opens it, so it is started as the
 * system would) lists RoverLog's seven rotation files and the combined row, marks the current one,
 * shows a file's text, and its Hidden features screen switches a feature on in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogViewerTest {

    /**
     * When several fragments match, the last one in the manager's list wins. It returns null while
     * none is resumed, for example during a transaction.
     */
    private static Fragment top(LogActivity log) {
        Fragment top = null;
        for (Fragment f : log.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && f.isResumed()) top = f;
        }
        return top;
    }

    /**
     * A RecyclerView creates holders only for positions it has laid out, so every try lays the
     * list out again before checking.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        Screens.waitFor("row " + position, () -> {
            Screens.layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheLogFilesShowsOneAndSwitchesAHiddenFeature() throws Exception {
        SignIn.signIn();
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        Screens.runFor(300);
        assertEquals(log.getString(R.string.log_files_title), log.getTitle().toString());
        RecyclerView files = top(log).getView().findViewById(R.id.recycler_view);
        // Row i shows rotation file i + 1. For example, row 0 is file .1 and row 6 is file .7.
        for (int i = 0; i < 7; i++) {
            assertEquals("NortonCoreLog." + (i + 1), ((TextView) row(files, i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(log.getString(R.string.combine_all), ((TextView) row(files, 7).findViewById(R.id.title)).getText().toString());
        // The rotation index counts from one and rows count from zero, so index 3 marks row 2.
        int current = RoverLog.getRotateFileIndex() - 1;
        assertEquals(View.VISIBLE, row(files, current).findViewById(R.id.current_file).getVisibility());

        // The first file (the app's start) opens and shows its text.
        row(files, 0).performClick();
        // Waits for both the content fragment and non-empty text, since the fragment can be on top
        // before its text is set.
        Screens.waitFor("file shown", () -> top(log) instanceof LogFileContentFragment
                && ((TextView) top(log).getView().findViewById(R.id.text_view)).length() > 0);
        String shown = ((TextView) top(log).getView().findViewById(R.id.text_view)).getText().toString();
        assertEquals("NortonCoreLog.1", log.getTitle().toString());
        assertTrue(shown.contains("Init Rover Cloud module."));
        // The shown text, trimmed, has to match the start of the file as it is on disk.
        assertTrue(new String(Files.readAllBytes(new File(log.getFilesDir(), "NortonCoreLog.1").toPath()),
                StandardCharsets.UTF_8).startsWith(shown.trim()));

        // Back to the list, then its menu's Hidden features: PPPoE switched on.
        log.onBackPressed();
        Screens.waitFor("list again", () -> top(log) instanceof LogFileListFragment);
        shadowOf(log).clickMenuItem(R.id.features);
        Screens.waitFor("features shown", () -> top(log) instanceof HiddenFeaturesFragment);
        // The first feature row shows only the text "PPPoE".
        View feature = row(top(log).getView().findViewById(R.id.feature_list), 0);
        assertEquals(Arrays.asList("PPPoE"), Screens.texts(feature));
        ((CheckBox) feature.findViewById(R.id.feature_checkbox)).performClick();
        // Read right after the click with no idling, so the checkbox has to write the preference
        // synchronously.
        assertTrue(((RoverApp) log.getApplication()).getAppComponent().preferenceManager().isFeatureEnabled(HiddenFeature.PPPoE));
    }
}
