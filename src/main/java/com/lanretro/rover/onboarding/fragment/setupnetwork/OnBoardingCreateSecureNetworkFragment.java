/*
 * Form where the user enters a name and password for the new main network. The layout is bound to
 * this fragment and calls onCreateClick and onShouldIUseMyOldNetworkNameClick. On Create, it
 * checks, in this order, for an empty name, an empty password, an INVALID password, and a password
 * that is not STRONG. A STRONG password, or a weaker one the user accepts in the strength dialog,
 * leads to onCreateNetwork. That method passes the name and password on to the creating-network
 * flow.
 */
package com.lanretro.rover.onboarding.fragment.setupnetwork;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingCreateNetworkBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.KeyboardUtil;
import com.lanretro.rover.utils.PasswordCheckDialog;
import com.lanretro.rover.utils.PasswordStrength;
import com.lanretro.rover.utils.PasswordStrengthDialog;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;

public class OnBoardingCreateSecureNetworkFragment extends OnBoardingBaseFragment implements PasswordStrengthDialog.PasswordStrengthDialogListener {

    /**
     * Set in onCreateView; getToolbar and the name and password getters dereference it, so they
     * only work once the view exists.
     */
    private FragmentOnBoardingCreateNetworkBinding mBinding;

    public static OnBoardingCreateSecureNetworkFragment newInstance() {
        return new OnBoardingCreateSecureNetworkFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.CREATE_SECURE_NETWORK;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingCreateNetworkBinding.inflate(inflater, container, false);
        // Handing the fragment to the binding lets the layout call the public click methods
        // directly.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    /**
     * Only the positive button continues to network creation; negative does nothing, which leaves
     * the user on the form to change the password.
     */
    private final RoverAlertDialog.Handler mDialogHandler = new RoverAlertDialog.Handler() {
        @Override
        public void onPositive() {
            onPasswordAccepted();
        }

        @Override
        public void onNegative() {
        }

        @Override
        public void onStartActivity(Intent intent) {
        }
    };

    private String getPassword() {
        return mBinding.createNetworkPassword.getPassword();
    }

    private void showPasswordStrengthDialog() {
        PasswordStrengthDialog dialog = PasswordStrengthDialog.newInstance(getPasswordStrength());
        dialog.setHandler(mDialogHandler);
        // The dialog is shown with a null tag, so it cannot be looked up by tag later.
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private PasswordStrength getPasswordStrength() {
        return mBinding.createNetworkPassword.getPasswordStrength(getContext());
    }

    public void onShouldIUseMyOldNetworkNameClick() {
        HelpMessageUtil.showHelpMessage(getActivity(), HelpType.OLD_NAME_PASSWORD);
    }

    private String getNetworkName() {
        return mBinding.createNetworkNetworkName.getText().toString();
    }

    public void onCreateClick() {
        // The keyboard is hidden on every click, including when a validation snackbar follows.
        KeyboardUtil.hideKeyboard(getActivity());

        // The name is checked before the password, so when both are empty only the name snackbar
        // appears.
        if (TextUtils.isEmpty(getNetworkName())) {
            ViewUtil.showSnackBar(getActivity(), R.string.create_network_snackbar_enter_ssid, Snackbar.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(getPassword())) {
            ViewUtil.showSnackBar(getActivity(), R.string.create_network_snackbar_enter_password, Snackbar.LENGTH_SHORT);
            return;
        }

        // Strength is read fresh for each comparison. INVALID blocks creation outright, any value
        // other than INVALID or STRONG asks for confirmation, and only STRONG skips the dialog.
        if (PasswordStrength.INVALID == getPasswordStrength()) {
            PasswordCheckDialog.showInvalidPasswordDialog(this);
        } else if (PasswordStrength.STRONG != getPasswordStrength()) {
            showPasswordStrengthDialog();
        } else {
            onCreateNetwork();
        }
    }

    /**
     * Both the strong-password path and a confirmed weaker password end here, and the name and
     * password are read from the fields at that moment.
     */
    void onCreateNetwork() {
        goToFlow(OnBoardingFlow.CREATING_NETWORK,
                OnBoardingCreatingNetworkFragment.createArgument(getNetworkName(),getPassword()));
    }

    @Override
    public void onPasswordAccepted() {
        onCreateNetwork();
    }
}
