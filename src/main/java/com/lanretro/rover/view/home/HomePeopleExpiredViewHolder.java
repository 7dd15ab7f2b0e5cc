/*
 * Shows the home-screen tile for an expired licence. Its only action is a re-enable button that
 * asks the click handler to open the renewal flow.
 */
package com.lanretro.rover.view.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderHomePeopleExpiredBinding;

public class HomePeopleExpiredViewHolder extends HomeViewHolder {

    private final ViewHolderHomePeopleExpiredBinding mBinding;

    public HomePeopleExpiredViewHolder(final ViewGroup parent,
                                          HomeViewHolderOnClickHandler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_home_people_expired,
                parent,
                false), handler);
        mBinding = ViewHolderHomePeopleExpiredBinding.bind(itemView);
        final View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHandler().openRenewNow();
            }
        };
        // The listener needs no bound data, so it is attached once here and never changes.
        mBinding.licenseReEnable.setOnClickListener(buttonClickListener);
    }

    @Override
    HomeViewType getType() {
        // Returns the people-grid type rather than a type of its own.
        return HomeViewType.PEOPLE_GRID;
    }

}
