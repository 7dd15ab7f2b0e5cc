/*
 * Edits the guest network's name and password. Each resume attaches the name watcher and the
 * password listener, then loads the guest SSID from the router. The result fills two separate
 * GuestNetwork objects: one kept as loaded, and one that edits write into and the layout binds to.
 * The listeners compare the two to set the Save state. Saving checks password strength, sends the
 * edited name, password and strength to the router, and returns to the previous screen whether the
 * call succeeds or fails.
 */
package com.lanretro.rover.settings.guestaccess;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.databinding.FragmentGuestNetworkEditNamePasswordBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.PasswordCheckDialog;
import com.lanretro.rover.utils.PasswordStrength;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.view.PasswordInputLayout;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.SSID;

import java.util.List;

import javax.inject.Inject;

public class GuestNetworkEditNamePasswordFragment extends GuestNetworkEditBaseFragment {

    private static final String TAG = GuestNetworkEditNamePasswordFragment.class.getName();

    @Inject
    Setting mSetting;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    PasswordValidator mPasswordValidator;

    private FragmentGuestNetworkEditNamePasswordBinding mBinding;

    /**
     * Values as loaded from the router; edits never write here, so it is the baseline for change
     * checks.
     */
    private GuestNetwork mGuestNetwork;

    /**
     * Receives each edit and is bound to the layout; it is null until the first load finishes.
     */
    private GuestNetwork mModifiedGuestNetwork;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Both models stay null until the load callback runs, so edits made before that are
            // ignored.
            if (mGuestNetwork == null || mModifiedGuestNetwork == null) {
                return;
            }
            mModifiedGuestNetwork.networkName.set(editable.toString());
            // True when the typed name differs from the loaded one. Save is enabled only if that
            // holds and the password strength ranks above INVALID by ordinal, so from this path a
            // changed password alone does not enable it.
            final boolean isNetworkNameValid = !mGuestNetwork.networkName.get().equals(mModifiedGuestNetwork.networkName.get());
            final boolean isPasswordValid =
                    mBinding.passwordInputField.getPasswordStrength(getContext()).ordinal() > PasswordStrength.INVALID.ordinal();
            final boolean isChanged = isNetworkNameValid & isPasswordValid;
            setSaveButtonEnabled(isChanged);
        }
    };

    private final PasswordInputLayout.PasswordChangeListener mPasswordChangeListener = new PasswordInputLayout.PasswordChangeListener() {
        @Override
        public void onPasswordChanged() {
            if (mGuestNetwork == null || mModifiedGuestNetwork == null) {
                return;
            }
            mModifiedGuestNetwork.password.set(mBinding.passwordInputField.getPassword());
            // Save needs a name or password that differs from the loaded one, and a password that
            // passes the length check. Each listener sets the Save state, so the latest edit
            // decides it.
            final boolean isPasswordChanged = !mGuestNetwork.password.get().equals(mModifiedGuestNetwork.password.get());
            final boolean isNameChanged = !mGuestNetwork.networkName.get().equals(mModifiedGuestNetwork.networkName.get());
            final boolean isChanged = (isPasswordChanged || isNameChanged) && mPasswordValidator.isValidLength(mModifiedGuestNetwork.password.get());
            setSaveButtonEnabled(isChanged);
        }

        @Override
        public void onShowPasswordChanged(final boolean showPassword) {
            // Do nothing.
        }
    };

    private final Rover.Callback<List<SSID>> mGetGuestNetworkCallback = new Rover.Callback<List<SSID>>() {
        @Override
        public void onSuccess(final List<SSID> ssids) {
            RoverLog.d(TAG, "Get guest network SSID successful");
            // The callback can arrive after the fragment has left the screen, so the views are
            // touched only while it is still active.
            if (isUiActive()) {
                hideLoadingIndicator();
                // Only the first SSID is used; an empty list would throw IndexOutOfBoundsException
                // here.
                final SSID guestNetworkEx = ssids.get(0);
                mGuestNetwork = GuestNetwork.from(guestNetworkEx);
                // A second, separate instance is built from the same SSID so that edits do not
                // alter the baseline in mGuestNetwork.
                mModifiedGuestNetwork = new GuestNetwork();
                mModifiedGuestNetwork.merge(ssids.get(0));
                updateView();
            }
        }

        @Override
        public void onFailure(final int errorCode, final String data) {
            RoverLog.d(TAG, "Failed to get guest network SSID, " +
                    "Error code: " + errorCode + ", " +
                    "data: " + data);
            if (isUiActive()) {
                hideLoadingIndicator();
            }
        }
    };

    public static GuestNetworkEditNamePasswordFragment newInstance() {
        return new GuestNetworkEditNamePasswordFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onResume uses mSetting and the validator.
        getAppComponent().inject(this);

        // Without this, the base class's Save menu would not be created.
        setHasOptionsMenu(true);
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @android.support.annotation.Nullable final ViewGroup container, @android.support.annotation.Nullable final Bundle savedInstanceState) {
        mBinding = FragmentGuestNetworkEditNamePasswordBinding.inflate(inflater, container, false);
        mBinding.passwordInputField.setShowPassword(true);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached here and removed in onPause, so they only run while the screen is
        // in the foreground.
        mBinding.networkName.addTextChangedListener(mTextWatcher);
        mBinding.passwordInputField.setPasswordChangeListener(mPasswordChangeListener);
        // Runs on every resume and replaces both models with fresh router values, so unsaved edits
        // are replaced too.
        loadData();
    }

    @Override
    public void onPause() {
        mBinding.networkName.removeTextChangedListener(mTextWatcher);
        mBinding.passwordInputField.setPasswordChangeListener(null);
        super.onPause();
    }

    @Override
    PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    private void updateView() {
        // Rebinding is needed because each load replaces the modified instance rather than
        // updating it.
        mBinding.setGuestNetwork(mModifiedGuestNetwork);
        mBinding.passwordInputField.setPassword(mModifiedGuestNetwork.password.get());
    }

    /**
     * This fetches any previously saved data for the SSID and Password from Rover
     */
    public void loadData() {
        showLoadingIndicator();
        mSetting.getGuestSSID(mGetGuestNetworkCallback);
    }

    /**
     * This saves the user's changes for the guest network name, password settings to Rover
     */
    @Override
    protected void saveNetworkChanges() {
        // Even after the confirmation is answered, an INVALID password stops the save and shows a
        // dialog instead of calling the router.
        if (PasswordStrength.INVALID == mBinding.passwordInputField.getPasswordStrength(getContext())) {
            PasswordCheckDialog.showInvalidPasswordDialog(this);
        } else {
            showLoadingIndicator();
            mSetting.setGuestNetworkNameAndPassword(mModifiedGuestNetwork.networkName.get(),
                    mModifiedGuestNetwork.password.get(),
                    mBinding.passwordInputField.getPasswordStrength(getContext()).toString(),
                    new Rover.Callback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            RoverLog.i(TAG, "update guest network name/password successfully");
                            if (isUiActive()) {
                                // On success, the current time is stored as the guest network
                                // enabled timestamp before leaving.
                                mPreferenceManager.setGuestNetworkEnabledTimestamp(System.currentTimeMillis());
                                goBack();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String data) {
                            RoverLog.i(TAG, "failed to update guest network name/password");
                            if (isUiActive()) {
                                // A failure also leaves the screen after hiding the indicator; no
                                // error is shown here.
                                hideLoadingIndicator();
                                goBack();
                            }
                        }
                    });
        }
    }
}
