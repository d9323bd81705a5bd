package com.daldalio.common.util.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * File name, extension, MIME type and size helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * The display name of a content or file Uri, or its last path segment when the provider
     * gives none.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null && !name.isEmpty()) {
                        return name;
                    }
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * The part after the last "/" of a path or URL, without a URL query: "a/b/c.pdf?x=1" gives
     * "c.pdf".
     */
    public static String getFileNameFromPath(String path) {
        if (path == null) {
            return null;
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension of the file name without the dot, or "" when it has none.
     */
    public static String getExtensionName(String path) {
        String name = getFileNameFromPath(path);
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The file name without its extension.
     */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * The MIME type by extension, or "*&#47;*" when it is unknown.
     */
    public static String getMimeType(String path) {
        String extension = getExtensionName(path).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName("f." + extension);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * A byte count for people: 512B, 1.50KB, 3.20MB, 1.00GB.
     */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024d * 1024)) + "MB";
        }
        return format.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
