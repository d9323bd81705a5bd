/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The stand-in's object storage in the place of Aliyun OSS, at /{bucket}/{key} on this server
 * (the OSS SDK addresses an IP endpoint path-style). PUT stores an object with credentials from
 * getOssConfig (access key id and security token, not expired) and answers the upload callback
 * with the object's address under "CDN", as the app's server does; GET returns a stored object.
 * Errors are OSS's XML error documents.
 */
final class OssStorage {

    private OssStorage() {
    }

    static void serve(HttpExchange exchange, Store store) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String prefix = "/" + OssData.BUCKET + "/";
            String key = path.startsWith(prefix) ? path.substring(prefix.length()) : "";
            String method = exchange.getRequestMethod();
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (store) {
                if (key.isEmpty()) {
                    error(exchange, 400, "InvalidObjectName", "The object name is empty.");
                } else if ("PUT".equals(method)) {
                    put(exchange, store, key, body);
                } else if ("GET".equals(method)) {
                    get(exchange, store, key);
                } else {
                    error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.");
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void put(HttpExchange exchange, Store store, String key, byte[] body) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String accessKeyId = authorization != null && authorization.startsWith("OSS ") && authorization.indexOf(':') > 4
                ? authorization.substring(4, authorization.indexOf(':')) : null;
        OssData.Credential credential = accessKeyId == null ? null : store.oss.credentials.get(accessKeyId);
        if (credential == null) {
            error(exchange, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
            return;
        }
        if (!credential.securityToken.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
            error(exchange, 403, "InvalidSecurityToken", "The security token you provided is invalid.");
            return;
        }
        if (credential.expiresAt < System.currentTimeMillis()) {
            error(exchange, 403, "SecurityTokenExpired", "The security token you provided has expired.");
            return;
        }
        OssData.StoredObject object = new OssData.StoredObject();
        object.key = key;
        object.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        object.data = body;
        object.userId = credential.userId;
        object.uploadedAt = System.currentTimeMillis();
        store.oss.objects.put(key, object);
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonObject callback = new JsonObject();
        callback.addProperty("CDN", "http://" + host + "/" + OssData.BUCKET + "/" + key);
        System.out.println("PUT /" + OssData.BUCKET + "/" + key + " -> stored " + body.length + " bytes");
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", store.randomString("0123456789ABCDEF", 24));
        send(exchange, 200, "application/json", callback.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void get(HttpExchange exchange, Store store, String key) throws IOException {
        OssData.StoredObject object = store.oss.objects.get(key);
        if (object == null) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        send(exchange, 200, object.contentType == null ? "application/octet-stream" : object.contentType, object.data);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status + " " + code);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId(exchange) + "</RequestId>\n</Error>\n";
        exchange.getResponseHeaders().set("x-oss-request-id", requestId(exchange));
        send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String requestId(HttpExchange exchange) {
        return Integer.toHexString(System.identityHashCode(exchange)).toUpperCase();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
