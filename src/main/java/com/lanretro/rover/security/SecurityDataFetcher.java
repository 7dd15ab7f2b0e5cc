/*
 * Loads the data for the security screen by running five asynchronous requests: security score,
 * malicious-site override count, score contributors, devices lacking protection, and license.
 * Results are kept in a static cache and pushed to the registered SecurityFragment. A
 * RoverCountDownLatch sized to the fetch list counts one step each time a request succeeds, fails,
 * or is served from cache. When the count finishes, the fetcher marks itself loaded and calls the
 * most recent caller's callback. setManagers must run before fetchAllData, because every request
 * goes through the managers it stores.
 */
package com.lanretro.rover.security;

import android.content.Context;

import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributor;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.view.SecurityLevelEnum;
import com.lanretro.rover.view.home.HomeDataFetcher;
import com.lanretro.roverrouter.DeviceFilter;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.SecurityScore;

import java.util.ArrayList;
import java.util.List;

public class SecurityDataFetcher
{
    private static final String TAG = HomeDataFetcher.class.getSimpleName();
    /**
     * Singleton created lazily by getShared; it is never cleared in this class.
     */
    private static SecurityDataFetcher shared;
    /**
     * Becomes true only when the latch finishes, and nothing here sets it back to false.
     */
    private boolean mDataLoaded;
    /**
     * Created on the first fetchAllData call, with a count equal to the number of fetch actions,
     * and reused on later calls.
     */
    private RoverCountDownLatch mLatch;
    private WirelessSettings mWirelessSettings;

    private Setting mSetting;
    private DeviceManager mDeviceManager;
    private UserService mUserService;

    /**
     * Overwritten on each fetchAllData call, so only the latest caller is notified when the latch
     * finishes.
     */
    private RoverCountDownLatch.OnCountDownFinished mActivityCallback;
    /**
     * Receives each result; every update checks it for null, so fetches still complete and fill
     * the cache when no screen is registered.
     */
    private SecurityFragment mSecurityFragment;
    /**
     * A null field in the cache means that value has not been fetched; the cache is replaced by
     * setManagers and by the first fetchAllData call.
     */
    private static SecurityFetcherCache cache;

    /**
     * Stores the fragment on the singleton so later callbacks can push results to it.
     */
    public static void setSecurityFragment(final SecurityFragment securityFragment) {
        SecurityDataFetcher.getShared().mSecurityFragment = securityFragment;
    }

    /**
     * Replaces the cache, so the next fetchAllData goes back to the network for every value;
     * SecurityFragment calls this right before each fetchAllData.
     */
    public void setManagers(final Setting setting, final WirelessSettings wirelessSettings, UserService userService, DeviceManager deviceManager)
    {
        cache = new SecurityFetcherCache();
        this.mSetting = setting;
        this.mWirelessSettings = wirelessSettings;
        this.mUserService = userService;
        this.mDeviceManager = deviceManager;
    }

    public static SecurityDataFetcher getShared()
    {
        if (shared == null)
        {
            shared = new SecurityDataFetcher();
        }
        return shared;
    }

    /**
     * Starts the latch if it is not already running, then fires all fetch actions; each one
     * completes later on its own callback and counts down once.
     */
    public void fetchAllData(Context context, RoverCountDownLatch.OnCountDownFinished activityCallback)
    {
        mActivityCallback = activityCallback;

        if (mLatch == null)
        {
            // The latch count comes from fetchActions, which is five here, so each fetch must
            // count down exactly once for the callback to fire.
            mLatch = new RoverCountDownLatch(context, fetchActions.length, mOnCountDownFinished);
            cache = new SecurityFetcherCache();
        }

        if (!mLatch.isRunning())
        {
            mLatch.start();
        }

        for (Fetcher f : fetchActions)
        {
            f.fetch();
        }
    }

    /**
     * Runs when all fetches have counted down: it records that data is loaded and forwards to the
     * caller's callback, if one was given.
     */
    private RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished()
    {
        @Override
        public void onCountDownFinished()
        {
            setHasData(true);
            if (mActivityCallback != null)
            {
                mActivityCallback.onCountDownFinished();
            }
        }
    };


    /**
     * Adding or removing an entry changes the latch count, so any new fetch must call countdown on
     * each of its completion paths.
     */
    private Fetcher[] fetchActions = new Fetcher[]{
            new Fetcher()
            {
                @Override
                public void fetch()
                {
                    fetchSecurityScore();
                }
            },
            new Fetcher()
            {
                @Override
                public void fetch()
                {
                    fetchSecurityActivities();
                }
            },
            new Fetcher()
            {
                @Override
                public void fetch()
                {
                    fetchSecurityContributors();
                }
            },
            new Fetcher()
            {
                @Override
                public void fetch()
                {
                    fetchSecurityDevices();
                }
            },
            new Fetcher()
            {
                @Override
                public void fetch()
                {
                    fetchLicense();
                }
            }
    };

    /**
     * Does nothing until fetchAllData has created the latch.
     */
    private void countdown()
    {
        if (mLatch != null)
        {
            mLatch.countDown();
        }
    }

    private void setHasData(boolean hasData)
    {
        mDataLoaded = hasData;
    }

    public boolean hasData()
    {
        return mDataLoaded;
    }

    private void fetchSecurityScore()
    {
        // An expired license skips the network and shows a placeholder score; the null check lets
        // this run before LicenseManager is set up.
        if (LicenseManager.shared != null && LicenseManager.shared.isLicenseExpired())
        {
            fetchSecurityScoreExpired();
        }
        else
        {
            // A cached score is shown at once as a preview, but unlike the other fetches, the
            // fresh request is still sent.
            if (cache.mScore != null && mSecurityFragment != null)
            {
                mSecurityFragment.setIndicator(cache.mScore);
            }

            mSetting.getSecurityScore(new Rover.Callback<SecurityScore>()
            {
                @Override
                public void onSuccess(SecurityScore score)
                {
                    cache.mScore = score;
                    SecurityDataFetcher.this.updateScore();
                }

                @Override
                public void onFailure(int errorCode, String reason)
                {
                    // A failure here only logs and counts down; no cloud error is shown to the
                    // user.
                    RoverLog.d(TAG, "Failed to get security score. Error code: " + errorCode + ", " + reason);
                    countdown();
                }
            });
        }
    }

    /**
     * Picks one of two fixed expired scores based on how recently the license expired; the caller
     * has already checked that LicenseManager.shared is non-null.
     */
    private void fetchSecurityScoreExpired()
    {
        if (LicenseManager.shared.getLicenseState() == LicenseManager.LicenseState.EXPIRED_RECENTLY)
        {
            cache.mScore = new SecurityScore(SecurityLevelEnum.EXPIRED_RECENTLY_SCORE);
        }
        else
        {
            cache.mScore = new SecurityScore(SecurityLevelEnum.EXPIRED_SCORE);
        }

        SecurityDataFetcher.this.updateScore();
    }

    /**
     * Shared by the expired path and the network path, so each score fetch counts down exactly
     * once.
     */
    private void updateScore()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.setIndicator(cache.mScore);
        }
        countdown();
    }

    private void fetchSecurityActivities()
    {
        // A cached count skips the request entirely.
        if (cache.overrideCount != null)
        {
            updateOverrideCount();
        }
        else
        {
            mSetting.getMaliciousSiteOverrideCount(new Rover.Callback<MaliciousSiteOverrideCount>()
            {
                @Override
                public void onSuccess(MaliciousSiteOverrideCount count)
                {
                    cache.overrideCount = count.getOverrideCount();
                    updateOverrideCount();
                }

                @Override
                public void onFailure(int errorCode, String reason)
                {
                    cloudError();
                }
            });
        }
    }

    /**
     * Counts down after reporting the error, so the latch still finishes and the loading indicator
     * is not left waiting on a failed request.
     */
    private void cloudError()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.cloudError();
        }
        countdown();
    }

    private void updateOverrideCount()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.showOverrideCount(cache.overrideCount);
        }
        countdown();
    }

    private void fetchSecurityContributors()
    {
        if (cache.keys != null)
        {
            updateKeys();
        }
        else
        {
            // Two requests are chained: the SSID list decides whether the main 5 GHz password
            // contributor is shown, then the contributors are filtered.
            mWirelessSettings.getMainSSIDsforUI(new WirelessSettings.WirelessSettingsCallback<List<SSID>>()
            {
                @Override
                public void onSuccess(List<SSID> data)
                {
                    // One main SSID means a single combined network, so hasSmartSSID is true and
                    // the 5 GHz entry is dropped; two SSIDs keep it.
                    final boolean hasSmartSSID = data.size() < 2;
                    mSetting.getSecurityContributors(new Rover.Callback<GatewaySecurityScoreContributors>()
                    {
                        @Override
                        public void onSuccess(GatewaySecurityScoreContributors securityScoreContributors)
                        {
                            ArrayList<ContributorKey> keyList = new ArrayList<>();
                            for (GatewaySecurityScoreContributor contributor : securityScoreContributors)
                            {
                                ContributorKey key = ContributorKey.getValue(contributor.getId());
                                // The other main and guest password keys, the endpoint key, and
                                // UNKNOWN are never listed; every other key is kept in the order
                                // received.
                                switch (key)
                                {
                                    case wifiMain5ghzNetworkPasswordStrength:
                                    {
                                        if (!hasSmartSSID) {
                                            keyList.add(key);
                                        }
                                        break;
                                    }
                                    case wifiMainNetworkPasswordStrength:
                                    case wifiGuestNetworkPasswordStrength:
                                    case wifiGuest5ghzNetworkPasswordStrength:
                                    case nortonEndpointUnprotectedDevices:
                                    case UNKNOWN:
                                    {
                                        break;
                                    }

                                    default:
                                    {
                                        keyList.add(key);
                                        break;
                                    }
                                }
                            }
                            // An empty list is still cached and counts as fetched, so later calls
                            // will not request it again.
                            cache.keys = keyList;
                            updateKeys();
                        }

                        @Override
                        public void onFailure(int errorCode, String reason)
                        {
                            cloudError();
                        }
                    });
                }

                @Override
                public void onError(int errorCode, String reason)
                {
                    cloudError();
                }
            });
        }
    }

    private void updateKeys()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.showKeys(cache.keys);
        }
        countdown();
    }

    private void fetchLicense()
    {
        // Uses LicenseManager.shared without a null check, so it must be set before this runs; a
        // license that is already held skips the request.
        if (!LicenseManager.shared.isLicenseNull())
        {
            updateLicense();
        }
        else
        {
            mUserService.getLicenseInfo(new Rover.Callback<License>()
            {
                @Override
                public void onSuccess(License data)
                {
                    // Stores the license in LicenseManager, so the expiry checks in
                    // fetchSecurityScore and in the fragment see it.
                    LicenseManager.shared.setLicense(data);
                    SecurityDataFetcher.this.updateLicense();
                }

                @Override
                public void onFailure(int errorCode, String reason)
                {
                    cloudError();
                }
            });
        }
    }

    private void updateLicense()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.showLicense();
        }
        countdown();
    }

    private void fetchSecurityDevices()
    {
        if (cache.bad != null)
        {
            updateBad();
            // updateBad does not count down, so the cached path counts down here; the network path
            // does so in the callback.
            countdown();
        }
        else
        {
            final DeviceFilter deviceFilter = new DeviceFilter.Builder().build();
            mDeviceManager.getDevices(deviceFilter,
                    new Rover.Callback<List<Device>>()
                    {
                        @Override
                        public void onSuccess(List<Device> devices)
                        {
                            // The count is cached and shown only while the fragment is attached to
                            // a host; otherwise cache.bad stays null and the next call asks again.
                            if (mSecurityFragment != null && mSecurityFragment.getHost() != null)
                            {
                                if (devices != null)
                                {
                                    int count = 0;
                                    for (final Device device : devices)
                                    {
                                        // Counts devices that can take protection but do not have
                                        // it; for example, one installed, one installable but not
                                        // installed, and one not installable gives 1.
                                        if (device.isInstallable() && !device.isInstalled())
                                        {
                                            ++count;
                                        }
                                    }
                                    cache.bad = count;
                                    updateBad();
                                }
                                else
                                {
                                    RoverLog.e(TAG, "getDevices() returns null.");
                                }
                            }

                            // Reached for an attached or detached fragment and for a null list
                            // alike, so the latch still finishes.
                            countdown();
                        }

                        @Override
                        public void onFailure(int errorCode, String reason)
                        {
                            cloudError();
                        }
                    }
            );
        }
    }

    /**
     * Does not count down, unlike the other update methods; both callers count down themselves.
     */
    private void updateBad()
    {
        if (mSecurityFragment != null)
        {
            mSecurityFragment.showBad(cache.bad);
        }
    }

    private class SecurityFetcherCache
    {
        SecurityScore mScore;
        Integer overrideCount;
        ArrayList<ContributorKey> keys;
        Integer bad;
    }
}
