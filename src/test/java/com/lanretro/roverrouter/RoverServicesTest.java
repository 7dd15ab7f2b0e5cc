package com.lanretro.roverrouter;

import android.os.Looper;

import com.amazonaws.AmazonClientException;
import com.lanretro.rover.Screens;
import com.lanretro.rover.SignIn;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicy;
import com.lanretro.rover.cloud.model.GatewayIotInsightPolicyDevice;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.cloud.model.V1ParentalControls;
import com.lanretro.roverrouter.model.Brightness;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Led;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.ThreatCount;
import com.lanretro.roverrouter.model.Usage;
import com.lanretro.roverrouter.model.notification.Notification;
import com.lanretro.roverrouter.rovercloud.RoverApiClient;
import com.lanretro.roverrouter.rovercloud.RoverApiRunnable;
import com.lanretro.roverrouter.model.people.ParentalControls;
import com.lanretro.roverrouter.toolbox.Preferences;
import com.lanretro.stubs.cloud.CloudServer;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cloud services as the app gets them from Rover.getRoverService, signed in through Login
 * with tokens of the cloud stand-in, each doing a read and a write against it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoverServicesTest {

    /**
     * The gateway the tests address in request paths; sign-in must leave it as Rover's endpoint
     * ID.
     */
    private static final String GATEWAY = "gateway-1";
    private static CloudServer sCloud;

    /**
     * The singleton, read again before each test.
     */
    private Rover mRover;

    /** What a callback received: how many calls, the data or the failure. */
    private static class Outcome<T> implements Rover.Callback<T> {
        /**
         * Both callbacks increment calls, so tests can assert that a caller was answered exactly
         * once, whichever way.
         */
        int calls;
        T data;
        /**
         * Boxed so that null means no failure, while an error code of 0 still counts as a failure.
         */
        Integer errorCode;

        @Override
        public void onSuccess(T data) {
            calls++;
            this.data = data;
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            calls++;
            this.errorCode = errorCode;
        }

        /**
         * Polls for up to 30 seconds, idling the main looper every 10 ms. An interrupt becomes an
         * AssertionError so callers need no checked exception, and the method returns this for
         * chaining.
         */
        Outcome<T> await() {
            long end = System.currentTimeMillis() + 30000;
            while (calls == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("no callback", calls > 0);
            return this;
        }

        /**
         * Waits, then fails the test on any error code; for Void calls the returned data is null.
         */
        T success() {
            await();
            if (errorCode != null) {
                fail("failed with " + errorCode);
            }
            return data;
        }
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        sCloud = HostStandIns.start().cloud();
    }

    @Before
    public void signIn() throws Exception {
        mRover = Rover.getInstance();
        // Runs before every test, so each test starts signed in even after one that broke the
        // tokens.
        SignIn.logIn(sCloud);
    }

    /**
     * A call the test did not wait for (a cascade, a refresh) answers on the main looper: it has to
     * land in its own test, not in the next one's set-up or cache.
     */
    @After
    public void settle() throws InterruptedException {
        // An array so the lambda can update the count of consecutive quiet checks.
        int[] quiet = {0};
        Screens.waitFor("the app's cloud calls to end", () -> {
            boolean running = false;
            // Looks at every thread's stack for a frame whose class name starts with
            // RoverApiRunnable's, which also matches its nested and anonymous classes.
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement frame : stack) {
                    running |= frame.getClassName().startsWith(RoverApiRunnable.class.getName());
                }
            }
            // Any busy check resets the count: quiet, quiet, busy, quiet gives 1, 2, 0, 1, and it
            // takes three quiet checks in a row to get past 2.
            quiet[0] = running || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet[0] + 1;
            return quiet[0] > 2;
        });
    }

    private Login login() {
        return (Login) mRover.getRoverService(Rover.LOGIN_SERVICE);
    }

    private int requests(String method, String pathEnd) {
        int n = 0;
        for (CloudServer.Recorded r : sCloud.recorded()) {
            if (r.method.equals(method) && r.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void loginKeepsTheAccountAndReachesTheUsersGateway() {
        Outcome<Login.AccountInfo> info = new Outcome<>();
        login().getAccountInfo(info);
        assertEquals("account-1", info.success().accountGuid);

        Outcome<ThreatCount> count = new Outcome<>();
        ((Gateway) mRover.getRoverService(Rover.GATEWAY_SERVICE)).getThreatCount(count);
        assertEquals(3, count.success().getCount());
        // Checked after the gateway call, so sign-in plus a service call must have set the
        // endpoint to the seeded gateway.
        assertEquals(GATEWAY, mRover.getEndpointID());
    }

    @Test
    public void settingWritesTheLedAndReadsItBack() {
        Setting setting = (Setting) mRover.getRoverService(Rover.SETTING_SERVICE);
        Led led = new Led().setBrightness(Brightness.LOW);
        // Double-brace initialisation: the call starts in the anonymous subclass's initialiser,
        // with this as the callback, and success() then waits on that same instance.
        new Outcome<Void>() {{ setting.setLed(led, this); }}.success();
        // Exactly one PUT to the LED path, so the write is not retried or duplicated.
        assertEquals(1, requests("PUT", "/gateways/" + GATEWAY + "/settings/led"));

        Outcome<Led> read = new Outcome<>();
        setting.getLed(read);
        assertEquals(Brightness.LOW, read.success().getBrightness());
    }

    @Test
    public void deviceManagerRenamesADevice() {
        DeviceManager devices = (DeviceManager) mRover.getRoverService(Rover.DEVICE_SERVICE);
        String id = "a4:5e:60:11:22:01";
        // The device is addressed by its MAC-style ID, both in the call and in the recorded path.
        new Outcome<Device>() {{ devices.updateDeviceDisplayName(id, "Study laptop", this); }}.success();
        assertEquals(1, requests("PUT", "/devices/" + id + "/displayName"));

        Outcome<List<Device>> list = new Outcome<>();
        devices.getDevices(list);
        boolean found = false;
        // Only one entry matching both the ID and the new name counts, so a stale list or a
        // renamed wrong device fails.
        for (Device d : list.success()) {
            found |= id.equals(d.getDeviceId()) && "Study laptop".equals(d.getDisplayName());
        }
        assertTrue(found);
    }

    @Test
    public void parentalControlPausesEveryoneAndReadsTheUsers() {
        ParentalControl pc = (ParentalControl) mRover.getRoverService(Rover.PARENTAL_CONTROL_SERVICE);
        Outcome<ParentalControls> all = new Outcome<>();
        pc.getAllUsers(all);
        assertNotNull(all.success());

        new Outcome<Void>() {{ pc.setPauseAll(true, this); }}.success();
        // At least one PUT to the v1 parental-controls path; the paused flag is then read back
        // through the user service.
        assertTrue(requests("PUT", "/v1/gateways/" + GATEWAY + "/parentalcontrols") > 0);
        Outcome<V1ParentalControls> users = new Outcome<>();
        ((UserService) mRover.getRoverService(Rover.USER_SERVICE)).getUsers(true, users);
        assertTrue(users.success().getPaused());
    }

    @Test
    public void networkManagerReadsDeviceUsage() {
        NetworkManager nm = (NetworkManager) mRover.getRoverService(Rover.NETWORK_MANAGER_SERVICE);
        Outcome<List<android.support.v4.util.Pair<Device, Usage>>> usages = new Outcome<>();
        // Usage for TODAY must come back as a non-empty list of device and usage pairs.
        nm.getAllDeviceUsages(NetworkManager.UsageRange.TODAY, usages);
        assertFalse(usages.success().isEmpty());
    }

    @Test
    public void gatewayTurnsIotInsightOff() {
        Gateway gateway = (Gateway) mRover.getRoverService(Rover.GATEWAY_SERVICE);
        Outcome<GatewayIotInsightPolicy> policy = new Outcome<>();
        gateway.getIoTInsightPolicy(policy);
        GatewayIotInsightPolicy read = policy.success();
        // The policy must start enabled, so writing false back is a real change; the object just
        // read is edited and sent back.
        assertTrue(read.getIotInsightPolicy().getFeatureEnablement().getIotInsightEnabled());

        read.getIotInsightPolicy().getFeatureEnablement().setIotInsightEnabled(false);
        new Outcome<SuccessRequestIdResponse>() {{ gateway.updateIoTInsightPolicy(read, this); }}.success();
        assertEquals(1, requests("PUT", "/gateways/" + GATEWAY + "/iotinsightpolicy"));
    }

    @Test
    public void apiClientReadsADevicesIotInsightPolicy() {
        Outcome<GatewayIotInsightPolicyDevice> policy = new Outcome<>();
        // Goes to the API client directly, bypassing the services; its callback is adapted onto an
        // Outcome, with a throwable turned into failure code -1 and the URL as the message.
        mRover.getRoverCloudWrapper().getApiClient().getDeviceIoTInsightPolicy(GATEWAY, "a4:5e:60:11:22:05", null,
                new RoverApiClient.RoverApiCallback<GatewayIotInsightPolicyDevice>() {
                    @Override
                    public void onResponse(GatewayIotInsightPolicyDevice result) {
                        policy.onSuccess(result);
                    }

                    @Override
                    public void onThrowable(String url, AmazonClientException amazonClientException) {
                        policy.onFailure(-1, url);
                    }
                });
        GatewayIotInsightPolicyDevice read = policy.success();
        assertEquals("a4:5e:60:11:22:05", read.getDeviceId());
        assertTrue(read.getNmapEnabled());
    }

    @Test
    public void userServiceReadsAnExpiredLicenceAndWritesCommunityWatch() {
        UserService users = (UserService) mRover.getRoverService(Rover.USER_SERVICE);
        Outcome<License> licence = new Outcome<>();
        users.getLicenseInfo(licence);
        assertFalse(licence.success().isActive());

        new Outcome<SuccessRequestIdResponse>() {{ users.updateNortonCommunityWatchOptIn(true, this); }}.success();
        assertEquals(1, requests("PUT", "/gateways/" + GATEWAY + "/communitywatch"));
    }

    @Test
    public void notificationApiListsAndAcknowledges() {
        NotificationApi api = (NotificationApi) mRover.getRoverService(Rover.NOTIFICATION_API_SERVICE);
        Outcome<List<Notification>> list = new Outcome<>();
        api.getNotifications(list);
        Notification first = list.success().get(0);

        new Outcome<Void>() {{ api.acknowledgeNotificationReceived(first, this); }}.success();
        assertEquals(1, requests("DELETE", "/notifications/" + first.getId()));
    }

    @Test
    public void aMissingResourceFailsTheCallerOnce() {
        UserService users = (UserService) mRover.getRoverService(Rover.USER_SERVICE);
        Outcome<com.lanretro.roverrouter.model.User> user = new Outcome<>();
        // An unknown user must fail; after the first callback 50 more idles give any second answer
        // time to land before calls is checked.
        users.getUser("nobody", user);
        user.await();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, user.calls);
        assertNotNull(user.errorCode);
    }

    @Test
    public void aRefusedSignInFailsTheCallerOnce() {
        Preferences prefs = new Preferences.Factory(Rover.getContext()).createInstance();
        prefs.saveStringPreference("oidc.id.token", "not-issued");
        prefs.saveStringPreference("oidc.refresh.token", "not-issued");
        mRover.getRoverCloudWrapper().reloadCredentialData(Rover.getContext());

        Outcome<Led> read = new Outcome<>();
        ((Setting) mRover.getRoverService(Rover.SETTING_SERVICE)).getLed(read);
        read.await();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, read.calls);
        // The refused sign-in must reach the caller once, as ERROR_CODE_LOGIN_NEEDED.
        assertEquals(Integer.valueOf(Login.ERROR_CODE_LOGIN_NEEDED), read.errorCode);
    }
}
