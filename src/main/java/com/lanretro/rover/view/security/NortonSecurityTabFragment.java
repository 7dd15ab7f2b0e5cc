/*
 * Shows the devices that can take the security install but do not have it yet, and lets the user
 * mark a listed device as already installed. The list is fetched from DeviceManager on every
 * resume and after each successful mark. The result is filtered into SecurityDeviceListAdapter,
 * which passes row button clicks back to installedAlready. A help text above the list is shown
 * only while the list has entries, and tapping it opens a help message.
 */
package com.lanretro.rover.view.security;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentPageSecurityNortonBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NortonSecurityTabFragment extends RoverFragment {
    private static final String TAG = NortonSecurityTabFragment.class.getSimpleName();

    /**
     * The three injected fields are null until onCreate calls inject, so nothing may use them
     * earlier.
     */
    @Inject DeviceManager mDeviceManager;

    @Inject UserService mUserService;

    @Inject Setting mSettings;

    private FragmentPageSecurityNortonBinding mBinding;
    private SecurityDeviceListAdapter mDeviceListAdapter;


    public static NortonSecurityTabFragment newInstance() {
        return new NortonSecurityTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before any view exists, so it survives view re-creation and
        // starts empty until the first load.
        mDeviceListAdapter = new SecurityDeviceListAdapter();
        // Injection needs the hosting activity's application, so it cannot run before the fragment
        // is attached.
        RoverApp roverApp = (RoverApp) getActivity().getApplication();
        roverApp.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPageSecurityNortonBinding.inflate(inflater, container, false);
        // The listeners and list are wired here because the binding is rebuilt each time the view
        // is created.
        mBinding.installButton.setOnClickListener(mOnLaunchInviteEmailView);
        setupUnableText();
        setupList();
        return mBinding.getRoot();
    }

    private final View.OnClickListener mOnLaunchInviteEmailView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebViewActivity.launchEmailInvite(NortonSecurityTabFragment.this);
        }
    };

    private void setupUnableText() {
        // Joins the message string and the icon string into one piece of markup, e.g. message text
        // followed directly by the info glyph, so both render in a single TextView.
        String iconizedText = String.format(Locale.US, "%s%s", getResources().getString(R.string.norton_security_tab_unable), getResources().getString(R.string.icomoon_info));
        TextView view = mBinding.fragmentPageSecurityUnprotectedDevicesTv;
        // The flag-taking fromHtml overload exists only from API N; older devices fall back to the
        // single-argument form.
        Spanned spannedText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(iconizedText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(iconizedText);
        view.setText(spannedText);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMessageUtil.showHelpMessage(getActivity(), HelpType.SECURITY_INCLUDES);
            }
        });
    }

    private void setupList() {
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(mDeviceListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up install changes made while the screen was in the
        // background.
        loadDeviceList();
    }

    /**
     * Called from a row's button; on success the list is refetched, which drops the device once
     * the backend reports it installed, and on failure only a snackbar is shown and the list stays
     * as it was.
     */
    public void installedAlready(String deviceId) {
        showLoadingIndicator();
        mSettings.installedAlready(deviceId, true, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                hideLoadingIndicator();
                loadDeviceList();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                hideLoadingIndicator();
                ViewUtil.showSnackBar(getActivity(), R.string.security_error, Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Guards async callbacks: true only while an activity is attached and the fragment is neither
     * detached nor being removed.
     */
    private boolean isUIActive() {
        return getActivity() != null && !isDetached() & !isRemoving();
    }

    private void loadDeviceList() {
        // An empty filter builder is used, so every device is requested and the filtering happens
        // below.
        mDeviceManager.getDevices(new DeviceFilter.Builder().build(), new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> value) {
                // The callback can arrive after the user leaves the screen, and touching the
                // adapter or binding then would act on a dead view.
                if(!isUIActive() || getHost() == null) {
                    return;
                }
                if(value != null) {
                    List<Device> unshieldedList = new ArrayList<>();
                    // Keeps devices that are installable and not installed, e.g. for
                    // A(installable, not installed), B(installable, installed), C(not installable)
                    // only A remains and the help text stays visible; an empty result hides it.
                    for(Device device: value) {
                        if(device.isInstallable() && !device.isInstalled()) {
                            unshieldedList.add(device);
                        }
                    }
                    // The fragment is passed with every update so the adapter's buttons always
                    // call back into this instance.
                    mDeviceListAdapter.updateList(NortonSecurityTabFragment.this, unshieldedList);
                    int visibility = unshieldedList.size() > 0? View.VISIBLE : View.GONE;
                    mBinding.fragmentPageSecurityUnprotectedDevicesTv.setVisibility(visibility);
                } else {
                    RoverLog.e(TAG, "getDevices() returns null.");
                }
            }
            @Override
            public void onFailure(int errorCode, String message) {
                RoverLog.e(TAG, "Failed to get devices, error code: " + errorCode + ", message: " + message);
            }
        });
    }
}
