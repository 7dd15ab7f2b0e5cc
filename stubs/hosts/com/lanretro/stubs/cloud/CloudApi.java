package com.lanretro.stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the Rover cloud REST API (the API Gateway service behind
 * rover/cloud/RoverAPIServicesClient). A plain store: every resource is a JSON value keyed by its
 * path, loaded from the seed file; a PUT replaces it, a DELETE removes it, and the writes that the
 * app makes on parts of a bigger resource (one device of the device list, one user of the parental
 * controls, guest Wi-Fi, port forwarding and DHCP entries, notifications, the IoT Insight switch,
 * a device's UPnP permission) change that resource, so later GETs read them back. Commands answer a
 * new request id; a speed test ends a few seconds later as the router ends it, and a device's
 * UPnP permission reaches the app as the router's shadow signal. The licence is never stored: it
 * is always answered as expired.
 */
final class CloudApi {

    static final class Answer {
        final int status;
        final String body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body == null ? "" : body.toString();
        }
    }

    private static final Pattern DEVICE_EDIT = Pattern.compile(
            "/gateways/([^/]+)/devices/([^/]+)/(displayName|hide|manufacturer|nofManageable|deviceTypeValue"
                    + "|deviceTypeVersion|operatingSystemValueVersion|security_products_installed|quarantine"
                    + "|parentalcontrols/pause|securitypolicy|securitypolicy/content/protocols)");
    private static final Pattern SITE_PERMISSION = Pattern.compile("/gateways/([^/]+)/devices/([^/]+)/securitypolicy/content");
    private static final Pattern DEVICE_IOT_POLICY = Pattern.compile("/gateways/([^/]+)/devices/([^/]+)/iotinsightpolicy");
    private static final Pattern GATEWAY_USER = Pattern.compile("/gateways/([^/]+)/users/([^/]+)");
    private static final Pattern WEBSITE_ADD = Pattern.compile("/gateways/([^/]+)/users/([^/]+)/parentalcontrols/websites/add");
    private static final Pattern GUEST_ALL = Pattern.compile("/gateways/([^/]+)/settings/wireless/interfaces/guest/all/(enabled|duration|ssidpassword)");
    private static final Pattern PORT_FORWARDING = Pattern.compile("/gateways/([^/]+)/settings/firewall/portforwarding(/([^/]+))?");
    private static final Pattern DHCP_LEASE = Pattern.compile("/gateways/([^/]+)/settings/dhcp/lease");
    private static final Pattern NOTIFICATION = Pattern.compile("/(v1/)?gateways/([^/]+)/(interactive)?notifications/([^/]+)");
    private static final Pattern PARENTAL_CONTROLS = Pattern.compile("/v1/gateways/([^/]+)/parentalcontrols");
    private static final Pattern LICENSE = Pattern.compile("/users/([^/]+)/license");
    private static final Pattern GATEWAY = Pattern.compile("/gateways/([^/]+)");
    private static final Pattern INCIDENT = Pattern.compile("/gateways/([^/]+)/incidents");
    private static final Pattern USER_ARN = Pattern.compile("/users/([^/]+)/arn");
    private static final Pattern USER_GATEWAYS = Pattern.compile("/users/([^/]+)/gateways");
    private static final Pattern IOT_INSIGHT_POLICY = Pattern.compile("/gateways/([^/]+)/iotinsightpolicy");
    private static final Pattern UPNP_PERMISSION = Pattern.compile("/gateways/([^/]+)/devices/([^/]+)/upnpportforwarding");
    private static final Pattern COMMAND = Pattern.compile("/gateways/([^/]+)/command");
    /** The router's side of a command that takes a while (the speed test). */
    private static final ScheduledExecutorService ROUTER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "router-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final Map<String, JsonElement> resources = new TreeMap<>();
    private final JsonObject licence;
    private final MqttBroker mqtt;
    private final AwsServices aws;
    private final Random random = new Random();

    CloudApi(JsonObject seed, MqttBroker mqtt, AwsServices aws) {
        this.mqtt = mqtt;
        this.aws = aws;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("resources").entrySet()) {
            resources.put(e.getKey(), e.getValue().deepCopy());
        }
        licence = seed.getAsJsonObject("licence").deepCopy();
    }

    /** The stored value at a path, for a run that reads back what the app wrote. */
    synchronized JsonElement get(String path) {
        JsonElement e = resources.get(path);
        return e == null ? null : e.deepCopy();
    }

    synchronized Answer handle(String method, String path, String body) {
        JsonElement in = body == null || body.trim().isEmpty() ? null : new JsonParser().parse(body);
        Matcher m;
        if ("GET".equals(method)) {
            if ((m = LICENSE.matcher(path)).matches()) {
                return ok(expiredLicence());
            }
            if ((m = GATEWAY_USER.matcher(path)).matches() && !resources.containsKey(path)
                    && resources.containsKey("/v1/gateways/" + m.group(1) + "/parentalcontrols")) {
                JsonObject user = findById(list("/v1/gateways/" + m.group(1) + "/parentalcontrols", "users"), "id", m.group(2));
                return user == null ? notFound(path) : ok(gatewayUser(m.group(1), user));
            }
            JsonElement e = resources.get(path);
            return e == null ? notFound(path) : ok(e);
        }
        if ((m = DEVICE_EDIT.matcher(path)).matches()) {
            JsonObject device = findById(devices(m.group(1)), "uuid", m.group(2));
            if (device == null) {
                return notFound(path);
            }
            if (in != null) {
                for (Map.Entry<String, JsonElement> f : in.getAsJsonObject().entrySet()) {
                    String field = deviceField(f.getKey());
                    if (field != null) {
                        device.add(field, f.getValue());
                    }
                }
                if (in.getAsJsonObject().has("trust")) {
                    device.addProperty("gamerMode", in.getAsJsonObject().getAsJsonArray("trust").toString().contains("udp"));
                }
                // The list's subtitle is made of the stored maker and model.
                device.addProperty("secondLevelDescriptionForDisplay", (text(device, "manufacturer") + " " + text(device, "model")).trim());
            }
            return m.group(3).matches("quarantine|parentalcontrols/pause|securitypolicy.*") ? requestId() : ok(cloudDevice(m.group(1), device));
        }
        if ((m = UPNP_PERMISSION.matcher(path)).matches()) {
            // A device's UPnP port forwarding: block or allow it, or forget the device (its leases
            // and its request go).
            JsonObject device = findById(devices(m.group(1)), "uuid", m.group(2));
            if (device == null) {
                return notFound(path);
            }
            String state = in.getAsJsonObject().get("deviceState").getAsString();
            device.addProperty("upnpPfBlocked", "block".equals(state));
            if ("forget".equals(state)) {
                device.addProperty("upnpPfRequested", false);
                removeById(list("/gateways/" + m.group(1) + "/devices/upnpleases", "leases"), "deviceId", m.group(2));
            }
            devicePoliciesChanged(m.group(1));
            return requestId();
        }
        if ((m = DEVICE_IOT_POLICY.matcher(path)).matches() && "PUT".equals(method)) {
            // One device's IoT scan setting: kept in the devices of the gateway's IoT insight policy.
            JsonElement stored = resources.get("/gateways/" + m.group(1) + "/iotinsightpolicy");
            JsonObject document = stored == null ? new JsonObject() : stored.getAsJsonObject();
            resources.put("/gateways/" + m.group(1) + "/iotinsightpolicy", document);
            if (!document.has("iotInsightPolicy")) {
                document.add("iotInsightPolicy", new JsonObject());
            }
            JsonObject policy = document.getAsJsonObject("iotInsightPolicy");
            if (!policy.has("devices")) {
                policy.add("devices", new JsonArray());
            }
            removeById(policy.getAsJsonArray("devices"), "deviceId", m.group(2));
            policy.getAsJsonArray("devices").add(in);
            return requestId();
        }
        if ((m = SITE_PERMISSION.matcher(path)).matches()) {
            // A site allowed or blocked for one device: kept in the gateway's device security policies.
            JsonArray policies = list("/gateways/" + m.group(1) + "/devices/securitypolicies", "policies");
            JsonObject policy = findById(policies, "deviceId", m.group(2));
            if (policy == null) {
                policy = new JsonObject();
                policy.addProperty("deviceId", m.group(2));
                policy.add("allowed", new JsonArray());
                policy.add("blocked", new JsonArray());
                policies.add(policy);
            }
            JsonObject sent = in.getAsJsonObject();
            JsonArray sites = policy.getAsJsonArray(sent.get("allowed").getAsBoolean() ? "allowed" : "blocked");
            sites.remove(sent.get("site"));
            if (!"DELETE".equals(method)) {
                sites.add(sent.get("site"));
            }
            return requestId();
        }
        if ((m = PARENTAL_CONTROLS.matcher(path)).matches() && "PUT".equals(method)) {
            return ok(putParentalControls(path, in.getAsJsonObject()));
        }
        if ((m = WEBSITE_ADD.matcher(path)).matches()) {
            JsonObject user = findById(list("/v1/gateways/" + m.group(1) + "/parentalcontrols", "users"), "id", m.group(2));
            if (user == null) {
                return notFound(path);
            }
            if (!user.has("filters")) {
                user.add("filters", new JsonObject());
            }
            JsonObject filters = user.getAsJsonObject("filters");
            for (String[] kind : new String[][]{{"allow", "allowedDomains"}, {"deny", "blockedDomains"}}) {
                if (in != null && in.getAsJsonObject().has(kind[0])) {
                    if (!filters.has(kind[1])) {
                        filters.add(kind[1], new JsonArray());
                    }
                    filters.getAsJsonArray(kind[1]).addAll(in.getAsJsonObject().getAsJsonArray(kind[0]));
                }
            }
            return requestId();
        }
        if ((m = GATEWAY_USER.matcher(path)).matches() && "DELETE".equals(method)) {
            JsonArray users = list("/v1/gateways/" + m.group(1) + "/parentalcontrols", "users");
            return removeById(users, "id", m.group(2)) ? requestId() : notFound(path);
        }
        if ((m = GUEST_ALL.matcher(path)).matches()) {
            JsonElement interfaces = resources.get("/gateways/" + m.group(1) + "/settings/wireless/interfaces");
            if (interfaces == null || in == null) {
                return notFound(path);
            }
            JsonObject sent = in.getAsJsonObject();
            for (JsonElement e : interfaces.getAsJsonObject().getAsJsonArray("wirelessInterfaceOptionList")) {
                JsonObject guest = e.getAsJsonObject();
                if (!guest.get("name").getAsString().startsWith("guest")) {
                    continue;
                }
                if (sent.has("enabled")) {
                    guest.addProperty("disabled", !sent.get("enabled").getAsBoolean());
                }
                if (sent.has("durationInMinutes")) {
                    long minutes = sent.get("durationInMinutes").getAsLong();
                    guest.addProperty("guestNetworkOriginalDurationInMinutes", minutes);
                    guest.addProperty("guestNetworkAccessExpirationTimeInSecondsSinceEpoch",
                            minutes < 0 ? -1 : System.currentTimeMillis() / 1000 + minutes * 60);
                }
                if (sent.has("ssid")) {
                    guest.add("ssid", sent.get("ssid"));
                    guest.add("key", sent.get("password"));
                    guest.add("passwordStrength", sent.get("passwordStrength"));
                }
            }
            return requestId();
        }
        if ((m = PORT_FORWARDING.matcher(path)).matches()) {
            JsonArray rules = list("/gateways/" + m.group(1) + "/settings/firewall/portforwarding", "rules");
            if ("DELETE".equals(method)) {
                // The delete names the rule by its ports, device and protocols.
                JsonObject key = in.getAsJsonObject();
                for (Iterator<JsonElement> it = rules.iterator(); it.hasNext(); ) {
                    JsonObject rule = it.next().getAsJsonObject();
                    boolean same = true;
                    for (Map.Entry<String, JsonElement> f : key.entrySet()) {
                        same &= f.getValue().equals(rule.get(f.getKey()));
                    }
                    if (same) {
                        it.remove();
                    }
                }
            } else {
                removeById(rules, "applicationName", m.group(3) != null ? m.group(3)
                        : in.getAsJsonObject().get("applicationName").getAsString());
                rules.add(in);
            }
            return requestId();
        }
        if ((m = DHCP_LEASE.matcher(path)).matches()) {
            JsonArray leases = list(path, "leases");
            removeById(leases, "deviceId", in.getAsJsonObject().get("deviceId").getAsString());
            if ("PUT".equals(method)) {
                // A lease the user sets is a reservation: its IP is a custom one.
                in.getAsJsonObject().addProperty("customIp", true);
                leases.add(in);
            }
            return requestId();
        }
        if ((m = NOTIFICATION.matcher(path)).matches() && "DELETE".equals(method)) {
            boolean found = false;
            for (String key : new String[]{"/v1/gateways/%s/interactivenotifications", "/v2/gateways/%s/interactivenotifications", "/v2/gateways/%s/notifications"}) {
                JsonElement list = resources.get(String.format(key, m.group(2)));
                if (list != null && list.isJsonArray()) {
                    found |= removeById(list.getAsJsonArray(), "notificationId", m.group(4));
                }
            }
            return found ? requestId() : notFound(path);
        }
        if ((m = USER_ARN.matcher(path)).matches()) {
            // The push endpoints (SNS ARNs) registered for the user, one per phone.
            JsonElement stored = resources.get(path);
            JsonArray arns = stored != null && stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray();
            resources.put(path, arns);
            arns.remove(in);
            if ("PUT".equals(method)) {
                arns.add(in);
            }
            return requestId();
        }
        if ((m = INCIDENT.matcher(path)).matches()) {
            append(path, in);
            int incidentId = resources.get(path).getAsJsonArray().size();
            JsonObject answer = new JsonObject();
            answer.addProperty("incidentId", incidentId);
            answer.addProperty("mobileLogUrl", "rover-logs\\" + m.group(1) + "\\incident-" + incidentId);
            return ok(answer);
        }
        if ((m = GATEWAY.matcher(path)).matches() && "DELETE".equals(method)) {
            for (Map.Entry<String, JsonElement> e : resources.entrySet()) {
                if (USER_GATEWAYS.matcher(e.getKey()).matches()) {
                    removeById(e.getValue().getAsJsonArray(), "endpointId", m.group(1));
                }
            }
            resources.keySet().removeIf(k -> k.startsWith(path + "/") || k.equals(path)
                    || k.startsWith("/v1" + path + "/") || k.equals("/v1" + path));
            return requestId();
        }
        if ((m = IOT_INSIGHT_POLICY.matcher(path)).matches() && "PUT".equals(method)) {
            // The app sends the feature enablement only: it replaces that part of the gateway's policy.
            JsonObject stored = resources.containsKey(path) ? resources.get(path).getAsJsonObject() : new JsonObject();
            resources.put(path, stored);
            if (!stored.has("iotInsightPolicy")) {
                stored.add("iotInsightPolicy", new JsonObject());
            }
            stored.getAsJsonObject("iotInsightPolicy").add("featureEnablement", in);
            return requestId();
        }
        if ((m = COMMAND.matcher(path)).matches() && in != null && in.toString().contains("\"INTERNET_SPEED_TEST\"")) {
            String gatewayId = m.group(1);
            ROUTER.schedule(() -> speedTestEnded(gatewayId), 5, TimeUnit.SECONDS);
        }
        if ("POST".equals(method)) {
            // Commands (reboot, reset, command, ...): kept in order under their path.
            append(path, in);
            return requestId();
        }
        if ("DELETE".equals(method)) {
            return resources.remove(path) != null ? requestId() : notFound(path);
        }
        if (path.endsWith("/settings/qos") && in != null && in.isJsonObject()
                && in.getAsJsonObject().has("allottedTime") && !in.getAsJsonObject().has("timeEnd")) {
            // The cloud starts a priority when it is set: it runs for allottedTime seconds from now;
            // set again for the device of a running priority, it adds that time to it.
            JsonObject q = in.getAsJsonObject();
            JsonObject running = resources.containsKey(path) ? resources.get(path).getAsJsonObject() : null;
            long now = System.currentTimeMillis() / 1000;
            if (running != null && running.get("deviceId").equals(q.get("deviceId")) && running.get("timeEnd").getAsLong() > now) {
                q.addProperty("allottedTime", running.get("allottedTime").getAsLong() + q.get("allottedTime").getAsLong());
                q.addProperty("timeBegin", running.get("timeBegin").getAsLong());
            } else {
                q.addProperty("timeBegin", now);
            }
            q.addProperty("timeEnd", q.get("timeBegin").getAsLong() + q.get("allottedTime").getAsLong());
        }
        // PUT: replace the resource; operations typed with the resource answer it back.
        resources.put(path, in == null ? new JsonObject() : in);
        return path.startsWith("/users/") && path.endsWith("/settings") ? ok(in) : requestId();
    }

    /** The licence: the seed gives its identity only; it is always inactive, not renewing, ended yesterday. */
    private JsonObject expiredLicence() {
        JsonObject l = licence.deepCopy();
        l.addProperty("active", false);
        l.addProperty("remainingDays", 0);
        l.addProperty("autoRenewal", false);
        l.addProperty("endDateInMillisecondsSinceEpoch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        return l;
    }

    /** Upserts the users sent (by id; a user without id is created) and answers their updated ids. */
    private JsonObject putParentalControls(String path, JsonObject sent) {
        JsonObject stored = resources.containsKey(path) ? resources.get(path).getAsJsonObject() : new JsonObject();
        resources.put(path, stored);
        JsonArray updated = new JsonArray();
        for (Map.Entry<String, JsonElement> f : sent.entrySet()) {
            if (!"users".equals(f.getKey())) {
                stored.add(f.getKey(), f.getValue());
            }
        }
        if (sent.has("users")) {
            JsonArray users = list(path, "users");
            for (JsonElement u : sent.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                if (!user.has("id") || user.get("id").isJsonNull()) {
                    // A new person: the cloud names the avatar's object (bucket/id/file) and
                    // starts the website lists empty.
                    user.addProperty("id", UUID.randomUUID().toString());
                    user.addProperty("avatar", "rover-avatars/" + user.get("id").getAsString() + "/avatar.jpg");
                    JsonObject filters = user.has("filters") ? user.getAsJsonObject("filters") : new JsonObject();
                    user.add("filters", filters);
                    for (String sites : new String[]{"allowedDomains", "blockedDomains"}) {
                        if (!filters.has(sites) || filters.get(sites).isJsonNull()) {
                            filters.add(sites, new JsonArray());
                        }
                    }
                }
                JsonObject old = findById(users, "id", user.get("id").getAsString());
                if (old != null) {
                    for (Map.Entry<String, JsonElement> uf : user.entrySet()) {
                        old.add(uf.getKey(), uf.getValue());
                    }
                    user = old;
                } else {
                    users.add(user);
                }
                JsonObject answer = new JsonObject();
                for (String k : new String[]{"id", "name", "owner", "avatar"}) {
                    if (user.has(k)) {
                        answer.add(k, user.get(k));
                    }
                }
                updated.add(answer);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("users", updated);
        return answer;
    }

    /**
     * The router ends its speed test: its result (kbit/s, ms, now) is stored on the gateway and
     * published on the gateway's speedtestresults topic, as the app's MQTT client reads it.
     */
    private void speedTestEnded(String gatewayId) {
        JsonObject result = new JsonObject();
        result.addProperty("download", 150_000 + random.nextInt(250_000));
        result.addProperty("upload", 20_000 + random.nextInt(30_000));
        result.addProperty("latency", 8 + random.nextInt(15));
        result.addProperty("modifiedOn", CloudServer.ISO.format(Instant.now()));
        String physicalId;
        synchronized (this) {
            JsonElement gateway = resources.get("/gateways/" + gatewayId);
            if (gateway == null) {
                return;
            }
            gateway.getAsJsonObject().add("speedTestResults", result.deepCopy());
            physicalId = gateway.getAsJsonObject().get("physicalId").getAsString();
            for (Map.Entry<String, JsonElement> e : resources.entrySet()) {
                JsonObject listed = USER_GATEWAYS.matcher(e.getKey()).matches()
                        ? findById(e.getValue().getAsJsonArray(), "endpointId", gatewayId) : null;
                if (listed != null) {
                    listed.add("speedTestResults", result.deepCopy());
                }
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("changeType", "SpeedTestResults");
        message.add("changeContext", result);
        mqtt.publish("gateways/" + physicalId + "/speedtestresults", message.toString());
    }

    /**
     * The router took a device policy: its shadow's device_policies signal moves on (desired and
     * reported) and AWS IoT publishes the delta, which tells the app to fetch its devices again.
     */
    private void devicePoliciesChanged(String gatewayId) {
        String thing = resources.get("/gateways/" + gatewayId).getAsJsonObject().get("physicalId").getAsString();
        JsonObject state = aws.shadows.get(thing).getAsJsonObject("state");
        int version = state.getAsJsonObject("desired").getAsJsonObject("signals").get("device_policies").getAsInt() + 1;
        state.getAsJsonObject("desired").getAsJsonObject("signals").addProperty("device_policies", version);
        state.getAsJsonObject("reported").getAsJsonObject("signals").addProperty("device_policies", version);
        JsonObject signals = new JsonObject();
        signals.addProperty("device_policies", version);
        JsonObject delta = new JsonObject();
        delta.add("signals", signals);
        JsonObject message = new JsonObject();
        message.add("state", delta);
        message.addProperty("timestamp", System.currentTimeMillis() / 1000);
        // Desired and reported were just set to the same version, yet a delta is still published,
        // and it carries only state and timestamp. AWS IoT itself publishes on the shadow's delta
        // topic only when desired differs from reported, and its delta documents also carry a
        // version and metadata.
        mqtt.publish("$aws/things/" + thing + "/shadow/update/delta", message.toString());
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The edit bodies name some fields as the device list does not; null: not a device field. */
    private static String deviceField(String bodyField) {
        switch (bodyField) {
            case "pauseInternet": return "internetPaused";
            case "internetAccess": return "quarantinedWithInternet";
            case "deviceTypeValue": return "deviceType";
            case "deviceTypeVersion": return "model";
            case "operatingSystemValue": return "operatingSystem";
            case "guest":
            case "trust": return null;
            default: return bodyField;
        }
    }

    /** A person of the parental controls (V1User) in the shape GET /gateways/{id}/users/{userId} answers (User). */
    private JsonObject gatewayUser(String gatewayId, JsonObject v1) {
        JsonObject u = new JsonObject();
        u.add("userId", v1.get("id"));
        u.add("name", v1.get("name"));
        u.add("avatar", v1.get("avatar"));
        u.addProperty("role", v1.has("owner") && v1.get("owner").getAsBoolean() ? "owner" : "user");
        JsonArray devices = new JsonArray();
        if (v1.has("deviceIds")) {
            for (JsonElement id : v1.getAsJsonArray("deviceIds")) {
                JsonObject d = findById(devices(gatewayId), "uuid", id.getAsString());
                if (d != null) {
                    devices.add(cloudDevice(gatewayId, d));
                }
            }
        }
        u.add("devices", devices);
        return u;
    }

    /** A device of the list (V1Device) in the shape the edit operations answer (Device). */
    private static JsonObject cloudDevice(String gatewayId, JsonObject v1) {
        JsonObject d = v1.deepCopy();
        d.addProperty("endpointId", gatewayId);
        d.add("operatingSystemAndVersion", valueAndVersion(v1.get("operatingSystem"), v1.get("operatingSystemVersion")));
        d.add("deviceTypeAndVersion", valueAndVersion(v1.get("deviceType"), v1.get("model")));
        return d;
    }

    private static JsonObject valueAndVersion(JsonElement value, JsonElement version) {
        JsonObject o = new JsonObject();
        o.add("value", value);
        o.add("versionInfo", version);
        return o;
    }

    private JsonArray devices(String gatewayId) {
        JsonElement e = resources.get("/v1/gateways/" + gatewayId + "/devices");
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The array stored at path (or under field of the object stored there), created when missing. */
    private JsonArray list(String path, String field) {
        JsonElement e = resources.get(path);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonObject o = e == null ? new JsonObject() : e.getAsJsonObject();
        resources.put(path, o);
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private void append(String path, JsonElement item) {
        JsonElement e = resources.get(path);
        JsonArray log = e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        log.add(item == null ? new JsonObject() : item);
        resources.put(path, log);
    }

    private static JsonObject findById(JsonArray list, String idField, String id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && e.getAsJsonObject().has(idField)
                    && id.equals(e.getAsJsonObject().get(idField).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean removeById(JsonArray list, String idField, String id) {
        return id != null && list.remove(findById(list, idField, id));
    }

    private static Answer ok(JsonElement e) {
        return new Answer(200, e);
    }

    private static Answer requestId() {
        JsonObject o = new JsonObject();
        o.addProperty("requestId", UUID.randomUUID().toString());
        return new Answer(200, o);
    }

    private static Answer notFound(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "Resource not found: " + path);
        return new Answer(404, o);
    }
}
