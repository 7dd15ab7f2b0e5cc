/*
 * Keeps two JSON branding packages cached in the private "branding" SharedPreferences and mirrored
 * in memory: a configuration package (BCP) fetched from a given URL, and a resource package (BRP)
 * whose URL is built from BCP entries. getInstance records the BCP URL and flags the BCP for
 * download, and updateBranding then starts background downloads for whichever packages are
 * flagged. A successful BCP download persists the package, flags the BRP and starts the BRP
 * download. A BRP is kept only if its version is higher or a forced update is set; its portal and
 * purchase URLs then go to PreferenceManager and a local broadcast announces it. Lookups prefix
 * keys with the app package name and prefer an entry specific to an extra key, and the in-memory
 * packages are reloaded whenever the stored JSON changes.
 */
package com.lanretro.rover.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanretro.rover.log.RoverLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class BrandingUpdater implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = BrandingUpdater.class.getSimpleName();

    private static BrandingUpdater instance;

    private static final String NAME_BRANDING = "branding";

    // e.g. {packagename}.{identifier}.{extra}
    private static final String PARTNER_LOGO_IDENTIFIER = "partner.logourl";
    private static final String HD_DISPLAY_IDENTIFIER = "hd";
    private static final String BCP_URL = "bcp_url";
    private static final String PORTAL_URL_IDENTIFIER = "partner.portalurl";
    private static final String PURCHASE_URL_IDENTIFIER = "partner.purchaseurl";
    private static final String SUPPORT_URL_IDENTIFIER = "partner.supporturl";
    private final String APP_PACKAGE_NAME = "com.lanretro.rover";

    private final String PREFERENCE_KEY_BCP_CONTENT = "bcp_content";
    private final String PREFERENCE_KEY_BRP_CONTENT = "brp_content";
    private final String PREFERENCE_KEY_BCP_UPDATED_NEEDED = "bcp_update_needed";
    private final String PREFERENCE_KEY_BRP_UPDATED_NEEDED = "brp_update_needed";

    private final String BCP_KEY_BRP_IDENTIFIER = "android.brp";
    private final String BCP_KEY_BRANDING_SERVER_IDENTIFIER = "brandserver";
    private final String FORCED_UPDATE_KEY = "forced.brp.update";

    private final String DIVIDER_DOT = ".";
    private final String DIVIDER_DASH = "-";

    private final int DOWNLOAD_CONNECTION_TIMEOUT = 30 * 1000;
    private final int DOWNLOAD_READ_TIMEOUT = 30 * 1000;

    private static PreferenceManager mPreferenceManager;

    private BrandingConfigurationPackage mBcp;
    private BrandingResourcePackage mBrp;

    private final SharedPreferences mSp;

    private Context mContext;

    private AsyncTask mBcpDownloadTask;
    private AsyncTask mBrpDownloadTask;

    private String mBcpUrl = "";

    /**
     * Implemented by both package types; a lookup may return null or "" for a missing item, and
     * getBrandingData normalises both.
     */
    private interface GetItemByKeyInterface {
        String getItemByKey(String key);
    }

    /**
     * Cached packages are loaded before the listener is registered, so getInstance can compare a
     * new BCP URL against the one saved with the last downloaded BCP. mPreferenceManager is static
     * and is replaced by every construction.
     */
    public BrandingUpdater(Context context) {
        mContext = context;
        mSp = mContext.getSharedPreferences(NAME_BRANDING, Context.MODE_PRIVATE);
        mPreferenceManager = new PreferenceManager(context);

        loadFromSharedPreferences();
        if (mBcp.url != null) {
            mBcpUrl = mBcp.url;
        }
        mSp.registerOnSharedPreferenceChangeListener(this);
    }

    /********************************************************************************************
     ** Public methods.
     ********************************************************************************************/

    /**
     * Returns the shared BrandingUpdater, updating its context when a different one is passed.
     * When the bcp url is empty or differs from the current one, the downloaded packages are
     * cleared; a non-empty bcp url marks the BCP for download.
     *
     * @param context the valid activity context
     * @param bcpUrl the url of BCP
     * @return the instance of BrandingUpdater
     */
    public static BrandingUpdater getInstance(Context context, String bcpUrl) {
        if (instance == null) {
            instance = new BrandingUpdater(context);
        } else {
            if (!instance.mContext.equals(context)) {
                instance.mContext = context;
            }
        }

        if (TextUtils.isEmpty(bcpUrl) ||
                !bcpUrl.equalsIgnoreCase(instance.mBcpUrl)) {
            instance.clearBrandingPackages();
        }

        instance.mBcpUrl = bcpUrl;
        // Even an unchanged URL sets the flag again, so every getInstance call with a URL
        // schedules a fresh BCP check for the next updateBranding.
        if (!TextUtils.isEmpty(instance.mBcpUrl)) {
            instance.setBcpUpdateNeeded(true);
        }
        return instance;
    }

    /**
     * An empty or unparsable stored string makes jsonStringToObject return null. The fresh empty
     * packages created here keep mBcp and mBrp non-null for every lookup.
     */
    private void loadFromSharedPreferences() {
        mBcp = jsonStringToObject(readBcpContent(), BrandingConfigurationPackage.class);
        if (mBcp == null) {
            mBcp = new BrandingConfigurationPackage();
        }

        mBrp = jsonStringToObject(readBrpContent(), BrandingResourcePackage.class);
        if (mBrp == null) {
            mBrp = new BrandingResourcePackage();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Only writes to the two content keys trigger a reload; flag writes are ignored. Because
        // saveBcpContent("") leaves the key present, clearBrandingPackages also ends in a reload
        // to empty packages.
        if ((key.equals(PREFERENCE_KEY_BCP_CONTENT) || key.equals(PREFERENCE_KEY_BRP_CONTENT)) &&
                (sp.contains(PREFERENCE_KEY_BCP_CONTENT) ||
                        sp.contains(PREFERENCE_KEY_BRP_CONTENT))) {
            loadFromSharedPreferences();
        }
    }

    /**
     * Does nothing while either task reference is set; those references are cleared only in
     * onPostExecute or clearBrandingPackages. When both flags are set, both downloads start here,
     * and a later successful BCP download cancels and restarts the BRP one.
     */
    public synchronized void updateBranding() {
        boolean progress = this.isUpdateInProgress();
        RoverLog.d(TAG, "Update task progress status: " + progress);
        if (progress) {
            return;
        }

        if (needBcpUpdate()) {
            startBcpDownload();
        }

        if (needBrpUpdate()) {
            startBrpDownload();
        }
    }

    public String getBrandingConfiguration(String identifier, String key) {
        return getBrandingData(mBcp, identifier, key);
    }

    public String getBrandingResource(String identifier, String key) {
        return getBrandingData(mBrp, identifier, key);
    }

    /**
     * Example: identifier "partner.logourl" with key "hd" reads
     * "com.lanretro.rover.partner.logourl", then "com.lanretro.rover.partner.logourl.hd"; the
     * second wins when non-empty. Missing items come back as "", never null.
     */
    public String getBrandingData(GetItemByKeyInterface handler, String identifier, String key) {
        RoverLog.d(TAG, "Get branding configuration. item: " + identifier + " extra: " + key);
        String packageSpecific = getPackageName() + DIVIDER_DOT + identifier;
        String result = handler.getItemByKey(packageSpecific);

        // if extra not empty, check package specific value
        if (!TextUtils.isEmpty(key)) {
            packageSpecific += DIVIDER_DOT + key;
        }

        // With a null or empty key this second lookup repeats the first, so the base entry is what
        // comes back.
        String resultPackageSpecific = handler.getItemByKey(packageSpecific);
        if (!TextUtils.isEmpty(resultPackageSpecific)) {
            result = resultPackageSpecific;
        }

        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Returns to the state of a first run: tasks cancelled, both flags off, and the stored JSON
     * empty.
     */
    public void clearBrandingPackages() {
        if (mBcpDownloadTask != null) {
            mBcpDownloadTask.cancel(true);
            mBcpDownloadTask = null;
        }

        if (mBrpDownloadTask != null) {
            mBrpDownloadTask.cancel(true);
            mBrpDownloadTask = null;
        }

        setBcpUpdateNeeded(false);
        setBrpUpdateNeeded(false);
        mBcp.clear();
        mBrp.clear();
        saveBcpContent("");
        saveBrpContent("");
        // Runs after mBrp.clear(), so PreferenceManager receives empty install and purchase URLs.
        saveBrpSettingsToSharedPreferences();

        Intent intent = new Intent("intent.action.BRANDING_RESOURCE_CLEARED");
        // sendBroadcast returns false when no receiver is registered for the action; that case is
        // only logged.
        if (!LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)) {
            RoverLog.v(TAG, "Failed local broadcast action: " +
                    "intent.action.BRANDING_RESOURCE_CLEARED" +
                    ". Receiver is not registered yet?");
        }
    }

    /********************************************************************************************
     ** Private methods.
     ********************************************************************************************/

    private void startBcpDownload() {
        // Without a connection nothing starts and the flag stays set, so a later updateBranding
        // tries again.
        if (isNetworkAvailable(this.mContext)) {
            mBcpDownloadTask = new BcpDownloadTask(mBcpUrl);
            executeAsyncTask(mBcpDownloadTask);
        }
    }

    private void startBrpDownload() {
        if (isNetworkAvailable(this.mContext)) {
            // The URL is built at start time from whatever mBcp holds at that moment.
            mBrpDownloadTask = new BrpDownloadTask(getBrpUrl());
            executeAsyncTask(mBrpDownloadTask);
        }
    }

    private void saveBrpSettingsToSharedPreferences(){
        String loginUrl = getBrandingResource(PORTAL_URL_IDENTIFIER,null);
        mPreferenceManager.setInstallUrl(loginUrl);

        String purchaseUrl = getBrandingResource(PURCHASE_URL_IDENTIFIER, null);
        mPreferenceManager.setPurchaseUrl(purchaseUrl);
    }

    private boolean isUpdateInProgress() {
        return mBcpDownloadTask != null || mBrpDownloadTask != null;
    }

    /**
     * Generate BRP url from the branding server and the version specific BRP entry in the BCP.
     *
     * @return Complete BRP url
     */
    private String getBrpUrl() {
        // Falls back to "0" when no package is found under getPackageName().
        String versionName = "0";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // No-op
        }

        // replace the dots with the dashes
        String[] splitStrs = versionName.split("\\.");
        String mainVersion = "0";
        String subVersion = "0";
        String patchVersion = "0";
        final int length = splitStrs.length;
        if (length >= 1) {
            mainVersion = splitStrs[0];
        }
        if (length >= 2) {
            subVersion = splitStrs[1];
        }
        if (length >= 3) {
            patchVersion = splitStrs[2];
        }

        versionName = mainVersion + DIVIDER_DASH + subVersion + DIVIDER_DASH + patchVersion;

        // Concatenates the "brandserver" entry with the version's BRP path. It reads
        // "com.lanretro.rover.android.brp", overridden by "com.lanretro.rover.android.brp.2-5-0"
        // when that entry is non-empty. If both entries are missing the URL is "", which
        // downloadPackage reports as 400.
        return getBrandingConfiguration(BCP_KEY_BRANDING_SERVER_IDENTIFIER) +
                getBrandingConfiguration(BCP_KEY_BRP_IDENTIFIER, versionName);
    }

    private String getBrandingConfiguration(String identifier) {
        return getBrandingConfiguration(identifier, null);
    }

    /**
     * The flags live in preferences rather than fields, so they persist across instances and are
     * what updateBranding reads.
     */
    private void setBcpUpdateNeeded(boolean needUpdate) {
        mSp.edit().putBoolean(PREFERENCE_KEY_BCP_UPDATED_NEEDED, needUpdate).apply();
    }

    private synchronized boolean needBcpUpdate() {
        return mSp.getBoolean(PREFERENCE_KEY_BCP_UPDATED_NEEDED, false);
    }

    private synchronized void saveBcpContent(String contents) {
        mSp.edit()
                .putString(PREFERENCE_KEY_BCP_CONTENT, contents)
                .apply();
    }

    /**
     * BrpDownloadTask reads this to accept a BRP even when its version is not higher; nothing in
     * this class resets it.
     */
    public synchronized boolean getForcedUpdateNeeded() {
        return mSp.getBoolean(FORCED_UPDATE_KEY, false);
    }

    public synchronized void setForcedUpdateNeeded(boolean forcedBrpUpdate) {
        mSp.edit()
                .putBoolean(FORCED_UPDATE_KEY, forcedBrpUpdate)
                .apply();
    }

    public synchronized void setBrpUpdateNeeded(boolean needUpdate) {
        mSp.edit()
                .putBoolean(PREFERENCE_KEY_BRP_UPDATED_NEEDED, needUpdate)
                .apply();
    }

    private synchronized boolean needBrpUpdate() {
        return mSp.getBoolean(PREFERENCE_KEY_BRP_UPDATED_NEEDED, false);
    }

    private synchronized String readBcpContent() {
        return mSp.getString(PREFERENCE_KEY_BCP_CONTENT, "");
    }

    private synchronized void saveBrpContent(String contents) {
        mSp.edit()
                .putString(PREFERENCE_KEY_BRP_CONTENT, contents)
                .apply();
    }

    private synchronized String readBrpContent() {
        return mSp.getString(PREFERENCE_KEY_BRP_CONTENT, "");
    }

    private class BcpDownloadTask extends DownloadTask {

        public BcpDownloadTask(String url) {
            super(url);
        }

        @Override
        protected void onPostExecute(DownloadResult result) {
            if (isCancelled()) {
                RoverLog.d(TAG, "BcpDownloadTask cancelled.");
                mBcpDownloadTask = null;
                return;
            }
            // Only a 200 response with contents and no exception is parsed; every other outcome
            // counts as a failure.
            if (result.isHttpOK() && result.hasNoException()) {
                BrandingConfigurationPackage bcp = jsonStringToObject(result.getContents(),
                        BrandingConfigurationPackage.class);
                if (bcp != null) {
                    setBcpUpdateNeeded(false);
                    // mBcp is replaced before startBrpDownload runs, so getBrpUrl builds the BRP
                    // URL from the new entries.
                    mBcp = bcp;
                    mBcp.url = mUrl;
                    saveBcpContent(objectToJsonString(mBcp));
                    //  BCP in sync with BRP, start new checking to BRP.
                    setBrpUpdateNeeded(true);
                    // A BRP download started from the old BCP is cancelled so its result cannot
                    // overwrite the BRP for the new one. startBrpDownload is called directly
                    // because isUpdateInProgress would still see mBcpDownloadTask as set.
                    if (mBrpDownloadTask != null) {
                        mBrpDownloadTask.cancel(true);
                        mBrpDownloadTask = null;
                    }
                    startBrpDownload();
                } else {
                    RoverLog.d(TAG, "Downloaded contents cannot be converted to a BCP");
                    setBcpUpdateNeeded(false);
                }
            } else {
                // BCP update fail for some reason, set to unchecked. Will retry when
                // BCP url or retry logic is trigger again.
                RoverLog.d(TAG, "Error occured while downloading BCP package. Http response code:"
                        + result.getRespondCode());
                // Clearing the flag means no retry happens here; the BCP is checked again only
                // after getInstance sets the flag.
                setBcpUpdateNeeded(false);
            }

            // Clearing the reference last keeps isUpdateInProgress true for the whole callback.
            mBcpDownloadTask = null;
        }
    }

    private class BrpDownloadTask extends DownloadTask {

        public BrpDownloadTask(String url) {
            super(url);
        }

        @Override
        protected void onPostExecute(DownloadResult result) {
            if (isCancelled()) {
                RoverLog.d(TAG, "BrpDownloadTask cancelled.");
                mBrpDownloadTask = null;
                return;
            }
            if (result.isHttpOK() && result.hasNoException()) {
                BrandingResourcePackage brp = jsonStringToObject(result.getContents(),
                        BrandingResourcePackage.class);
                if (brp != null) {

                    setBrpUpdateNeeded(false);

                    // Example: a cached version of 3 and a downloaded version of 3 keep the cache
                    // unless the forced flag is set, while version 4 replaces it. A cleared
                    // package has version 0, so any positive version is accepted.
                    if (brp.getVersion() > mBrp.getVersion() || getForcedUpdateNeeded()) {
                        mBrp = brp;
                        mBrp.url = mUrl;
                        saveBrpContent(objectToJsonString(mBrp));


                        // Runs after mBrp is replaced, so the new portal and purchase URLs reach
                        // PreferenceManager.
                        saveBrpSettingsToSharedPreferences();

                        // Notify that a new branding resource is available.
                        Intent intent = new Intent("intent.action.BRANDING_RESOURCE_NEW");
                        if (!LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)) {
                            RoverLog.v(TAG, "Failed local broadcast action: " +
                                    "intent.action.BRANDING_RESOURCE_NEW" +
                                    ". Receiver is not registered yet?");
                        }
                    } else {
                        RoverLog.d(TAG, "Branding resource is already up-to-date.");
                        setBrpUpdateNeeded(false);
                    }
                } else {
                    RoverLog.d(TAG, "Downloaded contents cannot be converted to a BRP");
                    setBrpUpdateNeeded(false);
                }
            } else {
                // Unlike the other failure branches, this one leaves the BRP flag set, so the next
                // updateBranding retries the download.
                RoverLog.d(TAG, "Exception occurred while downloading BRP package. Http response " +
                        "code:" + result.getRespondCode());
            }

            mBrpDownloadTask = null;
        }
    }

    /**
     * Fetches one URL as text on a background thread, making up to TOTAL_TRY_COUNT attempts.
     * Subclasses interpret the resulting DownloadResult in onPostExecute.
     */
    private class DownloadTask extends AsyncTask<Object, Object, DownloadResult> {
        protected final String mUrl;

        private final int TOTAL_TRY_COUNT = 3;
        private final int TRY_INTERVAL = 500;
        private int tryCount = 0;

        public DownloadTask(String url) {
            mUrl = url;
        }

        @Override
        protected DownloadResult doInBackground(Object... params) {
            DownloadResult result = null;
            // Stops early on a 200 with no exception, or on a 404 or 403. Every other result is
            // retried after a sleep of TRY_INTERVAL ms, including code 0, 400 for an empty URL and
            // 204 for an empty body. Example: three 204 results cost three 500 ms sleeps before
            // falling through.
            while (++tryCount <= TOTAL_TRY_COUNT) {
                result = downloadPackage();

                if (result.isHttpOK() && result.hasNoException()) {
                    return result;
                } else if (result.isHttpNotFound() || result.isHttpForbidden()) {
                    return result;
                } else { // Any other http codes go for re-try.
                    try {
                        Thread.sleep(TRY_INTERVAL);
                    } catch (InterruptedException e) {
                        RoverLog.e(TAG, "Download task interrupted while sleeping.");
                        break;
                    }
                }
            }
            // Reached only when every try failed or a sleep was interrupted; callers see 408 and
            // treat it as a failure.
            return new DownloadResult(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
        }

        /**
         * Each call builds a fresh result. The response code is stored before the body is checked,
         * so later failures keep the real code unless a branch replaces it.
         */
        private DownloadResult downloadPackage() {
            RoverLog.d(TAG, "Start downloading package from: " + mUrl);
            DownloadResult result = new DownloadResult();
            if (TextUtils.isEmpty(mUrl)) {
                RoverLog.d(TAG, "Download URL is empty. Stop downloading.");
                result.setRespondCode(HttpURLConnection.HTTP_BAD_REQUEST);
                return result;
            }
            InputStream in = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                // Asks for an uncompressed body so that getContentLength describes the same bytes
                // readString consumes.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setReadTimeout(DOWNLOAD_CONNECTION_TIMEOUT);
                conn.setConnectTimeout(DOWNLOAD_READ_TIMEOUT);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();
                int respondCode = conn.getResponseCode();
                result.setRespondCode(respondCode);

                int contentLength = conn.getContentLength();
                // A missing length (-1, as with chunked transfer) is treated like an empty body.
                // The result gets 204 plus an exception, so doInBackground retries it.
                if ((contentLength <= 0)) {
                    // Response code of empty respond is 200, need to set to others.
                    RoverLog.e(TAG, "Invalid content length: " + contentLength);
                    result.setRespondCode(HttpURLConnection.HTTP_NO_CONTENT);
                    result.setException(new ConnectException("Empty content or content length " +
                            "unknown/greater than max. Returned content length: " + contentLength));
                    conn.disconnect();
                    return result;
                }

                in = conn.getInputStream();
                String content = readString(in, contentLength);
                result.setContents(content);

                RoverLog.d(TAG, "Finish downloading package with status " + respondCode);
                RoverLog.d(TAG, "Contents:\n" + result.getContents());
            } catch (MalformedURLException urlEx) {
                RoverLog.e(TAG, "Finish downloading package with exception: " + urlEx.getClass().
                        getName() + "(" + urlEx.getMessage() + ")");
                // MalformedURLException and ProtocolException keep whatever code was already set
                // (0 if thrown before the response), so the attempt is retried.
                result.setException(urlEx);
            } catch (ProtocolException protoEx) {
                RoverLog.e(TAG, "Finish downloading package with exception: " + protoEx.getClass().
                        getName() + "(" + protoEx.getMessage() + ")");
                result.setException(protoEx);
            } catch (IOException ioEx) {
                RoverLog.e(TAG, "Finish downloading package with exception: " + ioEx.getClass().
                        getName() + "(" + ioEx.getMessage() + ")");
                // Any IOException becomes 404, which doInBackground does not retry. This includes
                // the one getInputStream throws for an error status.
                result.setRespondCode(HttpURLConnection.HTTP_NOT_FOUND);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                        RoverLog.e(TAG, "Exception while closing InputStream: " + ex.getMessage());
                    }
                }
            }
            return result;
        }

        /**
         * Stops after len chars or at the end of the stream, whichever comes first. Each read is
         * capped at 8192, so for example len 20000 can arrive as 8192, 8192 and 3616.
         */
        private String readString(InputStream stream, int len) throws IOException {
            Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
            char[] buffer = new char[Math.min(len, 8192)];
            StringBuilder builder = new StringBuilder();
            // A single read may return only part of the body.
            int total = 0;
            int count;
            while (total < len
                    && (count = reader.read(buffer, 0, Math.min(buffer.length, len - total))) > 0) {
                builder.append(buffer, 0, count);
                total += count;
            }
            // Closing the reader also closes the stream; the finally block's close of the same
            // stream is then a second, harmless call.
            reader.close();
            return builder.toString();
        }
    }

    /**
     * BCP schema
     */
    private class BrandingConfigurationPackage implements GetItemByKeyInterface {
        /**
         * Set from the download URL after a successful BCP download and persisted with it; the
         * constructor restores mBcpUrl from it.
         */
        public String url; // no use currently
        private Map<String, String> items;

        public String getItemByKey(String identifier) {
            // Gson fills items from a JSON field of the same name. A null map yields "", while a
            // key absent from the map yields null.
            return (items != null) ? items.get(identifier) : "";
        }

        public void clear() {
            if (items != null) {
                items.clear();
            }

            url = null;
        }
    }

    /**
     * BRP schema
     */
    @VisibleForTesting
    public class BrandingResourcePackage implements GetItemByKeyInterface {
        /**
         * Defaults to 0 when the JSON has no version field, so the first real BRP always wins the
         * comparison in BrpDownloadTask.
         */
        private int version;
        public String url;
        private Map<String, String> items;

        public String getItemByKey(String identifier) {
            return (items != null) ? items.get(identifier) : "";
        }

        public int getVersion() {
            return version;
        }

        public void clear() {
            version = 0;
            url = null;
            if (items != null) {
                items.clear();
            }
        }
    }

    /**
     * mRespondCode starts at 0, which matches none of the checks below, so an untouched result
     * counts as a retryable failure.
     */
    private class DownloadResult {
        private int mRespondCode;
        private Exception mException;
        private String mContents;

        private DownloadResult() {
        }

        private DownloadResult(int respondCode) {
            this.mRespondCode = respondCode;
        }

        private void setRespondCode(int respondCode) {
            mRespondCode = respondCode;
        }

        private void setException(Exception exception) {
            mException = exception;
        }

        private void setContents(String contents) {
            mContents = contents;
        }

        private boolean isHttpOK() {
            return (mRespondCode == HttpURLConnection.HTTP_OK);
        }

        private boolean isHttpNotFound() {
            return (mRespondCode == HttpURLConnection.HTTP_NOT_FOUND);
        }

        private boolean isHttpForbidden() {
            return (mRespondCode == HttpURLConnection.HTTP_FORBIDDEN);
        }

        private boolean hasNoException() {
            return (mException == null);
        }

        private String getContents() {
            return mContents;
        }

        private Exception getException() {
            return mException;
        }

        private int getRespondCode() {
            return mRespondCode;
        }
    }

     /********************************************************************************************
     ** Utilities.
     ********************************************************************************************/
    /**
     * Convert Json string to object. When fail to convert, return null;
     *
     * @param <T> object type
     * @param contents Target of Json string
     * @param typeOfResult Type of object.
     * @return if fail to resolve, return null;
     */
    @VisibleForTesting
    public static <T> T jsonStringToObject(String contents, Class<T> typeOfResult) {
        // Only JsonSyntaxException is caught. Gson returns null for null or empty input, and
        // callers treat that null as a failed parse.
        try {
            return new Gson().fromJson(contents, typeOfResult);
        } catch (JsonSyntaxException e) {
            RoverLog.e(TAG, "Exception occured while parse branding package: " + e.getClass()
                    .getName() + "(" + e.getMessage() + ")");
            return null;
        }
    }

    public static String objectToJsonString(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Check if there's network connection.
     *
     * @return true if connected.
     */
    static boolean isNetworkAvailable(Context context) {
        // Returns false when no ConnectivityManager is available, no network is active, or the
        // active network is not connected.
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = (cm != null) ? cm.getActiveNetworkInfo() : null;
        return ((netInfo != null) && (netInfo.isConnected()));
    }

    /**
     * Convenience method to execute all AsyncTask using {@link AsyncTask#THREAD_POOL_EXECUTOR}.
     */
    @SuppressLint("InlinedApi")
    static <Params, Progress, Result> void executeAsyncTask(
            AsyncTask<Params, Progress, Result> task) {
        // The shared thread pool lets the BCP and BRP tasks run concurrently instead of queuing on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A fixed value used both as the key prefix and for the getPackageInfo lookup in getBrpUrl,
     * independent of the context's package name.
     */
    String getPackageName() {
        return APP_PACKAGE_NAME;
    }
}
