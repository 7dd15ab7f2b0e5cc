/*
 * Shows one person or shared group as a RecyclerView list rebuilt by getItems from currentUser: a
 * header with pause toggle and time usage, a parental-controls switch, the filter, daily-limit,
 * bedtime and websites rows when parental control is on, then a devices section. Data comes in
 * three ways: loadDevices on each resume, local broadcasts from the time-usage and user-devices
 * services caught by receivers that live from onCreate to onDestroy, and results from
 * PeopleActivity edit screens through onActivityResult. User actions change currentUser and the
 * rows first, send the change to parentalControl or mDeviceManager, and undo the local change in
 * onFailure. The items and header fields always hold the latest getItems output, and the pause
 * helpers and receivers work on them.
 */
package com.lanretro.rover.people.person;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.android.fonticon.FontIconToggleButton;
import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.databinding.PeopleCommonItemWebsitesBinding;
import com.lanretro.rover.databinding.PeopleDevicesItemHeaderSectionBinding;
import com.lanretro.rover.databinding.PeopleDevicesItemProgressSectionBinding;
import com.lanretro.rover.databinding.PeopleParentalControlsSwitchBinding;
import com.lanretro.rover.databinding.PeoplePersonItemHeaderBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseDeviceHolder;
import com.lanretro.rover.people.base.holder.BaseFilterLevelHolder;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.holder.BaseTimeHolder;
import com.lanretro.rover.people.base.item.BaseDeviceItem;
import com.lanretro.rover.people.base.item.BaseFilterLevelItem;
import com.lanretro.rover.people.base.item.BaseHeaderSectionItem;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.people.base.item.BaseTimeItem;
import com.lanretro.rover.people.bedtime.BedTimeConverter;
import com.lanretro.rover.people.bedtime.PeopleBedtimeEditFragment;
import com.lanretro.rover.people.dailylimits.DailyTimeLimitsConverter;
import com.lanretro.rover.people.dailylimits.PeopleDailyTimeLimitsEditFragment;
import com.lanretro.rover.people.devices.PeopleDevicesEditFragment;
import com.lanretro.rover.people.filterlevel.PeopleFilterLevelEditFragment;
import com.lanretro.rover.people.profile.PeopleProfileEditFragment;
import com.lanretro.rover.people.toolbox.PersonTimeUsageIntentService;
import com.lanretro.rover.people.toolbox.SharedGroupTimeUsageService;
import com.lanretro.rover.people.toolbox.UserDevicesIntentService;
import com.lanretro.rover.people.websites.WebsitesFragment;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.DeviceUsageUtil;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.List;

public class PeoplePersonFragment extends BasePeopleFragment {

    private static final String TAG = PeoplePersonFragment.class.getSimpleName();
    private static final String TIME_USAGE_BUNDLE = "time_usage_bundle";
    private static final int REQUEST_CODE_EDIT = 1;
    private static final String USER_DEVICES_BUNDLE = "user_devices_bundle";
    private static final float AVATAR_ALPHA_ON_PAUSE = 0.5f;
    private static final float AVATAR_ALPHA_ON_UN_PAUSE = 1.0f;
    /**
     * Grayscale filter for the avatar of a paused user, applied together with the reduced alpha in
     * HeaderHolder.bindAvatarPauseState.
     */
    private static final ColorMatrixColorFilter BW_COLOR_FILTER;

    static {
        // Saturation 0 removes all colour, so the matrix maps every pixel to its gray value.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        BW_COLOR_FILTER = new ColorMatrixColorFilter(cm);
    }

    private UserPhotoHelper userPhotoHelper;
    /**
     * Created in onCreate on the main thread, so runnables posted to it from the photo loader
     * callback run on the UI thread.
     */
    private Handler handler;
    /**
     * Extras from the last time-usage broadcast. While it is non-null a new Header reuses it
     * instead of starting the time-usage service again, and it is written into the saved instance
     * state.
     */
    private Bundle timeUsageBundle = null;
    /**
     * Extras from the last user-devices broadcast. While it is non-null a new DeviceLoadingSection
     * does not start the devices service.
     */
    private Bundle userDevicesBundle = null;
    private BroadcastReceiver mTimeUsageReceiver;
    private BroadcastReceiver mUserDevicesReceiver;
    /**
     * Replaced by a new list on every getItems call. The pause helpers walk this field, so they
     * see only the device rows of the latest build.
     */
    private List<BaseItem> items = new ArrayList<>();
    private PersonAdapter personAdapter;
    private DailyTimeLimitsConverter dailyTimeLimitsConverter;
    /**
     * The Header of the latest getItems call. The time-usage receiver, onGetSSIDs and device pause
     * toggles write into it.
     */
    private Header header;
    /**
     * Null until loadDevices succeeds. While it is null and the user has device ids, getItems
     * shows a loading row instead of device rows.
     */
    private V1Devices mUserDevices;
    private BedTimeConverter bedtimeStartConverter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPhotoHelper = new UserPhotoHelper(getContext());
        // currentUser must be set before registering the receivers and before any getItems call, because
        // both read it.
        currentUser = getUser();
        // Must exist before the first HeaderHolder binds, because bindAvatar posts the loaded
        // photo through it.
        handler = new Handler();
        String[] weekdayOptions = getResources().getStringArray(R.array.array_daily_time_limits);
        dailyTimeLimitsConverter = new DailyTimeLimitsConverter(weekdayOptions);
        bedtimeStartConverter = new BedTimeConverter(getResources().getStringArray(R.array.array_bedtime_start_values));
        // The receivers are tied to the fragment, not its view, so they stay registered across
        // view recreation until onDestroy. Their onReceive bodies check isUiActive before touching
        // any rows.
        registerBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering also nulls both receiver fields, which makes the null checks in onReceive
        // fail for any broadcast that still arrives.
        unRegisterBroadcastReceivers();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_person, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.people_person_recycler_view);
        // A new adapter is built with every view. Its constructor takes the items list as it
        // stands at that moment, and onResume then fills it through replaceItems.
        personAdapter = new PersonAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        recyclerView.setAdapter(personAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be an AppCompatActivity with a support action bar. The
        // title is set on every resume because a profile edit can change the name.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(currentUser.getName());
        // The fetch is asynchronous, so the list built on the next line uses whatever mUserDevices
        // holds now: null gives the loading row, an earlier result gives the old device rows. The
        // success callback rebuilds the list again.
        loadDevices();
        personAdapter.replaceItems(getItems());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_EDIT is expected. Any other request code throws, so a new
        // startActivityForResult call from this fragment needs its own case here.
        switch (requestCode) {
            case REQUEST_CODE_EDIT:
                handleEditResult(resultCode, data);
                break;
            default:
                throw new IllegalArgumentException("Unsupported request code: " + requestCode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null bundles are stored as null, so nothing is cached if no broadcast has arrived yet.
        outState.putBundle(TIME_USAGE_BUNDLE, timeUsageBundle);
        outState.putBundle(USER_DEVICES_BUNDLE, userDevicesBundle);
    }

    private void loadDevices() {
        mDeviceManager.getDevices(false, currentUser.getDeviceIds(), new Rover.Callback<V1Devices>() {
            @Override
            public void onSuccess(V1Devices devices) {
                // Stored before the activity check, so a later rebuild can use the result even
                // when this callback found no activity.
                mUserDevices = devices;
                if (getActivity() == null) {
                    RoverLog.w(TAG, "Fetch user call returned but activity is lost");
                    return;
                }
                hideProgressDialog();
                personAdapter.replaceItems(getItems());
            }

            @Override
            public void onFailure(final int errorCode, final String errorData) {
                // On failure mUserDevices keeps its previous value, so a loading row stays until
                // the user-devices broadcast replaces it.
                RoverLog.e(TAG, "Failed to fetch devices for user " + currentUser.getUserId() + " error code: " + errorCode + " error data: " + errorData);
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    RoverLog.w(TAG, "Fetch user call returned but activity is lost");
                    return;
                }
                hideProgressDialog();
                ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_SHORT);
            }
        });
    }

    /**
     * Each constant pairs a row kind with its layout. BEDTIME and DAILY_LIMITS share a layout but
     * have different ordinals, so the adapter still creates different holders for them.
     */
    private enum PersonViewType implements ViewType {
        HEADER(R.layout.people_person_item_header),
        SWITCH(R.layout.people_parental_controls_switch),
        FILTER_LEVEL(R.layout.people_common_item_filter_level),
        BEDTIME(R.layout.people_common_item_time),
        WEBSITES(R.layout.people_common_item_websites),
        DAILY_LIMITS(R.layout.people_common_item_time),
        HEADER_SECTION(R.layout.people_devices_item_header_section),
        DEVICES_LOADING(R.layout.people_devices_item_progress_section),
        DEVICE(R.layout.people_common_item_device);

        @LayoutRes
        private final int layout;

        PersonViewType(final @LayoutRes int layout) {
            this.layout = layout;
        }

        @Override
        public int intValue() {
            // The view type number is the declaration position, so reordering constants changes
            // the numbers the RecyclerView uses.
            return ordinal();
        }

        @Override
        @LayoutRes
        public int getLayout() {
            return layout;
        }
    }

    @NonNull
    private List<BaseItem> getItems() {
        // Building the list has side effects: the Header constructor may start a time-usage
        // service, DeviceLoadingSection may start the devices service, and a user without devices
        // triggers fetchSSID. Every call also replaces the header field that the receivers update.
        items = new ArrayList<>();
        header = new Header(currentUser, currentUser instanceof Group);
        FilterLevel filterLevel = new FilterLevel(currentUser.getContentFilterLevel());
        DailyLimits dailyLimits = new DailyLimits(
                R.string.people_common_item_time_time_limits,
                dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(currentUser.getDailyTimeLimitsWeekends()),
                dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(currentUser.getDailyTimeLimitsWeekdays())
        );
        Bedtime bedtime = new Bedtime(R.string.people_common_item_time_bedtime,
                bedtimeStartConverter.convert24HourBedTimeValueToFriendlyValue(currentUser.getBedtimeWeekendsStart()),
                bedtimeStartConverter.convert24HourBedTimeValueToFriendlyValue(currentUser.getBedtimeSchoolNightsStart())
        );
        // The switch row is always added right after the header, so it always sits at index 1.
        Switch parentalControlsSwitch = new Switch(R.string.people_parental_controls_switch_title, currentUser.isParentalControlDisabled());
        Websites websites = new Websites();
        HeaderSection devicesSection = new HeaderSection(R.string.people_common_item_header_section_devices_title);

        items.add(header);
        items.add(parentalControlsSwitch);
        // With parental control disabled the list starts header, switch, devices section; with it
        // enabled the four settings rows come between the switch and the devices section.
        if (!currentUser.isParentalControlDisabled()) {
            items.add(filterLevel);
            items.add(dailyLimits);
            items.add(bedtime);
            items.add(websites);
        }
        items.add(devicesSection);

        // There are three cases. Device ids with no fetch result give a loading row; device ids
        // with a result give filtered device rows; no device ids give no device rows, and the SSID
        // lookup fills the header's network name instead.
        if (currentUser.getDeviceIds() != null && currentUser.getDeviceIds().size() > 0) {
            if (mUserDevices == null) {
                DeviceLoadingSection deviceLoadingItem = new DeviceLoadingSection();
                items.add(deviceLoadingItem);
            } else {
                for (V1Device v1Device : mUserDevices) {
                    // A missing last-seen time is passed on as -1.
                    long unboxedLastSeenOn = v1Device.getLastSeenOn() == null ?
                            -1 : v1Device.getLastSeenOn();
                    boolean lastSeenInterval = DeviceUsageUtil.getlastSeenDateInterval(unboxedLastSeenOn);
                    String connectionState = v1Device.getConnectionState();
                    // A device is shown when it is connected (state present and not
                    // "notConnected") or not hidden, and only if the last-seen check is false. For
                    // example, a hidden device in state "notConnected" is left out, and a visible
                    // device whose last-seen check returns true is also left out.
                    boolean isDisplayableDevice = ((connectionState != null && !connectionState.equals("notConnected")) ||
                            !v1Device.getHidden()) && !lastSeenInterval;

                    if (isDisplayableDevice) {
                        // Converts the cloud model to the router Device model that DeviceModel and
                        // the pause and remove actions work with.
                        Device item = buildDeviceViewItem(com.lanretro.roverrouter.model.Device.from(v1Device));
                        items.add(item);
                    }
                }
            }
        } else {
            fetchSSID();
        }
        return items;
    }


    /**
     * Opens PeopleActivity, which hosts the given edit fragment for currentUser. Only the filter
     * level row passes a fragment tag. The result comes back to onActivityResult under
     * REQUEST_CODE_EDIT.
     */
    private void startEditActivityForResult(@NonNull Class<? extends BasePeopleFragment> cls, @Nullable String tag) {
        Intent intent = new Intent(getContext(), PeopleActivity.class)
                .putExtra("KEY_FRAGMENT_CLASS", cls);
        intent.putExtra("KEY_USER", currentUser);
        if (tag != null) {
            intent.putExtra("KEY_FRAGMENT_TAG", tag);
        }
        startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    private void handleEditResult(int resultCode, @NonNull Intent data) {
        switch (resultCode) {
            // RESULT_CANCELED leaves everything as it is. Any other result code throws.
            case Activity.RESULT_OK:
                // A successful edit must carry the updated user under KEY_USER. It replaces currentUser,
                // and the whole list is rebuilt from it.
                currentUser = (SimpleUser) data.getParcelableExtra("KEY_USER");
                personAdapter.replaceItems(getItems());
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                throw new IllegalArgumentException("Unsupported result code: " + resultCode);
        }
    }

    private void registerBroadcastReceivers() {
        // Copies the broadcast extras so they outlive the intent, caches them for later Header
        // builds, and pushes them into the current header's observable fields.
        this.mTimeUsageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isUiActive() && mTimeUsageReceiver != null) {
                    timeUsageBundle = new Bundle(intent.getExtras());
                    header.setTimeUsageValues(timeUsageBundle);
                }
            }
        };

        // Fills in device rows once the devices service reports back, and keeps currentUser's
        // device list in step with the broadcast.
        this.mUserDevicesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isUiActive() && mUserDevicesReceiver != null) {
                    userDevicesBundle = new Bundle(intent.getExtras());
                    // The list under "user_devices" replaces the devices held by currentUser.
                    ArrayList<com.lanretro.roverrouter.model.Device> userDeviceList = userDevicesBundle.getParcelableArrayList("user_devices");
                    currentUser.setDevices(userDeviceList);
                    //Remove the last item of the adapter, the device loading section, if it is still shown
                    if (personAdapter.getItem(personAdapter.getItemCount() - 1) instanceof DeviceLoadingSection) {
                        // Device rows are appended only when the loading row was still last.
                        // Unlike getItems, no visibility filter is applied to these rows. When
                        // rows were already built from loadDevices, only the refresh below runs.
                        personAdapter.removeItem(personAdapter.getItemCount() - 1);
                        for (com.lanretro.roverrouter.model.Device device : currentUser.getDevices()) {
                            Device item = buildDeviceViewItem(device);
                            personAdapter.addItem(personAdapter.getItemCount(), item);
                        }
                    }
                    personAdapter.notifyDataSetChanged();
                }
            }
        };

        // The action must match the service started in Header.getTimeUsage, the shared-group
        // service or the per-user service, or no time usage ever arrives.
        if (isUserSharedGroup) {
            RoverLog.d(TAG, "Registering the time usage receiver for shared group");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mTimeUsageReceiver, new IntentFilter("action_get_time_usage_shared_group"));
        } else {
            RoverLog.d(TAG, "Registering the time usage receiver for user");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mTimeUsageReceiver, new IntentFilter("action_get_time_usage_user"));
        }
        RoverLog.d(TAG, "Registering the user devices receiver");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUserDevicesReceiver, new IntentFilter("action_get_devices_user"));
    }

    private void unRegisterBroadcastReceivers() {
        RoverLog.d(TAG, "Un-registering broadcast receivers");
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mTimeUsageReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUserDevicesReceiver);
        // Nulling the fields makes the guards in both onReceive bodies fail for any late delivery.
        mTimeUsageReceiver = null;
        mUserDevicesReceiver = null;
    }

    /**
     * Resets each non-admin device row to the pause state stored in its cloudDevice. That state
     * changes only after a confirmed server update, so this restores the last confirmed value.
     */
    private void onUserPauseFail() {
        for (BaseItem item : items) {
            if (item instanceof Device) {
                Device uiDevice = (Device) item;

                //Don't touch the paused state of toggle button for admin device
                if (mDeviceManager.isAdminDevice(uiDevice.cloudDevice)) {
                    continue;
                }
                uiDevice.paused.set(uiDevice.cloudDevice.getIsPaused());
            }
        }
    }

    /**
     * Optimistically shows newPause on every non-admin device row before the server answers. Admin
     * rows are skipped because buildDeviceViewItem disables their toggle.
     */
    private void onUserPauseChange(final boolean newPause) {
        for (BaseItem item : items) {
            if (item instanceof Device) {
                Device uiDevice = (Device) item;

                //Don't touch the paused state of toggle button for admin device
                if (mDeviceManager.isAdminDevice(uiDevice.cloudDevice)) {
                    continue;
                }

                uiDevice.paused.set(newPause);
            }
        }
    }

    /**
     * Stores the confirmed pause state in each non-admin device's cloud model, so a later
     * onUserPauseFail reverts to it, then cascades the user pause into parentalControl.
     */
    private void onUserPauseSuccess(final boolean newPause) {
        for (BaseItem item : items) {
            if (item instanceof Device) {
                Device uiDevice = (Device) item;

                //Don't touch the paused state of toggle button for admin device
                if (mDeviceManager.isAdminDevice(uiDevice.cloudDevice)) {
                    continue;
                }
                uiDevice.cloudDevice.setPaused(newPause);
            }
        }

        //Propagate the new pause state of the user to the model
        parentalControl.cascadeUserPause(currentUser.getUserId(), newPause);
    }

    /**
     * Checks the UI flag of every device row, including the admin device. It returns true when
     * there are no device rows. For example, with two rows of which one is paused, it returns
     * false.
     */
    private boolean areAllUserDevicesPaused() {
        for (BaseItem item : items) {
            if (item instanceof Device) {
                Device uiDevice = (Device) item;
                if (!uiDevice.paused.get()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onUserRefreshed() {
        RoverLog.d(TAG, "Reloading UI items as user: " + currentUser.getUserId() + " is refreshed");
        // Rebuilds all rows, and with them a new header, from the refreshed currentUser.
        personAdapter.replaceItems(getItems());
    }

    @Override
    protected void onGetSSIDs(List<SSID> ssidList) {
        // networkName is a plain field, not observable, so assigning it does not notify the
        // binding by itself. The SSID lookup is started from getItems only for users with no
        // device ids.
        header.networkName = NetworkUtil.getSSIDName(ssidList);

    }

    @NonNull
    private Device buildDeviceViewItem(com.lanretro.roverrouter.model.Device v2Device) {
        Device item = new Device(getContext(), new DeviceModel(v2Device, true));
        // The admin device's toggle is disabled and given a reason text, which is why every pause
        // loop skips admin devices.
        if (mDeviceManager.isAdminDevice(v2Device)) {
            //Disable the pause toggle button
            item.isPauseToggleDisabled.set(true);
            item.pauseDisableReason.set(getContext().getString(R.string.pause_toggle_disable_reason_current_device));
        }
        return item;
    }

    private class PersonAdapter extends BaseRecyclerViewAdapter<PersonViewType> {

        PersonAdapter(@NonNull Context context) {
            // Passes the items list as it stands now and every PersonViewType, so the base adapter
            // can map view type numbers back to enum constants.
            super(context, items, PersonViewType.values());
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull PersonViewType viewType) {
            // Each enum constant has a case, so the default branch is reached only if a constant
            // is added without a holder.
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case SWITCH:
                    return new SwitchHolder(parent);
                case FILTER_LEVEL:
                    return new FilterLevelHolder(parent);
                case HEADER_SECTION:
                    return new HeaderSectionHolder(parent);
                case DEVICES_LOADING:
                    return new DeviceLoadingSectionHolder(parent);
                case DEVICE:
                    return new DeviceHolder(parent);
                case BEDTIME:
                    return new BedtimeHolder(parent);
                case DAILY_LIMITS:
                    return new DailyLimitsHolder(parent);
                case WEBSITES:
                    return new WebsitesHolder(parent);
                default:
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }
    }

    /**
     * Binds the header row, shows the avatar and its pause look, and handles the user pause toggle
     * and the assign-devices button.
     */
    private class HeaderHolder extends BaseHolder<Header> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

        private final PeoplePersonItemHeaderBinding binding;
        private final ImageView avatarImageView;
        private final FontIconTextView avatarDefaultView;
        private final FontIconToggleButton pauseToggleButton;
        private final Button assignDevicesBtn;


        HeaderHolder(@NonNull ViewGroup parent) {
            super(parent);

            binding = PeoplePersonItemHeaderBinding.bind(parent);

            avatarImageView = binding.peopleAddPicture;
            avatarDefaultView = binding.peoplePersonItemHeaderDefaultPicture;
            pauseToggleButton = binding.peoplePersonItemHeaderPause;
            // Pause changes are detected through this listener. onCheckedChanged filters out
            // changes the program makes.
            pauseToggleButton.setOnCheckedChangeListener(HeaderHolder.this);
            assignDevicesBtn = binding.peoplePersonItemHeaderNoDevicesAssignBtn;
            assignDevicesBtn.setOnClickListener(HeaderHolder.this);
        }

        @Override
        public void bind(@NonNull Header item) {
            binding.setItem(item);
            bindAvatar();
            bindAvatarPauseState(item);
        }

        private void bindAvatar() {
            // Shared groups show a font icon. For a person the photo loads asynchronously, and the
            // result is posted to the main thread and dropped if the UI is no longer active. A
            // null Uri leaves the default view unchanged.
            if (isUserSharedGroup) {
                avatarDefaultView.setText(R.string.icomoon_shared);
            } else {
                userPhotoHelper.loadPhoto(currentUser, new UserPhotoHelper.OnLoadPhotoListener() {
                    @Override
                    public void onPhotoLoaded(@Nullable final Uri photoUri) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!uiActive()) {
                                    return;
                                }
                                if (photoUri != null) {
                                    PictureUtil.loadRoundImage(getContext(), photoUri, avatarImageView, avatarDefaultView);
                                }
                            }
                        });
                    }
                });
            }
        }

        private void bindAvatarPauseState(@NonNull Header item) {
            // The toggle is hidden when the user has no devices, since pausing works through the
            // user's devices.
            pauseToggleButton.setVisibility(item.hasDevices ? View.VISIBLE : View.GONE);
            // Paused users get a grayscale avatar at 0.5 alpha on both the image and the default
            // view. Unpaused users get no filter and full alpha, so a rebind fully undoes the
            // paused look.
            if (item.paused.get()) {
                avatarImageView.setColorFilter(BW_COLOR_FILTER);
                avatarImageView.setAlpha(AVATAR_ALPHA_ON_PAUSE);
                avatarDefaultView.setAlpha(AVATAR_ALPHA_ON_PAUSE);
            } else {
                avatarImageView.setColorFilter(null);
                avatarImageView.setAlpha(AVATAR_ALPHA_ON_UN_PAUSE);
                avatarDefaultView.setAlpha(AVATAR_ALPHA_ON_UN_PAUSE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

            final Header uiUser = binding.getItem();

            //Ignore if this method is called not because user clicked the toggle button
            if (!buttonView.isPressed() || isChecked == uiUser.paused.get()) {
                RoverLog.e(TAG, "User pause toggle changed by program or trying to set same pause value - Ignored");
                return;
            }
            switch (buttonView.getId()) {
                case (R.id.people_person_item_header_pause):
                    onPauseToggled(uiUser, isChecked);
                    break;
            }
        }

        /**
         * The order is optimistic. The model, header flag, avatar and device rows all switch to
         * newValue before the request, and both callbacks undo or confirm them. Shared groups are
         * sent as a Group through updateSharedGroup, and persons in cloud form through updateUser.
         */
        private void onPauseToggled(final Header uiUser, final boolean newValue) {
            showProgressDialog();
            currentUser.setPaused(newValue);
            uiUser.paused.set(newValue);
            bindAvatarPauseState(uiUser);
            onUserPauseChange(newValue);

            Rover.Callback callback = new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    if (getActivity() != null) {
                        hideProgressDialog();
                        //Pausing a user is a cascade operation over its devices
                        onUserPauseSuccess(newValue);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    // The model is reverted before the activity check, so currentUser matches the
                    // server even when the UI is gone. The rows are reverted only while an
                    // activity exists.
                    currentUser.setPaused(!newValue);
                    if (getActivity() != null) {
                        hideProgressDialog();
                        uiUser.paused.set(!newValue);
                        bindAvatarPauseState(uiUser);
                        //Revert the toggle state for all the devices in the UI
                        onUserPauseFail();
                        ViewUtil.showSnackBar(getActivity(), s + " " + i, Snackbar.LENGTH_SHORT);
                    }
                }
            };

            if (isUserSharedGroup) {
                parentalControl.updateSharedGroup((Group)(currentUser), callback);
            } else {
                parentalControl.updateUser(currentUser.toCloud(), callback);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The assign button opens the devices editor. Any other view id reaching this
                // listener throws.
                case R.id.people_person_item_header_no_devices_assign_btn:
                    startEditActivityForResult(PeopleDevicesEditFragment.class, null);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + v.getId());
            }
        }
    }

    /**
     * Binds the parental-controls switch row. Checked means parental control is on, the inverse of
     * the stored disabled flag.
     */
    private class SwitchHolder extends BaseHolder<Switch> implements CompoundButton.OnCheckedChangeListener {

        private final PeopleParentalControlsSwitchBinding binding;
        private final SwitchCompat parentalControlsSwitch;

        SwitchHolder(@NonNull ViewGroup parent) {
            super(parent);
            binding = PeopleParentalControlsSwitchBinding.bind(itemView);
            parentalControlsSwitch = binding.peopleParentalControlsSwitch;
        }

        @Override
        public void bind(@NonNull final Switch item) {
            binding.setItem(item);
            updateParentalControlsSwitch(item.parentalControlsDisabled);
        }

        private void updateParentalControlsSwitch(boolean parentalControlsDisabled) {
            // The listener is removed while the checked state is set, so binding or reverting the
            // switch does not count as a user change and send an update.
            parentalControlsSwitch.setOnCheckedChangeListener(null);
            parentalControlsSwitch.setChecked(!parentalControlsDisabled);
            parentalControlsSwitch.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
            showProgressDialog();
            // The position is taken before the rebuild below. Because getItems always puts the
            // switch at index 1, it still names a switch row afterwards.
            final int position = getAdapterPosition();
            final Switch item = (Switch) personAdapter.getItem(position);
            currentUser.setParentalControlDisabled(!isChecked);
            // Rebuilds at once so the four settings rows appear or disappear before the server
            // answers.
            onParentalControlsFlagChanged();

            Rover.Callback callback = new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    RoverLog.d(TAG, "Successfully updated pc disabled to : " + isChecked + " for user: " + currentUser.getUserId());
                    if (getActivity() != null) {
                        hideProgressDialog();
                        item.parentalControlsDisabled = !isChecked;
                        personAdapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    RoverLog.e(TAG, "Failed to update pc disabled to : " + isChecked + " for user: " + currentUser.getUserId());
                    if (getActivity() != null) {
                        hideProgressDialog();
                        // The switch is set back without firing this listener. The flag is then
                        // flipped back and the list rebuilt. For example, turning the switch off
                        // sets disabled to true, and on failure it returns to false, which brings
                        // the settings rows back.
                        updateParentalControlsSwitch(!isChecked);
                        personAdapter.notifyItemChanged(position);
                        currentUser.setParentalControlDisabled(!(currentUser.isParentalControlDisabled()));
                        onParentalControlsFlagChanged();
                        ViewUtil.showSnackBar(getActivity(), s + " " + i, Snackbar.LENGTH_SHORT);
                    }
                }
            };

            RoverLog.d(TAG, "Trying to  update pc disabled to : " + isChecked + " for user: " + currentUser.getUserId());
            if (isUserSharedGroup) {
                parentalControl.updateSharedGroup((Group) (currentUser), callback);
            } else {
                parentalControl.updateUser(currentUser.toCloud(), callback);
            }
        }

        private void onParentalControlsFlagChanged() {
            personAdapter.replaceItems(getItems());
        }
    }

    /**
     * Row holding the user's content filter level. The shared filter-level holder displays it.
     */
    static class FilterLevel extends BaseFilterLevelItem<PersonViewType> {

        FilterLevel(@NonNull ParentalControl.ContentFilterLevel filterLevel) {
            super(filterLevel);
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.FILTER_LEVEL;
        }
    }

    private class FilterLevelHolder extends BaseFilterLevelHolder<FilterLevel> implements View.OnClickListener {

        FilterLevelHolder(@NonNull ViewGroup parent) {
            super(parent);
            // The whole container opens the filter level editor, the only editor started with a
            // fragment tag.
            binding.peopleCommonItemFilterLevelContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.people_common_item_filter_level_container:
                    startEditActivityForResult(PeopleFilterLevelEditFragment.class, "people_filter_level_edit_fragment_tag");
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + view.getId());
            }
        }
    }

    /**
     * Not static because getString needs the fragment. Each value is wrapped in a weekends or
     * weekdays label string. getItems passes the weekend value first.
     */
    class DailyLimits extends BaseTimeItem<PersonViewType> {

        DailyLimits(@StringRes int title, @NonNull String weekendsValue, @NonNull String weekdaysValue) {
            this.title = title;
            this.weekends = getString(R.string.people_common_item_time_weekends, weekendsValue);
            this.weekdays = getString(R.string.people_common_item_time_weekdays, weekdaysValue);
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.DAILY_LIMITS;
        }
    }

    private class DailyLimitsHolder extends BaseTimeHolder<DailyLimits> implements View.OnClickListener {

        DailyLimitsHolder(@NonNull ViewGroup parent) {
            super(parent);
            // A tap anywhere on the time container opens the daily limits editor.
            binding.peopleCommonItemTimeContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.people_common_item_time_container:
                    startEditActivityForResult(PeopleDailyTimeLimitsEditFragment.class, null);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + view.getId());
            }
        }
    }

    /**
     * Binds the devices section title and offers an overflow menu whose only handled entry opens
     * the devices editor.
     */
    public class HeaderSectionHolder extends BaseHolder<HeaderSection> implements PopupMenu.OnMenuItemClickListener {

        private final PeopleDevicesItemHeaderSectionBinding binding;

        HeaderSectionHolder(@NonNull ViewGroup parent) {
            super(parent);
            binding = PeopleDevicesItemHeaderSectionBinding.bind(parent);
        }

        @Override
        public void bind(@NonNull HeaderSection item) {
            binding.setItem(item);
            binding.setHolder(HeaderSectionHolder.this);

            //Overflow button is hidden for the shared group
            if (isUserSharedGroup) {
                binding.peopleDevicesItemHeaderSectionOverflowBtn.setVisibility(View.GONE);
            } else {
                binding.peopleDevicesItemHeaderSectionOverflowBtn.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Builds a new popup anchored to the tapped view on each call, with this holder receiving
         * menu clicks.
         */
        public void onOverflowBtnClick(View v) {
            PopupMenu popupMenu = new PopupMenu(getActivity(), v);
            popupMenu.setOnMenuItemClickListener(HeaderSectionHolder.this);
            popupMenu.inflate(R.menu.fragment_people_person_assign_devices_menu);
            popupMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.people_person_assign_devices:
                    onAssignDevicesClick();
                    return true;
                default:
                    // Returning false leaves unknown menu items unhandled.
                    return false;
            }
        }

        void onAssignDevicesClick() {
            startEditActivityForResult(PeopleDevicesEditFragment.class, null);
        }
    }

    private class DeviceLoadingSectionHolder extends BaseHolder<DeviceLoadingSection> {

        private final PeopleDevicesItemProgressSectionBinding binding;

        DeviceLoadingSectionHolder(ViewGroup parent) {
            super(parent);
            binding = PeopleDevicesItemProgressSectionBinding.bind(parent);
        }

        @Override
        public void bind(@NonNull DeviceLoadingSection item) {
            binding.setItem(item);
        }
    }


    /**
     * Handles one device row: the pause toggle and, for persons only, swipe to delete.
     */
    private class DeviceHolder extends BaseDeviceHolder<Device> implements CompoundButton.OnCheckedChangeListener {
        private final FontIconToggleButton devicePauseToggleButton;
        private final SwipeLayout swipeLayout;
        /**
         * Reads the bound item at click time, so a recycled holder always acts on the device it
         * currently shows.
         */
        private final View.OnClickListener onDeleteBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeviceRemoveAction((Device) binding.getItem());
            }
        };
        private final TextView swipeDeleteButton;

        DeviceHolder(@NonNull ViewGroup parent) {
            super(parent);
            devicePauseToggleButton = binding.peopleCommonItemDevicePause;
            devicePauseToggleButton.setOnCheckedChangeListener(DeviceHolder.this);
            swipeLayout = binding.peopleCommonItemDeviceSwipeLayout;
            swipeDeleteButton = binding.peopleCommonItemDeviceSwipeLayoutDeleteButton;
            setupSwipeToDelete();
        }

        /**
         * Removal is optimistic. The row and the user's device entry go first, then the updated
         * user is sent. Only updateUser is used, because setupSwipeToDelete never wires this
         * action for shared groups.
         */
        private void onDeviceRemoveAction(final Device item) {
            showProgressDialog();
            final String deviceIdToRemove = item.cloudDevice.getDeviceId();
            final String userId = currentUser.getUserId();
            RoverLog.d(TAG, "Trying to remove device: " + deviceIdToRemove + " from user: " + userId);
            //Keep the position so the item can be put back if the removal fails
            final int position = getAdapterPosition();
            personAdapter.removeItem(position);
            currentUser.removeDevice(deviceIdToRemove);
            parentalControl.updateUser(currentUser.toCloud(), new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    RoverLog.d(TAG, "Successfully removed device: " + deviceIdToRemove + " from user: " + userId);
                    if (getActivity() != null) {
                        hideProgressDialog();
                        if (null == currentUser.getDeviceIds() || currentUser.getDeviceIds().isEmpty()) {
                            // building all view items cause no any device exists
                            personAdapter.replaceItems(getItems());
                        }
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    RoverLog.e(TAG, "Failed to remove device :" + deviceIdToRemove + " from user: " + userId + " " +
                            "" + "Error code: " + i + " Error data: " + s);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        hideProgressDialog();
                        // The row goes back to the position saved before removal, and the device
                        // is restored on currentUser.
                        personAdapter.addItem(position, item);
                        currentUser.addDevice(item.cloudDevice);
                        ViewUtil.showSnackBar(activity, i + " " + s, Snackbar.LENGTH_LONG);
                    }
                }
            });
        }

        private void setupSwipeToDelete() {
            // Swipe is enabled and the delete button wired only for persons. Shared group rows
            // never swipe.
            if (!isUserSharedGroup) {
                swipeLayout.setSwipeEnabled(true);
                setSwipeLayoutResourceId(R.id.people_common_item_device_swipe_layout);
                swipeDeleteButton.setOnClickListener(onDeleteBtnClickListener);
            } else {
                swipeLayout.setSwipeEnabled(false);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

            Device uiDevice = (Device) binding.getItem();
            //Ignore if this method is called not because user clicked the toggle button
            if (!buttonView.isPressed() || isChecked == uiDevice.paused.get()) {
                RoverLog.e(TAG, "Device pause toggle changed by program or trying to set same pause value - Ignored");
                return;
            }

            switch (buttonView.getId()) {
                case (R.id.people_common_item_device_pause):
                    onDevicePauseToggled(uiDevice, isChecked);
                    break;
            }
        }

        /**
         * The device flag and the header flag change before the request. The device's cloud model
         * changes only after success, which is the state onUserPauseFail restores. The header flag
         * is only a UI guess: currentUser's pause flag is not set here.
         */
        private void onDevicePauseToggled(final Device uiDevice, final boolean newValue) {
            showProgressDialog();
            uiDevice.paused.set(newValue);

            //Do what ever we can to make the UI more responsive
            if (!newValue) {

                //Definitely the user is not paused
                header.paused.set(false);
                personAdapter.notifyDataSetChanged();

            } else if (areAllUserDevicesPaused()) {

                //All user devices are paused in UI. We can mark the user as paused
                header.paused.set(true);
                personAdapter.notifyDataSetChanged();

            }
            mDeviceManager.updateDeviceInternetPause(uiDevice.cloudDevice.getDeviceId(), newValue, new
                    Rover.Callback<com.lanretro.roverrouter.model.Device>() {
                        @Override
                        public void onSuccess(com.lanretro.roverrouter.model.Device device) {
                            if (getActivity() != null) {
                                hideProgressDialog();
                                uiDevice.cloudDevice.setPaused(newValue);
                                //Propagate the device pause to the model
                                parentalControl.cascadeDevicePause(uiDevice.cloudDevice);
                            }
                        }

                        @Override
                        public void onFailure(final int errorCode, final String errorData) {
                            RoverLog.e(TAG, "Failed to update device pause to : " + newValue + " Error code: " + errorCode + " Error data: " + errorData);
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                hideProgressDialog();
                                // The device is reverted and the header is set unpaused whatever
                                // it showed before, since a failed device means the user is not
                                // fully paused.
                                uiDevice.paused.set(!newValue);
                                //We have a failed case. User can't be paused now
                                header.paused.set(false);
                                personAdapter.notifyDataSetChanged();
                                ViewUtil.showSnackBar(activity, errorCode + " " + errorData, Snackbar.LENGTH_LONG);
                            }
                        }
                    });
        }
    }

    /**
     * Device row model. cloudDevice keeps the router device for its id, confirmed pause state and
     * the admin check. The paused flag is read once from the DeviceModel when the row is built.
     */
    public static class Device extends BaseDeviceItem<PersonViewType> {
        final com.lanretro.roverrouter.model.Device cloudDevice;

        public Device(@NonNull Context context, @NonNull DeviceModel deviceModel) {
            super(
                    deviceModel.getTitle(context),
                    deviceModel.getSubTitle(context),
                    deviceModel.getDevice().getType(),
                    true,
                    deviceModel.isPaused.get()
            );
            this.cloudDevice = deviceModel.getDevice();
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.DEVICE;
        }
    }

    /**
     * Section title row. getItems uses it for the devices section.
     */
    public static class HeaderSection extends BaseHeaderSectionItem<PersonViewType> {

        HeaderSection(@StringRes int titleRes) {
            super(titleRes);
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.HEADER_SECTION;
        }
    }

    /**
     * parentalControlsDisabled is not final because a successful switch update writes the new
     * value back.
     */
    public class Switch extends BaseItem<PersonViewType> {

        @StringRes
        public final int title;
        boolean parentalControlsDisabled;

        Switch(@StringRes final int title, final boolean parentalControlsDisabled) {
            this.parentalControlsDisabled = parentalControlsDisabled;
            this.title = title;
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.SWITCH;
        }
    }

    /**
     * Carries no data. Its row only opens the websites screen.
     */
    private class Websites extends BaseItem<PersonViewType> {

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.WEBSITES;
        }
    }

    private class WebsitesHolder extends BaseHolder<Websites> implements View.OnClickListener {

        /**
         * Field initializers run after super(parent), so itemView is already set when this binding
         * is created.
         */
        private final PeopleCommonItemWebsitesBinding mBinding = PeopleCommonItemWebsitesBinding.bind(itemView);

        WebsitesHolder(@NonNull ViewGroup parent) {
            super(parent);
            mBinding.websitesContainer.setOnClickListener(this);
        }

        /**
         * The row has nothing per-user to bind. All behaviour is in the click handler.
         */
        @Override
        public void bind(@NonNull Websites item) {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.websites_container:
                    // A Group opens the shared-group websites screen, and a person opens theirs by
                    // user id.
                    if (currentUser instanceof Group) {
                        pushFragment(WebsitesFragment.newInstanceForSharedGroup());
                    } else {
                        pushFragment(WebsitesFragment.newInstance(currentUser.getUserId()));
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + v.getId());
            }
        }
    }

    /**
     * Observable fields let the time-usage receiver and pause handlers update the bound header in
     * place without rebuilding the list. The plain fields keep their values from construction.
     */
    public class Header extends BaseItem<PersonViewType> {

        public final ObservableBoolean paused = new ObservableBoolean();
        public final ObservableBoolean unlimitedToday = new ObservableBoolean(true);
        public final ObservableField<String> todaysTimeLimit = new ObservableField<>();
        public final ObservableInt todaysTimeUsedProgress = new ObservableInt(0);
        public final ObservableField<String> todaysTimeUsage = new ObservableField<>();
        public final ObservableField<String> yesterdaysTimeUsage = new ObservableField<>();
        public final ObservableField<String> lastWeeksTimeUsage = new ObservableField<>();
        public final ObservableField<String> lastMonthsTimeUsage = new ObservableField<>();
        public final ObservableBoolean outOfTime = new ObservableBoolean(false);
        public final boolean hasDevices;
        public String networkName;
        public final String personName;
        public final boolean isUserSharedGroup;
        public final String todayDateTitle;
        final String yesterdayDateTitle;
        public final String lastWeekTitle;
        public final String lastMonthTitle;

        private Header(SimpleUser user, boolean isShared) {
            // All values are read from the fragment's currentUser; the user argument is not read.
            // hasDevices, personName and the titles are fixed at construction, so changing them
            // needs a new Header from getItems.
            paused.set(currentUser.isPaused());
            hasDevices = (currentUser.getDeviceIds() != null && !currentUser.getDeviceIds().isEmpty());
            personName = currentUser.getName();
            isUserSharedGroup = isShared;
            // The date titles are computed once per Header, so a Header that lives past midnight
            // keeps the old titles until getItems runs again.
            todayDateTitle = DateUtil.getFriendlyDateString(getContext(), DateUtil.Range.TODAY);
            yesterdayDateTitle = DateUtil.getFriendlyDateString(getContext(), DateUtil.Range.YESTERDAY);
            lastWeekTitle = DateUtil.getFriendlyDateString(getContext(), DateUtil.Range.LAST_WEEK);
            lastMonthTitle = DateUtil.getFriendlyDateString(getContext(), DateUtil.Range.LAST_MONTH);

            // Either applies the cached bundle at once or starts a service whose broadcast later
            // reaches this header through mTimeUsageReceiver.
            getTimeUsage();
        }

        /**
         * isUserSharedGroup here is the Header's own field, set from the instanceof Group check in
         * getItems. It hides the fragment field of the same name.
         */
        private void getTimeUsage() {
            if (timeUsageBundle == null) {
                RoverLog.d(TAG, "getTimeUsage : time usage bundle not present. Starting service");
                if (isUserSharedGroup) {
                    SharedGroupTimeUsageService.startService(getContext());
                } else {
                    PersonTimeUsageIntentService.startService(getContext(), currentUser.getUserId());
                }
            } else {
                RoverLog.d(TAG, "getTimeUsage : time usage bundle already present");
                setTimeUsageValues(timeUsageBundle);
            }

        }

        void setTimeUsageValues(@NonNull final Bundle timeUsageBundle) {
            // Defensive check despite the annotation: a null bundle leaves every observable value
            // unchanged.
            if (timeUsageBundle == null) {
                RoverLog.e(TAG, "Received null time usage bundle");
                return;
            }

            //1. set the today's time limit value
            int todayLimitInMin = timeUsageBundle.getInt("today_usage_limit_key", 0);
            // A limit of 0, including a missing key, means unlimited.
            unlimitedToday.set(todayLimitInMin == 0);
            todaysTimeLimit.set(dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(todayLimitInMin));
            //2. set today's time usage value
            //default value returned by method getLong in case of errors
            long totalUsageForTodayInSeconds = timeUsageBundle.getLong("today_usage_total_key", -1);
            todaysTimeUsage.set(DateUtil.getTimeUsageFormattedString(getContext(), totalUsageForTodayInSeconds));
            // The progress percentage is computed only for a real limit, which also avoids a
            // division by zero. Seconds times 100 over limit seconds: a 60 minute limit with 2700
            // s used gives 270000 / 3600 = 75. 3600 s gives 100 and sets outOfTime, and 5400 s
            // gives 150, which is not capped. With limit 0, progress and outOfTime keep their
            // previous values.
            if (todayLimitInMin != 0) {
                int progress = (int) ((totalUsageForTodayInSeconds * 100) / (60 * todayLimitInMin));
                todaysTimeUsedProgress.set(progress); //percentage
                outOfTime.set(progress >= 100);
            }
            //3. Set yesterday, lastWeek and lastMonth time usages
            yesterdaysTimeUsage.set(DateUtil.getTimeUsageFormattedString(getContext(), timeUsageBundle.getLong("yesterday_usage_total_key", -1)));
            lastWeeksTimeUsage.set(DateUtil.getTimeUsageFormattedString(getContext(), timeUsageBundle.getLong("last_week_usage_total_key", -1)));
            lastMonthsTimeUsage.set(DateUtil.getTimeUsageFormattedString(getContext(), timeUsageBundle.getLong("last_month_usage_total_key", -1)));
        }

        /**
         * Shared groups have no profile to edit, so the tap is ignored. Persons open the profile
         * editor.
         */
        public void onAvatarClick() {
            if (isUserSharedGroup) {
                return;
            } else {
                startEditActivityForResult(PeopleProfileEditFragment.class, null);
            }
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.HEADER;
        }
    }

    /**
     * Placeholder row shown while a user's devices are unknown. The user-devices receiver removes
     * it when it is the last row and appends the device rows.
     */
    public class DeviceLoadingSection extends BaseItem<PersonViewType> {

        private DeviceLoadingSection() {
            // Building the row starts the devices service unless an earlier broadcast is already
            // cached.
            getUserDevices();
        }

        private void getUserDevices() {
            if (userDevicesBundle == null) {
                RoverLog.d(TAG, "getUserDevices: user devices bundle not present. Starting service");
                UserDevicesIntentService.startService(getContext(), currentUser.getUserId(), currentUser.getDeviceIds());
            }
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.DEVICES_LOADING;
        }
    }

    private class BedtimeHolder extends BaseTimeHolder<Bedtime> implements View.OnClickListener {

        BedtimeHolder(@NonNull ViewGroup parent) {
            super(parent);
            // A tap anywhere on the time container opens the bedtime editor.
            binding.peopleCommonItemTimeContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.people_common_item_time_container:
                    startEditActivityForResult(PeopleBedtimeEditFragment.class, null);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + view.getId());
            }
        }

    }

    /**
     * Same shape as DailyLimits, but the second value gets the school-nights label instead of the
     * weekdays label.
     */
    class Bedtime extends BaseTimeItem<PersonViewType> {

        Bedtime(@StringRes int title, @NonNull String weekendsValue, @NonNull String weekdaysValue) {
            this.title = title;
            this.weekends = getString(R.string.people_common_item_time_weekends, weekendsValue);
            this.weekdays = getString(R.string.people_common_item_time_schoolnights, weekdaysValue);
        }

        @NonNull
        @Override
        public PersonViewType getViewType() {
            return PersonViewType.BEDTIME;
        }
    }
}
