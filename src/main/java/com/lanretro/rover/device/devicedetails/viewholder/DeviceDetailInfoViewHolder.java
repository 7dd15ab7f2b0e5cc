/*
 * Binds one info row of the device details list, chosen by the DeviceDetailsType passed to onBind:
 * a title, a value read from the delegate and an edit icon. Only TYPE, MANUFACTURER, MODEL and OS
 * count as editable. For those rows, a click anywhere on the row asks the delegate to edit that
 * field, and other rows ignore clicks.
 */
package com.lanretro.rover.device.devicedetails.viewholder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderDeviceDetailsInfoBinding;
import com.lanretro.rover.device.devicedetails.DeviceDetailDelegate;
import com.lanretro.rover.device.devicedetails.DeviceDetailsType;

public class DeviceDetailInfoViewHolder extends DeviceDetailViewHolder {
    private final ViewHolderDeviceDetailsInfoBinding mBinding;

    /**
     * Last type bound; the click listener set up in the constructor reads it, so a click acts on
     * the row's current type even after the holder is rebound.
     */
    private DeviceDetailsType mType;

    public DeviceDetailInfoViewHolder(ViewGroup parent, DeviceDetailDelegate delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .view_holder_device_details_info, parent, false), delegate);
        this.mBinding = ViewHolderDeviceDetailsInfoBinding.bind(itemView);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on read-only rows do nothing.
                if (responseToClick(mType)) {
                    mDelegate.onEditDeviceInfo(mType);
                }
            }
        };
        mBinding.getRoot().setOnClickListener(listener);
    }


    @Override
    public void onBind(DeviceDetailsType type) {
        mType = type;
        // A title resource of 0 skips setting the label.
        if (type.getTitleRes() != 0) {
            mBinding.deviceDetailsType.setText(type.getTitleRes());
        }

        SpannableString value;
        // Editable types show the edit button, and the null check covers a layout without that
        // view; the read-only cases below hide it explicitly, since a reused holder may still show
        // it from an editable row.
        if (responseToClick(type) && mBinding.editButton != null) {
            mBinding.editButton.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case LAST_SEEN:
                value = mDelegate.getLastSeen();
                // Read-only rows hide the edit icon. The editable rows TYPE, MANUFACTURER, MODEL
                // and OS show it.
                hideEditIcon();
                break;
            case NETWORK_NAME:
                value = mDelegate.getNetworkName();
                hideEditIcon();
                break;
            case CONNECTED_TO:
                value = mDelegate.getConnectedToLocationName();
                hideEditIcon();
                break;
            case TYPE:
                value = mDelegate.getDeviceType();
                break;
            case MANUFACTURER:
                value = mDelegate.getManufacturer();
                break;
            case MODEL:
                value = mDelegate.getDeviceModel();
                break;
            case OS:
                value = mDelegate.getDeviceOS();
                break;
            case IP_ADDRESS:
                value = mDelegate.getIPAddress();
                hideEditIcon();
                break;
            case MAC_ADDRESS:
                value = mDelegate.getMacAddress();
                hideEditIcon();
                break;
            case ASSIGNED_TO:
                value = mDelegate.getAssignedOwner();
                hideEditIcon();
                break;
            default:
                // Any type not listed above shows an empty value.
                value = new SpannableString("");
                break;
        }
        mBinding.deviceDetailsValue.setText(value);
    }

    private void hideEditIcon() {
        if (mBinding != null && mBinding.editButton != null) {
            mBinding.editButton.setVisibility(View.GONE);
        }
    }

    /**
     * Single list of editable types, used both by the click listener and by onBind to show the
     * edit icon.
     */
    private boolean responseToClick(DeviceDetailsType type) {
        switch (type) {
            case TYPE:
            case MANUFACTURER:
            case MODEL:
            case OS:
                return true;
            default:
                return false;
        }
    }
}
