/*
 * Supplies the content for an onboarding error screen shown when the light is not blinking green,
 * and the base error fragment lays it out. The content is a header with three bullet points, a
 * title, a description and a help link. Tapping help records an analytics event tagged with this
 * screen's error type, then opens contact support. The primary button is hidden, and the toolbar
 * home item steps back.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.view.MenuItem;

import com.lanretro.rover.R;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.errorUtil.OnBoardingErrorStep;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display "green light not blinking" error info.
 */
public class OnBoardingNotBlinkingGreenFragment extends OnBoardingBLEErrorFragment {
    /**
     * The arguments come only from createArgument, so the base class can read the onboarding flow
     * from them, and arguments set this way survive the fragment being recreated.
     */
    public static OnBoardingNotBlinkingGreenFragment newInstance(OnBoardingFlow onBoardingFlow) {
        final OnBoardingNotBlinkingGreenFragment fragment = new OnBoardingNotBlinkingGreenFragment();
        fragment.setArguments(createArgument(onBoardingFlow));
        return fragment;
    }

    @Override
    @NonNull
    public List<OnBoardingErrorStep> getSteps() {
        // A new list is built on every call, in the order added: the header first, then bullets
        // one, two and three.
        List<OnBoardingErrorStep> baseSteps = new ArrayList<>();
        baseSteps.add(OnBoardingErrorStep.createHeader());
        baseSteps.add(new OnBoardingErrorStep(OnBoardingErrorStep.Type.BULLET_POINT, R.string.on_boarding_not_blinking_white_info_point_one));
        baseSteps.add(new OnBoardingErrorStep(OnBoardingErrorStep.Type.BULLET_POINT, R.string.on_boarding_not_blinking_white_info_point_two));
        baseSteps.add(new OnBoardingErrorStep(OnBoardingErrorStep.Type.BULLET_POINT, R.string.on_boarding_not_blinking_white_info_point_three));
        return baseSteps;
    }

    @Override
    protected Spannable getGetHelpText() {
        // The label is built from two string resources, with the second passed as the part that
        // getStringWithYellow highlights.
        return ViewUtil.getStringWithYellow(getContext(), R.string.on_boarding_not_blinking_white_info_get_help_button, R.string.on_boarding_not_blinking_white_info_get_help_yellow);
    }

    @Override
    protected void onGetHelpClicked() {
        // Analytics are recorded before leaving the screen, and the error type goes through
        // OnBoardingError.getAnalyticString, so the event reports the same error that getErrorType
        // returns.
        Pinpoint.recordOnBoardingNeedHelp(getOriginScreenName(), OnBoardingError.getAnalyticString(getErrorType()));
        WebViewActivity.openContactSupport(getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Consuming the home (up) item here makes it go back one step and returns true so
                // no one else handles it; any other item falls through to the superclass.
                goBack();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    @NonNull
    public OnBoardingError getErrorType() {
        // This value also feeds the help analytics event, so changing it changes the reported
        // error.
        return OnBoardingError.CORE_NOT_BLINKING_GREEN_INFO;
    }

    @Override
    public int getDescription() {
        return R.string.on_boarding_not_blinking_white_info_description;
    }

    @Override
    protected int getPrimaryButtonTitle() {
        // Returns HIDE_BUTTON instead of a string resource id for the primary button title.
        return HIDE_BUTTON;
    }

    @Override
    public int getTitleRes() {
        return R.string.on_boarding_not_blinking_white_info_title;
    }
}
