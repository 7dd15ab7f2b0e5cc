/*
 * Builds the bridge's settings from up to two JSON sources: a raw Android resource and an inline
 * string from BridgeDataParams. Gson parses each source into the components and domains maps.
 * loadFromDataParameter merges the string's entries over the resource's, so a key in both takes
 * the string's value. The merged domains map answers per-URL questions: a file URL is looked up
 * under the "file" scheme and any other URL under its exact host, and a URL with no entry gets
 * false.
 */
package com.lanretro.webkitbridge.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanretro.webkitbridge.api.BridgeDataParams;
import com.lanretro.webkitbridge.tool.BridgeLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

class BridgeConfig {

    /**
     * Filled by Gson from the JSON key "components"; a config built on the fallback path keeps the
     * empty map from the constructor.
     */
    private final Map<String /* component name */, String/* component implementation class */> components;
    /**
     * Keyed by exact host, or by "file" for file URLs; see hasBridgeAccess.
     */
    private final Map<String /* domain name */, DomainParameters> domains;
    public static final String FILE_SCHEME = "file";

    private class DomainParameters {
        public boolean bridgeAccess;
        public boolean httpCustomHeader;

        @Override
        public String toString() {
            return "bridgeAccess:" + bridgeAccess + " httpCustomHeader:"
                    + httpCustomHeader;
        }
    }

    private BridgeConfig() {
        this.components = new HashMap<>();
        this.domains = new HashMap<>();
    }

    /**
     * Never returns null, because each loader falls back to an empty config. Merge order matters:
     * resource {"a.com": bridgeAccess true} and string {"a.com": bridgeAccess false} give false,
     * since the string's whole DomainParameters entry replaces the resource's.
     */
    static BridgeConfig loadFromDataParameter(Context context,
                                              BridgeDataParams dataParams) {
        BridgeConfig config1 = loadFromResource(context, dataParams.getConfigFileId());
        BridgeConfig config2 = loadFromJsonString(dataParams.getConfigJsonString());

        return config1.merge(config2);
    }

    /**
     * An id of 0 skips loading. The resource is decoded as UTF-8, and only I/O failures are caught
     * here and turned into an empty config.
     */
    private static BridgeConfig loadFromResource(Context context, int id) {
        BridgeConfig config = null;
        if (id != 0) {
            try (InputStream ins = context.getResources().openRawResource(id);
                 InputStreamReader reader = new InputStreamReader(ins, "UTF-8")) {

                config = new Gson().fromJson(reader, BridgeConfig.class);

                if (config != null) {
                    BridgeLog.d("BridgeConfig contents from Android resource");
                    BridgeLog.d("Components: " + config.getComponents());
                    BridgeLog.d("Domains: " + config.getDomains());
                }
            } catch (IOException e) {
                BridgeLog.d("Cannot load bridge config from given resource id: " + id + " due to " + e);
            }
        }

        if (config == null) {
            config = new BridgeConfig();
        }

        return config;
    }

    /**
     * A null or empty string, or one that Gson parses to null, yields an empty config.
     */
    private static BridgeConfig loadFromJsonString(String jsonString) {
        BridgeConfig config = null;
        if (!TextUtils.isEmpty(jsonString)) {
            config = new Gson().fromJson(jsonString, BridgeConfig.class);

            if (config != null) {
                BridgeLog.d("BridgeConfig contents from Json string");
                BridgeLog.d("Components: " + config.getComponents());
                BridgeLog.d("Domains: " + config.getDomains());
            }
        }

        if (config == null) {
            config = new BridgeConfig();
        }

        return config;
    }

    /**
     * Mutates and returns this; putAll replaces whole entries per key, so matching entries are not
     * combined field by field.
     */
    private BridgeConfig merge(BridgeConfig otherConfig) {
        this.components.putAll(otherConfig.components);
        this.domains.putAll(otherConfig.domains);

        return this;
    }

    Map<String /* component name */, String/* component implementation class */> getComponents() {
        return components;
    }


    Map<String /* domain name */, DomainParameters> getDomains() {
        return domains;
    }

    boolean hasBridgeAccess(String fullUrl) {
        DomainParameters params = domains.get(FILE_SCHEME.equals(getScheme(fullUrl)) ? getScheme(fullUrl) : getHost(fullUrl));
        return (params != null) && params.bridgeAccess;
    }

    boolean enableCustomHeader(String fullUrl) {
        DomainParameters params = domains.get(FILE_SCHEME.equals(getScheme(fullUrl)) ? getScheme(fullUrl) : getHost(fullUrl));
        return (params != null) && params.httpCustomHeader;
    }

    private String getHost(String fullUrl) {
        String host = "";
        if (!TextUtils.isEmpty(fullUrl)) {
            Uri uri = Uri.parse(fullUrl);
            host = uri.getHost();
        }
        return host;
    }

    private String getScheme(String fullUrl) {
        String scheme = "";
        if (!TextUtils.isEmpty(fullUrl)) {
            Uri uri = Uri.parse(fullUrl);
            scheme = uri.getScheme();
        }
        return scheme;
    }
}
