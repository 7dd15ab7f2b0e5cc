package com.lanretro.rover;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanretro.nortoncloud.NortonCloud;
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
