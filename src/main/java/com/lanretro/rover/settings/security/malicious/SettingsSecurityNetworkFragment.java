/*
 * Shows the inspection levels as a checkable list and keeps the checked row in step with the
 * security level stored through mSettings. Each resume reloads the stored level, maps it to a row
 * through invert and checks it; if the license has expired, an expired-license screen is added on
 * top. Picking a different row sets mSelected at once, then saves directly for DEFAULT or asks for
 * confirmation for MAX and OFF. A save converts the row back to a backend level; confirming saves,
 * while cancelling or dismissing the dialog restores the previous row. mSelected is the shared
 * record of the checked level and is null until a load or a pick sets it.
 */
package com.lanretro.rover.settings.security.malicious;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.databinding.FragmentInspectionBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.security.InspectionLevel;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.SelectionAdapter;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;

import javax.inject.Inject;

public class SettingsSecurityNetworkFragment extends RoverFragment {
    private static final String TAG = SettingsSecurityNetworkFragment.class.getSimpleName();
    /**
     * Built once by getInspectionAdapter and used both as the list adapter and as its click
     * listener.
     */
    private SelectionAdapter<InspectionLevel> mInspectionAdapter;
    private FragmentInspectionBinding mBinding;

    /**
     * Filled by getAppComponent().inject in onCreateView, which runs before onResume first calls
     * loadData.
     */
    @Inject Setting mSettings;
    /**
     * The level whose row is checked, or a level picked but not yet confirmed; null until the
     * first successful load or pick.
     */
    private InspectionLevel mSelected;

    public SettingsSecurityNetworkFragment() {
        // empty
    }

    public static SettingsSecurityNetworkFragment newInstance() {
        return new SettingsSecurityNetworkFragment();
    }

    @Override @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        getAppComponent().inject(this);
        getActivity().setTitle(R.string.settings_inspection_title);
        mBinding = FragmentInspectionBinding.inflate(inflater, container, false);

        mBinding.title.setSingleTitle(getString(R.string.settings_inspection_header));
        mBinding.title.infoButton.setOnClickListener(mOnInfoPressed);
        mBinding.title.infoButton.setVisibility(View.VISIBLE);

        // Both calls get the same lazily built adapter, so row clicks reach that adapter's
        // onItemSelected.
        mBinding.lvInspectionEntries.setAdapter(getInspectionAdapter());
        mBinding.lvInspectionEntries.setOnItemClickListener(getInspectionAdapter());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void saveData(final int position) {
        final SecurityLevel data = new SecurityLevel();
        // position is a row index, which is also an InspectionLevel ordinal; invert turns it into
        // the backend's level number.
        data.setLevel(invert(position));

        // Hidden on success; on failure the follow-up loadData hides it when it succeeds.
        showLoadingIndicator();
        mSettings.setSecurityLevel(data, new Rover.Callback<Void>() {
            @Override public void onSuccess(final Void nothing) {
                // The reply can arrive after the fragment has left the screen, so views are
                // touched only while the UI is active.
                if (!isUiActive()) {
                    return;
                }

                hideLoadingIndicator();
                // showConfirmationDialog has already set mSelected to this level, so this call
                // stops at its equality check and leaves the list as it is.
                setInspectionSelection(position);
            }

            @Override public void onFailure(final int i, final String s) {
                cloudError();
                // Re-reads the stored level so the checked row drops the unsaved one.
                loadData();
            }
        });
    }

    private void loadData() {
        mSettings.getSecurityLevel(new Rover.Callback<SecurityLevel>() {
            @Override public void onSuccess(final SecurityLevel data) {
                if (!isUiActive()) {
                    return;
                }

                hideLoadingIndicator();
                setInspectionSelection(data);

                // Checked after every successful load, so an expired license brings up the expired
                // screen on each resume.
                if (LicenseManager.shared.isLicenseExpired()) {
                    addFragment(NetworkSecurityExpiredFragment.newInstance());
                }
            }

            @Override public void onFailure(final int i, final String s) {
                cloudError();
            }
        });
    }

    private void setInspectionSelection(final SecurityLevel data) {
        // Backend level to ordinal; for example, level 0 becomes OFF's ordinal.
        setInspectionSelection(invert(data.getLevel()));
    }

    private void setInspectionSelection(final int pos) {
        final InspectionLevel level = InspectionLevel.fromInt(pos);
        // Skips redundant setItemChecked calls when the level is unchanged, for example on a
        // reload that returns the same value.
        if (level == mSelected) {
            return;
        }

        mSelected = level;
        // Uses the ordinal as the row index, which matches showConfirmationDialog passing the row
        // position to fromInt.
        mBinding.lvInspectionEntries.setItemChecked(mSelected.ordinal(), true);
    }

    /* Converts between the backend's level numbering and the InspectionLevel ordinal. The
     * mapping is its own inverse, so it is used in both directions.
     */
    private int invert(final int level) {
        // Level 0 gives OFF's ordinal, and applying the method to that ordinal gives 0 again, so a
        // round trip returns the input.
        return InspectionLevel.OFF.ordinal() - level;
    }

    private final View.OnClickListener mOnInfoPressed = new View.OnClickListener() {
        @Override public void onClick(final View v) {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.INSPECTION);
        }
    };

    /**
     * Built lazily once; later calls return the same instance, so the adapter and the click
     * listener stay one object.
     */
    private SelectionAdapter<InspectionLevel> getInspectionAdapter() {
        if (mInspectionAdapter == null) {
            mInspectionAdapter = new SelectionAdapter<InspectionLevel>(getContext(), InspectionLevel.class) {
                @Override public void onItemSelected(int position, InspectionLevel item) {
                    // Tapping the level that is already selected does nothing; any other level
                    // enters the confirmation flow.
                    if (mSelected != item) {
                        showConfirmationDialog(position);
                    }
                }

                @Override public String getItemTitle(final int position, final InspectionLevel item) {
                    return getContext().getString(item.getTitleRes());
                }

                @Override protected String getItemSubtitle(final int position, final InspectionLevel item) {
                    return getContext().getString(item.getSubtitleRes());
                }
            };
        }

        return mInspectionAdapter;
    }

    private void showConfirmationDialog(final int position) {
        // Kept so that cancelling can put back the row that was checked before this pick.
        final InspectionLevel previous = mSelected;
        // Set before any dialog is shown, so a second tap on the same row while the dialog is open
        // is ignored by onItemSelected.
        mSelected = InspectionLevel.fromInt(position);

        // Starts at 0 because the default branch sets no title; every branch sets messageRes.
        int titleRes = 0;
        int messageRes;
        switch (mSelected) {
            case MAX:
                titleRes = R.string.settings_inspection_turn_on_max_title;
                messageRes = R.string.settings_inspection_turn_on_max_subtitle;
                break;
            case DEFAULT:
                // DEFAULT needs no confirmation and is saved at once; no dialog is built.
                saveData(position);
                return;
            case OFF:
                titleRes = R.string.settings_inspection_turn_off_title;
                messageRes = R.string.settings_inspection_turn_off_subtitle;
                break;
            default:
                RoverLog.e(TAG, "bad position " + position);
                messageRes = 0;
                break;
        }

        final AlertDialog.Builder inspectionDialog = RoverAlertDialog.Builder(getContext());
        inspectionDialog.setTitle(titleRes);
        inspectionDialog.setMessage(messageRes);
        // Back or an outside touch cancels the dialog, which runs the cancel listener below and
        // reverts like the negative button.
        inspectionDialog.setCancelable(true);
        inspectionDialog.setPositiveButton(getString(R.string.settings_inspection_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // mSelected already holds the new level, so a successful save leaves the checked
                // row as it is.
                saveData(position);
            }
        });
        inspectionDialog.setNegativeButton(getString(R.string.router_reset_confirmation_dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // previous differs from the tentative mSelected, so this call re-checks the old
                // row, or clears the row when no level had been loaded yet.
                revertSelection(previous, position);
            }
        });
        final AlertDialog confirmDialog = inspectionDialog.create();
        // The cancel listener is set on the built dialog; it handles dismissals that do not go
        // through either button.
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                revertSelection(previous, position);
            }
        });
        confirmDialog.show();
    }

    private void revertSelection(final InspectionLevel previous, final int position) {
        // previous is null only when no level had been loaded or picked before this dialog; the
        // tentative pick is then cleared and its row unchecked.
        if (previous == null) {
            mSelected = null;
            mBinding.lvInspectionEntries.setItemChecked(position, false);
        } else {
            // Because mSelected still holds the tentative level, this does not hit the equality
            // shortcut and both restores mSelected and re-checks the old row.
            setInspectionSelection(previous.ordinal());
        }
    }
}
