/*
 * Wraps the Pinpoint analytics SDK in static methods that build events, add attributes to them and
 * send them at once. init must run first. It creates the shared PinpointManager, reads the app
 * version and starts a session, and the recording methods then rely on that static state. Each
 * public recorder creates one of two kinds of event: one named after a MetricName or
 * OnBoardingMetricsKey constant, or a User_Activity_Metrics flow event tagged with activity,
 * instance id and user identifiers. It then adds its own attributes. Every event passes through
 * the private recordEvent, which adds platform and app version and flattens any JSON context
 * attribute before recording and submitting.
 */
package com.lanretro.roverrouter.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;
import com.lanretro.roverrouter.rovercloud.RoverPinpointCredentialProvider;

import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Pinpoint {
	private static final String TAG = Pinpoint.class.getSimpleName();

    /**
     * Each constant's name() is used directly as the event name by createEvent, so renaming a
     * constant changes the event name that gets recorded.
     */
    public enum MetricName {
        // Onboarding
        Onboarding_EULA_Agree,
        Onboarding_License_Got_It,
        Onboarding_Error_BLE_Disconnect,
        Onboarding_Error_BLE_FailConnect,
        Onboarding_Error_Invalid_StaticIP,
        Onboarding_Error_Invalid_PPPoE,
        Onboarding_Error_Invalid_WAN_unlock,
        Onboarding_Error_WAN_Config_Timeout,
        Onboarding_Error_Overall_Setup_Timeout,
        Onboarding_Error_No_Router_Found_Timeout,
        Onboarding_Error_User_Not_Blinking_White,
        Onboarding_Error_User_Contact_Support,
        Onboarding_Error_BLE_ID_Not_Found,
        // End of onboarding
        Onboarding,
        GatewayBle,
        Login_AwsGetCognitoCredentialsFailure,
        Login_CloudConnectWebLinkNotAvailable,
        Login_CloudConnectServerError,
        Api_GetUserGatewaysFailure,
        Api_GetGatewayFailure,
        Api_GetWirelessSettingsFailure,
        // {@link ApiMetric}
        Api_Metrics,
        // Cloud API status
        Api_Status,
        Mqtt_Disconnected,
        /*
         * onboarding flow
         */
        User_Activity_Metrics,
    }

    /**
     * Attribute keys that recordEvent adds to every event.
     */
    private static final String APP_VERSION = "appVersion";
    private static final String PLATFORM = "platform";
    /**
     * Values of the activity attribute on flow events; ONBOARDING and MESH_ONBOARDING events also
     * get node_type, while GLOBAL events do not.
     */
    private static final String ONBOARDING = "ONBOARDING";
    private static final String MESH_ONBOARDING = "MESHONBOARDING";
    private static final String GLOBAL = "GLOBAL";

    /**
     * Set only by init. Every method except recordApiMetrics dereferences it without a null check,
     * so they must not run before init.
     */
    private static PinpointManager pinpointManager;
    /**
     * The package versionName, or N/A if the package lookup fails; it stays null until init.
     */
    private static String appVersion;
    /**
     * Generated lazily by getInstanceId and kept for the life of the process, so all flow events
     * from one run share the same value.
     */
    private static String instanceId;
    /**
     * Reported as node_type on onboarding and mesh flow events; it stays unknown_node until
     * setOnboardingRole is called.
     */
    private static String onboardingRole = "unknown_node";

    private static void init(Context context, CognitoCachingCredentialsProvider credentialsProvider) {
        String pinpointId = context.getString(R.string.pinpoint_id);
        PinpointConfiguration config = new PinpointConfiguration(context, pinpointId,
                RoverCloudWrapper.REGION, credentialsProvider);
        pinpointManager = new PinpointManager(config);
        // Retrieve current app version
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "N/A";
        }
        Log.d("appVersion=", appVersion);
        // A session is started as part of initialisation, so callers do not need to call
        // startSession after init.
        startSession();
    }

    /**
     * Builds the app's own credential provider in the same region that RoverCloudWrapper uses for
     * the configuration.
     */
    public static void init(Context context) {
        init(context, new RoverPinpointCredentialProvider(context,
                RoverCloudWrapper.REGION));
    }

    public static void startSession() {
        RoverLog.d(TAG, "Pinpoint startSession");
        pinpointManager.getSessionClient().startSession();
    }

    /**
     * Submits queued events after ending the session, so anything recorded but not yet sent is
     * flushed.
     */
    public static void stopSession() {
        RoverLog.d(TAG, "Pinpoint stopSession");
        if (pinpointManager.getSessionClient() != null) {
            pinpointManager.getSessionClient().stopSession();
        }
        pinpointManager.getAnalyticsClient().submitEvents();
    }

    /**
     * An optional dimension becomes the reason attribute, using the enum constant's name; passing
     * null leaves reason out.
     */
    public static void recordEvent(MetricName metricName, MetricDimension metricDimension) {
        AnalyticsEvent event = createEvent(metricName);
        if (metricDimension != null) {
            addAttribute(event, OnboardingAttribute.reason, metricDimension.toString());
        }
        recordEvent(event);
    }

    /**
     * Every recorder in this class ends here. Common attributes are added, then the event is
     * recorded and submitted immediately instead of being batched.
     */
    private static void recordEvent(AnalyticsEvent event) {
        AnalyticsClient analyticsClient = pinpointManager.getAnalyticsClient();
        event.addAttribute(PLATFORM, Rover.getContext().getString(R.string.platform));
        event.addAttribute(APP_VERSION, appVersion);
        // Must run after the caller has set the context attribute, because it reads that attribute
        // back from the event.
        addContextAttributes(event);
        analyticsClient.recordEvent(event);
        analyticsClient.submitEvents();
    }

    /**
     * Copies each key of the JSON context attribute into its own attribute, for example
     * {"SCREEN":"home","DURATION":"42"} adds screen=home and duration=42 while keeping context. An
     * event without context is left unchanged. Unparseable JSON is logged and adds nothing, and a
     * key whose value cannot be read is logged and skipped.
     */
    private static void addContextAttributes(AnalyticsEvent event) {
        String context = event.getAttribute(OnboardingAttribute.context.name());
        if (context == null) return;

        try {
            JSONObject contextObject = new JSONObject(context);
            Iterator<String> iterator = contextObject.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                try {
                    String value = contextObject.get(key).toString();
                    event.addAttribute(toCamelCase(key), value);
                } catch (JSONException err) {
                    RoverLog.e(TAG, "Cannot get key from context. Key: " + key + ", context: " + context, err);
                }
            }
        } catch (JSONException err) {
            RoverLog.e(TAG, "Can't parse JSON: "+ context, err);
        }
    }

    public static void recordEvent(MetricName metricName) {
        recordEvent(metricName, null);
    }

    /**
     * The event is named after the key and always carries onBoardingCount set to 1.
     */
    public static void recordOnBoardingEvent(OnBoardingMetricsKey key) {
        AnalyticsEvent event = createEvent(key);
        addAttribute(event, OnboardingAttribute.onBoardingCount, 1);

        recordEvent(event);
    }

    /**
     * Returns silently if init has not run. Latency and byte sizes are added as numeric metrics
     * and everything else as string attributes. A null or empty url is stored as "not available",
     * and the timestamp is in milliseconds since the epoch.
     */
    public static void recordApiMetrics(
            double latencySeconds, double requestBytes, double responseBytes, String url, String networkType, String ssid, int statusCode,
            String httpMethod, String httpPathParameters, String httpQueryParameters, String httpHeaderParameters) {
        if (pinpointManager == null) {
            return;
        }
        AnalyticsEvent event = createEvent(MetricName.Api_Metrics);
        event.addMetric(ApiMetric.LatencySeconds.name(), latencySeconds);
        event.addMetric(ApiMetric.RequestBytes.name(), requestBytes);
        event.addMetric(ApiMetric.ResponseBytes.name(), responseBytes);

        if(url == null || url.isEmpty()) {
            url = "not available";
        }
        event.addAttribute(ApiAttributes.URL.name(), url);
        event.addAttribute(ApiAttributes.NetworkType.name(), networkType);
        event.addAttribute(ApiAttributes.SSID.name(), ssid);
        event.addAttribute(ApiAttributes.OS.name(), "Android");
        event.addAttribute(ApiAttributes.OSVersion.name(), Build.VERSION.RELEASE);
        event.addAttribute(ApiAttributes.StatusCode.name(), Integer.toString(statusCode));
        event.addAttribute(ApiAttributes.HTTPMethod.name(), httpMethod);
        event.addAttribute(ApiAttributes.HTTPPathParameters.name(), httpPathParameters);
        event.addAttribute(ApiAttributes.HTTPQueryParameters.name(), httpQueryParameters);
        event.addAttribute(ApiAttributes.HTTPHeaderParameters.name(), httpHeaderParameters);
        event.addAttribute(ApiAttributes.platform.name(), Rover.getContext().getString(R.string.platform));
        String time = Long.toString(new Date().getTime());
        event.addAttribute(ApiAttributes.timestamp.name(), time);

        recordEvent(event);
    }


    /** key passed as event, latency as attribute **/
    public static void recordOnBoardingEvent(OnBoardingMetricsKey key, long latencyInSeconds) {
        AnalyticsEvent event = createEvent(key);
        // Stored as a decimal string through the long overload, so 12 seconds is recorded as "12".
        addAttribute(event, OnboardingAttribute.latency, latencyInSeconds);

        recordEvent(event);
    }

    private static String getInstanceId() {
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
        }
        return instanceId;
    }

    public static void setOnboardingRole(String role) {
        onboardingRole = role;
    }

    /**
     * All flow events share the User_Activity_Metrics name and are told apart by activity and the
     * step attribute each caller adds. The app, endpoint and user ids are read from the Rover
     * singleton when the event is created.
     */
    private static AnalyticsEvent createOnBoardingFlowEvent(String activity) {
        AnalyticsEvent event = createEvent(MetricName.User_Activity_Metrics);
        String time = Long.toString(new Date().getTime());
        addAttribute(event, OnboardingAttribute.timestamp, time);
        addAttribute(event, OnboardingAttribute.instanceId, getInstanceId());
        addAttribute(event, OnboardingAttribute.activity, activity);
        addAttribute(event, OnboardingAttribute.appId, Rover.getInstance().getAppID());
        addAttribute(event, OnboardingAttribute.endpointId, Rover.getInstance().getEndpointID());
        addAttribute(event, OnboardingAttribute.userId, Rover.getInstance().getUserID());

        // GLOBAL events, such as app termination, carry no node_type.
        if (activity.equals(ONBOARDING) || activity.equals(MESH_ONBOARDING)) {
            addAttribute(event, OnboardingAttribute.node_type, onboardingRole);
        }

        return event;
    }

    private static AnalyticsEvent createOnBoardingFlowEvent() {
        return createOnBoardingFlowEvent(ONBOARDING);
    }

    private static AnalyticsEvent createMeshOnBoardingFlowEvent() {
        return createOnBoardingFlowEvent(MESH_ONBOARDING);
    }

    /**
     * Records a GLOBAL TERMINATE_APP step. The screen and duration end up both inside context and,
     * through addContextAttributes, as separate screen and duration attributes. Duration is cast
     * to int before it is formatted.
     */
    public static void recordAppKilledByUser(String screen, long duration) {
        AnalyticsEvent event = createOnBoardingFlowEvent(GLOBAL);
        addAttribute(event, OnboardingAttribute.step, "TERMINATE_APP");
        String context = "{" +
                "\"SCREEN\":\"" + screen + "\", " +
                "\"DURATION\": \"" + Integer.toString((int)duration) +"\"" +
                "}";
        addAttribute(event, OnboardingAttribute.context, context);

        recordEvent(event);
    }

    public static void recordOnBoardingFlowDuration(@NonNull String label, int exiting) {
        AnalyticsEvent event = createOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, label);
        // exiting is widened to long and stored as a decimal string, so 1 becomes "1".
        addAttribute(event, OnboardingAttribute.exiting, exiting);

        recordEvent(event);
    }

    public static void recordOnBoardingFlow(@NonNull String activity) {
        AnalyticsEvent event = createOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, activity);

        recordEvent(event);
    }

    /**
     * The step is always TIPS. The context key TIP-NAME has no underscore, so toCamelCase only
     * lower-cases it, and the tip name appears as a "tip-name" attribute.
     */
    public static void recordOnBoardingTipFlow(@NonNull String tipName) {
        AnalyticsEvent event = createOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, OnBoardingMetricsKey.TIPS.name());
        String context = "{" +
                "\"TIP-NAME\":\"" + tipName + "\"" +
                "}";
        addAttribute(event, OnboardingAttribute.context, context);

        recordEvent(event);
    }

    /**
     * The key's name becomes the step of a MESHONBOARDING flow event.
     */
    public static void recordSatelliteOnBoardingEvent(@NonNull SatelliteOnBoardingMetricsKey key) {
        AnalyticsEvent event = createMeshOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, key.name());

        recordEvent(event);
    }

    public static void recordExtendedStatusEvent(@NonNull String extendedStatus) {
        AnalyticsEvent event = createMeshOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, SatelliteOnBoardingMetricsKey.EXTENDED_STATUS_NOTIFY.name());
        addAttribute(event, OnboardingAttribute.extendedStatus, extendedStatus);

        recordEvent(event);
    }

    /**
     * If error is null or empty, neither error nor context is added and errorCode is ignored.
     * Otherwise context holds ERROR, plus ERRORCODE when errorCode is non-empty. For example,
     * recordOnBoardingCCTErrorCode("42") gives context {"ERROR":"CCT", "ERRORCODE":"42"}, which
     * addContextAttributes turns into error=CCT and errorcode=42.
     */
    private static void recordOnBoardingWithOriginAndError(@NonNull OnBoardingMetricsKey metricsKey,
                                                          @NonNull String origin, @Nullable String error, @Nullable String errorCode) {
        AnalyticsEvent event = createOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, metricsKey.name());
        addAttribute(event, OnboardingAttribute.origin, origin);
        if (!TextUtils.isEmpty(error)) {
            addAttribute(event, OnboardingAttribute.error, error);
            if (!TextUtils.isEmpty(errorCode)) {
                String context = "{" +
                        "\"ERROR\":\"" + error + "\", " +
                        "\"ERRORCODE\":\"" + errorCode + "\"" +
                        "}";
                addAttribute(event, OnboardingAttribute.context, context);
            } else {
                String context = "{" +
                        "\"ERROR\":\"" + error + "\"" +
                        "}";
                addAttribute(event, OnboardingAttribute.context, context);
            }
        }
        recordEvent(event);
    }

    /**
     * Turns an upper snake key into lower camel case: RAW_VALUE becomes rawValue and STATUS
     * becomes status. A key without underscores is only lower-cased. split drops trailing empty
     * strings, so a string made only of underscores yields zero words and returns an empty string.
     */
    private static String toCamelCase(String str) {
        String[] words = str.toLowerCase().split("_");
        if (words.length == 0) {
            return "";
        }

        if (words.length == 1) {
            return words[0];
        }

        StringBuilder res = new StringBuilder();
        res.append(words[0]);
        for(int i = 1; i < words.length; i++) {
            String word = words[i];
            res.append(word.substring(0,1).toUpperCase() + word.substring(1).toLowerCase());
        }

        return res.toString();
    }

    public static void recordOnBoardingNeedHelp(@NonNull String origin, @Nullable String error) {
        recordOnBoardingWithOriginAndError(OnBoardingMetricsKey.NEED_HELP, origin, error, null);
    }

    public static void recordOnBoardingTryAgain(@NonNull String origin, @Nullable String error) {
        recordOnBoardingWithOriginAndError(OnBoardingMetricsKey.TRY_AGAIN, origin, error, null);
    }

    public static void recordOnBoardingErrorScreen(@NonNull String origin, @Nullable String error) {
        recordOnBoardingWithOriginAndError(OnBoardingMetricsKey.ERROR, origin, error, null);
    }

    /**
     * Origin and error are both fixed to CCT, so context is always set; it gains ERRORCODE only
     * when errorCode is non-empty.
     */
    public static void recordOnBoardingCCTErrorCode(@Nullable String errorCode) {
        recordOnBoardingWithOriginAndError(OnBoardingMetricsKey.ERROR, "CCT", "CCT", errorCode);
    }

    /**
     * Context carries both the readable status and the raw number, which addContextAttributes
     * later splits into status and rawValue attributes.
     */
    public static void recordBleStatusUpdate(@NonNull String status, int rawStatus) {
        AnalyticsEvent event = createOnBoardingFlowEvent();
        addAttribute(event, OnboardingAttribute.step, OnBoardingMetricsKey.BLE_DEVICE_STATUS_UPDATE.name());
        String context = "{" +
                "\"STATUS\":\"" + status + "\", " +
                "\"RAW_VALUE\": \"" + rawStatus +"\"" +
                "}";
        addAttribute(event, OnboardingAttribute.context, context);

        recordEvent(event);
    }

    /**
     * Sent as the reason attribute by recordEvent(MetricName, MetricDimension), using the
     * constant's name.
     */
    public enum MetricDimension {
        disconnect,
        cannot_connect_to_gateway,
        id_not_found_on_ble_service,
        rover_not_found_while_scanning,
        Api_GetGatewayFailure,
        Api_UpdateTimeZoneFailure
    }

    /**
     * Both overloads name the event with the constant's name().
     */
    private static AnalyticsEvent createEvent(MetricName metricName) {
        return pinpointManager.getAnalyticsClient().createEvent(metricName.name());
    }

    private static AnalyticsEvent createEvent(OnBoardingMetricsKey metricsKey) {
        return pinpointManager.getAnalyticsClient().createEvent(metricsKey.name());
    }

    private static void addAttribute(AnalyticsEvent event, OnboardingAttribute attribute, String value) {
        event.addAttribute(attribute.name(), value);
    }

    /**
     * This overload also receives int values such as exiting and converts them with Long.toString.
     */
    private static void addAttribute(AnalyticsEvent event, OnboardingAttribute attribute, long value) {
        event.addAttribute(attribute.name(), Long.toString(value));
    }

    /**
     * The constant names are the attribute keys written on events, so renaming one changes the key
     * that gets recorded.
     */
    private enum OnboardingAttribute {
        onBoardingCount,
        latency,
        API,
        instanceId,
        appId,
        activity,
        endpointId,
        userId,
        step,
        timestamp,
        context,
        reason,
        origin,
        error,
        exiting,
        node_type,
        extendedStatus
    }

    /**
     * Numeric metrics of Api_Metrics events, added with addMetric rather than as string
     * attributes.
     */
    private enum ApiMetric {
        LatencySeconds,
        RequestBytes,
        ResponseBytes
    }

    /**
     * Attribute keys of Api_Metrics events. platform is the same key that recordEvent writes
     * again, with the same value.
     */
    private enum ApiAttributes {
        URL,
        NetworkType,
        SSID,
        OS,
        OSVersion,
        StatusCode,
        HTTPMethod,
        HTTPPathParameters,
        HTTPQueryParameters,
        HTTPHeaderParameters,
        platform,
        timestamp
    }
}
