/*
 * Binds one reservation rule row: the device icon and name from a DeviceModel, and the lease
 * address. A rule without a custom address gets a grey background and a not-custom suffix. A tap
 * reports the row's adapter position to the Callback given at construction. Rows with a custom
 * address also get a swipe that reveals a button calling ReservationRulesFragment.deleteWarn with
 * that position. Holders are reused, so onBindView sets the background and the swipe state on
 * every bind.
 */
package com.lanretro.rover.settings.network.reservation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DhcpStaticLease;
import com.lanretro.rover.databinding.ReservationRulesItemLayoutBinding;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.roverrouter.model.Device;

class ReservationRulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ReservationRulesItemLayoutBinding mBinding;
    private final Callback mCallback;
    /**
     * Captured from the freshly inflated layout so that a reused row that was greyed can get its
     * original background back.
     */
    private final Drawable mDefaultBackground;

    ReservationRulesViewHolder(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .reservation_rules_item_layout, parent, false));
        mBinding = ReservationRulesItemLayoutBinding.bind(itemView);
        mCallback = callback;
        mDefaultBackground = mBinding.reservationRuleLayout.getBackground();
        mBinding.reservationRuleLayout.setOnClickListener(this);
    }

    /**
     * Swipe is turned off for non-custom rules. For custom rules, only right swipe is enabled and
     * the button layout is attached at the left drag edge, with its own click listener for
     * removal.
     */
    private void setupSwipe(boolean allowSwipe) {
        mBinding.swipeLayout.setSwipeEnabled(allowSwipe);
        if (allowSwipe) {
            mBinding.swipeLayout.setOnClickListener(this);
            mBinding.swipeLayout.setLeftSwipeEnabled(false);
            mBinding.swipeLayout.setRightSwipeEnabled(true);
            mBinding.swipeLayout.setTopSwipeEnabled(false);
            mBinding.swipeLayout.setBottomSwipeEnabled(false);
            mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mBinding.buttonLayout);
            mBinding.buttonLayout.setOnClickListener(mOnRemoveRule);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the current adapter position, which can differ from the position at bind time if
        // the list has changed since.
        mCallback.onEditRule(getAdapterPosition());
    }

    private final View.OnClickListener mOnRemoveRule = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ReservationRulesFragment.deleteWarn(getAdapterPosition());
        }
    };

    void onBindView(Context context, Device device, DhcpStaticLease rule) {
        // Non-custom rules get a fixed grey background. Custom rules restore the default
        // background and make the whole row clickable.
        if (!rule.getCustomIp()) {
            int color = ContextCompat.getColor(context, R.color.grey_material_200);
            ViewCompat.setBackground(mBinding.reservationRuleLayout, new ColorDrawable(color));
        } else {
            ViewCompat.setBackground(mBinding.reservationRuleLayout, mDefaultBackground);
            mBinding.getRoot().setOnClickListener(this);
        }

        final DeviceModel deviceModel = new DeviceModel(device);
        mBinding.deviceListItemDeviceIcon.setText(deviceModel.getIcon());
        mBinding.deviceListItemDeviceName.setText(deviceModel.getTitle(context));

        String lastItem = context.getString(R.string.reservation_not_custom);
        // A non-custom rule shows the formatted address, then a space, then the
        // reservation_not_custom text. A custom rule shows the address alone.
        String ruleString = context.getString(R.string.reservation_ip_and_sub, rule.getIp()) + (rule
                .getCustomIp() ? "" : " " + lastItem);
        mBinding.deviceModel.setText(ruleString);
        setupSwipe(rule.getCustomIp());
    }

    public interface Callback {
        void onEditRule(int position);
    }
}
