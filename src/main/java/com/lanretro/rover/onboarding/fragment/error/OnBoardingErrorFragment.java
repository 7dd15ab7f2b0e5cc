/*
 * Base fragment for onboarding error screens. The static helpers send local broadcasts for help,
 * retry and static IP. A receiver registered only between onResume and onPause turns them into
 * navigation, so only a resumed error screen responds. On resume it records the error screen in
 * analytics; on pause it reports how long the screen was visible. Subclasses supply the error type
 * and may override the title, toolbar and up icon.
 */
package com.lanretro.rover.onboarding.fragment.error;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;

import com.lanretro.rover.R;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.onboarding.OnBoardingActivity;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.service.RoverAppMonitorService;
import com.lanretro.roverrouter.analytics.Pinpoint;

import java.util.concurrent.TimeUnit;

public abstract class OnBoardingErrorFragment extends RoverFragment {
    /**
     * Argument key telling the flow fragment opened by goToFlow(flow, back) which flow it came
     * from.
     */
    public static final String ORIGIN_FLOW_TYPE = "origin_flow";
    /**
     * Sentinel that a button title method returns to ask for the button to be hidden instead of
     * giving a string resource.
     */
    public static final int HIDE_BUTTON = -1;
    protected static final String KEY_ORIGIN_NAME = "origin_name";
    private static final String ACTION_OPEN_HELP = "open_help";
    private static final String ACTION_RETRY = "retry";
    private static final String ACTION_STATIC_IP = "static_ip";
    private static final String KEY_HELP_TYPE = "help_type";
    /**
     * One shared filter covering all three actions, built once when the class loads.
     */
    private static final IntentFilter sIntentFilter;

    static {
        sIntentFilter = new IntentFilter();
        sIntentFilter.addAction(ACTION_OPEN_HELP);
        sIntentFilter.addAction(ACTION_RETRY);
        sIntentFilter.addAction(ACTION_STATIC_IP);
    }

    /**
     * Set in onResume and read in onPause to work out the time on screen.
     */
    private long mVisibleTimeStamp;
    
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_OPEN_HELP.equals(intent.getAction())) {
                HelpType helpType = (HelpType) intent.getSerializableExtra(KEY_HELP_TYPE);
                HelpMessageUtil.showHelpMessage(getActivity(), helpType);

            } else if (ACTION_RETRY.equals(intent.getAction())) {
                // Retry goes back to the setup-tips fragment already on the back stack, first
                // flagging the activity that this return comes from an error.
                goBackToFlow(OnBoardingFlow.SETUP_TIPS);
            } else if (ACTION_STATIC_IP.equals(intent.getAction())) {
                // Static IP setup opens only when a core config is present; otherwise the unlock
                // flow is pushed.
                if (getOnBoardingActivity().getCoreConfig() != null) {
                    goToFlow(OnBoardingFlow.STATIC_IP_SETUP);
                } else {
                    goToFlow(OnBoardingFlow.UNLOCK_CORE);
                }
            }
        }
    };

    /**
     * Stores the enum name rather than the enum, so getOriginScreenName reads it back as a plain
     * string.
     */
    protected static Bundle createArgument(OnBoardingFlow originName) {
        Bundle args = new Bundle();
        args.putString(KEY_ORIGIN_NAME, originName.name());
        return args;
    }

    /**
     * The help type travels as a Serializable extra, and the receiver casts it back to HelpType.
     */
    public static void OpenHelpView(Context context, HelpType helpType) {
        Intent intent = new Intent(ACTION_OPEN_HELP);
        intent.putExtra(KEY_HELP_TYPE, helpType);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void Retry(Context context) {
        Intent intent = new Intent(ACTION_RETRY);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void StartStaticIP(Context context) {
        Intent intent = new Intent(ACTION_STATIC_IP);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVisibleTimeStamp = System.currentTimeMillis();
        setActionBar(getToolbar(), getTitle(), getUpIconRes());
        setHasOptionsMenu(true);
        // The receiver is registered after the action bar is set up, so broadcasts are handled
        // only while this fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, sIntentFilter);

        // The screen is recorded only for error types that have a metric key; the NONE type used
        // by OnBoardingErrorUnableToContinue may not.
        if (getErrorType().getOnBoardingMetricKey() != null) {
            Pinpoint.recordOnBoardingErrorScreen(getOriginScreenName(),
                    OnBoardingError.getAnalyticString(getErrorType()));
        }

    }

    @Override
    public void onPause() {
        // The receiver is unregistered before reporting. The duration is truncated to whole
        // seconds: 12,800 ms on screen reports 12.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        RoverAppMonitorService.sendScreenInfo(getContext(), OnBoardingError.getAnalyticString(getErrorType()),
                (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - mVisibleTimeStamp));
        super.onPause();
    }

    protected OnBoardingActivity getOnBoardingActivity() {
        return (OnBoardingActivity) getActivity();
    }

    /**
     * The activity flag is set before the back stack is popped to the flow's fragment class.
     */
    public void goBackToFlow(OnBoardingFlow flow) {
        ((OnBoardingActivity) getActivity()).setGoBackToFlowFromError();
        goBackToFragment(flow.getFragmentClass());
    }

    public void goToFlow(OnBoardingFlow flow) {
        pushFragment(OnBoardingFlow.getFragment(flow, null), false, true);
    }

    /**
     * Replaces any arguments the new fragment had with a bundle holding only the back flow's name
     * under ORIGIN_FLOW_TYPE.
     */
    public void goToFlow(OnBoardingFlow flow, OnBoardingFlow back) {
        RoverFragment f = OnBoardingFlow.getFragment(flow, null);
        Bundle bundle = new Bundle();
        bundle.putString(ORIGIN_FLOW_TYPE, back.name());
        f.setArguments(bundle);
        pushFragment(f, false, true);
    }

    public void onBackPressed(FragmentManager manager) {
        manager.popBackStack();
    }

    /**
     * Returns null when no arguments were set or when the origin key is missing.
     */
    public String getOriginScreenName() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getString(KEY_ORIGIN_NAME, null);
        }

        return null;
    }

    @NonNull
    public abstract OnBoardingError getErrorType();

    /**
     * Defaults are an empty title, no toolbar and a close icon; subclasses override them for their
     * own screen.
     */
    public String getTitle() {

        return "";
    }

    public Toolbar getToolbar() {
        return null;
    }

    public int getUpIconRes() {
        return R.drawable.on_boarding_error_close;
    }
}
