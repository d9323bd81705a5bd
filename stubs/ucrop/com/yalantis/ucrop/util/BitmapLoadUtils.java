/*
 * Stand-in for the uCrop library (customised fork): decodes an image URI on a background thread,
 * scaled down to a requested size and turned upright by its EXIF orientation, and hands the
 * bitmap to a callback on the main thread.
 */
package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background bitmap decoding.
 */
public class BitmapLoadUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BitmapLoadUtils() {
    }

    /**
     * Decodes inputUri so that it fits within requiredWidth by requiredHeight (power-of-two
     * sampling) and turns it upright, then calls loadCallback on the main thread. outputUri is
     * only passed back. With ignoreExif the EXIF orientation is not applied.
     */
    public static void decodeBitmapInBackground(Context context, Uri inputUri, Uri outputUri,
            int requiredWidth, int requiredHeight, BitmapLoadCallback loadCallback, boolean ignoreExif) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Unlike uCrop, whose loader first downloads an http or https input into outputUri, this
        // stub only opens inputUri through the ContentResolver. It hands outputUri back to the
        // callback untouched.
        EXECUTOR.execute(() -> {
            try {
                ContentResolver resolver = appContext.getContentResolver();
                Bitmap bitmap = decodeSampled(resolver, inputUri, requiredWidth, requiredHeight);
                ExifInfo exifInfo = readExif(resolver, inputUri);
                if (!ignoreExif) {
                    bitmap = applyExif(bitmap, exifInfo);
                }
                final Bitmap result = bitmap;
                mainHandler.post(() -> loadCallback.onBitmapLoaded(result, exifInfo, inputUri, outputUri));
            } catch (Exception e) {
                mainHandler.post(() -> loadCallback.onFailure(e));
            }
        });
    }

    private static Bitmap decodeSampled(ContentResolver resolver, Uri uri, int reqWidth, int reqHeight)
            throws IOException {
        if (uri == null) {
            throw new FileNotFoundException("Input Uri is null");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openStream(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Bounds for bitmap could not be retrieved from the Uri: " + uri);
        }
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / sampleSize > reqWidth || options.outHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = openStream(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Bitmap could not be decoded from the Uri: " + uri);
        }
        return bitmap;
    }

    private static InputStream openStream(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    private static ExifInfo readExif(ContentResolver resolver, Uri uri) {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try (InputStream in = openStream(resolver, uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception ignored) {
            // No readable EXIF: the image is taken as upright.
        }
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        int translation = (orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                || orientation == ExifInterface.ORIENTATION_TRANSVERSE) ? -1 : 1;
        return new ExifInfo(orientation, degrees, translation);
    }

    private static Bitmap applyExif(Bitmap bitmap, ExifInfo exifInfo) {
        if (exifInfo.getExifDegrees() == 0 && exifInfo.getExifTranslation() == 1) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (exifInfo.getExifDegrees() != 0) {
            matrix.preRotate(exifInfo.getExifDegrees());
        }
        if (exifInfo.getExifTranslation() != 1) {
            matrix.postScale(exifInfo.getExifTranslation(), 1);
        }
        Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (converted != bitmap) {
            bitmap.recycle();
        }
        return converted;
    }
}
