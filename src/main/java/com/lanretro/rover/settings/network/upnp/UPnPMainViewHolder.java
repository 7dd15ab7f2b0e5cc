/*
 * Top row of the UPnP list, with a switch that enables UPnP, a switch that auto-approves requests,
 * and a help link. The adapter pushes the router's current values in through onBindState, and user
 * toggles go out through the callback. The mEnabled flag keeps the two apart, so that setting the
 * switches from data is not taken for a user change.
 */
package com.lanretro.rover.settings.network.upnp;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderUpnpMainBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;

public class UPnPMainViewHolder extends RecyclerView.ViewHolder {
    /**
     * While this is false, switch changes are treated as coming from onBindState and are not sent
     * to the router.
     */
    private boolean mEnabled = true;
    private final ViewHolderUpnpMainBinding mBinding;
    private final UPnPCallback mCallback;

    public UPnPMainViewHolder(@NonNull ViewGroup parent, @NonNull UPnPCallback callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_upnp_main, parent, false));

        mBinding = ViewHolderUpnpMainBinding.bind(itemView);
        mCallback = callback;

        mBinding.upnpApproveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mEnabled) {
                    mCallback.setUPnPAutoApprove(b);
                }
            }
        });
        mBinding.upnpEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mEnabled) {
                    mCallback.setUPnPEnabled(b);
                }
            }
        });

        mBinding.upnpExplanation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpMessageUtil.showHelpMessage(view.getContext(), HelpType.CORE_CSH_UPNP);
            }
        });
    }

    /**
     * Without clearing mEnabled first, setChecked would fire the listeners and write the values
     * just read back to the router each time the row is rebound.
     */
    public void onBindState(boolean enabled, boolean autoApprove) {
        mEnabled = false;
        mBinding.upnpEnableSwitch.setChecked(enabled);
        mBinding.upnpApproveSwitch.setChecked(autoApprove);
        mEnabled = true;
    }

}
