/*
 * Collects a static IP configuration (address, subnet mask, gateway and up to two DNS servers)
 * through five IP input fields, enables the save button only while the entries pass validation,
 * and stores the result on the activity's core config before moving to the static IP summary flow.
 * Validation runs on every field change through one shared listener. When the fragment becomes
 * visible, it pre-fills the fields from any saved static IP info and marks all fields as errors if
 * the core config records a failed setup. While the fragment is visible, a global layout listener
 * on the window's decor view detects the soft keyboard and moves the save button above it.
 */
package com.lanretro.rover.onboarding.fragment.unlockcore;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingStaticIpSettingsBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.StaticIpInfo;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.view.IpInputLayout;

public class OnBoardingStaticIPSetUpFragment extends OnBoardingBaseFragment {
    /**
     * Minimum change in visible window height, in pixels, that counts as the keyboard opening or
     * closing; smaller changes leave the save button's margin unchanged.
     */
    private static final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private FragmentOnBoardingStaticIpSettingsBinding mBinding;

    /**
     * Shared by all five input fields, which are wired to it in setupIPInputField.
     */
    private final IpInputLayout.OnIpInputLayoutValueChanged mOnIpInputLayoutChanged = new IpInputLayout.OnIpInputLayoutValueChanged() {
        @Override
        public void onValueChanged(IpInputLayout ipInputLayout) {
            // Re-evaluates every field so the save button's enabled state tracks each edit.
            isAllFieldsValid();

            // Only the subnet mask's error flag is cleared on edit, removing the error left by a
            // failed setup once the user changes the mask.
            if (ipInputLayout == mBinding.subnetMask) {
                mBinding.subnetMask.setError(false);
            }
        }

        @Override
        public void onAllFieldFilled(final boolean isAllFilled) {
            // The mask is checked only when all of its parts are filled, so a partly typed mask
            // shows no error yet.
            if (isAllFilled) {
                if (!mBinding.subnetMask.isValidSubnetMask()) {
                    mBinding.subnetMask.setSmallErrorMessage(R.string.ip_address_edit_text_invalid_subnet_mask);
                }
            }
        }
    };

    /*
    * Saves the last decor view height when we detect the a change in the decor view height.  When
    * the keyboard is visible the decor view significantly decreases in size.  When the keyboard is
    * not visible the decor view is roughly the height of the screen.
   */
    private final ViewTreeObserver.OnGlobalLayoutListener mViewTreeObserver =
            new ViewTreeObserver.OnGlobalLayoutListener() {

                // Reused on every layout pass to receive the visible display frame.
                private final Rect windowVisibleDisplayFrame = new Rect();
                // Zero until the first layout pass, so that pass only records a height.
                private int lastVisibleDecorViewHeight;

                @Override
                public void onGlobalLayout() {
                    final View decorView = getDecorView();
                    if (decorView != null) {
                        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        if (lastVisibleDecorViewHeight != 0) {
                            PercentRelativeLayout.LayoutParams layoutParams =
                                    (PercentRelativeLayout.LayoutParams) mBinding.staticIpSettingsSaveButton.getLayoutParams();
                            // A shrink of more than 150 px means the keyboard opened; for example,
                            // going from 1800 to 1000 passes because 1800 > 1000 + 150.
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                                // Space covered by the keyboard below the visible frame; for
                                // example, a 1920 px decor view with a visible bottom of 1000
                                // gives a 920 px bottom margin, so the button sits just above the
                                // keyboard.
                                final int currentKeyboardHeight = decorView.getHeight()
                                        - windowVisibleDisplayFrame.bottom;
                                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                                        layoutParams.rightMargin, currentKeyboardHeight);
                            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                                // A growth of more than 150 px means the keyboard closed, so the
                                // margin goes back to its normal dimension value.
                                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                                        layoutParams.rightMargin,
                                        (int) getResources().getDimension(R.dimen.pppoe_settings_next_margin_bottom));
                            }
                            // Setting the params again makes the changed margin take effect.
                            mBinding.staticIpSettingsSaveButton.setLayoutParams(layoutParams);
                        }
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                }
            };

    public static OnBoardingStaticIPSetUpFragment newInstance() {
        return new OnBoardingStaticIPSetUpFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.STATIC_IP_SETUP;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.static_ip_navigation_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingStaticIpSettingsBinding.inflate(inflater, container, false);
        mBinding.setFragment(this);
        setupIPInputField(mBinding.inputIpAddress, R.string.static_ip_settings_ip_address);
        setupIPInputField(mBinding.subnetMask, R.string.static_ip_settings_subnet_mask);
        setupIPInputField(mBinding.gateway, R.string.static_ip_settings_gateway);
        setupIPInputField(mBinding.dns1, R.string.static_ip_settings_nds_1);
        setupIPInputField(mBinding.dns2, R.string.static_ip_settings_nds_2);
        // Marks this field as a mask so isValidSubnetMask applies its mask rules.
        mBinding.subnetMask.setIsSubnetMask(true);
        return mBinding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();

        final View decorView = getDecorView();
        if (decorView != null) {
            // Registered here and removed in onCovered, so keyboard tracking runs only while this
            // screen is visible.
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(mViewTreeObserver);
        }

        CoreConfig config = getOnBoardingActivity().getCoreConfig();
        if (config != null) {
            // Fields whose saved value is empty keep their current contents, and validation then
            // updates the save button to match the pre-filled values.
            StaticIpInfo staticIpInfo = getOnBoardingActivity().getCoreConfig().getStaticIpInfo();
            if (staticIpInfo != null) {
                setInputFieldValue(staticIpInfo, mBinding.inputIpAddress,
                        StaticIpInfo.StaticIPField.IP);
                setInputFieldValue(staticIpInfo, mBinding.subnetMask,
                        StaticIpInfo.StaticIPField.NETWORK_MASK);
                setInputFieldValue(staticIpInfo, mBinding.gateway,
                        StaticIpInfo.StaticIPField.GATEWAY);
                setupDNSList(staticIpInfo);
                isAllFieldsValid();
            }

            // This flag is set by the summary fragment when saving fails or times out, so
            // returning here marks all fields and shows the error message.
            if (config.isStaticIpSetupFailed()) {
                mBinding.inputIpAddress.setError(true);
                mBinding.subnetMask.setError(true);
                mBinding.gateway.setError(true);
                mBinding.dns1.setError(true);
                mBinding.dns2.setError(true);
                mBinding.errorMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupDNSList(@NonNull StaticIpInfo staticIpInfo) {
        String value = staticIpInfo.getValue(StaticIpInfo.StaticIPField.DNS_LIST);
        String[] dnsList = value.split(" ");

        if (dnsList.length > 0) {
            mBinding.dns1.setValue(dnsList[0]);
        }

        if (dnsList.length > 1) {
            mBinding.dns2.setValue(dnsList[1]);
        }
    }

    private void setInputFieldValue(@NonNull StaticIpInfo staticIpInfo,
                                    IpInputLayout ipInputLayout,
                                    StaticIpInfo.StaticIPField inputField) {
        if (!TextUtils.isEmpty(staticIpInfo.getValue(inputField))) {
            ipInputLayout.setValue(staticIpInfo.getValue(inputField));
        }
    }

    @Override
    public void onCovered() {
        final View decorView = getDecorView();
        if (decorView != null) {
            // Removed before the base class handles covering, matching the add in onVisible.
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(mViewTreeObserver);
        }

        super.onCovered();
    }

    private View getDecorView() {
        // Null when the fragment is not attached, which callers check before touching the view
        // tree.
        return getActivity() != null
                ? getActivity().getWindow().getDecorView()
                : null;
    }

    private void setupIPInputField(IpInputLayout inputView, @StringRes int labelId) {
        inputView.setTitle(labelId);
        inputView.setOnValueChangedListener(mOnIpInputLayoutChanged);
    }

    /**
     * Address, mask and gateway are required, while each DNS field may be empty but must be valid
     * if filled; any failing rule disables save.
     */
    private boolean isAllFieldsValid() {
        boolean valid = true;

        // An address starting with "172.16" is rejected even when its values are otherwise valid.
        valid &= !mBinding.inputIpAddress.isAllFieldsEmpty()
                && mBinding.inputIpAddress.hasValidInputValues()
                && !mBinding.inputIpAddress.getValue().startsWith("172.16");
        valid &= !mBinding.subnetMask.isAllFieldsEmpty()
                && mBinding.subnetMask.isValidSubnetMask();
        valid &= !mBinding.gateway.isAllFieldsEmpty()
                && mBinding.gateway.hasValidInputValues();
        valid &= mBinding.dns1.isAllFieldsEmpty()
                || mBinding.dns1.hasValidInputValues();
        valid &= mBinding.dns2.isAllFieldsEmpty()
                || mBinding.dns2.hasValidInputValues();

        // This line is the only place that changes the save button's enabled state in this screen.
        mBinding.staticIpSettingsSaveButton.setEnabled(valid);

        return valid;
    }

    public void onLearnMoreClicked() {
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.CORE_CSH_STATICIP);
    }

    public void onSaveStaticIpSettingsClicked(View view) {
        // The info is stored before navigating because the summary screen reads it from the core
        // config when it becomes visible.
        KeyboardUtil.hideKeyboard(getActivity());
        setStaticIpInfo();
        goToFlow(OnBoardingFlow.STATIC_IP_SUMMARY);
    }

    @Override
    public void onBackPressed(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    private void setStaticIpInfo() {
        final String ip = mBinding.inputIpAddress.getValue();
        final String subnetMask = mBinding.subnetMask.getValue();
        final String gateway = mBinding.gateway.getValue();
        final String dns1 = mBinding.dns1.getValue();
        final String dns2 = mBinding.dns2.getValue();

        // All five values, including empty DNS entries, go into one StaticIpInfo that replaces any
        // previous one on the core config.
        final StaticIpInfo staticIpInfo = new StaticIpInfo(ip, subnetMask, gateway, dns1, dns2);
        getOnBoardingActivity().getCoreConfig().setStaticIpInfo(staticIpInfo);
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return null;
    }
}
