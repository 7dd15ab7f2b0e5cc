/*
 * Loads the home screen data through nine fetch actions that start together. Each action hands its
 * result to one of the home fragment's callbacks and then counts down a shared latch sized to the
 * number of actions. When the latch finishes, the fetcher marks itself as having data and passes
 * the event on to the activity's callback. Results are held in a static cache: six fetchers reuse
 * cached values without a request on later runs, while the security score and router state are
 * requested every time. setManagers must run before fetchAllData, because the fetchers call the
 * managers it stores; the fragment is optional and is checked for null before every push.
 */
package com.lanretro.rover.view.home;

import android.content.Context;

import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.utils.DeviceFilterHelper;
import com.lanretro.rover.utils.Fetcher;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.SSID;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.SpeedTestResult;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.model.people.SimpleUser;

import java.util.Collections;
import java.util.List;

/**
 * A Singleton that fetches all required data for the home screen
 */
public class HomeDataFetcher {
    private static final String TAG = HomeDataFetcher.class.getSimpleName();

    /**
     * Created on the first getShared call and kept in a static field from then on.
     */
    private static HomeDataFetcher shared;

    /**
     * Static, and replaced with an empty cache by setManagers and by the first fetchAllData call,
     * which drops all earlier results.
     */
    private static HomeFetcherCache cache;
    private HomeFragment mHomeFragment;
    private Setting mSetting;
    private SpeedTestManager mSpeedTestManager;
    private DeviceManager mDeviceManager;
    private NetworkManager mNetworkManager;
    private Gateway mGateway;
    private NotificationApi mNotificationApi;
    /**
     * Replaced on each fetchAllData call, so only the most recent caller is notified when the
     * latch finishes.
     */
    private RoverCountDownLatch.OnCountDownFinished mActivityCallback;
    /**
     * Built on the first fetchAllData call and reused afterwards; later calls only start it again
     * when it is not running.
     */
    private RoverCountDownLatch mLatch;
    private boolean mDataLoaded;

    /**
     * The array length sizes the latch, so every path through each action must count down exactly
     * once; an action added here without a countdown in each branch would leave the latch
     * unfinished.
     */
    private Fetcher[] fetchActions = {
        new Fetcher() {
            @Override
            public void fetch() {
                fetchSecurityScore();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchDevices();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchUsersWithUsageData();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchGuestNetwork();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchInternetSpeedTest();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchThreatCount();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchDataScanned();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchNotificationCount();
            }
        },
        new Fetcher() {
            @Override
            public void fetch() {
                fetchRouterState();
            }
        }
    };

    /**
     * hasData is set before forwarding, so the activity callback already sees it as true.
     */
    private RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new
        RoverCountDownLatch.OnCountDownFinished() {
            @Override
            public void onCountDownFinished() {
                setHasData(true);
                if (mActivityCallback != null) {
                    mActivityCallback.onCountDownFinished();
                }
            }
        };

    /**
     * Any cached value is pushed at once, and the request is still sent; only the request's
     * success or failure counts down, not this early push.
     */
    private void fetchRouterState() {
        if (cache.mFeatureAvailable != null && mHomeFragment != null) {
            mHomeFragment.mFeaturesAvailableCallback.onSuccess(cache.mFeatureAvailable);
        }

        mGateway.getFeaturesAvailable(new Rover.Callback<FeaturesAvailable>() {
            @Override
            public void onSuccess(FeaturesAvailable data) {
                RoverLog.d(TAG, "Received data on success - " + data.toString());
                // Save the value for next time
                cache.mFeatureAvailable = data;
                updateRouterState();
            }

            @Override
            public void onFailure(int code, String message) {
                RoverLog.d(TAG, "Failed to get data - " + message);
                countdown();
            }


        });
    }

    /**
     * Static, so the fragment can be registered whether or not the managers are set yet; with a
     * null fragment the fetchers skip every push but still count down.
     */
    public static void setHomeFragment(HomeFragment fragment) {
        getShared().mHomeFragment = fragment;
    }

    public void setManagers(Setting setting,
        SpeedTestManager speedTestManager, DeviceManager deviceManager,
        NetworkManager networkManager, Gateway gateway, NotificationApi notificationApi) {
        // Starts with a new empty cache, so calling this again throws away results that were
        // already loaded.
        cache = new HomeFetcherCache();
        this.mSetting = setting;
        mSpeedTestManager = speedTestManager;
        mDeviceManager = deviceManager;
        mNetworkManager = networkManager;
        mGateway = gateway;
        mNotificationApi = notificationApi;
    }

    public static HomeDataFetcher getShared() {
        if (shared == null) {
            shared = new HomeDataFetcher();
        }

        return shared;
    }

    public void fetchAllData(Context context,
        RoverCountDownLatch.OnCountDownFinished activityCallback) {
        mActivityCallback = activityCallback;
        // Only on the first call is the latch built with one count per fetch action and the cache
        // reset; later calls keep both, so the cached results are reused.
        if (mLatch == null) {
            mLatch = new RoverCountDownLatch(context, fetchActions.length, mOnCountDownFinished);
            cache = new HomeFetcherCache();
        }

        if (!mLatch.isRunning()) {
            mLatch.start();
        }

        // Fetchers start in array order. Those with cached data push it and count down at once,
        // and the others do so when their callbacks arrive, so the countdowns follow the order in
        // which fetches complete.
        for (Fetcher fetchAction : fetchActions) {
            fetchAction.fetch();
        }
    }

    /**
     * The null check lets the public fetch methods run before fetchAllData has built a latch, for
     * example a forced score refresh.
     */
    private void countdown() {
        if (mLatch != null) {
            mLatch.countDown();
        }
    }

    public boolean hasData() {
        return mDataLoaded;
    }

    public void setHasData(boolean hasData) {
        mDataLoaded = hasData;
    }

    private void fetchSecurityScore() {
        fetchSecurityScore(false);
    }

    /**
     * With an expired license this counts down and returns, without fetching. Otherwise a cached
     * score is pushed first unless forceRefresh is set, and the request is always sent.
     */
    public void fetchSecurityScore(boolean forceRefresh) {
        if (LicenseManager.shared.isLicenseExpired()) {
            countdown();
            return;
        }
        // Check if we have already retrieved data
        if (cache.mScore != null && !forceRefresh && mHomeFragment != null) {
            mHomeFragment.mGetSecurityScoreCallback.onSuccess(cache.mScore);
        }

        mSetting.getSecurityScore(forceRefresh, new Rover.Callback<SecurityScore>() {
            @Override
            public void onSuccess(SecurityScore securityScore) {
                cache.mScore = securityScore;
                updateScore();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                RoverLog
                    .d(TAG, "Failed to get security score. Error code: " + statusCode + ", "
                        + message);
                countdown();
            }
        });
    }

    /**
     * Shared by the success path so the fragment sees the new score before the latch moves on.
     */
    private void updateScore() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetSecurityScoreCallback.onSuccess(cache.mScore);
        }
        countdown();
    }

    /**
     * With refresh false and a cached list, the cache is pushed and counted down without a
     * request. With refresh true the manager is asked again using the current device filter, and
     * the cache is overwritten on success.
     */
    public void fetchDevices(boolean refresh) {
        // Check if we have already retrieved data
        if (cache.mDevices != null && !refresh) {
            updateDevices();
            return;
        }

        mDeviceManager.getDevices(refresh, DeviceFilterHelper.getCurrentDevicesFilter(),
            new Rover.Callback<List<Device>>() {
                @Override
                public void onSuccess(List<Device> devices) {
                    cache.mDevices = devices;
                    updateDevices();
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    RoverLog.d(TAG, "Failed to get devices. Error code: " + statusCode + ", " +
                        message);
                    countdown();
                }
            });
    }

    private void fetchDevices() {
        fetchDevices(false);
    }

    private void updateDevices() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetDevicesCallback.onSuccess(cache.mDevices);
        }
        countdown();
    }

    /**
     * Once loaded, users are always served from the cache, because this fetch has no refresh flag;
     * the request asks for today's usage only.
     */
    private void fetchUsersWithUsageData() {
        if (cache.mUsers != null) {
            updateUsers();
            return;
        }

        mNetworkManager.getAllUserTimeUsage(NetworkManager.UsageRange.TODAY, new Rover
            .Callback<List<SimpleUser>>() {
            @Override
            public void onSuccess(List<SimpleUser> simpleUsers) {
                cache.mUsers = simpleUsers;
                updateUsers();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                RoverLog.d(TAG, "Failed to get user usages. Error code: " + statusCode + ", " +
                    message);
                countdown();
            }
        });
    }

    private void updateUsers() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetUsersUsageCallback.onSuccess(cache.mUsers);
        }
        countdown();
    }

    private void fetchGuestNetwork() {
        fetchGuestNetwork(false);
    }

    /**
     * Works like fetchDevices: a cached list is reused unless refresh is true, and a failure
     * counts down without changing the cache.
     */
    public void fetchGuestNetwork(boolean refresh) {
        if (cache.mGuestSsids != null && !refresh) {
            updateGuestSsids();
            return;
        }

        mSetting.getGuestSSID(new Rover.Callback<List<SSID>>() {
            @Override
            public void onSuccess(List<SSID> ssids) {
                cache.mGuestSsids = ssids;
                updateGuestSsids();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                RoverLog.d(TAG, "Failed to get guest network SSID. Error code: " + statusCode +
                    ", " + message);
                countdown();
            }
        });
    }

    private void updateGuestSsids() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetGuestSSIDCallback.onSuccess(cache.mGuestSsids);
        }
        countdown();

    }

    /**
     * A last result with a modified time above 0 counts as present; with 0 or less, or no result
     * at all, the stored result is read from the server.
     */
    private void fetchInternetSpeedTest() {
        if (mSpeedTestManager.getLastResult() != null && mSpeedTestManager.getLastResult()
            .getModifiedOn() > 0) {
            updateSpeedTest();
            return;
        }

        mSpeedTestManager.getSpeedTestResults(new Rover.Callback<SpeedTestResult>() {
            @Override
            public void onSuccess(SpeedTestResult result) {
                // The same rule is applied to the server's answer, so a result with a modified
                // time of 0 starts a new test.
                if (result.getModifiedOn() > 0) {
                    updateSpeedTest();
                } else {
                    // No stored result on the server, so a new test is started; updateSpeedTest
                    // runs on its first status update, later ones are only pushed to the fragment.
                    mSpeedTestManager.runSpeedTest(new SpeedTestManager.Callback() {
                        // This flag belongs to this one callback, so only the first status update
                        // of the test counts down; without it every later update would count down
                        // again and push the latch past its size.
                        private boolean mCountedDown;

                        @Override
                        public void onStatusUpdated(SpeedTestManager.Status status,
                            SpeedTestResult result) {
                            if (mCountedDown) {
                                if (mHomeFragment != null) {
                                    mHomeFragment.mSpeedTestUpdateCallback
                                        .onStatusUpdated(mSpeedTestManager.getCurrentStatus(),
                                            mSpeedTestManager.getLastResult());
                                }
                                return;
                            }
                            mCountedDown = true;
                            updateSpeedTest();
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                RoverLog
                    .d(TAG, "Failed to get speed test result. Error code: " + statusCode + ", " +
                        message);
                countdown();
            }
        });
    }

    private void updateSpeedTest() {
        if (mHomeFragment != null) {
            mHomeFragment.mSpeedTestUpdateCallback
                .onStatusUpdated(mSpeedTestManager.getCurrentStatus(),
                    mSpeedTestManager.getLastResult());
        }
        countdown();
    }

    /**
     * With an expired license a zero count is cached, so the cache branch below pushes it and no
     * request is sent; that zero stays cached until the cache is replaced.
     */
    private void fetchThreatCount() {
        if (LicenseManager.shared.isLicenseExpired()) {
            cache.mThreatCount = new ThreatCount(0);
        }

        if (cache.mThreatCount != null) {
            updateThreatCount();
            return;
        }

        mGateway.getThreatCount(new Rover.Callback<ThreatCount>() {
            @Override
            public void onSuccess(ThreatCount data) {
                cache.mThreatCount = data;
                updateThreatCount();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                RoverLog.d(TAG, "Failed to fetch treat count data: " +
                    statusCode + ", " + message);
                countdown();
            }


        });
    }

    private void updateThreatCount() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetThreatCountCallback.onSuccess(cache.mThreatCount);
        }
        countdown();
    }

    /**
     * With an expired license an empty result is cached (total 0, no devices), and the cache
     * branch then serves it without a request.
     */
    private void fetchDataScanned() {
        if (LicenseManager.shared.isLicenseExpired()) {
            DataScannedList dataScannedList = new DataScannedList();
            dataScannedList.setTotalDataScanned(0L);
            dataScannedList.setDevices(Collections.emptyList());
            cache.mTrafficScanned = dataScannedList;
        }

        if (cache.mTrafficScanned != null) {
            updateTrafficScanned();
            return;
        }

        // Asks for the all-time range, passing the enum constant's name as the range string.
        mGateway.getTrafficScanned(Gateway.TrafficScannedRange.All.name(),
            new Rover
                .Callback<DataScannedList>() {
                @Override
                public void onSuccess(DataScannedList data) {
                    cache.mTrafficScanned = data;
                    updateTrafficScanned();
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    RoverLog.d(TAG, "Failed to fetch data scanned: " +
                        statusCode + ", " + message);
                    countdown();
                }


            });
    }

    private void updateTrafficScanned() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetTrafficScannedCallback.onSuccess(cache.mTrafficScanned);
        }
        countdown();

    }


    /**
     * Called only from the success path of fetchRouterState, after the new features have been
     * cached.
     */
    private void updateRouterState() {
        if (mHomeFragment != null) {
            mHomeFragment.mFeaturesAvailableCallback.onSuccess(cache.mFeatureAvailable);
        }
        countdown();
    }

    private void fetchNotificationCount() {
        if (cache.mNotifications != null) {
            updateNotificationCount();
            return;
        }

        mNotificationApi.getNotifications(new Rover.Callback<List<Notification>>() {
            @Override
            public void onSuccess(List<Notification> notifications) {
                cache.mNotifications = notifications;
                updateNotificationCount();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // The status code and message are not logged here, unlike the other fetchers.
                RoverLog.d(TAG, "Failed to retrieve notifications");
                countdown();
            }


        });
    }

    private void updateNotificationCount() {
        if (mHomeFragment != null) {
            mHomeFragment.mGetNotificationsCallback.onSuccess(cache.mNotifications);
        }
        countdown();

    }


    /**
     * Holds one field per fetched result, with null meaning not loaded yet; the fetchers test for
     * null to choose between pushing the cached value and sending a request.
     */
    private class HomeFetcherCache {
        SecurityScore mScore;
        List<Device> mDevices;
        List<SimpleUser> mUsers;
        List<SSID> mGuestSsids;
        DeviceIotInsightVulnerabilities mVulnerability;
        ThreatCount mThreatCount;
        DataScannedList mTrafficScanned;
        FeaturesAvailable mFeatureAvailable;
        List<Notification> mNotifications;
    }
}
