/*
 * Signs a user in through the cloud identity service, either by plain sign-in or by activating
 * with a code, then hands the resulting identity to the router service's login. After that login
 * succeeds it reads the router time zone. Only when that read succeeds does it mark setup done,
 * record the login in the database, notify the listener and start the event service. Every failure
 * along the chain reaches the listener's onError with the failing step's code and data, and the
 * listener hears onLogInStart only once a cloud identity has been obtained.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.nortoncloud.NortonCloud;
import com.lanretro.nortoncloud.cloudconnect.Identity;
import com.lanretro.rover.R;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.Event;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.analytics.Pinpoint;

public final class LogInHelper {
    public static final String TAG = LogInHelper.class.getSimpleName();

    /**
     * Starts a cloud sign-in; on success the identity flows into the router login chain, on
     * failure the error goes straight to the listener without onLogInStart having been called.
     */
    public void logIn(@NonNull final PreferenceManager preferenceManager,
                      @NonNull final DatabaseManager dbManager,
                      @NonNull final OnLogInListener listener) {
        NortonCloud.getInstance().getCloudConnectService().signin(new NortonCloud.Callback<Identity>() {
            @Override
            public void onSuccess(final int resultCode, final Identity identity) {
                RoverLog.i(TAG, "CCT resultCode = " + resultCode);

                logIntoRoverCloudWithOidToken(identity, preferenceManager, listener, dbManager);
            }

            @Override
            public void onFailure(final int errorCode, final String data) {
                RoverLog.i(TAG, "errorCode = " + errorCode + ", data = " + data);

                listener.onError(errorCode, data);
            }
        });
    }

    /**
     * Same chain as logIn, but the cloud identity comes from setup with an activation code, and
     * both the start of loading and a failure's data are recorded as onboarding analytics.
     */
    public void activate(@NonNull final Context context,
                         @NonNull final String code,
                         @NonNull final PreferenceManager preferenceManager,
                         @NonNull final DatabaseManager dbManager,
                         @NonNull final OnLogInListener listener) {
        Pinpoint.recordOnBoardingFlow(context.getString(R.string.on_boarding_step_login_loading));
        NortonCloud.getInstance().getCloudConnectService().setup(code, new NortonCloud.Callback<Identity>() {
            @Override
            public void onSuccess(final int resultCode, final Identity identity) {
                RoverLog.i(TAG, "CCT resultCode = " + resultCode);

                logIntoRoverCloudWithOidToken(identity, preferenceManager, listener, dbManager);
            }

            @Override
            public void onFailure(final int errorCode, final String data) {
                RoverLog.i(TAG, "errorCode = " + errorCode + ", data = " + data);
                // Add error code as analytics
                Pinpoint.recordOnBoardingCCTErrorCode(data);
                listener.onError(errorCode, data);
            }
        });
    }

    private void logIntoRoverCloudWithOidToken(@NonNull final Identity identity,
                                               @NonNull final PreferenceManager preferenceManager,
                                               @NonNull final OnLogInListener onLogInListener,
                                               @NonNull final DatabaseManager dbManager) {
        // Signals start before any router call, so the listener can show progress during the login
        // and time zone round trips.
        onLogInListener.onLogInStart();

        final Login login = (Login) Rover.getInstance().getRoverService("login");

        // The router login takes the router-specific id, refresh and access tokens from the
        // identity, plus the account GUID that is also copied into the account info below.
        Login.AccountOpenIdToken token = new Login.AccountOpenIdToken();
        token.idToken = identity.getRoverTokens().idToken;
        token.refreshToken = identity.getRoverTokens().refreshToken;
        token.accountGuid = identity.accountGuid;
        token.accessToken = identity.getRoverTokens().accessToken;

        final Login.AccountInfo accountInfo = new Login.AccountInfo();
        accountInfo.userName = identity.userName;
        accountInfo.firstName = identity.firstName;
        accountInfo.lastName = identity.lastName;
        accountInfo.accountGuid = identity.accountGuid;

        login.login(accountInfo, token, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                // The time zone read acts as a final check: a failure here is reported through
                // onError even though the router login call already succeeded, and setup is then
                // not marked done.
                RoverLog.i(TAG, "Logged in successfully. Check router timezone setting now...");
                ((Setting) Rover.getInstance().getRoverService("setting")).getTimeZone(new Rover.Callback<String>() {
                    @Override
                    public void onSuccess(String timeZone) {
                        RoverLog.i(TAG, "Timezone check successfully. Finish login process.");

                        // Setup state and the database are updated before onSuccess, so the
                        // listener can rely on both; the event service is started afterwards and
                        // its result is only logged.
                        preferenceManager.setSetupDone(accountInfo);
                        dbManager.userLoggedIn();
                        onLogInListener.onSuccess();
                        ((Event) Rover.getInstance().getRoverService("event")).init(new Rover.Callback<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                RoverLog.i(TAG, "Rover Cloud Event service started!");
                            }

                            @Override
                            public void onFailure(int code, String data) {
                                RoverLog.e(TAG, "Failed to start Rover Cloud Event service.");
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errorCode, String data) {
                        RoverLog.e(TAG, "Login failed. errorCode: " + errorCode + " data: " + data);
                        onLogInListener.onError(errorCode, data);
                    }
                });
            }

            @Override
            public void onFailure(final int errorCode, final String data) {
                RoverLog.e(TAG, "Log in failure errorCode: " + errorCode + " data: " + data);
                onLogInListener.onError(errorCode, data);
            }
        });
    }

    /**
     * For one attempt exactly one of onSuccess or onError is called, and onError may arrive
     * without onLogInStart when the cloud step fails.
     */
    public interface OnLogInListener {

        void onLogInStart();

        void onSuccess();

        void onError(int errorCode, @NonNull String data);
    }
}
