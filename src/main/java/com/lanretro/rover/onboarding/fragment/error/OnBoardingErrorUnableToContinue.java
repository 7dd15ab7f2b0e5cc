/*
 * Full-screen error shown when onboarding cannot continue. The causes are a missing location or
 * Bluetooth permission, or an unsupported device. A factory stores the cause in the arguments;
 * onCreate reads it back, and onCreateView builds the message and button from it. The button only
 * calls goBack. It is shown and enabled only for the permission causes, so an unsupported device
 * has no way forward from this screen.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingUnableToContinueBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;

public class OnBoardingErrorUnableToContinue extends OnBoardingErrorFragment {

    /**
     * Argument key for the UnableToContinueType, which is stored as a Serializable.
     */
    private static final String KEY_UNABLE_TO_CONTINUE_TYPE = "unable_to_continue_type";

    private FragmentOnBoardingUnableToContinueBinding mBinding;
    private UnableToContinueType mType;

    /**
     * The factories are the only shown places that set the type argument; onCreate depends on
     * them.
     */
    public static OnBoardingErrorUnableToContinue newLocationPermissionNeededInstance() {
        Bundle args = new Bundle();
        args.putSerializable(KEY_UNABLE_TO_CONTINUE_TYPE, UnableToContinueType.LOCATION_PERMISSION);

        OnBoardingErrorUnableToContinue fragment = new OnBoardingErrorUnableToContinue();
        fragment.setArguments(args);
        return fragment;
    }

    public static OnBoardingErrorUnableToContinue newDeviceNotSupportedInstance() {
        Bundle args = new Bundle();
        args.putSerializable(KEY_UNABLE_TO_CONTINUE_TYPE, UnableToContinueType.DEVICE_NOT_SUPPORTED);

        OnBoardingErrorUnableToContinue fragment = new OnBoardingErrorUnableToContinue();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public OnBoardingError getErrorType() {
        // NONE is used because this screen has no onboarding error type of its own.
        return OnBoardingError.NONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set by a factory; without them getArguments() returns null and
        // this call throws.
        mType = (UnableToContinueType) getArguments().getSerializable(KEY_UNABLE_TO_CONTINUE_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingUnableToContinueBinding.inflate(inflater, container, false);
        mBinding.message.setText(mType.getMessageRes());
        // INVISIBLE keeps the button's space so the layout does not shift, and disabling it blocks
        // clicks while it is hidden.
        mBinding.openSettingButton.setVisibility(mType.hasButton() ? View.VISIBLE : View.INVISIBLE);
        mBinding.openSettingButton.setEnabled(mType.hasButton());
        mBinding.openSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Each cause pairs a message string with a flag for whether the button appears.
     * DEVICE_NOT_SUPPORTED is the only cause without a button.
     */
    enum UnableToContinueType {
        LOCATION_PERMISSION(R.string.location_permission_needed, true),
        BLUETOOTH_PERMISSION(R.string.bluetooth_permission_needed, true),
        DEVICE_NOT_SUPPORTED(R.string.device_not_supported, false);

        @StringRes
        private final int mMessageRes;
        private final boolean mHasButton;

        UnableToContinueType(@StringRes int messageRes, boolean hasButton) {
            mMessageRes = messageRes;
            mHasButton = hasButton;
        }

        @StringRes
        public int getMessageRes() {
            return mMessageRes;
        }

        public boolean hasButton() {
            return mHasButton;
        }
    }
}
