/*
 * Expired-license screen shown from the home area. It offers a renew button that delegates to
 * RenewButtonHelper with the hosting activity and shows SOS-specific text when LicenseManager
 * reports an SOS license. It reports itself to HomeBaseFragment as a home-screen root.
 */
package com.lanretro.rover.people.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentPeopleExpiredBinding;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RenewButtonHelper;

public class PeopleListExpiredFragment extends HomeBaseFragment {

    private FragmentPeopleExpiredBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPeopleExpiredBinding.inflate(inflater, container, false);

        mBinding.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewButtonHelper.shared.renewButtonClicked(getActivity());
            }
        });

        // Only an SOS license replaces the layout's default message; any other license keeps it.
        if(LicenseManager.shared.isSOSLicense()){
            mBinding.peopleExpiredText.setText(R.string.people_expired_sos_text);
        }
        return mBinding.getRoot();
    }

    public static PeopleListExpiredFragment newInstance() {
        return new PeopleListExpiredFragment();
    }

    /**
     * Always returns true whatever the license state, so HomeBaseFragment treats this screen as a
     * root of the home screen.
     */
    @Override
    public boolean isRootOnHomeScreen(){
        return true;
    }
}
