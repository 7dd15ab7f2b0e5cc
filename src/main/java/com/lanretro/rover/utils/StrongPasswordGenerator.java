package com.lanretro.rover.utils;

import android.support.annotation.NonNull;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A generator for secure passwords.
 */
public class StrongPasswordGenerator {

    private static final int PWD_LEN_MAX_LIMIT = 101;

    private final int minLength;
    private final int maxLength;
    private final int presetCharacterCount;
    private final char[] allCharacters;
    private final List<PasswordCharacterSet> pwSets;

    /**
     * Construct the generator from a collection of character sets.
     *
     * @param pwSets A collection of character sets.
     * @param minLength    The minimum length of the password.
     * @param maxLength    The maximum length of the password.
     * @throws IllegalArgumentException if the combined minimum characters of the sets exceed minLength.
     */
    public StrongPasswordGenerator(
            @NonNull Collection<PasswordCharacterSet> pwSets, int minLength, int maxLength)
            throws IllegalArgumentException {

        AssertUtil.assertNotNullAndEmpty(pwSets);
        AssertUtil.assertBetweenExclusive(maxLength,0, PWD_LEN_MAX_LIMIT);
        AssertUtil.assertBetweenExclusive(minLength, 0, maxLength);

        this.minLength = minLength;
        this.maxLength = maxLength;

        int totalLen = 0;
        int minLenSum = 0;

        final List<PasswordCharacterSet> pwSetsBuilder = new ArrayList<>(pwSets.size());
        for (PasswordCharacterSet pwSet : pwSets) {
            // Each set is copied into a PwSet, so later changes to the caller's arrays cannot
            // alter the generator.
            pwSet = new PwSet(pwSet);
            pwSetsBuilder.add(pwSet);
            totalLen += pwSet.getCharacters().length;
            minLenSum += pwSet.getMinCharacters();
        }

        presetCharacterCount = minLenSum;

        // make an immutable list of predefined password sets
        this.pwSets = Collections.unmodifiableList(pwSetsBuilder);

        // minLength must cover every set's minimum; sets needing 2, 2 and 1 require minLength of
        // at least 5. This keeps remainingChars in generatePassword from going negative.
        if (minLength < minLenSum) {
            throw new IllegalArgumentException("Combined minimum lengths " + minLenSum
                    + " are greater than the minLength of " + minLength);
        }

        // Build the password character set from all known characters
        final char[] all = new char[totalLen];
        int offset = 0;
        // Sets are joined in order and duplicates are kept. A character found in several sets is
        // drawn more often in the free positions.
        for (PasswordCharacterSet pwSet : this.pwSets) {
            char[] chars = pwSet.getCharacters();
            System.arraycopy(chars, 0, all, offset, chars.length);
            offset += chars.length;
        }
        allCharacters = all;
    }

    /**
     * generate an auto-password.
     *
     * @return A strong password.
     */
    public char[] generatePassword() {
        final SecureRandom rand = new SecureRandom();
        // The length is uniform over [minLength, maxLength]. For example, min 8 and max 12 gives
        // nextInt(5), so 8 to 12.
        final int length = minLength + rand.nextInt(maxLength - minLength + 1);
        int remainingChars = length - presetCharacterCount;

        // Remaining indexes to consider in the password
        final List<Integer> indexes = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            indexes.add(i);
        }
        final char[] password = new char[length];

        for (PasswordCharacterSet pwSet : pwSets) {
            char[] possChars = pwSet.getCharacters();
            addRandomCharacters(password, possChars, pwSet.getMinCharacters(), indexes, rand);
        }

        addRandomCharacters(password, allCharacters, remainingChars, indexes, rand);
        return password;
    }

    /**
     * Fills count free positions chosen at random. Removing each index means no character is
     * overwritten. possChars must not be empty when count is above 0.
     */
    private static void addRandomCharacters(
            char[] password, char[] possChars, int count, List<Integer> indexes, Random rand) {
        for (int i = 0; i < count; i++) {
            int indexPos = rand.nextInt(indexes.size()); // get a random index position
            // remove(int) removes by position and returns the stored index.
            int index = indexes.remove(indexPos); // use the index and remove it from future use
            password[index] = possChars[rand.nextInt(possChars.length)];
        }
    }

    /**
     * A set of characters to be provided in a password
     */
    public interface PasswordCharacterSet {

        char[] getCharacters();

        /**
         * Gets the minimum number of characters this set should provide to the password
         */
        int getMinCharacters();
    }

    /**
     * An immutable copy of a password character set
     */
    private static final class PwSet implements PasswordCharacterSet {
        private final char[] chars;
        private final int minChars;

        PwSet(PasswordCharacterSet wrap) {
            this.minChars = wrap.getMinCharacters();
            char[] chars = wrap.getCharacters();
            this.chars = Arrays.copyOf(chars, chars.length);
        }

        @Override
        public char[] getCharacters() {
            return chars;
        }

        @Override
        public int getMinCharacters() {
            return minChars;
        }
    }
}
