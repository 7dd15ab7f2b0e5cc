/*
 * Collects app build and environment details: help and invite links, a version string, and a
 * multi-line configuration report. getAppConfiguration gathers values from the package manager,
 * Build, string resources, license state and the Rover endpoint. It passes each value through the
 * insertNewLine overloads, which write one "Key: value" line each. The nested enums map
 * BuildConfig's build type and flavor names to constants and throw on unknown names. getAppVersion
 * and the report both depend on those enums.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.lanretro.rover.BuildConfig;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.rovercloud.RoverCloudIdentityProvider;

import java.util.Locale;

public abstract class AppConfigurationHelper {

    private static final String TAG = "AppConfigurationHelper";

    /**
     * Formats the help link resource with the lower-cased default language (before any dash) and
     * country, so en and US become en and us. With an SOS license, layout, partner and
     * partner-unit parameters are appended as extra query pairs.
     */
    public static String getHelpLinkUrl(Context context) {
        StringBuilder sb = new StringBuilder();

        String country = Locale.getDefault().getCountry().toLowerCase();
        String language = languageBeforeTheDash();

        sb.append(context.getResources().getString(R.string.app_help_link_main, language, country));

        // Add SOS layout and partner parameters to the link when using SOS licensing
        if (LicenseManager.shared.isSOSLicense()) {
            sb.append("&layouttype=SOS");
            sb.append("&partnerid=").append(LicenseManager.shared.getPartnerId());
            sb.append("&puid=").append(LicenseManager.shared.getPartnerUnitId());
        }

        return sb.toString();
    }

    /**
     * Returns true if the app should be configured to use cloud logging
     */
    private static boolean isCloudLoggingEnabled() {
        // Every build type except debug disables it; an unknown type throws inside getBuildType
        // before this switch is reached.
        switch (AppBuildType.getBuildType()) {
            case DEBUG:
                return true;
            default:
                return false;
        }
    }

    /**
     * Keeps only the part before the first dash, so en-us gives en; a language without a dash is
     * returned lower-cased as is.
     */
    public static String languageBeforeTheDash() {
        String language = Locale.getDefault().getLanguage().toLowerCase();
        if (language.contains("-")) {
            final String[] languageArray = language.split("-");
            if (languageArray.length > 0) {
                return languageArray[0];
            }
        }
        return language;
    }

    /**
     * Prefers the stored install URL and falls back to the bundled invite link when that is null
     * or empty. It appends an access_token query pair only when a token is available. The
     * worker-thread annotation tells callers to keep this off the main thread.
     */
    @WorkerThread
    public static String getEmailInviteLink(final Context context) {
        // Try to get the install URL from the stored preferences
        String url = new PreferenceManager(context).getInstallUrl();

        // Fall back to baked-in link
        if (TextUtils.isEmpty(url)) {
            url = context.getString(R.string.email_invite_link);
        }
        // Add access token
        final String hWebSessionAccessToken = RoverCloudIdentityProvider.gethWebSessionAccessToken(context);
        if (!TextUtils.isEmpty(hWebSessionAccessToken)) {
            url += ("&access_token=" + hWebSessionAccessToken);
        }
        return url;
    }

    /**
     * Writes one report line with the boolean shown as YES or NO, so key Flag with true gives
     * "Flag: YES".
     */
    private static void insertNewLine(final StringBuilder stringBuilder, final String key, final boolean value) {
        stringBuilder.append(key);
        stringBuilder.append(": ");
        stringBuilder.append(value ? "YES" : "NO");
        stringBuilder.append("\n");
    }

    /**
     * Null or empty values are written as "not available", so every key still gets its line.
     */
    private static void insertNewLine(StringBuilder stringBuilder, String key, String value) {
        if (value == null || value.length() < 1) {
            value = "not available";
        }

        stringBuilder.append(key);
        stringBuilder.append(": ");
        stringBuilder.append(value);
        stringBuilder.append("\n");
    }

    /**
     * Returns null when the package lookup fails; Google Play builds get the shortened major.minor
     * form, other flavors the full version name.
     */
    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        String appVersion = null;

        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if(AppFlavor.getFlavor() == AppFlavor.GOOGLE_PLAY) {
                appVersion = createShortVersion(info.versionName);
            } else {
                appVersion = info.versionName;
            }
        }catch (PackageManager.NameNotFoundException e) {
            RoverLog.e(TAG, "Failed to get package manager", e);
        }

        return appVersion;
    }

    /**
     * Expects at least one dot in the version name; 3.12.0 splits into 3, 12 and 0 and yields
     * 3.12.
     */
    private static String createShortVersion(String version) {
        String[] versionArray = version.split("\\.");

        //The major and minor only.
        return versionArray[0] + "." + versionArray[1];
    }


    /**
     * Builds the report after two leading blank lines, writing one line per item in a fixed order.
     * If the application info lookup fails, nothing else is written and an empty string is
     * returned. It calls getEmailInviteLink, so the worker-thread rule applies here too. An
     * unknown build type or flavor throws out of this method uncaught.
     */
    static String getAppConfiguration(final Context context) {
        final StringBuilder sb = new StringBuilder();
        try {
            ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(
                            context
                                    .getPackageName(), PackageManager.GET_META_DATA);

            sb.append("\n\n");

            insertNewLine(sb, "Platform", "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")");

            insertNewLine(sb, "Package Name", context.getPackageName());
            insertNewLine(sb, "Hockey-App", info.metaData.getString("net.hockeyapp.android.appIdentifier"));
            insertNewLine(sb, "Sns-App", AppFlavor.getFlavor().name() + " " + AppBuildType.getBuildType().name());
            insertNewLine(sb, "Cloud-Logging-Required", isCloudLoggingEnabled());
            insertNewLine(sb, "Help Link", getHelpLinkUrl(context));
            insertNewLine(sb, "Email Invite Link", getEmailInviteLink(context));
            insertNewLine(sb, "Identity pool", context.getString(R.string
                    .cognito_identity_pool_id_rover));
            insertNewLine(sb, "App Version", getAppVersion(context));

            String endpointId = Rover.getInstance().getEndpointID();
            insertNewLine(sb, "Endpoint-Id", endpointId);
            insertNewLine(sb, "CCTOidcProvider", context.getString(R.string
                    .aws_credential_provider_name_nsl));
            insertNewLine(sb, "CCTOidcRefreshUrl", context.getString(R.string
                    .auth_server_url_nsl));
            insertNewLine(sb, "Device Model", Build.MANUFACTURER + ", " + Build.MODEL);
        } catch (PackageManager.NameNotFoundException e) {
            RoverLog.e(TAG, "Failed to get package manager: " + e);
        }

        return sb.toString();
    }

    /**
     * App build type (debug or release), determined from the build type name in BuildConfig.
     */
    enum AppBuildType {
        DEBUG,
        RELEASE;
        /**
         * Any name other than debug or release throws, so the report and the cloud logging check
         * both fail on such a build.
         */
        public static AppBuildType getBuildType() {
            switch (BuildConfig.BUILD_TYPE) {
                case "debug":
                    return DEBUG;
                case "release":
                    return RELEASE;
                default:
                    throw new IllegalArgumentException("Unexpected build type: " + BuildConfig.BUILD_TYPE);
            }
        }
    }

    enum AppFlavor {
        INT,
        QA,
        GOOGLE_PLAY,
        SANDBOX;

        /**
         * Maps the flavor name to a constant, with cosint also giving INT; unlisted names throw,
         * which also stops getAppVersion and the report.
         */
        public static AppFlavor getFlavor() {
            switch (BuildConfig.FLAVOR) {
                case "":
                case "cosint":
                    return INT;
                case "qa":
                    return QA;
                case "googleplay":
                    return GOOGLE_PLAY;
                case "sandbox":
                    return SANDBOX;
                default:
                    throw new IllegalArgumentException("Unexpected flavor: " + BuildConfig.FLAVOR);
            }
        }
    }
}
