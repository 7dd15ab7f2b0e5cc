/*
 * Maps each step of the onboarding sequence to the fragment that shows it and to a string resource
 * that names it. Each constant stores a fragment class and a step-name resource id. getFragment
 * builds a new fragment for a step through that class's static factory, and passes the optional
 * Bundle only to the five steps whose factories take one. getStepName resolves the label against a
 * Context. Several steps share one fragment class and differ only by the factory used or the
 * argument passed, so the constant, not the class, identifies a step.
 */
package com.lanretro.rover.onboarding.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;
import com.lanretro.rover.onboarding.fragment.OnBoardingApplySettingsFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingCongratSetupCompleteFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingCongratSubscribeFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingEulaFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingLoginLoadingFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingPermissionFragment;
import com.lanretro.rover.onboarding.fragment.OnBoardingWelcomeFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingCheckUpdateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingConnectToCloudFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingSecureConnectionFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingSelectDeviceFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpToDateFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateCompletedFragment;
import com.lanretro.rover.onboarding.fragment.claimprocess.OnBoardingUpdateFoundInstallingFragment;
import com.lanretro.rover.onboarding.fragment.eula.EulaFragment;
import com.lanretro.rover.onboarding.fragment.restore.OnBoardingRestoreHistoryFragment;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCoreClaimCompletedFragment;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCreateSecureNetworkFragment;
import com.lanretro.rover.onboarding.fragment.setupnetwork.OnBoardingCreatingNetworkFragment;
import com.lanretro.rover.onboarding.fragment.tips.OnBoardingSetUpTipsFragment;
import com.lanretro.rover.onboarding.fragment.tips.OnBoardingSetUpTipsRingFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingCheckGreenLightFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingSecureInternetFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialCleanUpFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialGatewaySetupFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialLetsBeginFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialModemSetupFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialSelectCurrentFragment;
import com.lanretro.rover.onboarding.fragment.tutorial.OnBoardingTutorialWhatToExpectFragment;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingPppoeSetUpFragment;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSetUpFragment;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingStaticIPSummaryFragment;
import com.lanretro.rover.onboarding.fragment.unlockcore.OnBoardingUnlockFragment;
import com.lanretro.rover.utils.InfoType;

/**
 * Declaration order fixes ordinal() and values(). A step added here needs a matching case in
 * getFragment, or that method throws IllegalArgumentException for it.
 */
public enum OnBoardingFlow {
    WELCOME(OnBoardingWelcomeFragment.class, R.string.on_boarding_step_welcome),
    /**
     * A step-name id of 0 makes getStepName fall back to R.string.empty; the two tutorial setup
     * steps further down do the same.
     */
    LOGIN_LOADING(OnBoardingLoginLoadingFragment.class, 0),
    EULA(OnBoardingEulaFragment.class, R.string.on_boarding_step_eula),
    /**
     * PRIVACY_POLICY and LICENSES_AGREEMENT both record EulaFragment; getFragment tells them apart
     * only by the InfoType it hands to the factory.
     */
    PRIVACY_POLICY(EulaFragment.class, R.string.on_boarding_step_privacy_policy),
    LICENSES_AGREEMENT(EulaFragment.class, R.string.on_boarding_step_license_agreement),
    PERMISSION(OnBoardingPermissionFragment.class, R.string.on_boarding_step_permission),
    GET_STARTED(OnBoardingTutorialLetsBeginFragment.class, R.string.on_boarding_step_lets_begin),
    CURRENT_SETUP(OnBoardingTutorialSelectCurrentFragment.class, R.string.on_boarding_step_current_setup),
    TUTORIAL_GATEWAY_SETUP(OnBoardingTutorialGatewaySetupFragment.class, 0),
    TUTORIAL_MODEM_SETUP(OnBoardingTutorialModemSetupFragment.class, 0),

    CHECK_GREEN_LIGHT(OnBoardingCheckGreenLightFragment.class, R.string.on_boarding_step_check_connection),
    CLEAN_UP(OnBoardingTutorialCleanUpFragment.class, R.string.on_boarding_step_clean_up),
    CHECK_INTERNET(OnBoardingSecureInternetFragment.class, R.string.on_boarding_step_check_internet),
    WHAT_TO_EXPECT(OnBoardingTutorialWhatToExpectFragment.class, R.string.on_boarding_step_what_to_expect),

    /**
     * OnBoardingSetUpTipsRingFragment backs three of these four steps, so each of those three is
     * built by its own named factory in getFragment.
     */
    SETUP_TIPS_INTRO(OnBoardingSetUpTipsRingFragment.class, R.string.on_boarding_step_tip_intro),
    SETUP_TIPS(OnBoardingSetUpTipsFragment.class, R.string.on_boarding_step_tips),
    SETUP_TIPS_RING(OnBoardingSetUpTipsRingFragment.class, R.string.on_boarding_step_core_working),
    SETUP_LONGER_THAN_EXPECTED(OnBoardingSetUpTipsRingFragment.class, R.string.on_boarding_step_longer_than_expected),

    SELECT_BLE_DEVICE(OnBoardingSelectDeviceFragment.class, R.string.on_boarding_step_select_ble_device),

    UNLOCK_CORE(OnBoardingUnlockFragment.class, R.string.on_boarding_step_unlock_core),
    STATIC_IP_SETUP(OnBoardingStaticIPSetUpFragment.class, R.string.on_boarding_step_static_up_setup),
    STATIC_IP_SUMMARY(OnBoardingStaticIPSummaryFragment.class, R.string.on_boarding_step_static_up_summary),
    PPPOE_SETUP(OnBoardingPppoeSetUpFragment.class, R.string.on_boarding_step_pppoe_setup),
    CORE_CONNECTING(OnBoardingConnectToCloudFragment.class, R.string.on_boarding_step_core_connecting),
    /**
     * Shares both the fragment class and the step-name resource with CORE_CONNECTING, so
     * getStepName returns the same label for the two.
     */
    CORE_CONNECTING_PPPOE(OnBoardingConnectToCloudFragment.class, R.string.on_boarding_step_core_connecting),

    CORE_AUTHENTICATING(OnBoardingSecureConnectionFragment.class, R.string.on_boarding_step_core_authenticating),
    CORE_CONFIRMING_UPDATES(OnBoardingCheckUpdateFragment.class, R.string.on_boarding_step_core_confirming_updates),
    UPDATE_FOUND(OnBoardingUpdateFoundInstallingFragment.class, R.string.on_boarding_step_update_found),
    UPDATE_COMPLETED(OnBoardingUpdateCompletedFragment.class, R.string.on_boarding_step_update_completed),
    UP_TO_DATE(OnBoardingUpToDateFragment.class, R.string.on_boarding_step_up_to_date),
    SETUP_COMPLETED(OnBoardingCoreClaimCompletedFragment.class, R.string.on_boarding_step_activated),

    RESTORE_HISTORY(OnBoardingRestoreHistoryFragment.class, R.string.on_boarding_step_restore_history),
    CREATE_SECURE_NETWORK(OnBoardingCreateSecureNetworkFragment.class, R.string.on_boarding_step_create_secure_network),
    CREATING_NETWORK(OnBoardingCreatingNetworkFragment.class, R.string.on_boarding_step_creating_network),
    APPLY_SETTINGS(OnBoardingApplySettingsFragment.class, R.string.on_boarding_step_apply_settings),

    CONGRAT_SETUP_COMPLETE(OnBoardingCongratSetupCompleteFragment.class, R.string.on_boarding_step_congrat_setup_complete),
    CONGRAT_SUBSCRIBE(OnBoardingCongratSubscribeFragment.class, R.string.on_boarding_step_congrat_subscribe),

    ;

    /**
     * Exposed only through getFragmentClass. getFragment never reads it and builds instances from
     * its own switch, so changing this class alone does not change what getFragment returns.
     */
    private final Class<? extends OnBoardingBaseFragment> mClazz;

    /**
     * String resource id for the step label, or 0 when the step has none. getStepName treats any
     * value not above 0 as absent.
     */
    @StringRes
    private final int mStepNameRes;

    OnBoardingFlow(Class<? extends OnBoardingBaseFragment> clazz, @StringRes int stepNameRes) {
        mClazz = clazz;
        mStepNameRes = stepNameRes;
    }

    /**
     * Distinct steps can return the same class; for example, CORE_CONNECTING and
     * CORE_CONNECTING_PPPOE both return OnBoardingConnectToCloudFragment.
     */
    public Class<? extends OnBoardingBaseFragment> getFragmentClass() {
        return mClazz;
    }

	/**
	 * Passes a null Bundle, so the five bundle-taking factories receive null when a step is
	 * created this way.
	 */
	public static OnBoardingBaseFragment getFragment(OnBoardingFlow flow) {
        return getFragment(flow, null);
    }

    /**
     * Creates a new fragment on each call. A null flow makes the switch throw NullPointerException
     * before any case runs.
     */
    public static OnBoardingBaseFragment getFragment(OnBoardingFlow flow, Bundle bundle) {
        switch (flow) {
            case WELCOME:
                return OnBoardingWelcomeFragment.newInstance();
            case LOGIN_LOADING:
                return OnBoardingLoginLoadingFragment.newInstance();
            case EULA:
                return OnBoardingEulaFragment.newInstance();
            case PERMISSION:
                return OnBoardingPermissionFragment.newInstance();
            case GET_STARTED:
                return OnBoardingTutorialLetsBeginFragment.newInstance();
            case CURRENT_SETUP:
                return OnBoardingTutorialSelectCurrentFragment.newInstance();
            case TUTORIAL_GATEWAY_SETUP:
                // The bundle is forwarded here and for TUTORIAL_MODEM_SETUP, PPPOE_SETUP,
                // RESTORE_HISTORY and CREATING_NETWORK; every other case ignores it.
                return OnBoardingTutorialGatewaySetupFragment.newInstance(bundle);
            case TUTORIAL_MODEM_SETUP:
                return OnBoardingTutorialModemSetupFragment.newInstance(bundle);
            case CHECK_GREEN_LIGHT:
                return OnBoardingCheckGreenLightFragment.newInstance();
            case CHECK_INTERNET:
                return OnBoardingSecureInternetFragment.newInstance();
            case CLEAN_UP:
                return OnBoardingTutorialCleanUpFragment.newInstance();
            case WHAT_TO_EXPECT:
                return OnBoardingTutorialWhatToExpectFragment.newInstance();
            case PRIVACY_POLICY:
                // The InfoType argument is the only thing that separates this step's fragment from
                // the one built for LICENSES_AGREEMENT.
                return EulaFragment.newInstance(InfoType.PRIVACY_POLICY);
            case LICENSES_AGREEMENT:
                return EulaFragment.newInstance(InfoType.OPEN_LICENSES_AGREEMENT);

            // These three steps share OnBoardingSetUpTipsRingFragment and are separated only by
            // which named factory builds them.
            case SETUP_TIPS_INTRO:
                return OnBoardingSetUpTipsRingFragment.newIntroInstance();
            case SETUP_TIPS:
                return OnBoardingSetUpTipsFragment.newInstance();
            case SETUP_TIPS_RING:
                return OnBoardingSetUpTipsRingFragment.newHoldOnInstance();
            case SETUP_LONGER_THAN_EXPECTED:
                return OnBoardingSetUpTipsRingFragment.newLongerThanExpectedInstance();

            case SELECT_BLE_DEVICE:
                return OnBoardingSelectDeviceFragment.newInstance();

            case UNLOCK_CORE:
                return OnBoardingUnlockFragment.newInstance();
            case STATIC_IP_SETUP:
                return OnBoardingStaticIPSetUpFragment.newInstance();
            case STATIC_IP_SUMMARY:
                return OnBoardingStaticIPSummaryFragment.newInstance();
            case PPPOE_SETUP:
                // Unlike the two static IP steps above, which take no arguments, the PPPoE setup
                // fragment receives the caller's bundle.
                return OnBoardingPppoeSetUpFragment.newInstance(bundle);
            case CORE_CONNECTING:
                // The boolean flag (false here, true for CORE_CONNECTING_PPPOE) is the only
                // difference between the two connecting fragments.
                return OnBoardingConnectToCloudFragment.newInstance(false);
            case CORE_CONNECTING_PPPOE:
                return OnBoardingConnectToCloudFragment.newInstance(true);
            case CORE_AUTHENTICATING:
                return OnBoardingSecureConnectionFragment.newInstance();
            case CORE_CONFIRMING_UPDATES:
                return OnBoardingCheckUpdateFragment.newInstance();
            case UPDATE_FOUND:
                return OnBoardingUpdateFoundInstallingFragment.newInstance();
            case UPDATE_COMPLETED:
                return OnBoardingUpdateCompletedFragment.newInstance();
            case UP_TO_DATE:
                return OnBoardingUpToDateFragment.newInstance();
            case SETUP_COMPLETED:
                return OnBoardingCoreClaimCompletedFragment.newInstance();
            case RESTORE_HISTORY:
                return OnBoardingRestoreHistoryFragment.newInstance(bundle);
            case CREATE_SECURE_NETWORK:
                return OnBoardingCreateSecureNetworkFragment.newInstance();
            case CREATING_NETWORK:
                return OnBoardingCreatingNetworkFragment.newInstance(bundle);
            case APPLY_SETTINGS:
                return OnBoardingApplySettingsFragment.newInstance();

            case CONGRAT_SETUP_COMPLETE:
                return OnBoardingCongratSetupCompleteFragment.newInstance();
            case CONGRAT_SUBSCRIBE:
                return OnBoardingCongratSubscribeFragment.newInstance();

            default:
                // Reached only by a constant that has no case above. Every constant declared now
                // has one, so adding a constant without a case fails here at run time.
                throw new IllegalArgumentException("Illegal enum value for onBoarding process: " + flow.name());
        }
    }

    /**
     * Steps declared with 0 get the R.string.empty resource instead. This means getString is never
     * called with id 0, which would throw Resources.NotFoundException.
     */
    @NonNull
    public String getStepName(@NonNull final Context context) {
        return mStepNameRes > 0 ? context.getString(mStepNameRes) : context.getString(R.string.empty);
    }
}
