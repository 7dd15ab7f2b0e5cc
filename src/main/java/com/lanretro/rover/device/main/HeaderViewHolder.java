/*
 * Binds the device-list header row, which holds a network filter spinner and a global pause
 * toggle. `bind` unhooks the list callback from the previous item and builds a new adapter over
 * the holder's own filtered list. It restores the item's saved position and then listens to the
 * item's network list, so that inserts refill the spinner. When the user picks a filter, the
 * matching entry is marked selected, and only a real change of position is written back to the
 * item and passed to the update handler. User presses on the pause toggle swap its drawable and
 * notify the handler.
 */
package com.lanretro.rover.device.main;

import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.DeviceListHeaderBinding;
import com.lanretro.rover.log.RoverLog;

import java.util.ArrayList;
import java.util.List;

class HeaderViewHolder extends BaseViewHolder<HeaderViewItem> implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "HeaderViewHolder";
    private final AppCompatSpinner mNetworkFilterSpinner;
    private final DeviceListHeaderBinding mBinding;
    private ViewGroup mParent;
    private NetworkFilterAdapter mNetworkFilterAdapter;
    private HeaderViewItem mItem;
    /**
     * Last position handled, so a repeated callback for the same position does not resend the
     * filter to the handler.
     */
    private int mPreviousNetworkFilterPosition;
    private DeviceListUpdateHandler mUpdateHandler;
    /**
     * Shared with the adapter as its backing list. It is only cleared and refilled in place, never
     * replaced, so the adapter sees every refill after `notifyDataSetChanged`.
     */
    private List<NetworkFilterItem> networkFilterItems = new ArrayList<>();

    HeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_header, parent, false));
        mParent = parent;
        mBinding = DeviceListHeaderBinding.bind(itemView);
        mNetworkFilterSpinner = mBinding.deviceListItemHeaderNetworkFilterSpinner;
        // The holder listens to the pause button itself; `onCheckedChanged` below tells user
        // presses from programmatic changes.
        mBinding.deviceListItemHeaderPauseButton.setOnCheckedChangeListener(this);
    }

    HeaderViewHolder setUpdateHandler(DeviceListUpdateHandler handler) {
        mUpdateHandler = handler;
        return this;
    }

    @Override
    public void bind(HeaderViewItem item) {
        // A recycled holder must stop listening to the old item's list, or its inserts would keep
        // refilling this spinner.
        if (mItem != null) {
            mItem.getNetworks().removeOnListChangedCallback(mOnListChangedListener);
        }
        mItem = item;

        // The adapter is created before `updateNetworkFilters` runs, because that method calls
        // `notifyDataSetChanged` on it.
        mNetworkFilterAdapter = new NetworkFilterAdapter(mParent.getContext(), R.layout.network_filter_spinner_item, networkFilterItems);
        mNetworkFilterSpinner.setAdapter(mNetworkFilterAdapter);
        mNetworkFilterSpinner.setSelection(item.getSelectedNetwork());
        // Matching the stored position to the restored selection stops the spinner's first
        // selection callback from reporting the saved filter back as a change.
        mPreviousNetworkFilterPosition = item.getSelectedNetwork();
        mNetworkFilterSpinner.setOnItemSelectedListener(onItemSelectedListener);
        mBinding.setItem(item);
        item.getNetworks().addOnListChangedCallback(mOnListChangedListener);
        updateNetworkFilters(item.getNetworks());
        // The spinner is shown only when two or more filters have devices; for example, if only
        // "all" has a count above zero, the size is 1 and the layout is gone. This is computed
        // once per bind, so later inserts refill the list without changing visibility.
        int visibility = networkFilterItems.size() > 1 ? View.VISIBLE : View.GONE;
        mBinding.deviceListItemHeaderNetworkFilterSpinnerLayout.setVisibility(visibility);
    }

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            RoverLog.d(TAG, "selected network filter: " + mNetworkFilterSpinner.getSelectedItem());
            NetworkFilterItem selectedItem = (NetworkFilterItem) mNetworkFilterSpinner.getSelectedItem();
            // Selection is matched by text, so entries with equal text are all marked selected.
            // The flag drives the checkmark in the dropdown rows.
            for (NetworkFilterItem networkFilterItem : networkFilterItems) {
                if (selectedItem.getText().equals(networkFilterItem.getText())) {
                    networkFilterItem.setSelected(true);
                } else {
                    networkFilterItem.setSelected(false);
                }
            }
            if (position != mPreviousNetworkFilterPosition) {
                mPreviousNetworkFilterPosition = position;
                mItem.setSelectedIndex(position);
                if (mUpdateHandler != null) {
                    mUpdateHandler.onSetNetwork(selectedItem.getDeviceFilter());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private ObservableList.OnListChangedCallback<ObservableList<NetworkFilterItem>> mOnListChangedListener = new ObservableList.OnListChangedCallback<ObservableList<NetworkFilterItem>>() {
        @Override
        public void onChanged(ObservableList<NetworkFilterItem> sender) {

        }

        @Override
        public void onItemRangeChanged(ObservableList<NetworkFilterItem> sender, int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeInserted(ObservableList<NetworkFilterItem> sender, int positionStart, int itemCount) {
            // Only inserts trigger a refill. `HeaderViewItem.setNetworkFilters` ends with an
            // `addAll`, which arrives here with the full new list.
            updateNetworkFilters(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<NetworkFilterItem> sender, int fromPosition, int toPosition, int itemCount) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList<NetworkFilterItem> sender, int positionStart, int itemCount) {

        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real press continues. Changes made by data binding or `setChecked` leave
        // `isPressed` false and are ignored.
        if (!buttonView.isPressed()) {
            RoverLog.d(TAG, "Global pause toggle changed by program");
            return;
        }

        switch (buttonView.getId()) {
            case R.id.device_list_item_header_pause_button:
                if (mUpdateHandler != null) {
                    // When checked, meaning paused, the button shows the play drawable; when
                    // unchecked, it shows pause. Without a handler, neither the drawable nor the
                    // state is forwarded.
                    int background = isChecked ? R.drawable.play : R.drawable.pause;
                    Drawable drawable = ContextCompat.getDrawable(mParent.getContext(), background);
                    mBinding.deviceListItemHeaderPauseButton.setBackground(drawable);
                    mUpdateHandler.onGlobalPauseToggled(isChecked);
                }
                break;
        }
    }

    /**
     * The holder's list is rebuilt from the given filters on every call. Entries whose device
     * count is null or zero are dropped. The adapter is then refreshed.
     */
    private void updateNetworkFilters(List<NetworkFilterItem> sender) {
        networkFilterItems.clear();
        for (NetworkFilterItem item : sender) {
            Integer deviceCount = item.getDeviceFilter().getCount();
            if (deviceCount != null && deviceCount > 0) {
                networkFilterItems.add(item);
            }
        }
        // This requires `bind` to have run first, since the adapter is only created there.
        mNetworkFilterAdapter.notifyDataSetChanged();
    }
}
