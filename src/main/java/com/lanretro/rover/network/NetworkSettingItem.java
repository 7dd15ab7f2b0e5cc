/*
 * Renders one row of the network settings screen through a data-binding object, switching between
 * a bandwidth layout and a priority-device layout. The caller first hands over the binding with
 * setBinding, then calls setType with an ItemType and a handler; setDeviceAndQos and refreshView
 * are only usable after that. For PRIORITY_DEVICE rows, the stored device and Qos decide on each
 * refresh whether the row shows the device with its remaining priority time or just the button
 * label. The info button passes the item type back to the handler.
 */
package com.lanretro.rover.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.NetworkSettingItemBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Qos;

public class NetworkSettingItem extends LinearLayout {

    /**
     * Set by setType; setDeviceAndQos, refreshView and the info button all read it, so setType
     * must run before them.
     */
    private ItemType mType;

    /**
     * Must be supplied with setBinding before setType or any other view update, since those
     * dereference it without a null check.
     */
    private NetworkSettingItemBinding binding;

    private NetworkSettingHandler mHandler;
    /**
     * Both stay null until setDeviceAndQos is called; while either is null the row falls back to
     * the title-only layout.
     */
    private Qos mQos;
    private Device mDevice;

    public NetworkSettingItem(Context context) {
        super(context);
    }

    public NetworkSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkSettingItem(Context context, AttributeSet set, int style) {
        super(context, set, style);
    }

    public void setBinding(NetworkSettingItemBinding binding) {
        this.binding = binding;
    }

    /**
     * The title text is written only when it differs from the current one. BANDWIDTH shows the
     * stats title, subtitle and image with today's date and the bottom divider, and hides the
     * device name, icon and remaining time. Any other type does the reverse and starts in the
     * title-only state, which later setDeviceAndQos or refreshView calls may replace.
     */
    public void setType(ItemType type, NetworkSettingHandler handler, PreferenceManager preferenceManager) {
        mType = type;
        mHandler = handler;
        String text = getResources().getString(mType.mTitleRes);
        if (!text.equals(binding.title.getSingleTitle())) {
            binding.title.setSingleTitle(text);
        }

        final boolean isBandwidth = mType == ItemType.BANDWIDTH;

        binding.networkStatsView.setVisibility(isBandwidth ? VISIBLE : GONE);
        binding.networkStatsTitle.setVisibility(isBandwidth ? VISIBLE : GONE);
        binding.networkStatsSubTitle.setVisibility(isBandwidth ? VISIBLE : GONE);
        binding.networkStatsImage.setVisibility(isBandwidth ? VISIBLE : GONE);

        binding.networkDeviceName.setVisibility(isBandwidth ? GONE : VISIBLE);
        binding.networkRemainingTime.setVisibility(isBandwidth ? GONE : VISIBLE);
        binding.networkDeviceIcon.setVisibility(isBandwidth ? GONE : VISIBLE);

        binding.title.infoButton.setOnClickListener(mOpenInfo);
        binding.title.infoButton.setVisibility(VISIBLE);

        if (isBandwidth) {
            binding.networkStatsTitle.setText(getResources().getString(R.string.bandwidth_usage_default));
            binding.networkStatsImage.setImageResource(R.drawable.bandwidth);
            binding.networkStatsSubTitle.setText(NetworkUtil.getStringTodayFull(getContext()));

            binding.bottomDivider.setVisibility(VISIBLE);
        } else {
            showTitleOnly();
            binding.bottomDivider.setVisibility(GONE);
        }
    }

    private void onLicenseExpired() {
        binding.networkStatsTitle.setVisibility(GONE);
        binding.networkStatsImage.setVisibility(GONE);

        binding.networkStatsSubTitle.setVisibility(GONE);

        binding.bottomDivider.setVisibility(VISIBLE);
    }

    public void setNetworkStatsTitle(Spannable spannable) {
        binding.networkStatsTitle.setText(spannable);
    }

    public void setItemEnabled(boolean enabled) {
        binding.mainButton.setEnabled(enabled);
    }

    /**
     * Reads mHandler when the click happens, so the handler passed to the latest setType receives
     * it.
     */
    private final View.OnClickListener mOpenInfo = (View v) -> {
        mHandler.openInfo(mType);
    };

    /**
     * Throws IllegalArgumentException unless setType chose PRIORITY_DEVICE; the stored pair is
     * read again by each refreshView.
     */
    public void setDeviceAndQos(Device device, Qos qos) {
        if (mType != ItemType.PRIORITY_DEVICE) {
            throw new IllegalArgumentException("Incorrect item type, device and qos is only available for PRIORITY_DEVICE, current type is " + mType.name());
        }

        mQos = qos;
        mDevice = device;
        updateSubTitleBasedOnQos();
    }

    /**
     * Hides networkStatsView and shows the type's button label, and the equality checks skip
     * redundant view writes. This is reached only for PRIORITY_DEVICE, so the 0 button-text
     * resource of BANDWIDTH is never looked up.
     */
    private void showTitleOnly() {
        final String text = getResources().getString(mType.mButtonTextRes);
        if (binding.networkStatsView.getVisibility() != GONE) {
            binding.networkStatsView.setVisibility(GONE);
        }
        if (!text.equals(binding.mainButton.getText())) {
            binding.mainButton.setText(text);
        }
    }

    private void showQosRemaining(@NonNull SpannableStringBuilder spannableStringBuilder, @NonNull Device device) {
        if (mType != ItemType.PRIORITY_DEVICE) {
            throw new IllegalArgumentException("Incorrect item type, qos is only available for PRIORITY_DEVICE, current type is " + mType.name());
        }

        // Clearing the button label leaves the device name, icon and remaining time as the row's
        // content.
        binding.mainButton.setText(null);

        DeviceModel deviceModel = new DeviceModel(device, false, false);
        Context context = binding.networkDeviceName.getContext();
        binding.networkDeviceName.setText(deviceModel.getTitle(context));
        // The icon view is given a string resource, so the device type's icon is drawn as text.
        binding.networkDeviceIcon.setText(device.getType().getIconStringRes());
        binding.networkRemainingTime.setText(spannableStringBuilder);

        binding.networkStatsView.setVisibility(VISIBLE);
    }

    public void setMainButtonClickListener(View.OnClickListener listener) {
        binding.setClickHandler(listener);
    }

    /**
     * Does nothing for BANDWIDTH. For PRIORITY_DEVICE it recomputes the remaining time against the
     * current clock, so once the Qos expires the row drops back to the title-only layout.
     */
    public void refreshView() {
        if (mType == ItemType.PRIORITY_DEVICE) {
            updateSubTitleBasedOnQos();
        }
    }

    /**
     * createRemainingString returns null for an expired Qos, and that case is handled the same way
     * as having no device or Qos.
     */
    private void updateSubTitleBasedOnQos() {
        if (mQos == null || mDevice == null) {
            showTitleOnly();
        } else {
            final SpannableStringBuilder spannableStringBuilder = NetworkUtil.createRemainingString(getContext(), mQos);
            if (spannableStringBuilder != null) {
                showQosRemaining(spannableStringBuilder, mDevice);
            } else {
                showTitleOnly();
            }
        }
    }

    public interface NetworkSettingHandler {
        void openInfo(ItemType type);
    }

    public enum ItemType {
        PRIORITY_DEVICE(R.string.network_priority_device_title, R.string.network_priority_device),
        /**
         * The 0 marks that this type has no button text.
         */
        BANDWIDTH(R.string.network_bandwidth_title, 0);

        @StringRes
        private final int mTitleRes;

        @StringRes
        private final int mButtonTextRes;

        ItemType(@StringRes int titleRes, @StringRes int textRes) {
            mTitleRes = titleRes;
            mButtonTextRes = textRes;
        }
    }
}
