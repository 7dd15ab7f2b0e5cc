/*
 * Shows a formatted count of blocked sites and reveals the activity list once a positive count is
 * known. The count can arrive before or after the view exists. setOverrideCount stores it and
 * redraws only while the UI is active, and onCreateView applies a stored count after inflating, so
 * either order ends with the same view.
 */
package com.lanretro.rover.security;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentPageSecurityActivitiesBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.roverrouter.UserService;

import java.util.Locale;

import javax.inject.Inject;

public class ActivitiesFragment extends RoverFragment {
    private static final String TAG = "ActivitiesFragment";

    public static ActivitiesFragment newInstance() {
        return new ActivitiesFragment();
    }

    @Inject
    UserService mUserService;

    private FragmentPageSecurityActivitiesBinding mBinding;
    /**
     * Null means no count has been set yet, and onCreateView then skips the redraw.
     */
    private Integer mOverrideCount = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields through the app component before any view work.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPageSecurityActivitiesBinding.inflate(inflater, container, false);
        if (mOverrideCount != null) {
            updateView();
        }

        return mBinding.getRoot();
    }

    /**
     * Stores the value and updates the view if it already exists; otherwise onCreateView applies it.
     */
    public void setOverrideCount(int override) {
        mOverrideCount = override;
        if (isUiActive()) {
            updateView();
        }
    }

    private void updateView() {
        // A count of 3 formats the blocked-sites string with 3 in the default locale, puts it in
        // redText and shows the list. A count of 0, a negative value, null or a missing binding
        // leaves the view unchanged.
        if (mBinding == null ||
                mOverrideCount == null ||
                mOverrideCount <= 0) {
            // Nothing to show without a binding or a positive count
            return;
        }

        if (mOverrideCount > 0) {
            String message = String.format(Locale.getDefault(), getString(R.string.security_blocked_sites), mOverrideCount);
            mBinding.redText.setText(message);
            mBinding.activityList.setVisibility(View.VISIBLE);
        } else {
            mBinding.activityList.setVisibility(View.GONE);
        }
    }
}
