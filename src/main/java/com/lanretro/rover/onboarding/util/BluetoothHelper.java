/*
 * Configures a device over Bluetooth LE during onboarding by queuing operations on a BleManager
 * and reporting how each one ends. Three single requests (unlock, set role, set onboarding state)
 * report through local broadcasts: the caller's receiver is registered for the matching action,
 * the operation listener broadcasts a status intent, and the static getters read that intent back.
 * The multi-step saves (PPPoE, static IP, satellite onboarding data, onboarding state) each chain
 * encrypted WriteDataOperations. Each success listener starts the next write, and the last write
 * is followed by a CommitOperation. Every step checks BleManager.isDisposed() again before
 * queuing, and the first failure ends the chain. Final results reach the typed callbacks on the
 * main thread through a Handler on the main looper.
 */
package com.lanretro.rover.onboarding.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.service.NortonCoreBleService;
import com.lanretro.roverrouter.roverhardware.BleManager;
import com.lanretro.roverrouter.roverhardware.operation.CommitOperation;
import com.lanretro.roverrouter.roverhardware.operation.OnboardingStateOperation;
import com.lanretro.roverrouter.roverhardware.operation.RoleOperation;
import com.lanretro.roverrouter.roverhardware.operation.UnlockOperation;
import com.lanretro.roverrouter.roverhardware.operation.WriteDataOperation;
import com.lanretro.roverrouter.roverhardware.protocol.DataType;
import com.lanretro.roverrouter.roverhardware.protocol.WanInterfaceProtocol;

/**
 * Declared abstract and holding only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class BluetoothHelper {

    /**
     * Tag passed to every RoverLog call in this class.
     */
    private static final String TAG = "BluetoothHelper";

    /**
     * Action strings serve two purposes: as the IntentFilter actions when a receiver is
     * registered, and as the actions of the status intents broadcast later, so a receiver only
     * sees the result of the request it was registered for.
     */
    private static final String ACTION_NORTON_CORE_UNLOCK = "unlock_core";
    private static final String ACTION_NORTON_CORE_SET_ROLE = "set_role";
    private static final String ACTION_NORTON_CORE_SET_ONBOARDING_STATE = "set_onboarding_state";


    /**
     * Extra keys shared by the broadcasting methods and the static getters; a key changed on one
     * side only would make the getters fall back to their defaults.
     */
    private static final String BLE_EXTRA_ENCRYPTION_KEY = "BLE_EXTRA_ENCRYPTION_KEY";
    private static final String BLE_EXTRA_NONCE = "BLE_EXTRA_NONCE";
    /**
     * Boolean status keys, one per broadcast action; each status getter below reads exactly one of
     * them.
     */
    private static final String BLE_UNLOCK_STATUS = "unlock_status";
    private static final String BLE_SET_ROLE_STATUS = "set_role_status";
    private static final String BLE_SET_ONBOARDING_STATE_STATUS = "set_onboarding_state_status";
    private static final String ACTION_SET_STATIC_IP = "set_static_ip";
    private static final String BLE_SET_STATIC_IP_STATUS = "set_static_up_status";
    private static final String KEY_STATIC_IP_INFO = "static_ip_info";


    /**
     * Reads the status flag that the unlock broadcast always sets. An intent without the extra,
     * such as one for another action, counts as failure instead of throwing.
     */
    public static boolean unlockSuccess(Intent intent) {
        if (intent.hasExtra(BLE_UNLOCK_STATUS)) {
            return intent.getBooleanExtra(BLE_UNLOCK_STATUS, false);
        }
        return false;
    }

    /**
     * Same pattern for the set-role broadcast. A missing extra and an explicit false both yield
     * false, so callers cannot tell "no status" apart from "failed".
     */
    public static boolean setRoleSuccess(Intent intent){
        if (intent.hasExtra(BLE_SET_ROLE_STATUS)){
            return intent.getBooleanExtra(BLE_SET_ROLE_STATUS,false);
        }
        return false;
    }

    /**
     * Reads the onboarding-state status. False is returned when the extra is absent, matching the
     * other status getters.
     */
    public static boolean setOnboardingStateSuccess(Intent intent){
        if (intent.hasExtra(BLE_SET_ONBOARDING_STATE_STATUS)){
            return intent.getBooleanExtra(BLE_SET_ONBOARDING_STATE_STATUS,false);
        }
        return false;
    }


    /**
     * Reads the static IP status key in the same way. The result is false whenever the intent
     * lacks that key.
     */
    public static boolean setStaticIPSuccess(Intent intent) {
        if (intent.hasExtra(BLE_SET_STATIC_IP_STATUS)) {
            return intent.getBooleanExtra(BLE_SET_STATIC_IP_STATUS, false);
        }
        return false;
    }


    /**
     * Returns the parcelable stored under the static IP info key, or null when the intent does not
     * carry it, so callers must handle a null result.
     */
    public static StaticIpInfo getStaticIpInfo(Intent intent) {
        if (intent.hasExtra(KEY_STATIC_IP_INFO)) {
            return intent.getParcelableExtra(KEY_STATIC_IP_INFO);
        }
        return null;
    }


    /**
     * Returns an empty array, not null, when the key extra is missing. That is what receivers get
     * after a failed unlock, because the failure broadcast leaves out key and nonce.
     */
    @NonNull
    public static byte[] getUnlockEncryptionKey(Intent intent) {
        if (intent.hasExtra(BLE_EXTRA_ENCRYPTION_KEY)) {
            return intent.getByteArrayExtra(BLE_EXTRA_ENCRYPTION_KEY);
        }
        return new byte[0];
    }

    /**
     * Mirrors getUnlockEncryptionKey for the nonce. An empty array stands for "not present".
     */
    @NonNull
    public static byte[] getUnlockNonce(Intent intent) {
        if (intent.hasExtra(BLE_EXTRA_NONCE)) {
            return intent.getByteArrayExtra(BLE_EXTRA_NONCE);
        }
        return new byte[0];
    }

    /**
     * Registers the caller's receiver for the unlock action, then queues an UnlockOperation with
     * the secret. The outcome always arrives as a broadcast, including when no manager is
     * available, so the caller handles success and failure in one place.
     */
    public static void unlockNortonCore(@NonNull final Context context, @Nullable BleManager manager, @NonNull String secret, @NonNull BroadcastReceiver broadcastReceiver) {
        // Registration comes before anything is sent, so the receiver can catch even the immediate
        // failure broadcast in the null-manager branch. The receiver stays registered after this
        // method returns.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(ACTION_NORTON_CORE_UNLOCK));

        // A null manager is reported as a failed unlock instead of an exception, with neither key
        // nor nonce attached.
        if (manager == null) {
            RoverLog.d(TAG, "Cannot Unlock Norton core. Bluetooth connection lost");
            broadcastNortonCoreUnlocked(context, false, null, null);
            return;
        }

        // The listener runs when the BLE operation completes, which can be well after this method
        // has returned.
        manager.executeBleOperation(new UnlockOperation(secret, new UnlockOperation.OnUnlockResultListener() {
            @Override
            public void onUnlocked(@NonNull byte[] encryptionKey, @NonNull byte[] nonce) {
                RoverLog.d(TAG, "Norton Core unlocked");
                // The key and nonce from the device travel on the success broadcast. Receivers
                // read them back with getUnlockEncryptionKey and getUnlockNonce.
                broadcastNortonCoreUnlocked(context, true, encryptionKey, nonce);
            }

            @Override
            public void onUnlockFailed() {
                RoverLog.e(TAG, "Failed to unlock Norton Core");
                // Failure carries no key or nonce, so the getters return empty arrays for this
                // intent.
                broadcastNortonCoreUnlocked(context, false, null, null);
            }
        }));
    }

    /**
     * Same flow as the unlock request, but for the role action. The role bytes handed to
     * onSetRoleSuccess are not forwarded; only a boolean status is broadcast.
     */
    public static void setRoleNortonCore(@NonNull Context context, @Nullable BleManager manager, @NonNull String role, @NonNull BroadcastReceiver broadcastReceiver) {
        // Registration precedes both the null check and the queued operation, so the receiver is
        // in place for either outcome.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(ACTION_NORTON_CORE_SET_ROLE));
        if (manager == null) {
            RoverLog.d(TAG, "Cannot set role for Norton core. Bluetooth connection lost");
            broadcastNortonCoreSetRole(context, false);
            return;
        }

        // Queues a RoleOperation carrying the role string. Its listener turns the result into a
        // set-role broadcast.
        manager.executeBleOperation(new RoleOperation(role, new RoleOperation.OnRoleResultListener() {
            @Override
            public void onSetRoleSuccess(@NonNull byte[] role) {
                RoverLog.d(TAG, "SET_ROLE Success");
                broadcastNortonCoreSetRole(context, true);
            }

            @Override
            public void onSetRoleFailed() {
                RoverLog.e(TAG, "SET_ROLE failure");
                broadcastNortonCoreSetRole(context, false);
            }
        }));
    }

    /**
     * Same flow as setRoleNortonCore, for the onboarding-state action and an
     * OnboardingStateOperation carrying the given state string.
     */
    public static void setOnboardingStateNortonCore(@NonNull Context context, @Nullable BleManager manager, @NonNull String onboardingState, @NonNull BroadcastReceiver broadcastReceiver) {
        // The receiver is registered for the onboarding-state action only, so it does not see role
        // or unlock broadcasts.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(ACTION_NORTON_CORE_SET_ONBOARDING_STATE));
        if (manager == null) {
            RoverLog.d(TAG, "Cannot set role for Norton core. Bluetooth connection lost");
            broadcastNortonCoreSetOnboardingState(context, false);
            return;
        }

        manager.executeBleOperation(new OnboardingStateOperation(onboardingState, new OnboardingStateOperation.OnboardingStateResultListener() {
            @Override
            public void onSetOnboardingStateSuccess() {
                RoverLog.d(TAG, "SET_ONBOARDING_STATE Success");
                broadcastNortonCoreSetOnboardingState(context, true);
            }

            @Override
            public void onSetOnboardingStateFailed() {
                RoverLog.d(TAG, "SET_ONBOARDING_STATE Failure");
                broadcastNortonCoreSetOnboardingState(context, false);
           }
        }));
    }


    /**
     * The status is always attached, while key and nonce are attached only when non-null. A failed
     * unlock intent therefore carries just the false status.
     */
    private static void broadcastNortonCoreUnlocked(@NonNull Context context, boolean status, byte[] encryptionKey, byte[] nonce) {
        Intent unlockedIntent = new Intent(ACTION_NORTON_CORE_UNLOCK).putExtra(BLE_UNLOCK_STATUS, status);
        if (encryptionKey != null) {
            unlockedIntent.putExtra(BLE_EXTRA_ENCRYPTION_KEY, encryptionKey);
        }
        if (nonce != null) {
            unlockedIntent.putExtra(BLE_EXTRA_NONCE, nonce);
        }

        // LocalBroadcastManager delivers only to receivers registered in this app process, so the
        // key and nonce are not broadcast system-wide.
        LocalBroadcastManager.getInstance(context).sendBroadcast(unlockedIntent);
    }

    /**
     * Builds and sends the set-role intent, which carries only the boolean status.
     */
    private static void broadcastNortonCoreSetRole(@NonNull Context context,boolean status) {
        RoverLog.d(TAG,"Broadcast SET_ROLE");
        Intent setRoleIntent = new Intent(ACTION_NORTON_CORE_SET_ROLE).putExtra(BLE_SET_ROLE_STATUS,status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(setRoleIntent);
    }

    /**
     * Builds and sends the onboarding-state intent, which carries only the boolean status.
     */
    private static void broadcastNortonCoreSetOnboardingState(@NonNull Context context,boolean status) {
        RoverLog.d(TAG,"Broadcast SET_ONBOARDING_STATE");
        Intent setRoleIntent = new Intent(ACTION_NORTON_CORE_SET_ONBOARDING_STATE).putExtra(BLE_SET_ONBOARDING_STATE_STATUS,status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(setRoleIntent);
    }


    // PPPoE settings: user name, password, protocol, then commit


    public static void executeWritePPPoEOperation(@NonNull BleManager bleManager,
            @NonNull final CoreConfig coreConfig,
            @NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        // Reads nonce, key and credentials from CoreConfig once. The same nonce and key are then
        // passed to every write and to the commit chain below.
        final byte[] nonce = coreConfig.getNonce();
        final byte[] encryptionKey = coreConfig.getEncryption();
        final String pppoeUserName = coreConfig.getUserName();
        final String pppoePassword = coreConfig.getPassword();
        // Starts the chain with the user name. The password is carried along unused until the next
        // step needs it.
        executeWritePPPoEUserNameOperation(bleManager, nonce, encryptionKey, pppoeUserName,
                pppoePassword, ppPoECallback);
    }

    /**
     * First link of the PPPoE chain. On success it hands the password to the password step; on
     * failure the chain ends with the PPPoE failure callback.
     */
    private static void executeWritePPPoEUserNameOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String pppoeUserName,
            @NonNull final String pppoePassword,
            @NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        // Disposal is checked before queuing because the manager can be disposed between BLE round
        // trips. The failure is still reported through the callback rather than dropped silently.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, PPPoE user name write operation canceled");
            onSavePPPoEFailed(ppPoECallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_USER_NAME, pppoeUserName, nonce,
                            encryptionKey, new WriteDataOperation.OnWriteDataListener() {
                        @Override
                        public void onResult(boolean success) {
                            if (!success) {
                                RoverLog.e(TAG, "Failed to write PPPoE user name over BLE");
                                onSavePPPoEFailed(ppPoECallback);
                            } else {
                                // Only the values later steps still need are forwarded; the user
                                // name is not passed on.
                                executeWritePPPoEPasswordOperation(bleManager, pppoePassword,
                                        nonce, encryptionKey, ppPoECallback);
                            }
                        }
                    }));
        }
    }

    /**
     * Second link: writes the password under DATA_PASSW, then continues to the protocol write.
     */
    private static void executeWritePPPoEPasswordOperation(
            @NonNull final BleManager bleManager,
            @NonNull final String pppoePassword,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        // Same disposal check as the user-name step, so a manager disposed after the first write
        // stops the chain here.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, PPPoE passwrod write operation canceled");
            onSavePPPoEFailed(ppPoECallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_PASSW, pppoePassword, nonce, encryptionKey,
                            new WriteDataOperation.OnWriteDataListener() {
                                @Override
                                public void onResult(boolean success) {
                                    if (!success) {
                                        RoverLog.e(TAG, "Failed to write PPPoE password over BLE");
                                        onSavePPPoEFailed(ppPoECallback);
                                    } else {
                                        // The password is dropped from the arguments here, since
                                        // the remaining steps only need nonce, key and the
                                        // callback.
                                        executeWritePPPoPProtocolOperation(bleManager, nonce,
                                                encryptionKey, ppPoECallback);
                                    }
                                }
                            }));
        }
    }

    /**
     * Third link: writes the fixed protocol name from WanInterfaceProtocol.PPPOE, not a value
     * taken from CoreConfig.
     */
    private static void executeWritePPPoPProtocolOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        // Returns early instead of using else, but the effect matches the earlier steps: report
        // failure and queue nothing.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, PPPoE protocol write operation canceled");
            onSavePPPoEFailed(ppPoECallback);
            return;
        }

        bleManager.executeBleOperation(new WriteDataOperation(DataType.DATA_PROTO,
                WanInterfaceProtocol.PPPOE.getName(), nonce, encryptionKey,
                new WriteDataOperation.OnWriteDataListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            RoverLog.e(TAG, "Failed to write PPPoE protocol over BLE");
                            onSavePPPoEFailed(ppPoECallback);
                            return;
                        }

                        // The commit is queued only after all three writes have succeeded in
                        // order: user name, password, then protocol.
                        executeCommitPPPoEOperation(bleManager, ppPoECallback);
                    }
                }));
    }

    /**
     * Final link: a CommitOperation, whose result alone decides which PPPoE callback fires.
     */
    private static void executeCommitPPPoEOperation(
            @NonNull final BleManager bleManager,
            @NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, commit operation canceled");
            onSavePPPoEFailed(ppPoECallback);
            return;
        }

        // The commit takes no nonce or key, unlike the writes before it.
        bleManager.executeBleOperation(new CommitOperation(new CommitOperation.OnCommitListener() {
            @Override
            public void onResult(boolean success) {
                if (!success) {
                    onSavePPPoEFailed(ppPoECallback);
                } else {
                    // Success is reported only from here, after the commit. Writes that succeed
                    // but end in a failed commit are reported as failure.
                    onSavePPPoESuccess(ppPoECallback);
                }
            }
        }));
    }


    // Static IP settings: each field in turn, then protocol, then commit


    public static void executeWriteStaticIPOperation(@NonNull final Context context,
            @Nullable final BleManager bleManager, @NonNull final CoreConfig coreConfig,
            @NonNull final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        // Seeds the recursive writer with StaticIPField.getFirstField(). Nonce and key come from
        // CoreConfig and may be null, which the next method checks before any BLE work.
        executeWriteStaticIPOperation(context, bleManager, coreConfig.getNonce(),
                coreConfig.getEncryption(), coreConfig.getStaticIpInfo(),
                StaticIpInfo.StaticIPField.getFirstField(), staticIPCallback);
    }

    /**
     * Writes one StaticIPField per call and, on success, calls itself with nextField until
     * getLastField() has been written. It then moves on to the protocol write and the commit. All
     * fields share one nonce, key and callback.
     */
    private static void executeWriteStaticIPOperation(@NonNull final Context context,
            @Nullable final BleManager bleManager,
            @Nullable final byte[] nonce, @Nullable final byte[] encryptionKey,
            @NonNull final StaticIpInfo infoToWrite, @NonNull final StaticIpInfo.StaticIPField fieldToWrite,
            @NonNull final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        // This path accepts a nullable manager, nonce and key, unlike the PPPoE chain. Any of the
        // three being null fails the whole save before anything is written.
        if (bleManager == null || nonce == null || encryptionKey == null) {
            RoverLog.d(TAG, "Cannot save Static IP settings; either BleManager, nonce, " +
                    "or encryptionKey is null");
            onSaveStaticIPFailed(staticIPCallback);
            return;
        } else if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, Static IP " + fieldToWrite.name() + " write " +
                    "operation canceled");
            onSaveStaticIPFailed(staticIPCallback);
            return;
        }

        // Both the data type and the value come from fieldToWrite, so this single method serves
        // every field of StaticIpInfo.
        bleManager.executeBleOperation(
                new WriteDataOperation(fieldToWrite.getDataType(), infoToWrite.getValue(fieldToWrite), nonce,
                        encryptionKey, new WriteDataOperation.OnWriteDataListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            // The log line includes the field name and the value that failed to
                            // write.
                            RoverLog.e(TAG, "Failed to write Static IP " + fieldToWrite.name() +
                                    " with value " + infoToWrite.getValue(fieldToWrite) + " over BLE");
                            onSaveStaticIPFailed(staticIPCallback);
                        } else {
                            // Decides between the next field and the protocol. For example, with
                            // three fields first, second and last, the writes run first, second,
                            // last, then protocol, then commit; a failure at second ends the chain
                            // before last.
                            if (fieldToWrite != StaticIpInfo.StaticIPField.getLastField()) {
                                // The recursion happens inside the BLE listener, so no stack
                                // builds up; each call is a separate queued operation.
                                executeWriteStaticIPOperation(context, bleManager, nonce,
                                        encryptionKey, infoToWrite,
                                        StaticIpInfo.StaticIPField.nextField(fieldToWrite),
                                        staticIPCallback);
                            } else {
                                // Reached only after the last field has been written successfully.
                                executeWriteStaticIpProtocolOperation(bleManager, nonce,
                                        encryptionKey, staticIPCallback);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Writes the fixed STATIC protocol name, then continues to the commit.
     */
    private static void executeWriteStaticIpProtocolOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, PPPoE protocol write operation canceled");
            onSaveStaticIPFailed(staticIPCallback);
            return;
        }

        // The protocol value is the name from WanInterfaceProtocol.STATIC rather than anything
        // from StaticIpInfo.
        bleManager.executeBleOperation(new WriteDataOperation(DataType.DATA_PROTO,
                WanInterfaceProtocol.STATIC.getName(), nonce, encryptionKey,
                new WriteDataOperation.OnWriteDataListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            RoverLog.e(TAG, "Failed to write Static IP protocol over BLE");
                            onSaveStaticIPFailed(staticIPCallback);
                            return;
                        }

                        // The commit runs only after every field and the protocol have been
                        // written.
                        executeCommitStaticIpOperation(bleManager, staticIPCallback);
                    }
                }));
    }

    /**
     * Commits the static IP settings. Its result alone selects which StaticIPCallback method runs.
     */
    private static void executeCommitStaticIpOperation(@NonNull final BleManager bleManager,
            @NonNull final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, commit operation canceled");
            onSaveStaticIPFailed(staticIPCallback);
            return;
        }

        // Same commit operation as in the PPPoE chain; only the callback type differs.
        bleManager.executeBleOperation(new CommitOperation(new CommitOperation.OnCommitListener() {
            @Override
            public void onResult(boolean success) {
                if (!success) {
                    onSaveStaticIPFailed(staticIPCallback);
                } else {
                    onSaveStaticIPSuccess(staticIPCallback);
                }
            }
        }));
    }


    // Satellite onboarding data


    public static void executeWriteObdPasswordOperation(
            @NonNull final BleManager bleManager,
            @NonNull final CoreConfig coreConfig,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {

        // Reads every value of the satellite chain from CoreConfig up front. Each later step
        // receives the subset it still needs as plain arguments.
        final byte[] nonce = coreConfig.getNonce();
        final byte[] encryptionKey = coreConfig.getEncryption();
        final String role = coreConfig.getRole();
        final String proto = coreConfig.getProto();
        final String ssid = coreConfig.getSsid();
        final String ssidPassword = coreConfig.getSsidPassword();
        final String backhaulSsid = coreConfig.getBackhaulSsid();
        final String backhaulPassword = coreConfig.getBackhaulSsidPassword();

        // Starts with the role write. The remaining values ride along through each step, and each
        // step drops the value it has just written.
        executeWriteObdRoleOperation(bleManager, nonce,encryptionKey, role, proto,
                ssid, ssidPassword, backhaulSsid, backhaulPassword,satelliteOnboardingDataCallback);
    }


    /**
     * First link of the satellite chain: writes the role under DATA_ROLE, then continues to the
     * backhaul SSID on success.
     */
    private static void executeWriteObdRoleOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String role,
            @NonNull final String proto,
            @NonNull final String ssid,
            @NonNull final String ssidPassword,
            @NonNull final String backhaulSsid,
            @NonNull final String backhaulPassword,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        // The satellite steps share this disposal check. Any step that finds the manager disposed
        // ends the chain with the satellite failure callback.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, onboarding role write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_ROLE, role, nonce, encryptionKey,
                            new WriteDataOperation.OnWriteDataListener() {
                                @Override
                                public void onResult(boolean success) {
                                    if (!success) {
                                        RoverLog.e(TAG, "Failed to write satellite onboarding role over BLE");
                                        onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                                    } else {
                                        RoverLog.e(TAG, "Success to write satellite onboarding role over BLE");

                                        RoverLog.d(TAG,"Success write password over BLE.");
                                        // After the role write succeeds, the next step is the
                                        // backhaul SSID write, which leads on to the commit.
                                        executeWriteObdBackhaulSSIDOperation(bleManager, nonce, encryptionKey,
                                                ssid, ssidPassword, backhaulSsid, backhaulPassword,
                                                proto, satelliteOnboardingDataCallback);

                                    }
                                }
                            }));
        }
    }


    /**
     * Writes the backhaul SSID under DATA_BACKHAUL_SSID, then continues to the backhaul password.
     */
    private static void executeWriteObdBackhaulSSIDOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String ssid,
            @NonNull final String ssidPassword,
            @NonNull final String backhaulSsid,
            @NonNull final String backhaulPassword,
            @NonNull final String proto,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        // Disposal is checked again because this step runs from the previous write's listener,
        // after a BLE round trip.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, backhaul SSID write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_BACKHAUL_SSID, backhaulSsid, nonce,
                            encryptionKey, new WriteDataOperation.OnWriteDataListener() {
                        @Override
                        public void onResult(boolean success) {
                            if (!success) {
                                RoverLog.e(TAG, "Failed to write backhaul SSID over BLE.");
                                onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                            } else {
                                RoverLog.d(TAG, "Success to write backhaul SSID over BLE.");
                                // backhaulSsid is no longer passed on, because it has already been
                                // written.
                                executeWriteObdBackhaulPwdOperation(bleManager, nonce, encryptionKey,
                                        ssid, ssidPassword, backhaulPassword,
                                        proto, satelliteOnboardingDataCallback);
                            }
                        }
                    }));
        }
    }

    /**
     * Writes the backhaul password under DATA_BACKHAUL_PASSW, then continues to the SSID.
     */
    private static void executeWriteObdBackhaulPwdOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String ssid,
            @NonNull final String ssidPassword,
            @NonNull final String backhaulPassword,
            @NonNull final String proto,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, backhaul password write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_BACKHAUL_PASSW, backhaulPassword, nonce,
                            encryptionKey, new WriteDataOperation.OnWriteDataListener() {
                        @Override
                        public void onResult(boolean success) {
                            if (!success) {
                                RoverLog.e(TAG, "Failed to write backhaul password over BLE.");
                                onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                            } else {
                                RoverLog.d(TAG, "Success to write backhaul password over BLE.");
                                // The backhaul values are all written by now; only SSID, SSID
                                // password and protocol remain.
                                executeWriteObdSSIDOperation(bleManager, nonce, encryptionKey,
                                        ssid, ssidPassword,
                                        proto, satelliteOnboardingDataCallback);
                            }
                        }
                    }));
        }
    }


    /**
     * Writes the SSID under DATA_SSID, then continues to the SSID password.
     */
    private static void executeWriteObdSSIDOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String ssid,
            @NonNull final String ssidPassword,
            @NonNull final String proto,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, SSID write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
        } else {
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_SSID, ssid, nonce,
                            encryptionKey, new WriteDataOperation.OnWriteDataListener() {
                        @Override
                        public void onResult(boolean success) {
                            if (!success) {
                                RoverLog.e(TAG, "Failed to write SSID over BLE.");
                                onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                            } else {
                                RoverLog.d(TAG, "Success to write SSID over BLE.");
                                // Calls the private overload of executeWriteObdPasswordOperation.
                                // Its argument order differs from the CoreConfig overload:
                                // password and proto come before nonce and key.
                                executeWriteObdPasswordOperation(bleManager, ssidPassword, proto, nonce, encryptionKey
                                        , satelliteOnboardingDataCallback);
                            }
                        }
                    }));
        }
    }

    /**
     * Private overload that shares its name with the public entry point but takes the SSID
     * password directly. It writes the password under DATA_SSID_PASSWD and then continues to the
     * protocol.
     */
    private static void executeWriteObdPasswordOperation(
            @NonNull final BleManager bleManager,
            @NonNull final String password,
            @NonNull final String proto,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satellitePPPoECallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, SSID password write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satellitePPPoECallback);
        } else {
            RoverLog.d(TAG," SSID password write operation starting");
            bleManager.executeBleOperation(
                    new WriteDataOperation(DataType.DATA_SSID_PASSWD, password, nonce, encryptionKey,
                            new WriteDataOperation.OnWriteDataListener() {
                                @Override
                                public void onResult(boolean success) {
                                    if (!success) {
                                        RoverLog.e(TAG, "Failed to write password over BLE");
                                        onSaveSatelliteOnboardingDataFailed(satellitePPPoECallback);
                                    } else {
                                        RoverLog.d(TAG,"Success write password over BLE.. starting protocol writing");
                                        // Only the protocol remains, and it is written before the
                                        // commit.
                                        executeWriteObdProtocolOperation(bleManager, nonce, encryptionKey,
                                                proto, satellitePPPoECallback);
                                    }
                                }
                            }));
        }
    }


    /**
     * Unlike the PPPoE and static IP chains, the protocol value here comes from
     * CoreConfig.getProto() instead of a fixed WanInterfaceProtocol name.
     */
    private static void executeWriteObdProtocolOperation(
            @NonNull final BleManager bleManager,
            @NonNull final byte[] nonce,
            @NonNull final byte[] encryptionKey,
            @NonNull final String proto,
            @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, PPPoE protocol write operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
            return;
        }
        // Written under the same DATA_PROTO type as the other chains' protocol writes.
        bleManager.executeBleOperation(new WriteDataOperation(DataType.DATA_PROTO, proto, nonce,
                encryptionKey, new WriteDataOperation.OnWriteDataListener() {
            @Override
            public void onResult(boolean success) {
                if (!success) {
                    RoverLog.e(TAG, "Failed to write protocol over BLE");
                    onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                    return;
                }

                RoverLog.e(TAG, "Success to write protocol over BLE");

                // The commit is reached only after role, backhaul SSID, backhaul password, SSID,
                // SSID password and protocol have all been written, in that order.
                executeCommitObdOperation(bleManager,satelliteOnboardingDataCallback);
            }
        }));
    }

    /**
     * Commits the satellite onboarding data. Success is reported only when this commit succeeds.
     */
    private static void executeCommitObdOperation(@NonNull final BleManager bleManager,
                                                  @NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, commit operation canceled");
            onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
            return;
        }

        // Its result alone picks between the satellite success and failure callbacks.
        bleManager.executeBleOperation(new CommitOperation(new CommitOperation.OnCommitListener() {
            @Override
            public void onResult(boolean success) {
                if (!success) {
                    RoverLog.d(TAG,"Commit not success");
                    onSaveSatelliteOnboardingDataFailed(satelliteOnboardingDataCallback);
                } else {
                    RoverLog.d(TAG,"Commit  success");
                   onSaveSatelliteOnboardingDataSuccess(satelliteOnboardingDataCallback);
                }
            }
        }));
    }


    // Onboarding state


    public static void executeWriteOnboardingStateOperation(
            @NonNull final BleManager bleManager,
            @NonNull final CoreConfig coreConfig,
            @NonNull final NortonCoreBleService.OnboardingStateDataCallback onboardingStateDataCallback) {

        // A single write followed by a commit. The disposal check runs before the write and again
        // before the commit.
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, Onboarding State write operation canceled");
            onSaveOnboardingStateDataFailed(onboardingStateDataCallback);
        } else {
            // The value written is the fixed string "1"; only the nonce and key are taken from
            // CoreConfig.
            bleManager.executeBleOperation(new WriteDataOperation(DataType.DATA_ONBOARDING_STATE, "1", coreConfig.getNonce(),
                    coreConfig.getEncryption(), new WriteDataOperation.OnWriteDataListener() {
                @Override
                public void onResult(boolean success) {
                    if (!success) {
                        RoverLog.e(TAG, "Failed to write Onboarding State over BLE");
                        onSaveOnboardingStateDataFailed(onboardingStateDataCallback);
                    } else {
                        RoverLog.d(TAG, "Success to write Onboarding State over BLE");

                        // The commit follows only after the state write has succeeded.
                        executeCommitOnboardingStateOperation(bleManager, onboardingStateDataCallback);
                    }
                }
            }));
        }
    }

    /**
     * Commits the onboarding state. This commit's result is what gets reported to
     * OnboardingStateDataCallback.
     */
    private static void executeCommitOnboardingStateOperation(@NonNull final BleManager bleManager,
                                                  @NonNull final NortonCoreBleService.OnboardingStateDataCallback onboardingStateDataCallback) {
        if (bleManager.isDisposed()) {
            RoverLog.d(TAG, "BleManager is disposed, commit operation canceled");
            onSaveOnboardingStateDataFailed(onboardingStateDataCallback);
            return;
        }

        // Same commit operation as the other chains; only the callback type differs.
        bleManager.executeBleOperation(new CommitOperation(new CommitOperation.OnCommitListener() {
            @Override
            public void onResult(boolean success) {
                if (!success) {
                    RoverLog.d(TAG,"Commit not success");
                    onSaveOnboardingStateDataFailed(onboardingStateDataCallback);
                } else {
                    RoverLog.d(TAG,"Commit  success");
                   onSaveOnboardingStateDataSuccess(onboardingStateDataCallback);
                }
            }
        }));
    }



    // Result callbacks, delivered on the main thread



    private static void onSaveStaticIPSuccess(final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        // A new Handler on the main looper posts the callback, so it runs on the main thread
        // whichever thread the BLE listener ran on. It also runs after the current main-thread
        // task, even when the failure was found synchronously.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                staticIPCallback.onSetStaticIPSuccess();
            }
        });
    }

    /**
     * Reached from the null checks, from disposal checks, from failed writes and from a failed
     * commit. Each of these ends the static IP chain through this posted failure call.
     */
    private static void onSaveStaticIPFailed(final NortonCoreBleService.StaticIPCallback staticIPCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                staticIPCallback.onSetStaticIPFailed();
            }
        });
    }

    /**
     * Called only from the PPPoE commit listener after a successful commit.
     */
    private static void onSavePPPoESuccess(@NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ppPoECallback.onSetPPPoESuccess();
            }
        });
    }

    /**
     * Shared failure exit for all four PPPoE steps. It is posted to the main thread like the other
     * callbacks.
     */
    private static void onSavePPPoEFailed(@NonNull final NortonCoreBleService.PPPoECallback ppPoECallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ppPoECallback.onSetPPPoEFailed();
            }
        });
    }


    /**
     * Called only from the satellite commit listener after a successful commit.
     */
    private static void onSaveSatelliteOnboardingDataSuccess(@NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                satelliteOnboardingDataCallback.onSetSatelliteOnboardingDataSuccess();
            }
        });
    }

    /**
     * Shared failure exit for all seven satellite steps, whether the cause is disposal, a failed
     * write or a failed commit.
     */
    private static void onSaveSatelliteOnboardingDataFailed(@NonNull final NortonCoreBleService.SatelliteOnboardingDataCallback satelliteOnboardingDataCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                satelliteOnboardingDataCallback.onSetSatelliteOnboardingDataFailed();
            }
        });
    }

    /**
     * Called only after the onboarding-state commit succeeds.
     */
    private static void onSaveOnboardingStateDataSuccess(@NonNull final NortonCoreBleService.OnboardingStateDataCallback onboardingStateDataCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onboardingStateDataCallback.onSetOnboardingStateDataSuccess();
            }
        });
    }

    /**
     * Failure exit for the onboarding-state write and its commit. It is posted to the main looper
     * like the others.
     */
    private static void onSaveOnboardingStateDataFailed(@NonNull final NortonCoreBleService.OnboardingStateDataCallback onboardingStateDataCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onboardingStateDataCallback.onSetOnboardingStateDataFailed();
            }
        });
    }

}
