/*
 * Shows one website list, either allowed or blocked, for one user or for the shared group, and
 * lets rows remove entries from it. newInstance packs the list type, user id and shared-group flag
 * into the arguments, and onCreate reads them back. Each onResume fetches the user or group
 * through mParentalControl, and the fetch callback fills the adapter through updateUser. A remove
 * request from a row comes back through onRemoveUrl and follows these steps: fetch the current
 * record again, drop the URL from the matching list, send the whole record back, and reload the
 * adapter once the update succeeds. Show and hide calls for the loading indicator bracket each
 * removal and are forwarded to the optional Handler.
 */
package com.lanretro.rover.people.websites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentWebsiteListBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the adapter's handler, so row info and remove actions, and the adapter's own
 * loading-indicator calls, all land in this fragment.
 */
public class WebsiteListFragment extends RoverFragment implements WebsiteListAdapter.WebsiteListAdapterHandler {

    private static final String TAG = WebsiteListFragment.class.getSimpleName();

    private static final String KEY_WEBSITE_TYPE = "website_type";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_IS_SHARED_GROUP = "is_shared_group";

    private FragmentWebsiteListBinding mBinding;
    private WebsiteListAdapter mAdapter;
    /**
     * Optional listener; while it is null, showLoadingIndicator and hideLoadingIndicator do
     * nothing.
     */
    private Handler mHandler;

    private WebsiteType mType;

    @NonNull
    private String mUserId;

    @Inject
    protected ParentalControl mParentalControl;

    /**
     * The type is stored as a Serializable, which enums support. When the fragment is for the
     * shared group the user id is never read, so a null id works there.
     */
    public static WebsiteListFragment newInstance(@NonNull String userId, boolean isSharedGroup, WebsiteType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_WEBSITE_TYPE, type);
        args.putString(KEY_USER_ID, userId);
        args.putBoolean(KEY_IS_SHARED_GROUP, isSharedGroup);

        WebsiteListFragment fragment = new WebsiteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before onResume or any removal touches mParentalControl.
        getAppComponent().inject(this);

        Bundle args = getArguments();
        // Without arguments, mType and mUserId stay null.
        if (args != null) {
            mType = (WebsiteType) args.getSerializable(KEY_WEBSITE_TYPE);
            mUserId = (String) args.getSerializable(KEY_USER_ID);
        }

        // The adapter is created once per fragment instance and reattached in onCreateView, so it
        // keeps its list when the view is rebuilt.
        mAdapter = new WebsiteListAdapter(mType);
        mAdapter.setHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWebsiteListBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is fetched again on every resume, so the list is reloaded each time the
        // fragment comes back to the foreground.
        if (isSharedGroup()) {
            mParentalControl.getSharedGroup(false, mGetSharedGroupCallback);
        } else {
            mParentalControl.getUser(getUserId(), mGetUserCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setHandler(@Nullable Handler handler) {
        mHandler = handler;
    }

    private String getUserId(){
        return mUserId;
    }

    /**
     * Reads the arguments on each call, so the arguments must have been set through newInstance.
     */
    private boolean isSharedGroup() {
        return getArguments().getBoolean(KEY_IS_SHARED_GROUP);
    }

    /**
     * Also accepts a Group, because Group is passed here as a SimpleUser. The adapter gets the
     * list matching mType and is then told that the whole data set changed, so every row is
     * rebound.
     */
    private void updateUser(SimpleUser user) {
        switch (mType) {
            case ALLOWED:
                mAdapter.updateUrls(user.getAllowedWebsites());
                break;
            case BLOCKED:
                mAdapter.updateUrls(user.getBlockedWebsites());
                break;
            default:
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The help text is chosen by this fragment's list type, not by the row that was tapped.
     */
    @Override
    public void onOpenInfo() {
        switch (mType) {
            case ALLOWED:
                HelpMessageUtil.showHelpMessage(getActivity(), HelpType.ALLOWED_WEBSITES);
                break;
            case BLOCKED:
                HelpMessageUtil.showHelpMessage(getActivity(), HelpType.BLOCKED_WEBSITES);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRemoveUrl(String url, WebsiteType type) {
        removeUrl(url, type);
    }

    @Override
    public void showLoadingIndicator() {
        if (mHandler != null) {
            mHandler.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if (mHandler != null) {
            mHandler.hideLoadingIndicator();
        }
    }

    /**
     * On failure the error is only logged and the adapter keeps its previous contents.
     */
    private final Rover.Callback<Group> mGetSharedGroupCallback = new Rover.Callback<Group>() {
        @Override
        public void onSuccess(Group group) {
            updateUser(group);
        }

        @Override
        public void onFailure(int httpStatusCode, String message) {
            RoverLog.e(TAG, "failed to get shared group. Error code: " + httpStatusCode + ", message: " + message);
        }
    };

    private final Rover.Callback<SimpleUser> mGetUserCallback = new Rover.Callback<SimpleUser>() {
        @Override
        public void onSuccess(SimpleUser simpleUser) {
            updateUser(simpleUser);
        }

        @Override
        public void onFailure(int httpStatusCode, String message) {
            RoverLog.e(TAG, "failed to get user. Error code: " + httpStatusCode + ", message: " + message);
        }
    };

    /**
     * Routes by the shared-group flag from the arguments, not by the type passed in.
     */
    private void removeUrl(@NonNull String url, WebsiteType type) {
        if (isSharedGroup()) {
            removeUrlForSharedGroup(url, type);
        } else {
            removeUrlForUser(getUserId(), url, type);
        }
    }

    /**
     * Fetches the group fresh before editing, so the removal applies to the latest stored lists
     * rather than to the adapter's copy. The indicator shown here is hidden by the failure branch
     * or at the end of the update path.
     */
    private void removeUrlForSharedGroup(@NonNull final String url, final WebsiteType type) {
        showLoadingIndicator();
        mParentalControl.getSharedGroup(false, new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group group) {
                removeUrlForUser(group, url, type);
            }

            @Override
            public void onFailure(int httpStatusCode, String message) {
                RoverLog.e(TAG, "failed to get user. Error code: " + httpStatusCode + ", message: " + message);
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Same flow as for the shared group, but it fetches the user by id; the fetched user goes to
     * the overload below.
     */
    private void removeUrlForUser(@NonNull String userId, @NonNull final String url, final WebsiteType type) {
        showLoadingIndicator();
        mParentalControl.getUser(userId, new Rover.Callback<SimpleUser>() {
            @Override
            public void onSuccess(SimpleUser user) {
                removeUrlForUser(user, url, type);
            }

            @Override
            public void onFailure(int httpStatusCode, String message) {
                RoverLog.e(TAG, "failed to get user. Error code: " + httpStatusCode + ", message: " + message);
                hideLoadingIndicator();
            }
        });
    }

    /**
     * The position comes from the freshly fetched list, and after a successful update the adapter
     * is refilled from that list. A URL that is not found sends no update.
     */
    private void removeUrlForUser(@NonNull SimpleUser user, @NonNull final String url, final WebsiteType type) {
        // Any type other than ALLOWED edits the blocked list.
        List<String> currentList;
        if (type == WebsiteType.ALLOWED) {
            currentList = user.getAllowedWebsites();
        } else {
            currentList = user.getBlockedWebsites();
        }

        // Matches with equals, so only an exact string matches and only its first occurrence is
        // removed. For example, ["a.com","b.com"] with "b.com" gives index 1 and leaves ["a.com"].
        final int index = currentList.indexOf(url);
        if (index > -1) {
            // index is an int, so this is the remove-by-position overload.
            currentList.remove(index);

            if (type == WebsiteType.ALLOWED) {
                user.setAllowedWebsites(currentList);
            } else {
                user.setBlockedWebsites(currentList);
            }

            if (isSharedGroup()) {
                // The cast holds because this branch runs only when the record came from
                // getSharedGroup.
                mParentalControl.updateSharedGroup((Group) user, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        RoverLog.d(TAG, "update shared group successfully");
                        // The list is refreshed only after the server accepts the update. On failure
                        // the list stays as it was.
                        updateUser(user);
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(int httpStatusCode, String message) {
                        RoverLog.e(TAG, "failed to update shared group. Error code: " + httpStatusCode + ", message: " + message);
                        hideLoadingIndicator();
                    }
                });
            } else {
                mParentalControl.updateUser(user, new Rover.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        RoverLog.d(TAG, "update user successfully");
                        updateUser(user);
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(int httpStatusCode, String message) {
                        RoverLog.e(TAG, "failed to update user data. Error code: " + httpStatusCode + ", message: " + message);
                        hideLoadingIndicator();
                    }
                });
            }
        } else {
            // Balances the showLoadingIndicator made before the fetch.
            hideLoadingIndicator();
        }
    }

    /**
     * The order of the constants matters: fromInt maps an index to a constant by position, and
     * WebsitesFragment builds its tabs in this order, which must match the pager positions in
     * WebsiteTabAdapter.
     */
    enum WebsiteType {
        ALLOWED(R.string.people_filter_level_entry_type_allowed_websites),
        BLOCKED(R.string.people_filter_level_entry_type_blocked_websites);

        /**
         * Built once so getValues and fromInt reuse one array instead of copying values() on every
         * call.
         */
        private static final WebsiteType[] values;

        static {
            values = values();
        }

        @StringRes
        private final int mTitleRes;

        WebsiteType(@StringRes int titleRes) {
            mTitleRes = titleRes;
        }

        @StringRes
        public int getTitleRes() {
            return mTitleRes;
        }

        public static WebsiteType[] getValues() {
            return values;
        }

        /**
         * The valid range is 0 to length minus one. For example, 1 gives BLOCKED, while 2 or -1
         * throws IllegalArgumentException.
         */
        public static WebsiteType fromInt(int value) {
            if (value > -1 && value < values.length) {
                return values[value];
            }

            throw new IllegalArgumentException("Illegal argument for enum " + WebsiteType.class.getName() + " index: " + value);
        }
    }


    /**
     * Receives the loading-indicator requests made during removals.
     */
    public interface Handler {

        void showLoadingIndicator();

        void hideLoadingIndicator();
    }
}
