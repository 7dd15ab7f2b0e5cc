/*
 * Persists app settings and cached cloud data in one private SharedPreferences file named by
 * PREF_NAME, and wraps it in typed getters and setters. Most entries are keyed by the name of a
 * constant in the private Key enum. Router feature flags are keyed by the feature name the server
 * sends, hidden features by their own enum name, and threat-database values by a DatabaseKey name
 * with a fixed suffix. Structured objects such as speed-test progress, the IoT insight policy and
 * device vulnerabilities are stored as Gson JSON strings and read back as new objects, so any
 * change must be written back through a setter. Every write goes through apply(), which commits to
 * disk asynchronously.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.cloud.model.FeaturesAvailable;
import com.lanretro.rover.cloud.model.FeaturesAvailableItem;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDefaults;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDocument;
import com.lanretro.rover.log.utils.HiddenFeature;
import com.lanretro.roverrouter.Login;

import java.util.Collections;
import java.util.List;

public class PreferenceManager {

    /**
     * Constant names are used verbatim as preference keys, so renaming a constant loses whatever
     * was stored under the old name.
     */
    private enum Key {
        SETUP_DONE,
        UPDATE_MAIN_LOCATION,
        NETWORK_CREATED,
        READ_EXTERNAL_STORAGE_DENIED,
        ROVER_DEVICE_ID,
        SPEED_TEST_PROGRESS,
        COPPA_ACCEPTED,
        GUEST_NETWORK_MODIFICATION_PROMPT_SHOWN,
        APP_INSTANCE_ID,
        SHOULD_RUN_SPEED_TEST_ON_HOME_SCREEN,
        DOUBLE_NAT_VIEWED,
        ACCOUNT_GUID,
        LOCAL_DATABASE_GUID,
        TIMESTAMP_LAST_UPDATED_ACTIVITY_FEED,
        PRE_FETCH_THREATS,
        IS_LICENSE_RENEWED,
        SUPPORT_URL,
        INSTALL_URL,
        PURCHASE_URL,
        GUEST_NETWORK_CHANGED_TIMESTAMP,
        GATEWAY_IOT_INSIGHT_POLICY,
        DEVICE_VULNERABILITIE
    }

    /**
     * Copies each feature flag from the server response into preferences under the server's own
     * feature name. Items with a null availability are skipped, which leaves any earlier stored
     * value for that feature in place. Each item gets its own edit and apply.
     */
    public void setRouterState(FeaturesAvailable fa){

        List<FeaturesAvailableItem> items = fa.getFeaturesAvailable();

        for (FeaturesAvailableItem item : items) {
            if(item.getFeatureAvailable() !=null){
               putFeatureBoolean(item.getFeatureName(), item.getFeatureAvailable());
            }
        }
    }

    /**
     * A null key yields false. For IOTINSIGHT_FEATURE_AVAILABLE the lookup key is its toString
     * value, "iotInsight", which matches the key setRouterState writes when the server reports a
     * feature of that name.
     */
    public boolean getRouterState(FeatureKey key){

        if(key!= null){
            switch (key){
                case IOTINSIGHT_FEATURE_AVAILABLE:
                    return getFeatureBoolean(FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE.toString());
            }
        }
        return false;
    }

    /**
     * Maps each feature to the name the server uses for it. toString returns that name, so it
     * doubles as the preference key.
     */
    public enum FeatureKey{

        IOTINSIGHT_FEATURE_AVAILABLE("iotInsight");
        private String featureName;

        FeatureKey(String featureName) {
            this.featureName = featureName;
        }

        @Override
        public String toString() {
            return featureName;
        }
    }


    /**
     * Keys for values tied to the local threat database. getDatabaseKey turns each one into a
     * suffixed preference key.
     */
    private enum DatabaseKey {
        TIMESTAMP_LAST_UPDATED_THREATS,
        ALL_OLD_THREAT_COUNT,
        OTHER_OLD_THREAT_COUNT
    }

    private static final String PREF_NAME = "rover.app";

    private final SharedPreferences mSp;

    public PreferenceManager(Context context) {
        mSp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never written or was cleared. The JSON readers below treat
     * null and "" as "build a fresh default object".
     */
    private String getString(Key key) {
        return mSp.getString(key.name(), null);
    }

    private void putString(Key key, String value) {
        mSp.edit().putString(key.name(), value).apply();
    }

    /**
     * A missing key reads as false, so every flag starts off until it is set. The public boolean
     * accessors unbox this result.
     */
    private Boolean getBoolean(Key key) {
        return mSp.getBoolean(key.name(), false);
    }

    private Boolean getFeatureBoolean(String featureName) {
        return mSp.getBoolean(featureName, false);
    }

    /**
     * value is unboxed for SharedPreferences.Editor.putBoolean, so it must be non-null.
     */
    private void putBoolean(Key key, Boolean value) {
        mSp.edit().putBoolean(key.name(), value).apply();
    }

    private void putFeatureBoolean(String featureName, Boolean value) {
        mSp.edit().putBoolean(featureName, value).apply();
    }

    /**
     * Hidden-feature flags share this file under their enum names and default to false.
     */
    private boolean getBoolean(HiddenFeature hiddenFeature) {
        return mSp.getBoolean(hiddenFeature.name(), false);
    }

    private void putBoolean(HiddenFeature hiddenFeature, Boolean value) {
        mSp.edit().putBoolean(hiddenFeature.name(), value).apply();
    }

    private void putDatabaseLong(DatabaseKey key, Long value) {
        mSp.edit().putLong(getDatabaseKey(key), value).apply();
    }

    /**
     * A count or timestamp that was never stored reads as 0.
     */
    private Long getDatabaseLong(DatabaseKey key) {
        return mSp.getLong(getDatabaseKey(key), 0);
    }

    /**
     * For example, TIMESTAMP_LAST_UPDATED_THREATS is stored as
     * "TIMESTAMP_LAST_UPDATED_THREATSrover_local_database2".
     */
    private String getDatabaseKey(DatabaseKey key) {
        return key.name() + "rover_local_database2";
    }

    /**
     * Removes every entry in the file: setup state, account GUID, feature flags and cached JSON.
     * Afterwards each getter returns its default, which is false, null, 0, -1 or a new empty
     * object.
     */
    void clearAllData() {
        mSp.edit().clear().apply();
    }

    /**
     * Writes the setup flag and the account GUID in two separate applies. accountInfo must be
     * non-null.
     */
    void setSetupDone(Login.AccountInfo accountInfo) {
        putBoolean(Key.SETUP_DONE, true);
        putString(Key.ACCOUNT_GUID, accountInfo.accountGuid);
    }

    public boolean isSetupDone() {
        return getBoolean(Key.SETUP_DONE);
    }

    public boolean isLocationUpdateNeeded() {
        return getBoolean(Key.UPDATE_MAIN_LOCATION);
    }

    public void setLocationUpdateNeeded(boolean isNeeded) {
        putBoolean(Key.UPDATE_MAIN_LOCATION, isNeeded);
    }

    public boolean isNetworkCreated() {
        return getBoolean(Key.NETWORK_CREATED);
    }

    public void setNetworkCreated(boolean isCreated) {
        putBoolean(Key.NETWORK_CREATED, isCreated);
    }

    public void setCoppaAccepted(boolean accepted) {
        putBoolean(Key.COPPA_ACCEPTED, accepted);
    }

    public boolean isCoppaAccepted() {
        return getBoolean(Key.COPPA_ACCEPTED);
    }

    public void setDoubleNatViewed() {
        putBoolean(Key.DOUBLE_NAT_VIEWED, true);
    }

    public boolean wasDoubleNatViewed() {
        return getBoolean(Key.DOUBLE_NAT_VIEWED);
    }


    public boolean isReadExternalStoragePermissionDenied() {
        return getBoolean(Key.READ_EXTERNAL_STORAGE_DENIED);
    }

    /**
     * Reads the system notification setting for the app through NotificationManagerCompat. Nothing
     * in this file is read.
     */
    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isGuestNetworkModificationPromptShown() {
        return getBoolean(Key.GUEST_NETWORK_MODIFICATION_PROMPT_SHOWN);
    }

    public void setGuestNetworkModificationPromptShown(boolean shown) {
        putBoolean(Key.GUEST_NETWORK_MODIFICATION_PROMPT_SHOWN, shown);
    }

    public void setReadExternalStoragePermissionDenied(boolean denied) {
        putBoolean(Key.READ_EXTERNAL_STORAGE_DENIED, denied);
    }

    void setRoverDeviceId(String id) {
        putString(Key.ROVER_DEVICE_ID, id);
    }

    String getRoverDeviceId() {
        return getString(Key.ROVER_DEVICE_ID);
    }

    /**
     * Returns true only when the stored progress is flagged as running and its last modified time
     * is at or after limit. For example, with limit 1000, a test last touched at 900 counts as not
     * running even though it is flagged running. If nothing was stored, a new SpeedTestProgress is
     * checked instead.
     */
    public boolean isSpeedTestRunning(long limit) {
        SpeedTestProgress inProgressTest = getSpeedTestProgress();
        return inProgressTest.isRunningSpeedTest() && limit <= inProgressTest.getLastModifiedTime();
    }


    /**
     * Read-modify-write: loads the stored progress, clears its running flag, stamps storedTime,
     * then stores the JSON again.
     */
    public void markSpeedTestFinished(long storedTime) {
        SpeedTestProgress inProgressTest = getSpeedTestProgress();
        inProgressTest.setIsRunningSpeedTest(false);
        inProgressTest.setLastModifiedTime(storedTime);
        updateSpeedTestProgress(inProgressTest);
    }

    private void updateSpeedTestProgress(SpeedTestProgress test) {
        String progressAsJsonString = new Gson().toJson(test);
        putString(Key.SPEED_TEST_PROGRESS, progressAsJsonString);
    }

    /**
     * A null or empty stored string gives a new SpeedTestProgress rather than null, so callers
     * never receive null.
     */
    private SpeedTestProgress getSpeedTestProgress() {
        String currentProgress = getString(Key.SPEED_TEST_PROGRESS);
        if (currentProgress != null && !currentProgress.isEmpty()) {
            return new Gson().fromJson(currentProgress, SpeedTestProgress.class);
        } else {

            return new SpeedTestProgress();
        }
    }

    public void setShouldRunSpeedTestOnHomeScreen(boolean shouldRunTestOnDashboard) {
        putBoolean(Key.SHOULD_RUN_SPEED_TEST_ON_HOME_SCREEN, shouldRunTestOnDashboard);
    }

    public boolean shouldRunSpeedTestOnHomeScreen() {
        return getBoolean(Key.SHOULD_RUN_SPEED_TEST_ON_HOME_SCREEN);
    }

    /**
     * Null until setSetupDone has run, and again after clearAllData.
     */
    @Nullable
    public String getAccountGuid() {
        return getString(Key.ACCOUNT_GUID);
    }

    public void setDatabaseGuid(String databaseGuid) {
        putString(Key.LOCAL_DATABASE_GUID, databaseGuid);
    }

    @Nullable
    public String getDatabaseGuid() {
        return getString(Key.LOCAL_DATABASE_GUID);
    }

    public String getActivityFeedLastUpdate() {
        return getString(Key.TIMESTAMP_LAST_UPDATED_ACTIVITY_FEED);
    }

    public void setActivityFeedLastUpdate(String time) {
        putString(Key.TIMESTAMP_LAST_UPDATED_ACTIVITY_FEED, time);
    }

    public boolean isThreatsFetchComplete() {
        return getBoolean(Key.PRE_FETCH_THREATS);
    }

    public void setThreatsFetchComplete(boolean fetchComplete) {
        putBoolean(Key.PRE_FETCH_THREATS, fetchComplete);
    }

    /**
     * Returns 0, boxed, when no timestamp has been stored.
     */
    public Long getThreatsLastUpdated() {
        return getDatabaseLong(DatabaseKey.TIMESTAMP_LAST_UPDATED_THREATS);
    }

    /**
     * timestamp is unboxed for putLong, so it must be non-null. The same holds for the two count
     * setters below.
     */
    public void setThreatsLastUpdated(Long timestamp){
        putDatabaseLong(DatabaseKey.TIMESTAMP_LAST_UPDATED_THREATS, timestamp);
    }

    public Long getOtherOldThreatCount() {
        return getDatabaseLong(DatabaseKey.OTHER_OLD_THREAT_COUNT);
    }

    public void setOtherOldThreatCount(Long threatCount) {
        putDatabaseLong(DatabaseKey.OTHER_OLD_THREAT_COUNT, threatCount);
    }

    public Long getAllOldThreatCount() {
        return getDatabaseLong(DatabaseKey.ALL_OLD_THREAT_COUNT);
    }

    public void setAllOldThreatCount(Long threatCount){
        putDatabaseLong(DatabaseKey.ALL_OLD_THREAT_COUNT, threatCount);
    }

    public void setFeatureEnable(@NonNull HiddenFeature feature, boolean enable){
        putBoolean(feature, enable);
    }

    public boolean isFeatureEnabled(@NonNull HiddenFeature feature) {
        return getBoolean(feature);
    }

    /**
     * Replaces any stored vulnerabilities with this object's JSON form.
     */
    public void setVulnerabilities(@NonNull DeviceIotInsightVulnerabilities deviceIotInsightVulnerabilities){
        String data = new Gson().toJson(deviceIotInsightVulnerabilities);
        putString(Key.DEVICE_VULNERABILITIE, data);
    }

    /**
     * Each call deserializes a new copy. Changes to the returned object are kept only once it is
     * passed back to setVulnerabilities.
     */
    public DeviceIotInsightVulnerabilities getVulnerabilities(){
        String data = getString(Key.DEVICE_VULNERABILITIE);

        if (data != null && !data.isEmpty()) {
            return new Gson().fromJson(data, DeviceIotInsightVulnerabilities.class);
        }
        return new DeviceIotInsightVulnerabilities();
    }

    public boolean isLicenseRenewed() {
        return getBoolean(Key.IS_LICENSE_RENEWED);
    }

    public void setLicenseRenewed(boolean renewed) {
        putBoolean(Key.IS_LICENSE_RENEWED, renewed);
    }

    public String getSupportUrl() {
        return getString(Key.SUPPORT_URL);
    }

    public void setSupportUrl(String supportUrl) {
        putString(Key.SUPPORT_URL, supportUrl);
    }

    public String getInstallUrl() {
        return getString(Key.INSTALL_URL);
    }

    public void setInstallUrl(String installUrl) {
        putString(Key.INSTALL_URL, installUrl);
    }

    public String getPurchaseUrl() {
        return getString(Key.PURCHASE_URL);
    }

    public void setPurchaseUrl(String purchaseUrl){
        putString(Key.PURCHASE_URL, purchaseUrl);
    }

    /**
     * -1 means no timestamp has been stored yet; any stored millis value replaces it.
     */
    public long getGuestNetworkEnabledTimestamp() {
        return mSp.getLong(Key.GUEST_NETWORK_CHANGED_TIMESTAMP.name(), -1);
    }

    public void setGuestNetworkEnabledTimestamp(long millis) {
        mSp.edit().putLong(Key.GUEST_NETWORK_CHANGED_TIMESTAMP.name(), millis).apply();
    }

    /**
     * Replaces the whole stored policy JSON.
     */
    public void setIotInsightPolicy(GatewayIotInsightPolicy iotInsight) {

        String data = new Gson().toJson(iotInsight);
        putString(Key.GATEWAY_IOT_INSIGHT_POLICY, data);
    }

    /**
     * Sets the nmap flag on each stored device entry whose id equals the given device's id, then
     * writes the whole policy back. If the stored policy has no document, nothing is written. A
     * null device list is treated as empty, so the policy is rewritten unchanged. A device with no
     * existing entry is not added.
     */
    public void setIoTInsightPolicyDevice(GatewayIotInsightPolicyDevice gatewayIoTInsightPolicyDevice) {

        GatewayIotInsightPolicy gatewayIotInsightPolicy =getIoTInsightPolicy();
        GatewayIotInsightPolicyDocument iotInsightPolicy  = gatewayIotInsightPolicy.getIotInsightPolicy();

        if(iotInsightPolicy!=null){
            List<GatewayIotInsightPolicyDevice> deviceVulnConfigs = iotInsightPolicy.getDevices() != null ? iotInsightPolicy.getDevices() : Collections.<GatewayIotInsightPolicyDevice>emptyList();

        for (GatewayIotInsightPolicyDevice device : deviceVulnConfigs) {
            if (device.getDeviceId().equals(gatewayIoTInsightPolicyDevice.getDeviceId())) {
                device.setNmapEnabled(gatewayIoTInsightPolicyDevice.getNmapEnabled());
            }
        }

        String data = new Gson().toJson(gatewayIotInsightPolicy);
        putString(Key.GATEWAY_IOT_INSIGHT_POLICY, data);}


    }

    /**
     * Returns a new, empty policy when nothing is stored, so callers never receive null. Every
     * call parses the JSON again.
     */
    public GatewayIotInsightPolicy getIoTInsightPolicy(){

        String data = getString(Key.GATEWAY_IOT_INSIGHT_POLICY);

        if(data!=null && !data.isEmpty()) {
            return new Gson().fromJson(data, GatewayIotInsightPolicy.class);
        }
        return new GatewayIotInsightPolicy();
    }

    /**
     * Returns the stored enabled flag only when the policy has a document with a
     * feature-enablement section; otherwise it returns false.
     */
    public boolean isIoTInsightEnabled() {

        GatewayIotInsightPolicy policy = getIoTInsightPolicy();

        if(policy.getIotInsightPolicy()!=null) {
            GatewayIotInsightPolicyDocument document = getIoTInsightPolicy().getIotInsightPolicy();

            if (document != null) {

                if (document.getFeatureEnablement() != null) {
                    return document.getFeatureEnablement().getIotInsightEnabled();
                }
            }
        }
        return false;
    }

    /**
     * Returns the policy's default nmap setting. It gives false when the document, its defaults or
     * the value itself is missing. Each getIoTInsightPolicy call here parses the stored JSON
     * again.
     */
    public boolean getIotInsightPolicyDefaultValue(){

        if(getIoTInsightPolicy().getIotInsightPolicy()!=null) {
            GatewayIotInsightPolicyDefaults policyDefaults = getIoTInsightPolicy().getIotInsightPolicy().getDefaults();

            if (policyDefaults != null) {

                if(policyDefaults.getNmapEnabled()!=null)
                return policyDefaults.getNmapEnabled();
                else return  false;

            }
        }
        return false;
    }

    /**
     * Works like getRouterState for any FeatureKey: it reads the flag stored under the key's
     * server name and returns false for a null key or a missing entry.
     */
    public boolean isfeatureAvailable(FeatureKey key){

            if (key != null) {
                return getFeatureBoolean(key.toString());
            }
            return false;
    }
}
