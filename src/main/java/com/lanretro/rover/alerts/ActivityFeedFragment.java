/*
 * Shows the activity feed from the database in a list and reloads it whenever a
 * "NOTIFICATIONS_CHANGED" local broadcast arrives. onCreate injects the DatabaseManager, and
 * onCreateView attaches the adapter. onResume loads the data and then registers the receiver;
 * onPause unregisters it. Loading shows an indicator and asks DatabaseManager for the activities,
 * and a shared callback pushes the results into the adapter. The loading indicator goes through
 * the NotificationPagerAdapter.Helper when one is set. Tapping a row pushes an
 * ActivityTimestampFragment for that entry.
 */
package com.lanretro.rover.alerts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.database.activityfeed.entity.ActivityFeed;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Rover;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

public class ActivityFeedFragment extends RoverFragment {

    private static final String TAG = "ActivityFeedFragment";

    protected RecyclerView mRecyclerView;
    /**
     * Created with the fragment itself, so it outlives views recreated in onCreateView; taps only
     * push the detail fragment while the UI is active.
     */
    private final ActivityFeedAdapter mActivityFeedAdapter = new ActivityFeedAdapter(new ActivityFeedAdapter.Callback() {
        @Override
        public void onOpenActivityFeedDetailView(@NonNull final ActivityFeed activityFeed) {
            if (isUiActive()) {
                ActivityTimestampFragment timestampFragment = ActivityTimestampFragment.Companion.createNewInstance(activityFeed);
                pushFragment(timestampFragment);
            }
        }
    });
    protected RecyclerView.LayoutManager mLayoutManager;

    private BroadcastReceiver mActivityFeedDataChangedEventReceiver;

    private NotificationPagerAdapter.Helper mHelper;

    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * The helper is set only through this field, not saved in arguments, so an instance created
     * any other way has a null helper and uses the base loading indicator.
     */
    public static ActivityFeedFragment newInstance(NotificationPagerAdapter.Helper helper) {
        ActivityFeedFragment fragment = new ActivityFeedFragment();
        fragment.setHelper(helper);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so mDatabaseManager is set before onResume calls loadData.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RoverLog.d(TAG,"ActivityFeed :: onCreateView() called");
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_activity_feed, container, false);
        
        mRecyclerView = view.findViewById(R.id.activity_feed_recycle_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mActivityFeedAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RoverLog.d(TAG,"ActivityFeed :: onResume() called");
        // Loads the current data first, then listens for change broadcasts for as long as the
        // fragment stays resumed.
        loadData();
        registerReceiver();
    }

    @Override
    public void onPause() {
        RoverLog.d(TAG,"ActivityFeed :: onPause() called");
        // Unregisters before super.onPause so that no reload starts while the fragment is pausing.
        unRegisterReceiver();
        super.onPause();
    }

    @Override
    public void showLoadingIndicator() {
        // A helper, when present, owns the indicator for this page; otherwise the base fragment
        // shows its own indicator.
        if(mHelper != null) {
            mHelper.showLoadingIndicator(this);
        } else {
            super.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if(mHelper != null) {
            mHelper.hideLoadingIndicator(this);
        } else {
            super.hideLoadingIndicator();
        }
    }

    public void setHelper(NotificationPagerAdapter.Helper helper) {
        this.mHelper = helper;
    }

    private void registerReceiver() {
        RoverLog.d(TAG,"Registering Activity Feed Data Changed Receiver");
        // A new receiver is created on each resume; the field always holds the one most recently
        // registered.
        mActivityFeedDataChangedEventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Guards against a broadcast delivered after unRegisterReceiver has nulled the
                // field.
                if(mActivityFeedDataChangedEventReceiver == null) {
                    // Already unregistered, ignore the broadcast
                    return;
                }
                loadData();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("NOTIFICATIONS_CHANGED");
        // Registration is skipped when the fragment has no activity; unRegisterReceiver applies
        // the same check and still clears the field.
        if(getActivity() != null && getActivity().getApplicationContext() != null) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                    .registerReceiver(mActivityFeedDataChangedEventReceiver, filter);
        }
    }

    private void unRegisterReceiver() {
        RoverLog.d(TAG,"Unregistering Activity Feed Data Changed Receiver");
        if(getActivity() != null && getActivity().getApplicationContext() != null) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                    .unregisterReceiver(mActivityFeedDataChangedEventReceiver);
        }
        // Clearing the field makes any late onReceive on the old receiver return without
        // reloading.
        mActivityFeedDataChangedEventReceiver = null;
    }

    private void loadData() {
        RoverLog.d(TAG,"ActivityFeed :: loadData() called");
        // Neither the indicator nor the query starts when the UI is inactive, so a broadcast that
        // arrives then is dropped, not queued.
        if (isUiActive()) {
            showLoadingIndicator();
            getActivities();
        }
    }

    void getActivities() {
        RoverLog.d(TAG,"ActivityFeed :: loadDataInternal() called");
        // The result arrives through mGetActivityFeedsCallback and not as a return value.
        mDatabaseManager.getActivities(mGetActivityFeedsCallback);
    }

    private void refreshUI(List<ActivityFeed> activityFeedList) {
        RoverLog.d(TAG,"ActivityFeed :: refreshUI() called");
        // A null list is logged and leaves the adapter showing its previous entries.
        if (activityFeedList != null) {
            mActivityFeedAdapter.updateList(activityFeedList);
        } else {
            RoverLog.e(TAG, "getNotification() with return null.");
        }
    }

    /**
     * The Pair holds the list and a Boolean; the indicator is hidden only when the Boolean is
     * true, so an onSuccess with false updates the list but keeps the indicator shown.
     */
    private final Rover.Callback<Pair<List<ActivityFeed>, Boolean>> mGetActivityFeedsCallback = new Rover.Callback<Pair<List<ActivityFeed>, Boolean>>() {
        @Override
        public void onSuccess(Pair<List<ActivityFeed>, Boolean> entries) {
            if (isUiActive()) {
                refreshUI(entries.getFirst());
                if (entries.getSecond()) {
                    hideLoadingIndicator();
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Only the error code is logged; the indicator is hidden only if the UI is still
            // active.
            RoverLog.e(TAG, "getNotifications() failed with error: " + errorCode);
            if (isUiActive()) {
                hideLoadingIndicator();
            }
        }
    };
}
