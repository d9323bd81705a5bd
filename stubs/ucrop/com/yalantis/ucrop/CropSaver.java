/*
 * Stand-in for the uCrop library (customised fork): cuts the crop rectangles out of the loaded
 * bitmap and writes each one to its output URI, used by UCropActivity and UCropFragment.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crops and saves on a background thread; the callback runs on the main thread.
 */
final class CropSaver {

    /** Decoded images are bounded to this size on each side, or the maximum result size if larger. */
    static final int DECODE_BOUND = 2048;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Result of a save.
     */
    interface Callback {
        void onSaved(ArrayList<Uri> outputUris);

        void onFailed(Throwable error);
    }

    private CropSaver() {
    }

    /**
     * The bound to decode the source with for the given request.
     */
    static int decodeBound(Bundle args) {
        int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        return Math.max(DECODE_BOUND, Math.max(maxX, maxY));
    }

    /**
     * Crops rects (bitmap pixels) out of source and writes them, in order, to the destination of
     * args: a single rectangle goes to the destination itself, several go to numbered files next
     * to it.
     */
    static void saveInBackground(Context context, Bitmap source, List<RectF> rects, Bundle args, Callback callback) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler handler = new Handler(Looper.getMainLooper());
        final List<RectF> copy = new ArrayList<>(rects);
        EXECUTOR.execute(() -> {
            try {
                ArrayList<Uri> uris = save(appContext, source, copy, args);
                handler.post(() -> callback.onSaved(uris));
            } catch (Throwable t) {
                handler.post(() -> callback.onFailed(t));
            }
        });
    }

    private static ArrayList<Uri> save(Context context, Bitmap source, List<RectF> rects, Bundle args) throws IOException {
        if (source == null) {
            throw new IllegalStateException("The image is not loaded yet");
        }
        if (rects.isEmpty()) {
            throw new IllegalStateException("No crop area is selected");
        }
        Uri destination = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (destination == null) {
            throw new FileNotFoundException("Output Uri is null");
        }
        int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        String formatName = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName == null
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);

        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < rects.size(); i++) {
            RectF rect = new RectF(rects.get(i));
            if (!rect.intersect(0, 0, source.getWidth(), source.getHeight())) {
                throw new IllegalArgumentException("Crop area lies outside the image");
            }
            int left = Math.round(rect.left);
            int top = Math.round(rect.top);
            int width = Math.max(1, Math.min(Math.round(rect.width()), source.getWidth() - left));
            int height = Math.max(1, Math.min(Math.round(rect.height()), source.getHeight() - top));
            Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float scale = Math.min(maxX / (float) width, maxY / (float) height);
                Bitmap scaled = Bitmap.createScaledBitmap(cropped,
                        Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
                if (scaled != cropped && cropped != source) {
                    cropped.recycle();
                }
                cropped = scaled;
            }
            Uri output = rects.size() == 1 ? destination : numberedUri(context, destination, i);
            if ("file".equals(output.getScheme()) && output.getPath() != null) {
                File parent = new File(output.getPath()).getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
                if (out == null) {
                    throw new FileNotFoundException("Cannot write " + output);
                }
                cropped.compress(format, quality, out);
            }
            if (cropped != source) {
                cropped.recycle();
            }
            uris.add(output);
        }
        return uris;
    }

    private static Uri numberedUri(Context context, Uri destination, int index) {
        if ("file".equals(destination.getScheme()) && destination.getPath() != null) {
            File file = new File(destination.getPath());
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String numbered = dot > 0
                    ? name.substring(0, dot) + "_" + index + name.substring(dot)
                    : name + "_" + index;
            return Uri.fromFile(new File(file.getParentFile(), numbered));
        }
        return Uri.fromFile(new File(context.getCacheDir(), "ucrop_" + System.currentTimeMillis() + "_" + index + ".jpg"));
    }
}
