/*
 * Loads the people-list data through two chained manager calls, parental controls and then today's
 * per-user time usage. Each result is cached and pushed to the registered PeopleListFragment. A
 * single shared instance from getShared holds the fragment, the ParentalControl manager and the
 * caller waiting in fetchAllData, while the cache is static. setManager must have run before
 * anything has to be fetched, as the calls go through mParentalControl. On success hasData becomes
 * true and the waiting callback runs; on either failure the fragment gets an error string and the
 * callback still runs.
 */
package com.lanretro.rover.people;

import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.UsageFilter;
import com.lanretro.roverrouter.model.people.ParentalControls;

import java.util.Map;

public class PeopleDataFetcher {
    private static final String TAG = PeopleDataFetcher.class.getSimpleName();

    /**
     * Created lazily by getShared and not replaced afterwards.
     */
    private static PeopleDataFetcher shared;
    /**
     * Static, so cached data outlives any one fetch; setManager replaces it with an empty cache,
     * and fetchAllData creates one only when none exists.
     */
    private static PeopleFetcherCache cache;

    private boolean mDataLoaded;

    private PeopleListFragment peopleListFragment;
    private ParentalControl mParentalControl;
    /**
     * Replaced by each fetchAllData call, so only the latest caller is notified.
     */
    private RoverCountDownLatch.OnCountDownFinished mActivityCallback;
    /**
     * End of the success path: the loaded flag is set before notifying, so the callback already
     * sees hasData as true.
     */
    private RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished =
            new RoverCountDownLatch.OnCountDownFinished() {
        @Override
        public void onCountDownFinished() {
            PeopleDataFetcher.this.setHasData(true);

            if (mActivityCallback != null) {
                mActivityCallback.onCountDownFinished();
            }
        }
    };
    /**
     * Usage is requested as time used today.
     */
    private final UsageFilter usersUsageFilter = new UsageFilter.Builder()
            .setRange(UsageFilter.Range.TODAY)
            .setCategory(UsageFilter.Category.TIME)
            .build();

    /**
     * Static setter that writes into the shared instance; the fragment may be null, which each
     * push checks.
     */
    public static void setPeopleListFragment(PeopleListFragment peopleListFragment) {
        PeopleDataFetcher.getShared().peopleListFragment = peopleListFragment;
    }

    public void setManager(ParentalControl parentalControl) {
        cache = new PeopleFetcherCache();
        // A new manager drops both cached results and the loaded flag, so the next fetchAllData
        // asks the manager again.
        setHasData(false);
        mParentalControl = parentalControl;
    }

    public static PeopleDataFetcher getShared() {
        if(shared == null) {
            shared = new PeopleDataFetcher();
        }
        return shared;
    }

    public void fetchAllData(RoverCountDownLatch.OnCountDownFinished callback) {
        mActivityCallback = callback;
        // Example: after a usage failure the controls stay cached, so the next call skips
        // getAllUsers and retries only the usage call; with both results cached, the whole chain
        // finishes synchronously with no manager call.
        if (cache == null) {
            cache = new PeopleFetcherCache();
        }

        fetchControls();
    }

    public boolean hasData(){
        return mDataLoaded;
    }

    public void setHasData(boolean hasData){
        mDataLoaded = hasData;
    }

    /**
     * Usage is requested only after controls are available. If the controls call fails, usage is
     * not fetched and the callback runs without data.
     */
    private void fetchControls() {
        if(cache.parentalControls != null) {
            updateParentalControls();
        } else {
            mParentalControl.getAllUsers(new Rover.Callback<ParentalControls>() {
                @Override
                public void onSuccess(ParentalControls parentalControls) {
                    cache.parentalControls = parentalControls;
                    updateParentalControls();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    RoverLog.i(TAG, "Failed to get parental controls. Error code: "
                            + errorCode + ", " + errorMessage);
                    // The fragment and the waiting caller are told of the failure; hasData keeps
                    // its previous value.
                    if(peopleListFragment != null) {
                        peopleListFragment.onError(R.string.people_list_user_fetch_failed);
                    }
                    if (mActivityCallback != null) mActivityCallback.onCountDownFinished();
                }
            });
        }
    }

    public void populateData(){
        // Replays cached data only after a full successful load and does nothing otherwise.
        if(hasData() && peopleListFragment != null) {
            peopleListFragment.parentalControlsCallback.onSuccess(cache.parentalControls);
            peopleListFragment.usersUsagesCallback.onSuccess(cache.usersUsageMap);
        }
    }

    private void updateParentalControls() {
        // Controls reach the fragment before usage is requested.
        if(peopleListFragment != null) {
            peopleListFragment.parentalControlsCallback.onSuccess(cache.parentalControls);
        }
        fetchUsage();
    }

    private void fetchUsage() {
        if(cache.usersUsageMap != null) {
            updateUsage();
        } else {
            mParentalControl.getAllUsersUsage(usersUsageFilter, new Rover.Callback<Map<String, Usage>>() {
                @Override
                public void onSuccess(Map<String, Usage> usersUsage) {
                    cache.usersUsageMap = usersUsage;
                    updateUsage();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    RoverLog.i(TAG, "Failed to get users usage. Error code: "
                            + errorCode + ", " + errorMessage);
                    if (peopleListFragment != null) {
                        peopleListFragment.onError(R.string.people_list_user_usage_fetch_failed);
                    }
                    if (mActivityCallback != null) mActivityCallback.onCountDownFinished();
                }
            });
        }
    }

    private void updateUsage() {
        if(peopleListFragment != null) {
            peopleListFragment.usersUsagesCallback.onSuccess(cache.usersUsageMap);
        }

        // Both results are now cached; finishing the count-down marks the data loaded and wakes
        // the caller.
        mOnCountDownFinished.onCountDownFinished();
    }

    /**
     * Each field stays null until its call succeeds; null means fetch, non-null means reuse.
     */
    private class PeopleFetcherCache {
        ParentalControls parentalControls;
        Map<String, Usage> usersUsageMap;
    }

}
