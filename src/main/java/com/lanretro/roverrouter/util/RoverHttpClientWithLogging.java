/*
 * Extends the AWS SDK's URL-based HTTP client so that each executed request also records metrics
 * through Pinpoint. execute times the underlying call and reads the request content length and the
 * response body size. It then classifies the current connection and adds the method URL of the
 * current RoverApiRunnable before calling Pinpoint.recordApiMetrics. The response body is read for
 * measuring and then rewound, so callers can still consume it. The SSL, DNS and connect timings
 * are always sent as the text "Not available", and the SSID is always sent as "*".
 */
package com.lanretro.roverrouter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.http.HttpRequest;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.util.IOUtils;
import com.lanretro.roverrouter.analytics.Pinpoint;
import com.lanretro.roverrouter.rovercloud.RoverApiRunnable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class RoverHttpClientWithLogging extends UrlHttpClient {
    /**
     * Context used only to look up the connectivity and telephony system services when classifying
     * the network.
     */
    private final Context mContext;

    public RoverHttpClientWithLogging(@NonNull Context context, ClientConfiguration config) {
        super(config);
        mContext = context;
    }

    private static String convertStreamToString(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        try {
            is.reset();
        } catch (Exception ex) {
            return "Could not get content";
        }
        return s.hasNext() ? s.next() : "";
    }

    private String requestToString(HttpRequest request) {
        StringBuilder builder = new StringBuilder(
                request.getUri() + " " + request.getMethod() + " ");
        Map<String, String> headers = request.getHeaders();
        for (String key : headers.keySet()) {
            String val = headers.get(key);
            builder.append("\n\t").append("Header Name - ").append(key).append(", Value - ").append(
                    val);
        }

        builder.append(convertStreamToString(request.getContent()));

        return builder.toString();
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        // Only the wrapped call is timed. If super.execute throws, the exception propagates and no
        // metrics are recorded.
        long requestTime = System.currentTimeMillis();
        HttpResponse response = super.execute(request);
        long responseTime = System.currentTimeMillis();
        long apiRequestResponseMillis = responseTime - requestTime;
        // The conversion to seconds truncates: a 1999 ms call reports 1 second, and any call under
        // 1000 ms reports 0. The request size comes from the declared content length rather than
        // from reading the body.
        sendApiMetrics(TimeUnit.MILLISECONDS.toSeconds(apiRequestResponseMillis), (double) request.getContentLength(),
                getResponseBodySize(response), response.getStatusCode(),
                request.getMethod(), "Not available", "Not available",
                "Not available");
        return response;
    }

    /**
     * Measures the response body by copying it into memory and then resetting the stream to its
     * mark, so the caller can still read the body. Returns 0 when the response or its content is
     * null, when the stream does not support mark/reset, or when the copy throws.
     */
    private double getResponseBodySize(HttpResponse response) {
        try {
            if ((response != null) && (response.getContent() != null) && (response.getContent().markSupported())) {
                // Using Integer.MAX_VALUE as the read limit keeps the mark valid for a body of any
                // length, so the reset after the full copy does not lose the mark.
                response.getContent().mark(Integer.MAX_VALUE);
                final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                IOUtils.copy(response.getContent(), bos);
                response.getContent().reset();
                return bos.size();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    private void sendApiMetrics(double apiRequestResponseSeconds, double requestBodySize, double responseBodySize,
                                int status, String httpMethod, String sslTime, String dnsTime, String connectTime) {
        // getRunnable() may return null, and the method URL is then reported as an empty string.
        RoverApiRunnable runnableObj = RoverApiRunnable.getRunnable();
        String methodUrl = "";
        if (runnableObj != null) {
            methodUrl = runnableObj.getMethodUrl();
        }
        Pinpoint.recordApiMetrics(apiRequestResponseSeconds, requestBodySize, responseBodySize, methodUrl,
                getNetworkType(), getNetworkSSID(), status, httpMethod, sslTime, dnsTime, connectTime);
    }

    /**
     * Classification rules: "WiFi" for a Wi-Fi connection, and "2G", "3G" or "4G" by telephony
     * network type for any other connected type. It returns "Not Reachable" when there is no
     * active network or it is neither connected nor connecting. It returns "Unknown" when a system
     * service is missing or the telephony type is not listed.
     */
    private String getNetworkType() {
        final ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                int networkType = activeNetwork.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    return "WiFi";
                } else {
                    // Every non-Wi-Fi connection, ethernet included, is classified by the
                    // telephony network type.
                    final TelephonyManager tm = (TelephonyManager) mContext.getSystemService(
                            Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        int dNetworkType = tm.getNetworkType();

                        switch (dNetworkType) {
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return "2G";
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                return "3G";
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return "4G";

                            default:
                                return "Unknown";
                        }
                    }
                }
            } else {
                return "Not Reachable";
            }
        }
        return "Unknown";
    }

    private String getNetworkSSID() {
        return "*";
    }
}
