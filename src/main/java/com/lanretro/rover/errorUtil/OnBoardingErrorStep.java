/*
 * Immutable data for one row in the error steps list: a row type plus a message string, a step
 * number, or a drawable with a caption flag. Each constructor either fixes the type or takes it,
 * and stores -1 for the fields that type does not use; the adapter uses the type's ordinal as the
 * view type.
 */
package com.lanretro.rover.errorUtil;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class OnBoardingErrorStep {
    /**
     * step type
     */
    public enum Type {
        NONE,
        HEADER,
        WHAT_TO_DO,
        BULLET_POINT,
        INDEX_POINT,
        IMAGE;

        private static final Type[] values = values();

        /**
         * Reverses ordinal, e.g. 4 gives INDEX_POINT; values outside 0 to 5 throw
         * IllegalArgumentException.
         */
        public static Type fromInt(int x) {
            if (x > -1 && x < values.length) {
                return values[x];
            }
            throw new IllegalArgumentException("Illegal index value " + x + " for enum "
                    + Type.class.getName());
        }
    }

    private final Type mType;
    private final int mIndex;
    @StringRes
    private final int mMessageRes;
    @DrawableRes
    private final int mImageRes;
    private final boolean mHasImgText;

    /**
     * The header carries no content of its own; the adapter supplies its title and description.
     */
    public static OnBoardingErrorStep createHeader() {
        return new OnBoardingErrorStep(Type.HEADER, -1);
    }

    /**
     * Construct a Type.WHAT_TO_DO step without a message.
     */
    public OnBoardingErrorStep() {
        mType = Type.WHAT_TO_DO;
        mIndex = -1;
        mMessageRes = -1;
        mImageRes = -1;
        mHasImgText = false;
    }

    public OnBoardingErrorStep(Type stepType, @StringRes int messageRes) {
        mType = stepType;
        mIndex = -1;
        mMessageRes = messageRes;
        mImageRes = -1;
        mHasImgText = false;
    }

    /**
     * Index point with a message and the number to display.
     */
    public OnBoardingErrorStep(@StringRes int messageRes, int index) {
        mType = Type.INDEX_POINT;
        mIndex = index;
        mMessageRes = messageRes;
        mImageRes = -1;
        mHasImgText = false;
    }

    /**
     * Image step; hasText decides whether the caption view is shown.
     */
    public OnBoardingErrorStep(@DrawableRes int imgRes, boolean hasText) {
        mType = Type.IMAGE;
        mIndex = -1;
        mMessageRes = -1;
        mImageRes = imgRes;
        mHasImgText = hasText;
    }

    public Type getType() {
        return mType;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getMessageRes() {
        return mMessageRes;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public boolean shouldShowImgText() {
        return mHasImgText;
    }
}
