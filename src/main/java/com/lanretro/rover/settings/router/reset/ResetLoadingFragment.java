/*
 * Shows a spinning ring with a message while a reset or removal runs and, when asked, deletes a
 * satellite node through the injected Gateway and then returns to the router screen. The arguments
 * choose the message, whether deletion happens and the spin length. The finally block of
 * onCreateView sends the delete request after the view is built. Either callback shows a toast and
 * pops the back stack through the RouterInfoFragment entry.
 */
package com.lanretro.rover.settings.router.reset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.FragmentGeneralLoadingBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;

import javax.inject.Inject;

/**
 * Shows a loading animation while reset is in progress
 */
public class ResetLoadingFragment extends RoverFragment {

    private static final String TAG = ResetLoadingFragment.class.getSimpleName();
    /**
     * Must match the key RemoveMiniFragment uses to forward the endpoint id.
     */
    private static final String SATELLITE_ENDPOINT_ID = "satellite_endpoint_id";

    //Arguments
    public static final String RESET_PARAMETER = "reset_parameter";
    public static final String LAUNCH_COREWIFI = "launch_core_wifi";
    public static final String ANIMATION_LENGTH = "animation_length";

    /**
     * Static, so the value is shared across instances; an instance created without arguments keeps
     * whatever the last instance with arguments set.
     */
    private static boolean mGobackToCore = false;
    /**
     * -1 stands for "no length given" and selects the default rotation.
     */
    private static long mAnimationDuration = -1;
    private FragmentGeneralLoadingBinding mBinding;
    /**
     * Per-instance guard, so a second onCreateView on the same instance does not send the delete
     * again.
     */
    private boolean mDeletionRequested = false;

    @Inject
    Gateway mGateway;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    public static ResetLoadingFragment newInstance() {
        return new ResetLoadingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The finally block runs after the view is built and before the return completes, and it
        // also runs if inflation throws.
        try {
            mBinding = FragmentGeneralLoadingBinding.inflate(inflater, container, false);

            String text = "";

            Bundle args = getArguments();
            if (args != null) {
                text = args.getString(RESET_PARAMETER);
                // A missing or empty text is normalized to empty here and then replaced by the
                // default restarting text below.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                mGobackToCore = args.getBoolean(LAUNCH_COREWIFI);
                // A missing key yields -1; RemoveMiniFragment sends 2, which selects
                // rotateImageViewEx with 2.
                mAnimationDuration = args.getLong(ANIMATION_LENGTH, -1);
            }

            //set the text to loading as default
            if (TextUtils.isEmpty(text)) {
                text = getString(R.string.reset_restarting);
            }

            mBinding.loadingText.setText(text);
            mBinding.loadingImage.setVisibility(View.VISIBLE);
            mBinding.loadingText.setVisibility(View.VISIBLE);

            if (mAnimationDuration == -1) {
                ViewUtil.rotateImageView(mBinding.loadingRing);
            } else {
                ViewUtil.rotateImageViewEx(mBinding.loadingRing, mAnimationDuration);
            }
            return mBinding.getRoot();
        } finally {
            // Deletion needs the launch flag, a fresh creation rather than a restore, no earlier
            // request from this instance, and a non-null endpoint id.
            if (mGobackToCore && savedInstanceState == null && !mDeletionRequested) {
                final Bundle args = getArguments();
                if (args != null) {
                    String satelliteEndpointId = args.getString(SATELLITE_ENDPOINT_ID);
                    if (satelliteEndpointId != null) {
                        mDeletionRequested = true;
                        // The callbacks can arrive after the fragment has detached, which is why
                        // popBackToRouterList checks the context and the fragment manager for
                        // null.
                        mGateway.deleteSatelliteNode(satelliteEndpointId, new Rover.Callback<SuccessRequestIdResponse>() {
                            @Override
                            public void onSuccess(SuccessRequestIdResponse successRequestIdResponse) {
                                popBackToRouterList(R.string.satellite_remove_mini_success);
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                popBackToRouterList(R.string.satellite_remove_mini_failed);
                            }
                        });
                    }
                }
            }
        }
    }

    private void popBackToRouterList(int toastResId) {
        // The toast is skipped once the fragment has no context, but the pop is still attempted.
        if (getContext() != null) {
            Toast.makeText(getContext(), toastResId, Toast.LENGTH_SHORT).show();
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Inclusive pop removes the back-stack entry named with RouterInfoFragment's simple
            // name and everything above it, so that entry must have been added under that name.
            fragmentManager.popBackStack(RouterInfoFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
