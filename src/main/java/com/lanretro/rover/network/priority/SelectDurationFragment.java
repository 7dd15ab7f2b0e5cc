/*
 * Lets the user choose how long a device gets network priority, or clear an existing priority,
 * then applies the choice through the injected Setting and returns to the activity. onCreate
 * injects and builds the duration adapter, and onCreateView binds the device row, list and titles
 * from mItem, which setDeviceViewItem must supply first. Picking a duration stores it in mSelected
 * and reveals the Save item, which sends a Qos for that duration; the REMOVE row's button removes
 * priority instead. When the activity already holds a Qos with under an hour left, a one-second
 * CountDownTimer refreshes the remaining-time title between onResume and onPause.
 */
package com.lanretro.rover.network.priority;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.FragmentSelectDurationBinding;
import com.lanretro.rover.databinding.ViewHolderSelectionRemoveItemBinding;
import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkPriorityActivity;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.utils.SelectionAdapter;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Qos;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectDurationFragment extends Fragment {
    private static final String TAG = SelectDurationFragment.class.getSimpleName();

    private FragmentSelectDurationBinding mBinding;

    private SelectionAdapter<PriorityDuration> mDurationAdapter;

    private DeviceViewItem mItem;
    /**
     * Null until a duration is picked; while it is null the Save item stays hidden.
     */
    private PriorityDuration mSelected;
    private MenuItem mSave;
    private RoverProgressDialog mDialog;
    /**
     * Set only while the fragment is resumed and an existing priority has under an hour left;
     * cleared in onPause.
     */
    private CountDownTimer mTimer;

    @Inject
    Setting mSetting;

    public SelectDurationFragment() {

    }

    public static SelectDurationFragment newInstance() {
        // The arguments bundle is empty; the device arrives through setDeviceViewItem, not through
        // arguments.
        Bundle bundle = new Bundle();

        SelectDurationFragment fragment = new SelectDurationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
        // Runs after injection and needs the host to be a NetworkPriorityActivity, because
        // basicSetup asks it whether a Qos exists.
        basicSetup();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSelectDurationBinding.inflate(inflater, container, false);

        // mItem must already be set through setDeviceViewItem, or this line throws.
        DeviceModel deviceModel = mItem.getDeviceModel();

        mBinding.deviceListItemView.setContext(getContext());
        mBinding.deviceListItemView.setDeviceModel(deviceModel);
        // The icon shows only when both flags are true; otherwise it is INVISIBLE and still keeps
        // its space in the row.
        mBinding.deviceListItemView.deviceListItemNortonInstalledIcon.setVisibility(
                deviceModel.showNortonInstalledIcon.get() &&
                        deviceModel.hasNortonInstalled.get() ? View.VISIBLE : View.INVISIBLE );

        mBinding.selectionView.setAdapter(mDurationAdapter);
        mBinding.selectionView.setOnItemClickListener(mDurationAdapter);
        mBinding.changeWarning.setVisibility(View.VISIBLE);

        mDialog = new RoverProgressDialog(getActivity());

        // Needs mBinding, so it must come after inflate; the countdown calls it again later.
        setUpTitle();

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.fragment_network_select_duration, menu);
        mSave = menu.findItem(R.id.network_save_btn);
        // The menu may be built after a duration is picked, so its visibility is synced here as
        // well as in setDurationSelection.
        refreshSaveButtonState();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.network_save_btn) {
            // The dialog is dismissed in taskCompleted, which both setPriority callbacks reach
            // while the activity is present.
            mDialog.show();
            setPriority();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is rebuilt on each resume, because onPause cancels and clears it.
        setupCountDownIfNeeded();
    }

    @Override
    public void onPause() {

        if (mTimer != null) {
            // Cancelling stops onTick from updating the title while the fragment is not visible.
            mTimer.cancel();
            mTimer = null;
        }
        super.onPause();
    }

    public NetworkPriorityActivity getNetworkActivity() {
        return (NetworkPriorityActivity) getActivity();
    }
    public void setDeviceViewItem(DeviceViewItem item) {
        mItem = item;
    }

    private void basicSetup() {
        List<PriorityDuration> validDurations = new ArrayList<>();

        for (PriorityDuration duration : PriorityDuration.getStaticValues()) {
            switch (duration) {
                // REMOVE is offered only when a priority already exists; every other duration is
                // always listed.
                case REMOVE:
                    if (getNetworkActivity().hasQos()) {
                        validDurations.add(duration);
                    }
                    break;
                default:
                    validDurations.add(duration);
                    break;
            }
        }

        mDurationAdapter = new SelectionAdapter<PriorityDuration>(getContext(),
                validDurations.toArray(new PriorityDuration[0])) {

            @NonNull
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Maps the list position straight to an ordinal, which holds because REMOVE, the
                // only constant that may be left out, is last.
                PriorityDuration duration = PriorityDuration.fromInt(position);

                switch (duration) {
                    case REMOVE:
                        // The REMOVE row gets its own view with a button instead of a selectable
                        // title row.
                        return getRemoveView(parent);
                }

                return super.getView(position, convertView, parent);
            }

            @Override
            public void onItemSelected(int position, PriorityDuration duration) {
                setDurationSelection(duration);
            }

            @Override
            public String getItemTitle(int position, PriorityDuration item) {
                return getContext().getString(item.getStringRes());
            }
        };

        // Without this call onCreateOptionsMenu is not invoked and the Save item never appears.
        setHasOptionsMenu(true);
    }


    private View getRemoveView(ViewGroup parent) {
        ViewHolderSelectionRemoveItemBinding binding = ViewHolderSelectionRemoveItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        // Each REMOVE view is inflated fresh with the shared listener; convertView is not reused
        // for it.
        binding.removeButton.setOnClickListener(mOnRemovePriorityClickListener);

        return binding.getRoot();
    }

    private final View.OnClickListener mOnRemovePriorityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mDialog.show();
            // With an existing Qos the priority is removed; otherwise setPriority runs with the
            // current mSelected.
            if (getNetworkActivity().hasQos()) {
                removePriority();
            } else {
                setPriority();
            }
        }
    };

    private void refreshSaveButtonState() {
        // Both visibility and the enabled state follow whether a duration has been picked.
        if (mSelected != null) {
            mSave.setVisible(true);
            mSave.setEnabled(true);
        } else {
            mSave.setVisible(false);
            mSave.setEnabled(false);
        }
    }

    private void setDurationSelection(PriorityDuration selection) {
        // Picking the same duration again does nothing, so the checked row and the addition text
        // are not reset.
        if (selection == mSelected) {
            return;
        }

        mSelected = selection;
        // Uses the ordinal as the list position, matching the mapping in getView.
        mBinding.selectionView.setItemChecked(mSelected.ordinal(), true);
        if (getNetworkActivity().hasQos()) {
            // With an existing priority this text states what the chosen duration will add, for
            // example the add-one-hour string for ONE_H.
            mBinding.additionText.setText(mSelected.getAdditionStringRes());
        }
        refreshSaveButtonState();
    }

    private void setUpTitle() {
        if (getNetworkActivity().hasQos()) {
            mBinding.remainingTimeTitle.setVisibility(View.VISIBLE);
            // Shows the remaining time of the current Qos; the timer calls this once a second to
            // keep it current.
            mBinding.remainingDurationTitle.setText(NetworkUtil.createRemainingStringTitle(getContext(), getNetworkActivity().getQos()));
            mBinding.selectionTitle.setSingleTitle(getString(R.string.priority_add_time));
            mBinding.selectionView.setFooterDividersEnabled(true);
        } else {
            mBinding.selectionTitle.setSingleTitle(getString(R.string.priority_select_duration));
            mBinding.selectionView.setFooterDividersEnabled(false);
        }
    }

    private void goBackToNetworkFragment() {
        ((NetworkPriorityActivity) getActivity()).taskFinished();
    }

    private void setPriority() {
        // The Qos is built from the selected device, and its allotted time is the chosen minutes
        // in seconds: ONE_H gives 60 * 60 = 3600, and ONE_D gives 1440 * 60 = 86400.
        Qos qos = Qos.fromDevice(mItem.getDeviceModel().getDevice());
        qos.setAllottedTime(TimeUnit.MINUTES.toSeconds(mSelected.getMins()));

        mSetting.setPriority(qos, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // A null activity means the fragment was detached while the request ran, so the
                // dialog and navigation are skipped.
                if (getActivity() == null) {
                    return;
                }

                taskCompleted();
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (getActivity() == null) {
                    return;
                }

                RoverLog.e(TAG, "Failed to set priority. Error code: " + errorCode + ", " + error);
                // A failed request still dismisses the dialog and leaves the screen; only the log
                // records the error.
                taskCompleted();
            }
        });
    }

    private void removePriority() {
        mSetting.removePriority(new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (getActivity() == null) {
                    return;
                }

                taskCompleted();
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (getActivity() == null) {
                    return;
                }

                RoverLog.e(TAG, "Failed to remove priority. Error code: " + errorCode + ", " + error);
                // Failure is logged and then returns to the previous screen, the same as success.
                taskCompleted();
            }
        });
    }

    /**
     * Shared end of every request: the dialog is closed before the activity is told the task is
     * finished.
     */
    private void taskCompleted() {
        mDialog.dismiss();
        goBackToNetworkFragment();
    }

    private void setupCountDownIfNeeded() {

        if (getNetworkActivity().hasQos()) {
            Qos qos = getNetworkActivity().getQos();

            // Only a priority with less than an hour left gets a live countdown; a longer one
            // keeps the title set in onCreateView.
            if (qos.isLessThanAnHour()) {
                // Counts down the remaining milliseconds in one-second steps, so 90,000 ms left
                // gives about 90 ticks before onFinish.
                mTimer = new CountDownTimer(qos.getRemainingMillis(), TimeUnit.SECONDS.toMillis(1)) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        setUpTitle();
                    }

                    @Override
                    public void onFinish() {
                        // expired
                        setUpTitle();
                        // On expiry the title is redrawn and the Save item is resynced with
                        // mSelected.
                        refreshSaveButtonState();
                    }
                };
                mTimer.start();
            }
        }
    }
}
