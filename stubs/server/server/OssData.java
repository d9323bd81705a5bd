/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The OSS side of the stand-in: the temporary upload credentials that getOssConfig hands out, the
 * objects of the one bucket, and the multipart uploads under way.
 */
public class OssData {

    /** The bucket the app uploads to. */
    public static final String BUCKET = "ctjl-oss";
    /** Life of an upload credential: 1 hour. */
    static final long CREDENTIAL_LIFE_MS = 60L * 60 * 1000;

    /** A temporary credential (STS) issued to one account. */
    public static class Credential {
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public long userId;
        public long expiresAt;
    }

    /** A stored object. */
    public static class StoredObject {
        public String key;
        public byte[] data;
        public String contentType;
        public String etag;
        public long userId;
        public long time;
    }

    /** A multipart upload: its parts by number until it is completed or aborted. */
    public static class MultipartUpload {
        public String uploadId;
        public String key;
        public long userId;
        public final TreeMap<Integer, byte[]> parts = new TreeMap<>();
    }

    /** The listener that serves the bucket (OssHandlers.listen). */
    public ServerSocket socket;
    public final Map<String, Credential> credentials = new LinkedHashMap<>();
    public final Map<String, StoredObject> objects = new LinkedHashMap<>();
    public final Map<String, MultipartUpload> uploads = new LinkedHashMap<>();

    /**
     * The object that a URL of this bucket names (any host), or null when the URL is not one of
     * the bucket's or names no stored object.
     */
    public StoredObject objectByUrl(String url) {
        if (url == null) {
            return null;
        }
        String marker = "/" + BUCKET + "/";
        int at = url.indexOf(marker);
        return at < 0 ? null : objects.get(url.substring(at + marker.length()));
    }
}
