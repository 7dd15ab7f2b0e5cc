package com.lanretro.rover.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanretro.rover.R;

public abstract class FragmentHelper {
    /**
     * Push a fragment to the back stack
     * 
     * @param fm Containing fragment manager.
     * @param containerViewId Identifier to place the fragment in to.
     * @param fragment Fragment object to be placed in.
     * @param isModel Add the fragment on top with modal-style animation instead of replacing.
     * @param isForwardTransaction Apply the transition animations.
     */
    public static void PushFragment(FragmentManager fm, @IdRes int containerViewId, Fragment fragment, boolean isModel, boolean isForwardTransaction) {

        // Custom animations apply only on forward pushes. isModel also picks add, which keeps the
        // fragment beneath, over replace.
        FragmentTransaction transaction = fm.beginTransaction();

        // Regular Forward Pushing(when isForwardTransaction = true) and poping back( when isForwardTransaction = false)
        if (isForwardTransaction) {
            // Setup slide animation for modal-style animation
            if (isModel) {
                transaction.setCustomAnimations(R.anim.enter_modal, R.anim.exit_modal, R.anim.pop_enter_modal, R.anim.pop_exit_modal);
            }
            // Slide animation by default
            else {
                transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            }
        }

        // Add fragment on top
        if (isModel) {
            transaction.add(containerViewId, fragment, fragment.getClass().getSimpleName());
        }
        // Regular replacement and backstack
        else {
            transaction.replace(containerViewId, fragment, fragment.getClass().getSimpleName());
        }

        // The entry is named by simple class name, which GoBackToFragment pops to.
        // commitAllowingStateLoss runs even after state is saved, but the change may be lost on
        // restore.
        transaction.addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Replace a fragment instead
     * 
     * @param fm Containing fragment manager.
     * @param containerViewId Identifier to place the fragment in to.
     * @param fragment Fragment object to be placed in.
     * @param addToBack Add fragment transaction to back stack.
     */
    public static void ReplaceFragment(FragmentManager fm, @IdRes int containerViewId, Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = fm.beginTransaction().replace(containerViewId, fragment, fragment.getClass().getSimpleName());

        if (addToBack) {
            // The entry is unnamed, so GoBackToFragment cannot target it. commit() throws if
            // called after the activity saved its state.
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * Add a fragment instead
     * 
     * @param fm Containing fragment manager.
     * @param containerViewId Identifier to place the fragment in to.
     * @param fragment Fragment object to be placed in.
     * @param addToBack Add fragment transaction to back stack.
     */
    public static void AddFragment(FragmentManager fm, @IdRes int containerViewId, Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = fm.beginTransaction().add(containerViewId, fragment, fragment.getClass().getSimpleName());

        if (addToBack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * Remove all backstack from top to bottom
     *
     * @param fm Containing fragment manager.
     */
    public static void GoBackToRoot(FragmentManager fm) {
        // Remove everything in the back stack
        final int count = fm.getBackStackEntryCount();
        // popBackStack is asynchronous and each call queues one pop, so the count is read once up
        // front rather than re-checked in the loop.
        for (int i = 0; i < count; ++i) {
            fm.popBackStack();
        }
    }

    /**
     * Flag 0 keeps the named entry and pops only the entries above it. The topmost entry with that
     * name is used, and if none matches, nothing is popped.
     */
    public static void GoBackToFragment(FragmentManager fm, Class<? extends Fragment> fragment) {
        // Pop back to the entry named after the fragment class
        fm.popBackStack(fragment.getSimpleName(), 0);
    }

    /**
     * Get a Fragment which is existing if the fragment has already been constructed and pushed
     * into memory
     *
     * 1.Find if the fragment is in memory based on the Tag 2.Return the fragment,return null
     * otherwise
     *
     * @param <T>
     * @param fm Containing fragment manager.
     * @param fragment Fragment object to be found.
     * @return Fragment returned
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragment(FragmentManager fm, String fragment) {
        // Unchecked cast: a wrong T only fails where the caller uses the result.
        return (T) fm.findFragmentByTag(fragment);
    }

    /**
     * Get a Fragment which is existing if the fragment has already been constructed and pushed
     * into memory
     *
     * 1.Find if the fragment is in memory based on the Tag 2.Return the fragment,return null
     * otherwise
     *
     * @param fm Containing fragment manager.
     * @param fragment Fragment object to be found.
     */

    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> fragment) {
        // Looks up the simple class name, getSimpleName(), matching the tag the helpers above
        // use.
        return (T) fm.findFragmentByTag(fragment.getSimpleName());
    }
}
