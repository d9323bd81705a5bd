package com.daldalio.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Image scaling and compression.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Scales an image so that its longer side is at most {@code maxSize} pixels, compresses it at
     * {@code quality} (PNG for "png", WEBP for "webp", JPEG otherwise) and writes it to the temp
     * folder under the MD5 of the result plus the extension, so the same picture gets the same
     * name. A file that cannot be decoded is returned unchanged.
     *
     * @param extension the extension of the written file, without the dot
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension, int maxSize, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return imageFile;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            return imageFile;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = (float) maxSize / Math.max(width, height);
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(format(extension), quality, bytes);
        bitmap.recycle();
        byte[] data = bytes.toByteArray();
        File scaledFile = new File(StorageUtil.getWritePath(md5(data) + "." + extension, StorageType.TYPE_TEMP));
        try (FileOutputStream out = new FileOutputStream(scaledFile)) {
            out.write(data);
        } catch (IOException e) {
            scaledFile.delete();
            return imageFile;
        }
        return scaledFile;
    }

    private static Bitmap.CompressFormat format(String extension) {
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        if ("png".equals(ext)) {
            return Bitmap.CompressFormat.PNG;
        }
        if ("webp".equals(ext)) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
