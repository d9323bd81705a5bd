package com.daldalio.common.util.storage;

/**
 * The kinds of files the app writes, each in its own folder under the storage root of
 * {@link StorageUtil}.
 */
public enum StorageType {

    TYPE_TEMP("temp/"),
    TYPE_IMAGE("image/"),
    TYPE_FILE("file/"),
    TYPE_VIDEO("video/"),
    TYPE_AUDIO("audio/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    /**
     * The folder name, ending with "/".
     */
    public String getStorageDirectoryName() {
        return storageDirectoryName;
    }
}
