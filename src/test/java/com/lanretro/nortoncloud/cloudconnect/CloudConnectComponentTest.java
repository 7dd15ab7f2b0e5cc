/*
 * Robolectric tests that drive CloudConnectComponent through receiveMessage, using a fake Bridge
 * that records the component's last reply, then check what CCPreferences stored. One test runs
 * getAll followed by identity and checks that the tokens filed under the returned requester id
 * become the saved identity's Rover tokens. Another checks that token text which is not JSON is
 * answered with a parse error and leaves no account stored. The third starts CloudConnectActivity
 * on another page and checks that the bridge refuses requests until the sign-in page starts
 * loading.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.content.Intent;
import android.webkit.WebView;

import com.lanretro.nortoncloud.R;
import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.WebCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in page's messages as CloudConnectComponent receives them over the bridge: the page
 * reads the requester ids, returns the tokens under them, and the identity the app signs in with
 * carries the Rover tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudConnectComponentTest {

    /** The last answer the component sent back to the page. */
    private static class PageSide implements Bridge {
        /**
         * Overwritten by every sendResponseToWeb call, so each assertion must come right after the
         * call whose reply it checks.
         */
        ResponseStatus status;
        Object result;

        @Override
        public String sendRequestToNative(String request) {
            // The tests never drive these directions of the Bridge, so they return null or do
            // nothing.
            return null;
        }

        @Override
        public String sendResponseToNative(String response) {
            return null;
        }

        @Override
        public void sendRequestToWeb(String requestMethod, String modulePath, JSONArray args, String callbackContext) {
        }

        @Override
        public void sendResponseToWeb(ResponseStatus status, Object result, String callbackContext) {
            this.status = status;
            this.result = result;
        }

        @Override
        public void close(CloseEvent closeEvent) {
        }
    }

    @Test
    public void tokensReturnedUnderTheRequesterIdAreTheRoverTokens() throws Exception {
        CloudConnectComponent component = new CloudConnectComponent();
        PageSide page = new PageSide();

        component.receiveMessage("CloudConnect", "getAll", new JSONArray(), new WebCallback(page, "getAll", "1"));
        assertEquals(Bridge.ResponseStatus.OK, page.status);
        // The getAll reply is a JSONObject whose requester-ids entry is a JSON array stored as a
        // string, so it is parsed a second time to take the first id.
        String requesterId = new JSONArray(((JSONObject) page.result).getString("nortoncloud.requesterIds")).getString(0);

        // Three layers of encoding: the token object becomes a string, that string is the value
        // under the requester id, and that object is itself stringified into identity.oidctokens.
        // The component must undo all three.
        JSONObject tokens = new JSONObject().put("access_token", "access-1").put("id_token", "id-1")
                .put("refresh_token", "refresh-1");
        JSONObject identity = new JSONObject()
                .put("identity.firstname", "Ada")
                .put("identity.lastname", "Lovelace")
                .put("identity.accountguid", "guid-1")
                .put("identity.username", "ada@example.com")
                .put("identity.oidctokens", new JSONObject().put(requesterId, tokens.toString()).toString());
        // The identity object is sent as the only element of args.
        component.receiveMessage("CloudConnect", "identity", new JSONArray().put(identity), new WebCallback(page, "identity", "2"));
        assertEquals(Bridge.ResponseStatus.OK, page.status);

        // Reads back through a new CCPreferences on the application context, so the check is on
        // what was persisted, not on state held by the component.
        Identity signedIn = new CCPreferences(RuntimeEnvironment.getApplication()).getIdentity();
        assertEquals("guid-1", signedIn.accountGuid);
        // The Rover tokens are the ones filed under the requester id from getAll. An id_token is
        // sent too, but only the access and refresh tokens are checked.
        OidcTokens rover = signedIn.getRoverTokens();
        assertNotNull(rover);
        assertEquals("access-1", rover.accessToken);
        assertEquals("refresh-1", rover.refreshToken);
    }

    @Test
    public void identityWithBrokenTokensIsAParseErrorAndNotSaved() throws Exception {
        PageSide page = new PageSide();
        // "not json" as the tokens value makes decoding fail before anything is saved.
        JSONObject identity = new JSONObject().put("identity.accountguid", "guid-2")
                .put("identity.oidctokens", "not json");
        new CloudConnectComponent().receiveMessage("CloudConnect", "identity", new JSONArray().put(identity),
                new WebCallback(page, "identity", "3"));
        assertEquals(Bridge.ResponseStatus.JSON_PARSE_ERROR, page.status);
        // With nothing saved, getIdentity shows an empty account GUID, not null, which is what
        // this assertion relies on.
        assertEquals("", new CCPreferences(RuntimeEnvironment.getApplication()).getIdentity().accountGuid);
    }

    @Test
    public void aPageFollowingItsLinkToTheSignInPageGetsNoBridgeUntilThatPageStarts() throws Exception {
        // The start URL is not the sign-in page, so the bridge starts out banned for this
        // activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudConnectActivity.class)
                .putExtra(CloudConnectActivity.CC_PARAM_START_URL, "https://help.example.invalid/");
        CloudConnectActivity activity = Robolectric.buildActivity(CloudConnectActivity.class, intent).setup().get();
        WebView view = activity.findViewById(com.lanretro.webkitbridge.R.id.id_webview);
        // The Bridge the page talks to is the object registered as the "_WebkitBridge" JavaScript
        // interface on the activity's web view.
        Bridge bridge = (Bridge) shadowOf(view).getJavascriptInterface("_WebkitBridge");
        String request = new JSONObject().put("component", "CloudConnect").put("action", "getAll")
                .put("args", new JSONArray()).put("context", "4").toString();
        String signInPage = activity.getString(R.string.cloudconnect_url);

        // Following the link is not intercepted (false), so the WebView loads it, and that alone
        // must not enable the bridge.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, signInPage));
        // Before the sign-in page starts loading, a request is answered with "@request banned".
        assertEquals("@request banned", bridge.sendRequestToNative(request));
        // onPageStarted with the sign-in URL is what lifts the ban; the same request then returns
        // "success".
        shadowOf(view).getWebViewClient().onPageStarted(view, signInPage, null);
        assertEquals("success", bridge.sendRequestToNative(request));
    }
}
