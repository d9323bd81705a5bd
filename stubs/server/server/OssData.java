/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's object storage, in the place of Aliyun OSS: the temporary upload credentials
 * handed out by getOssConfig and the objects uploaded with them, by bucket and key.
 */
public class OssData {

    /** The one bucket the app uploads to. */
    public static final String BUCKET = "ctjl";
    /** Life of a set of upload credentials: 15 minutes. */
    static final long CREDENTIAL_LIFE_MS = 15L * 60 * 1000;

    /** Temporary upload credentials of one login. */
    public static class Credential {
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;
        public long userId;
        public long expiresAt;
    }

    /** One stored object. */
    public static class StoredObject {
        public String key;
        public String contentType;
        public byte[] data;
        public long userId;
        public long uploadedAt;
    }

    /** Credentials by access key id. */
    public final Map<String, Credential> credentials = new LinkedHashMap<>();
    /** Objects by key inside {@link #BUCKET}. */
    public final Map<String, StoredObject> objects = new LinkedHashMap<>();
}
