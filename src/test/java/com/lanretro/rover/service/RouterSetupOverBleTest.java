/*
 * Drives the onboarding BLE service, created with Robolectric, against the seeded BleRouter
 * through scan, connect, role setting, unlock and WAN line configuration. Each operation is
 * asynchronous and completes only as the paused main looper is idled, so every helper idles a
 * fixed virtual time and then asserts that exactly one result arrived. Results come back either as
 * local broadcasts decoded with BluetoothHelper or as callbacks collected into lists. The helpers
 * build on one another: savePppoe unlocks first, unlocking needs the connection from
 * scanAndConnect, and the line tests set the root node role before the router reports its status.
 */
package com.lanretro.rover.service;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.onboarding.util.BluetoothHelper;
import com.lanretro.rover.onboarding.util.CoreConfig;
import com.lanretro.rover.onboarding.util.CoreStatus;
import com.lanretro.rover.onboarding.util.StaticIpInfo;
import com.lanretro.rover.utils.SimpleCallback;
import com.lanretro.roverrouter.roverhardware.operation.BaseBleOperation;
import com.lanretro.roverrouter.roverhardware.operation.CommitOperation;
import com.lanretro.roverrouter.roverhardware.operation.NortonCoreServiceVersionReadOperation.ServiceVersion;
import com.lanretro.roverrouter.roverhardware.response.data.Status;
import com.lanretro.stubs.ble.BleRouter;
import com.lanretro.stubs.cloud.HostStandIns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting up a new router over Bluetooth LE as the onboarding screens drive it: the BLE service
 * (Router, Bluetooth, BleManager and its operations, BluetoothHelper) against the router stand-in,
 * which is the cloud stand-in's seeded router.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterSetupOverBleTest {

    /**
     * The serial the seeded router accepts when unlocking; any other value is refused.
     */
    private static final String SERIAL = "A1B2C3";

    private Application mApp;
    private BleRouter mRouter;
    private NortonCoreBleService mService;

    /**
     * Started once for the whole class, before setUp seeds any router.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        HostStandIns.start();
    }

    /**
     * Each test starts with coarse location granted, Bluetooth enabled and GPS on; one test turns
     * GPS off again to take the other scan path.
     */
    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Each test gets a newly seeded, powered router and a newly created service, so unlock
        // state and committed values never carry over between tests.
        mRouter = BleRouter.seeded();
        mRouter.powerOn();
        mService = Robolectric.buildService(NortonCoreBleService.class).create().get();
    }

    /**
     * Advances the paused main looper by this much virtual time, running everything posted up to
     * that point.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The scan with this name prefix must find only this router; the service then connects by that
     * name, and the idle lets the connection deliver its first status.
     */
    private void scanAndConnect() {
        mService.startScan("Rover_");
        idle(1000);
        assertEquals(Collections.singletonList(mRouter.name()), mService.getScannedDeviceNameList());
        mService.stopScan();
        mService.connectToDevice(mRouter.name());
        idle(1000);
    }

    /** What the BLE screens do once the first status arrives from a 2.0 router. */
    private void setRootNodeRole() {
        // Filled by the receiver that the service call registers; the receiver is unregistered
        // afterwards so later steps of the same test are not collected.
        final List<Intent> results = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        };
        mService.onOnboardingSetRole("root_node", receiver);
        idle(1000);
        LocalBroadcastManager.getInstance(mApp).unregisterReceiver(receiver);
        // Exactly one broadcast is expected, so a duplicate result would also fail.
        assertEquals(1, results.size());
        assertTrue(BluetoothHelper.setRoleSuccess(results.get(0)));
    }

    /**
     * Returns the single unlock broadcast whatever its outcome, so callers can check a refused
     * unlock too.
     */
    private Intent unlock(String serial) {
        final List<Intent> results = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        };
        mService.onUnlockNortonCore(serial, receiver);
        idle(1000);
        LocalBroadcastManager.getInstance(mApp).unregisterReceiver(receiver);
        assertEquals(1, results.size());
        return results.get(0);
    }

    private CoreConfig unlockedConfig() {
        Intent unlocked = unlock(SERIAL);
        assertTrue(BluetoothHelper.unlockSuccess(unlocked));
        // The nonce and key from a successful unlock go into the CoreConfig that the save calls
        // are given.
        return new CoreConfig(BluetoothHelper.getUnlockNonce(unlocked), BluetoothHelper.getUnlockEncryptionKey(unlocked));
    }

    /**
     * Unlocks again on every call, then returns which save callback fired; a wrong line password
     * still reports success, so this result alone does not show that authentication passed.
     */
    private boolean savePppoe(String user, String password) {
        final List<Boolean> results = new ArrayList<>();
        CoreConfig config = unlockedConfig();
        config.setUserName(user);
        config.setPassword(password);
        mService.onSavePPPoE(config, new NortonCoreBleService.PPPoECallback() {
            @Override
            public void onSetPPPoESuccess() {
                results.add(true);
            }

            @Override
            public void onSetPPPoEFailed() {
                results.add(false);
            }
        });
        // PPPoE saves are given 2 seconds, more than the single operations above.
        idle(2000);
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void scanConnectStatusAndUpToDate() {
        final List<Intent> versions = new ArrayList<>();
        // Registered before connecting so the service-version broadcast sent during the connection
        // is caught; versions.get(0) below depends on it.
        NortonCoreBleService.registerBleServiceVersionReceiver(mApp, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                versions.add(intent);
            }
        });

        scanAndConnect();

        assertEquals(mRouter.name(), mService.getConnectedCoreName());
        assertEquals(ServiceVersion.VERSION_2_0, NortonCoreBleService.getServiceVersion(versions.get(0)));
        // Before the role is set, the status still reports no data.
        assertEquals(CoreStatus.NO_DATA_YET, CoreStatus.fromByte(mService.getCoreStatus()));

        setRootNodeRole();
        Status status = mService.getCoreStatus();
        assertEquals(CoreStatus.CONNECTED_TO_CLOUD, CoreStatus.fromByte(status));
        assertTrue(status.isGatewayReady());
        assertFalse(status.isRebootNeeded());

        final List<String> gatewayIds = new ArrayList<>();
        // A failure records null, so comparing against the single expected id catches both a
        // failure and a second callback.
        mService.readGatewayId(new SimpleCallback<String>() {
            @Override
            public void onResult(String result) {
                gatewayIds.add(result);
            }

            @Override
            public void onFailed(String failedCode, String message) {
                gatewayIds.add(null);
            }
        });
        idle(500);
        assertEquals(Collections.singletonList("gateway-1"), gatewayIds);

        // A waiting firmware update arrives as a status notification.
        mRouter.setUpdatePending(true);
        // No service call happens here: the router's status notification alone updates
        // getCoreStatus.
        idle(100);
        assertTrue(mService.getCoreStatus().isRebootNeeded());
    }

    @Test
    public void unlockWithTheRightAndAWrongSerial() {
        scanAndConnect();

        Intent wrong = unlock("A1B2C4");
        assertFalse(BluetoothHelper.unlockSuccess(wrong));
        // A refused unlock still broadcasts, with an empty key array and the router left locked.
        assertEquals(0, BluetoothHelper.getUnlockEncryptionKey(wrong).length);
        assertFalse(mRouter.isUnlocked());

        Intent right = unlock(SERIAL);
        assertTrue(BluetoothHelper.unlockSuccess(right));
        // The right serial yields a 16-byte key.
        assertEquals(16, BluetoothHelper.getUnlockEncryptionKey(right).length);
        assertTrue(mRouter.isUnlocked());
    }

    @Test
    public void staticIpValuesReachTheRouter() {
        // With a static line, the router stays at WAN_CONNECTED after the role is set until the
        // static values are saved.
        mRouter.setLine("static", null, null);
        scanAndConnect();
        setRootNodeRole();
        assertEquals(CoreStatus.WAN_CONNECTED, CoreStatus.fromByte(mService.getCoreStatus()));

        CoreConfig config = unlockedConfig();
        // The dns_list committed below holds addresses that are not given in this StaticIpInfo, so
        // they are filled in before the commit.
        config.setStaticIpInfo(new StaticIpInfo("203.0.113.10", "255.255.255.0", "203.0.113.1", "", ""));
        final List<Boolean> results = new ArrayList<>();
        mService.onSaveStaticIp(config, new NortonCoreBleService.StaticIPCallback() {
            @Override
            public void onSetStaticIPSuccess() {
                results.add(true);
            }

            @Override
            public void onSetStaticIPFailed() {
                results.add(false);
            }
        });
        idle(2000);

        assertEquals(Collections.singletonList(true), results);
        Map<String, String> committed = mRouter.committed();
        assertEquals("203.0.113.10", committed.get("wan_ip"));
        assertEquals("255.255.255.0", committed.get("wan_netmask"));
        assertEquals("203.0.113.1", committed.get("wan_gateway"));
        assertEquals("199.85.126.10 199.85.127.10", committed.get("dns_list"));
        assertEquals("static", committed.get("proto"));
        assertEquals(CoreStatus.CONNECTED_TO_CLOUD, CoreStatus.fromByte(mService.getCoreStatus()));
    }

    @Test
    public void pppoeValuesReachTheRouterAndAWrongPasswordIsReported() {
        mRouter.setLine("pppoe", "alex@isp.example", "line-secret");
        scanAndConnect();
        setRootNodeRole();

        // The wrong password is committed and the save reports success; the failure shows only as
        // the PPPoE authentication flag in the status.
        assertTrue(savePppoe("alex@isp.example", "not-the-secret"));
        assertEquals("not-the-secret", mRouter.committed().get("password"));
        assertTrue(mService.getCoreStatus().isPppoeAuthFailure());

        // Saving the matching password clears that flag and brings the status to
        // CONNECTED_TO_CLOUD.
        assertTrue(savePppoe("alex@isp.example", "line-secret"));
        Map<String, String> committed = mRouter.committed();
        assertEquals("alex@isp.example", committed.get("username"));
        assertEquals("line-secret", committed.get("password"));
        assertEquals("pppoe", committed.get("proto"));
        Status status = mService.getCoreStatus();
        assertNotNull(status);
        assertFalse(status.isPppoeAuthFailure());
        assertEquals(CoreStatus.CONNECTED_TO_CLOUD, CoreStatus.fromByte(status));
    }

    @Test
    public void aScanWithoutGpsStopsListeningEvenWithBluetoothOff() {
        // With GPS off, the scan must still register its ACTION_FOUND receiver.
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        mService.startScan("Rover_");
        idle(100);
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
        assertTrue(shadowOf(mApp).hasReceiverForIntent(found));

        // Bluetooth is turned off before stopping, and stopScan must still unregister that
        // receiver.
        shadowOf(((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        mService.stopScan();
        idle(100);
        assertFalse(shadowOf(mApp).hasReceiverForIntent(found));
    }

    @Test
    public void aCommitToARouterWithoutTheCommandServiceFailsOnce() {
        final List<Boolean> completions = new ArrayList<>();
        final List<Boolean> commits = new ArrayList<>();
        // A GATT object for an arbitrary address, with no router connected to it.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(
                ((BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice("A4:5E:60:00:00:B2"));
        // The service passed in has a random UUID and no characteristics, so execute fails
        // straight away, with no looper idling: one failed completion and one failed commit
        // callback.
        new CommitOperation(commits::add).execute(gatt,
                new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY),
                new BaseBleOperation.OnOperationResultListener() {
                    @Override
                    public void onExecuteRetryCountLimitExceeded(BaseBleOperation operation) {
                    }

                    @Override
                    public void onBleOperationComplete(BaseBleOperation operation, BluetoothGatt g, boolean isSuccess) {
                        completions.add(isSuccess);
                    }
                });
        assertEquals(Collections.singletonList(false), completions);
        assertEquals(Collections.singletonList(false), commits);
    }
}
