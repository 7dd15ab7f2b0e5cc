/*
 * Lets the user choose during onboarding whether to restore a saved restore history, shown with
 * its modification date. The history arrives as a Parcelable in arguments built by createBundle
 * and is cached on first read. Choosing yes shows a loading indicator and asks the onboarding
 * activity to restore it. The callback then moves to applying settings, or on failure shows a
 * snackbar and falls back to creating a secure network. Choosing no opens a confirmation dialog
 * whose positive button leads to that same secure network flow.
 */
package com.lanretro.rover.onboarding.fragment.restore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.FragmentOnBoardingRestoreHistoryBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.onboarding.fragment.OnBoardingBaseFragment;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.OnBoardingRestorePopupDialog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.RestoreHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OnBoardingRestoreHistoryFragment extends OnBoardingBaseFragment {
    private static final String KEY_RESTORE_HISTORY = "restore_history";
    private final static String TAG = "OnBoardingRestoreHistoryFragment";
    /**
     * Full month name, two-digit day and four-digit year in the device's default locale, used for
     * the history's modification time.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    private FragmentOnBoardingRestoreHistoryBinding mBinding;
    /**
     * Filled lazily from the arguments by getHistory; null until the first read.
     */
    private RestoreHistory mHistory;
    private View.OnClickListener mOnNextClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If no radio button is checked, the id matches neither case and the tap does nothing.
            switch (mBinding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.selection_postive:
                    restoreHistory(getHistory());
                    break;
                case R.id.selection_negative:
                    showDialog();
                    break;
            }
        }
    };

    private final DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Confirming skips the restore and starts creating a new secure network, while
                    // the negative button only closes the dialog and leaves this screen for
                    // another choice.
                    goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    private final Rover.Callback<SuccessRequestIdResponse> mRestoreHistoryCallback = new Rover.Callback<SuccessRequestIdResponse>() {
        @Override
        public void onSuccess(SuccessRequestIdResponse responseBody) {
            // The request may finish after the fragment has left the screen, so UI work and
            // navigation happen only while isUiActive is true; otherwise the result is dropped.
            if (isUiActive()){
                hideLoadingIndicator();
                goToFlow(OnBoardingFlow.APPLY_SETTINGS);
            }
        }

        @Override
        public void onFailure(int errorCode, String data) {
            // The failure is logged even when the UI is no longer active.
            RoverLog.e(TAG, "failed to restore history. Error code: " + errorCode + ", data: " + data);
            if (isUiActive()) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.restore_failed, Snackbar.LENGTH_LONG);
                // After the snackbar, onboarding still moves on, to the create secure network
                // flow.
                goToFlow(OnBoardingFlow.CREATE_SECURE_NETWORK);
            }
        }
    };


    /**
     * Builds the arguments that newInstance expects; getHistory reads the history back under this
     * same key.
     */
    public static Bundle createBundle(RestoreHistory history) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESTORE_HISTORY, history);
        return bundle;
    }

    public static OnBoardingRestoreHistoryFragment newInstance(Bundle bundle) {
        OnBoardingRestoreHistoryFragment fragment = new OnBoardingRestoreHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.RESTORE_HISTORY;
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return OnBoardingError.NONE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingRestoreHistoryBinding.inflate(inflater, container, false);
        // getModifiedOn is treated by Date as epoch milliseconds, formatted with mDateFormat, then
        // inserted into the restore_string resource.
        mBinding.modifiedDate.setText(String.format(Locale.getDefault(),getString(R.string.restore_string),mDateFormat.format(new Date(getHistory().getModifiedOn()))));
        mBinding.nextButton.setOnClickListener(mOnNextClicked);
        return mBinding.getRoot();
    }

    private RestoreHistory getHistory() {
        // The Parcelable is read once and cached, so the date text and the restore request use the
        // same object.
        if (mHistory == null) {
            mHistory = getArguments().getParcelable(KEY_RESTORE_HISTORY);
        }

        return mHistory;
    }

    private void showDialog() {
        OnBoardingRestorePopupDialog.showDialog(getContext(), mOnClickListener);
    }

    private void restoreHistory(RestoreHistory restoreResponse) {
        // The indicator is shown before the request so that both callback paths can hide it.
        showLoadingIndicator();
        getOnBoardingActivity().restoreHistory(restoreResponse, mRestoreHistoryCallback);
    }

    @Override
    public Toolbar getToolbar() {
        // Returns null, so this screen supplies no toolbar.
        return null;
    }
}
