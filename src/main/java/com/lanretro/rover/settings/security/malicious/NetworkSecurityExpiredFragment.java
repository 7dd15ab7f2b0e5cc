/*
 * Shows the screen for an expired network inspection license. onCreateView inflates the binding,
 * sends taps on the renew button to the shared renew helper, sets the activity title and swaps in
 * different body text for an SOS license. onStart makes the root view take focus and attaches a
 * key listener that sends the hardware back key to the security settings screen. Because focus and
 * listener are set in onStart, they are set again each time the fragment starts.
 */
package com.lanretro.rover.settings.security.malicious;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentNetworkInspectionExpiredBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RenewButtonHelper;

public class NetworkSecurityExpiredFragment extends RoverFragment {

    private FragmentNetworkInspectionExpiredBinding mBinding;

    public NetworkSecurityExpiredFragment() {
        // Required public constructor
    }

    /**
     * Takes no arguments and puts nothing in a Bundle, so the fragment needs no saved state to
     * rebuild itself.
     */
    public static NetworkSecurityExpiredFragment newInstance() {
        return new NetworkSecurityExpiredFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the root view to the fragment framework,
        // which attaches what onCreateView returns.
        mBinding = FragmentNetworkInspectionExpiredBinding.inflate(inflater, container, false);
        mBinding.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                renewNowClicked(v);
            }
        });

        getActivity().setTitle(R.string.settings_inspection_title);

        // Otherwise the text defined in the layout stays; only an SOS license replaces it.
        if (LicenseManager.shared.isSOSLicense()) {
            mBinding.peopleExpiredText.setText(R.string.network_inspection_text_sos);
        }

        return mBinding.getRoot();
    }

    /**
     * Handles the case where the user clicks "Renew Now" button.
     */
    private void renewNowClicked(final View view) {
        // The helper gets the hosting activity, so it should only be reached while the fragment is
        // attached.
        RenewButtonHelper.shared.renewButtonClicked(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // A view only receives key events while it has focus, and touch mode would otherwise keep
        // it from taking focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the default back handling does not also
                // run; every other key returns false and is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("getURL", "onKey Back listener is working!!!");
                    goBackToFragment(SettingsSecurityFragment.class);
                    return true;
                }
                return false;
            }
        });
    }
}
