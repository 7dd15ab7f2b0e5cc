package com.lanretro.rover.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.DrawableRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lanretro.rover.AppComponent;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.databinding.ComponentLoadingIndicatorBinding;
import com.lanretro.rover.utils.LogSupport;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;

import java.util.Objects;

/**
 * Fragment class that others can extend off of in order to share data
 * and functionality that is needed between Fragments containing different
 * views or stages in the app.
 */
@SuppressWarnings("WeakerAccess")
public abstract class RoverFragment extends Fragment {

    private AlertDialog mDialog;
    private ComponentLoadingIndicatorBinding mLoadingIndicatorBinding;
    private boolean mLoadingIsShowing = false;

    /**
     * Throws NullPointerException when the fragment is not attached to an activity.
     */
    public AppComponent getAppComponent() {
        return ((RoverApp) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent();
    }

    /**
     * Pass in a fragment to push onto the fragment stack
     *
     * @param fragment - the new fragment to be pushed to screen
     */
    public void pushFragment(RoverFragment fragment) {
        pushFragment(fragment, false);
    }

    /**
     * Pass in a fragment to push onto the fragment stack with a boolean to animate or not
     *
     * @param fragment the new fragment to be pushed to screen
     * @param animated indicates whether or not the transition should be animated
     */
    public void pushFragment(RoverFragment fragment, boolean animated) {
        pushFragment(fragment, animated, true);
    }

    /**
     * Navigation is silently dropped when isUiActive() is false, so a push from a late callback
     * after detach does nothing.
     */
    public void pushFragment(RoverFragment fragment, boolean animated, boolean addToBackStack) {
        if (isUiActive()) {
            getRoverActivity().pushFragment(fragment, animated, addToBackStack);
        }
    }

    /**
     * Pass in a fragment to add onto the fragment stack
     *
     * @param fragment the new fragment to be added
     */
    public void addFragment(RoverFragment fragment) {
        if (isUiActive()) {
            getRoverActivity().addFragment(fragment);
        }
    }

    /**
     * Replaces the screens top level fragment with a new fragment
     *
     * @param fragment the new fragment being added
     */
    @SuppressWarnings("unused")
    public void replaceFragment(RoverFragment fragment) {
        getRoverActivity().pushRootFragment(fragment);
    }

    /**
     * Go back to the specified fragment
     *
     * @param fragment The class of the RoverFragment to go back to
     */
    public void goBackToFragment(Class<? extends RoverFragment> fragment) {
        if (isUiActive()) {
            getRoverActivity().goBackToFragment(fragment);

        }
    }

    /**
     * Assumes the host activity is a RoverActivity. Returns null once detached, which is why
     * callers check isUiActive() first.
     */
    private RoverActivity getRoverActivity() {
        return (RoverActivity) getActivity();
    }

    //region LifeCycle

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but the loading overlay is inflated only once, while the fragment
        // has a view.
        initializeView();
    }

    private void initializeView() {
        // Inflated with the parent of the fragment's view for layout params but not attached.
        // showLoadingIndicator adds it to that parent later.
        if (mLoadingIndicatorBinding == null && getView() != null) {
            mLoadingIndicatorBinding = ComponentLoadingIndicatorBinding
                    .inflate(LayoutInflater.from(getContext()), (ViewGroup) getView().getParent(), false);

            // The empty listener makes the overlay clickable, so taps are consumed and never reach
            // the views underneath while loading.
            mLoadingIndicatorBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swallow click events on the root view.
                }
            });
        }
    }

    @Override
    public void onPause() {
        hideKeyboard();
        LogSupport.flushAllLogsSoFar();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The overlay lives in the parent container, not in the fragment's own view, so it must be
        // removed explicitly or it stays on screen.
        hideLoadingIndicator();
        super.onDestroy();
    }
    //endregion

    //region ActionBar and Navigation

    /**
     * Sets the Toolbar as the ActionBar for the fragment and sets the title of the activity.
     *
     * @param titleId the title for the toolbar
     */
    protected void setActionBar(Toolbar toolbar, String titleId) {
        // -1 means no custom home-as-up indicator is set.
        setActionBar(toolbar, titleId, -1);
    }

    /**
     * Sets the Toolbar as the ActionBar for the fragment, sets the title of the activity,
     * and sets the homeAsUp indicator, usually an arrow.
     *
     * @param titleId   the title for the toolbar
     * @param animateId the integer reference to the resource for the home as up indicator
     */
    protected void setActionBar(Toolbar toolbar, String titleId, @DrawableRes int animateId) {
        // The menu is invalidated only for a non-null toolbar, but setSupportActionBar is called
        // even with null.
        if (toolbar != null) {
            getRoverActivity().invalidateOptionsMenu();
        }
        getRoverActivity().setSupportActionBar(toolbar);
        if (getRoverActivity().getSupportActionBar() != null) {
            getRoverActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getRoverActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
            getRoverActivity().getSupportActionBar().setTitle(titleId);
            if (animateId != -1) {
                getRoverActivity().getSupportActionBar().setHomeAsUpIndicator(animateId);
            }
        }
    }

    //endregion

    //region Status Checks

    protected void cloudError() {
        if (isUiActive()) {
            hideLoadingIndicator();
            ViewUtil.showSnackBar(Objects.requireNonNull(getActivity()), R.string.security_settings_error_brief, Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Returns whether or not the activity is in a valid state for UI updates.
     */
    public boolean isUiActive() {
        // Every navigation and dialog helper here depends on this check. The activity must exist
        // and not be finishing, and the fragment must be added, not detached and not being
        // removed.
        return getActivity() != null && isAdded() && !isDetached() && !isRemoving() && !getActivity().isFinishing();
    }

    /**
     * Inflates the overlay binding here if onResume has not done so yet. The flag ends up
     * true whether or not the overlay was actually added.
     */
    public void showLoadingIndicator() {

        if (!mLoadingIsShowing && getView() != null && isUiActive()) {
            mLoadingIsShowing = true;

        }


        // add spinner overlay
        if (getView() != null && getView().getParent() != null) {
            initializeView();
        }
        if (getView() != null && getView().getParent() != null && mLoadingIndicatorBinding.getRoot().getParent() == null) {
            ((ViewGroup) getView().getParent()).addView(mLoadingIndicatorBinding.getRoot());
            ViewUtil.rotateImageView(mLoadingIndicatorBinding.loadingRing);
            // Keeps the overlay drawn above its sibling views in the parent.
            mLoadingIndicatorBinding.getRoot().bringToFront();
            hideKeyboard();

        }
        mLoadingIsShowing = true;

    }

    /**
     * Can be called at any time, even before the overlay is inflated or while it is detached. Then
     * it only clears the flag.
     */
    public void hideLoadingIndicator() {

        // remove spinner overlay
        if (mLoadingIndicatorBinding != null && mLoadingIndicatorBinding.getRoot().getParent() != null) {
            ((ViewGroup) mLoadingIndicatorBinding.getRoot().getParent()).removeView(mLoadingIndicatorBinding.getRoot());
        }
        mLoadingIsShowing = false;
    }

    //endregion

    protected void goBack() {
        if (isUiActive()) {
            hideLoadingIndicator();
            getRoverActivity().onBackPressed();
        }
    }

    private void hideKeyboard() {
        // Nothing happens unless some view has focus, because the window token comes from the
        // focused view.
        final View view = getRoverActivity().getCurrentFocus();
        if (view != null) {
            final InputMethodManager inputManager = (InputMethodManager) getRoverActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns the {@link PackageManager} featured by the hosting activity.
     *
     * @return the {@link PackageManager}
     */
    public PackageManager getPackageManager() {
        return getRoverActivity().getPackageManager();
    }

    /**
     * Launches an exit dialog. Should the user choose to close the app, it will do so.
     */
    protected void attemptToClose() {
        // Only one exit dialog at a time: a new one is built only when none exists or the last one
        // is no longer showing.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = RoverAlertDialog.Builder(Objects.requireNonNull(getContext()))
                    .setTitle(R.string.on_boarding_exit_title)
                    .setMessage(R.string.on_boarding_exit_message)
                    .create();

            mDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.action_text_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The fragment may be detached by the time the button is tapped, so the
                    // activity can be null.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });

            mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.action_text_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            mDialog.show();
        }
    }
}
