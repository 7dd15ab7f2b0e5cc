/*
 * Holds four character sets for generated Wi-Fi passwords, each with a minimum count, exposed
 * through the PasswordCharacterSet interface. The outer class only hosts the enum, and its private
 * constructor keeps it from being instantiated.
 */
package com.lanretro.rover.settings;

import com.lanretro.rover.utils.StrongPasswordGenerator;

/**
 * The character sets a generated Wi-Fi password draws on.
 */
public final class StrongWifiPasswordCharacter {
    private StrongWifiPasswordCharacter() {
    }

    public enum CharacterSets implements StrongPasswordGenerator.PasswordCharacterSet {
        UPPER_CASE("ABCDEFGHIJKLMNOPQRSTUVWXYZ", 1),
        LOWER_CASE("abcdefghijklmnopqrstuvwxyz", 1),
        DIGITS("0123456789", 1),
        /**
         * Each set asks for at least one character, so the minimums add up to 4.
         */
        SPECIAL("!@#$%^&*()-_=+?", 1);

        private final char[] mCharacters;
        private final int mMinCharacters;

        CharacterSets(String characters, int minCharacters) {
            // The array is built once per constant. getCharacters returns this same array, not a
            // copy.
            mCharacters = characters.toCharArray();
            mMinCharacters = minCharacters;
        }

        @Override
        public char[] getCharacters() {
            return mCharacters;
        }

        @Override
        public int getMinCharacters() {
            return mMinCharacters;
        }
    }
}
