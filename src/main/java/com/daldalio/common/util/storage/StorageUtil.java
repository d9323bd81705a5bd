package com.daldalio.common.util.storage;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's files: a root folder set by {@link #init(Context, String)} with one folder
 * a {@link StorageType} in it.
 */
public class StorageUtil {

    private static String rootPath;

    private StorageUtil() {
    }

    /**
     * Sets the storage root and creates the folder of every type.
     *
     * @param rootPath the root folder; null or empty uses the app's files directory
     */
    public static void init(Context context, String rootPath) {
        if (rootPath == null || rootPath.isEmpty()) {
            rootPath = context.getFilesDir().getAbsolutePath();
        }
        StorageUtil.rootPath = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        for (StorageType type : StorageType.values()) {
            new File(StorageUtil.rootPath + type.getStorageDirectoryName()).mkdirs();
        }
    }

    /**
     * The folder of a type, ending with "/", created if missing.
     */
    public static String getDirectoryByDirType(StorageType type) {
        if (rootPath == null) {
            throw new IllegalStateException("StorageUtil.init(Context, String) has not been called");
        }
        String path = rootPath + type.getStorageDirectoryName();
        new File(path).mkdirs();
        return path;
    }

    /**
     * The path of {@code fileName} in the folder of {@code type}.
     */
    public static String getWritePath(String fileName, StorageType type) {
        return getDirectoryByDirType(type) + fileName;
    }

    /**
     * As {@link #getWritePath(String, StorageType)}; sets the root to the app's files directory
     * first if {@link #init(Context, String)} has not run.
     */
    public static String getWritePath(Context context, String fileName, StorageType type) {
        if (rootPath == null) {
            init(context, null);
        }
        return getWritePath(fileName, type);
    }
}
