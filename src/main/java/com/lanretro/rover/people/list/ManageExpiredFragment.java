/*
 * Shows an expired-license screen whose renew button hands off to RenewButtonHelper. When
 * LicenseManager reports an SOS license, the screen shows SOS-specific body text. onCreateView
 * inflates the binding, sets the activity title and wires the button. onStart then makes the root
 * view focusable and gives it focus, so its key listener receives the back key and navigates to
 * SettingsSecurityFragment instead of running the default back behavior.
 */
package com.lanretro.rover.people.list;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentManageExpiredBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RenewButtonHelper;

public class ManageExpiredFragment extends RoverFragment {
    private FragmentManageExpiredBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentManageExpiredBinding.inflate(inflater, container, false);
        getActivity().setTitle(R.string.malicious_title);

        mBinding.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renewNowClicked(v);
            }
        });

        // The default message comes from the layout, and only an SOS license replaces it; every
        // other license type keeps the layout text.
        if(LicenseManager.shared.isSOSLicense()){
            mBinding.peopleExpiredText.setText(R.string.manage_sites_text_sos);
        }
        return mBinding.getRoot();
    }

    public static ManageExpiredFragment newInstance() {
        return new ManageExpiredFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        // The root view must be focusable in touch mode and hold focus, or a key listener on it
        // would not receive the back key while the user interacts by touch.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the down event of the back key is consumed, so one press navigates once;
                // the up event and every other key return false and fall through to normal
                // handling.
                if ((keyCode!= KeyEvent.KEYCODE_BACK ) || (keyEvent.getAction()!=KeyEvent.ACTION_DOWN)) return false;
                Log.i("getURL","onKey Back listener is working!!!");
                goBackToFragment(SettingsSecurityFragment.class);
                return true;
            }
        });
    }

    private void renewNowClicked(View view) {
        RenewButtonHelper.shared.renewButtonClicked(getActivity());
    }
}
