/*
 * Part of the in-tree OSS upload wrapper (com.alibaba.sdk.oss) around the served OSS SDK, written
 * from its callers.
 */
package com.alibaba.sdk.oss;

/**
 * Kind of file uploaded to the bucket. The type names the folder level of the generated object key
 * ("app/&lt;date&gt;/&lt;type&gt;/...").
 */
public enum FileTypeEnum {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio");

    private final String type;

    FileTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
