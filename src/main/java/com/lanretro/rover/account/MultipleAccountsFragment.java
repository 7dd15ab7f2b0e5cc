/*
 * Shows the screen reached from the account settings link for another subscription. It inflates
 * the layout, formats a phone number taken from a string resource with the platform's phone number
 * formatter, puts it on the button named signOutButton with its underline removed, and sets the
 * activity title on each resume.
 */
package com.lanretro.rover.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentAccountMultipleBinding;
import com.lanretro.rover.fragment.RoverFragment;

/**
 * Contains logic to create the multiple accounts fragment view.
 */
public class MultipleAccountsFragment extends RoverFragment {

    private static final String TAG = "MultipleAccountsFragment";

    /**
     * Factory method to create this fragment.
     * @return New instance of MultipleAccountsFragment
     */
    public static MultipleAccountsFragment newInstance(){
        return new MultipleAccountsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAccountMultipleBinding binding = FragmentAccountMultipleBinding.inflate(inflater, container, false);

        String phoneNumberText = getContext().getString(R.string.account_settings_phone_number);
        // The number comes from resources, so the formatted text follows whatever string the
        // current locale's resources provide.
        String formattedPhoneNumberText = PhoneNumberUtils.formatNumber(phoneNumberText);

        // show the formatted phone number
        binding.signOutButton.setText(formattedPhoneNumberText);
        // remove the underline
        binding.signOutButton.setPaintFlags(binding.signOutButton.getPaintFlags() & (~ Paint.UNDERLINE_TEXT_FLAG));
        // The inflated binding is not kept, so nothing in this fragment touches the views after
        // creation.
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // Uses the same title as the account settings screen and reapplies it on every resume, so
        // the title is correct again when the user returns from another screen.
        getActivity().setTitle(R.string.nav_menu_account_settings);
    }
}
