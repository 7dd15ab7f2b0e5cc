/*
 * Implements RoverApiClient on top of an API Gateway client built for the cloud service, turning
 * each interface call into one background request. Most getters first check a RoverCache built for
 * their model class under a fixed or templated key. A hit answers the callback at once on the
 * calling thread. forceRefresh removes the key, and a miss queues a RoverApiRunnable whose api()
 * makes the blocking cloud call and whose getCacheUpdateData() names a key, sometimes with a
 * value, a delete or a full truncate. Setters either drop keys before queuing or pair the sent
 * object with the read key, and this instance is handed to every runnable as the RoverCacheHandler
 * exposing put, remove, truncate and key derivation over the same cache.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpClient;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.lanretro.rover.cloud.RoverAPIServicesClient;
import com.lanretro.rover.cloud.model.Activities;
import com.lanretro.rover.cloud.model.Arn;
import com.lanretro.rover.cloud.model.CreateIncidentRequest;
import com.lanretro.rover.cloud.model.CreateIncidentResponse;
import com.lanretro.rover.cloud.model.DataScanned;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.cloud.model.DefaultPortPermissionsOptions;
import com.lanretro.rover.cloud.model.DeleteDeviceContentOptions;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.DeviceOsList;
import com.lanretro.rover.cloud.model.DeviceTypes;
import com.lanretro.rover.cloud.model.DeviceUpnpLeasesDtos;
import com.lanretro.rover.cloud.model.DhcpDeleteStaticLease;
import com.lanretro.rover.cloud.model.DhcpDns;
import com.lanretro.rover.cloud.model.DhcpStaticLeases;
import com.lanretro.rover.cloud.model.DhcpUpdateStaticLease;
import com.lanretro.rover.cloud.model.DnsServers;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDeviceTypeValue;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDeviceTypeVersion;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceDisplayName;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceHidden;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceManufacturer;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceNofManageable;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceOperatingSystemValueVersion;
import com.lanretro.rover.cloud.model.EditableDiscoveredDeviceSecurityInstalled;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.cloud.model.GatewayCommand;
import com.lanretro.rover.cloud.model.GatewayCredential;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDocument;
import com.lanretro.rover.cloud.model.GatewaySecurityScore;
import com.lanretro.rover.cloud.model.GatewaySecurityScoreContributors;
import com.lanretro.rover.cloud.model.GetFirmwareVersionDetails;
import com.lanretro.rover.cloud.model.GetGatewayOnlineResponse;
import com.lanretro.rover.cloud.model.Group;
import com.lanretro.rover.cloud.model.Led;
import com.lanretro.rover.cloud.model.License;
import com.lanretro.rover.cloud.model.MaliciousSiteOverrideCount;
import com.lanretro.rover.cloud.model.Notifications;
import com.lanretro.rover.cloud.model.ParentalControlsPresets;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOption;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;
import com.lanretro.rover.cloud.model.Qos;
import com.lanretro.rover.cloud.model.RestoreHistoryList;
import com.lanretro.rover.cloud.model.RouterHsn;
import com.lanretro.rover.cloud.model.RouterState;
import com.lanretro.rover.cloud.model.SatelliteDetails;
import com.lanretro.rover.cloud.model.SatelliteOptions;
import com.lanretro.rover.cloud.model.SecurityLevel;
import com.lanretro.rover.cloud.model.SecurityPolicyDevices;
import com.lanretro.rover.cloud.model.SiteContentFilter;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.ThreatCount;
import com.lanretro.rover.cloud.model.ThreatsBlockedDetails;
import com.lanretro.rover.cloud.model.UpdateCommunityWatch;
import com.lanretro.rover.cloud.model.UpdateDeviceContentOptions;
import com.lanretro.rover.cloud.model.UpdateDeviceContentProtocols;
import com.lanretro.rover.cloud.model.UpdateDeviceQuarantineRequestDetails;
import com.lanretro.rover.cloud.model.UpdateLocation;
import com.lanretro.rover.cloud.model.UpdatePauseInternetRequest;
import com.lanretro.rover.cloud.model.UpdateSatelliteLocation;
import com.lanretro.rover.cloud.model.UpdateSecurityPolicyDeviceRequestDetails;
import com.lanretro.rover.cloud.model.UpnpPfDeviceStateOptions;
import com.lanretro.rover.cloud.model.UpnpdOptions;
import com.lanretro.rover.cloud.model.UsageDeviceGroupSeries;
import com.lanretro.rover.cloud.model.UsageList;
import com.lanretro.rover.cloud.model.UsageSeries;
import com.lanretro.rover.cloud.model.UsbPrinterSharingOptions;
import com.lanretro.rover.cloud.model.User;
import com.lanretro.rover.cloud.model.UserGatewayIds;
import com.lanretro.rover.cloud.model.UserSettings;
import com.lanretro.rover.cloud.model.Users;
import com.lanretro.rover.cloud.model.V1Device;
import com.lanretro.rover.cloud.model.V1Devices;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.rover.cloud.model.V1UpdatedParentalControls;
import com.lanretro.rover.cloud.model.V1UpdatedUser;
import com.lanretro.rover.cloud.model.V1User;
import com.lanretro.rover.cloud.model.WirelessDeviceChannels;
import com.lanretro.rover.cloud.model.WirelessDeviceOptions;
import com.lanretro.rover.cloud.model.WirelessInterfaceDuration;
import com.lanretro.rover.cloud.model.WirelessInterfaceEnabled;
import com.lanretro.rover.cloud.model.WirelessInterfaceGuest;
import com.lanretro.rover.cloud.model.WirelessInterfaceOptions;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rovercache.CacheBuilder;
import com.lanretro.rovercache.RoverCache;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.rovercloud.nsl.TokenClient;
import com.lanretro.roverrouter.util.RoverHttpClientWithLogging;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Client API between router UI
 */
class RoverApiClientImp  implements RoverApiClient , RoverCacheHandler{
    /**
     * Tag for the device-list and user-list cache patch logs below; the other log calls in this
     * class use the literal "ContentValues" tag instead.
     */
    private static final String API_TAG = "RoverApiClientImp";

    /**
     * Primary pool behind mDefaultExecutor. Being static, it is shared by every instance of this
     * client: 10 core threads and at most 100 in total. When all 100 are busy, the
     * SynchronousQueue cannot hold the task and CustomRejectedExecutionHandler moves it to the
     * alternate pool.
     */
    private static final ExecutorService CACHED_THREAD_POOL_EXECUTOR = new ThreadPoolExecutorWithLogging();
    /**
     * Overflow pool with the same sizing, referenced only from CustomRejectedExecutionHandler. A
     * task this pool rejects in turn is logged and discarded, so the two pools together run at
     * most 200 requests at once.
     */
    private static final ExecutorService ALTERNATE_CACHED_THREAD_POOL_EXECUTOR = new ThreadPoolExecutorWithLogging();

    /**
     * Used to build every RoverCache and to read the endpoint URL resource; held for the life of
     * this client.
     */
    private final Context mContext;
    /**
     * Proxy produced by ApiClientFactory; every call on it is a blocking network request, which is
     * why each use below sits inside an api() body that runs on a pool thread.
     */
    private final RoverAPIServicesClient mRoverAPIServicesClient;

    /**
     * Executor every request method posts to; it starts as the primary pool and nothing in this
     * class reassigns it.
     */
    private Executor mDefaultExecutor = CACHED_THREAD_POOL_EXECUTOR;
    /**
     * Stands in the user slot of the usage key template in getUsageForSharedGroup, so the shared
     * group's series gets its own entry in the per-user key space.
     */
    private static final String SHARED = "Shared";

    /**
     * Builds the API Gateway client with equal connection and socket timeouts, then swaps its HTTP
     * transport for RoverHttpClientWithLogging by reflection. Each reflection failure ends the
     * constructor with a RuntimeException, so no instance is returned while still on the SDK's
     * default transport. cp may be null and is passed straight to the factory.
     */
    RoverApiClientImp(@NonNull Context context, @Nullable AWSCredentialsProvider cp) {
        mContext = context;
        // One configuration object feeds both the factory and the replacement HTTP client below,
        // so the TokenClient timeout governs connecting and socket reads on the transport that is
        // actually used.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(TokenClient.CONNECTION_TIMEOUT_MILLIS);
        clientConfiguration.setSocketTimeout(TokenClient.CONNECTION_TIMEOUT_MILLIS);

        // The endpoint URL comes from a string resource, so the target service follows the build's
        // resources rather than this code.
        ApiClientFactory factory = new ApiClientFactory()
                .credentialsProvider(cp)
                .endpoint(mContext.getString(R.string.rover_api_gateway_endpoint_url));
        factory.clientConfiguration(clientConfiguration);
        // build returns a java.lang.reflect.Proxy implementing RoverAPIServicesClient. The block
        // below depends on that: Proxy.getInvocationHandler throws IllegalArgumentException for
        // any non-proxy object, and that exception is not caught here.
        mRoverAPIServicesClient = factory.build(RoverAPIServicesClient.class);

        try {
            // setClient is looked up with getDeclaredMethod on the handler's exact runtime class,
            // which ignores inherited methods, so any change to that class's declared methods
            // surfaces here as NoSuchMethodException.
            InvocationHandler proxyHandler = Proxy.getInvocationHandler(mRoverAPIServicesClient);
            Method method = proxyHandler.getClass().getDeclaredMethod("setClient", HttpClient.class);
            // setAccessible is needed because setClient need not be public; without it, invoke
            // would throw IllegalAccessException.
            method.setAccessible(true);
            // The logging client receives the same clientConfiguration, so the timeouts set above
            // survive the swap.
            method.invoke(proxyHandler, new RoverHttpClientWithLogging(
                    context, clientConfiguration));
        } catch (NoSuchMethodException e) {
            // Each branch logs and then throws an unchecked exception, which makes the constructor
            // fail instead of handing back a client on the default transport.
            RoverLog.e("ContentValues", "Cannot find method setClient, perhaps aws change their api. please update accordingly");
            throw new RuntimeException("Cannot find method setClient, please update SDK");
        } catch (IllegalAccessException e) {
            RoverLog.e("ContentValues", "Cannot access field clientConfiguration, perhaps aws change their api. please update accordingly");
            throw new RuntimeException("Cannot access field clientConfiguration, please update accordingly");
        } catch (InvocationTargetException e) {
            // InvocationTargetException means setClient itself threw; it ends the same way as the
            // two branches above.
            RoverLog.e("ContentValues", "Cannot invoke field clientConfiguration, perhaps aws change their api. please update accordingly");
            throw new RuntimeException("Cannot invoke field clientConfiguration, please update accordingly");
        }
    }

    /**
     * Clears the whole cache through a Void-typed builder, then answers the callback synchronously
     * with null on the caller's thread. Unlike the request methods, this one accepts a null
     * callback and simply skips it.
     */
    @Override
    public void invalidateAllCache(RoverApiCallback<Void> callback) {
        new CacheBuilder<>(mContext, Void.class).build().invalidate();
        if (callback != null) {
            callback.onResponse(null);
        }
    }

    /**
     * Uncached read: every call queues a network request on the pool, and the callback is handed
     * to the runnable together with ThreatCount.class.
     */
    @Override
    public void getThreatCount(final String endpointId, final RoverApiCallback<ThreatCount> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<ThreatCount>(this, "gatewaysEndpointIdThreatcountGet", callback, ThreatCount.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdThreatcountGet(endpointId);
                    }
                });
    }

    /**
     * Same uncached pattern as getThreatCount. endpointId and callback are not declared final but
     * are effectively final, which Java 8 accepts for capture by the anonymous class.
     */
    @Override
    public void getDataScanned(String endpointId, RoverApiCallback<DataScanned> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DataScanned>(this, "gatewaysEndpointIdDatascannedGet", callback, DataScanned.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDatascannedGet(endpointId);
                    }
                });
    }

    /**
     * Reads threat-block details for a window of days; a negative numberOfDays means no day count
     * is sent at all.
     */
    @Override
    public void getThreatCountDetails(final String endpointId, final int numberOfDays, @NonNull RoverApiCallback<ThreatsBlockedDetails> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<ThreatsBlockedDetails>(this, "", callback, ThreatsBlockedDetails.class) {
                    @Override
                    Object api() {
                        // -1 or lower becomes null, so the query carries no day count. 7 becomes
                        // "7" and 0 becomes "0", so zero is still sent. The third query argument
                        // is null on every call.
                        return mRoverAPIServicesClient.gatewaysEndpointIdThreatsblockedGet(endpointId, numberOfDays > -1 ? String.valueOf(numberOfDays) : null, null);
                    }
                });
    }

    /**
     * Per-device scanned traffic for the given duration, passed through unchanged; this method
     * reads no cache and supplies no cache key.
     */
    @Override
    public void getTrafficScanned(final String endpointId, final String duration, final RoverApiCallback<DataScannedList> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DataScannedList>(this, "gatewaysEndpointIdDatascannedDevicesGet", callback, DataScannedList.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDatascannedDevicesGet(endpointId, duration);
                    }
                });
    }

    /**
     * Cache-first read, the pattern most getters below repeat. forceRefresh removes
     * "wireless.channels", so the fetch always runs and the old entry cannot be served later even
     * if that fetch fails. Otherwise a cached value answers the callback synchronously on the
     * caller's thread, before this method returns. A miss queues the v1 request on the pool.
     */
    @Override
    public void getWirelessChannels(final String endpointId, boolean forceRefresh, final RoverApiCallback<WirelessDeviceChannels> callback) {
        // The builder is typed with the model class, and the untyped get result is cast back to
        // it; the cast assumes the entry under this key holds that class.
        RoverCache cache = new CacheBuilder<>(mContext, WirelessDeviceChannels.class).build();
        WirelessDeviceChannels cachedValue = null;
        if (forceRefresh) {
            cache.remove("wireless.channels");
        } else {
            cachedValue = (WirelessDeviceChannels) cache.get("wireless.channels");
        }

        // cachedValue stays null both on a miss and when forceRefresh is set, so either case
        // reaches the network branch.
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<WirelessDeviceChannels>(this, "v1GatewaysEndpointIdWirelesschannelsGet", callback, WirelessDeviceChannels.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.v1GatewaysEndpointIdWirelesschannelsGet(endpointId);
                        }

                        // The key given to the runnable is the one read above, so a value stored
                        // through it lands where the next non-forced call looks.
                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("wireless.channels");
                        }
                    });
        }
    }

    /**
     * Global DNS server list: no gateway id is involved, so one "settings.dns.servers" entry
     * serves every gateway.
     */
    @Override
    public void getDNSServers(boolean forceRefresh, final RoverApiCallback<DnsServers> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, DnsServers.class).build();
        DnsServers cachedValue = null;
        if (forceRefresh) {
            cache.remove("settings.dns.servers");
        } else {
            cachedValue = (DnsServers) cache.get("settings.dns.servers");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<DnsServers>(this, "settingsDnsserversGet", callback, DnsServers.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.settingsDnsserversGet();
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("settings.dns.servers");
                        }
                    });
        }
    }

    /**
     * The cached wireless interfaces are removed synchronously, before the PUT is even queued, so
     * a getWirelessInterfaces call made right after this returns will fetch. The entry is gone
     * even if the PUT later fails.
     */
    @Override
    public void setGuestNetworkEnable(final String gatewayEndpointId, final boolean enable, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        // Remove the cached values
        new CacheBuilder<>(mContext, WirelessInterfaceOptions.class).build().remove("gateway.wireless.interfaces");

        // This runnable is built without a result class, unlike the cached getters.
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSettingsWirelessInterfacesGuestAllEnabledPut", callback) {
                    @Override
                    Object api() {
                        // The request body is built inside api(), so it is created on the pool
                        // thread when the task runs, not when this method is called.
                        WirelessInterfaceEnabled enabledOptions = new WirelessInterfaceEnabled();
                        enabledOptions.setEnabled(enable);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessInterfacesGuestAllEnabledPut(gatewayEndpointId, enabledOptions);
                    }
                });
    }

    /**
     * Same early removal of "gateway.wireless.interfaces" as setGuestNetworkEnable, so the guest
     * duration shown after a refetch reflects the server.
     */
    @Override
    public void setGuestNetworkDuration(final String gatewayEndpointId, final long durationInMinutes, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        // Remove the cached values
        new CacheBuilder<>(mContext, WirelessInterfaceOptions.class).build().remove("gateway.wireless.interfaces");
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSettingsWirelessInterfacesGuestAllDurationPut", callback) {
                    @Override
                    Object api() {
                        WirelessInterfaceDuration durationOptions = new WirelessInterfaceDuration();
                        // The long is narrowed with a plain int cast, so values above
                        // Integer.MAX_VALUE wrap: 1440 stays 1440, but 2147483648 minutes arrives
                        // as -2147483648.
                        durationOptions.setDurationInMinutes((int) durationInMinutes);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessInterfacesGuestAllDurationPut(gatewayEndpointId, durationOptions);
                    }
                });
    }

    /**
     * Sends the guest SSID, password and strength label in one body, after removing the wireless
     * interface entry as the other guest setters do.
     */
    @Override
    public void setGuestNetworkNameAndPassword(final String gatewayEndpointId, final String name, final String password, final String securityStrength, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        new CacheBuilder<>(mContext, WirelessInterfaceOptions.class).build().remove("gateway.wireless.interfaces");

        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSettingsWirelessInterfacesGuestAllSsidpasswordPut", callback) {
                    @Override
                    Object api() {
                        // All three fields are copied as given; no check for null or empty values
                        // happens here.
                        WirelessInterfaceGuest credentialOptions = new WirelessInterfaceGuest();
                        credentialOptions.setSsid(name);
                        credentialOptions.setPassword(password);
                        credentialOptions.setPasswordStrength(securityStrength);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessInterfacesGuestAllSsidpasswordPut(gatewayEndpointId, credentialOptions);
                    }
                });
    }

    @Override
    public void getWirelessInterfaces(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<WirelessInterfaceOptions> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, WirelessInterfaceOptions.class).build();
        WirelessInterfaceOptions cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.wireless.interfaces");
        } else {
            cachedValue = (WirelessInterfaceOptions) cache.get("gateway.wireless.interfaces");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<WirelessInterfaceOptions>(this, "gatewaysEndpointIdSettingsWirelessInterfacesGet", callback, WirelessInterfaceOptions.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessInterfacesGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.wireless.interfaces");
                        }
                    });
        }
    }

    /**
     * Write-through setter: getCacheUpdateData pairs the "gateway.wireless.interfaces" key with
     * the options that were submitted, not with the server's reply, so a cache write keyed here
     * carries the request's content.
     */
    @Override
    public void createOrUpdateWirelessInterfaces(final String gatewayEndpointId, final WirelessInterfaceOptions wirelessInterfaceOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<WirelessInterfaceOptions>(this, "gatewaysEndpointIdSettingsWirelessInterfacesPut", callback, WirelessInterfaceOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessInterfacesPut(gatewayEndpointId, wirelessInterfaceOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.wireless.interfaces", wirelessInterfaceOptions);
                    }
                });
    }

    /**
     * Per-device wireless options, cached under a key built from deviceName with the
     * "device.%s.options" template. updateDeviceOptions rebuilds the same key, so the two
     * templates must stay identical.
     */
    @Override
    public void getDeviceOptions(boolean forceRefresh, final String gatewayEndpointId, final String deviceName, final RoverApiCallback<WirelessDeviceOptions> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("device.%s.options", deviceName);

        RoverCache cache = new CacheBuilder<>(mContext, WirelessDeviceOptions.class).build();
        WirelessDeviceOptions cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (WirelessDeviceOptions) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<WirelessDeviceOptions>(this, "gatewaysEndpointIdSettingsWirelessDevicesDeviceNameGet", callback, WirelessDeviceOptions.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessDevicesDeviceNameGet(gatewayEndpointId, deviceName);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Rebuilds the getDeviceOptions key and pairs it with the submitted options, making this PUT
     * the write side of that cache entry.
     */
    @Override
    public void updateDeviceOptions(final String gatewayEndpointId, final String deviceName, final WirelessDeviceOptions wirelessDeviceOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("device.%s.options", deviceName);
        mDefaultExecutor.execute(
                new RoverApiRunnable<WirelessDeviceOptions>(this, "gatewaysEndpointIdSettingsWirelessDevicesDeviceNamePut", callback, WirelessDeviceOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsWirelessDevicesDeviceNamePut(gatewayEndpointId, deviceName, wirelessDeviceOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey, wirelessDeviceOptions);
                    }
                });
    }

    /**
     * DHCP DNS settings under "gateway.dhcp.dns". The key carries no gateway id, so one entry is
     * shared across gateways.
     */
    @Override
    public void getDNSInfo(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<DhcpDns> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, DhcpDns.class).build();
        DhcpDns cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.dhcp.dns");
        } else {
            cachedValue = (DhcpDns) cache.get("gateway.dhcp.dns");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<DhcpDns>(this, "gatewaysEndpointIdSettingsDhcpDnsGet", callback, DhcpDns.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsDhcpDnsGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.dhcp.dns");
                        }
                    });
        }
    }

    /**
     * Write side of getDNSInfo: the submitted dnsInfo is paired with "gateway.dhcp.dns".
     */
    @Override
    public void updateDNSInfo(final String gatewayEndpointId, final DhcpDns dnsInfo, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DhcpDns>(this, "gatewaysEndpointIdSettingsDhcpDnsPut", callback, DhcpDns.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsDhcpDnsPut(gatewayEndpointId, dnsInfo);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.dhcp.dns", dnsInfo);
                    }
                });
    }

    /**
     * Port-forwarding list under "gateway.portforwardings". The create, delete and per-application
     * update methods below each remove this key before queuing their requests, so the next read
     * after any of them refetches the list.
     */
    @Override
    public void getPortForwardings(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<PortForwardingRedirectOptions> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, PortForwardingRedirectOptions.class).build();
        PortForwardingRedirectOptions cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.portforwardings");
        } else {
            cachedValue = (PortForwardingRedirectOptions) cache.get("gateway.portforwardings");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<PortForwardingRedirectOptions>(this, "gatewaysEndpointIdSettingsFirewallPortforwardingGet", callback, PortForwardingRedirectOptions.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsFirewallPortforwardingGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.portforwardings");
                        }
                    });
        }
    }

    /**
     * applicationName is read before queuing and tolerates a null option object; the
     * per-application key built from it is then paired with the submitted option.
     */
    @Override
    public void createPortForwardingEntry(final String gatewayEndpointId, final PortForwardingRedirectOption portForwardingRedirectOption, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        String applicationName = portForwardingRedirectOption != null ? portForwardingRedirectOption.getApplicationName() : null;
        // Per-application key, also built by updatePortForwardingForApplication.
        // getPortForwardings reads only "gateway.portforwardings", which is removed here.
        new CacheBuilder<>(mContext, PortForwardingRedirectOptions.class).build().remove("gateway.portforwardings");
        // With a null option, the template receives a null application name, and CacheKeys decides
        // what key that yields.
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.portforwardings.%s", applicationName);
        mDefaultExecutor.execute(
                new RoverApiRunnable<PortForwardingRedirectOption>(this, "gatewaysEndpointIdSettingsFirewallPortforwardingPost", callback, PortForwardingRedirectOption.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsFirewallPortforwardingPost(gatewayEndpointId, portForwardingRedirectOption);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey, portForwardingRedirectOption);
                    }
                });
    }

    /**
     * Only the list key is removed; no per-application entry is touched, and the runnable supplies
     * no cache key of its own.
     */
    @Override
    public void deletePortForwardingEntry(final String gatewayEndpointId, final PortForwardingRedirectOptionDelete portForwardingRedirectOptionDelete, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        new CacheBuilder<>(mContext, PortForwardingRedirectOptions.class).build().remove("gateway.portforwardings");
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSettingsFirewallPortforwardingDelete", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsFirewallPortforwardingDelete(gatewayEndpointId, portForwardingRedirectOptionDelete);
                    }
                });
    }

    /**
     * The list key is removed up front, and the per-application key built from the applicationName
     * argument is paired with the sent option.
     */
    @Override
    public void updatePortForwardingForApplication(final String gatewayEndpointId, final String applicationName, final PortForwardingRedirectOption portForwardingRedirectionOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        new CacheBuilder<>(mContext, PortForwardingRedirectOptions.class).build().remove("gateway.portforwardings");
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.portforwardings.%s", applicationName);
        mDefaultExecutor.execute(
                new RoverApiRunnable<PortForwardingRedirectOption>(this, "gatewaysEndpointIdSettingsFirewallPortforwardingApplicationNamePut", callback, PortForwardingRedirectOption.class) {
                    @Override
                    Object api() {
                        // The generated client takes applicationName before gatewayEndpointId
                        // here, unlike most calls in this class, so the two strings must not be
                        // swapped.
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsFirewallPortforwardingApplicationNamePut(applicationName, gatewayEndpointId, portForwardingRedirectionOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey, portForwardingRedirectionOptions);
                    }
                });
    }

    /**
     * UPnP enabled state under "gateway.upnp.enabled", served from cache or refetched as in the
     * other getters.
     */
    @Override
    public void getUPnPEnabledStatus(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<UpnpdOptions> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, UpnpdOptions.class).build();
        UpnpdOptions cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.upnp.enabled");
        } else {
            cachedValue = (UpnpdOptions) cache.get("gateway.upnp.enabled");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UpnpdOptions>(this, "gatewaysEndpointIdSettingsUpnpdGet", callback, UpnpdOptions.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsUpnpdGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.upnp.enabled");
                        }
                    });
        }
    }

    /**
     * Write side of getUPnPEnabledStatus, pairing the same key with the submitted options.
     */
    @Override
    public void updateUPnPEnabledStatus(final String gatewayEndpointId, final UpnpdOptions upnpdOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<UpnpdOptions>(this, "gatewaysEndpointIdSettingsUpnpdPut", callback, UpnpdOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsUpnpdPut(gatewayEndpointId, upnpdOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.upnp.enabled", upnpdOptions);
                    }
                });
    }

    /**
     * Goes to the network on every call, since no cache read comes first. The result is still
     * handed over under "gateway.upnp.allowed", the key updateUPnPAllowedStatus also writes.
     */
    @Override
    public void getDefaultPortPermissionOptions(final String gatewayEndpointId, final RoverApiCallback<DefaultPortPermissionsOptions> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DefaultPortPermissionsOptions>(this, "gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsGet", callback, DefaultPortPermissionsOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsGet(gatewayEndpointId);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.upnp.allowed");
                    }
                });
    }

    /**
     * The upnpdOptions argument holds DefaultPortPermissionsOptions; it is sent and paired with
     * "gateway.upnp.allowed".
     */
    @Override
    public void updateUPnPAllowedStatus(final String gatewayEndpointId, final DefaultPortPermissionsOptions upnpdOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DefaultPortPermissionsOptions>(this, "gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsPut", callback, DefaultPortPermissionsOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSecuritypolicyDefaultsPortpermissionsPut(gatewayEndpointId, upnpdOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.upnp.allowed", upnpdOptions);
                    }
                });
    }

    /**
     * After one device's UPnP port-forwarding permission changes, the whole "gateway.devices"
     * entry is marked for deletion rather than patched, so the device list is not served from
     * cache afterwards.
     */
    @Override
    public void updateUPnPDevicePermission(final String gatewayEndpointId, final String deviceId, final UpnpPfDeviceStateOptions upnpPfDeviceStateOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdDevicesDeviceIdUpnpportforwardingPut", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdUpnpportforwardingPut(gatewayEndpointId, deviceId, upnpPfDeviceStateOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("gateway.devices").delete();
                    }
                });
    }

    /**
     * UPnP leases are fetched on every call; this method reads and names no cache key.
     */
    @Override
    public void getUPnPEnabledDevices(final String gatewayEndpointId, final RoverApiCallback<DeviceUpnpLeasesDtos> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DeviceUpnpLeasesDtos>(this, "gatewaysEndpointIdDevicesUpnpleasesGet", callback, DeviceUpnpLeasesDtos.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesUpnpleasesGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * User settings are cached per userId with the "user.%s.settings" template; updateUserSettings
     * builds the identical key.
     */
    @Override
    public void getUserSettings(boolean forceRefresh, final String userId, final RoverApiCallback<UserSettings> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("user.%s.settings", userId);

        RoverCache cache = new CacheBuilder<>(mContext, UserSettings.class).build();
        UserSettings cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UserSettings) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UserSettings>(this, "usersUserIdSettingsGet", callback, UserSettings.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.usersUserIdSettingsGet(userId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * The result type is UserSettings, and the submitted settings are paired with the per-user key
     * that getUserSettings reads.
     */
    @Override
    public void updateUserSettings(final String userId, final UserSettings userSettings, final RoverApiCallback<UserSettings> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("user.%s.settings", userId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<UserSettings>(this, "usersUserIdSettingsPut", callback, UserSettings.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.usersUserIdSettingsPut(userId, userSettings);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey, userSettings);
                    }
                });
    }

    /**
     * Override count under "security.overrides", with forceRefresh handled as in the other cached
     * getters.
     */
    @Override
    public void getMaliciousSiteOverrideCount(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<MaliciousSiteOverrideCount> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, MaliciousSiteOverrideCount.class).build();
        MaliciousSiteOverrideCount cachedValue = null;
        if (forceRefresh) {
            cache.remove("security.overrides");
        } else {
            cachedValue = (MaliciousSiteOverrideCount) cache.get("security.overrides");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<com.lanretro.rover.cloud.model.System>(this, "gatewaysEndpointIdSecuritypolicyMalicioussiteoverrideGet", callback, com.lanretro.rover.cloud.model.System.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSecuritypolicyMalicioussiteoverrideGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("security.overrides");
                        }
                    });
        }
    }

    /**
     * Score contributors under "security.contributors", read or refetched the same way.
     */
    @Override
    public void getSecurityContributors(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<GatewaySecurityScoreContributors> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, GatewaySecurityScoreContributors.class).build();
        GatewaySecurityScoreContributors cachedValue = null;
        if (forceRefresh) {
            cache.remove("security.contributors");
        } else {
            cachedValue = (GatewaySecurityScoreContributors) cache.get("security.contributors");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<com.lanretro.rover.cloud.model.System>(this, "gatewaysEndpointIdSecurityscoreContributorsGet", callback, com.lanretro.rover.cloud.model.System.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSecurityscoreContributorsGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("security.contributors");
                        }
                    });
        }
    }

    /**
     * The model class is written fully qualified because an unqualified System would resolve to
     * java.lang.System, which Java imports implicitly.
     */
    @Override
    public void getSystemSettings(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<com.lanretro.rover.cloud.model.System> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, com.lanretro.rover.cloud.model.System.class).build();
        com.lanretro.rover.cloud.model.System cachedValue = null;
        if (forceRefresh) {
            cache.remove("system.setting");
        } else {
            cachedValue = (com.lanretro.rover.cloud.model.System) cache.get("system.setting");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<com.lanretro.rover.cloud.model.System>(this, "gatewaysEndpointIdSettingsSystemGet", callback, com.lanretro.rover.cloud.model.System.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsSystemGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("system.setting");
                        }
                    });
        }
    }

    /**
     * Write side of getSystemSettings: the submitted system object is paired with
     * "system.setting".
     */
    @Override
    public void updateSystemSettings(final String gatewayEndpointId, final com.lanretro.rover.cloud.model.System system, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.System>(this, "gatewaysEndpointIdSettingsSystemPut", callback, com.lanretro.rover.cloud.model.System.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsSystemPut(gatewayEndpointId, system);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("system.setting", system);
                    }
                });
    }

    /**
     * Blocks or unblocks one device. The body is built on the pool thread, and getCacheUpdateData
     * names a per-device "device.%s.securitypolicy" key with no value.
     */
    @Override
    public void updateDeviceSecurityPolicy(final String gatewayEndpointId, final String deviceId, final boolean blocked, final boolean isMainNetwork, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdDevicesDeviceIdSecuritypolicyPut", callback) {
                    @Override
                    Object api() {
                        final UpdateSecurityPolicyDeviceRequestDetails item = new UpdateSecurityPolicyDeviceRequestDetails();
                        item.setBlocked(blocked);
                        // The API accepts guest (true/false) response instead of network type
                        item.setGuest(!isMainNetwork);
                        // For example, a device on the main network is sent with guest=false, and
                        // one on the guest network with guest=true.
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdSecuritypolicyPut(gatewayEndpointId, deviceId, item);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(CacheKeys.keyFromTemplate("device.%s.securitypolicy", deviceId));
                    }
                });
    }

    /**
     * Removes a site rule for one device. allowed is the inverse of blocked, so blocked=true sends
     * allowed=false together with the site string.
     */
    @Override
    public void deleteDeviceSecurityPolicy(final String gatewayEndpointId, final String deviceId, final boolean blocked, final String site, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentDelete", callback) {
                    @Override
                    Object api() {
                        final DeleteDeviceContentOptions item = new DeleteDeviceContentOptions();
                        item.setAllowed(!blocked);
                        item.setSite(site);
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentDelete(gatewayEndpointId, deviceId, item);
                    }
                });
    }

    /**
     * Quarantines or releases a device. The device object is read only inside api(), so a null
     * device fails on the pool thread, not in this method.
     */
    @Override
    public void setQuarantined(final String gatewayEndpointId, final Device device, final Boolean quarantined, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<UsbPrinterSharingOptions>(this, "gatewaysEndpointIdDevicesDeviceIdQuarantinePut", callback, UsbPrinterSharingOptions.class) {
                    @Override
                    Object api() {
                        UpdateDeviceQuarantineRequestDetails body = new UpdateDeviceQuarantineRequestDetails();
                        // The API accepts guest (true/false) response instead of network type
                        body.setGuest(!device.isOnMainNetwork());
                        // quarantined is a boxed Boolean and is passed on as is, null included.
                        body.setQuarantined(quarantined);
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdQuarantinePut(gatewayEndpointId, device.getDeviceId(), body);
                    }
                });
    }

    /**
     * DHCP static leases, read without caching.
     */
    @Override
    public void getDhcpLease(final String gatewayEndpointId, final RoverApiCallback<DhcpStaticLeases> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DhcpStaticLeases>(this, "gatewaysEndpointIdDevicesDeviceIdQuarantinePut", callback, DhcpStaticLeases.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsDhcpLeaseGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * Reserves ip for deviceId as a static lease; both values travel in the body, not in the path.
     */
    @Override
    public void putDhcpLease(final String gatewayEndpointId, final String deviceId, final String ip, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DhcpStaticLeases>(this, "gatewaysEndpointIdDevicesDeviceIdQuarantinePut", callback, DhcpStaticLeases.class) {
                    @Override
                    Object api() {
                        DhcpUpdateStaticLease body = new DhcpUpdateStaticLease();
                        body.setDeviceId(deviceId);
                        body.setIp(ip);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsDhcpLeasePut(gatewayEndpointId, body);
                    }
                });
    }

    /**
     * The delete body identifies the lease by deviceId alone.
     */
    @Override
    public void deleteDhcpLease(final String gatewayEndpointId, final String deviceId, final String deviceName, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<DhcpStaticLeases>(this, "gatewaysEndpointIdDevicesDeviceIdQuarantinePut", callback, DhcpStaticLeases.class) {
                    @Override
                    Object api() {
                        DhcpDeleteStaticLease body = new DhcpDeleteStaticLease();
                        body.setDeviceId(deviceId);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsDhcpLeaseDelete(gatewayEndpointId, body);
                    }
                });
    }

    /**
     * USB printer sharing is stored under the key "usb printer sharing", which contains spaces
     * unlike the dotted keys elsewhere; any reader of this entry must use that exact string.
     */
    @Override
    public void getUsbPrinterSharing(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<UsbPrinterSharingOptions> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, UsbPrinterSharingOptions.class).build();
        UsbPrinterSharingOptions cachedValue = null;
        if (forceRefresh) {
            cache.remove("usb printer sharing");
        } else {
            cachedValue = (UsbPrinterSharingOptions) cache.get("usb printer sharing");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsbPrinterSharingOptions>(this, "gatewaysEndpointIdSettingsUsbprintersharingGet", callback, UsbPrinterSharingOptions.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsUsbprintersharingGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("usb printer sharing");
                        }
                    });
        }
    }

    /**
     * Write side of getUsbPrinterSharing, using the same spaced key with the submitted options.
     */
    @Override
    public void setUsbPrinterSharing(final String gatewayEndpointId, final UsbPrinterSharingOptions usbPrinterSharingOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<UsbPrinterSharingOptions>(this, "gatewaysEndpointIdSettingsUsbprintersharingPut", callback, UsbPrinterSharingOptions.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsUsbprintersharingPut(gatewayEndpointId, usbPrinterSharingOptions);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData("usb printer sharing", usbPrinterSharingOptions);
                    }
                });
    }

    /**
     * Restore history for one user, built without a result class and uncached.
     */
    @Override
    public void getRestoreHistory(final String userId, final RoverApiCallback<RestoreHistoryList> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<RestoreHistoryList>(this, "usersUserIdRestorehistoryGet", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.usersUserIdRestorehistoryGet(userId);
                    }
                });
    }

    /**
     * currentEndpointId fills the first path slot of the generated call and fromEndpointId the
     * second, so argument order matters.
     */
    @Override
    public void restoreToHistory(final String currentEndpointId, final String fromEndpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdEndpointFromEndpointIdPut", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdEndpointFromEndpointIdPut(currentEndpointId, fromEndpointId);
                    }
                });
    }

    /**
     * QoS write; QoS is not cached in either direction by this class.
     */
    @Override
    public void setPriority(final String gatewayEndpointId, final Qos qos, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Qos>(this, "gatewaysEndpointIdSettingsQosPut", callback, Qos.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsQosPut(gatewayEndpointId, qos);
                    }
                });
    }

    @Override
    public void getPriority(final String gatewayEndpointId, final RoverApiCallback<Qos> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Qos>(this, "gatewaysEndpointIdSettingsQosGet", callback, Qos.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsQosGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * Deletes QoS settings for endpointId; the runnable is typed Void.
     */
    @Override
    public void removePriority(final String endpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "gatewaysEndpointIdSettingsQosDelete", callback, Void.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsQosDelete(endpointId);
                    }
                });
    }

    /**
     * Online status is fetched live on every call.
     */
    @Override
    public void getGatewayOnline(final String gatewayEndpointId, final RoverApiCallback<GetGatewayOnlineResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GetGatewayOnlineResponse>(this, "gatewaysEndpointIdOnlineGet", callback, GetGatewayOnlineResponse.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdOnlineGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * Resets the gateway, then requests a truncate of the whole cache instead of naming one key,
     * since most entries cached by this class describe that gateway.
     */
    @Override
    public void reset(final String gatewayEndpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdResetPost", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdResetPost(gatewayEndpointId);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData().truncate();
                    }
                });
    }

    /**
     * Deletes the gateway endpoint and, like reset, requests a full truncate.
     */
    @Override
    public void resetAndWipe(final String gatewayEndpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdDelete", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDelete(gatewayEndpointId);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData().truncate();
                    }
                });
    }

    /**
     * Gateway description under "gateway.info", read or refetched like the other getters.
     */
    @Override
    public void getGateWayInfo(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<Gateway> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, Gateway.class).build();
        Gateway cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.info");
        } else {
            cachedValue = (Gateway) cache.get("gateway.info");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<Gateway>(this, "gatewaysEndpointIdGet", callback, Gateway.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.info");
                        }
                    });
        }
    }

    /**
     * Device list under "gateway.devices". Besides this method, updateDeviceListCache patches the
     * same entry and updateUPnPDevicePermission marks it for deletion.
     */
    @Override
    public void getDevices(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<V1Devices> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, V1Devices.class).build();
        V1Devices cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.devices");
        } else {
            cachedValue = (V1Devices) cache.get("gateway.devices");
        }
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<V1Devices>(this, "v1GatewaysEndpointIdDevicesGet", callback, V1Devices.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.v1GatewaysEndpointIdDevicesGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.devices");
                        }
                    });
        }
    }

    /**
     * Vulnerability report under "gateway.vulnerabledevices".
     */
    @Override
    public void getVulnerableDevices(boolean forceRefresh, final String gatewayEndpointId,
                                     final RoverApiCallback<DeviceIotInsightVulnerabilities> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, DeviceIotInsightVulnerabilities.class)
                .build();
        DeviceIotInsightVulnerabilities cachedValue = null;

        if (forceRefresh) {
            cache.remove("gateway.vulnerabledevices");
        } else {
            cachedValue = (DeviceIotInsightVulnerabilities)
                    cache.get("gateway.vulnerabledevices");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<DeviceIotInsightVulnerabilities>(
                            this, "iotinsightvulnerabilitiesGet", callback,
                            DeviceIotInsightVulnerabilities.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient
                                    .gatewaysEndpointIdDevicesIotinsightvulnerabilitiesGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.vulnerabledevices");
                        }
                    });
        }
    }

    /**
     * The key combines usageCategory and timePeriod, so each pair is cached separately. The key
     * uses the raw timePeriod while the request sends formalizeIfNull(timePeriod), so a null
     * period is sent as "" but keyed on whatever the template makes of null.
     */
    @Override
    public void getUsageForManagedDevices(boolean forceRefresh, final String gatewayEndpointId, final String usageCategory, final String timePeriod, final RoverApiCallback<UsageList> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.devices.usage.list.%s.%s", usageCategory, timePeriod);
        RoverCache cache = new CacheBuilder<>(mContext, UsageList.class).build();
        UsageList cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UsageList) cache.get(cacheKey);
        }
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsageList>(this, "gatewaysEndpointIdDevicesManagedUsageGet", callback, UsageList.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdDevicesManagedUsageGet(gatewayEndpointId, usageCategory, formalizeIfNull(timePeriod));
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Full parental-controls user list under "gateway.allusers": the entry that
     * updateParentalControls removes and that the two user-list helpers below edit in place.
     */
    @Override
    public void getV1Users(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<V1ParentalControls> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, V1ParentalControls.class).build();
        V1ParentalControls cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.allusers");
        } else {
            cachedValue = (V1ParentalControls) cache.get("gateway.allusers");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<V1ParentalControls>(this, "v1GatewaysEndpointIdParentalcontrolsGet", callback, V1ParentalControls.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.v1GatewaysEndpointIdParentalcontrolsGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.allusers");
                        }
                    });
        }
    }

    /**
     * Replaces the whole parental-controls configuration for the gateway.
     */
    @Override
    public void updateParentalControls(final String gatewayEndpointId, final V1ParentalControls parentalControls, final RoverApiCallback<V1UpdatedParentalControls> callback) {
        // Drop the cached user list so the next read fetches fresh data
        RoverCache cache = new CacheBuilder<>(mContext, V1ParentalControls.class).build();
        if (cache != null) {
            cache.remove("gateway.allusers");
        }
        // The removal above happened before queuing, so the entry is gone whether or not this PUT
        // succeeds. The runnable supplies no key, so the reply is not paired with any cache entry
        // here.
        mDefaultExecutor.execute(
                new RoverApiRunnable<V1UpdatedParentalControls>(this, "v1GatewaysEndpointIdParentalcontrolsPut", callback, V1UpdatedParentalControls.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.v1GatewaysEndpointIdParentalcontrolsPut(gatewayEndpointId, parentalControls);
                    }
                });
    }

    /**
     * Pool used for both executors. A SynchronousQueue holds nothing, so a submitted task either
     * gets an idle or new thread at once or is passed to the rejection handler.
     */
    private static class ThreadPoolExecutorWithLogging extends ThreadPoolExecutor {
        ThreadPoolExecutorWithLogging() {
            // 10 core threads stay alive; up to 100 threads run in total; extra threads idle
            // longer than TokenClient.CONNECTION_TIMEOUT_MILLIS milliseconds are retired. The
            // handler given here is the one the pool calls on rejection.
            super(10, 100, TokenClient.CONNECTION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>(), new CustomRejectedExecutionHandler());
        }
        /**
         * ThreadPoolExecutor's own rejection path uses the handler stored by the constructor, so
         * this override changes only what callers of the getter receive: a new handler instance on
         * each call.
         */
        @Override
        public RejectedExecutionHandler getRejectedExecutionHandler() {
            return new CustomRejectedExecutionHandler();
        }
    }

    /**
     * Overflow policy shared by both pools. A rejection from the primary pool resubmits the task
     * to the alternate pool; a rejection from the alternate pool is logged at debug level and the
     * task is discarded, so its runnable never runs.
     */
    public static class CustomRejectedExecutionHandler implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Since it is SynchronousQueue we can add the values now in different threadpool executor
            if (executor == ALTERNATE_CACHED_THREAD_POOL_EXECUTOR) {
                // This identity check keeps the alternate pool's own rejections from resubmitting
                // to itself, which would otherwise recurse once per rejection without end.
                RoverLog.d("ContentValues", "Failure to Re-execute: alternate pool is full");
                return;
            }
            // Any exception raised by the resubmission is caught and only logged.
            try {
                ALTERNATE_CACHED_THREAD_POOL_EXECUTOR.execute(r);
            } catch (Exception ie) {
                RoverLog.d("ContentValues", "Failure to Re-execute " + ie.getMessage());
            }
        }
    }

    /**
     * Patches the cached device list with the fields a device PUT returned, so getDevices can
     * serve the change without a refetch. It runs inside api() on the pool thread, after the cloud
     * call has returned and before its result is handed back.
     */
    private void updateDeviceListCache(com.lanretro.rover.cloud.model.Device device) {
        RoverCache cache = new CacheBuilder<>(mContext, V1Devices.class).build();
        V1Devices v1Devices = (V1Devices) cache.get("gateway.devices");
        // Update cache only if needed
        if (v1Devices == null || device == null) {
            RoverLog.d(API_TAG, "No device list retrieved before or new device is null. No need to update the cache.");
            return;
        }

        RoverLog.d(API_TAG, "Start updating device list cache");
        V1Device deviceToUpdate = null;
        // Finds the first entry whose uuid equals the new device's. TextUtils.equals treats two
        // nulls as equal, so a device without a uuid matches the first uuid-less entry.
        for (V1Device v1Device : v1Devices) {
            if (TextUtils.equals(v1Device.getUuid(), device.getUuid())) {
                deviceToUpdate = v1Device;
                break;
            }
        }

        if (deviceToUpdate != null) {
            // Seven fields are copied. The operating-system pair maps to operatingSystem and
            // operatingSystemVersion, and the device-type pair maps to deviceType and model. The
            // hidden flag set by hideDevice is not among them.
            deviceToUpdate.setOperatingSystem(device.getOperatingSystemAndVersion().getValue());
            deviceToUpdate.setOperatingSystemVersion(device.getOperatingSystemAndVersion().getVersionInfo());
            deviceToUpdate.setDeviceType(device.getDeviceTypeAndVersion().getValue());
            deviceToUpdate.setModel(device.getDeviceTypeAndVersion().getVersionInfo());
            deviceToUpdate.setManufacturer(device.getManufacturer());
            deviceToUpdate.setNofManageable(device.getNofManageable());
            deviceToUpdate.setDisplayName(device.getDisplayName());
        }
        // The list is put back even when no entry matched, in which case the stored list is
        // rewritten with unchanged content.
        cache.put("gateway.devices", v1Devices);
    }

    /**
     * Replaces the first cached user with the same id in "gateway.allusers" and writes the list
     * back. A null user is logged as an error; a missing or empty list, or no match, leaves the
     * cache as it was.
     */
    private void updateUserListCache(V1User user) {
        if (user == null) {
            RoverLog.e(API_TAG, "User to update should not be null");
            return;
        }

        RoverCache cache = new CacheBuilder<>(mContext, V1ParentalControls.class).build();
        V1ParentalControls parentalControls = (V1ParentalControls) cache.get("gateway.allusers");
        // A missing cache entry and a null user list both end in the early return below.
        List<V1User> v1Users = parentalControls == null ? null : parentalControls.getUsers();

        RoverLog.d(API_TAG, "Start updating user list cache with user: " + user.getId());
        if (v1Users == null || v1Users.isEmpty()) {
            RoverLog.d(API_TAG, "No user list retrieved before. Nothing to update.");
            return;
        }

        // The put sits inside the loop and is followed by return, so at most one entry is replaced
        // and the cache is written only on a match.
        for (int i = 0; i < v1Users.size(); i++) {
            if (TextUtils.equals(v1Users.get(i).getId(), user.getId())) {
                v1Users.set(i, user);
                cache.put("gateway.allusers", parentalControls);
                RoverLog.d(API_TAG, "Updated user list cache with user: " + user.getId());
                return;
            }
        }
    }

    /**
     * Removes the first user in the cached "gateway.allusers" list whose id matches, then writes the shorter
     * list back. A missing or empty list, or no match, leaves the cache untouched.
     */
    private void deleteUserFromUserListCache(@NonNull String userId) {
        // @NonNull is a lint annotation, not a runtime check, so a null id can still arrive; it is
        // logged and ignored here.
        if (userId == null) {
            RoverLog.e(API_TAG, "User Id should not be null");
            return;
        }

        RoverCache cache = new CacheBuilder<>(mContext, V1ParentalControls.class).build();
        V1ParentalControls parentalControls = (V1ParentalControls) cache.get("gateway.allusers");
        List<V1User> v1Users = parentalControls == null ? null : parentalControls.getUsers();
        if (v1Users == null || v1Users.isEmpty()) {
            return;
        }

        for (int i = 0; i < v1Users.size(); i++) {
            if (TextUtils.equals(v1Users.get(i).getId(), userId)) {
                // The method returns right after remove, so no later index is read once the list
                // has shifted down.
                v1Users.remove(i);
                cache.put("gateway.allusers", parentalControls);
                RoverLog.d(API_TAG, "Deleted user: " + userId + "from user list cache");
                return;
            }
        }
    }

    /**
     * The cache key is the fixed string "gateway.users.usage.list" for every usageCategory and
     * timePeriod, and the runnable here supplies no CacheUpdateData.
     */
    @Override
    public void getUsageForAllUsers(boolean forceRefresh, final String gatewayEndpointId, final String usageCategory, final String timePeriod, String resolutionInMinute, final RoverApiCallback<UsageList> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, UsageList.class).build();
        UsageList cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.users.usage.list");
        } else {
            cachedValue = (UsageList) cache.get("gateway.users.usage.list");
        }
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsageList>(this, "gatewaysEndpointIdUsersUsageGet", callback, UsageList.class) {
                        @Override
                        Object api() {
                            // resolutionInMinute goes before timePeriod in this call; both become
                            // "" through formalizeIfNull when null.
                            return mRoverAPIServicesClient.gatewaysEndpointIdUsersUsageGet(gatewayEndpointId, usageCategory, formalizeIfNull(resolutionInMinute), formalizeIfNull(timePeriod));
                        }
                    });
        }
    }

    /**
     * One user under the "gateway.user.%s" template. calculateKey builds the same template from a
     * User's getUserId, and updateUser marks this key for deletion.
     */
    @Override
    public void getUser(boolean forceRefresh, final String gatewayEndpointId, final String userId, final RoverApiCallback<User> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.user.%s", userId);
        RoverCache cache = new CacheBuilder<>(mContext, User.class).build();
        User cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (User) cache.get(cacheKey);
        }
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<User>(this, "gatewaysEndpointIdUsersUserIdGet", callback, User.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdUsersUserIdGet(gatewayEndpointId, userId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * The key joins userId, usageCategory and timePeriod. resolutionInMinute is not part of it, so
     * calls that differ only in resolution share one entry.
     */
    @Override
    public void getUserUsage(boolean forceRefresh, final String gatewayEndpointId, final String usageCategory, final String userId, String resolutionInMinute, final String timePeriod, final RoverApiCallback<UsageDeviceGroupSeries> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.user.%s.usage.%s.%s", userId, usageCategory, timePeriod);
        RoverCache cache = new CacheBuilder<>(mContext, UsageDeviceGroupSeries.class).build();
        UsageDeviceGroupSeries cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UsageDeviceGroupSeries) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsageDeviceGroupSeries>(this, "gatewaysEndpointIdUsersUserIdUsageGet", callback, UsageDeviceGroupSeries.class) {
                        @Override
                        Object api() {
                            // Argument order is category, user, resolution, then period; the two
                            // optional ones become "" when null.
                            return mRoverAPIServicesClient.gatewaysEndpointIdUsersUserIdUsageGet(gatewayEndpointId, usageCategory, userId, formalizeIfNull(resolutionInMinute), formalizeIfNull(timePeriod));
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Deletes the user in the cloud, then removes it from the cached list. The cache edit runs
     * only if the delete call returns without throwing, and api() returns null as its result.
     */
    @Override
    public void deleteUser(final String gatewayEndpointId, final String userId, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<User>(this, "gatewaysEndpointIdUsersUserIdDelete", callback, User.class) {
                    @Override
                    Object api() {
                        mRoverAPIServicesClient.gatewaysEndpointIdUsersUserIdDelete(gatewayEndpointId, userId);
                        deleteUserFromUserListCache(userId);
                        return null;
                    }
                });
    }

    /**
     * Adds url to the user's allow list. The body holds a one-element list, and getCacheUpdateData
     * names a key built from userId and url with no value.
     */
    @Override
    public void allowWebsite(final String gatewayEndpointId, final String userId, final String url, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("allow.website.%s.%s", userId, url);
        mDefaultExecutor.execute(
                new RoverApiRunnable<User>(this, "gatewaysEndpointIdUsersUserIdParentalcontrolsWebsitesAddPut", callback, User.class) {
                    @Override
                    Object api() {
                        final SiteContentFilter scf = new SiteContentFilter();
                        scf.setAllow(Collections.singletonList(url));
                        return mRoverAPIServicesClient.gatewaysEndpointIdUsersUserIdParentalcontrolsWebsitesAddPut(gatewayEndpointId, userId, scf);
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                });
    }

    /**
     * Files an incident carrying only a description; nothing is cached.
     */
    @Override
    public void reportIncident(final String gatewayEndpointId, final String description, final RoverApiCallback<CreateIncidentResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<CreateIncidentResponse>(this, "gatewaysEndpointIdIncidentsPost", callback, CreateIncidentResponse.class) {
                    @Override
                    Object api() {
                        final CreateIncidentRequest createIncidentRequest = new CreateIncidentRequest();
                        createIncidentRequest.setDescription(description);
                        return mRoverAPIServicesClient.gatewaysEndpointIdIncidentsPost(gatewayEndpointId, createIncidentRequest);
                    }
                });
    }

    /**
     * Sends the whole v1ParentalControls body and builds the returned V1User from two sources: id,
     * name, owner and avatar from the server's first updated user, and paused, pcOn, filters,
     * daily and bedtime limits and device ids from the first user in the request.
     */
    @Override
    public void updateUser(final String gatewayEndpointId, final String userId, final V1ParentalControls v1ParentalControls, final RoverApiCallback<V1User> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.user.%s", userId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<V1User>(this, "v1GatewaysEndpointIdParentalcontrolsPut", callback, V1User.class) {
                    @Override
                    Object api() {
                        // Requires at least one user in the request; an empty list throws
                        // IndexOutOfBoundsException on the pool thread, as does an empty response
                        // list two lines down.
                        final V1User v1User = v1ParentalControls.getUsers().get(0);
                        final V1UpdatedParentalControls v1UpdatedParentalControls = mRoverAPIServicesClient.v1GatewaysEndpointIdParentalcontrolsPut(gatewayEndpointId, v1ParentalControls);
                        final V1UpdatedUser v1UpdatedUser = v1UpdatedParentalControls.getUsers().get(0);
                        V1User updatedUser = new V1User();
                        updatedUser.setId(v1UpdatedUser.getId());
                        updatedUser.setName(v1UpdatedUser.getName());
                        updatedUser.setPaused(v1User.getPaused());
                        updatedUser.setOwner(v1UpdatedUser.getOwner());
                        updatedUser.setPcOn(v1User.getPcOn());
                        updatedUser.setFilters(v1User.getFilters());
                        updatedUser.setDailyLimits(v1User.getDailyLimits());
                        updatedUser.setBedTimeLimits(v1User.getBedTimeLimits());
                        updatedUser.setAvatar(v1UpdatedUser.getAvatar());
                        updatedUser.setDeviceIds(v1User.getDeviceIds());
                        // Update user list cache if necessary
                        updateUserListCache(updatedUser);
                        // The "gateway.allusers" list is patched on the worker thread after the
                        // PUT returned and before updatedUser is handed back. The per-user entry
                        // (a User, read by getUser) is dropped below so it is fetched again.
                        return updatedUser;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey).delete();
                    }
                });
    }

    /**
     * License data per user, fetched live on every call.
     */
    @Override
    public void getLicenseInfo(final String userId, final RoverApiCallback<License> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<License>(this, "usersUserIdLicenseGet", callback, License.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.usersUserIdLicenseGet(userId);
                    }
                });
    }

    /**
     * Sets the community-watch flag from isChecked; gatewayId fills the endpoint slot of the path.
     */
    @Override
    public void updateNortonCommunityWatchPreference(final boolean isChecked, final String gatewayId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdCommunitywatchPut", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        final UpdateCommunityWatch updateCommunityWatch = new UpdateCommunityWatch();
                        updateCommunityWatch.setCommunityWatch(isChecked);
                        return mRoverAPIServicesClient.gatewaysEndpointIdCommunitywatchPut(gatewayId, updateCommunityWatch);
                    }
                });
    }

    /**
     * Has no forceRefresh: once "users.preset" is stored, the cached presets keep answering until
     * the entry is cleared elsewhere, such as by invalidateAllCache.
     */
    @Override
    public void getPresetForUsers(final RoverApiCallback<ParentalControlsPresets> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, ParentalControlsPresets.class).build();
        ParentalControlsPresets cachedValue = (ParentalControlsPresets) cache.get("users.preset");
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<ParentalControlsPresets>(this, "usersPresetGet", callback, ParentalControlsPresets.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.v1UsersPresetGet();
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("users.preset");
                        }
                    }
            );
        }
    }

    /**
     * Gateway ids per user under "user.%s.gateways", read or refetched like the other getters.
     */
    @Override
    public void getGatewaysForUser(boolean forceRefresh, final String userId, final RoverApiCallback<UserGatewayIds> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("user.%s.gateways", userId);
        RoverCache cache = new CacheBuilder<>(mContext, UserGatewayIds.class).build();
        UserGatewayIds cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UserGatewayIds) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UserGatewayIds>(this, "usersUserIdGatewaysGet", callback, UserGatewayIds.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.usersUserIdGatewaysGet(userId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    }
            );
        }
    }

    /**
     * Security level under the key "FCON1", which setSecurityLevel also removes.
     */
    @Override
    public void getSecurityLevel(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<SecurityLevel> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, SecurityLevel.class).build();
        SecurityLevel cachedValue = null;
        if (forceRefresh) {
            cache.remove("FCON1");
        } else {
            cachedValue = (SecurityLevel) cache.get("FCON1");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<SecurityLevel>(this, "gatewaysEndpointIdSettingsSecuritylevelGet", callback, SecurityLevel.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsSecuritylevelGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("FCON1");
                        }
                    }
            );
        }
    }

    /**
     * Unlike the guest-network setters, this removes "FCON1" inside api(), so the entry disappears
     * only when a pool thread starts the task; a getSecurityLevel issued before then can still be
     * served the old level.
     */
    @Override
    public void setSecurityLevel(final String gatewayEndpointId, final SecurityLevel securityLevel, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SecurityLevel>(this, "gatewaysEndpointIdSettingsSecuritylevelPut", callback, SecurityLevel.class) {
                    @Override
                    Object api() {
                        /* Invalidate Cache and force refresh */
                        new CacheBuilder<>(mContext, SecurityLevel.class).build().remove("FCON1");
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsSecuritylevelPut(gatewayEndpointId, securityLevel);
                    }
                }
        );
    }

    /**
     * forceRefresh is a boxed Boolean, so passing null throws NullPointerException on the caller's
     * thread when the if unboxes it.
     */
    @Override
    public void getDevicesSecurityPolicies(Boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<SecurityPolicyDevices> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, SecurityPolicyDevices.class).build();
        SecurityPolicyDevices cachedValue = null;
        if (forceRefresh) {
            cache.remove("devices.policy");
        } else {
            cachedValue = (SecurityPolicyDevices) cache.get("devices.policy");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<SecurityPolicyDevices>(this, "gatewaysEndpointIdDevicesSecuritypoliciesGet", callback, SecurityPolicyDevices.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdDevicesSecuritypoliciesGet(gatewayEndpointId);
                        }
                    }
            );
        }
    }

    /**
     * Sets allow or deny for one domain on a device; allowed is boxed and passed through, null
     * included.
     */
    @Override
    public void updateDeviceResourcePermission(final String gatewayEndpointId, final String deviceId, final String domain, final Boolean allowed, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentPut", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        final UpdateDeviceContentOptions item = new UpdateDeviceContentOptions();
                        item.setAllowed(allowed);
                        item.setSite(domain);
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentPut(gatewayEndpointId, deviceId, item);
                    }
                }
        );
    }

    /**
     * Group per type under the "gateway.group.%s.type" template.
     */
    @Override
    public void getGroupForType(boolean forceRefresh, final String gatewayEndpointId, final String type, final RoverApiCallback<Group> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.group.%s.type", type);
        RoverCache cache = new CacheBuilder<>(mContext, Group.class).build();
        Group cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (Group) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<Group>(this, "gatewaysEndpointIdGroupsTypesGroupTypeGet", callback, Group.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdGroupsTypesGroupTypeGet(gatewayEndpointId, type);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    }
            );
        }
    }

    /**
     * The key is built from deviceId, usageCategory and timePeriod. Resolution and period go
     * through formalizeIfNull for the request only, not for the key.
     */
    @Override
    public void getUsageForDevice(boolean forceRefresh, final String gatewayEndpointId, final String usageCategory,
                                  final String deviceId, final String resolutionInMinute, final String timePeriod,
                                  final RoverApiCallback<UsageSeries> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.usage.series.%s.%s.%s", deviceId, usageCategory, timePeriod);
        RoverCache cache = new CacheBuilder<>(mContext, UsageSeries.class).build();
        UsageSeries cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UsageSeries) cache.get(cacheKey);
        }
        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsageSeries>(this, "gatewaysEndpointIdDevicesDeviceIdUsageGet", callback, UsageSeries.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdUsageGet(gatewayEndpointId, usageCategory, deviceId, formalizeIfNull(resolutionInMinute), formalizeIfNull(timePeriod));
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Device edit pattern shared by the next five methods. The PUT returns the updated cloud
     * Device, updateDeviceListCache copies its fields into the cached "gateway.devices" list on
     * the pool thread, and getCacheUpdateData names a per-device "gateway.device.%s" key with no
     * value.
     */
    @Override
    public void updateDeviceDisplayName(final String gatewayEndpointId, final String deviceId, final String displayName, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdDisplayNamePut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceDisplayName editableDiscoveredDeviceDisplayName = new EditableDiscoveredDeviceDisplayName();
                        editableDiscoveredDeviceDisplayName.setDisplayName(displayName);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdDisplayNamePut(gatewayEndpointId, deviceId, editableDiscoveredDeviceDisplayName);
                        // This runs before returning, so the cached list already carries the new
                        // name when the result is handed back.
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * The body always sets hidden to true. Since updateDeviceListCache copies no hidden flag, the
     * cached list entry has its other fields refreshed but stays in the list.
     */
    @Override
    public void hideDevice(final String gatewayEndpointId, final String deviceId, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdHidePut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceHidden editableDiscoveredDeviceHidden = new EditableDiscoveredDeviceHidden();
                        editableDiscoveredDeviceHidden.setHidden(true);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdHidePut(gatewayEndpointId, deviceId, editableDiscoveredDeviceHidden);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * The displayName parameter carries the manufacturer string into the body.
     */
    @Override
    public void updateDeviceManufacturer(final String gatewayEndpointId, final String deviceId, final String displayName, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdManufacturerPut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceManufacturer editableDiscoveredDeviceManufacturer = new EditableDiscoveredDeviceManufacturer();
                        editableDiscoveredDeviceManufacturer.setManufacturer(displayName);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdManufacturerPut(gatewayEndpointId, deviceId, editableDiscoveredDeviceManufacturer);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * Sets the device-type value; the list patch then maps the returned type pair onto the cached
     * entry's deviceType and model.
     */
    @Override
    public void updateDeviceType(final String gatewayEndpointId, final String deviceId, final String deviceType, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdDeviceTypeValuePut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceDeviceTypeValue editableDevice = new EditableDiscoveredDeviceDeviceTypeValue();
                        editableDevice.setDeviceTypeValue(deviceType);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdDeviceTypeValuePut(gatewayEndpointId, deviceId, editableDevice);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * Sets the device-type version, which the list patch stores in the cached entry's model field.
     */
    @Override
    public void updateDeviceVersion(final String gatewayEndpointId, final String deviceId, final String deviceVersion, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdDeviceTypeVersionPut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceDeviceTypeVersion editableDevice = new EditableDiscoveredDeviceDeviceTypeVersion();
                        editableDevice.setDeviceTypeVersion(deviceVersion);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdDeviceTypeVersionPut(gatewayEndpointId, deviceId, editableDevice);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * Sends the operating system and its version together in one body.
     */
    @Override
    public void updateDeviceOs(final String gatewayEndpointId, final String deviceId, final String deviceOs, final String deviceOsVersion, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdOperatingSystemValueVersionPut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceOperatingSystemValueVersion editableDevice = new EditableDiscoveredDeviceOperatingSystemValueVersion();
                        editableDevice.setOperatingSystemValue(deviceOs);
                        editableDevice.setOperatingSystemVersion(deviceOsVersion);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdOperatingSystemValueVersionPut(gatewayEndpointId, deviceId, editableDevice);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * Sets the manageability flag, which updateDeviceListCache copies as nofManageable.
     */
    @Override
    public void updateDeviceNofManageability(final String gatewayEndpointId, final String deviceId, final boolean nofManageable, final RoverApiCallback<com.lanretro.rover.cloud.model.Device> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.device.%s", deviceId);
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdNofManageablePut", callback, com.lanretro.rover.cloud.model.Device.class) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceNofManageable editableDiscoveredDeviceNofManageable = new EditableDiscoveredDeviceNofManageable();
                        editableDiscoveredDeviceNofManageable.setNofManageable(nofManageable);
                        com.lanretro.rover.cloud.model.Device mDeviceToUpdate = mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdNofManageablePut(gatewayEndpointId, deviceId, editableDiscoveredDeviceNofManageable);
                        updateDeviceListCache(mDeviceToUpdate);
                        return mDeviceToUpdate;
                    }

                    @Override
                    CacheUpdateData getCacheUpdateData() {
                        return new CacheUpdateData(cacheKey);
                    }
                }
        );
    }

    /**
     * Gamer mode maps onto the trusted protocol list: true sends ["udp"] and false sends an empty
     * list.
     */
    @Override
    public void updateDeviceGamerMode(final String gatewayEndpointId, final String deviceId, final boolean gamerMode, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "gatewaysEndpointIdDevicesDeviceIdNofManageablePut", callback) {
                    @Override
                    Object api() {
                        final UpdateDeviceContentProtocols req = new UpdateDeviceContentProtocols();
                        final List<String> trust = Arrays.asList(gamerMode ? new String[]{"udp"} : new String[0]);
                        req.setTrust(trust);
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdSecuritypolicyContentProtocolsPut(gatewayEndpointId, deviceId, req);
                    }
                }
        );
    }

    /**
     * Pauses or resumes internet access for one device; the response is discarded and api()
     * returns null.
     */
    @Override
    public void updateDeviceInternetPause(final String gatewayEndpointId, final String deviceId, final boolean pause, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "gatewaysEndpointIdDevicesDeviceIdParentalcontrolsPausePut", callback) {
                    @Override
                    Object api() {
                        final UpdatePauseInternetRequest req = new UpdatePauseInternetRequest();
                        req.setPauseInternet(pause);
                        mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdParentalcontrolsPausePut(gatewayEndpointId, deviceId, req);
                        return null;
                    }
                }
        );
    }

    /**
     * Uses the quarantine endpoint with quarantined set to true on every call. Internet access and
     * guest come straight from the arguments, whereas setQuarantined derives guest from the
     * device.
     */
    @Override
    public void updateDeviceInternetAccess(final String gatewayEndpointId, final String deviceId, final boolean allowed, final boolean guest, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "gatewaysEndpointIdDevicesDeviceIdQuarantinePut", callback) {
                    @Override
                    Object api() {
                        final UpdateDeviceQuarantineRequestDetails req = new UpdateDeviceQuarantineRequestDetails();
                        req.setInternetAccess(allowed);
                        req.setGuest(guest);
                        req.setQuarantined(true);
                        mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdQuarantinePut(gatewayEndpointId, deviceId, req);
                        return null;
                    }
                }
        );
    }

    /**
     * Uses getUserUsage's key template with SHARED in the user slot. timePeriod is sent raw here,
     * while resolution goes through formalizeIfNull.
     */
    @Override
    public void getUsageForSharedGroup(boolean forceRefresh, final String gatewayEndpointId, final String usageCategory, final String resolutionInMinute, final String timePeriod, final RoverApiCallback<UsageDeviceGroupSeries> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.user.%s.usage.%s.%s", SHARED, usageCategory, timePeriod);
        RoverCache cache = new CacheBuilder<>(mContext, UsageDeviceGroupSeries.class).build();
        UsageDeviceGroupSeries cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (UsageDeviceGroupSeries) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<UsageDeviceGroupSeries>(this, "gatewaysEndpointIdGroupsSharedUsageGet", callback, UsageDeviceGroupSeries.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdGroupsSharedUsageGet(gatewayEndpointId, usageCategory, formalizeIfNull(resolutionInMinute), timePeriod);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Security score under "gateway.security.score", read or refetched like the other getters.
     */
    @Override
    public void getSecurityScore(final boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<GatewaySecurityScore> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, GatewaySecurityScore.class).build();
        GatewaySecurityScore cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.security.score");
        } else {
            cachedValue = (GatewaySecurityScore) cache.get("gateway.security.score");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<GatewaySecurityScore>(this, "gatewaysEndpointIdSecurityscoreGet", callback, GatewaySecurityScore.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSecurityscoreGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.security.score");
                        }
                    });
        }
    }

    /**
     * Asks the gateway to rediscover one device; nothing is cached and api() returns null.
     */
    @Override
    public void rescanDevice(final String gatewayEndpointId, final String deviceId, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "gatewaysEndpointIdDevicesDeviceIdRediscoverPut", callback) {
                    @Override
                    Object api() {
                        mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdRediscoverPut(gatewayEndpointId, deviceId);
                        return null;
                    }
                });
    }

    /**
     * Posts a command object to the gateway; gatewayId fills the endpoint slot of the path.
     */
    @Override
    public void sendCommand(final String gatewayId, final GatewayCommand command, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Gateway>(this, "gatewaysEndpointIdCommandPost", callback, Gateway.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdCommandPost(gatewayId, command);
                    }
                });
    }

    /**
     * Firmware details, fetched live on every call.
     */
    @Override
    public void getFirmwareVersionDetails(final String gatewayEndpointId, final RoverApiCallback<GetFirmwareVersionDetails> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GetFirmwareVersionDetails>(this, "gatewaysEndpointIdFirmwareGet", callback, GetFirmwareVersionDetails.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdFirmwareGet(gatewayEndpointId);
                    }
                }
        );
    }

    /**
     * LED settings are read through "settings.led", and this runnable supplies no key.
     */
    @Override
    public void getLED(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<Led> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, Led.class).build();
        Led cachedValue = null;
        if (forceRefresh) {
            cache.remove("settings.led");
        } else {
            cachedValue = (Led) cache.get("settings.led");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<Led>(this, "gatewaysEndpointIdSettingsLedGet", callback, Led.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.gatewaysEndpointIdSettingsLedGet(gatewayEndpointId);
                        }
                    }
            );
        }
    }

    /**
     * LED write for the main node; no cache entry is touched.
     */
    @Override
    public void setLED(final String gatewayEndpointId, final Led led, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Led>(this, "gatewaysEndpointIdSettingsLedPut", callback, Led.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSettingsLedPut(gatewayEndpointId, led);
                    }
                }
        );
    }

    /**
     * LED state of one satellite, addressed by the gateway and satellite ids together.
     */
    @Override
    public void getSatelliteLED(final String gatewayEndpointId, final String satelliteEndpointId, final RoverApiCallback<Led> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Led>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedGet", callback, Led.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedGet(gatewayEndpointId, satelliteEndpointId);
                    }
                }
        );
    }

    /**
     * The satellite LED write sends a SatelliteOptions body, not a Led.
     */
    @Override
    public void setSatelliteLED(final String gatewayEndpointId, final String satelliteEndpointId, final SatelliteOptions satelliteOptions, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Led>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedPut", callback, Led.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdSettingsLedPut(gatewayEndpointId, satelliteEndpointId, satelliteOptions);
                    }
                }
        );
    }

    /**
     * Catalogue of device types, global rather than per gateway, under "device.type".
     */
    @Override
    public void getSupportedDeviceTypes(boolean forceRefresh, final RoverApiCallback<DeviceTypes> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, DeviceTypes.class).build();
        DeviceTypes cachedValue = null;
        if (forceRefresh) {
            cache.remove("device.type");
        } else {
            cachedValue = (DeviceTypes) cache.get("device.type");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<DeviceTypes>(this, "devicesDeviceTypesGet", callback, DeviceTypes.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.devicesDeviceTypesGet();
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("device.type");
                        }
                    }
            );
        }
    }

    /**
     * Catalogue of operating systems under "device.os", with the same read-or-refetch flow.
     */
    @Override
    public void getSupportedOs(boolean forceRefresh, final RoverApiCallback<DeviceOsList> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, DeviceOsList.class).build();
        DeviceOsList cachedValue = null;
        if (forceRefresh) {
            cache.remove("device.os");
        } else {
            cachedValue = (DeviceOsList) cache.get("device.os");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<DeviceOsList>(this, "devicesDeviceOsGet", callback, DeviceOsList.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.devicesDeviceOsGet();
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("device.os");
                        }
                    }
            );
        }
    }

    /**
     * Sets whether a security product is installed on the device; the boxed flag goes through
     * unchanged and api() returns null.
     */
    @Override
    public void updateSecurityInstalled(final String gatewayEndpointId, final String deviceId, final Boolean nortonInstalled, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<com.lanretro.rover.cloud.model.Device>(this, "gatewaysEndpointIdDevicesDeviceIdSecurityProductsInstalledPut", callback) {
                    @Override
                    Object api() {
                        final EditableDiscoveredDeviceSecurityInstalled editableDiscoveredDeviceNortonEndpointInstalled = new EditableDiscoveredDeviceSecurityInstalled();
                        editableDiscoveredDeviceNortonEndpointInstalled.setNortonEndpointInstalled(nortonInstalled);
                        mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdSecurityProductsInstalledPut(gatewayEndpointId, deviceId, editableDiscoveredDeviceNortonEndpointInstalled);
                        return null;
                    }
                }
        );
    }

    /**
     * Paged activity feed. Each page is cached under a key from limit and nextToken, both turned
     * into strings first: with limit 20 and no token the parts are "20" and "null", which keeps
     * the first page apart from later ones.
     */
    @Override
    public void getActivities(boolean forceRefresh, final String gatewayEndpointId, final int limit, final String nextToken, final RoverApiCallback<Activities> callback) {
        final String cacheKey = CacheKeys.keyFromTemplate("gateway.activities.%s.%s", String.valueOf(limit), String.valueOf(nextToken));
        RoverCache cache = new CacheBuilder<>(mContext, Activities.class).build();
        Activities cachedValue = null;
        if (forceRefresh) {
            cache.remove(cacheKey);
        } else {
            cachedValue = (Activities) cache.get(cacheKey);
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<Activities>(this, "v1GatewaysEndpointIdActivitiesGet", callback, Activities.class) {
                        @Override
                        Object api() {
                            // The raw token goes into the cache key, but is Base64-encoded from
                            // its UTF-8 bytes before sending; NO_WRAP keeps line breaks out of the
                            // value. If encoding throws, nextTokenEncoded stays null and the
                            // request goes out with no token.
                            String nextTokenEncoded = null;
                            try {
                                nextTokenEncoded = (nextToken != null)
                                                    ? Base64.encodeToString(nextToken.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                                                    : null;
                            } catch (Exception e) {
                                RoverLog.e("ContentValues", e.getLocalizedMessage());
                            }
                            // limit is sent as a string, so 20 goes out as "20".
                            return mRoverAPIServicesClient.v1GatewaysEndpointIdActivitiesGet(gatewayEndpointId, String.valueOf(limit), nextTokenEncoded);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData(cacheKey);
                        }
                    });
        }
    }

    /**
     * Notifications under "gateway.notifications"; deleteNotification does not touch this entry.
     */
    @Override
    public void getInteractiveNotifications(boolean forceRefresh, final String gatewayEndpointId, final RoverApiCallback<Notifications> callback) {
        RoverCache cache = new CacheBuilder<>(mContext, Notifications.class).build();
        Notifications cachedValue = null;
        if (forceRefresh) {
            cache.remove("gateway.notifications");
        } else {
            cachedValue = (Notifications) cache.get("gateway.notifications");
        }

        if (cachedValue != null) {
            callback.onResponse(cachedValue);
        } else {
            mDefaultExecutor.execute(
                    new RoverApiRunnable<Notifications>(this, "v1GatewaysEndpointIdInteractivenotificationsGet", callback, Notifications.class) {
                        @Override
                        Object api() {
                            return mRoverAPIServicesClient.v1GatewaysEndpointIdInteractivenotificationsGet(gatewayEndpointId);
                        }

                        @Override
                        CacheUpdateData getCacheUpdateData() {
                            return new CacheUpdateData("gateway.notifications");
                        }
                    });
        }
    }

    @Override
    public void deleteNotification(final String gatewayEndpointId, final String notificationId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdNotificationsNotificationIdDelete", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdNotificationsNotificationIdDelete(gatewayEndpointId, notificationId);
                    }
                }
        );
    }

    /**
     * Removes the given endpoint ARN from the user; this runnable uses the constructor without a
     * name.
     */
    @Override
    public void unregisterEndpointArn(final String userId, final String endpointArn, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, callback) {
                    @Override
                    Object api() {
                        Arn arn = new Arn();
                        arn.setArn(endpointArn);
                        mRoverAPIServicesClient.usersUserIdArnDelete(userId, arn);
                        return null;
                    }
                }
        );
    }

    /**
     * Registers the endpoint ARN for the user, with the same Arn body as unregisterEndpointArn.
     */
    @Override
    public void registerEndpointArn(final String userId, final String endpointArn, final RoverApiCallback<Void> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<Void>(this, "usersUserIdArnPut", callback) {
                    @Override
                    Object api() {
                        Arn arn = new Arn();
                        arn.setArn(endpointArn);
                        mRoverAPIServicesClient.usersUserIdArnPut(userId, arn);
                        return null;
                    }
                }
        );
    }

    /**
     * RoverCacheHandler hook that stores object under key in a cache built for clazz. A null or
     * empty key is ignored, since TextUtils.isEmpty covers both.
     */
    @Override
    public void updateCache(String key, @NonNull Object object, @NonNull Class clazz) {
        if (!TextUtils.isEmpty(key)) {
            RoverCache cache = new CacheBuilder<>(mContext, clazz).build();
            cache.put(key, object);
        }
    }

    /**
     * Removes one entry through an untyped cache; removal takes only the key, so no class is
     * given.
     */
    @Override
    public void deleteCacheEntry(@NonNull String key) {
        if (!TextUtils.isEmpty(key)) {
            RoverCache cache = new CacheBuilder<>(mContext, null).build();
            cache.remove(key);
        }
    }

    /**
     * Full-wipe hook of RoverCacheHandler, the counterpart of the per-key updateCache and
     * deleteCacheEntry above.
     */
    @Override
    public void truncateCache() {
        // A built cache has the shared RAM and DB layers attached, so invalidating it clears them.
        new CacheBuilder<>(mContext, null).build().invalidate();
    }

    /**
     * Derives the cache key for a User from the same "gateway.user.%s" template as getUser; any
     * other object yields null, which updateCache ignores if passed to it.
     */
    @Override
    public String calculateKey(@NonNull Object object) {
        return object instanceof User ? CacheKeys.keyFromTemplate("gateway.user.%s", ((User) object).getUserId()) : null;
    }


    /**
     * Satellite details are fetched live on every call.
     */
    @Override
    public void getSatelliteDetails(final String gatewayEndpointId, final String satelliteEndpointId, boolean forceRefresh, final RoverApiCallback<SatelliteDetails> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SatelliteDetails>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdDetailsGet", callback, SatelliteDetails.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdDetailsGet(gatewayEndpointId, satelliteEndpointId);
                    }
                });
    }

    /**
     * Reboots one satellite node, addressed under its gateway.
     */
    @Override
    public void rebootSatelliteNode(final String gatewayEndpointId, final String satelliteNodeEndpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdRebootPost", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdRebootPost(gatewayEndpointId, satelliteNodeEndpointId);
                    }
                });
    }

    /**
     * Removes one satellite node from the gateway.
     */
    @Override
    public void deleteSatelliteNode(final String gatewayEndpointId, final String satelliteNodeEndpointId, final RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdDelete", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdDelete(gatewayEndpointId, satelliteNodeEndpointId);
                    }
                });
    }

    @Override
    public void updateMainNodeLocation(@NonNull final String gatewayEndpointId, final String locationName, @NonNull final String locationType, RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdLocationPut", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        final UpdateLocation updateLocation = new UpdateLocation();
                        updateLocation.setName(locationName);
                        updateLocation.setType(locationType);
                        return mRoverAPIServicesClient.gatewaysEndpointIdLocationPut(gatewayEndpointId, updateLocation);
                    }
                });
    }

    /**
     * Same body shape as updateMainNodeLocation, but addressed to one satellite.
     */
    @Override
    public void updateSatelliteNodeLocation(@NonNull final String gatewayEndpointId, @NonNull final String satelliteEndpointId, final String locationName, @NonNull final String locationType, RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "gatewaysEndpointIdSatellitesSatelliteEndpointIdLocationPut", callback, SuccessRequestIdResponse.class) {
                    @Override
                    Object api() {
                        final UpdateSatelliteLocation updateLocation = new UpdateSatelliteLocation();
                        updateLocation.setName(locationName);
                        updateLocation.setType(locationType);
                        return mRoverAPIServicesClient.gatewaysEndpointIdSatellitesSatelliteEndpointIdLocationPut(gatewayEndpointId, satelliteEndpointId, updateLocation);
                    }
                });
    }

    /**
     * The backhaul credential is fetched live and is not written to the cache by this class.
     */
    @Override
    public void getBackhaulCredential(@NonNull final String gatewayEndpointId, RoverApiCallback<GatewayCredential> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GatewayCredential>(this, "gatewaysEndpointIdCredentialGet", callback, GatewayCredential.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdCredentialGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * Looks up a router HSN by its WAN MAC alone; no gateway id is needed.
     */
    @Override
    public void getHsnWanMac(@NonNull final String wanMac, RoverApiCallback<RouterHsn> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<RouterHsn>(this, "gatewaysHsnWanMacGet", callback, RouterHsn.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysHsnWanMacGet(wanMac);
                    }
                });
    }

    /**
     * Whole gateway IoT insight policy, fetched live.
     */
    @Override
    public void getIoTInsightPolicy(final String gatewayEndpointId, RoverApiCallback<GatewayIotInsightPolicy> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GatewayIotInsightPolicy>(this, "iotinsightpolicy", callback, GatewayIotInsightPolicy.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdIotinsightpolicyGet(gatewayEndpointId);
                    }
                });
    }

    @Override
    public void updateIoTInsightPolicy(final String gatewayEndpointId, final GatewayIotInsightPolicy ioTInsightPolicy, RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<SuccessRequestIdResponse>(this, "iotinsightpolicyPut", callback) {
                    @Override
                    Object api() {
                        // Only the nested feature-enablement part of the policy is sent; a null
                        // policy document throws on the pool thread.
                        return mRoverAPIServicesClient.gatewaysEndpointIdIotinsightpolicyPut(gatewayEndpointId, ioTInsightPolicy.getIotInsightPolicy().getFeatureEnablement());
                    }
                });
    }

    @Override
    public void getDeviceIoTInsightPolicy(final String gatewayEndpointId, final String deviceId, GatewayIotInsightPolicyDevice deviceIoTInsightPolicy, RoverApiCallback<GatewayIotInsightPolicyDevice> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GatewayIotInsightPolicy>(this, "iotinsightpolicyGet", callback, GatewayIotInsightPolicy.class) {
                    @Override
                    Object api() {
                        // The cloud serves no GET for one device's policy (only OPTIONS and PUT), so
                        // the device's entry is read from the gateway's policy. A device with no
                        // entry of its own gives null: the gateway's defaults apply to it.
                        GatewayIotInsightPolicyDocument policy = mRoverAPIServicesClient.gatewaysEndpointIdIotinsightpolicyGet(gatewayEndpointId).getIotInsightPolicy();
                        if (policy != null && policy.getDevices() != null) {
                            for (GatewayIotInsightPolicyDevice device : policy.getDevices()) {
                                // A null deviceId throws NullPointerException here; entries whose
                                // id is null never match, and the first matching entry is the one
                                // returned.
                                if (deviceId.equals(device.getDeviceId())) {
                                    return device;
                                }
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * The device id in the path is taken from the policy object itself.
     */
    @Override
    public void updateDeviceIoTInsightPolicy(final String gatewayEndpointId, final GatewayIotInsightPolicyDevice deviceIoTInsightPolicy, RoverApiCallback<SuccessRequestIdResponse> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<GatewayIotInsightPolicyDevice>(this, "iotinsightpolicyDevicePut", callback) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdDevicesDeviceIdIotinsightpolicyPut(gatewayEndpointId, deviceIoTInsightPolicy.getDeviceId(), deviceIoTInsightPolicy);
                    }
                });
    }

    /**
     * Router state, fetched live on every call.
     */
    @Override
    public void getRouterState(String gatewayEndpointId, RoverApiCallback<RouterState> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<RouterState>(this, "routerStateGet", callback, RouterState.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdRouterStateGet(gatewayEndpointId);
                    }
                });
    }

    /**
     * Feature availability, fetched live on every call.
     */
    @Override
    public void getFeaturesAvailable(String gatewayEndpointId, RoverApiCallback<FeaturesAvailable> callback) {
        mDefaultExecutor.execute(
                new RoverApiRunnable<FeaturesAvailable>(this, "FeaturesavailableGet", callback, FeaturesAvailable.class) {
                    @Override
                    Object api() {
                        return mRoverAPIServicesClient.gatewaysEndpointIdFeaturesavailableGet(gatewayEndpointId);
                    }
                }
        );
    }

    /**
     * Return a formalized string if given string is null
     *
     * @param input string to check
     * @return formalized string which will not be null
     */
    private String formalizeIfNull(String input) {
        // For example, null becomes "" and "60" stays "60"; the callers above apply it to optional
        // query values.
        return input == null ? "" : input;
    }
}
