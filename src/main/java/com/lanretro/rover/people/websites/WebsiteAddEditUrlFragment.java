/*
 * Screen for adding a URL to, or replacing one in, the allowed or blocked website list of one user
 * or of the shared group. Arguments from newInstance set the list type, user id, shared-group flag
 * and the URL being edited; an empty old URL means add mode. While the screen is resumed, the text
 * watcher keeps mEditedUrl current. The save menu item reads the user or group from
 * ParentalControl, edits the chosen list and sends the object back. mUpdateUserCallback closes the
 * screen on success, or on failure shows a snackbar that differs for add and edit mode.
 */
package com.lanretro.rover.people.websites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentWebsiteEditUrlBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Group;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.List;

import javax.inject.Inject;

/**
 * Add or edit a website url
 */
public class WebsiteAddEditUrlFragment extends RoverFragment {

    private static final String TAG = WebsiteAddEditUrlFragment.class.getSimpleName();

    private static final String KEY_OLD_URL = "old_url";
    private static final String KEY_EDIT_URL = "edit_url";

    private static final String KEY_WEBSITE_TYPE = "website_type";

    private static final String KEY_USER_ID = "user_id";

    private static final String KEY_IS_SHARED_GROUP = "is_shared_group";

    /**
     * True when no old URL was given; it picks the title text and the failure message.
     */
    private boolean mIsAdd;

    /**
     * URL being replaced; after onCreate it is an empty string in add mode.
     */
    private String mOldEditUrl = null;

    /**
     * Current text of the input field, copied in by mTextWatcher and kept across recreation by
     * onSaveInstanceState.
     */
    private String mEditedUrl;

    private FragmentWebsiteEditUrlBinding mBinding;

    private MenuItem mSaveButton;

    private String mUserId;

    private WebsiteListFragment.WebsiteType mType;

    private boolean mIsSharedGroup;

    @Inject
    protected ParentalControl mParentalControl;

    /**
     * A null oldUrl leaves KEY_OLD_URL out of the arguments. onCreate then reads it back as an
     * empty string, so the screen opens in add mode.
     */
    public static WebsiteAddEditUrlFragment newInstance(@NonNull String userId,
                                                        boolean isSharedGroup,
                                                        String oldUrl,
                                                        WebsiteListFragment.WebsiteType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_WEBSITE_TYPE, type);
        args.putString(KEY_USER_ID, userId);
        args.putBoolean(KEY_IS_SHARED_GROUP, isSharedGroup);
        if (oldUrl != null) {
            args.putString(KEY_OLD_URL, oldUrl);
        }

        WebsiteAddEditUrlFragment fragment = new WebsiteAddEditUrlFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before any save, because the save path uses mParentalControl.
        this.getAppComponent().inject(this);

        mType = (WebsiteListFragment.WebsiteType) getArguments().getSerializable(KEY_WEBSITE_TYPE);

        // After recreation, the saved state takes precedence over the arguments, so the text typed
        // earlier is restored rather than the original URL.
        if (savedInstanceState != null) {
            mOldEditUrl = savedInstanceState.getString(KEY_OLD_URL, "");
            mEditedUrl = savedInstanceState.getString(KEY_EDIT_URL);
        } else {
            // On first creation the field starts with the old URL: editing "a.com" shows "a.com",
            // while adding shows an empty field.
            mOldEditUrl = getArguments().getString(KEY_OLD_URL, "");
            mEditedUrl = mOldEditUrl;
        }
        mUserId = getArguments().getString(KEY_USER_ID);
        mIsSharedGroup = getArguments().getBoolean(KEY_IS_SHARED_GROUP);

        mIsAdd = mOldEditUrl.isEmpty();

        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentWebsiteEditUrlBinding.inflate(inflater, container, false);

        // Only ALLOWED and BLOCKED set a title, and the same type picks the list in updateUrl.
        switch (mType) {
            case ALLOWED:
                mBinding.title.setText(mIsAdd ? R.string.people_add_allowed_website : R.string.people_edit_allowed_website);
                break;
            case BLOCKED:
                mBinding.title.setText(mIsAdd ? R.string.people_add_blocked_website : R.string.people_edit_blocked_website);
                break;
        }

        // The text is set before onResume attaches the watcher, so filling the field here does not
        // pass through afterTextChanged.
        mBinding.urlEditText.setText(mEditedUrl);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_people_websites_edit, menu);
        mSaveButton = menu.getItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save starts an asynchronous update; the item is still passed to the superclass
        // afterwards.
        if (item.getItemId() == R.id.people_website_add_edit_url_save) {
            saveEditUrl();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_OLD_URL, mOldEditUrl);
        outState.putString(KEY_EDIT_URL, mEditedUrl);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The watcher is attached only between onResume and onPause, and paired with the removal
        // in onPause, so it is never added twice.
        mBinding.urlEditText.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onPause() {
        mBinding.urlEditText.removeTextChangedListener(mTextWatcher);

        super.onPause();
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            mEditedUrl = s.toString();
        }
    };

    /**
     * The loading indicator is shown before the request; the failure callbacks and
     * mUpdateUserCallback hide it again if the UI is still active.
     */
    private void saveEditUrl() {
        showLoadingIndicator();
        if (mIsSharedGroup) {
            saveEditUrlForSharedGroup();
        } else {
            saveEditUrlForUser();
        }
    }

    private void saveEditUrlForSharedGroup() {
        // Fetches the shared group object so that updateUrl can change its list and send the whole
        // object back.
        mParentalControl.getSharedGroup(false, new Rover.Callback<Group>() {
            @Override
            public void onSuccess(Group data) {
                RoverLog.d(TAG, "get shared group successful");
                updateUrl(data);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to get shared group, error code: " + errorCode + ", " + data);
                // isUiActive guards access to views, since the callback can arrive after the
                // fragment has left the screen.
                if (isUiActive()) {
                    hideLoadingIndicator();
                }
            }
        });
    }

    private void saveEditUrlForUser() {
        // Same flow as the shared group, except that the user is looked up by mUserId.
        mParentalControl.getUser(mUserId, new Rover.Callback<SimpleUser>() {
            @Override
            public void onSuccess(SimpleUser data) {
                RoverLog.d(TAG, "get user successful");
                updateUrl(data);
            }

            @Override
            public void onFailure(int errorCode, String data) {
                RoverLog.e(TAG, "Failed to get user, error code: " + errorCode + ", " + data);
                if (isUiActive()) {
                    hideLoadingIndicator();
                }
            }
        });
    }

    /**
     * Takes both kinds of result: updateUrl(data) compiles when data is a Group, so Group is a
     * SimpleUser. The shared-group flag then decides which update call sends the object back.
     */
    private void updateUrl(SimpleUser user) {
        List<String> urls = null;
        switch (mType) {
            case ALLOWED:
                urls = user.getAllowedWebsites();
                break;
            case BLOCKED:
                urls = user.getBlockedWebsites();
                break;
        }

        // Replaces the old URL at its position if it is present, and appends otherwise. For
        // example, [a,b,c] with b edited to d gives [a,d,c], while adding d gives [a,b,c,d].
        if (mOldEditUrl != null && urls.indexOf(mOldEditUrl) > -1) {
            int index = urls.indexOf(mOldEditUrl);
            urls.remove(index);
            urls.add(index, mEditedUrl);
        } else {
            urls.add(mEditedUrl);
        }

        if (mIsSharedGroup) {
            mParentalControl.updateSharedGroup((Group) user, mUpdateUserCallback);
        } else {
            mParentalControl.updateUser(user, mUpdateUserCallback);
        }
    }

    /**
     * Shared by both update calls; on success it returns to the previous screen through the
     * activity's back handling.
     */
    private final Rover.Callback<Void> mUpdateUserCallback = new Rover.Callback<Void>() {
        @Override
        public void onSuccess(final Void data) {
            if (isUiActive()) {
                hideLoadingIndicator();
                getActivity().onBackPressed();
            }
        }

        @Override
        public void onFailure(final int errorCode, final String data) {
            RoverLog.e(TAG, "Failed to update user. Error code: " + errorCode + ", message: " + data);
            if (isUiActive()) {
                hideLoadingIndicator();
                // The failure message depends on whether the screen is in add or edit mode.
                if (mIsAdd) {
                    ViewUtil.showSnackBar(getActivity(), R.string.people_add_url_failed, Snackbar.LENGTH_LONG);
                } else {
                    ViewUtil.showSnackBar(getActivity(), R.string.people_edit_url_failed, Snackbar.LENGTH_LONG);
                }
            }
        }
    };
}
