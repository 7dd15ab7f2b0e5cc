/*
 * Base for home-screen fragments, giving them the host cast to MainActivity and two hooks that do
 * nothing by default.
 */
package com.lanretro.rover.main;

import com.lanretro.rover.MainActivity;
import com.lanretro.rover.fragment.RoverFragment;

public abstract class HomeBaseFragment extends RoverFragment {

    protected static final String IS_ROOT = "is_root";

    /**
     * Throws ClassCastException under any other host, and returns null while detached.
     */
    protected MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * When true, the fragment is on Home screen.
     */
    public abstract boolean isRootOnHomeScreen();

    public void showSubscription() {}

    public void updateRenewNotificationAlarms() {}
}
