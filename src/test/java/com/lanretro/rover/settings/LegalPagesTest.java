/*
 * Opens Settings > Legal and, through tap, waits for each legal row, checks its button label and
 * clicks it. The terms row is checked by the ACTION_VIEW intent it starts at application level.
 * The privacy and licence rows are checked by shownPage, which asserts the activity title and
 * returns the in-app web view's last loaded URL. The parents' row is checked by the COPPA screen's
 * opening text. Back is pressed after each in-app page, so the next tap finds the Legal list
 * again.
 */
package com.lanretro.rover.settings;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.Screens;
import com.lanretro.rover.settings.about.AboutFragment;
import com.lanretro.rover.settings.about.AboutItemKey;
import com.lanretro.rover.settings.about.AboutWebViewFragment;
import com.lanretro.rover.settings.about.COPPAFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, Settings > Legal lists the four legal pages: the terms open in the browser, the
 * privacy policy and the open source licences load their pages in the app under their titles,
 * and the parents' rights show the COPPA text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LegalPagesTest {

    /** Taps the button of a legal row, checking its label, on the Legal screen open at that moment. */
    private static void tap(MainActivity main, AboutItemKey key) throws Exception {
        // Looks up whichever Legal fragment is showing at this moment, since each back press
        // returns to it before the next tap.
        RecyclerView list = SettingsNav.shows(main, AboutFragment.class).getView().findViewById(R.id.recycler_view);
        // The row position equals the key's ordinal; layOut runs in every poll because a
        // RecyclerView only has a view holder for a row once it has laid that row out.
        Screens.waitFor(key + " listed", () -> {
            Screens.layOut(list);
            return list.findViewHolderForAdapterPosition(key.ordinal()) != null;
        });
        Button button = list.findViewHolderForAdapterPosition(key.ordinal()).itemView.findViewById(R.id.button);
        assertEquals(key.getTitle(main), button.getText().toString());
        button.performClick();
    }

    /**
     * title is a string resource id; the method asserts the activity title equals that string
     * before it returns the URL.
     */
    private static String shownPage(MainActivity main, int title) throws Exception {
        WebView page = SettingsNav.shows(main, AboutWebViewFragment.class).getView().findViewById(R.id.web_view);
        assertEquals(main.getString(title), main.getTitle().toString());
        // getLastLoadedUrl is the shadow's record of the most recent loadUrl call on this web
        // view.
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void legalPagesOpen() throws Exception {
        MainActivity main = SettingsNav.signInToSettings();
        Application app = RuntimeEnvironment.getApplication();
        // Empties the application's queue of started intents, so the read after the terms tap sees
        // only the intent from that tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app started before: not the terms
        }
        SettingsNav.tapRow(SettingsNav.top(main), SettingCategory.LEGAL.ordinal());
        SettingsNav.shows(main, AboutFragment.class);
        assertEquals(main.getString(R.string.legal_toolbar_title), main.getTitle().toString());

        tap(main, AboutItemKey.TERMS_AND_CONDITIONS);
        // The terms leave the app: the intent is read from the application's shadow and carries
        // the PDF address as its data.
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.vendor.example/eula/eula-en.pdf", terms.getDataString());

        tap(main, AboutItemKey.PRIVACY_POLICY);
        assertEquals("https://www.vendor.example/privacy", shownPage(main, R.string.about_privacy_policy));
        // Back returns to Legal before the next row is tapped.
        main.onBackPressed();

        tap(main, AboutItemKey.OPEN_SOURCE_LICENSE);
        assertEquals("https://legal.vendor.example/us/thirdpartylegalnotices.htm", shownPage(main, R.string.about_open_source_licenses));
        main.onBackPressed();

        tap(main, AboutItemKey.AS_PARENT);
        TextView coppa = SettingsNav.shows(main, COPPAFragment.class).getView().findViewById(R.id.coppa_content);
        assertEquals(main.getString(R.string.about_coppa_title), main.getTitle().toString());
        // Only the opening words are compared; the full text is the failure message.
        assertTrue(coppa.getText().toString(), coppa.getText().toString().startsWith("We do not knowingly collect personal information from children under 13"));
    }
}
