/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OSS for the app: getOssConfig (api/common/getOssConfig) hands out a temporary credential and
 * points the app's OSS SDK at this server's OSS listener (same host, a port of its own), whose
 * bucket path ({@link OssData#BUCKET}) takes the OSS REST calls the SDK makes: simple upload (PUT), multipart upload (initiate, upload part,
 * list parts, complete, abort) and download (GET). An upload that asks for a callback gets the
 * app server's callback answer, {"CDN": file URL}, as OSS relays it.
 */
public final class OssHandlers {

    /** The path of the app server's upload callback, which OSS calls after an upload. */
    static final String CALLBACK_PATH = "api/common/ossCallback";
    private static final Pattern PART = Pattern.compile(
            "<Part>\\s*<PartNumber>(\\d+)</PartNumber>\\s*<ETag>\"?([^<\"]*)\"?</ETag>\\s*</Part>");

    private OssHandlers() {
    }

    /**
     * A temporary upload credential for the caller, with the endpoint, bucket and callback of
     * this server, as the app's OssConfigResponse.
     */
    static Object getOssConfig(Call call) throws ApiError {
        Store store = call.store();
        String host = call.header("Host");
        if (host == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少Host");
        }
        String endpoint = "http://" + host.replaceFirst(":\\d+$", "") + ":" + store.oss.socket.getLocalPort();
        OssData.Credential credential = new OssData.Credential();
        credential.accessKeyId = "STS." + store.randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 16);
        credential.accessKeySecret = store.randomString("0123456789abcdef", 30);
        credential.securityToken = store.randomString("0123456789abcdef", 64);
        credential.userId = call.session().userId;
        credential.expiresAt = System.currentTimeMillis() + OssData.CREDENTIAL_LIFE_MS;
        store.oss.credentials.put(credential.accessKeyId, credential);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", credential.accessKeyId);
        data.addProperty("accessKeySecret", credential.accessKeySecret);
        data.addProperty("securityToken", credential.securityToken);
        data.addProperty("expiration", iso.format(new Date(credential.expiresAt)));
        data.addProperty("bucketName", OssData.BUCKET);
        data.addProperty("endpoint", endpoint);
        data.addProperty("region", "local");
        data.addProperty("fileUrl", endpoint + "/" + OssData.BUCKET + "/");
        data.addProperty("callbackUrl", "http://" + host + "/" + CALLBACK_PATH);
        data.addProperty("callbackBody",
                "bucket=${bucket}&object=${object}&size=${size}&mimeType=${mimeType}&fileUrl=${x:fileUrl}");
        data.addProperty("businessName", "ctjl");
        return data;
    }

    /**
     * Starts the OSS listener of a store on a free port of the host, with a thread per
     * connection. The OSS SDK reads response headers by their exact names (ETag), which the JDK's
     * HttpServer would rewrite, so OSS is served by this small HTTP/1.1 listener of its own.
     */
    static void listen(Store store, String host) throws IOException {
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName(host));
        store.oss.socket = socket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    Thread worker = new Thread(() -> serve(store, connection), "stand-in-oss");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in-oss-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Stops the OSS listener of a store.
     */
    static void close(Store store) {
        try {
            store.oss.socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /**
     * Serves the requests of one connection, one at a time, until the client closes it.
     */
    private static void serve(Store store, Socket connection) {
        try (Socket socket = connection) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    return;
                }
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                }
                int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
                byte[] body = in.readNBytes(length);
                URI uri = URI.create(parts[1]);
                Request request = new Request(parts[0], uri.getPath(), parseQuery(uri.getRawQuery()), headers, body);
                Response response;
                synchronized (store) {
                    response = request.path.startsWith("/" + OssData.BUCKET + "/")
                            ? handle(store, request, request.path.substring(OssData.BUCKET.length() + 2))
                            : error(404, "NoSuchBucket", "存储空间不存在");
                }
                System.out.println(request.method + " " + parts[1] + " -> " + response.status);
                write(out, response);
            }
        } catch (IOException | RuntimeException e) {
            // The client went away; nothing to answer.
        }
    }

    private static Response handle(Store store, Request request, String key) {
        OssData oss = store.oss;
        String method = request.method;
        Map<String, String> query = request.query;
        byte[] body = request.body;
        if (key.isEmpty()) {
            return error(400, "InvalidObjectName", "对象名不能为空");
        }
        if ("GET".equals(method) && !query.containsKey("uploadId")) {
            OssData.StoredObject object = oss.objects.get(key);
            if (object == null) {
                return error(404, "NoSuchKey", "对象不存在");
            }
            return new Response(200, object.contentType, object.data, object.etag);
        }
        OssData.Credential credential = credential(store, request);
        if (credential == null) {
            return error(403, "InvalidAccessKeyId", "上传凭证无效或已过期");
        }
        String uploadId = query.get("uploadId");
        OssData.MultipartUpload upload = uploadId == null ? null : oss.uploads.get(uploadId);
        if (uploadId != null && (upload == null || !upload.key.equals(key) || upload.userId != credential.userId)) {
            return error(404, "NoSuchUpload", "分片上传不存在");
        }
        switch (method) {
            case "PUT":
                if (upload == null) {
                    OssData.StoredObject object = store(store, key, body, request, credential.userId);
                    return finishUpload(store, request, object);
                }
                int partNumber = partNumber(query.get("partNumber"));
                if (partNumber < 1 || partNumber > 10000) {
                    return error(400, "InvalidArgument", "分片号错误");
                }
                upload.parts.put(partNumber, body);
                return new Response(200, null, null, md5(body));
            case "POST":
                if (query.containsKey("uploads")) {
                    upload = new OssData.MultipartUpload();
                    upload.uploadId = store.randomString("0123456789ABCDEF", 32);
                    upload.key = key;
                    upload.userId = credential.userId;
                    oss.uploads.put(upload.uploadId, upload);
                    return xml("<InitiateMultipartUploadResult><Bucket>" + OssData.BUCKET + "</Bucket><Key>"
                            + escape(key) + "</Key><UploadId>" + upload.uploadId + "</UploadId></InitiateMultipartUploadResult>");
                }
                if (upload == null) {
                    return error(400, "InvalidArgument", "不支持的请求");
                }
                return complete(store, request, upload, new String(body, StandardCharsets.UTF_8));
            case "GET":
                StringBuilder parts = new StringBuilder();
                for (Map.Entry<Integer, byte[]> part : upload.parts.entrySet()) {
                    parts.append("<Part><PartNumber>").append(part.getKey()).append("</PartNumber><LastModified>")
                            .append(isoNow()).append("</LastModified><ETag>\"").append(md5(part.getValue()))
                            .append("\"</ETag><Size>").append(part.getValue().length).append("</Size></Part>");
                }
                // All parts come in one page with IsTruncated false and each LastModified set to
                // the current time, while OSS pages the list by max-parts and part-number-marker
                // and reports the time each part was uploaded.
                return xml("<ListPartsResult><Bucket>" + OssData.BUCKET + "</Bucket><Key>" + escape(key)
                        + "</Key><UploadId>" + upload.uploadId + "</UploadId><MaxParts>1000</MaxParts>"
                        + "<IsTruncated>false</IsTruncated>" + parts + "</ListPartsResult>");
            case "DELETE":
                // A DELETE without an uploadId is refused here, whereas OSS deletes the object the
                // key names.
                if (upload == null) {
                    return error(405, "MethodNotAllowed", "不支持的请求");
                }
                oss.uploads.remove(upload.uploadId);
                return new Response(204, null, null, null);
            default:
                return error(405, "MethodNotAllowed", "不支持的请求方法");
        }
    }

    /**
     * Joins the parts the completion lists, in order, each with the ETag it was given, into the
     * object.
     */
    private static Response complete(Store store, Request request, OssData.MultipartUpload upload, String xml) {
        Matcher matcher = PART.matcher(xml);
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        int last = 0;
        while (matcher.find()) {
            int number = Integer.parseInt(matcher.group(1));
            byte[] part = upload.parts.get(number);
            // Each listed part is checked only for being stored, in ascending order and with a
            // matching ETag; OSS also rejects any part but the last that is smaller than 100 KB.
            if (part == null || number <= last || !md5(part).equalsIgnoreCase(matcher.group(2))) {
                return error(400, "InvalidPart", "分片" + number + "不存在或不一致");
            }
            joined.write(part, 0, part.length);
            last = number;
        }
        if (last == 0) {
            return error(400, "MalformedXML", "没有分片");
        }
        store.oss.uploads.remove(upload.uploadId);
        // The joined object's ETag is the MD5 of its whole content here, while OSS gives an object
        // made by multipart upload an ETag that is not the MD5 of its content.
        OssData.StoredObject object = store(store, upload.key, joined.toByteArray(), request, upload.userId);
        return finishUpload(store, request, object);
    }

    private static OssData.StoredObject store(Store store, String key, byte[] data, Request request, long userId) {
        OssData.StoredObject object = new OssData.StoredObject();
        object.key = key;
        object.data = data;
        String type = request.headers.get("content-type");
        object.contentType = type == null ? "application/octet-stream" : type;
        object.etag = md5(data);
        object.userId = userId;
        object.time = System.currentTimeMillis();
        store.oss.objects.put(key, object);
        return object;
    }

    /**
     * Answers a finished upload: with a callback, the app server's answer to it (OSS fails the
     * upload when the callback fails); without, OSS's own.
     */
    private static Response finishUpload(Store store, Request request, OssData.StoredObject object) {
        String callbackHeader = request.headers.get("x-oss-callback");
        if (callbackHeader == null) {
            // A simple PUT without a callback also gets this CompleteMultipartUploadResult body;
            // OSS answers a PutObject with an empty body and only the ETag header.
            Response response = xml("<CompleteMultipartUploadResult><Bucket>" + OssData.BUCKET + "</Bucket><Key>"
                    + escape(object.key) + "</Key><ETag>\"" + object.etag + "\"</ETag></CompleteMultipartUploadResult>");
            response.etag = object.etag;
            return response;
        }
        Map<String, String> vars = new HashMap<>();
        JsonObject varsJson = decodeJson(request.headers.get("x-oss-callback-var"));
        if (varsJson != null) {
            for (String name : varsJson.keySet()) {
                vars.put(name, varsJson.get(name).isJsonNull() ? "" : varsJson.get(name).getAsString());
            }
        }
        JsonObject callback = decodeJson(callbackHeader);
        String url = callback == null || !callback.has("callbackUrl") ? null : callback.get("callbackUrl").getAsString();
        // No HTTP request is sent to the callback URL: one ending in the app server's callback
        // path is answered in-process by callback(), and any other counts as failed. OSS POSTs the
        // callback body to the URL, and when the callback fails it answers 203 but keeps the
        // uploaded object, which this stub removes instead.
        if (url == null || !url.endsWith("/" + CALLBACK_PATH)) {
            store.oss.objects.remove(object.key);
            return error(203, "CallbackFailed", "回调地址不可达: " + url);
        }
        String callbackBody = callback.has("callbackBody") ? callback.get("callbackBody").getAsString() : "";
        vars.put("bucket", OssData.BUCKET);
        vars.put("object", object.key);
        vars.put("size", String.valueOf(object.data.length));
        vars.put("mimeType", object.contentType);
        for (Map.Entry<String, String> var : vars.entrySet()) {
            callbackBody = callbackBody.replace("${" + var.getKey() + "}", var.getValue());
        }
        byte[] answer = callback(store, callbackBody).toString().getBytes(StandardCharsets.UTF_8);
        return new Response(200, "application/json", answer, object.etag);
    }

    /**
     * The app server's upload callback: checks that the object OSS reports is stored and answers
     * its file URL.
     */
    static JsonObject callback(Store store, String callbackBody) {
        Map<String, String> form = parseQuery(callbackBody);
        OssData.StoredObject object = store.oss.objects.get(form.get("object"));
        JsonObject answer = new JsonObject();
        if (object == null || !String.valueOf(object.data.length).equals(form.get("size"))) {
            answer.addProperty("Status", "Failed");
            return answer;
        }
        answer.addProperty("Status", "OK");
        answer.addProperty("CDN", form.getOrDefault("fileUrl", "") + object.key);
        answer.addProperty("size", object.data.length);
        return answer;
    }

    /**
     * The caller's credential: an issued, unexpired access key id with its security token.
     */
    private static OssData.Credential credential(Store store, Request request) {
        String authorization = request.headers.get("authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || authorization.indexOf(':') < 0) {
            return null;
        }
        // Only the access key id, its expiry and the security token are checked; the signature
        // after the colon is ignored, whereas OSS verifies it against the request and rejects a
        // mismatch.
        String keyId = authorization.substring(4, authorization.indexOf(':')).trim();
        OssData.Credential credential = store.oss.credentials.get(keyId);
        String token = request.headers.get("x-oss-security-token");
        if (credential == null || credential.expiresAt < System.currentTimeMillis()
                || !credential.securityToken.equals(token)) {
            return null;
        }
        return credential;
    }

    private static int partNumber(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject decodeJson(String base64) {
        try {
            return base64 == null ? null : JsonParser.parseString(new String(Base64.getDecoder().decode(base64.trim()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Response xml(String xml) {
        return new Response(200, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Response error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + escape(message) + "</Message><RequestId>0</RequestId><HostId>" + OssData.BUCKET + "</HostId></Error>";
        return new Response(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
    }

    /**
     * Writes a response with its header names as OSS spells them.
     */
    private static void write(OutputStream out, Response response) throws IOException {
        byte[] body = response.body == null ? new byte[0] : response.body;
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(' ')
                .append(response.status < 300 ? "OK" : "Error").append("\r\n");
        if (response.contentType != null) {
            head.append("Content-Type: ").append(response.contentType).append("\r\n");
        }
        if (response.etag != null) {
            head.append("ETag: \"").append(response.etag).append("\"\r\n");
        }
        head.append("x-oss-request-id: ").append(Long.toHexString(System.nanoTime())).append("\r\n");
        head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String isoNow() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One OSS request: header names in lower case. */
    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    /** One OSS response. */
    private static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        String etag;

        Response(int status, String contentType, byte[] body, String etag) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.etag = etag;
        }
    }
}
