/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Object storage in place of Aliyun OSS: getOssConfig hands out a temporary credential whose
 * endpoint is this stand-in, the app's OSS SDK puts objects here with it (path-style requests,
 * /bucket/key), and the objects are served back by their URL (/oss/bucket/key). The data is
 * {@link OssData}.
 */
public final class OssHandlers {

    private OssHandlers() {
    }

    /**
     * A temporary credential for the caller, as the app's OssConfigResponse. The endpoint and
     * file URL are this stand-in as the app reached it (its Host header).
     */
    static Object getOssConfig(Call call) throws ApiError {
        String host = call.header("Host");
        if (host == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少Host");
        }
        Store store = call.store();
        OssData.Credential credential = new OssData.Credential();
        credential.accessKeyId = "STS." + store.randomString("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 16);
        credential.accessKeySecret = store.randomString("abcdefghijklmnopqrstuvwxyz0123456789", 30);
        credential.securityToken = store.randomString("abcdefghijklmnopqrstuvwxyz0123456789", 64);
        credential.userId = call.session().userId;
        credential.expiresAt = System.currentTimeMillis() + OssData.CREDENTIAL_LIFE_MS;
        store.oss.credentials.put(credential.accessKeyId, credential);
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", credential.accessKeyId);
        data.addProperty("accessKeySecret", credential.accessKeySecret);
        data.addProperty("securityToken", credential.securityToken);
        data.addProperty("expiration", TopicData.time(credential.expiresAt));
        data.addProperty("bucketName", OssData.BUCKET);
        data.addProperty("endpoint", "http://" + host);
        data.addProperty("region", "local");
        data.addProperty("fileUrl", "http://" + host + "/oss/" + OssData.BUCKET + "/");
        data.addProperty("callbackUrl", "http://" + host + "/oss/callback");
        data.addProperty("callbackBody", "{\"object\":${object},\"fileUrl\":${x:fileUrl}}");
        data.addProperty("businessName", "app");
        return data;
    }

    /**
     * Serves the storage's own requests: a PUT of an object (/bucket/key) signed with a
     * credential of getOssConfig, and a GET of an object by its URL (/oss/bucket/key). Returns
     * false for every other request.
     */
    static boolean serve(HttpExchange exchange, Store store, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String bucketPath = OssData.BUCKET + "/";
        if ("PUT".equals(method) && path.startsWith(bucketPath)) {
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String key = path.substring(bucketPath.length());
            String reply;
            int status;
            synchronized (store) {
                OssData.Credential credential = credential(exchange, store);
                if (credential == null) {
                    status = 403;
                    reply = "<Error><Code>InvalidAccessKeyId</Code></Error>";
                } else if (key.isEmpty()) {
                    status = 400;
                    reply = "<Error><Code>InvalidObjectName</Code></Error>";
                } else {
                    store.oss.put(key, exchange.getRequestHeaders().getFirst("Content-Type"), bytes, credential.userId);
                    status = 200;
                    reply = callbackReply(exchange, key);
                }
            }
            System.out.println("PUT /" + path + " (" + bytes.length + " bytes) -> " + status + " " + reply);
            send(exchange, status, reply.startsWith("{") ? "application/json" : "application/xml",
                    reply.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        String objectPath = "oss/" + bucketPath;
        if ("GET".equals(method) && path.startsWith(objectPath)) {
            OssData.StoredObject object;
            synchronized (store) {
                object = store.oss.objects.get(path.substring(objectPath.length()));
            }
            System.out.println("GET /" + path + " -> " + (object == null ? 404 : 200));
            if (object == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, object.contentType == null ? "application/octet-stream" : object.contentType,
                        object.bytes);
            }
            return true;
        }
        return false;
    }

    /**
     * The credential that signed an OSS request ("Authorization: OSS keyId:signature") with its
     * security token, if it is still valid.
     */
    private static OssData.Credential credential(HttpExchange exchange, Store store) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
            return null;
        }
        String keyId = authorization.substring(4, authorization.lastIndexOf(':'));
        OssData.Credential credential = store.oss.credentials.get(keyId);
        String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
        if (credential == null || !credential.securityToken.equals(token)
                || credential.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return credential;
    }

    /**
     * What the upload callback answers: its body with the object's URL as "CDN", as the app's
     * OssManager reads it; empty without a callback.
     */
    private static String callbackReply(HttpExchange exchange, String key) {
        String callback = exchange.getRequestHeaders().getFirst("x-oss-callback");
        if (callback == null) {
            return "";
        }
        JsonObject parameters = JsonParser.parseString(
                new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject();
        String callbackUrl = parameters.has("callbackUrl") ? parameters.get("callbackUrl").getAsString() : "";
        String base = callbackUrl.replaceFirst("/oss/callback$", "/oss/" + OssData.BUCKET + "/");
        JsonObject reply = new JsonObject();
        reply.addProperty("object", key);
        reply.addProperty("CDN", base + key);
        return reply.toString();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
