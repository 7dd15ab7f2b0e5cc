package com.lanretro.stubs.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stands in for the cloud hosts the app talks to over HTTPS (TLS is ended by {@link TlsFrontDoor}):
 * the Rover REST API (api.rover.example/prod, {@link CloudApi}), the sign-in token endpoint
 * (login.rover.example/oauth2/token, refresh_token grant) and the AWS services of
 * {@link AwsServices}, chosen by the Host header; it also stands in for "the internet" that the app
 * probes (a plain 200 from www.google.com). Every request is recorded, so a run can read what the
 * app sent.
 */
public final class CloudServer {

    /** One request as the app sent it. */
    public static final class Recorded {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final String body;

        Recorded(String method, String host, String path, String query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query != null ? "?" + query : "");
        }
    }

    static final String API_HOST = "api.rover.example";
    static final String API_STAGE = "/prod";
    static final String LOGIN_HOST = "login.rover.example";
    /** Stand-in for the internet: the host the app's connectivity probe (InternetUtil) fetches. */
    static final String INTERNET_HOST = "www.google.com";
    /**
     * The seed's dates: epoch seconds (10 digits), epoch milliseconds (13), ISO-8601 strings or,
     * for notifications, strings in the app's form (NotificationUtils: GMT, a seven-digit
     * fraction, here 0).
     */
    private static final Set<String> SEED_DATES = new HashSet<>(Arrays.asList("timestamp", "modifiedOn", "createdOn",
            "lastSeenOn", "createdOnEpoch", "ts", "startTs", "endTs", "lastUpdatedOn", "timeBegin", "timeEnd"));
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter NOTIFICATION_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss:'0000000'")
            .withZone(ZoneOffset.UTC);

    /** The picture held for each seeded avatar (standins/avatar.jpg, a plain solid circle). */
    private final byte[] avatar;

    private final JsonObject seed;
    private final JsonObject account;
    private final MqttBroker mqtt;
    private volatile CloudApi api;
    private volatile AwsServices aws;
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private final List<Recorded> recorded = new ArrayList<>();
    private HttpServer server;

    CloudServer(JsonObject seed, MqttBroker mqtt) throws IOException {
        this.seed = seed;
        this.mqtt = mqtt;
        account = seed.getAsJsonObject("account");
        try (InputStream in = CloudServer.class.getResourceAsStream("/standins/avatar.jpg")) {
            avatar = readAll(in);
        }
        refreshTokens.add(account.get("refreshToken").getAsString());
        reset();
    }

    /**
     * Back to the seed: REST resources, S3 objects (a plain picture for each seeded avatar), SNS
     * endpoints and shadows as seeded, nothing recorded. Tokens already issued stay valid.
     */
    public synchronized void reset() {
        Set<String> idTokens = aws == null ? null : aws.issuedIdTokens;
        aws = new AwsServices(account.get("accountGuid").getAsString(), seed.getAsJsonObject("shadows").deepCopy());
        api = new CloudApi(seed, mqtt, aws);
        for (Map.Entry<String, JsonElement> r : seed.getAsJsonObject("resources").entrySet()) {
            if (r.getKey().endsWith("/parentalcontrols")) {
                for (JsonElement user : r.getValue().getAsJsonObject().getAsJsonArray("users")) {
                    aws.objects.put(user.getAsJsonObject().get("avatar").getAsString(), avatar);
                }
            }
        }
        if (idTokens != null) {
            aws.issuedIdTokens.addAll(idTokens);
        }
        recorded.clear();
    }

    /** The seed, its dates moved from its seedTime to now, so that it reads as of the stand-in's start. */
    static JsonObject readSeed() throws IOException {
        try (InputStream in = CloudServer.class.getResourceAsStream("/standins/seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            shiftDates(seed, System.currentTimeMillis() / 1000 - seed.get("seedTime").getAsLong());
            return seed;
        }
    }

    /** Moves every seed date under a value by the given seconds, keeping its form. */
    private static void shiftDates(JsonElement value, long seconds) {
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> shiftDates(e, seconds));
        } else if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : value.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (!SEED_DATES.contains(f.getKey()) || !v.isJsonPrimitive()) {
                    shiftDates(v, seconds);
                } else if (v.getAsJsonPrimitive().isString()) {
                    DateTimeFormatter form = v.getAsString().endsWith("Z") ? ISO : NOTIFICATION_DATE;
                    f.setValue(new JsonPrimitive(form.format(form.parse(v.getAsString(), Instant::from).plusSeconds(seconds))));
                } else {
                    long t = v.getAsLong();
                    f.setValue(new JsonPrimitive(t + (t >= 10_000_000_000L ? seconds * 1000 : seconds)));
                }
            }
        }
    }

    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- what a run can read ---------------------------------------------------------------

    /** The seeded account: accountGuid, email, firstName, lastName, refreshToken. */
    public JsonObject account() {
        return account.deepCopy();
    }

    /** The requests received so far, in order. */
    public synchronized List<Recorded> recorded() {
        return new ArrayList<>(recorded);
    }

    /** The REST resource stored at a path (without the stage), or null. */
    public Object resource(String path) {
        return api.get(path);
    }

    /** An S3 object ("bucket/key"), or null. */
    public byte[] s3Object(String bucketAndKey) {
        return aws.objects.get(bucketAndKey);
    }

    /** The SNS platform endpoints registered, by ARN. */
    public Map<String, Map<String, String>> snsEndpoints() {
        return new HashMap<>(aws.snsEndpoints);
    }

    /**
     * Issues tokens for the seeded account as the sign-in service does at the end of a sign-in:
     * {access_token, id_token, expires_in, refresh_token, token_type}.
     */
    public JsonObject issueTokens() {
        String refresh = UUID.randomUUID().toString();
        refreshTokens.add(refresh);
        JsonObject claims = new JsonObject();
        claims.add("sub", account.get("accountGuid"));
        claims.add("email", account.get("email"));
        claims.addProperty("iss", "https://" + LOGIN_HOST);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        aws.issuedIdTokens.add(idToken);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", UUID.randomUUID().toString());
        t.addProperty("id_token", idToken);
        t.addProperty("expires_in", 3600);
        t.addProperty("refresh_token", refresh);
        t.addProperty("token_type", "Bearer");
        return t;
    }

    // ---- dispatch --------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            Headers h = ex.getRequestHeaders();
            String host = h.getFirst("Host") == null ? "" : h.getFirst("Host").replaceAll(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            byte[] body = readAll(ex.getRequestBody());
            String text = new String(body, StandardCharsets.UTF_8);
            synchronized (this) {
                recorded.add(new Recorded(method, host, path, query, text));
            }
            Map<String, String> headers = new HashMap<>();
            for (String name : h.keySet()) {
                headers.put(name.toLowerCase(), h.getFirst(name));
            }
            AwsServices.Reply reply;
            if (host.equals(API_HOST) && path.startsWith(API_STAGE + "/")) {
                CloudApi.Answer a = api.handle(method, path.substring(API_STAGE.length()), text);
                reply = new AwsServices.Reply(a.status, "application/json", a.body.getBytes(StandardCharsets.UTF_8));
            } else if (host.equals(LOGIN_HOST) && path.equals("/oauth2/token") && "POST".equals(method)) {
                reply = token(AwsServices.parseForm(text));
            } else if (host.startsWith("cognito-identity.")) {
                reply = aws.cognito(headers.get("x-amz-target"), text);
            } else if (host.matches("(.+\\.)?s3(-[a-z0-9-]+)?\\.amazonaws\\.com")) {
                reply = aws.s3(method, host, path, headers, body);
            } else if (host.startsWith("sns.")) {
                reply = aws.sns(query != null && text.isEmpty() ? query : text);
            } else if (host.startsWith("pinpoint.") || host.startsWith("mobileanalytics.")) {
                reply = aws.pinpoint(method, path, text);
            } else if (host.startsWith("data.iot.")) {
                reply = aws.iotData(method, path, text);
            } else if (host.startsWith("iot.")) {
                reply = aws.iot();
            } else if (host.equals(INTERNET_HOST)) {
                reply = new AwsServices.Reply(200, "text/html", "<html></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                reply = new AwsServices.Reply(404, "text/plain", ("No stand-in for " + host + path).getBytes(StandardCharsets.UTF_8));
            }
            send(ex, reply);
        } catch (Exception e) {
            send(ex, new AwsServices.Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** The token endpoint: a refresh token this stand-in issued (or the seeded one) gets new tokens. */
    private AwsServices.Reply token(Map<String, String> form) {
        if ("refresh_token".equals(form.get("grant_type")) && refreshTokens.contains(form.get("refresh_token"))) {
            return AwsServices.Reply.json(200, "application/json", issueTokens());
        }
        JsonObject err = new JsonObject();
        err.addProperty("error", "invalid_grant");
        return AwsServices.Reply.json(400, "application/json", err);
    }

    private static void send(HttpExchange ex, AwsServices.Reply r) throws IOException {
        for (Map.Entry<String, String> e : r.headers.entrySet()) {
            if (!e.getKey().equals("Content-Length")) {
                ex.getResponseHeaders().set(e.getKey(), e.getValue());
            }
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType);
        ex.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head && r.headers.containsKey("Content-Length")) {
            ex.getResponseHeaders().set("Content-Length", r.headers.get("Content-Length"));
        }
        int length = r.body == null ? 0 : r.body.length;
        ex.sendResponseHeaders(r.status, head || r.status == 204 || length == 0 ? -1 : length);
        if (!head && length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
