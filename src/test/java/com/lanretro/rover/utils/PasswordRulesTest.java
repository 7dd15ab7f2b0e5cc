package com.lanretro.rover.utils;

import android.app.Application;
import com.lanretro.rover.settings.StrongWifiPasswordCharacter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Wi-Fi password rules: PasswordValidator rates a password with the zxcvbn script (run by the
 * JS engine) and its own 8..63 length rule; the guest network's generated passwords follow the
 * generator's length range and draw on every Wi-Fi character set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordRulesTest {

    private static final String STRONG = "qX7#mV2!pL9@zR4$";
    /** The sets the guest network screen generates its passwords from. */
    private static final Set<StrongPasswordGenerator.PasswordCharacterSet> WIFI_SETS =
            new HashSet<StrongPasswordGenerator.PasswordCharacterSet>(EnumSet.allOf(StrongWifiPasswordCharacter.CharacterSets.class));

    @Test
    public void strengthFollowsTheScoreAndTheLengthRule() {
        PasswordValidator validator = new PasswordValidator(RuntimeEnvironment.getApplication());

        assertEquals(PasswordStrength.STRONG, validator.getPasswordStrength(STRONG).getStrength());
        // A common password scores 0, and 0 is never accepted; 1 and 2 are weak.
        assertEquals(PasswordStrength.INVALID, validator.getPasswordStrength("password").getStrength());
        assertEquals(PasswordStrength.WEAK, validator.getPasswordStrength("Summer2019!").getStrength());
        // Too short or too long is invalid whatever the score.
        assertEquals(PasswordStrength.INVALID, validator.getPasswordStrength("qX7#mV2").getStrength());
        StringBuilder tooLong = new StringBuilder();
        while (tooLong.length() < 64) {
            tooLong.append(STRONG);
        }
        assertEquals(PasswordStrength.INVALID, validator.getPasswordStrength(tooLong.substring(0, 64)).getStrength());
        // The cloud only knows strong and weak.
        assertEquals("weak", validator.getPasswordStrengthForCloud("password"));
        assertEquals("strong", validator.getPasswordStrengthForCloud(STRONG));
    }

    @Test
    public void quotesAndBackslashesReachTheScriptAsTyped() {
        PasswordValidator validator = new PasswordValidator(RuntimeEnvironment.getApplication());

        PasswordStrengthResult result = validator.getPasswordStrength("It's\\a\"9v#Kq'w\\");

        assertEquals(PasswordStrength.STRONG, result.getStrength());
    }

    @Test
    public void generatedGuestPasswordsUseEveryWifiCharacterSet() {
        StrongPasswordGenerator generator = new StrongPasswordGenerator(WIFI_SETS, 10, 14);

        for (int i = 0; i < 50; i++) {
            String password = new String(generator.generatePassword());
            assertTrue(password, password.length() >= 10 && password.length() <= 14);
            for (StrongWifiPasswordCharacter.CharacterSets set : StrongWifiPasswordCharacter.CharacterSets.values()) {
                int count = 0;
                for (char c : password.toCharArray()) {
                    if (new String(set.getCharacters()).indexOf(c) >= 0) {
                        count++;
                    }
                }
                assertTrue(set + " in " + password, count >= set.getMinCharacters());
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void minimumLengthBelowTheSetsMinimaIsRejected() {
        new StrongPasswordGenerator(WIFI_SETS, 3, 14);
    }
}
