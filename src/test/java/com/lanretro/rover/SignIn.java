package com.lanretro.rover;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.toolbox.Preferences;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;
import com.lanretro.stubs.signin.SignInPage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The first step of tests that start signed in, the way a person does: the app starts from Startor,
 * Welcome's "Sign in" runs the real sign-in (CloudConnectActivity with the sign-in page stand-in,
 * Login, Cognito) against the host stand-ins, until the app starts MainActivity, which is returned
 * created and resumed. Needs @LooperMode(PAUSED).
 */
public final class SignIn {

    private static final long TIMEOUT_MS = 60_000;

    private SignIn() {
    }

    public static MainActivity signIn() throws Exception {
        HostStandIns.start();
        // The app binds its own services (the BLE service): bound as the system does, created with onBind.
        Application app = RuntimeEnvironment.getApplication();
        if (NortonCloud.getContext() != null && NortonCloud.getContext() != app) {
            // The app's singletons (NortonCloud, Rover, ...) keep the Application of the first start.
            throw new IllegalStateException("the app already started once in this JVM: sign in once per forked JVM");
        }
        SignInPage.serve(app);
        Activity shown = follow(new Intent(app, Startor.class), null);
        View signIn = shown.findViewById(R.id.sign_in_button);
        if (signIn == null) throw new AssertionError("no Sign in on " + shown.getClass().getSimpleName());
        signIn.performClick();
        return (MainActivity) follow(null, MainActivity.class);
    }

    /**
     * For tests of the layers below the screens: from a cleared state, the Login service signs the
     * seeded account in with tokens from the cloud stand-in, as the sign-in page hands them on.
     */
    public static void logIn(CloudServer cloud) throws InterruptedException {
        new Preferences.Factory(RuntimeEnvironment.getApplication()).createInstance().clearAllData();
        JsonObject account = cloud.account();
        JsonObject tokens = cloud.issueTokens();
        Login.AccountInfo info = new Login.AccountInfo();
        info.accountGuid = account.get("accountGuid").getAsString();
        info.firstName = account.get("firstName").getAsString();
        Login.AccountOpenIdToken token = new Login.AccountOpenIdToken();
        token.accountGuid = info.accountGuid;
        token.accessToken = tokens.get("access_token").getAsString();
        token.idToken = tokens.get("id_token").getAsString();
        token.refreshToken = tokens.get("refresh_token").getAsString();
        token.idTokenExpInSecs = tokens.get("expires_in").getAsLong();
        Object[] outcome = {null};
        ((Login) Rover.getInstance().getRoverService(Rover.LOGIN_SERVICE)).login(info, token, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                outcome[0] = "signed in";
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                outcome[0] = "sign-in failed: " + errorCode;
            }
        });
        Screens.waitFor("sign-in", () -> outcome[0] != null);
        if (!"signed in".equals(outcome[0])) throw new AssertionError(outcome[0]);
    }

    /**
     * Starts the intent (if any), then runs the app and starts every activity it starts, until one
     * of the given class shows (or, with none given, until a screen with a Sign in button shows).
     */
    private static Activity follow(Intent first, Class<? extends Activity> until) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        Intent next = first;
        Activity current = null;
        while (System.currentTimeMillis() < end) {
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            if (current != null && (until != null ? until.isInstance(current)
                    : current.findViewById(R.id.sign_in_button) != null)) {
                return current;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        throw new AssertionError("the app did not reach " + (until != null ? until.getSimpleName() : "Sign in"));
    }
}
