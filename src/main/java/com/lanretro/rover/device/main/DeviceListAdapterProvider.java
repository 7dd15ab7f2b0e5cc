/*
 * Keeps the device lists behind a sectioned RecyclerView adapter: a pause header, then risk,
 * current, previous and blocked device sections. updateDevices stores a filtered copy of the
 * devices, and generateDeviceList turns it into view items through DeviceManager filters. Devices
 * with vulnerabilities and scanning enabled go to the risk list and are removed from the other
 * three lists before the adapter is notified. The DeviceDataProvider callbacks answer counts,
 * header presence, view types and bound items from these lists, so every method that reads them
 * needs updateDevices to have run first. Pause changes and block changes then edit the lists in
 * place and tell the adapter which section changed.
 */
package com.lanretro.rover.device.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerability;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.DeviceLastSeenComparator;
import com.lanretro.rover.utils.DeviceUsageUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class DeviceListAdapterProvider implements DeviceListAdapter.DeviceDataProvider {

    /**
     * These values double as RecyclerView view types. The view items return them from
     * getViewType().
     */
    static final int VIEW_TYPE_HEADER = 101;
    static final int VIEW_TYPE_DEVICE_LIST_HEADER = 102;
    static final int VIEW_TYPE_DEVICE_ITEM = 103;
    /**
     * Uses the adapter's class name, so log lines from this provider are tagged as
     * DeviceListAdapter.
     */
    private static final String TAG = DeviceListAdapter.class.getSimpleName();

    private final DeviceListAdapter mAdapter;
    private final DeviceListUpdateHandler mHandler;
    private final DeviceManager mManager;
    private final Context mContext;
    private final PreferenceManager mPreferenceManager;

    /**
     * The filtered copy made by updateDevices, and the input to every filter; null until
     * updateDevices first runs.
     */
    private List<Device> mAllDevices;

    private HeaderViewItem mHeaderItem;
    private List<DeviceViewItem> mCurrentDeviceList;
    private List<DeviceViewItem> mPreviousDeviceList;
    private List<DeviceViewItem> mBlockedDeviceList;
    private List<DeviceViewItem> mRiskDeviceList;
    /**
     * Built from the all-devices filter. Risk items are taken from this list, while the current,
     * previous and blocked lists each hold their own separately built items, even for the same
     * device.
     */
    private List<DeviceViewItem> mAllDeviceViewItems;

    /**
     * Kept so a header item created later starts with the last global pause value.
     */
    private boolean mGlobalPause;

    private DevicesFragment.ListMode mListMode;

    /**
     * Null until the first generateDeviceList, which sets it to All.
     */
    private DeviceFilter.Type mFilterType;

    /**
     * May be null; getGroups replaces a null value with an empty collection.
     */
    private DeviceIotInsightVulnerabilities vulnerabilities;

    DeviceListAdapterProvider(final Context context, final DeviceManager manager,
                              final PreferenceManager preferenceManager,
                              final DeviceListUpdateHandler handler,
                              final DevicesFragment.ListMode listMode,
                              final DeviceIotInsightVulnerabilities vulnerabilities) {
        mContext = context;
        mHandler = handler;
        // The adapter is given this provider while mManager, mPreferenceManager and mListMode are
        // still unassigned.
        mAdapter = new DeviceListAdapter(this);
        mManager = manager;
        mPreferenceManager = preferenceManager;
        mListMode = listMode;
        this.vulnerabilities = vulnerabilities;
    }

    @Override
    public DeviceIotInsightVulnerabilities getVulnerabilities() {
        return vulnerabilities;
    }

    /**
     * Copies the input rather than keeping it. A hidden device is dropped only in the PORT_FORWARD
     * listMode and only when it is also blocked; all other hidden devices are kept. The lists are
     * rebuilt before the adapter is told the data changed.
     */
    void updateDevices(@NonNull final List<Device> devices) {
        // A new list, so the remove and add in deviceBlockedUpdated change this copy and not the
        // caller's list.
        mAllDevices = new ArrayList<>();
        for (Device device : devices) {
            if (device.isHidden()) {
                if (mListMode == DevicesFragment.ListMode.PORT_FORWARD && device.isBlocked()) {
                    // Hidden blocked devices are left out of the port forwarding list.
                    continue;
                }
            }
            mAllDevices.add(device);
        }
        generateDeviceList();
        mAdapter.onDataSetChanged();
    }

    void updateGlobalPause(final boolean pause) {
        // The header is created lazily from mGlobalPause, so the explicit set here only matters
        // for a header that already exists.
        mGlobalPause = pause;
        getHeaderViewItem().isGlobalPaused.set(pause);
    }

    /**
     * Sets the UI flag on every current-list item with this id. In the all-devices list it also
     * writes the device's paused value, then stops at the first match. Needs the lists built by
     * updateDevices.
     */
    void updateDevicePause(@NonNull final String deviceId, boolean pause) {
        for (DeviceViewItem item : mCurrentDeviceList) {
            if (Objects.equals(item.getDeviceModel().getDevice().getDeviceId(), deviceId)) {
                item.getDeviceModel().isPaused.set(pause);
            }
        }
        final int size = mAllDeviceViewItems.size();
        for (int i = 0; i < size; i++) {
            DeviceModel model = mAllDeviceViewItems.get(i)
                .getDeviceModel();
            if (Objects.equals(model.getDevice()
                .getDeviceId(), deviceId)) {
                model.isPaused.set(pause);
                model.getDevice()
                    .setPaused(pause);
                return;
            }
        }
    }

    /**
     * Persists the value with Device.setPaused as well as the UI flag, unlike
     * setAllManagedDevicesPauseUi, which only changes the flag and can be undone by
     * resetAllManagedDevicesPauseUi.
     */
    void updateAllManagedDevicesPause(final boolean pause) {
        setDevicesPause(mAllDeviceViewItems, pause, true);
        setDevicesPause(mCurrentDeviceList, pause, true);
    }

    void setAllManagedDevicesPauseUi(final boolean pause) {
        setDevicesPause(mAllDeviceViewItems, pause, false);
        setDevicesPause(mCurrentDeviceList, pause, false);
    }

    /**
     * Sets each managed device's UI flag back to the paused value stored on its Device.
     */
    void resetAllManagedDevicesPauseUi() {
        resetDevicesPause(mAllDeviceViewItems);
        resetDevicesPause(mCurrentDeviceList);
    }

    /**
     * The admin device is skipped entirely. The UI flag changes only for managed devices, but with
     * persist set, setPaused is written for every non-admin device, managed or not.
     */
    private void setDevicesPause(@NonNull final List<DeviceViewItem> devices, final boolean pause,
                                 final boolean persist) {
        final int size = devices.size();
        for (int i = 0; i < size; i++) {
            DeviceModel model = devices.get(i)
                .getDeviceModel();
            if (mManager.isAdminDevice(model.getDevice())) {
                continue;
            }
            if (model.getDevice()
                .isManaged()) {
                model.isPaused.set(pause);
            }
            if (persist) {
                model.getDevice()
                    .setPaused(pause);
            }
        }
    }

    private void resetDevicesPause(@NonNull final List<DeviceViewItem> devices) {
        final int size = devices.size();
        for (int i = 0; i < size; i++) {
            DeviceModel model = devices.get(i)
                .getDeviceModel();
            if (mManager.isAdminDevice(model.getDevice())) {
                continue;
            }
            if (model.getDevice()
                .isManaged()) {
                model.isPaused.set(model.getDevice()
                                      .getIsPaused());
            }
        }
    }

    /**
     * Reads the UI flag, not the stored device value. Unmanaged devices and exceptDeviceId are
     * ignored, and an empty list gives true. Example: A is managed and paused, B is managed and
     * not paused; with exceptDeviceId B the result is true, and with null it is false.
     */
    boolean areAllManagedDevicesPaused(final String exceptDeviceId) {
        if (mAllDeviceViewItems == null) {
            RoverLog.e(TAG, "No devices");
            return false;
        }
        final int size = mAllDeviceViewItems.size();
        for (int i = 0; i < size; i++) {
            final DeviceModel model = (mAllDeviceViewItems).get(i)
                .getDeviceModel();
            RoverLog.d(TAG, "checking if device: " + model.getDevice()
                .getDeviceId() + " is Managed: " + model.getDevice()
                                                        .isManaged() + " is Paused: " + model.isPaused.get());

            if (Objects.equals(model.getDevice()
                                   .getDeviceId(), exceptDeviceId)) {
                RoverLog.d(TAG, "skipping exception device: " + exceptDeviceId);
                continue;
            }

            if (model.getDevice()
                .isManaged() && !model.isPaused.get()) {
                return false;
            }
        }
        return true;
    }

    public DeviceListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Groups vulnerabilities by device id and skips null entries and null ids. Example:
     * (X,v1),(Y,v2),(X,v3) gives {X:[v1,v3], Y:[v2]}. After this call the vulnerabilities field is
     * never null.
     */
    Map<String, List<DeviceIotInsightVulnerability>> getGroups() {
        Map<String, List<DeviceIotInsightVulnerability>> lists = new HashMap<>();
        if (vulnerabilities == null)
            vulnerabilities = new DeviceIotInsightVulnerabilities();
        for (DeviceIotInsightVulnerability v : vulnerabilities) {
            if (v == null) {
                continue;
            }

            String key = v.getDeviceId();
            if (key == null) {
                continue;
            }
            if (lists.keySet()
                .contains(key)) {
                lists.get(key)
                    .add(v);
            } else {
                lists.put(key, new ArrayList<DeviceIotInsightVulnerability>());
                lists.get(key)
                    .add(v);
            }
        }
        return lists;
    }

    /**
     * The order matters: the risk list is chosen from mAllDeviceViewItems, and the other three
     * lists are then filtered against it. Each getDevicesByFilter call also stores that filter's
     * count.
     */
    private void generateDeviceList() {
        mAllDeviceViewItems = getDevicesByFilter(DeviceFilterHelper.getAllDevicesFilter());

        mRiskDeviceList = new ArrayList<>();
        Map<String, List<DeviceIotInsightVulnerability>> vulnerabilites = getGroups();
        for (DeviceViewItem item : mAllDeviceViewItems) {
            // The device id is the key matched against both the vulnerability groups and the scan
            // policy entries.
            String macAddress = item.getDeviceModel()
                .getDevice()
                .getDeviceId();
            // A device counts as at risk only when it has at least one grouped vulnerability and
            // isIntelligentScanOn is true for it.
            if (vulnerabilites.keySet()
                .contains(macAddress) && isIntelligentScanOn(macAddress)) {
                mRiskDeviceList.add(item);
                item.setVulnerabilities(vulnerabilites.get(macAddress));
            }
        }

        mCurrentDeviceList =
            removeVulDevices(getDevicesByFilter(DeviceFilterHelper.getCurrentDevicesFilter()), mRiskDeviceList);
        mPreviousDeviceList =
            removeVulDevices(getDevicesByFilter(DeviceFilterHelper.getPreviousDevicesFilter()), mRiskDeviceList);
        mBlockedDeviceList =
            removeVulDevices(getDevicesByFilter(DeviceFilterHelper.getBlockedDevicesFilter()), mRiskDeviceList);
        if (mFilterType == null) {
            setFilterType(DeviceFilter.Type.All);
        }
    }

    /**
     * A policy entry with the same device id wins; a null or empty policy list, or no matching
     * entry, falls back to the default. Example: with the policy [{D, nmap null}], D gives false
     * and any other id gives the default.
     */
    private boolean isIntelligentScanOn(String devMAC) {
        boolean defaultIotInsightPolicy =
            mPreferenceManager.getIotInsightPolicyDefaultValue();
        List<GatewayIotInsightPolicyDevice> devices =
            mPreferenceManager.getIoTInsightPolicy()
                .getIotInsightPolicy()
                .getDevices();
        if (devices == null || devices.isEmpty())
            return defaultIotInsightPolicy;
        else {
            for (GatewayIotInsightPolicyDevice device : devices) {
                if (device.getDeviceId()
                   .equals(devMAC)) {
                    Boolean val = device.getNmapEnabled();
                    return val == null ? false : val;
                }
            }
            return defaultIotInsightPolicy;
        }
    }

    /**
     * Keeps the original order and relies on List.contains, so removal depends on how
     * DeviceViewItem defines equality, because risk items and filtered items are built separately.
     */
    private List<DeviceViewItem> removeVulDevices(List<DeviceViewItem> devices,
                                                  List<DeviceViewItem> vulDevices) {
        List<DeviceViewItem> noVulDevices = new ArrayList<>();
        for (DeviceViewItem device : devices) {
            if (!vulDevices.contains(device)) {
                noVulDevices.add(device);
            }
        }

        return noVulDevices;
    }

    /**
     * Matches by device id against the previous list; needs that list built.
     */
    boolean isPrevious(Device device) {
        for (DeviceViewItem deviceViewItem : mPreviousDeviceList) {
            if (device.getDeviceId()
                .equals(deviceViewItem.getDeviceModel()
                                      .getDevice()
                                      .getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    void setFilterType(DeviceFilter.Type filterType) {
        // Running each network filter updates its device count.
        mFilterType = filterType;
        // Only All triggers the recount; the returned item lists are discarded. Any other type is
        // only stored.
        if (filterType == DeviceFilter.Type.All) {
            getDevicesByFilter(DeviceFilterHelper.getWiredDevicesFilter());
            getDevicesByFilter(DeviceFilterHelper.get24NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.get50NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getGuest24NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getGuest50NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getMain24NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getMain50NetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getSmartMainNetworkFilter());
            getDevicesByFilter(DeviceFilterHelper.getSmartGuestNetworkFilter());
        }
    }

    /**
     * Sorts the filter result in place with DeviceLastSeenComparator and skips devices for which
     * getlastSeenDateInterval returns true. Each kept device gets a fresh DeviceModel and
     * DeviceViewItem. The stored count is the number kept after that skip, and a null result gives
     * an empty list with count 0.
     */
    @NonNull
    private ArrayList<DeviceViewItem> getDevicesByFilter(final DeviceFilter filter) {
        List<Device> devices = mManager.filterDevices(mAllDevices, filter);
        ArrayList<DeviceViewItem> items = new ArrayList<>();
        if (devices != null) {
            Collections.sort(devices, new DeviceLastSeenComparator());
            for (Device device : devices) {
                if (DeviceUsageUtil.getlastSeenDateInterval(device.getLastSeen())) {
                    continue;
                }
                items.add(new DeviceViewItem(new DeviceModel(device, false)));
            }
        }
        filter.setCount(items.size());
        return items;
    }

    /**
     * PAUSE returns the cached header; every other section gets a new header item titled with the
     * current size of its list.
     */
    @NonNull
    private BaseItem getHeaderItem(DeviceSection section) {
        switch (section) {
            case PAUSE:
                return getHeaderViewItem();
            case RISK:
                return getRiskHeaderItem();
            case CURRENT:
                return getCurrentHeaderItem();
            case PREVIOUS:
                return getPreviousHeaderItem();
            case BLOCKED:
                return getBlockedHeaderItem();
            default:
                throw new IllegalArgumentException("Illegal section: " + section.name());
        }
    }

    /**
     * Created once, with its pause state taken from mGlobalPause at that moment.
     */
    HeaderViewItem getHeaderViewItem() {
        if (mHeaderItem == null) {
            mHeaderItem = new HeaderViewItem(0, true, mGlobalPause);
        }
        return mHeaderItem;
    }

    void updateNetworkFilter(List<SSID> networkFilters) {
        getHeaderViewItem().setNetworkFilters(mContext, networkFilters);
    }

    private DeviceListHeaderViewItem getRiskHeaderItem() {
        return new DeviceListHeaderViewItem(mContext.getString(R.string.device_at_risk, mRiskDeviceList.size()));
    }

    private DeviceListHeaderViewItem getCurrentHeaderItem() {
        return new DeviceListHeaderViewItem(mContext.getString(R.string.device_currently_on_your_network,
                                                               mCurrentDeviceList.size()));
    }

    private DeviceListHeaderViewItem getPreviousHeaderItem() {
        return new DeviceListHeaderViewItem(mContext.getString(R.string.device_previously_on_your_network,
                                                               mPreviousDeviceList.size()));
    }

    private DeviceListHeaderViewItem getBlockedHeaderItem() {
        return new DeviceListHeaderViewItem(mContext.getString(R.string.device_blocked_on_your_network,
                                                               mBlockedDeviceList.size()));
    }

    /**
     * remove then add moves the device to the end of mAllDevices; if it was not present, it is
     * only appended.
     */
    void deviceBlockedUpdated(Device device) {
        // refresh the list of devices.
        mAllDevices.remove(device);
        mAllDevices.add(device);

        // A blocked device leaves the first of risk, current or previous that holds it and goes to
        // the top of the blocked list; an unblocked one goes the other way.
        if (device.isBlocked()) {
            removeDeviceFromNonBlockedList(device);
            addDeviceToBlockedList(new DeviceViewItem(new DeviceModel(device, false)));
        } else {
            removeDeviceFromBlockedList(device);
            addDeviceToNonBlockedList(new DeviceViewItem(new DeviceModel(device, false)));
        }
    }

    private void addDeviceToBlockedList(DeviceViewItem dto) {
        addDeviceToListAndNotifyAdapter(dto, mBlockedDeviceList, DeviceSection.BLOCKED);
        getBlockedHeaderItem().setTitle(mContext.getString(R.string.device_blocked_on_your_network,
                                                           mBlockedDeviceList.size()));
    }

    /**
     * Runs the current filter on a one-device list to classify it, and current takes precedence
     * over previous. A device that matches neither filter is not added to any section.
     */
    private void addDeviceToNonBlockedList(DeviceViewItem dto) {
        final ArrayList<Device> dtos = new ArrayList<>();
        dtos.add(dto.getDeviceModel()
                     .getDevice());
        // currently on your network
        if (mManager.filterDevices(dtos, DeviceFilterHelper.getCurrentDevicesFilter()).size() > 0) {
            addDeviceToListAndNotifyAdapter(dto, mCurrentDeviceList, DeviceSection.CURRENT);
            getCurrentHeaderItem().setTitle(mContext.getString(R.string.device_currently_on_your_network,
                                                               mCurrentDeviceList.size()));
        }
        // previously on your network
        else if (mManager.filterDevices(dtos, DeviceFilterHelper.getPreviousDevicesFilter()).size() > 0) {
            addDeviceToListAndNotifyAdapter(dto, mPreviousDeviceList, DeviceSection.PREVIOUS);
            getPreviousHeaderItem().setTitle(mContext.getString(R.string.device_previously_on_your_network,
                                                               mPreviousDeviceList.size()));
        }
    }

    private void addDeviceToListAndNotifyAdapter(final DeviceViewItem dto,
                                                 final List<DeviceViewItem> deviceViewItems,
                                                 final DeviceSection section) {
        // New items go to the top of the list; the adapter is told about an insertion in that
        // section's ordinal and is then fully refreshed.
        deviceViewItems.add(0, dto);
        mAdapter.insertItemToSection(section.ordinal());
        mAdapter.notifyDataSetChanged();
    }

    private void removeDeviceFromNonBlockedList(Device device) {
        final DeviceSection[] sections = {DeviceSection.RISK, DeviceSection.CURRENT, DeviceSection.PREVIOUS};
        final int viewPosition = tryToRemoveDeviceFromSections(device, sections);

        // The titles are recomputed only if the device was found in one of the sections.
        if (viewPosition > -1) {
            getCurrentHeaderItem().setTitle(mContext.getString(R.string.device_currently_on_your_network,
                                                               mCurrentDeviceList.size()));
            getPreviousHeaderItem().setTitle(mContext.getString(R.string.device_previously_on_your_network,
                                                               mPreviousDeviceList.size()));
        }
    }

    private void removeDeviceFromBlockedList(Device device) {
        final DeviceSection[] sections = {DeviceSection.BLOCKED};
        final int viewPosition = tryToRemoveDeviceFromSections(device, sections);

        if (viewPosition > -1) {
            getBlockedHeaderItem().setTitle(mContext.getString(R.string.device_blocked_on_your_network,
                                                               mBlockedDeviceList.size()));
        }
    }

    /**
     * Stops at the first section that held the device and returns its former index there, or -1.
     * The adapter removal uses that same index as the item position within the section.
     */
    private int tryToRemoveDeviceFromSections(Device device, DeviceSection[] sections) {
        // Search through the given sections looking for the device.
        // If the device was found, remove the item from the adapter and from the list.
        int viewPosition = -1;
        for (final DeviceSection section : sections) {
            viewPosition = removeDeviceFromList(section, device);
            if (viewPosition > -1) {
                mAdapter.removeItemFromSection(section.ordinal(), viewPosition);
                break;
            }
        }
        return viewPosition;
    }

    /**
     * Compares with Device.equals. If the device appears more than once, only the last matching
     * index is removed and returned.
     */
    private int removeDeviceFromList(final DeviceSection section, final Device device) {
        final List<DeviceViewItem> deviceViewItems;

        switch (section) {
            case PAUSE:
                // Header. No Devices.
                return -1;
            case RISK:
                deviceViewItems = mRiskDeviceList;
                break;
            case CURRENT:
                deviceViewItems = mCurrentDeviceList;
                break;
            case PREVIOUS:
                deviceViewItems = mPreviousDeviceList;
                break;
            case BLOCKED:
                deviceViewItems = mBlockedDeviceList;
                break;
            default:
                throw new IllegalArgumentException("Illegal section: " + section.name());
        }

        int removeIndex = -1;
        for (int i = 0; i < deviceViewItems.size(); i++) {
            if (deviceViewItems.get(i)
                .getDeviceModel()
                .getDevice()
                .equals(device)) {
                removeIndex = i;
            }
        }

        if (removeIndex > -1) {
            deviceViewItems.remove(removeIndex);
        }
        return removeIndex;
    }

    // ----------------------- DeviceDataProvider implementation ----------------------------

    @Override
    public int getSectionCount() {
        // Section indices coming in are turned into DeviceSection with fromInt, and the code hands
        // section.ordinal() back to the adapter.
        return DeviceSection.size();
    }

    @Override
    public boolean hasHeader(final int sectionIndex) {
        final DeviceSection section = DeviceSection.fromInt(sectionIndex);
        switch (section) {
            case PAUSE:
                // The pause header appears only in DEVICE_DETAIL list mode; each device section
                // shows a header only when its list is non-empty.
                return mHandler.getListMode() == DevicesFragment.ListMode.DEVICE_DETAIL;
            case RISK:
                return mRiskDeviceList != null && mRiskDeviceList.size() > 0;
            case CURRENT:
                return mCurrentDeviceList != null && mCurrentDeviceList.size() > 0;
            case PREVIOUS:
                return mPreviousDeviceList != null && mPreviousDeviceList.size() > 0;
            case BLOCKED:
                return mBlockedDeviceList != null && mBlockedDeviceList.size() > 0;
            default:
                throw new IllegalArgumentException("Illegal section type: " + section.name());
        }
    }

    @Override
    public int getItemCount(final int sectionIndex) {
        final DeviceSection section = DeviceSection.fromInt(sectionIndex);
        switch (section) {
            case PAUSE:
                // The pause section has a header but never any items.
                return 0;
            case RISK:
                return mRiskDeviceList != null ? mRiskDeviceList.size() : 0;
            case CURRENT:
                return mCurrentDeviceList != null ? mCurrentDeviceList.size() : 0;
            case PREVIOUS:
                return mPreviousDeviceList != null ? mPreviousDeviceList.size() : 0;
            case BLOCKED:
                return mBlockedDeviceList != null ? mBlockedDeviceList.size() : 0;
            default:
                throw new IllegalArgumentException("Illegal section type: " + section.name());
        }
    }

    @Override
    public int getSectionHeaderType(final int sectionIndex) {
        final DeviceSection section = DeviceSection.fromInt(sectionIndex);
        switch (section) {
            case PAUSE:
                return VIEW_TYPE_HEADER;
            default:
                return VIEW_TYPE_DEVICE_LIST_HEADER;
        }
    }

    @Override
    public int getItemType(final int sectionIndex, final int itemPosition) {
        // Every item in every section is a device row; headers are typed by getSectionHeaderType.
        return VIEW_TYPE_DEVICE_ITEM;
    }

    @Override
    public BaseViewHolder getViewHolder(final ViewGroup parent, final int viewType) {
        // The view types from getSectionHeaderType and getItemType pick the holder; any other
        // value throws.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(parent).setUpdateHandler(mHandler);
            case VIEW_TYPE_DEVICE_LIST_HEADER:
                return new DeviceListHeaderViewHolder(parent);
            case VIEW_TYPE_DEVICE_ITEM:
                return new DeviceViewHolder(parent, mListMode, mHandler);
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }

    @Override
    public BaseItem onBindHeaderView(final int position) {
        // The header position is read as a section index.
        return getHeaderItem(DeviceSection.fromInt(position));
    }

    @Override
    public BaseItem onBindItemView(final int sectionIndex, final int itemPosition) {
        final DeviceSection section = DeviceSection.fromInt(sectionIndex);
        final BaseItem model;
        switch (section) {
            case RISK:
                DeviceViewItem viewItem = mRiskDeviceList.get(itemPosition);
                model = viewItem;
                viewItem.setShowRisk(true);
                break;
            case CURRENT:
                model = mCurrentDeviceList.get(itemPosition);
                break;
            case PREVIOUS:
                model = mPreviousDeviceList.get(itemPosition);
                break;
            case BLOCKED:
                model = mBlockedDeviceList.get(itemPosition);
                break;
            // PAUSE has no items, so binding an item there reaches this throw.
            default:
                throw new IllegalArgumentException("Illegal section type: " + section.name());
        }
        // set pause toggle visibility in deviceViewModel
        setPauseToggleVisibility((DeviceViewItem) model);

        return model;
    }

    /**
     * A managed device shows the toggle, and the admin device also has it disabled with a reason.
     * An unmanaged device has it hidden and disabled. An expired license hides it in every case. A
     * managed non-admin device keeps whatever disabled state its model already had.
     */
    private void setPauseToggleVisibility(@NonNull final DeviceViewItem item) {
        final DeviceModel viewModel = item.getDeviceModel();
        final Device device = viewModel.getDevice();
        if (device.isManaged()) {
            viewModel.showPauseToggle.set(true);
            if (mManager.isAdminDevice(device)) {
                viewModel.isPauseToggleDisabled.set(true);
                viewModel.pauseDisableReason.set(mContext.getString(R.string.pause_toggle_disable_reason_current_device));
            }
        } else {
            viewModel.showPauseToggle.set(false);
            viewModel.isPauseToggleDisabled.set(true);
        }
        if (LicenseManager.shared
            .isLicenseExpired()) {
            viewModel.showPauseToggle.set(false);
        }
    }
}
