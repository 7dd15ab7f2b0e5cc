package com.lanretro.stubs.ble;

/*
 * Stand-in for the router's Bluetooth LE side: the device a user sets up. It lives behind
 * Robolectric's Bluetooth shadows. It advertises as "Rover_<serial>" to the phone's scans, and when
 * the app connects (BluetoothDevice.connectGatt) it takes the radio link of that GATT connection:
 * it offers the set-up service and its characteristics (gateway id halves, command, response,
 * status, version, extended status, signal), reads what the app writes to the command
 * characteristic and answers on the response characteristic as the router does:
 *   UNLOCK -> ACK with a fresh 16-byte nonce; NONCE with the last 16 bytes of
 *   HMAC-SHA256(key nonce, serial) -> ACK and a session key PBKDF2-HMAC-SHA256(serial, nonce, 1000,
 *   128 bit), NACK(locked) to anything else; DATA_SET chunks -> ACK with the running count, the
 *   whole value decrypted (AES-128-CBC, session key, nonce as IV) and its SHA-256 prefix checked;
 *   COMMIT -> the received values take effect (on the line a second later); SET_ROLE root_node -> ACK "root_node\0";
 *   SET_ONBOARDING_STATE -> ACK.
 * Its status bitmask (WAN, IP, cloud, settings posted, gateway ready, PPPoE auth failure, reboot
 * needed) follows from the internet line it is plugged into and the committed settings, and is
 * notified on every change. A new router routes nothing until it is made the root node: the link
 * comes up once SET_ROLE root_node has been received (the role outlives power cycles). A run reads back what the app wrote through committed().
 * All radio traffic runs on the main looper: a test lets it happen with shadowOf(mainLooper).idle().
 */

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class BleRouter {

    private static final UUID SERVICE = UUID.fromString("1e9ef32b-2809-4326-921b-cbf535c9d761");
    private static final UUID ID_PART1 = characteristicUuid(0), ID_PART2 = characteristicUuid(1),
            COMMAND = characteristicUuid(2), RESPONSE = characteristicUuid(3), STATUS = characteristicUuid(4),
            VERSION = characteristicUuid(5), EXTENDED_STATUS = characteristicUuid(6), SIGNAL = characteristicUuid(7);

    // Frame: [command][length, bit 7 = encrypted][payload]
    private static final int UNLOCK = 0, DATA_SET = 1, ACK = 4, NACK = 5, NONCE = 6, COMMIT = 7,
            SET_ROLE = 8, SET_ONBOARDING_STATE = 9;
    private static final int ERR_UNDEFINED = 0, ERR_LOCKED = 1, ERR_UNSUPPORTED_TYPE = 2;

    // Status bitmask
    public static final int WAN = 0x01, IP = 0x02, CLOUD = 0x04, SETTINGS_POSTED = 0x08, GATEWAY_READY = 0x10,
            PPPOE_AUTH_FAILURE = 0x20, REBOOT_NEEDED = 0x40;

    /** DATA_SET fields by their data type byte. */
    private static final String[] FIELDS = {"username", "password", "proto", "wan_ip", "wan_netmask",
            "wan_gateway", "dns_list", "gwid", "status", "time", "test", "ssid", "ssid_password", "role",
            "backhaul_ssid", "backhaul_password", "onboarding_state"};

    private static final String ADDRESS = "A4:5E:60:00:00:B1";
    private static final int RSSI = -50;
    private static final long ADVERTISING_INTERVAL_MS = 500;
    /** Committed WAN settings take effect on the line this long after the COMMIT is acknowledged. */
    private static final long LINK_UP_MS = 1000;

    private final String gatewayId;
    private final String serial;
    private final String name;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);

    private final Map<Integer, byte[]> incoming = new HashMap<>();
    private final Map<String, String> received = new LinkedHashMap<>();
    private final Map<String, String> committed = new LinkedHashMap<>();

    private String lineProto = "dhcp";
    private String lineUser;
    private String linePassword;
    private boolean updatePending;
    private boolean settingsPosted;
    private boolean on;
    private String role = "unknown_node";
    private byte[] nonce;
    private byte[] sessionKey;
    private int status = -1;

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean connected;

    /** @param serial the six characters printed on the router that unlock it */
    public BleRouter(String gatewayId, String serial) {
        this.gatewayId = gatewayId;
        this.serial = serial;
        this.name = "Rover_" + serial;

        int half = (gatewayId.length() + 1) / 2;
        addCharacteristic(ID_PART1, BluetoothGattCharacteristic.PROPERTY_READ, gatewayId.substring(0, half).getBytes(StandardCharsets.UTF_8));
        addCharacteristic(ID_PART2, BluetoothGattCharacteristic.PROPERTY_READ, gatewayId.substring(half).getBytes(StandardCharsets.UTF_8));
        addCharacteristic(COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        addCharacteristic(RESPONSE, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        addCharacteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{0});
        addCharacteristic(VERSION, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{'2', '.', '0', 0});
        addCharacteristic(EXTENDED_STATUS, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0]);
        addCharacteristic(SIGNAL, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{(byte) RSSI});

        device = adapter().getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::attach);
    }

    /** The router the cloud stand-in has seeded for its account (stubs/hosts/standins/seed.json). */
    public static BleRouter seeded() throws IOException {
        try (InputStream in = BleRouter.class.getResourceAsStream("/standins/seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String account = seed.getAsJsonObject("account").get("accountGuid").getAsString();
            JsonObject gateway = seed.getAsJsonObject("resources").getAsJsonArray("/users/" + account + "/gateways")
                    .get(0).getAsJsonObject();
            return new BleRouter(gateway.get("endpointId").getAsString(), gateway.get("hardwareSerialNumber").getAsString());
        }
    }

    // ---- what a run sets: the router's surroundings -------------------------------------------

    /** Plugged in and switched on: the WAN link comes up and the router advertises until connected. */
    public void powerOn() {
        on = true;
        updateStatus();
        radio.removeCallbacks(advertising);
        radio.post(advertising);
    }

    /** Switched off: the link to the phone drops and an unlocked session ends. */
    public void powerOff() {
        on = false;
        radio.removeCallbacks(advertising);
        if (connected) {
            ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(ADDRESS);
        }
    }

    /**
     * The internet line: "dhcp" (default) gives an address at once; "pppoe" only to the committed
     * user name and password given here; "static" only to a committed address, mask and gateway
     * that fit together.
     */
    public void setLine(String proto, String user, String password) {
        lineProto = proto;
        lineUser = user;
        linePassword = password;
        updateStatus();
    }

    /** A firmware update waits: the status asks for a reboot. */
    public void setUpdatePending(boolean pending) {
        updatePending = pending;
        updateStatus();
    }

    /** The router has posted its settings to the cloud (after the claim). */
    public void settingsPosted() {
        settingsPosted = true;
        updateStatus();
    }

    /** An extended status the router announces, e.g. "EWIFIMEASURING" or "LUSESSIONENDED". */
    public void extendedStatus(String text) {
        notifyApp(EXTENDED_STATUS, text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- what a run reads back ------------------------------------------------------------------

    public String name() {
        return name;
    }

    /** Settings that took effect with a COMMIT (plus the onboarding state), by field name. */
    public Map<String, String> committed() {
        return new LinkedHashMap<>(committed);
    }

    public boolean isUnlocked() {
        return sessionKey != null;
    }

    public String role() {
        return role;
    }

    // ---- the radio link ---------------------------------------------------------------------------

    private final Runnable advertising = new Runnable() {
        @Override
        public void run() {
            BluetoothAdapter adapter = adapter();
            if (!connected && adapter.isEnabled()) {
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
                    for (ScanCallback callback : new ArrayList<>(shadowScanner.getScanCallbacks())) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult());
                    }
                }
                if (adapter.isDiscovering()) {
                    context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                }
            }
            radio.postDelayed(this, ADVERTISING_INTERVAL_MS);
        }
    };

    private ScanResult scanResult() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] advertisement = new byte[3 + 2 + nameBytes.length];
        advertisement[0] = 2;
        advertisement[1] = 0x01; // flags
        advertisement[2] = 0x06; // LE general discoverable, no BR/EDR
        advertisement[3] = (byte) (nameBytes.length + 1);
        advertisement[4] = 0x09; // complete local name
        System.arraycopy(nameBytes, 0, advertisement, 5, nameBytes.length);
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement), RSSI, SystemClock.elapsedRealtimeNanos());
    }

    /** The app called connectGatt on this router: take the radio side of that connection. */
    private void attach(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        gatt = newGatt;
        app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Link(app));
        shadowGatt.addDiscoverableService(service);
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                shadowGatt.allowCharacteristicNotification(characteristic);
            }
        }
        radio.post(() -> {
            if (on && gatt == newGatt) {
                shadowGatt.notifyConnection(ADDRESS);
            }
        });
    }

    /** Sits between the phone's GATT client and the app's callback: it is the air in between. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int gattStatus, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && !on) {
                return; // nobody answers: the attempt stays pending
            }
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            if (!connected) {
                nonce = null;
                sessionKey = null;
                incoming.clear();
                received.clear();
            }
            app.onConnectionStateChange(g, gattStatus, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int gattStatus) {
            app.onServicesDiscovered(g, gattStatus);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int gattStatus) {
            app.onCharacteristicRead(g, characteristic, gattStatus);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int gattStatus) {
            byte[] frame = characteristic.getValue().clone();
            app.onCharacteristicWrite(g, characteristic, gattStatus);
            if (COMMAND.equals(characteristic.getUuid())) {
                receive(frame);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void notifyApp(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
        radio.post(() -> {
            characteristic.setValue(value);
            if (connected) {
                app.onCharacteristicChanged(gatt, characteristic);
            }
        });
    }

    // ---- the set-up protocol -----------------------------------------------------------------

    private void receive(byte[] frame) {
        int length = frame[1] & 0x1f;
        byte[] payload = Arrays.copyOfRange(frame, 2, 2 + length);
        switch (frame[0]) {
            case UNLOCK:
                nonce = new byte[16];
                random.nextBytes(nonce);
                sessionKey = null;
                answer(ACK, nonce);
                break;
            case NONCE:
                if (nonce != null && Arrays.equals(payload, expectedNonceAnswer())) {
                    sessionKey = pbkdf2(serial, nonce);
                    answer(ACK);
                } else {
                    nonce = null;
                    answer(NACK, ERR_LOCKED);
                }
                break;
            case DATA_SET:
                dataSet(payload);
                break;
            case COMMIT:
                if (sessionKey == null) {
                    answer(NACK, ERR_LOCKED);
                    break;
                }
                committed.putAll(received);
                received.clear();
                answer(ACK);
                radio.postDelayed(this::updateStatus, LINK_UP_MS);
                break;
            case SET_ROLE:
                String requested = new String(payload, StandardCharsets.UTF_8);
                if ("root_node".equals(requested)) {
                    role = requested;
                    answer(ACK, "root_node\0".getBytes(StandardCharsets.US_ASCII));
                    updateStatus();
                } else {
                    answer(NACK);
                }
                break;
            case SET_ONBOARDING_STATE:
                committed.put("onboarding_state", new String(payload, StandardCharsets.UTF_8));
                answer(ACK);
                break;
            default:
                answer(NACK, ERR_UNSUPPORTED_TYPE);
        }
    }

    /** [sent so far][total][type][chunk]: acknowledged with the count so far; the whole value decrypted. */
    private void dataSet(byte[] payload) {
        if (sessionKey == null) {
            answer(NACK, ERR_LOCKED);
            return;
        }
        int sent = payload[0], total = payload[1], type = payload[2];
        if (type < 0 || type >= FIELDS.length) {
            answer(NACK, ERR_UNSUPPORTED_TYPE);
            return;
        }
        int chunk = payload.length - 3;
        byte[] buffer = incoming.get(type);
        if (buffer == null || buffer.length != total) {
            buffer = new byte[total];
            incoming.put(type, buffer);
        }
        System.arraycopy(payload, 3, buffer, sent - chunk, chunk);
        if (sent == total) {
            incoming.remove(type);
            String value = decrypt(buffer);
            if (value == null) {
                answer(NACK, ERR_UNDEFINED);
                return;
            }
            received.put(FIELDS[type], value);
        }
        answer(ACK, (byte) sent, (byte) type);
    }

    private String decrypt(byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(nonce));
            byte[] plain = cipher.doFinal(encrypted);
            byte[] value = Arrays.copyOf(plain, plain.length - 4);
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value);
            if (!Arrays.equals(Arrays.copyOf(hash, 4), Arrays.copyOfRange(plain, plain.length - 4, plain.length))) {
                return null;
            }
            return new String(value, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private byte[] expectedNonceAnswer() {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(nonce, "HmacSHA256"));
            byte[] hmac = mac.doFinal(serial.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOfRange(hmac, hmac.length - 16, hmac.length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1000, 128)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(int command, int... payload) {
        byte[] bytes = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            bytes[i] = (byte) payload[i];
        }
        answer(command, bytes);
    }

    private void answer(int command, byte[] payload) {
        byte[] frame = new byte[2 + payload.length];
        frame[0] = (byte) command;
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        notifyApp(RESPONSE, frame);
    }

    // ---- status ---------------------------------------------------------------------------------

    private void updateStatus() {
        int bits = 0;
        if (on && "root_node".equals(role)) {
            bits |= WAN;
            String proto = committed.getOrDefault("proto", "dhcp");
            boolean credentialsFit = lineUser != null && lineUser.equals(committed.get("username"))
                    && linePassword != null && linePassword.equals(committed.get("password"));
            boolean hasIp = proto.equals(lineProto)
                    && ("dhcp".equals(proto) || "pppoe".equals(proto) && credentialsFit || "static".equals(proto) && staticFits());
            if (hasIp) {
                bits |= IP | CLOUD | GATEWAY_READY;
            }
            if ("pppoe".equals(proto) && "pppoe".equals(lineProto) && !credentialsFit) {
                bits |= PPPOE_AUTH_FAILURE;
            }
            if (settingsPosted) {
                bits |= SETTINGS_POSTED;
            }
            if (updatePending) {
                bits |= REBOOT_NEEDED;
            }
        }
        if (bits != status) {
            status = bits;
            notifyApp(STATUS, new byte[]{(byte) bits});
        }
    }

    /** A committed static address, mask and gateway that parse and share one subnet. */
    private boolean staticFits() {
        long ip = ipv4(committed.get("wan_ip")), mask = ipv4(committed.get("wan_netmask")),
                gateway = ipv4(committed.get("wan_gateway"));
        return ip >= 0 && mask > 0 && gateway >= 0 && ip != gateway && (ip & mask) == (gateway & mask);
    }

    private static long ipv4(String text) {
        if (text == null) {
            return -1;
        }
        String[] parts = text.trim().split("\\.");
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            try {
                int octet = Integer.parseInt(part);
                if (octet < 0 || octet > 255) {
                    return -1;
                }
                value = value << 8 | octet;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return value;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private void addCharacteristic(UUID uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (value != null) {
            characteristic.setValue(value);
        }
        service.addCharacteristic(characteristic);
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static UUID characteristicUuid(int index) {
        return UUID.fromString(String.format("6acd7570-7341-4793-aa4c-e0f71c0e2a%02x", index));
    }
}
