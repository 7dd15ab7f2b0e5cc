package com.lanretro.stubs.signin;

/*
 * Stand-in for the sign-in web app: the page at R.string.cloudconnect_url that CloudConnectActivity
 * shows in its WebkitBridge web view. Under Robolectric no page script runs, so this does the page's
 * part when a web view has loaded that URL: it calls the bridge object the page sees
 * (_WebkitBridge.sendRequestToNative, JSON requests {component, action, args, context}) and reads
 * each answer where the bridge delivers it (loadUrl("javascript:SymEB.Bridge.onReceiveResponseFromNative('<base64>')")).
 *   Browser.showMe, CloudConnect.getAll (action, requester ids, endpoint id), then for "onboard" the
 *   seeded account of the cloud stand-in signs in: tokens for each requester id from the token
 *   endpoint (R.string.auth_server_url_nsl), sent as CloudConnect.identity (setProperty when an
 *   endpoint id is being set up); CloudConnect.cleanup; Browser.closeMe with no data (done).
 *   "restock" cleans up and closes. "renew" only shows: the stand-in sells no subscription, so the
 *   licence stays expired and the user leaves the page.
 * A failure closes the page with its message as data (the app then reports the sign-in as failed).
 */

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lanretro.nortoncloud.R;
import com.lanretro.stubs.cloud.HostStandIns;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public final class SignInPage implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "SignInPage";
    private static final String BRIDGE_OBJECT = "_WebkitBridge";
    private static final String ANSWER_CALL = "javascript:SymEB.Bridge.onReceiveResponseFromNative('";

    private final Application app;
    private final Set<WebView> served = Collections.newSetFromMap(new WeakHashMap<WebView, Boolean>());
    private final Handler main = new Handler(Looper.getMainLooper());

    private SignInPage(Application app) {
        this.app = app;
    }

    /** From now on, every web view of this app that loads cloudconnect_url gets this page. */
    public static void serve(Application app) {
        app.registerActivityLifecycleCallbacks(new SignInPage(app));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final WebView view = pageView(activity.getWindow().getDecorView());
        if (view != null && served.add(view)) {
            final Object bridge = shadowOf(view).getJavascriptInterface(BRIDGE_OBJECT);
            Thread page = new Thread(() -> new Script(view, bridge).run(), "sign-in-page");
            page.setDaemon(true);
            page.start();
        }
    }

    /** The web view showing cloudconnect_url with the bridge object in it, or null. */
    private WebView pageView(View v) {
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            boolean page = url != null && url.startsWith(app.getString(R.string.cloudconnect_url))
                    && shadowOf((WebView) v).getJavascriptInterface(BRIDGE_OBJECT) != null;
            return page ? (WebView) v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = pageView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The seeded account signs in: its identity, with tokens from the token endpoint for each requester id. */
    private JSONObject signIn(JSONArray requesterIds) throws Exception {
        JsonObject account = HostStandIns.start().cloud().account();
        JSONObject tokens = new JSONObject();
        for (int i = 0; i < requesterIds.length(); i++) {
            tokens.put(requesterIds.getString(i), tokens(account.get("refreshToken").getAsString()).toString());
        }
        return new JSONObject()
                .put("identity.firstname", account.get("firstName").getAsString())
                .put("identity.lastname", account.get("lastName").getAsString())
                .put("identity.accountguid", account.get("accountGuid").getAsString())
                .put("identity.username", account.get("userName").getAsString())
                .put("identity.oidctokens", tokens.toString());
    }

    /** POST refresh_token grant to the token endpoint: {access_token, id_token, refresh_token, ...}. */
    private JSONObject tokens(String refreshToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.getString(R.string.auth_server_url_nsl)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=refresh_token&scope=openid&refresh_token="
                    + URLEncoder.encode(refreshToken, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            String text = body.toString("UTF-8");
            if (status != 200) throw new IllegalStateException("token endpoint " + status + ": " + text);
            return new JSONObject(text);
        }
    }

    /** One showing of the page: the script it runs against the bridge object of its web view. */
    private final class Script {
        private final WebView view;
        private final Object bridge;
        private int requests;

        Script(WebView view, Object bridge) {
            this.view = view;
            this.bridge = bridge;
        }

        void run() {
            try {
                call("Browser", "showMe");
                JSONObject props = call("CloudConnect", "getAll");
                String action = props.optString("nortoncloud.action");
                if ("renew".equals(action)) {
                    return;
                }
                if ("onboard".equals(action)) {
                    JSONObject identity = signIn(new JSONArray(props.getString("nortoncloud.requesterIds")));
                    String endpointId = props.optString("nortoncloud.endpointId");
                    if (endpointId.isEmpty()) {
                        call("CloudConnect", "identity", identity);
                    } else {
                        call("CloudConnect", "setProperty", identity.put("nortoncloud.endpointId", endpointId));
                    }
                }
                call("CloudConnect", "cleanup");
                send("Browser", "closeMe", "");
            } catch (Exception e) {
                Log.e(TAG, "sign-in page failed", e);
                try {
                    send("Browser", "closeMe", String.valueOf(e.getMessage()));
                } catch (Exception closing) {
                    Log.e(TAG, "cannot close the page", closing);
                }
            }
        }

        /** Sends one request as the page does and waits for the bridge's answer to it: its data, or throws. */
        JSONObject call(String component, String action, Object... args) throws Exception {
            String context = send(component, action, args);
            // The bridge handles the request in a task on the main looper; the answer it loads is read by
            // the next task there.
            FutureTask<String> answer = new FutureTask<>(() -> shadowOf(view).getLastLoadedUrl());
            main.post(answer);
            String js = answer.get(30, TimeUnit.SECONDS);
            if (js == null || !js.startsWith(ANSWER_CALL)) throw new IllegalStateException("no answer to " + action);
            JSONObject response = new JSONObject(new String(Base64.getDecoder().decode(
                    js.substring(ANSWER_CALL.length(), js.indexOf('\'', ANSWER_CALL.length()))), StandardCharsets.UTF_8));
            if (!context.equals(response.optString("context"))) throw new IllegalStateException("no answer to " + action);
            if (response.getInt("code") != 0) throw new IllegalStateException(action + " answered " + response);
            JSONObject data = response.optJSONObject("data");
            return data != null ? data : new JSONObject();
        }

        /** Calls _WebkitBridge.sendRequestToNative(request) as the page script does; returns the request's context. */
        String send(String component, String action, Object... args) throws Exception {
            String context = "page-" + (++requests);
            JSONArray list = new JSONArray();
            for (Object arg : args) list.put(arg);
            String request = new JSONObject().put("component", component).put("action", action)
                    .put("args", list).put("context", context).toString();
            Method method = bridge.getClass().getMethod("sendRequestToNative", String.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) throw new IllegalStateException("not exposed to the page");
            Object queued = method.invoke(bridge, request);
            if (!"success".equals(queued)) throw new IllegalStateException(action + ": " + queued);
            return context;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
