/*
 * View holder for one row, showing either a person or a device: an icon or photo, a name, a usage
 * bar and a usage text. bindData records the bound object and dispatches on its runtime type;
 * objects of any other type leave the row as it was. A person's photo loads through a listener
 * created at bind time, which forwards the result to the shared mOnLoadPhotoListener only if the
 * row is still bound to the same user. This keeps a recycled row from showing an earlier user's
 * photo.
 */
package com.lanretro.rover.network.bandwidth;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.BandwidthListItemBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.network.NetworkUtil;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.roverrouter.model.people.SimpleUser;

public class BandwidthViewHolder extends RecyclerView.ViewHolder {

    private final BandwidthListItemBinding binding;
    private final Context mContext;
    /**
     * Compared by identity in photo callbacks to drop results for a row that has since been
     * rebound.
     */
    private Object mBoundObject;

    public BandwidthViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bandwidth_list_item,
                        parent,
                        false));

        mContext = parent.getContext();
        binding = BandwidthListItemBinding.bind(itemView);
    }

    /**
     * Records the object before binding, so a photo callback from an earlier bind fails its
     * identity check.
     */
    public void bindData(Object object, long maxBytes) {
        mBoundObject = object;
        if (object instanceof SimpleUser) {
            bindPeople((SimpleUser) object, maxBytes);
        } else if (object instanceof DeviceUsageWrapper) {
            bindDevice((DeviceUsageWrapper) object, maxBytes);
        }
    }

    private void bindDevice(DeviceUsageWrapper deviceUsageWrapper, long maxBytes) {
        DeviceModel deviceModel = deviceUsageWrapper.getDeviceModel();
        final long usageBytes = deviceUsageWrapper.getDeviceUsage();
        binding.deviceIcon.setText(deviceModel.getIcon());
        binding.deviceName.setText(deviceModel.getTitle(mContext));

        // The photo area is hidden explicitly because a recycled holder may last have shown a
        // person.
        binding.userImageWrap.setVisibility(View.GONE);
        binding.deviceIcon.setVisibility(View.VISIBLE);

        binding.usageProgress.setMax(NetworkUtil.getPercentMax());
        // The bar's maximum comes from NetworkUtil, and its progress is the row's bytes measured
        // against maxBytes.
        binding.usageProgress.setProgress(NetworkUtil.getPercentage(usageBytes, maxBytes));
        binding.usageText.setText(NetworkUtil.getUserFriendlyByteUnit(mContext, usageBytes));
    }

    private void bindPeople(SimpleUser user, long maxBytes) {
        binding.deviceIcon.setVisibility(View.GONE);
        binding.userImageWrap.setVisibility(View.VISIBLE);
        // The placeholder shows first; the photo listener swaps it out once a photo URI arrives.
        binding.userImagePlaceholder.setVisibility(View.VISIBLE);

        // Expects a non-null usage on every user shown here.
        long usageBytes = user.getUsage().getUsage();

        UserPhotoHelper userPhotoHelper = new UserPhotoHelper(mContext);
        // The listener shared by the holder swaps the placeholder for the photo when it loads,
        // provided the row is still bound to this user.
        final SimpleUser boundUser = user;
        userPhotoHelper.loadPhoto(user, new UserPhotoHelper.OnLoadPhotoListener() {
            @Override
            public void onPhotoLoaded(@Nullable Uri uri) {
                // Uses identity rather than equals, so only the exact object last bound to this
                // holder gets the photo.
                if (mBoundObject == boundUser) {
                    mOnLoadPhotoListener.onPhotoLoaded(uri);
                }
            }
        });
        binding.deviceName.setText(user.getName());

        binding.usageProgress.setMax(NetworkUtil.getPercentMax());
        binding.usageProgress.setProgress(NetworkUtil.getPercentage(usageBytes, maxBytes));
        binding.usageText.setText(NetworkUtil.getUserFriendlyByteUnit(mContext, usageBytes));
    }

    /**
     * Load user icon into imageView
     */
    private final UserPhotoHelper.OnLoadPhotoListener mOnLoadPhotoListener = new UserPhotoHelper.OnLoadPhotoListener() {
        @Override
        public void onPhotoLoaded(@Nullable Uri uri) {
            // A null URI falls back to the placeholder.
            if (uri != null) {
                binding.userImage.setVisibility(View.VISIBLE);
                binding.userImagePlaceholder.setVisibility(View.GONE);
                PictureUtil.loadRoundImage(mContext, uri, binding.userImage);

            } else {
                binding.userImage.setVisibility(View.GONE);
                binding.userImagePlaceholder.setVisibility(View.VISIBLE);
            }
        }
    };
}
