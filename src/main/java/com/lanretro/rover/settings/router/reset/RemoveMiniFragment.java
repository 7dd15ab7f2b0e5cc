/*
 * Shows a screen with a single reset button that asks for confirmation and, once confirmed, pushes
 * a ResetLoadingFragment set up to delete the satellite node whose endpoint id was given to
 * newInstance. The arguments bundle holds an erase flag and that endpoint id. Only the endpoint id
 * is passed on, together with the removing text, the launch flag and a fixed animation length. The
 * fragment also keeps a ResettingProgressDialog and a flag recording whether it is showing, and
 * that flag is saved across instance-state restores. showProgressDialog keeps the flag in step
 * with the dialog. onResetFailure cancels pending timeout callbacks, hides the dialog and shows a
 * snackbar.
 */
package com.lanretro.rover.settings.router.reset;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentMsgRemoveMiniBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;

import javax.inject.Inject;

/**
 * Implements a fragment for satellite removal.
 */
public class RemoveMiniFragment extends RoverFragment {

    /**
     * Used both as the log tag and as the fragment-manager tag under which the progress dialog is
     * shown.
     */
    private static final String TAG = RemoveMiniFragment.class.getSimpleName();

    private static final String KEY_SHOULD_ERASE_DATA = "erase_data";
    /**
     * Must equal the key that ResetLoadingFragment reads, which declares the same string
     * privately, because the id is forwarded under this key; if the two differ, the loading screen
     * finds no id and requests no deletion.
     */
    private static final String SATELLITE_ENDPOINT_ID = "satellite_endpoint_id";
    private static final String RESETTING_PROGRESS_DIALOG_SHOWING = "resetting_progress_dialog_showing";
    /**
     * Mirrors whether the progress dialog is up; only showProgressDialog changes it, and it is
     * written into and read back from the saved state.
     */
    private boolean isResettingProgressDialogShowing = false;
    private ResettingProgressDialog resettingProgressDialog;

    /**
     * Sent as ANIMATION_LENGTH; ResetLoadingFragment uses the custom rotation with this value
     * whenever it is not -1, so 2 selects rotateImageViewEx(ring, 2).
     */
    private final long ANIMATION_DURATION = 2;
    /**
     * Created on the thread that builds the fragment; its pending callbacks are cleared in onPause
     * and in onResetFailure.
     */
    private final Handler mTimeoutHandler = new Handler();

    private boolean mCanLogout = false;

    @Inject
    PreferenceManager mPreferenceManager;

    /**
     * Both values go into the arguments bundle rather than fields, so they survive fragment
     * recreation by the system.
     */
    public static RemoveMiniFragment newInstance(boolean shouldEraseData, String satelliteEndpointId) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOULD_ERASE_DATA, shouldEraseData);
        args.putString(SATELLITE_ENDPOINT_ID, satelliteEndpointId);
        RemoveMiniFragment fragment = new RemoveMiniFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any use of mPreferenceManager.
        getAppComponent().inject(this);

        // A new dialog instance is created on every onCreate, including after recreation, while
        // the flag below is restored separately.
        resettingProgressDialog = new ResettingProgressDialog();

        // A fresh creation starts with the flag false; a recreation takes the value saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            isResettingProgressDialogShowing = savedInstanceState.getBoolean(RESETTING_PROGRESS_DIALOG_SHOWING);
        } else {
            isResettingProgressDialogShowing = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentMsgRemoveMiniBinding binding = FragmentMsgRemoveMiniBinding.inflate(inflater, container, false);

        // The button only opens the confirmation dialog; nothing is removed until the positive
        // button is pressed.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRouterResetAndEraseConfirmationDialog();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on each resume so the title comes back when this fragment returns from the back
        // stack.
        getActivity().setTitle(getString(R.string.remove_core));
    }

    @Override
    public void onPause() {
        // A null token removes every pending callback and message, so no queued timeout runs while
        // the fragment is paused.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(RESETTING_PROGRESS_DIALOG_SHOWING, isResettingProgressDialogShowing);
    }

    private void showRouterResetAndEraseConfirmationDialog() {
        final AlertDialog.Builder builder = RoverAlertDialog.Builder(getActivity());

        builder.setTitle(R.string.remove_core_confirm_title);
        builder.setMessage(R.string.remove_core_confirm_text);
        // A cancelled dialog, whether by back press or an outside tap, behaves like the negative
        // button and leads nowhere.
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.router_reset_confirmation_dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RoverLog.d(TAG, "router reset confirmed");
                        // The positive button is the only path to the loading screen and the
                        // deletion.
                        goToProgressAndCoreWifi();
                    }
                });

        // Cancelling only logs; the dialog closes itself and the screen is left unchanged.
        builder.setNegativeButton(getString(R.string.router_reset_confirmation_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RoverLog.d(TAG, "router reset cancelled");
                    }
                });

        AlertDialog resetDeviceDialog = builder.create();
        resetDeviceDialog.show();
    }

    private void goToProgressAndCoreWifi() {
        final Bundle args = new Bundle();
        args.putString(ResetLoadingFragment.RESET_PARAMETER, getContext().getResources().getString(R.string.reset_removing));
        // true tells ResetLoadingFragment to issue the satellite deletion once its view is built.
        args.putBoolean(ResetLoadingFragment.LAUNCH_COREWIFI, true);
        Bundle bundle = getArguments();
        // Without arguments no endpoint id is forwarded, and the loading screen then only spins.
        if (bundle != null) {
            args.putString(SATELLITE_ENDPOINT_ID, bundle.getString(SATELLITE_ENDPOINT_ID));
        }
        args.putLong(ResetLoadingFragment.ANIMATION_LENGTH, ANIMATION_DURATION);

        //Launch progress and then after finish go to corewifi
        ResetLoadingFragment resetLoadingFragment = ResetLoadingFragment.newInstance();
        resetLoadingFragment.setArguments(args);
        // The loading fragment is pushed on top of this one, and its callbacks later pop back to
        // the router info entry.
        pushFragment(resetLoadingFragment);
    }

    private void onResetFailure(String message) {
        RoverLog.e(TAG, "Reset failed: " + message);

        // The failure is always logged, but UI changes are skipped when the UI is not active.
        if (!isUiActive()) {
            return;
        }

        mTimeoutHandler.removeCallbacksAndMessages(null);
        showProgressDialog(false);
        ViewUtil.showSnackBar(getActivity(), R.string.reset_failure, Snackbar.LENGTH_LONG);
    }


    /**
     * Checks visibility first, so repeated calls with the same value do nothing, and the flag
     * changes only when the dialog is actually shown or dismissed.
     */
    private void showProgressDialog(boolean show) {
        if(resettingProgressDialog != null) {
            if(show) {
                if (!resettingProgressDialog.isVisible()) {
                    resettingProgressDialog.show(getActivity().getSupportFragmentManager(), TAG);
                    isResettingProgressDialogShowing = true;
                }
            } else {
                if (resettingProgressDialog.isVisible()) {
                    resettingProgressDialog.dismiss();
                    isResettingProgressDialogShowing = false;
                }
            }
        }
    }
}
