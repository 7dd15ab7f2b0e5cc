/*
 * Offers two router reset flows, chosen by a static flag that newInstance sets: deleting the
 * network, or resetting and erasing the router's data. Either confirm button pushes a
 * ResetLoadingFragment, posts a timeout on mTimeoutHandler and sends the matching Gateway request.
 * The app logs out and restarts only after performLogout has been called twice, by the timeout and
 * by a successful request in either order. A failed request clears that count, cancels the timeout
 * and shows a snackbar. Whether the resetting progress dialog is showing is kept across recreation
 * in the saved state bundle.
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
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.config.Constants;
import com.lanretro.rover.databinding.FragmentMsgDeleteEraseCoreBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.LogOutHelper;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Rover;

import javax.inject.Inject;

public class RemoveCoreFragment extends RoverFragment {
    private static final String TAG = "RemoveCoreFragment";
    private static final String RESETTING_PROGRESS_DIALOG_SHOWING = "resetting_progress_dialog_showing";
    /**
     * Static, so every instance shares it, and the latest newInstance call decides which flow each
     * instance shows.
     */
    private static boolean shouldDeleteNetwork;

    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    Gateway mGateway;

    /**
     * Bound to the looper of the thread that creates the fragment; it holds the pending timeout
     * runnables, which are removed in onPause and on failure.
     */
    private final Handler mTimeoutHandler = new Handler();
    /**
     * Set by the first performLogout call and read by the second, which then logs out;
     * onResetFailure clears it.
     */
    private boolean mCanLogout = false;
    private ResettingProgressDialog resettingProgressDialog;
    /**
     * Saved in onSaveInstanceState and read back in onCreate, so onResume can apply the same
     * dialog state after recreation.
     */
    private boolean isResettingProgressDialogShowing = false;

    public static RemoveCoreFragment newInstance(final boolean deleteNetwork) {
        final RemoveCoreFragment fragment = new RemoveCoreFragment();
        shouldDeleteNetwork = deleteNetwork;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached, since getActivity supplies the application whose
        // component injects mGateway and mPreferenceManager.
        final RoverApp application = (RoverApp) getActivity().getApplication();
        application.getAppComponent().inject(this);
        // Built here so that showProgressDialog, which does nothing while the dialog is null, has
        // a dialog by the time onResume runs.
        resettingProgressDialog = new ResettingProgressDialog();

        if (savedInstanceState != null) {
            isResettingProgressDialogShowing = savedInstanceState.getBoolean(RESETTING_PROGRESS_DIALOG_SHOWING);
        } else {
            isResettingProgressDialogShowing = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container
            , @Nullable final Bundle savedInstanceState) {
        final FragmentMsgDeleteEraseCoreBinding binding =
                FragmentMsgDeleteEraseCoreBinding.inflate(inflater, container, false);

        // Only the erase flow rewrites the texts and reveals the warning; the delete flow keeps
        // the layout's own text and sets only the click listener.
        if (shouldDeleteNetwork()) {
            binding.resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteNortonCoreConfirmationDialogue();
                }
            });
        } else {
            binding.titleText.setText(R.string.router_erase_reset_explanation);
            binding.instructionTitle.setText(R.string.router_erase_details_list_heading);
            binding.tvItem1.setText(R.string.router_erase_details_list_item_1);
            binding.tvItem2.setText(R.string.router_erase_details_list_item_2);
            binding.tvItem3.setText(R.string.router_erase_details_list_item_3);
            binding.tvItem4.setText(R.string.router_erase_details_list_item_4);
            binding.warningText.setVisibility(View.VISIBLE);
            binding.warningText.setText(R.string.router_erase_warning);
            binding.resetButton.setText(R.string.router_erase_button);
            binding.resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRouterResetAndEraseConfirmationDialog();
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(shouldDeleteNetwork() ? getString(R.string.router_reset_delete_title)
                : getString(R.string.router_erase_reset_title));
        // Applies the flag that onCreate restored, showing or hiding the dialog to match it.
        showProgressDialog(isResettingProgressDialogShowing);
    }

    @Override
    public void onPause() {
        // Drops the pending timeout so it cannot call performLogout while the fragment is paused;
        // after that, a late success counts only as the first of the two calls.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the dialog flag so that onCreate can read it back after recreation.
        outState.putBoolean(RESETTING_PROGRESS_DIALOG_SHOWING, isResettingProgressDialogShowing);
    }

    private boolean shouldDeleteNetwork() {
        return shouldDeleteNetwork;
    }

    /**
     * The confirm button pushes the loading screen, posts the timeout and sends resetRouter; the
     * cancel button only logs.
     */
    private void showDeleteNortonCoreConfirmationDialogue() {
        final AlertDialog.Builder alertDialogBuilder = RoverAlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.router_delete_norton_core_confirmation_dialog_title);
        alertDialogBuilder.setMessage(R.string.router_delete_norton_core_confirmation_dialog_body);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.router_reset_confirmation_dialog_confirm), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        RoverLog.d(TAG, "router reset confirmed");

                        final ResetLoadingFragment fragment = ResetLoadingFragment.newInstance();
                        final Bundle bundle = new Bundle();
                        // The deleting text goes to the loading screen under the key
                        // reset_parameter.
                        bundle.putString("reset_parameter", getActivity().getString(R.string.reset_deleting));
                        fragment.setArguments(bundle);
                        pushFragment(fragment, true);

                        // One of the two calls performLogout needs. For example, if resetRouter
                        // succeeds before RESET_LOADING_SCREEN_WAIT_TIME passes, the success sets
                        // mCanLogout, and this run then logs out.
                        mTimeoutHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isUiActive()) {
                                    performLogout();
                                }
                            }
                        }, Constants.RESET_LOADING_SCREEN_WAIT_TIME);

                        mGateway.resetRouter(new Rover.Callback<SuccessRequestIdResponse>() {
                            @Override
                            public void onSuccess(final SuccessRequestIdResponse response) {
                                RoverLog.i(TAG, "Reset router command sent.");
                                // No isUiActive check here; performLogout makes that check itself.
                                performLogout();
                            }

                            @Override
                            public void onFailure(final int code, final String msg) {
                                // Clears the logout count and cancels the pending timeout.
                                onResetFailure(msg);
                            }
                        });
                    }
                });

        alertDialogBuilder.setNegativeButton(getString(R.string.router_reset_confirmation_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        RoverLog.d(TAG, "router reset cancelled");
                    }
                });
        alertDialogBuilder.create().show();

    }

    private void showRouterResetAndEraseConfirmationDialog() {
        // Same sequence as the delete dialog, but it sends resetAndWipeRouterData and shows the
        // erasing text.
        final AlertDialog.Builder alertDialogBuilder = RoverAlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(R.string.router_reset_and_erase_norton_core_confirmation_dialog_title);
        alertDialogBuilder.setMessage(R.string.router_reset_and_erase_norton_core_confirmation_dialog_body);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.router_reset_confirmation_dialog_confirm), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        RoverLog.d(TAG, "router reset confirmed");
                        //show progress
                        final ResetLoadingFragment fragment = ResetLoadingFragment.newInstance();
                        final Bundle bundle = new Bundle();
                        bundle.putString("reset_parameter", getActivity().getString(R.string.reset_erasing));
                        fragment.setArguments(bundle);
                        pushFragment(fragment, true);
                        // The second of the two logout calls, as in the delete flow; a failure
                        // removes it before it runs.
                        mTimeoutHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isUiActive()) {
                                    performLogout();
                                }
                            }
                        }, Constants.RESET_LOADING_SCREEN_WAIT_TIME);

                        //send reset request
                        mGateway.resetAndWipeRouterData(new Rover.Callback<SuccessRequestIdResponse>() {
                            @Override
                            public void onSuccess(final SuccessRequestIdResponse successRequestIdResponse) {
                                RoverLog.i(TAG, "Reset success, logging out and restarting app");
                                // Repeats the isUiActive check that performLogout already makes.
                                if (isUiActive()) {
                                    performLogout();
                                }
                            }

                            @Override
                            public void onFailure(int code, final String msg) {
                                onResetFailure(msg);
                            }
                        });
                    }
                });

        alertDialogBuilder.setNegativeButton(getString(R.string.router_reset_confirmation_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        RoverLog.d(TAG, "router reset cancelled");
                    }
                });
        alertDialogBuilder.create().show();
    }

    private void onResetFailure(final String msg) {
        // Runs for failures from either flow.
        RoverLog.e(TAG, "Reset failed: " + msg);
        // Cleared whether or not the UI is active, so a timeout that has already fired no longer
        // counts toward logout.
        mCanLogout = false;
        if (isUiActive()) {
            // Cancels the timeout that has not yet fired. mCanLogout is cleared above, so a later
            // attempt again needs both calls before logging out.
            mTimeoutHandler.removeCallbacksAndMessages(null);
            // Hides the resetting dialog only if it is visible, and records that it is hidden.
            showProgressDialog(false);
            ViewUtil.showSnackBar(getActivity(), R.string.reset_failure, Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Logs out on the second call made while the UI is active, and only sets mCanLogout on the
     * first. Calls made while isUiActive is false are ignored and do not count.
     */
    private void performLogout() {
        if (isUiActive()) {
            if (mCanLogout) {
                // Logs out and restarts the app, using mPreferenceManager.
                LogOutHelper.logoutAndRestartApp(getContext(), mPreferenceManager);
            } else {
                mCanLogout = true;
            }
        }
    }

    /**
     * Acts only when the dialog's visibility differs from the request, and updates the saved flag
     * only then, so a repeated call with the same value does nothing.
     */
    private void showProgressDialog(final boolean show) {
        if (resettingProgressDialog != null) {
            if (show) {
                if (!resettingProgressDialog.isVisible()) {
                    // Shown through the activity's support fragment manager under this fragment's
                    // TAG.
                    resettingProgressDialog.show(getActivity()
                            .getSupportFragmentManager(), TAG);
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
