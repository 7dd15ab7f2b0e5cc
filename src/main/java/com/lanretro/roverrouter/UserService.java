package com.lanretro.roverrouter;

import android.content.Context;

import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.User;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;

/**
 * User service client.
 */
public interface UserService {

    /**
     * -5 exists only here; the other codes match Setting's values.
     */
    int ERROR_CODE_NO_USERS_FOUND = -5;
    int ERROR_CODE_UNKNOWN_ERROR = -10000;
    int ERROR_CODE_NETWORK_ISSUE = -1;
    int ERROR_CODE_LOGIN_NEEDED = -2;
    int ERROR_CODE_SERVER_ISSUE = -3;
    int ERROR_CODE_NO_ROUTER_FOUND = -4;
    /**
     * Paired with ERROR_CODE_NO_USERS_FOUND when getUsers receives null data from the cloud.
     */
    String ERROR_MESSAGE_NO_USERS_FOUND = "Users not found.";

    /**
     * Get account license information
     */
    void getLicenseInfo(final Rover.Callback<License> rcb);

    /**
     * Get a simple user object which represents the account owner
     */
    void getAccountOwner(final Rover.Callback<SimpleUser> rcb);

    /**
     * Get all local users. If force is set to true get data directly from Gateway otherwise
     * from the Cloud
     */
    void getUsers(final boolean force, final Rover.Callback<V1ParentalControls> rcb);

    /**
     * Get user by user id from local network.
     */
    void getUser(final String userId, final Rover.Callback<User> rcb);

    void updateNortonCommunityWatchOptIn(final boolean optIn, final Rover.Callback<SuccessRequestIdResponse> callback);

    /**
     * Same contract as Setting.Builder. Both setters are needed before build(), and each build()
     * returns a new UserServiceImp.
     */
    class Builder {
        private Context mContext;
        private RoverCloudWrapper mCloudWrapper;

        public Builder setContext(final Context context) {
            mContext = context;
            return this;
        }

        public Builder setRoverCloudWrapper(
                final RoverCloudWrapper wrapper) {
            mCloudWrapper = wrapper;
            return this;
        }

        /**
         * Context and cloud wrapper are checked with AssertUtil.assertNotNull before construction.
         */
        public UserService build() {
            AssertUtil.assertNotNull(mContext);
            AssertUtil.assertNotNull(mCloudWrapper);

            return new UserServiceImp(mContext, mCloudWrapper);
        }
    }
}
