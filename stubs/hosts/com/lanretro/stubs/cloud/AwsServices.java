/*
 * Answers the app's AWS calls from in-memory state, with no network or signature checks. Cognito
 * requests are first screened against issuedIdTokens. S3 objects, SNS endpoints and thing shadows
 * live in package-visible concurrent maps that the handlers read and replace. Every handler
 * returns a Reply carrying status, content type, body and any extra headers.
 */
package com.lanretro.stubs.cloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the AWS services the app reaches through the AWS Android SDK: Cognito identity
 * (GetId, GetCredentialsForIdentity, GetOpenIdToken; JSON 1.1 with X-Amz-Target), S3 objects
 * (PUT/GET/HEAD/DELETE, aws-chunked uploads included), SNS platform endpoints (query API),
 * Pinpoint endpoint and event submission, the AWS IoT control plane (policy attachment) and the
 * IoT data plane (thing shadows). Nothing is checked beyond what the app sends: Cognito accepts
 * only id tokens that the token stand-in issued.
 */
final class AwsServices {

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, String contentType, JsonObject o) {
            return new Reply(status, contentType, o.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply xml(int status, String xml) {
            return new Reply(status, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Id tokens issued by the token stand-in: the only logins Cognito accepts. */
    final Set<String> issuedIdTokens = ConcurrentHashMap.newKeySet();
    /** S3 objects by "bucket/key". */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** SNS platform endpoints by ARN: their attributes (Token, Enabled, CustomUserData). */
    final Map<String, Map<String, String>> snsEndpoints = new ConcurrentHashMap<>();
    /** IoT thing shadows by thing name. */
    final Map<String, JsonObject> shadows = new ConcurrentHashMap<>();

    private final String accountGuid;

    AwsServices(String accountGuid, JsonObject seedShadows) {
        this.accountGuid = accountGuid;
        if (seedShadows != null) {
            for (String thing : seedShadows.keySet()) {
                shadows.put(thing, seedShadows.getAsJsonObject(thing));
            }
        }
    }

    // ---- Cognito identity -------------------------------------------------------------------

    Reply cognito(String target, String body) {
        JsonObject in = new JsonParser().parse(body).getAsJsonObject();
        String type = "application/x-amz-json-1.1";
        JsonObject logins = in.has("Logins") ? in.getAsJsonObject("Logins") : new JsonObject();
        for (String provider : logins.keySet()) {
            if (!issuedIdTokens.contains(logins.get(provider).getAsString())) {
                JsonObject err = new JsonObject();
                err.addProperty("__type", "NotAuthorizedException");
                err.addProperty("message", "Invalid login token.");
                return Reply.json(400, type, err);
            }
        }
        String op = target.substring(target.indexOf('.') + 1);
        JsonObject out = new JsonObject();
        switch (op) {
            case "GetId":
                // Unauthenticated callers get a fresh random identity on every GetId, whereas
                // Cognito keeps a stable one. Authenticated callers get one id per pool whatever
                // the provider or token. The us-east-1 prefix ignores the pool's own region.
                String who = logins.size() > 0 ? accountGuid : "unauthenticated:" + UUID.randomUUID();
                out.addProperty("IdentityId", "us-east-1:"
                        + UUID.nameUUIDFromBytes((in.get("IdentityPoolId").getAsString() + who).getBytes(StandardCharsets.UTF_8)));
                return Reply.json(200, type, out);
            case "GetCredentialsForIdentity":
                JsonObject c = new JsonObject();
                c.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
                c.addProperty("SecretKey", UUID.randomUUID().toString());
                c.addProperty("SessionToken", UUID.randomUUID().toString());
                c.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
                // The IdentityId is echoed without checking that it exists, which Cognito does
                // check.
                out.add("IdentityId", in.get("IdentityId"));
                out.add("Credentials", c);
                return Reply.json(200, type, out);
            case "GetOpenIdToken":
                out.add("IdentityId", in.get("IdentityId"));
                // The token is a random UUID, not the signed JWT that Cognito issues.
                out.addProperty("Token", UUID.randomUUID().toString());
                return Reply.json(200, type, out);
            default:
                JsonObject err = new JsonObject();
                err.addProperty("__type", "InvalidParameterException");
                err.addProperty("message", "Unsupported operation " + op);
                return Reply.json(400, type, err);
        }
    }

    // ---- S3 --------------------------------------------------------------------------------

    Reply s3(String method, String host, String path, Map<String, String> headers, byte[] body) throws Exception {
        String bucket = host.contains(".s3") ? host.substring(0, host.indexOf(".s3")) : null;
        String key = bucket != null ? bucket + path : path.substring(1);
        // Any bucket-level request answers 200 with us-east-1, even for a bucket never created,
        // where S3 would give 404.
        if (key.indexOf('/') < 0 || key.endsWith("/")) {
            // The bucket itself (HeadBucket: the SDK asks for its region).
            Reply bucketReply = new Reply(200, "application/xml", null);
            bucketReply.headers.put("x-amz-bucket-region", "us-east-1");
            return bucketReply;
        }
        switch (method) {
            case "PUT":
                String sha = headers.get("x-amz-content-sha256");
                // Chunk signatures are stripped without being checked, while S3 verifies them.
                byte[] data = sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body;
                objects.put(key, data);
                Reply put = new Reply(200, "text/plain", new byte[0]);
                put.headers.put("ETag", "\"" + md5(data) + "\"");
                return put;
            case "GET":
            case "HEAD":
                byte[] stored = objects.get(key);
                if (stored == null) {
                    return Reply.xml(404, "<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>");
                }
                // Range headers are ignored and the Content-Type sent with the PUT is not kept, so
                // the whole object comes back as octet-stream.
                Reply get = new Reply(200, "application/octet-stream", "HEAD".equals(method) ? null : stored);
                get.headers.put("ETag", "\"" + md5(stored) + "\"");
                get.headers.put("Content-Length", String.valueOf(stored.length));
                return get;
            case "DELETE":
                objects.remove(key);
                return new Reply(204, "text/plain", null);
            default:
                return Reply.xml(405, "<Error><Code>MethodNotAllowed</Code></Error>");
        }
    }

    /** Decodes an aws-chunked body: "size;chunk-signature=...\r\n data \r\n", ending with size 0. */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (in[eol] != '\r') {
                eol++;
            }
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0], 16);
            if (size == 0) {
                break;
            }
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- SNS (query API) -------------------------------------------------------------------

    Reply sns(String form) throws Exception {
        Map<String, String> p = parseForm(form);
        String action = p.get("Action");
        String arn = p.get("EndpointArn");
        String result = "";
        switch (action) {
            case "CreatePlatformEndpoint":
                // A new endpoint is made on every call, whereas SNS returns the existing endpoint
                // for a token it already holds.
                arn = p.get("PlatformApplicationArn").replace(":app/", ":endpoint/") + "/" + UUID.randomUUID();
                Map<String, String> attributes = new ConcurrentHashMap<>();
                attributes.put("Token", p.get("Token"));
                attributes.put("Enabled", "true");
                snsEndpoints.put(arn, attributes);
                result = "<EndpointArn>" + arn + "</EndpointArn>";
                break;
            case "GetEndpointAttributes":
                if (!snsEndpoints.containsKey(arn)) {
                    return Reply.xml(404, "<ErrorResponse><Error><Type>Sender</Type><Code>NotFound</Code>"
                            + "<Message>Endpoint does not exist</Message></Error></ErrorResponse>");
                }
                StringBuilder sb = new StringBuilder("<Attributes>");
                for (Map.Entry<String, String> e : snsEndpoints.get(arn).entrySet()) {
                    sb.append("<entry><key>").append(e.getKey()).append("</key><value>").append(e.getValue()).append("</value></entry>");
                }
                result = sb.append("</Attributes>").toString();
                break;
            case "SetEndpointAttributes":
                // An unknown ARN gets a fresh endpoint here, where SNS answers NotFound.
                Map<String, String> attrs = snsEndpoints.computeIfAbsent(arn, a -> new ConcurrentHashMap<>());
                for (int i = 1; p.containsKey("Attributes.entry." + i + ".key"); i++) {
                    attrs.put(p.get("Attributes.entry." + i + ".key"), p.get("Attributes.entry." + i + ".value"));
                }
                break;
            case "DeleteEndpoint":
                snsEndpoints.remove(arn);
                break;
            default:
                return Reply.xml(400, "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidAction</Code></Error></ErrorResponse>");
        }
        return Reply.xml(200, "<" + action + "Response xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><"
                + action + "Result>" + result + "</" + action + "Result><ResponseMetadata><RequestId>"
                + UUID.randomUUID() + "</RequestId></ResponseMetadata></" + action + "Response>");
    }

    static Map<String, String> parseForm(String form) throws Exception {
        Map<String, String> p = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    // ---- Pinpoint --------------------------------------------------------------------------

    /** Accepts endpoint updates and event batches, answering each endpoint and event as accepted. */
    Reply pinpoint(String method, String path, String body) {
        JsonObject out = new JsonObject();
        if (path.endsWith("/events") && "POST".equals(method)) {
            JsonObject results = new JsonObject();
            JsonObject batch = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("BatchItem");
            for (String endpointId : batch.keySet()) {
                JsonObject item = new JsonObject();
                item.add("EndpointItemResponse", accepted());
                JsonObject events = new JsonObject();
                JsonObject sent = batch.getAsJsonObject(endpointId).getAsJsonObject("Events");
                if (sent != null) {
                    for (String eventId : sent.keySet()) {
                        events.add(eventId, accepted());
                    }
                }
                item.add("EventsItemResponse", events);
                results.add(endpointId, item);
            }
            out.add("Results", results);
        } else {
            out.addProperty("Message", "Accepted");
            out.addProperty("RequestID", UUID.randomUUID().toString());
        }
        return Reply.json(202, "application/json", out);
    }

    private static JsonObject accepted() {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 202);
        o.addProperty("Message", "Accepted");
        return o;
    }

    // ---- AWS IoT ---------------------------------------------------------------------------

    /** Control plane (iot.*): policy attachment and the like are accepted. */
    Reply iot() {
        // Every control-plane action gets an empty JSON object rather than that action's result
        // fields.
        return Reply.json(200, "application/json", new JsonObject());
    }

    /** Data plane (data.iot.*): GET/POST /things/{thing}/shadow. */
    Reply iotData(String method, String path, String body) {
        String thing = path.replaceAll("^/things/([^/]+)/shadow$", "$1");
        if ("POST".equals(method)) {
            JsonObject doc = new JsonParser().parse(body).getAsJsonObject();
            doc.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // The posted document replaces the shadow whole, with only a timestamp added. AWS IoT
            // instead merges desired and reported state and adds version and metadata.
            shadows.put(thing, doc);
            return Reply.json(200, "application/json", doc);
        }
        JsonObject doc = shadows.get(thing);
        if (doc == null) {
            JsonObject err = new JsonObject();
            err.addProperty("__type", "ResourceNotFoundException");
            err.addProperty("message", "No shadow exists with name: '" + thing + "'");
            return Reply.json(404, "application/json", err);
        }
        return Reply.json(200, "application/json", doc);
    }
}
