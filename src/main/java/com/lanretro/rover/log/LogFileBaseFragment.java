/*
 * Base for the log screens; it casts the host activity to LogActivity, so these fragments assume
 * that host.
 */
package com.lanretro.rover.log;

import com.lanretro.rover.fragment.RoverFragment;

public abstract class LogFileBaseFragment extends RoverFragment {

    public LogActivity getLogActivity() {
        return (LogActivity) getActivity();
    }

}
