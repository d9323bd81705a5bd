package com.daldalio.common.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies attachment files.
 */
public class AttachmentStore {

    private AttachmentStore() {
    }

    /**
     * Copies a file, replacing the target and creating its folder if needed.
     *
     * @return the number of bytes copied, or -1 when the source is missing or the copy failed
     */
    public static long copy(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null) {
            return -1;
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return -1;
        }
        File dst = new File(dstPath);
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            return src.length();
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return -1;
        }
        long total = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
        } catch (IOException e) {
            dst.delete();
            return -1;
        }
        return total;
    }
}
