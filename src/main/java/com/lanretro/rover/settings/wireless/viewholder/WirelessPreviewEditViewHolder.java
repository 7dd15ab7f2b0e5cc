/*
 * An editable network name and password row on the detail screen. Edits go to the handler as they
 * happen. The mShouldHandleTextChange flag stops the holder's own setText and setPassword calls
 * from being reported back as user edits.
 */
package com.lanretro.rover.settings.wireless.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.LayoutNetworkEditBinding;
import com.lanretro.rover.settings.wireless.ViewItem;
import com.lanretro.rover.settings.wireless.WirelessDetailAdapter;
import com.lanretro.rover.view.PasswordInputLayout;

public class WirelessPreviewEditViewHolder extends WirelessViewHolder<WirelessDetailAdapter.Handler> {

    private final LayoutNetworkEditBinding mBinding;
    /**
     * False only while this class writes into the fields itself, so listener callbacks during that
     * time are dropped.
     */
    private boolean mShouldHandleTextChange = true;
    private final TextWatcher mNetworkNameTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Do nothing
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every change is reported with the whole current text, not the edited part.
            if (mShouldHandleTextChange) {
                getHandler().onNetworkNameChanged(editable.toString());
            }
        }

    };

    private final PasswordInputLayout.PasswordChangeListener mPasswordChangeListener = new PasswordInputLayout.PasswordChangeListener() {
        @Override
        public void onPasswordChanged() {
            if (mShouldHandleTextChange) {
                // Reads the full password from the field, because the callback has no arguments.
                getHandler().onPasswordChanged(mBinding.passwordField.getPassword());
            }
        }

        @Override
        public void onShowPasswordChanged(boolean showPassword) {
            // NO OP
        }
    };

    public WirelessPreviewEditViewHolder(ViewGroup parent, WirelessDetailAdapter.Handler handler) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_network_edit, parent, false), handler);

        // The flag stays off while the listeners are attached and the password is set to visible,
        // and is turned back on at the end.
        mShouldHandleTextChange = false;

        mBinding = LayoutNetworkEditBinding.bind(itemView);
        mBinding.networkNameField.addTextChangedListener(mNetworkNameTextWatcher);
        mBinding.passwordField.setPasswordChangeListener(mPasswordChangeListener);
        mBinding.passwordField.setShowPassword(true);

        mShouldHandleTextChange = true;
    }

    @Override
    public void onSetViewItem(ViewItem viewItem) {
        // Without this guard, binding a recycled holder would report the new SSID's name and
        // password to the handler as user edits.
        mShouldHandleTextChange = false;

        // Both values come from the handler's SSID, not from the view item passed in.
        mBinding.networkNameField.setText(getHandler().getSsid().getName());
        mBinding.passwordField.setPassword(getHandler().getSsid().getPassword());

        mShouldHandleTextChange = true;
    }

}
