/*
 * Lists recently seen devices under a header naming the person, and lets the user toggle which of
 * them belong to currentUser. onResume sets the title, fetches SSIDs and loads devices. Each load
 * rebuilds the adapter as one header followed by the devices sorted by title. Each device row
 * shows the owner's photo; a tap may confirm first, then toggles the device in currentUser and
 * enables optionsMenuItem. Subclasses must assign optionsMenuItem in onCreateOptionsMenu before a
 * menu tap or a device toggle, and they supply onOptionsItemClick, the action that menu item runs.
 */
package com.lanretro.rover.people.devices;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanretro.android.fonticon.FontIconTextView;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentPeopleDevicesBinding;
import com.lanretro.rover.databinding.PeopleDevicesItemHeaderBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BaseRecyclerViewAdapter;
import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.base.holder.BaseDeviceHolder;
import com.lanretro.rover.people.base.holder.BaseHolder;
import com.lanretro.rover.people.base.item.BaseDeviceItem;
import com.lanretro.rover.people.base.item.BaseItem;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverDividerItemDecoration;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class PeopleDevicesFragment extends BasePeopleFragment {

    protected static final String TAG = PeopleDevicesFragment.class.getSimpleName();

    /**
     * Matches devices of every type seen after the recent-device threshold, so devices that have
     * not been seen for a long time are not offered.
     */
    private static final DeviceFilter DEVICE_FILTER = new DeviceFilter.Builder()
            .setType(DeviceFilter.Type.All)
            .setSeenAfter(DeviceFilterHelper.RECENT_DEVICE_THRESHOLD)
            .build();

    private FragmentPeopleDevicesBinding mBinding;
    private PeopleDevicesAdapter mPeopleDevicesAdapter;
    /**
     * Created in onCreate on the main thread, so photo results posted to it run where views may be
     * touched.
     */
    private Handler handler;
    private UserPhotoHelper userPhotoHelper;
    /**
     * Set by the subclass menu code. It is read both for menu tap matching and to enable the
     * action after a toggle.
     */
    protected MenuItem optionsMenuItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mPeopleDevicesAdapter = new PeopleDevicesAdapter(getContext());
        handler = new Handler();
        userPhotoHelper = new UserPhotoHelper(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        RoverLog.d(TAG, "onCreateView() savedInstanceState=" + savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate layout with data binding and initial setup
        mBinding = FragmentPeopleDevicesBinding.inflate(inflater, container, false);
        mBinding.peopleDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.peopleDevicesRecyclerView.addItemDecoration(new RoverDividerItemDecoration(getContext()));
        mBinding.peopleDevicesRecyclerView.setAdapter(mPeopleDevicesAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(currentUser.getName());
        fetchSSID();
        // Runs on every resume, so returning from another screen rebuilds the list from a fresh
        // device query.
        loadData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        super.onDestroyView();
    }

    abstract protected void onOptionsItemClick();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the subclass's single action item is handled here. Any other item, such as Up, goes
        // to the base class.
        if (item.getItemId() == optionsMenuItem.getItemId()) {
            onOptionsItemClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void loadData() {
        // Each load replaces the whole list, so toggles not yet stored in currentUser are not
        // kept. Rows that were selected are marked again only through owner data.
        showLoadingIndicator();
        mDeviceManager.getDevices(true, DEVICE_FILTER, new Rover.Callback<List<Device>>() {
            @Override
            public void onSuccess(final List<Device> items) {
                // Skips all UI work when the reply arrives after the view is gone.
                if (isUiActive()) {
                    hideLoadingIndicator();
                    List<BaseItem> baseItems = new ArrayList<>();
                    // The header always sits at position 0, so device rows start at adapter
                    // position 1.
                    baseItems.add(new Header(currentUser.getName()));

                    // sort by device title ascending
                    Collections.sort(items, new Comparator<Device>() {
                        @Override
                        public int compare(Device left, Device right) {
                            return new DeviceModel(left, false).getTitle(getContext()).compareTo(new DeviceModel(right, false).getTitle(getContext()));
                        }
                    });

                    for (Device item : items) {
                        baseItems.add(new PeopleDevice(getContext(), new DeviceModel(item, false)));
                    }
                    mPeopleDevicesAdapter.replaceItems(baseItems);
                    // Only the empty message depends on the device count. The header stays in the
                    // list even with zero devices.
                    mBinding.emptyDeviceView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(final int errorCode, final String errorData) {
                if (isUiActive()) {
                    RoverLog.e(TAG, "getDevices() failed with error: " + errorCode);
                    // The snackbar shows only the error code. The previous list, if any, is left
                    // in place.
                    ViewUtil.showSnackBar(getActivity(), getString(R.string.get_devices_error, errorCode), Snackbar.LENGTH_LONG);
                    hideLoadingIndicator();
                }
            }
        });
    }

    @Override
    protected void onUserRefreshed() {
        RoverLog.d(TAG, "Reloading UI items as user: " + currentUser.getUserId() + " is refreshed");
        loadData();
    }

    @Override
    protected void onGetSSIDs(List<SSID> ssids) {
        // The SSID names returned here are not used; only the empty-list message text is set.
        NetworkUtil.getSSIDName(ssids);
        mBinding.emptyMessage.setText(R.string.device_empty_devices);
    }

    private enum PeopleDevicesViewType implements ViewType {
        /**
         * The order of constants matters: intValue returns the ordinal, so HEADER maps to 0 and
         * DEVICE to 1.
         */
        HEADER(R.layout.people_devices_item_header),
        DEVICE(R.layout.people_common_item_device);

        private final @LayoutRes
        int layout;

        PeopleDevicesViewType(@LayoutRes final int layout) {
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

    /**
     * Builds one holder type for each view type. The adapter starts empty until loadData calls
     * replaceItems.
     */
    private class PeopleDevicesAdapter extends BaseRecyclerViewAdapter<PeopleDevicesViewType> {

        PeopleDevicesAdapter(@NonNull final Context context) {
            super(context, new ArrayList<BaseItem>(), PeopleDevicesViewType.values());
        }

        @NonNull
        @Override
        protected BaseHolder onCreateViewHolder(@NonNull final ViewGroup parent, @NonNull final PeopleDevicesViewType viewType) {
            switch (viewType) {
                case HEADER:
                    return new HeaderHolder(parent);
                case DEVICE:
                    return new DeviceHolder(parent);
                default:
                    // Cannot be reached with the two current constants. It guards a view type
                    // added without a matching holder.
                    throw new IllegalArgumentException("No holder for given view type: " + viewType);
            }
        }
    }

    private class HeaderHolder extends BaseHolder<Header> {

        private PeopleDevicesItemHeaderBinding binding;

        HeaderHolder(@NonNull final ViewGroup parent) {
            super(parent);
            binding = PeopleDevicesItemHeaderBinding.bind(parent);
        }

        @Override
        public void bind(@NonNull final Header item) {
            binding.setItem(item);
        }
    }

    /**
     * List header item that holds the person's name and builds the header description text.
     */
    public static class Header extends BaseItem<PeopleDevicesViewType> {

        private static final String EMPTY_STRING = "";
        private static final String LETTER_LOWERCASE_S = "s";
        private static final int PLURALS_ONE = 1;
        private static final int PLURALS_OTHER = 2;

        @NonNull
        private final String name;

        public Header(@NonNull final String name) {
            this.name = name;
        }

        /**
         * An empty name gets a dedicated string. Otherwise the quantity depends on the last
         * letter: "James" ends in "s" and gets quantity 1, while "Anna" gets quantity 2. The name
         * is passed as the format argument in both cases.
         */
        @NonNull
        public String getDescription(@NonNull final Context context) {
            if (name.isEmpty()) {
                return context.getString(R.string.people_devices_item_header_description_empty_name);
            } else {
                int pluralQuantity;
                if (LETTER_LOWERCASE_S.equals(String.valueOf(name.toLowerCase(Locale.US).charAt(name.length() - 1)))) {
                    pluralQuantity = LETTER_LOWERCASE_S.equals(EMPTY_STRING) ? PLURALS_OTHER : PLURALS_ONE;
                } else {
                    pluralQuantity = LETTER_LOWERCASE_S.equals(LETTER_LOWERCASE_S) ? PLURALS_OTHER : PLURALS_ONE;
                }
                return context.getResources().getQuantityString(R.plurals.personName, pluralQuantity, name);
            }
        }

        @NonNull
        @Override
        public PeopleDevicesViewType getViewType() {
            return PeopleDevicesViewType.HEADER;
        }
    }

    /**
     * Device row that shows the owner's avatar and toggles assignment on tap. Pause and swipe are
     * turned off because this list only assigns devices.
     */
    private class DeviceHolder extends BaseDeviceHolder<PeopleDevice> implements View.OnClickListener {

        private final ImageView avatarImageView = binding.peopleListItemPersonPictureFrameLayout.peoplePersonAvatar;

        private final FontIconTextView avatarDefaultView = binding.peopleListItemPersonPictureFrameLayout.peoplePersonAvatarPlaceholder;

        DeviceHolder(@NonNull final ViewGroup parent) {
            super(parent);
            avatarDefaultView.setVisibility(View.GONE);
            binding.peopleCommonItemDevicePause.setVisibility(View.GONE);
            binding.peopleCommonItemDeviceSwipeLayout.setSwipeEnabled(false);
            parent.findViewById(R.id.people_common_item_device_container).setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull final PeopleDevice item) {
            super.bind(item);
            // Avatar work runs only for owned devices whose avatar is not cached yet. After a
            // photo loads, the drawable is cached on the item, so rebinding the row does not fetch
            // it again.
            if (null != item.deviceOwnerType && null == item.ownerAvatar.get()) {
                // A device already owned by currentUser is marked selected here. This is how
                // existing assignments appear checked in the edit flow.
                if (isDeviceOwnedByUser(item, currentUser)) {
                    item.selected.set(true);
                    bindUserAvatar(currentUser, item);
                } else {
                    bindOwnerAvatar(item);
                }
            }
        }

        private boolean isDeviceOwnedByUser(@NonNull final PeopleDevice item, @NonNull final SimpleUser user) {
            // A null owner id never matches, so unowned devices are not treated as the user's own.
            return item.deviceOwnerId != null && item.deviceOwnerId.equals(user.getUserId());
        }

        private boolean isDeviceOwnedBySharedGroup(@NonNull final PeopleDevice item) {
            return Objects.equals(item.getDeviceOwnerType(), Device.OwnerType.GROUP);
        }

        private void bindOwnerAvatar(@NonNull final PeopleDevice item) {
            // Group-owned and unowned devices show no owner avatar. For other devices the owner is
            // fetched, and a failed fetch is only logged.
            if (!TextUtils.isEmpty(item.getDeviceOwnerId()) && !isDeviceOwnedBySharedGroup(item)) {
                item.showOwnerAvatar.set(true);
                parentalControl.getUser(item.getDeviceOwnerId(), new Rover.Callback<SimpleUser>() {
                    @Override
                    public void onSuccess(SimpleUser searchedUser) {
                        bindUserAvatar(searchedUser, item);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorData) {
                        RoverLog.e(TAG, "Failed to get user for device: " + item.getDevice().getDeviceId() + " error code: " + errorCode + " error data: " + errorData);
                    }
                });
            } else {
                item.showOwnerAvatar.set(false);
            }
        }

        /**
         * The cached avatar is cleared first, so a new owner's photo replaces the old one.
         */
        private void bindUserAvatar(@NonNull final SimpleUser searchedUser, @NonNull final PeopleDevice item) {
            item.ownerAvatar.set(null);
            item.showOwnerAvatar.set(true);
            userPhotoHelper.loadPhoto(searchedUser, new UserPhotoHelper.OnLoadPhotoListener() {
                @Override
                public void onPhotoLoaded(@Nullable final Uri photoUri) {
                    // The photo listener may run off the main thread. Posting through the handler
                    // moves the view work onto the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null photo URI, an inactive UI or a holder now showing another
                            // device leaves the avatar unchanged.
                            if (uiActive() && null != photoUri && binding.getItem() == item) {
                                PictureUtil.loadRoundImage(getContext(), photoUri, avatarImageView, avatarDefaultView);
                                item.ownerAvatar.set(avatarImageView.getDrawable());
                                // Refreshes the row so its bound item shows the cached avatar.
                                mPeopleDevicesAdapter.notifyItemChanged(getAdapterPosition());
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                case R.id.people_common_item_device_container:
                    onItemClick();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown view id: " + v.getId());
            }
        }

        void onItemClick() {
            final PeopleDevice item = (PeopleDevice) mPeopleDevicesAdapter.getItem(getAdapterPosition());
            final Device device = item.getDevice();
            // A confirmation dialog appears only when selecting a device that currentUser does not
            // already own on the server. Deselecting, or reselecting the user's own device,
            // toggles at once.
            if (!item.selected.get() && !Objects.equals(device.getAssignedOwnerId(), currentUser.getUserId())) {
                Context context = getContext();
                Resources resources = context.getResources();
                AlertDialog alert = RoverAlertDialog.Builder(context).create();
                String message;
                // An unassigned device gets the "managed" prompt. A device owned by another person
                // gets a warning that names that owner and currentUser.
                if (TextUtils.isEmpty(device.getAssignedOwnerId())) {
                    alert.setTitle(R.string.people_devices_assign_managed_title);
                    message = resources.getString(R.string.people_devices_assign_managed_message);
                } else {
                    if (device.getAssignedOwnerType() == Device.OwnerType.GROUP) {
                        // A device owned by a shared group is taken over with no prompt.
                        assignDevice(item);
                        return;
                    }
                    alert.setTitle(R.string.people_devices_assign_warning_title);
                    message = resources.getString(R.string.people_devices_assign_warning_message, device.getAssignedOwner(), currentUser.getName());
                }
                alert.setMessage(message);
                String actionAssign = context.getString(R.string.action_assign);
                String actionCancel = context.getString(R.string.action_text_cancel);
                alert.setButton(DialogInterface.BUTTON_POSITIVE, actionAssign, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        assignDevice(item);
                        dialog.dismiss();
                    }
                });

                alert.setButton(DialogInterface.BUTTON_NEGATIVE, actionCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alert.show();
            } else {
                assignDevice(item);
            }
        }

        /**
         * Toggles one device and keeps the row's owner data and currentUser in step. Any toggle
         * enables the action item, even if it undoes an earlier one.
         */
        private void assignDevice(PeopleDevice item) {
            optionsMenuItem.setEnabled(true);
            item.selected.set(!item.selected.get());
            if (item.selected.get()) {
                currentUser.addDevice(item.getDevice());

                item.setOwner(currentUser.getUserId());
                bindUserAvatar(currentUser, item);
            } else {
                // After removal, unSetOwner either leaves the device unowned or restores its
                // server owner. bindOwnerAvatar then shows that owner's avatar or hides it.
                currentUser.removeDevice(item.getDevice().getDeviceId());
                item.unSetOwner(currentUser.getUserId());
                bindOwnerAvatar(item);
            }
        }
    }

    /**
     * Row model that wraps a loaded device and tracks its owner as the user toggles it locally.
     * The device stays as loaded, while the owner fields start from its server owner and change
     * with each toggle.
     */
    class PeopleDevice extends BaseDeviceItem<PeopleDevicesViewType> {

        private final Device device;
        private String deviceOwnerId;
        private Device.OwnerType deviceOwnerType;

        PeopleDevice(@NonNull final Context context, @NonNull final DeviceModel deviceModel) {
            super(deviceModel.getTitle(context), deviceModel.getSubTitle(context), deviceModel.getDevice().getType());

            this.device = deviceModel.getDevice();
            deviceOwnerId = this.device.getAssignedOwnerId();
            deviceOwnerType = this.device.getAssignedOwnerType();
        }

        public Device getDevice() {
            return device;
        }

        String getDeviceOwnerId() {
            return deviceOwnerId;
        }

        Device.OwnerType getDeviceOwnerType() {
            return deviceOwnerType;
        }

        /**
         * Marks the device as owned by this user as a person, not a group, for avatar and
         * ownership checks.
         */
        void setOwner(String userId) {
            this.deviceOwnerId = userId;
            this.deviceOwnerType = Device.OwnerType.USER;
        }

        /**
         * Restores the owner from the loaded device. If user A selects a device owned by B and
         * then deselects it, B's id and type come back. If A was the server owner, the owner
         * fields become null.
         */
        void unSetOwner(String userID) {
            if (Objects.equals(device.getAssignedOwnerId(), userID)) {
                deviceOwnerId = null;
                deviceOwnerType = null;
            } else {
                deviceOwnerId = device.getAssignedOwnerId();
                deviceOwnerType = device.getAssignedOwnerType();
            }
        }

        @NonNull
        @Override
        public PeopleDevicesViewType getViewType() {
            return PeopleDevicesViewType.DEVICE;
        }
    }
}
