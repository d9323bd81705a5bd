/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's object storage in place of Aliyun OSS: the temporary (STS-like) credentials
 * getOssConfig hands out, and the objects uploaded with them.
 */
public class OssData {

    /** The one bucket the app uploads to. */
    public static final String BUCKET = "ctjl";
    /** Life of a temporary credential: 1 hour. */
    static final long CREDENTIAL_LIFE_MS = 60L * 60 * 1000;

    /** A temporary credential for one caller. */
    public static class Credential {
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public long userId;
        public long expiresAt;
    }

    /** An uploaded object. */
    public static class StoredObject {
        public String key;
        public String contentType;
        public byte[] bytes;
        public long userId;
    }

    /** Credentials by access key id. */
    public final Map<String, Credential> credentials = new LinkedHashMap<>();
    /** Objects by key. */
    public final Map<String, StoredObject> objects = new LinkedHashMap<>();

    /**
     * Stores bytes under a key (replacing an object of the same key).
     */
    public StoredObject put(String key, String contentType, byte[] bytes, long userId) {
        StoredObject object = new StoredObject();
        object.key = key;
        object.contentType = contentType;
        object.bytes = bytes;
        object.userId = userId;
        objects.put(key, object);
        return object;
    }

    /**
     * The object a URL of this stand-in's storage names (…/oss/ctjl/key), or null.
     */
    public StoredObject byUrl(String url) {
        if (url == null) {
            return null;
        }
        String marker = "/oss/" + BUCKET + "/";
        int at = url.indexOf(marker);
        return at < 0 ? null : objects.get(url.substring(at + marker.length()));
    }
}
