/*
 * Builds a read-only list from the person held in currentUser, shows it in a RecyclerView, and
 * uploads that person through parentalControl when the save menu item is picked. onCreate makes
 * the two converters that getItems needs, so it must run before onCreateView builds the list. Each
 * item reports a SaveViewType. SaveAdapter turns that type into a holder, and the enum supplies
 * the layout. After a successful upload the avatar is saved against the server's path and the
 * activity finishes; after a failure a snackbar shows the error and the screen stays open.
 */
package com.lanretro.rover.people.save;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.databinding.PeopleSaveItemHeaderBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseDeviceHolder;
import com.lanretro.rover.people.base.holder.BaseFilterLevelHolder;
import com.lanretro.rover.people.base.holder.BaseHeaderSectionHolder;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.holder.BaseTimeHolder;
import com.lanretro.rover.people.base.item.BaseDeviceItem;
import com.lanretro.rover.people.base.item.BaseFilterLevelItem;
import com.lanretro.rover.people.base.item.BaseHeaderSectionItem;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.people.base.item.BaseTimeItem;
import com.lanretro.rover.people.bedtime.BedTimeConverter;
import com.lanretro.rover.people.dailylimits.DailyTimeLimitsConverter;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that summarises the person in currentUser before it is saved: avatar, filter level, daily
 * limits, bedtime and assigned devices. The menu's save action uploads the person.
 */
public class PeopleSaveFragment extends BasePeopleFragment {
    public static final String TAG = PeopleSaveFragment.class.getSimpleName();

    /**
     * Used only after a successful upload, to save the local photo under the avatar path that the
     * server returned.
     */
    private UserPhotoHelper userPhotoHelper;
    /**
     * Turns the stored daily limit values into display text. It is built in onCreate from a string
     * array resource, so getItems depends on onCreate having run first.
     */
    private DailyTimeLimitsConverter dailyTimeLimitsConverter;
    /**
     * Turns 24-hour bedtime start values into display text, using the bedtime string array
     * resource. Like the daily limit converter, it must exist before getItems is called.
     */
    private BedTimeConverter bedtimeStartConverter;

    public static Fragment newInstance() {
        return new PeopleSaveFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gets the application context rather than the host activity.
        userPhotoHelper = new UserPhotoHelper(RoverApp.getContext());
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so the save action would not appear.
        setHasOptionsMenu(true);
        dailyTimeLimitsConverter = new DailyTimeLimitsConverter(getResources().getStringArray(R.array.array_daily_time_limits));
        bedtimeStartConverter = new BedTimeConverter((getResources().getStringArray(R.array.array_bedtime_start_values)));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_save, container, false);
        // Items are built once, here, from the current state of currentUser. Later changes to currentUser do
        // not reach this list.
        RecyclerView recyclerViewSave = view.findViewById(R.id.people_save_recycler_view);
        // The adapter and the divider decoration take the application context, while the layout
        // manager below uses the fragment's context.
        Context context = RoverApp.getContext();
        final SaveAdapter adapter = new SaveAdapter(context, getItems());
        recyclerViewSave.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSave.addItemDecoration(new RoverDividerItemDecoration(context));
        recyclerViewSave.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(currentUser.getName());
    }

    @Override
    protected void onUserRefreshed() {
        // Nothing to do here.
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save item is inflated before the superclass adds anything to the same menu.
        inflater.inflate(R.menu.fragment_people_save_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.people_save_menu_save) {
            onNextClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Uploads currentUser and closes the activity on success. On failure it shows the error code and
     * data in a snackbar and keeps the screen open so the user can retry.
     */
    private void onNextClick() {
        showProgressDialog();
        // The flag is set before toCloud() is called, so the converted object that gets uploaded
        // carries the enabled state.
        currentUser.setParentalControlDisabled(false);
        parentalControl.addUser(currentUser.toCloud(), new Rover.Callback<V1User>() {
            @Override
            public void onSuccess(V1User remoteUser) {
                SimpleUser localUser = currentUser;
                String remoteAvatarPath = remoteUser.getAvatar();
                String localAvatarPath = localUser.getAvatar();
                // Three cases: a null remote path logs an error and skips the photo; a null local
                // path skips it silently; only when both paths are present is the photo saved.
                if (remoteAvatarPath == null) {
                    RoverLog.e(TAG, "Remote avatar's path is null, user photo won't be saved");
                } else if (localAvatarPath != null) {
                    userPhotoHelper.savePhoto(remoteAvatarPath, localAvatarPath);
                }

                // The callback can arrive after the fragment has left its activity. When
                // getActivity() returns null, neither the dialog nor the activity is touched.
                if (getActivity() != null) {
                    hideProgressDialog();
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String data) {
                // The same detached check as on success. Nothing changes currentUser on failure,
                // so pressing save again sends the same upload.
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    hideProgressDialog();
                    // The message is the code and the data separated by a space; for example, code
                    // 500 with data "busy" shows "500 busy".
                    ViewUtil.showSnackBar(activity, errorCode + " " + data, Snackbar.LENGTH_SHORT);
                }
            }
        });
    }

    @NonNull
    private List<BaseItem> getItems() {
        // The fixed rows come in this order: header, filter level, daily limits, bedtime. The
        // weekend value is passed before the weekday or school-night value, matching the
        // constructor parameters.
        List<BaseItem> items = new ArrayList<>();
        items.addAll(Arrays.asList(//
                new Header(currentUser.getAvatar()),//
                new FilterLevel(currentUser.getContentFilterLevel()),//
                new DailyTimeLimits(//
                        R.string.people_common_item_time_time_limits,//
                        dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(currentUser.getDailyTimeLimitsWeekends()),//
                        dailyTimeLimitsConverter.convertDailyLimitToFriendlyString(currentUser.getDailyTimeLimitsWeekdays())),//
                new Bedtime(//
                        R.string.people_common_item_time_bedtime,//
                        bedtimeStartConverter.convert24HourBedTimeValueToFriendlyValue(currentUser.getBedtimeWeekendsStart()),//
                        bedtimeStartConverter.convert24HourBedTimeValueToFriendlyValue(currentUser.getBedtimeSchoolNightsStart()))));

        // The devices heading is added only when the person has at least one device, so an empty
        // list shows no heading.
        if (!currentUser.getDevices().isEmpty()) {
            items.add(new HeaderSection(R.string.people_common_item_header_section_devices_title));
            for (com.lanretro.roverrouter.model.Device device : currentUser.getDevices()) {
                // Each device is wrapped in a DeviceModel, which supplies the title and subtitle
                // strings for the row.
                items.add(new Device(getContext(), new DeviceModel(device, false)));
            }
        }
        return items;
    }

    /**
     * Holds the content filter level. Its FILTER_LEVEL type makes the adapter create a
     * BaseFilterLevelHolder for it.
     */
    private static class FilterLevel extends BaseFilterLevelItem<SaveViewType> {
        FilterLevel(@NonNull ParentalControl.ContentFilterLevel contentFilterLevel) {
            super(contentFilterLevel);
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.FILTER_LEVEL;
        }
    }

    private static class HeaderSection extends BaseHeaderSectionItem<SaveViewType> {
        HeaderSection(@StringRes int textRes) {
            super(textRes);
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.HEADER_SECTION;
        }
    }

    /**
     * userAvatarUri stays null when the avatar string is null, and HeaderHolder then loads no
     * image.
     */
    public static class Header extends BaseItem<SaveViewType> {
        Uri userAvatarUri;

        public Header(@Nullable String avatar) {
            if (avatar != null) {
                this.userAvatarUri = Uri.parse(avatar);
            }
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.HEADER;
        }
    }

    /**
     * An inner class rather than a static one, because getString needs the fragment to format the
     * "weekends" and "weekdays" labels around the converted values.
     */
    private class DailyTimeLimits extends BaseTimeItem<SaveViewType> {
        DailyTimeLimits(@StringRes int titleRes, @NonNull String weekendsTimeLimit, @NonNull String weekdaysTimeLimit) {
            title = titleRes;
            weekends = getString(R.string.people_common_item_time_weekends, weekendsTimeLimit);
            weekdays = getString(R.string.people_common_item_time_weekdays, weekdaysTimeLimit);
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.TIME;
        }
    }

    /**
     * Shares the TIME view type and holder with DailyTimeLimits. The second line is labelled as
     * school nights instead of weekdays.
     */
    private class Bedtime extends BaseTimeItem<SaveViewType> {
        Bedtime(@StringRes int titleRes, @NonNull String bedtimeWeekendsTime, @NonNull String bedtimeSchoolNightsTime) {
            title = titleRes;
            weekends = getString(R.string.people_common_item_time_weekends, bedtimeWeekendsTime);
            weekdays = getString(R.string.people_common_item_time_schoolnights, bedtimeSchoolNightsTime);
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.TIME;
        }
    }

    /**
     * Title, subtitle and device type are all read once at construction, using the context that is
     * passed in.
     */
    public class Device extends BaseDeviceItem<SaveViewType> {
        public Device(@NonNull Context context, @NonNull DeviceModel device) {
            super(device.getTitle(context), device.getSubTitle(context), device.getDevice().getType());
        }

        @NonNull
        @Override
        public SaveViewType getViewType() {
            return SaveViewType.DEVICE;
        }
    }

    /**
     * Passes SaveViewType.values() so the base adapter can map integer view types back to enum
     * constants.
     */
    private class SaveAdapter extends BaseRecyclerViewAdapter<SaveViewType> {
        SaveAdapter(@NonNull Context context, @NonNull List<BaseItem> items) {
            super(context, items, SaveViewType.values());
        }

        @NonNull @Override
        protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull SaveViewType viewType) {
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case FILTER_LEVEL:
                    return new BaseFilterLevelHolder<>(parent);
                case HEADER_SECTION:
                    return new BaseHeaderSectionHolder<>(parent);
                case DEVICE:
                    return new BaseDeviceHolder<>(parent);
                case TIME:
                    return new BaseTimeHolder<>(parent);
                default:
                    // Reached only if a new SaveViewType constant is added without a matching case
                    // here.
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }
    }

    /**
     * An inner class because bind needs getActivity() to load the avatar. The binding is created
     * from the holder's itemView.
     */
    private class HeaderHolder extends BaseHolder<Header> {
        private final PeopleSaveItemHeaderBinding binding;

        HeaderHolder(@NonNull ViewGroup parent) {
            super(parent);
            binding = PeopleSaveItemHeaderBinding.bind(itemView);
        }

        @Override
        public void bind(@NonNull Header item) {
            // With no avatar URI, nothing is loaded and the views stay as inflated.
            if (item.userAvatarUri != null) {
                PictureUtil.loadRoundImage(getActivity(), item.userAvatarUri, binding.peopleSaveItemHeaderAvatarIv, binding.peopleSaveItemHeaderAvatarPlaceholder);
            }
        }
    }

    /**
     * Each constant pairs a row type with its layout resource. intValue returns the ordinal, so
     * reordering the constants changes the integer view types.
     */
    private enum SaveViewType implements ViewType {
        HEADER(R.layout.people_save_item_header),//
        FILTER_LEVEL(R.layout.people_common_item_filter_level),//
        TIME(R.layout.people_common_item_time),//
        HEADER_SECTION(R.layout.people_common_item_header_section),//
        DEVICE(R.layout.people_common_item_device);//

        private final int layout;

        SaveViewType(int layout) {
            this.layout = layout;
        }

        @Override
        public int intValue() {
            return ordinal();
        }

        @Override
        public int getLayout() {
            return layout;
        }
    }
}
