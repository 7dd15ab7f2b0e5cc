/*
 * Performs the OAuth refresh-token exchange against the auth server URL from string resources.
 * nslRequest builds URL-encoded form fields with buildX3WFormData, sends them as a POST through
 * commonRequest with fixed headers, reads the whole body with readStream and parses it with Gson
 * into an OpenIdToken only on status 200. Each call builds its own HTTP client with a two minute
 * connection timeout; the result always carries the status code.
 */
package com.lanretro.roverrouter.rovercloud.nsl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.HttpMethod;
import com.amazonaws.http.HttpRequest;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.http.UrlHttpClient;
import com.google.gson.Gson;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class TokenClient {

    private static final String TAG = TokenClient.class.getName();

    private static final String MAX_AGE = "max_age=120";
    private static final String SCOPE = "scope=openid%20profile%20open_web_session";
    private static final String OAUTH_SCOPE = "openid";
    /**
     * Two minutes, that is 120,000 ms, used only as the connection timeout.
     */
    public static final int CONNECTION_TIMEOUT_MILLIS = (int) TimeUnit.MINUTES.toMillis(2);

    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    private static final String OAUTH_REDIRECT_URI = "https://accesstoken.service.example";
    private static final String ACCEPT_MIME_TYPE = "application/json";
    private static final String REQUEST_MIME_TYPE = "application/x-www-form-urlencoded";

    private final Context context;

    public TokenClient(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Transport errors throw IOException; any non-200 status returns a result with just that
     * status set and no token, after the body has still been read.
     */
    public TokenResult nslRequest(@NonNull String grantType,
                                  @NonNull String refreshToken,
                                  final boolean isOpenWebSession) throws IOException {
        TokenResult tokenResult = new TokenResult();
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", getUserAgent());
        headers.put("Content-Type", REQUEST_MIME_TYPE);
        headers.put("Accept", ACCEPT_MIME_TYPE);

        Map<String, String> data = new HashMap<>();
        data.put("grant_type", grantType);
        data.put("refresh_token", refreshToken);
        data.put("scope", OAUTH_SCOPE);
        data.put("redirect_uri", OAUTH_REDIRECT_URI);
        // The encoded form is plain ASCII, so the byte count used for Content-Length equals the
        // character count; field order follows the HashMap and is not fixed.
        byte[] rawData = buildX3WFormData(data).getBytes();
        headers.put("Content-Length", String.valueOf(rawData.length));

        String optionalQueryStr = "";
        // The extra scope goes in the URL query, while the form body keeps the scope field as
        // openid in both cases.
        if (isOpenWebSession) {
            optionalQueryStr = "?" + MAX_AGE + "&" + SCOPE;
        }
        String urlStr = context.getString(R.string.auth_server_url_nsl) + optionalQueryStr;
        HttpResponse response = commonRequest(HttpMethod.POST.name(), URI.create(urlStr), headers, rawData);

        int statusCode = response.getStatusCode();
        tokenResult.setStatusCode(statusCode);

        String content = readStream(response.getContent());
        RoverLog.d(TAG, "nslRequest(): Got http status code: " + statusCode);
        // Only this status is parsed; other 2xx codes are treated like failures.
        if (statusCode == 200) {
            tokenResult.setOpenIdToken(new Gson().fromJson(content, Login.OpenIdToken.class));
        }
        return tokenResult;
    }

    /**
     * A new UrlHttpClient with the timeout configuration is created per call and the body is sent
     * from the given bytes.
     */
    private HttpResponse commonRequest(String method, URI url,
                                       Map<String, String> headers,
                                       byte[] rawData) throws IOException {
        HttpRequest httpRequest = new HttpRequest(method, url, headers, new ByteArrayInputStream(rawData));
        ClientConfiguration config = new ClientConfiguration()
                .withConnectionTimeout(CONNECTION_TIMEOUT_MILLIS);
        UrlHttpClient httpClient = new UrlHttpClient(config);
        return httpClient.execute(httpRequest);
    }

    /**
     * Null or empty input yields an empty string; otherwise keys and values are URL-encoded as
     * UTF-8 and joined with "&", for example grant_type and scope give
     * "grant_type=refresh_token&scope=openid" in map order.
     */
    private String buildX3WFormData(Map<String, String> contentMap) {
        StringBuilder stringBuilder = new StringBuilder();

        if (contentMap == null || contentMap.isEmpty()) {
            return stringBuilder.toString();
        }

        boolean isFirst = true;
        for (String key : contentMap.keySet()) {
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuilder.append("&");
            }

            try {
                stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(contentMap.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                //Should never happen
                throw new AssertionError("UTF-8 is unknown.");
            }
        }
        return stringBuilder.toString();
    }

    private String getUserAgent() {
        return String.format(Locale.US, "Rover/%s/Android", "2.22");
    }

    /**
     * The "\A" delimiter matches only the start of input, so one next() returns the whole stream,
     * and an empty stream gives ""; closing the scanner also closes the stream.
     */
    private String readStream(@NonNull InputStream is) {
        Scanner scanner = null;
        try {
            scanner = new Scanner(is);
            scanner.useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            if (scanner != null) {
                scanner.close();
            }
        }
    }

}
