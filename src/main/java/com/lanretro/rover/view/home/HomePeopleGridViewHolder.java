/*
 * Shows one cell of the home screen's people grid: either a user with name, photo and remaining
 * daily time, or, in an empty slot, an optional button to create a user. setUser binds the cell
 * and stores the user in mUser. The edit click reads mUser at tap time, and the photo callback
 * compares against it to drop results for a user no longer shown. setUserTimesUp switches between
 * a red and a green shadow to mark whether the daily allowance is used up.
 */
package com.lanretro.rover.view.home;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.ViewHolderHomePeopleGridBinding;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.utils.DateUtil;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.concurrent.TimeUnit;

class HomePeopleGridViewHolder extends HomeViewHolder {

    private final ViewHolderHomePeopleGridBinding mBinding;
    /**
     * The currently bound user, or null for an empty cell; read by the edit click and the photo
     * guard.
     */
    private SimpleUser mUser;

    HomePeopleGridViewHolder(ViewGroup parent,
                             HomeViewHolderOnClickHandler handler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_home_people_grid,
                parent,
                false), handler);
        mBinding = ViewHolderHomePeopleGridBinding.bind(itemView);

        final View.OnClickListener editButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whichever user is bound when the tap happens, not the one bound when the
                // listener was made.
                getHandler().showUserDetail(mUser);
            }
        };
        mBinding.homeGridPeopleButton.setOnClickListener(editButtonListener);


        final View.OnClickListener addButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHandler().createUser();
            }
        };
        mBinding.peopleCreateButton.setOnClickListener(addButtonListener);
    }

    void setUser(SimpleUser user, int position) {
        mUser = user;
        if (user == null) {
            mBinding.peopleEdit.setVisibility(View.GONE);
            // Only an empty cell at position 1 offers the create button; other empty cells show
            // neither state.
            mBinding.peopleAdd.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            mBinding.dividerEnd.setVisibility(View.GONE);
        } else {
            // hide the add button
            mBinding.peopleAdd.setVisibility(View.GONE);

            // "Edit" People
            mBinding.peopleEdit.setVisibility(View.VISIBLE);

            if (user.isOwner()) {
                // Owners get a fixed label instead of their stored name.
                mBinding.homeGridUserName.setText(R.string.home_grid_network_owner);
            } else {
                mBinding.homeGridUserName.setText(user.getName());
            }

            // A late photo of an earlier user is dropped once the cell shows another user.
            final SimpleUser boundUser = user;
            new UserPhotoHelper(getContext())
                    .loadPhoto(user, new UserPhotoHelper.OnLoadPhotoListener() {
                        @Override
                        public void onPhotoLoaded(@Nullable Uri photoUri) {
                            if (mUser == boundUser) {
                                mOnLoadPhotoListener.onPhotoLoaded(photoUri);
                            }
                        }
                    });

            // Disabled limits, an owner, or a zero limit each count as unlimited and keep the
            // green shadow.
            if(!user.getDailyTimeLimitsEnabled() || user.isOwner() || user.getUsage().getDailyLimit() == 0){
                setUserTimesUp(false);
                mBinding.homeGridUserRemainingTime.setText(R.string.guest_access_duration_unlimited);

            }else {
                // The limit is in minutes and is converted to seconds before usage is subtracted.
                // With a 60-minute limit, usage of 3,000 leaves 600 seconds, and usage of 3,600
                // leaves 0, which shows times up.
                long timeLeft = TimeUnit.MINUTES.toSeconds(user.getUsage().getDailyLimit()) - user.getUsage().getUsage();
                if(timeLeft < 1){
                    mBinding.homeGridUserRemainingTime.setText(R.string.home_grid_network_times_up);
                    setUserTimesUp(true);
                }else{
                    String time = DateUtil.getTimeRemainingFormattedStringForHome(getContext(), timeLeft);
                    setUserTimesUp(false);
                    mBinding.homeGridUserRemainingTime.setText(time);
                }

            }

            // Positions 2, 5, 8 and so on hide the end divider; every other position with a user
            // shows it.
            if (position % 3 == 2) {
                mBinding.dividerEnd.setVisibility(View.GONE);
            } else {
                mBinding.dividerEnd.setVisibility(View.VISIBLE);
            }

        }
    }

    private void setUserTimesUp(boolean isTimesUp){
        if(isTimesUp){
            mBinding.homeGridUserShadowRed.setVisibility(View.VISIBLE);
            mBinding.homeGridUserShadowGreen.setVisibility(View.GONE);
        }else{
            mBinding.homeGridUserShadowRed.setVisibility(View.GONE);
            mBinding.homeGridUserShadowGreen.setVisibility(View.VISIBLE);
        }
    }

    private final UserPhotoHelper.OnLoadPhotoListener mOnLoadPhotoListener = new UserPhotoHelper.OnLoadPhotoListener() {
        @Override
        public void onPhotoLoaded(@Nullable Uri photoUri) {
            // A null URI shows the placeholder instead of the round image.
            if (photoUri != null) {
                PictureUtil.loadRoundImage(getContext(), photoUri, mBinding.homeGridUserImage);
                mBinding.homeGridUserImage.setVisibility(View.VISIBLE);
                mBinding.homeGridUserImagePlaceholder.setVisibility(View.GONE);
            } else {
                mBinding.homeGridUserImage.setVisibility(View.GONE);
                mBinding.homeGridUserImagePlaceholder.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Switches to the create state without changing mUser or the divider, so a later setUser call
     * overrides it.
     */
    public void addUserCreationButton() {
        mBinding.peopleEdit.setVisibility(View.GONE);
        mBinding.peopleAdd.setVisibility(View.VISIBLE);
    }

    @Override
    HomeViewType getType() {
        return HomeViewType.PEOPLE_GRID;
    }
}
